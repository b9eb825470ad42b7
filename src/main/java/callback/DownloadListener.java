package callback;

/**
 * The app download manager's download listener; no members are called.
 */
public interface DownloadListener {
}
