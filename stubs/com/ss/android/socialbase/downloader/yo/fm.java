/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): a download's event hooks (the stand-in calls none).
 */
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

public interface fm {
    void b(int event, qp info, String name, String url);

    boolean b(boolean interceptFlag);

    String b();
}
