/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): a monitor that receives download errors with their status.
 */
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

public interface vo {
    void b(qp info, com.ss.android.socialbase.downloader.nr.b error, int status);
}
