/*
 * Declares five download notifications. Start, progress, pause and error receive a qp value, and
 * progress and pause also receive a path. Completion instead receives the DownloadInfo with its
 * DownloadCallback and DownloadStatusListener.
 */
package listener;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

import model.DownloadCallback;
import model.DownloadInfo;
import model.DownloadStatusListener;

/**
 * Receives the download manager's notifications, on the main thread.
 */
public interface DownloadListener {
    void onStart(qp info);

    void onProgress(qp info, b progressInfo, String path);

    void onPause(qp info, String path);

    void onComplete(DownloadInfo info, DownloadCallback callback, DownloadStatusListener statusListener);

    void onError(qp info, String errorMsg);
}
