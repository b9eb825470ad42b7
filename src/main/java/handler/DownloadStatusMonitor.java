/*
 * Logs each reported download status at warning level, with the url, the status number and the
 * error attached to the log entry.
 */
package handler;

import android.util.Log;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;
import com.ss.android.socialbase.downloader.yo.vo;

/**
 * Logs the download errors the downloader reports.
 */
public class DownloadStatusMonitor implements vo {
    @Override
    public void b(qp info, b error, int status) {
        // A null info logs its url as null instead of throwing.
        Log.w("DownloadStatusMonitor", "download " + (info != null ? info.url : null) + " status " + status, error);
    }
}
