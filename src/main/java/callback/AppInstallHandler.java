package callback;

/**
 * Handles app installs after a download; no members are called.
 */
public interface AppInstallHandler {
}
