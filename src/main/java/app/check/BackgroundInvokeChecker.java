/*
 * Combines runtime, OS, state, experiment and task checks into one background-invoke decision.
 */
package app.check;

import android.os.Build;

import androidx.annotation.NonNull;

import app.experiment.ExperimentConfig;

import app.model.TaskInfo;

import app.runtime.RuntimeEnv;

import config.ConfigManager;

public class BackgroundInvokeChecker {
    public static boolean isInvokeAllowed(@NonNull TaskInfo appInfo) {
        // All must hold: Android below Q, a non-null current state that is in background, the
        // experiment switch exactly 1, and the task's own flag.
        return RuntimeEnv.isSupported()
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ConfigManager.getCurrentState() != null
                && ConfigManager.getCurrentState().isBackground()
                && ExperimentConfig.getInstance(appInfo).getInt("invoke_app_form_background_switch") == 1
                && appInfo.isBackgroundInvoke();
    }
}
