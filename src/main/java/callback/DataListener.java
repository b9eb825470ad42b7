package callback;

/**
 * Listens to the downloader's data reports; no members are called.
 */
public interface DataListener {
}
