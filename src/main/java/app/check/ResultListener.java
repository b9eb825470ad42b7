package app.check;

/**
 * Receives AppContext.check's answer, which BackgroundCheckRunner forwards to CheckCallback.
 */
public interface ResultListener {

    void onResult(boolean canOpen);
}
