/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): the retry scheduler hook. The stand-in downloader does not retry, so the hook is only kept.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.l.qp;

public class au {
    public static iz retryCallback;

    public static void b(iz callback) {
        retryCallback = callback;
    }

    public interface iz {
        void b(qp info, long waitTime, boolean needRetry, int retryCount);
    }
}
