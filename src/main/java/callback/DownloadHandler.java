package callback;

/**
 * Handles download actions for the app download manager; no members are called.
 */
public interface DownloadHandler {
}
