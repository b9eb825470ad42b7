/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): a download error with its code.
 */
package com.ss.android.socialbase.downloader.nr;

public class b extends Exception {
    public final int code;

    public b(int code, String message) {
        super(message);
        this.code = code;
    }
}
