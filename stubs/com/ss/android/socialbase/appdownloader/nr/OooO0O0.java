/**
 * Stand-in for the vendor app downloader com.ss.android.socialbase.appdownloader (not served): the default notification handler of a download; the stand-in shows no notifications.
 */
package com.ss.android.socialbase.appdownloader.nr;

import android.content.Context;

import com.ss.android.socialbase.downloader.yo.e;

public class OooO0O0 implements e {
    public OooO0O0(Object customNotification) {
    }

    public OooO0O0(Context context, int downloadId, String title, String savePath, String fileName, String extra) {
    }
}
