/**
 * Stand-in for the vendor app downloader com.ss.android.socialbase.appdownloader (not served): the notification options per download; the stand-in shows no notifications.
 */
package com.ss.android.socialbase.appdownloader.nr;

public class OooO0OO {
    public static final OooO0OO instance = new OooO0OO();

    public static OooO0OO OooO0Oo() {
        return instance;
    }

    public void OooO0o(int downloadId, Object notificationOptions) {
    }
}
