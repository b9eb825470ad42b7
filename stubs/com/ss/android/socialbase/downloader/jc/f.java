/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): file and error helpers.
 */
package com.ss.android.socialbase.downloader.jc;

import java.io.File;

public class f {
    /** Whether savePath/fileName exists. */
    public static boolean yo(String savePath, String fileName) {
        return new File(savePath, fileName).exists();
    }

    public static String iz(Throwable t, String where) {
        return where + ": " + t;
    }
}
