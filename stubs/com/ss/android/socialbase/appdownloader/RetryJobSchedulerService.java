/**
 * Stand-in for the vendor app downloader com.ss.android.socialbase.appdownloader (not served): schedules a download's retry.
 */
package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;

import java.util.concurrent.TimeUnit;

public class RetryJobSchedulerService {
    public static void OooO00o(final com.ss.android.socialbase.downloader.l.qp info, long waitTime, boolean needRetry, int retryCount) {
        if (info == null || !needRetry) {
            return;
        }
        qp.b(new Runnable() {
            @Override
            public void run() {
                l.iz(qp.nt()).nr(info.id);
            }
        }, waitTime, TimeUnit.MILLISECONDS);
    }
}
