/*
 * Two calls that mark the start and end of the install receiver's registration.
 */
package callback;

/**
 * Told when the app-install receiver is registered and unregistered.
 */
public interface InstallReceiverListener {
    void onRegistered();

    void onUnregistered();
}
