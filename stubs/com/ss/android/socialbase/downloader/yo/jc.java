package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): told when a download is retried.
 */
public interface jc {
    void b(qp info, com.ss.android.socialbase.downloader.nr.b error, int retryState);
}
