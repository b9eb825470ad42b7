package callback;

/**
 * Listens to download notifications; no members are called.
 */
public interface NotifyListener {
}
