/*
 * A no-op DownloadListener. DownloadController holds it as its fallback and returns it from
 * getListenerFor when the registry has no listener for a key.
 */
package app.download;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

import listener.DownloadListener;
import model.DownloadCallback;
import model.DownloadInfo;
import model.DownloadStatusListener;

/**
 * The listener used where no other is registered: it ignores every notification.
 */
public class DefaultListener implements DownloadListener {
    @Override public void onStart(qp info) { }
    @Override public void onProgress(qp info, b progressInfo, String path) { }
    @Override public void onPause(qp info, String path) { }
    /**
     * onComplete takes the app's model types, while the other callbacks take the downloader's qp.
     */
    @Override public void onComplete(DownloadInfo info, DownloadCallback callback, DownloadStatusListener statusListener) { }
    @Override public void onError(qp info, String errorMsg) { }
}
