/*
 * Coordinates the download stack. Construction configures the downloader, its handlers and the
 * status monitor once; after that, every task operation is queued on DownloadExecutor and
 * forwarded to the TaskManager. Callers on the main thread therefore get nothing back, and
 * outcomes arrive only through the listeners and callbacks they pass. The single instance is
 * created lazily on the executor and published through a volatile static. Lookups of existing
 * downloads and listeners run synchronously on the caller's thread.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import listener.DownloadListener;

import model.DownloadStatusListener;
import model.DownloadCallback;
import model.DownloadInfo;
import model.DownloadEventListener;

import config.ProcessInitializer;
import config.ConfigManager;

import app.record.ComplianceRecordFactory;

import network.DownloadDataListener;

import handler.AppDownloadListener;
import handler.DownloadErrorHandler;
import handler.DownloadStatusMonitor;
import handler.DefaultDownloadHandler;

import executor.DownloadExecutor;

import dispatch.DownloadConfig;
import dispatch.TaskHandler;

import extra.ListenerRegistry;
import options.DownloadExtraConfig;
import options.DownloadInterceptor;

import downloader.task.AppDownloadManager;

public class DownloadController {

    /**
     * The TaskManager singleton; every queued operation reaches it through dispatcherOf.
     */
    public final TaskManager taskManager;
    public final TaskHandler handler;
    /**
     * The fallback returned by getListener and by getListenerFor.
     */
    public final DownloadListener listener;
    /**
     * Null until getDownloadConfig first runs.
     */
    public DownloadConfig config;
    /**
     * Volatile, so a thread that reads a non-null instance also sees the fields the constructor
     * set.
     */
    public static volatile DownloadController instance;
    /**
     * Wall-clock milliseconds at construction, or at the last resetStartTime.
     */
    public long startTime;

    /**
     * initDownloader runs before the task handler is created, so the handler is built only after
     * the downloader stack is configured.
     */
    public DownloadController(Context context) {
        this.taskManager = TaskManager.getInstance();
        this.listener = new DefaultListener();
        this.startTime = System.currentTimeMillis();
        initDownloader(context);
        this.handler = HandlerFactory.createTaskHandler();
    }

    /**
     * Returns its argument so the executor task can publish and hand back the instance in one
     * call.
     */
    public static DownloadController setInstance(DownloadController instance) {
        DownloadController.instance = instance;
        return instance;
    }

    // The instance is created asynchronously, so this may still return null on the first call.
    public static DownloadController getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadController.class) {
                // The instance is built later on the executor, so this check still sees null on
                // every call until the first queued task has run. Several calls can therefore each
                // queue a runnable; the check inside the runnable keeps only the first
                // construction.
                if (instance == null) {
                    DownloadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The executor runs one task at a time, so a construction queued
                            // by an earlier call has already set the instance.
                            if (instance == null) {
                                DownloadController.setInstance(new DownloadController(context));
                            }
                        }
                    });
                }
            }
        }
        // Returns null unless a queued construction has already finished; once one has, it returns
        // that instance.
        return instance;
    }

    /**
     * Static accessor so the anonymous runnables below can reach the dispatcher of the enclosing
     * instance.
     */
    public static TaskManager dispatcherOf(DownloadController instance) {
        return instance.getDispatcher();
    }

    /**
     * Returns at once. The update runs later on DownloadExecutor, so results arrive only through
     * the passed listener and callback.
     */
    @MainThread
    public void startTask(final String url, final long fileSize, final int notificationType, final DownloadStatusListener onDownloadListener, final DownloadCallback callback) {
        DownloadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DownloadController.dispatcherOf(DownloadController.this).updateTask(url, fileSize, notificationType, onDownloadListener, callback);
            }
        });
    }

    /**
     * Final, so a subclass cannot send the queued operations to a different manager.
     */
    public final TaskManager getDispatcher() {
        return taskManager;
    }

    /**
     * The database lookup is used only when savePath is empty and flag is true. Every other
     * combination, including an empty path with flag false, queries by url and savePath.
     */
    public qp findDownloadInfo(String url, String savePath, boolean flag) {
        // Example: (url, null, true) reads the database copy, while (url, null, false) and (url,
        // path, true) both go to the url-and-savePath query.
        if (TextUtils.isEmpty(savePath) && flag) {
            return getDownloadInfoFromDb(url);
        }
        return l.iz(ConfigManager.getContext()).iz(url, savePath);
    }

    public DownloadListener getListener() {
        return listener;
    }

    /**
     * Falls back to the shared default listener when there is no registry or the key is not
     * registered in it.
     */
    public DownloadListener getListenerFor(String statusKey) {
        // The registry comes from a process-wide holder, so a listener registered anywhere in the
        // process is found here. Example: with "k" registered, "k" returns that listener and any
        // other key returns the default.
        ListenerRegistry registry = ListenerRegistryHolder.getInstance().getRegistry();
        if (registry != null && registry.contains(statusKey)) {
            return registry.get(statusKey);
        }
        return listener;
    }

    @MainThread
    public void enqueueTask(final Context context, final int taskId, final DownloadInfo request, final DownloadEventListener callback) {
        DownloadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The argument order differs from this method's: the callback comes before the
                // request.
                dispatcherOf(DownloadController.this).startDownload(context, taskId, callback, request);
            }
        });
    }

    @MainThread
    public void cancelTask(final String url, final int taskId) {
        // The executor runs one task at a time, so operations run in call order; a cancel issued
        // after an enqueue runs after it.
        DownloadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dispatcherOf(DownloadController.this).recycleTask(url, taskId);
            }
        });
    }

    @MainThread
    public void startTaskWithListeners(final String url, final long fileSize, final int notificationType, final DownloadStatusListener onDownloadListener, final DownloadCallback callback, final DownloadInterceptor interceptor, final DownloadExtraConfig extraConfig) {
        DownloadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The same as startTask, with the interceptor and extra config passed through
                // unchanged.
                dispatcherOf(DownloadController.this).updateTaskWithListeners(url, fileSize, notificationType, onDownloadListener, callback, interceptor, extraConfig);
            }
        });
    }

    @MainThread
    public void startTaskWithCallbacks(final String url, final long fileSize, final int notificationType, final DownloadStatusListener onDownloadListener, final DownloadCallback callback, final DownloadExtraConfig extraConfig) {
        DownloadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The same as startTask, with extra config but no interceptor.
                dispatcherOf(DownloadController.this).updateTaskWithExtra(url, fileSize, notificationType, onDownloadListener, callback, extraConfig);
            }
        });
    }

    @MainThread
    public void setTaskPaused(final String url, final boolean paused) {
        // Queued like the others, so a pause issued right after a start runs after that start's
        // update.
        DownloadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dispatcherOf(DownloadController.this).setTaskFlag(url, paused);
            }
        });
    }

    public String getDownloadPath() {
        // Read from ConfigManager on every call, not cached here.
        return ConfigManager.getDownloadPath();
    }

    public void registerListener(DownloadEventListener downloadListener) {
        // Called directly rather than queued on DownloadExecutor, unlike the task operations.
        getDispatcher().addListener(downloadListener);
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Returns null for a null or empty url without touching the download manager.
     */
    public qp getDownloadInfoFromDb(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return AppDownloadManager.getInstance().getAppDownloadInfo(ConfigManager.getContext(), url);
    }

    /**
     * ConfigManager.init must run first, because every later step here reads
     * ConfigManager.getContext().
     */
    public final void initDownloader(Context context) {
        ConfigManager.init(context);
        // Its result is discarded; it runs before AppDownloadManager is initialized.
        l.iz(ConfigManager.getContext());
        // Clears all compliance records, so a newly built controller starts with none.
        ComplianceRecordFactory.getInstance().init();
        // ConfigCallback is the retry callback passed here, and its onRetry only logs.
        AppDownloadManager.getInstance().init(ConfigManager.getContext(), "misc_config", new DefaultDownloadHandler(), new AppDownloadListener(context), new ConfigCallback());
        // The same monitor object is registered with both AppDownloadManager and the l.iz
        // downloader, so both report status to one place.
        DownloadStatusMonitor statusMonitor = new DownloadStatusMonitor();
        AppDownloadManager.getInstance().setDownloadObserver(statusMonitor);
        l.iz(context).b(statusMonitor);
        AppDownloadManager.getInstance().addDownloadCallback(new ProcessInitializer());
        com.ss.android.socialbase.downloader.downloader.qp.b(new DownloadErrorHandler());
        AppDownloadManager.getInstance().setDataListener(DownloadDataListener.getInstance());
    }

    public void flushLogs() {
        // BackgroundExecutor.flush does nothing, so this returns at once and scheduled jobs still
        // run when they are due.
        BackgroundExecutor.getInstance().flush();
    }

    /**
     * Overwrites the time recorded at construction.
     */
    public void resetStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Created on the first call and reused after that.
     */
    public DownloadConfig getDownloadConfig() {
        if (config == null) {
            config = DownloadConfigFactory.create();
        }
        return config;
    }

    public TaskHandler getTaskHandler() {
        // Set in the constructor and final, so it is never null.
        return handler;
    }
}
