/*
 * The two outcomes of the notification permission request; neither carries any data.
 */
package callback;

/**
 * The answer to the notification permission request.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
