package callback;

/**
 * The app download manager's default event handler; no members are called.
 */
public interface DefaultListener {
}
