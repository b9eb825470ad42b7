package app.check;

/**
 * Receives AppLaunchChecker.check's answer, which BackgroundCheckRunner forwards to CheckCallback.
 */
public interface ResultListener {

    void onResult(boolean canOpen);
}
