/*
 * Keeps one shared registry of download tasks, keyed either by the raw download URL or, when the
 * settings flag filter_download_url_key equals 1 and DownloadUrlKeyCache yields a key, by that
 * key. startDownload picks the key, then reuses an active task, takes the oldest pooled idle task
 * or builds a new DownloadTaskImpl, and stores it in tasks. recycleTask moves a task back into
 * idleTasks and periodically releases stale idle tasks. Every lookup repeats the same key choice,
 * so a task stored under a cached key is found only while the flag stays on. Start, progress,
 * pause, complete and error events are posted to the main thread and fanned out to registered
 * listeners.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import model.DownloadStatusListener;
import model.DownloadCallback;
import model.DownloadEventListener;
import model.DownloadInfo;

import listener.DownloadListener;

import core.DownloadUrlKeyCache;
import core.DownloadTask;
import config.ConfigManager;
import core.DownloadTaskImpl;

import extra.NamedDownloadInfo;

import options.DownloadExtraConfig;
import options.DownloadInterceptor;

import org.json.JSONObject;

/**
 * 下载任务管理器（单例）
 * 
 * 负责创建、复用与回收下载任务，并向监听器分发回调
 */
public class TaskManager {
    
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before the constructor's writes are visible.
     */
    public static volatile TaskManager instance;
    
    /** 空闲任务池（回收后的任务可被复用） */
    public final List<DownloadTask> idleTasks = new CopyOnWriteArrayList<>();
    
    /** 活跃任务映射表（key: 下载URL 或其缓存 key, value: 下载任务） */
    public final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    
    /** 下载监听器列表（元素为监听器本身或其 SoftReference） */
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    
    /**
     * Bound to the main looper, so every posted notification runs on the UI thread whatever thread
     * called the notify method.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock milliseconds of the last cleanup pass. It starts at 0, so the first
     * cleanIdleTasksIfDue call always passes the five-minute check.
     */
    public long lastCleanupTime;

    /**
     * 获取单例实例
     */
    public static TaskManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * 回收任务
     * 
     * 将任务从活跃列表移到空闲池，以便复用
     */
    public void recycleTask(String downloadUrl, int taskId) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        
        JSONObject settings = ConfigManager.getSettings();
        // optInt falls back to 0 when the key is missing or not a number, so only an explicit 1
        // turns the cached-key mode on.
        boolean useCache = settings.optInt("filter_download_url_key", 0) == 1;
        String cachedUrl = DownloadUrlKeyCache.getInstance().getKey(downloadUrl);
        
        DownloadTask task;
        // The cached key is used only when the flag is on and the cache returned a non-empty key;
        // otherwise the raw URL is the map key.
        if (useCache && !TextUtils.isEmpty(cachedUrl)) {
            task = tasks.get(cachedUrl);
        } else {
            task = tasks.get(downloadUrl);
        }
        
        if (task != null) {
            // The task moves to the idle pool only when tryRecycle, dropping this task id's
            // listener, leaves none; otherwise it stays active. Cleanup still runs whenever a task
            // was found.
            if (task.tryRecycle(taskId)) {
                idleTasks.add(task);
                
                if (useCache && !TextUtils.isEmpty(cachedUrl)) {
                    tasks.remove(cachedUrl);
                    // The cache entry is dropped with the map entry, so a later start for this URL
                    // finds no cached key and has to generate one again.
                    DownloadUrlKeyCache.getInstance().removeKey(cachedUrl);
                } else {
                    tasks.remove(downloadUrl);
                }
            }
            // Throttled: this releases idle tasks at most once per five minutes.
            cleanIdleTasksIfDue();
        }
    }

    /**
     * 查找下载任务
     */
    public DownloadTaskImpl findTask(String downloadUrl) {
        // An empty map or empty URL returns null without reading settings or the key cache.
        if (tasks == null || tasks.size() == 0 || TextUtils.isEmpty(downloadUrl)) {
            return null;
        }
        
        boolean useCache = ConfigManager.getSettings().optInt("filter_download_url_key", 0) == 1;
        
        String cachedUrl = DownloadUrlKeyCache.getInstance().getKey(downloadUrl);
        
        DownloadTask task;
        // With the flag on but no cached key, this falls back to the raw URL, as the other lookups
        // do.
        if (useCache && !TextUtils.isEmpty(cachedUrl)) {
            task = tasks.get(cachedUrl);
        } else {
            task = tasks.get(downloadUrl);
        }
        
        // Only DownloadTaskImpl instances are returned; any other DownloadTask stored in the map
        // yields null, just like a missing entry.
        return task instanceof DownloadTaskImpl ? (DownloadTaskImpl) task : null;
    }

    /**
     * 开始下载任务
     * 
     * 已有任务则直接复用；否则优先取空闲任务，没有空闲任务时新建
     */
    public void startDownload(Context context, int taskId, 
            DownloadEventListener listener, DownloadInfo downloadInfo) {
        // Without a URL nothing is started and the listener is never attached to any task.
        if (downloadInfo == null || TextUtils.isEmpty(downloadInfo.getDownloadUrl())) {
            return;
        }
        
        JSONObject settings = ConfigManager.getSettings();
        boolean useCache = settings.optInt("filter_download_url_key", 0) == 1;
        String cachedUrl = DownloadUrlKeyCache.getInstance().getKey(downloadInfo.getDownloadUrl());
        
        DownloadTask existingTask;
        if (useCache && !TextUtils.isEmpty(cachedUrl)) {
            existingTask = tasks.get(cachedUrl);
            // The key is copied into a NamedDownloadInfo only when its own url key is empty, so a
            // key the caller already set is kept.
            if (downloadInfo instanceof NamedDownloadInfo) {
                NamedDownloadInfo named = (NamedDownloadInfo) downloadInfo;
                if (TextUtils.isEmpty(named.getUrlKey())) {
                    named.setUrlKey(cachedUrl);
                }
            }
        } else {
            existingTask = tasks.get(downloadInfo.getDownloadUrl());
        }
        
        if (existingTask != null) {
            // An active task is reconfigured with the new context, this taskId's listener and the
            // new info, then started again rather than duplicated.
            existingTask.withContext(context).withEventListener(taskId, listener).withDownloadInfo(downloadInfo).start();
        } else if (!idleTasks.isEmpty()) {
            if (useCache) {
                // No cached key yet, so one is generated from the download info. If generation
                // gives an empty string, the code falls back to raw-URL keying.
                if (TextUtils.isEmpty(cachedUrl)) {
                    String key = DownloadUrlKeyCache.getInstance().generateKey(downloadInfo);
                    if (!TextUtils.isEmpty(key)) {
                        // Example: flag on, no cached key, generateKey returns k, pool non-empty:
                        // the oldest idle task restarts, tasks gets k mapped to it, and the cache
                        // records k with the URL.
                        startIdleTask(context, taskId, listener, downloadInfo, key);
                        if (downloadInfo instanceof NamedDownloadInfo) {
                            NamedDownloadInfo named = (NamedDownloadInfo) downloadInfo;
                            if (TextUtils.isEmpty(named.getUrlKey())) {
                                named.setUrlKey(key);
                            }
                        }
                    } else {
                        // Raw-URL path: the task ends up stored under
                        // downloadInfo.getDownloadUrl() and nothing is written to the key cache.
                        startOrCreateTask(context, taskId, listener, downloadInfo);
                    }
                } else {
                    startIdleTask(context, taskId, listener, downloadInfo, cachedUrl);
                }
            } else {
                startOrCreateTask(context, taskId, listener, downloadInfo);
            }
        } else {
            // The pool is empty, so every branch below builds a new DownloadTaskImpl, choosing
            // keyed or raw-URL storage the same way as the pool branch.
            if (useCache) {
                if (TextUtils.isEmpty(cachedUrl)) {
                    String key = DownloadUrlKeyCache.getInstance().generateKey(downloadInfo);
                    if (!TextUtils.isEmpty(key)) {
                        createTaskWithUrl(context, taskId, listener, downloadInfo, key);
                        if (downloadInfo instanceof NamedDownloadInfo) {
                            NamedDownloadInfo named = (NamedDownloadInfo) downloadInfo;
                            if (TextUtils.isEmpty(named.getUrlKey())) {
                                named.setUrlKey(key);
                            }
                        }
                    } else {
                        createTask(context, taskId, listener, downloadInfo);
                    }
                } else {
                    createTaskWithUrl(context, taskId, listener, downloadInfo, cachedUrl);
                }
            } else {
                createTask(context, taskId, listener, downloadInfo);
            }
        }
    }

    /**
     * 通知下载开始
     */
    public void notifyStart(final qp downloadInfo) {
        // Posting defers the loop to the main thread. The listener list is walked as it stands
        // when the runnable runs, not when notifyStart was called.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object listener : TaskManager.this.listeners) {
                    if (listener instanceof DownloadListener) {
                        ((DownloadListener) listener).onStart(downloadInfo);
                    } else if (listener instanceof SoftReference) {
                        // A cleared soft reference returns null, fails the instanceof check and is
                        // skipped; the cleared wrapper itself stays in the list.
                        Object ref = ((SoftReference<?>) listener).get();
                        if (ref instanceof DownloadListener) {
                            ((DownloadListener) ref).onStart(downloadInfo);
                        }
                    }
                }
            }
        });
    }

    /**
     * 复用空闲任务
     */
    public final synchronized void startIdleTask(Context context, int taskId, 
            DownloadEventListener listener, DownloadInfo downloadInfo, String urlKey) {
        // Synchronized on the same monitor as startOrCreateTask, so between these two methods the
        // size check and remove(0) cannot interleave and hand one idle task to two downloads.
        if (idleTasks.size() > 0) {
            // Index 0 is the task recycled earliest, because recycleTask appends to the end.
            DownloadTask task = idleTasks.remove(0);
            task.withContext(context)
                .withEventListener(taskId, listener)
                .withDownloadInfo(downloadInfo)
                .withUrlKey(urlKey)
                .start();
            // Stored under urlKey, and the cache is told urlKey belongs to this URL, so keyed
            // lookups from the other methods can reach it.
            tasks.put(urlKey, task);
            DownloadUrlKeyCache.getInstance().putKey(urlKey, downloadInfo.getDownloadUrl());
        } else {
            // Pool drained since startDownload checked it, so a fresh task is created under the
            // same key.
            createTaskWithUrl(context, taskId, listener, downloadInfo, urlKey);
        }
    }

    /**
     * 通知下载进度
     */
    public void notifyProgress(final qp downloadInfo, final b progressInfo, final String path) {
        // Same dispatch as notifyStart. The three arguments are captured final and delivered
        // unchanged to each listener.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object listener : TaskManager.this.listeners) {
                    if (listener instanceof DownloadListener) {
                        ((DownloadListener) listener).onProgress(downloadInfo, progressInfo, path);
                    } else if (listener instanceof SoftReference) {
                        Object ref = ((SoftReference<?>) listener).get();
                        if (ref instanceof DownloadListener) {
                            ((DownloadListener) ref).onProgress(downloadInfo, progressInfo, path);
                        }
                    }
                }
            }
        });
    }

    /**
     * 通知下载暂停
     */
    public void notifyPause(final qp downloadInfo, final String path) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object listener : TaskManager.this.listeners) {
                    if (listener instanceof DownloadListener) {
                        ((DownloadListener) listener).onPause(downloadInfo, path);
                    } else if (listener instanceof SoftReference) {
                        Object ref = ((SoftReference<?>) listener).get();
                        if (ref instanceof DownloadListener) {
                            ((DownloadListener) ref).onPause(downloadInfo, path);
                        }
                    }
                }
            }
        });
    }

    /**
     * 更新任务状态
     */
    public void updateTask(String downloadUrl, long fileSize, int notificationType,
            DownloadStatusListener statusListener, DownloadCallback callback) {
        // Convenience overload that forwards with no interceptor and no extra config.
        updateTaskWithListeners(downloadUrl, fileSize, notificationType, 
                statusListener, callback, null, null);
    }

    /**
     * 更新任务（带拦截器）
     */
    public void updateTaskWithListeners(String downloadUrl, long fileSize, int notificationType,
            DownloadStatusListener statusListener, DownloadCallback callback,
            DownloadInterceptor interceptor, DownloadExtraConfig extraConfig) {
        // An empty URL is ignored; a URL with no matching active task also ends without any
        // effect.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        
        boolean useCache = ConfigManager.getSettings().optInt("filter_download_url_key", 0) == 1;
        String cachedUrl = DownloadUrlKeyCache.getInstance().getKey(downloadUrl);
        
        DownloadTask task;
        if (useCache && !TextUtils.isEmpty(cachedUrl)) {
            task = tasks.get(cachedUrl);
        } else {
            task = tasks.get(downloadUrl);
        }
        
        if (task != null) {
            // All five values are applied to the active task before update runs with
            // notificationType, so update sees the new configuration.
            task.withFileSize(fileSize)
                .withStatusListener(statusListener)
                .withCallback(callback)
                .withInterceptor(interceptor)
                .withExtraConfig(extraConfig)
                .update(notificationType);
        }
    }

    /**
     * 更新任务（带额外配置）
     */
    public void updateTaskWithExtra(String downloadUrl, long fileSize, int notificationType,
            DownloadStatusListener statusListener, DownloadCallback callback,
            DownloadExtraConfig extraConfig) {
        // Forwards with a null interceptor, keeping only the extra config.
        updateTaskWithListeners(downloadUrl, fileSize, notificationType, 
                statusListener, callback, null, extraConfig);
    }

    /**
     * 通知下载完成
     */
    public void notifyComplete(final DownloadInfo info, 
            @Nullable final DownloadCallback callback,
            @Nullable final DownloadStatusListener statusListener) {
        // callback and statusListener may be null and are passed to each listener as given.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object listener : TaskManager.this.listeners) {
                    if (listener instanceof DownloadListener) {
                        ((DownloadListener) listener).onComplete(info, callback, statusListener);
                    } else if (listener instanceof SoftReference) {
                        Object ref = ((SoftReference<?>) listener).get();
                        if (ref instanceof DownloadListener) {
                            ((DownloadListener) ref).onComplete(info, callback, statusListener);
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置任务标志
     */
    public void setTaskFlag(String downloadUrl, boolean paused) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        
        // Same key resolution as the other lookups, so the flag reaches only a task that is still
        // in the active map.
        boolean useCache = ConfigManager.getSettings().optInt("filter_download_url_key", 0) == 1;
        String cachedUrl = DownloadUrlKeyCache.getInstance().getKey(downloadUrl);
        
        DownloadTask task;
        if (useCache && !TextUtils.isEmpty(cachedUrl)) {
            task = tasks.get(cachedUrl);
        } else {
            task = tasks.get(downloadUrl);
        }
        
        if (task != null) {
            task.setFlag(paused);
        }
    }

    /**
     * 添加下载监听器
     */
    public void addListener(DownloadListener listener) {
        // A null listener is dropped instead of being stored.
        if (listener == null) {
            return;
        }
        
        // 开启 fix_listener_oom 时以软引用持有监听器，避免内存泄漏
        if (com.ss.android.socialbase.downloader.cd.b.qp().iz("fix_listener_oom", false)) {
            // Wrapped so the listener can be reclaimed by the collector; the notify methods unwrap
            // it and skip it once cleared.
            listeners.add(new SoftReference<>(listener));
        } else {
            // Held strongly until process end, since no method in this class removes listeners.
            listeners.add(listener);
        }
    }

    /**
     * 获取主线程 Handler
     */
    public Handler getHandler() {
        // Callers can post work onto the same main-thread handler the notifications use.
        return mainHandler;
    }

    /**
     * 通知下载错误
     */
    public void notifyError(final qp downloadInfo, final String errorMsg) {
        // Same dispatch as the other notifications; errorMsg is passed to listeners without
        // change.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Object listener : TaskManager.this.listeners) {
                    if (listener instanceof DownloadListener) {
                        ((DownloadListener) listener).onError(downloadInfo, errorMsg);
                    } else if (listener instanceof SoftReference) {
                        Object ref = ((SoftReference<?>) listener).get();
                        if (ref instanceof DownloadListener) {
                            ((DownloadListener) ref).onError(downloadInfo, errorMsg);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds and starts a new task under urlKey; Map.put replaces any task already stored under
     * that key. Null info returns before anything is created or cached.
     */
    public final void createTaskWithUrl(Context context, int taskId, 
            DownloadEventListener listener, DownloadInfo downloadInfo, String urlKey) {
        if (downloadInfo == null) {
            return;
        }
        
        DownloadTask task = new DownloadTaskImpl();
        task.withContext(context)
            .withEventListener(taskId, listener)
            .withDownloadInfo(downloadInfo)
            .withUrlKey(urlKey)
            .start();
        
        tasks.put(urlKey, task);
        // Recorded after start so the key cache matches the task just placed in tasks.
        DownloadUrlKeyCache.getInstance().putKey(urlKey, downloadInfo.getDownloadUrl());
    }

    /**
     * Pool reuse for raw-URL keying: unlike startIdleTask, no url key is set on the task and the
     * key cache is untouched.
     */
    public final synchronized void startOrCreateTask(Context context, int taskId, 
            DownloadEventListener listener, DownloadInfo downloadInfo) {
        if (idleTasks.size() > 0) {
            DownloadTask task = idleTasks.remove(0);
            task.withContext(context)
                .withEventListener(taskId, listener)
                .withDownloadInfo(downloadInfo)
                .start();
            tasks.put(downloadInfo.getDownloadUrl(), task);
        } else {
            createTask(context, taskId, listener, downloadInfo);
        }
    }

    /**
     * Raw-URL counterpart of createTaskWithUrl: the task is stored under the download URL and no
     * cache entry is written.
     */
    public final void createTask(Context context, int taskId, 
            DownloadEventListener listener, DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        
        DownloadTask task = new DownloadTaskImpl();
        task.withContext(context)
            .withEventListener(taskId, listener)
            .withDownloadInfo(downloadInfo)
            .start();
        
        tasks.put(downloadInfo.getDownloadUrl(), task);
    }

    /**
     * 距上次清理不足 5 分钟时跳过
     */
    public final void cleanIdleTasksIfDue() {
        long now = System.currentTimeMillis();
        // 300000 ms is five minutes. Example: last run at 1,000,000 and now 1,200,000 gives
        // 200,000, which is below the limit, so the call returns.
        if (now - lastCleanupTime < 300000) {
            return;
        }
        // The timestamp advances even when the pool is empty, so the next attempt waits a further
        // five minutes.
        lastCleanupTime = now;
        if (!idleTasks.isEmpty()) {
            cleanIdleTasks();
        }
    }

    /**
     * 释放空闲超过 5 分钟且未在下载的任务
     */
    public final void cleanIdleTasks() {
        long now = System.currentTimeMillis();
        // Matches are collected first and removed with one removeAll after the loop ends.
        List<DownloadTask> toRemove = new ArrayList<>();
        for (DownloadTask task : idleTasks) {
            // Both conditions must hold. A task last used at 1,000,000 is kept at now 1,250,000
            // (250,000 ms), but released at 1,400,000 (400,000 ms) unless it is still downloading.
            if (!task.isDownloading() && now - task.getLastUsedTime() > 300000) {
                // Released before it leaves the pool, so a released task is never handed out again
                // by the pool methods.
                task.release();
                toRemove.add(task);
            }
        }
        if (!toRemove.isEmpty()) {
            idleTasks.removeAll(toRemove);
        }
    }
}
