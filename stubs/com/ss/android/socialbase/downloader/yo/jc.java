/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): told when a download is retried.
 */
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

public interface jc {
    void b(qp info, com.ss.android.socialbase.downloader.nr.b error, int retryState);
}
