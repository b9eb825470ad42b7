package oaid.core;

/**
 * Base of the OAID loggers. No members are used.
 */
public interface BaseLogger {
}
