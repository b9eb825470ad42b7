/*
 * Works in two steps. shouldCheck says whether a task names a package at all, and check tells the
 * listener whether that package has a launch intent.
 */
package app.check;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.qp;

import app.model.TaskInfo;

/**
 * Whether the app a task names can be opened: it is installed with a launcher entry.
 */
public class AppLaunchChecker {
    public static boolean shouldCheck(TaskInfo taskInfo) {
        return !TextUtils.isEmpty(taskInfo.packageName);
    }

    public static void check(TaskInfo taskInfo, ResultListener listener) {
        // With no context from qp.nt(), the answer is false.
        Context context = qp.nt();
        // The listener is called once, synchronously, on the calling thread.
        listener.onResult(context != null
                && context.getPackageManager().getLaunchIntentForPackage(taskInfo.packageName) != null);
    }
}
