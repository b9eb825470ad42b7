/*
 * Receives BackgroundCheckRunner's final answer on whether the task may open.
 */
package app.check;

public interface CheckCallback {

    void onResult(boolean canOpen);
}
