package oaid.core;

/**
 * Checks advertising-id strings. No members are used.
 */
public interface AdStringValidator {
}
