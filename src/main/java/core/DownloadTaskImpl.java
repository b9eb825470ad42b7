/*
 * The with-calls set the task up. start then hands context and url to AppDownloadManager and keeps
 * the returned downloadId, which update, setFlag and isDownloading use afterwards; before start it
 * is 0. tryRecycle and release prepare the object for reuse.
 */
package core;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import downloader.task.AppDownloadManager;
import model.DownloadCallback;
import model.DownloadEventListener;
import model.DownloadInfo;
import model.DownloadStatusListener;
import options.DownloadExtraConfig;
import options.DownloadInterceptor;

/**
 * A task downloads its info's url through AppDownloadManager. Several callers may listen to one
 * task, each under its task id; the task can be recycled once the last of them has left.
 */
public class DownloadTaskImpl implements DownloadTask {
    public Context context;
    /**
     * Holds one listener per caller task id; a second listener under the same id replaces the
     * first.
     */
    public final Map<Integer, DownloadEventListener> listeners = new ConcurrentHashMap<>();
    public DownloadInfo info;
    public String urlKey;
    public long fileSize;
    public DownloadStatusListener statusListener;
    public DownloadCallback callback;
    public DownloadInterceptor interceptor;
    public DownloadExtraConfig extraConfig;
    public int downloadId;
    /**
     * Set at creation and refreshed only by start and update.
     */
    public long lastUsedTime = System.currentTimeMillis();

    @Override
    public DownloadTask withContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public DownloadTask withEventListener(int taskId, DownloadEventListener listener) {
        // A null listener is skipped, since ConcurrentHashMap rejects null values.
        if (listener != null) {
            listeners.put(taskId, listener);
        }
        return this;
    }

    @Override
    public DownloadTask withDownloadInfo(DownloadInfo info) {
        this.info = info;
        return this;
    }

    @Override
    public DownloadTask withUrlKey(String urlKey) {
        this.urlKey = urlKey;
        return this;
    }

    @Override
    public DownloadTask withFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    @Override
    public DownloadTask withStatusListener(DownloadStatusListener statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    @Override
    public DownloadTask withCallback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public DownloadTask withInterceptor(DownloadInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    @Override
    public DownloadTask withExtraConfig(DownloadExtraConfig extraConfig) {
        this.extraConfig = extraConfig;
        return this;
    }

    @Override
    public void start() {
        lastUsedTime = System.currentTimeMillis();
        downloader.task.DownloadTask task = new downloader.task.DownloadTask();
        task.context = context;
        // info must be set before start, or this line throws.
        task.url = info.getDownloadUrl();
        downloadId = AppDownloadManager.getInstance().addDownloadTask(task);
    }

    /**
     * Acts on the download as AppDownloadManager.handleDownloadAction does for that status code.
     */
    @Override
    public void update(int type) {
        // Marks the task as used before passing downloadId and type to the manager.
        lastUsedTime = System.currentTimeMillis();
        AppDownloadManager.getInstance().handleDownloadAction(context, downloadId, type);
    }

    /**
     * Drops the listener of taskId; true once no listener is left.
     */
    @Override
    public boolean tryRecycle(int taskId) {
        // With listeners under ids 3 and 7, tryRecycle(3) returns false and tryRecycle(7) then
        // returns true. An unknown id removes nothing and only reports whether the map is empty.
        listeners.remove(taskId);
        return listeners.isEmpty();
    }

    @Override
    public void setFlag(boolean paused) {
        if (paused) {
            l.iz(context).b(downloadId);
        } else {
            l.iz(context).qp(downloadId);
        }
    }

    @Override
    public boolean isDownloading() {
        // Without a context, as after release, or without a downloader record for downloadId, the
        // task counts as not downloading.
        qp download = context == null ? null : l.iz(context).am(downloadId);
        // Only statuses 1 and 4 count.
        return download != null && (download.status == 1 || download.status == 4);
    }

    @Override
    public long getLastUsedTime() {
        return lastUsedTime;
    }

    @Override
    public void release() {
        // downloadId, urlKey, fileSize and lastUsedTime survive release; a later start replaces
        // downloadId.
        listeners.clear();
        context = null;
        info = null;
        statusListener = null;
        callback = null;
        interceptor = null;
        extraConfig = null;
    }
}
