/**
 * Stand-in for the vendor app downloader com.ss.android.socialbase.appdownloader (not served): the notification permission step. The stand-in shows no notifications, so no permission is
 * needed and a request is answered as denied.
 */
package com.ss.android.socialbase.appdownloader.nr;

import android.app.Activity;

import callback.PermissionCallback;

public class OooO0o {
    public static boolean OooO0o0() {
        return true;
    }

    public static void OooO0OO(Activity activity, PermissionCallback callback) {
        callback.onDenied();
    }

    public static void OooO0O0(int downloadId) {
    }
}
