/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): its log.
 */
package com.ss.android.socialbase.downloader.f;

import android.util.Log;

public class b {
    public static void iz(String tag, String message) {
        Log.i(tag, message);
    }

    public static void nr(String tag, String message) {
        Log.e(tag, message);
    }
}
