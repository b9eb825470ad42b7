/*
 * Receives BackgroundWatcher's delayed answer; the watcher skips null callbacks.
 */
package app.check;

public interface ResultCallback {

    void onResult(boolean canOpen);
}
