/*
 * Each with-call stores one setting and returns the task, so setup is a single chain. start begins
 * the download, and update, setFlag and isDownloading then act on it. tryRecycle drops one
 * caller's listener, and release clears the references before reuse.
 */
package core;

import android.content.Context;

import model.DownloadCallback;
import model.DownloadEventListener;
import model.DownloadInfo;
import model.DownloadStatusListener;
import options.DownloadExtraConfig;
import options.DownloadInterceptor;

/**
 * One download the task manager keeps, set up by chained calls and reused once recycled.
 */
public interface DownloadTask {
    DownloadTask withContext(Context context);

    DownloadTask withEventListener(int taskId, DownloadEventListener listener);

    DownloadTask withDownloadInfo(DownloadInfo info);

    DownloadTask withUrlKey(String urlKey);

    DownloadTask withFileSize(long fileSize);

    DownloadTask withStatusListener(DownloadStatusListener statusListener);

    DownloadTask withCallback(DownloadCallback callback);

    DownloadTask withInterceptor(DownloadInterceptor interceptor);

    DownloadTask withExtraConfig(DownloadExtraConfig extraConfig);

    void start();

    void update(int type);

    boolean tryRecycle(int taskId);

    void setFlag(boolean paused);

    boolean isDownloading();

    long getLastUsedTime();

    void release();
}
