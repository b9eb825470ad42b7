/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): reports a download's status to its monitor.
 */
package com.ss.android.socialbase.downloader.am;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.yo.vo;

public class b {
    public static void b(vo monitor, qp info, com.ss.android.socialbase.downloader.nr.b error, int status) {
        if (monitor != null) {
            monitor.b(info, error, status);
        }
    }
}
