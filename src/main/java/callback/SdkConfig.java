package callback;

/**
 * The app download manager's host configuration; no members are called.
 */
public interface SdkConfig {
}
