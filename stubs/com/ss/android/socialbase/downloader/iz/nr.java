/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): registers a mime type the downloader treats as an app package; the stand-in keeps it only.
 */
package com.ss.android.socialbase.downloader.iz;

public class nr {
    public static String apkMimeType;

    public static void b(String mimeType) {
        apkMimeType = mimeType;
    }
}
