/*
 * Runs a launch-permission check on BackgroundExecutor after a delay and reports a boolean through
 * CheckCallback. The task goes through BackgroundInvokeChecker first, then AppLaunchChecker, whose
 * answer is the only path to true.
 */
package app.check;

import androidx.annotation.NonNull;

import app.download.BackgroundExecutor;

import app.model.TaskInfo;

public class BackgroundCheckRunner {

    public void runCheck(@NonNull final TaskInfo taskInfo, @NonNull final CheckCallback callback, int delay) {
        // The delay goes straight to schedule, so the callback fires later on the executor's
        // thread rather than the caller's.
        BackgroundExecutor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                if (BackgroundInvokeChecker.isInvokeAllowed(taskInfo)) {
                    callback.onResult(false);
                } else if (AppLaunchChecker.shouldCheck(taskInfo)) {
                    // Only this branch defers to AppLaunchChecker, and its answer is passed on
                    // unchanged.
                    AppLaunchChecker.check(taskInfo, new ResultListener() {
                        @Override
                        public void onResult(boolean allowed) {
                            callback.onResult(allowed);
                        }
                    });
                } else {
                    callback.onResult(false);
                }
            }
        }, delay);
    }
}
