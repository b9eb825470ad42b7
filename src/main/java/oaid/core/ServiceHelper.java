package oaid.core;

/**
 * Helper bound to an OAID service. No members are used.
 */
public interface ServiceHelper {
}
