/*
 * Holds one shared manager that starts the downloader library, keeps broadcast receivers for
 * connectivity, media-mount and package-install events registered, and turns DownloadTask requests
 * into configured download jobs. initialize runs once per process and must come before the
 * receiver and task methods, which go through qp.nt() and the library set up there. Receiver state
 * lives in two static flags that the register and unregister methods change under the
 * appInstallReceiver lock. Registering the package-install receiver starts a countdown
 * (unregisterFuture) that drops every registration and then re-registers only the connectivity and
 * mount filters. addDownloadTask resolves name, mime type, path, id and settings, builds the job
 * and starts it through applyToTask, either at once or after a notification-permission prompt.
 */
package downloader.task;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.component.utils.v;
import com.bytedance.sdk.openadsdk.api.plugin.iz;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.RetryJobSchedulerService;
import com.ss.android.socialbase.appdownloader.nr.OooO0O0;
import com.ss.android.socialbase.appdownloader.nr.OooO0o;
import com.ss.android.socialbase.appdownloader.view.DownloadHandleNotificationActivity;
import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.downloader.kc;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.impls.au;
import com.ss.android.socialbase.downloader.jc.f;
import com.ss.android.socialbase.downloader.l.nr;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.l.yo;
import com.ss.android.socialbase.downloader.yo.e;
import com.ss.android.socialbase.downloader.yo.ey;
import com.ss.android.socialbase.downloader.yo.fm;
import com.ss.android.socialbase.downloader.yo.jc;
import com.ss.android.socialbase.downloader.yo.u;
import com.ss.android.socialbase.downloader.yo.vo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import model.DownloadStatusListener;

import callback.DataListener;
import callback.DefaultListener;
import callback.DownloadCallbackSource;
import callback.DownloadHandler;
import callback.DownloadListener;
import callback.InstallReceiverListener;
import callback.NotifyListener;
import callback.PermissionCallback;
import callback.SdkConfig;
import callback.TaskCallback;
import callback.AppInstallHandler;

import handler.HandlerFactory;

import org.json.JSONObject;

public class AppDownloadManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile AppDownloadManager instance;
    public static final String LOG_TAG = "o0000oo";

    /**
     * One receiver object serves every filter below and is also the lock that guards both
     * registration flags.
     */
    public AppInstallReceiver appInstallReceiver = new AppInstallReceiver();
    public String channel;
    public String appName;
    public DefaultListener downloadCallback;
    public DownloadListener downloadListener;
    public TaskCallback taskCallback;
    public AppInstallHandler appInstallHandler;
    public vo downloadObserver;
    public Future unregisterFuture;
    public ey taskInterceptor;
    public InstallReceiverListener installReceiverListener;
    public DataListener dataListener;
    public NotifyListener notifyListener;
    public DownloadHandler downloadHandler;
    public SdkConfig sdkConfig;
    public boolean enabled = false;
    /**
     * Seconds until the temporary package receiver is dropped; scheduleReceiverUnregister
     * overwrites it on each call.
     */
    public int keepReceiverTimeSeconds;

    /**
     * Static, so every instance shares them; they describe the single appInstallReceiver, not a
     * particular manager.
     */
    public static boolean isReceiverRegistered;
    public static boolean isAppInstallRegistered;
    public static boolean initialized;

    /**
     * Must be set before initialize; when true, receiver registration is put off by five seconds.
     */
    public boolean delayStart = false;

    /**
     * Returns at once on a null context or after a first successful run; initialized is set only
     * at the end, so if any step throws, a later call runs the whole setup again.
     */
    public final void initialize(Context context) {
        if (context == null || initialized) {
            return;
        }

        com.ss.android.socialbase.downloader.iz.nr.b(DownloadUtils.APK_MIME_TYPE);
        // The context is handed over before any receiver is registered, because registration goes
        // through qp.nt().
        com.ss.android.socialbase.downloader.downloader.qp.b(context);
        com.ss.android.socialbase.downloader.downloader.qp.b(new HandlerFactory());
        if (delayStart) {
            com.ss.android.socialbase.downloader.downloader.qp.b(new Runnable() {
                @Override
                public void run() {
                    registerDownloadReceiver();
                }
            }, 5L, TimeUnit.SECONDS);
        } else {
            registerDownloadReceiver();
        }
        // Runs on both branches, so the retry hook is in place even while receiver registration is
        // still delayed.
        registerRetryCallback();

        initialized = true;
    }

    /**
     * Idempotent under the lock; if registration throws, the flag stays false and the next call
     * tries again.
     */
    public final void registerDownloadReceiver() {
        synchronized (appInstallReceiver) {
            if (isReceiverRegistered) {
                return;
            }
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // A separate filter is needed because an IntentFilter with a data scheme only
                // matches intents that carry data, and connectivity broadcasts carry none, so one
                // shared filter would miss them.
                IntentFilter usbFilter = new IntentFilter();
                usbFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
                usbFilter.addDataScheme("file");
                com.ss.android.socialbase.downloader.downloader.qp.nt().registerReceiver(appInstallReceiver, filter);
                com.ss.android.socialbase.downloader.downloader.qp.nt().registerReceiver(appInstallReceiver, usbFilter);

                isReceiverRegistered = true;
            } catch (Exception e) {
                v.b(e);
            }
        }
        // Logged outside the lock, so the value shown may already have changed.
        com.ss.android.socialbase.downloader.f.b.iz(LOG_TAG, "registerDownloadReceiver mIsRegistered:" + isReceiverRegistered);
    }

    /**
     * Null arguments keep the listeners already stored; if initialize has already run, only the
     * listeners change.
     */
    @Deprecated
    public void init(Context context, String appName, DefaultListener downloadCallback, DownloadListener downloadListener, TaskCallback taskCallback) {
        if (downloadCallback != null) {
            this.downloadCallback = downloadCallback;
        }
        if (downloadListener != null) {
            this.downloadListener = downloadListener;
        }
        if (taskCallback != null) {
            this.taskCallback = taskCallback;
        }
        initialize(context);
    }

    public final void registerRetryCallback() {
        // Passes each retry request (download info, wait time, retry flag and retry count)
        // straight to RetryJobSchedulerService.OooO00o.
        au.b(new au.iz() {
            @Override
            public void b(qp downloadInfo, long waitTime, boolean needRetry, int retryCount) {
                RetryJobSchedulerService.OooO00o(downloadInfo, waitTime, needRetry, retryCount);
            }
        });
    }

    /**
     * Setting "enable_app_install_receiver" (default 1) at zero or below turns tracking off.
     * registerAppInstallReceiver already schedules a countdown from the
     * "app_install_keep_receiver_time_s" setting; the second call cancels it and, when
     * keepReceiverTimeSeconds is positive, uses that value instead. With a setting of 60 and an
     * argument of 30, the receiver is dropped after 30 seconds.
     */
    public void startAppInstallTracking(int keepReceiverTimeSeconds) {
        if (b.qp().b("enable_app_install_receiver", 1) <= 0) {
            return;
        }
        registerAppInstallReceiver();
        scheduleReceiverUnregister(keepReceiverTimeSeconds);
    }

    /**
     * One unregisterReceiver call removes every filter this receiver was registered with, so the
     * connectivity, mount and package filters all go together. Both flags are cleared even when
     * unregistering throws.
     */
    public void unregisterDownloadReceiver() {
        synchronized (appInstallReceiver) {
            try {
                if (isReceiverRegistered) {
                    com.ss.android.socialbase.downloader.downloader.qp.nt()
                            .unregisterReceiver(appInstallReceiver);
                    // onUnregistered fires only when the package filter was on, to pair with
                    // onRegistered.
                    if (isAppInstallRegistered && installReceiverListener != null) {
                        installReceiverListener.onUnregistered();
                    }
                }
            } catch (Exception e) {
                v.b(e);
            }
            isReceiverRegistered = false;
            isAppInstallRegistered = false;
        }
        com.ss.android.socialbase.downloader.f.b.iz(LOG_TAG, "registerDownloadReceiver unRegisterDownloadReceiver");
    }

    /**
     * Registers ACTION_PACKAGE_ADDED and ACTION_PACKAGE_REPLACED on the shared receiver. The
     * finally block also runs on the early return when the receiver is already registered, so each
     * call restarts the unregister countdown.
     */
    public void registerAppInstallReceiver() {

        if (b.qp().b("enable_app_install_receiver", 1) <= 0) {
            com.ss.android.socialbase.downloader.f.b.iz(LOG_TAG, "disable app install receiver");
            return;
        }
        synchronized (appInstallReceiver) {
            try {
                if (isAppInstallRegistered) {
                    return;
                }
                try {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
                    intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                    // Package broadcasts carry a package: URI, so without this scheme the filter
                    // would match none of them.
                    intentFilter.addDataScheme("package");
                    com.ss.android.socialbase.downloader.downloader.qp.nt().registerReceiver(appInstallReceiver, intentFilter);
                    isAppInstallRegistered = true;
                    if (installReceiverListener != null) {
                        installReceiverListener.onRegistered();
                    }
                } catch (Throwable t) {
                    v.b(t);
                }
            } finally {
                scheduleReceiverUnregister(0);
            }

        }
        com.ss.android.socialbase.downloader.f.b.iz(LOG_TAG, "tryRegisterTempAppInstallDownloadReceiver mIsAppInstallRegistered:" + isAppInstallRegistered);
    }

    /**
     * The setting "app_install_keep_receiver_time_s" (default 60) decides the delay, and a
     * positive delaySec replaces it. For example, a setting of 60 with delaySec 0 gives 60 s, and
     * delaySec 15 gives 15 s. A setting of zero or less returns before anything is scheduled,
     * leaves any pending future alone and ignores delaySec.
     */
    public final void scheduleReceiverUnregister(int delaySec) {
        keepReceiverTimeSeconds = b.qp().b("app_install_keep_receiver_time_s", 60);

        com.ss.android.socialbase.downloader.f.b.iz(LOG_TAG, "tryUnRegisterTempAppInstallDownloadReceiver mAppInstallReceiverKeepTime:" + keepReceiverTimeSeconds);
        if (keepReceiverTimeSeconds <= 0) {
            return;
        }
        if (delaySec > 0) {
            keepReceiverTimeSeconds = delaySec;
        }
        // Cancelling the earlier future, with interruption, keeps one countdown pending at a time.
        if (unregisterFuture != null) {
            try {
                unregisterFuture.cancel(true);
            } catch (Throwable e) {
                v.b(e);
            }
        }
        unregisterFuture = com.ss.android.socialbase.downloader.downloader.qp.b(new Runnable() {
            @Override
            public void run() {
                com.ss.android.socialbase.downloader.f.b.iz(LOG_TAG, "registerDownloadReceiver tryUnRegisterTempAppInstallDownloadReceiver run inner");
                // The order matters: unregistering drops every filter, then the connectivity and
                // mount filters are added back, so only the package filter ends up removed.
                unregisterDownloadReceiver();
                registerDownloadReceiver();
            }
        }, keepReceiverTimeSeconds, TimeUnit.SECONDS);
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the instance exists, and the
     * locked read stops two threads from each creating one.
     */
    public static AppDownloadManager getInstance() {
        if (instance == null) {
            synchronized (AppDownloadManager.class) {
                if (instance == null) {
                    instance = new AppDownloadManager();
                }
            }
        }

        return instance;
    }

    /**
     * The flag in the pair chooses an activity or a service PendingIntent. FLAG_IMMUTABLE is
     * required from API 31 on, and FLAG_UPDATE_CURRENT replaces the extras of a matching
     * PendingIntent that already exists.
     */
    public static PendingIntent createPendingIntent(Context context, Pair<Intent, Boolean> intentPair, int requestCode) {
        if (intentPair.second.booleanValue()) {
            return PendingIntent.getActivity(context, requestCode, intentPair.first, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getService(context, requestCode, intentPair.first, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The boolean is true when the intent targets an activity, false when it targets a service.
     */
    public static Pair<Intent, Boolean> createNotificationIntent(Context context, int downloadId) {
        Pair<Intent, Boolean> pair;
        // The activity target needs both API 31 or later and this download's "enable_target_34"
        // setting above zero; otherwise the service is used. Neither intent gets an action or
        // extras here.
        if (Build.VERSION.SDK_INT >= 31 && b.b(downloadId).iz("enable_target_34") > 0) {
            Intent intent = new Intent(context, DownloadHandleNotificationActivity.class);
            pair = new Pair<>(intent, Boolean.TRUE);
        } else {
            Intent intent = new Intent(context, DownloadHandlerService.class);
            pair = new Pair<>(intent, Boolean.FALSE);
        }
        return pair;
    }

    /**
     * 根据传入url和存放文件夹获取download info.
     */
    public final qp getDownloadInfo(Context context, String url, File directory) {
        // Returns null on a null context, an empty url or a null directory; otherwise the lookup
        // is keyed by the url and the directory's absolute path.
        if (context == null || TextUtils.isEmpty(url) || directory == null) {
            return null;
        }
        return l.iz(context).iz(url, directory.getAbsolutePath());
    }

    /**
     * 判断对应的App是否存在下载任务
     */
    public qp getAppDownloadInfo(Context context, String url) {

        if (TextUtils.isEmpty(url) || context == null) {
            return null;
        }
        try {
            // Folders are tried in a fixed order: default, app Downloads, public Downloads, then
            // iz.b(context). A list scan runs last, and only when "get_download_info_by_list" is
            // set. The first match wins, and any throw yields null.
            qp downloadInfo = getDownloadInfo(context, url, getDefaultDownloadDir());
            if (downloadInfo == null) {
                downloadInfo = getDownloadInfo(context, url, iz.b(context, Environment.DIRECTORY_DOWNLOADS));
            }
            if (downloadInfo == null) {
                downloadInfo = getDownloadInfo(context, url, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            }
            if (downloadInfo == null) {
                downloadInfo = getDownloadInfo(context, url, iz.b(context));
            }
            if (downloadInfo == null && b.qp().b("get_download_info_by_list")) {
                downloadInfo = findCompletedTask(context, url);
            }
            return downloadInfo;
        } catch (Throwable t) {
            // Only the message is logged, and the method then falls through to return null.
            com.ss.android.socialbase.downloader.f.b.iz(LOG_TAG, String.format("getAppDownloadInfo error:%s", t.getMessage()));
        }
        return null;
    }

    public File getDefaultDownloadDir() {
        return l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt()).qp();
    }

    /**
     * Counts as installed only when DownloadUtils.installApp(context, downId, true) returns
     * exactly 1; any other result gives false.
     */
    public static boolean isTaskInstalled(Context context, int downId) {
        return DownloadUtils.installApp(context, downId, true) == 1;
    }

    public List<qp> getApkDownloadTasks(Context context) {
        // Filters by the APK mime type through qp; getApkTasks below uses yo with the same type,
        // so the two lists come from different queries.
        return l.iz(context).qp(DownloadUtils.APK_MIME_TYPE);
    }

    /**
     * Returns the first entry whose qz() is true. A null list, null entries or no match give null.
     */
    public final qp findCompletedTask(Context context, String url) {
        List<qp> downloadInfos = l.iz(context).b(url);
        if (downloadInfos != null) {
            for (qp info : downloadInfos) {
                if (info != null && info.qz()) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * A null source gives a null listener, which is passed on to the builder as it is. Ids 1, 3,
     * 5, 6 and 7 call info.yk(), id 9 only calls qp.nt(), and any other id does nothing.
     */
    public final fm createDownloadListener(final DownloadCallbackSource source) {
        if (source == null) {
            return null;
        }
        return new fm() {
            @Override
            public void b(int id, qp info, String name, String url) {
                // For id 3, the outer test is false and control goes straight to yk(); for id 2,
                // both inner tests fail and the method returns.
                if (id != 1 && id != 3) {
                    if (id == 9) {
                        com.ss.android.socialbase.downloader.downloader.qp.nt();
                        return;
                    }
                    if (id != 5 && id != 6 && id != 7) {
                        return;
                    }
                }
                info.yk();
            }

            @Override
            public boolean b(boolean interceptFlag) {
                return source.check(interceptFlag);
            }

            @Override
            public String b() {
                return source.getTag();
            }
        };
    }

    public final List<nr> buildHeaders(List<nr> headers) {
        List<nr> ret = new ArrayList<>();
        boolean hasUserAgentHeader = false;
        if (headers != null && headers.size() > 0) {
            for (nr header : headers) {
                if (header != null && !TextUtils.isEmpty(header.b()) && !TextUtils.isEmpty(header.iz())) {
                    if (header.b().equals("User-Agent")) {
                        hasUserAgentHeader = true;
                    }
                    ret.add(new nr(header.b(), header.iz()));
                }
            }
        }

        if (!hasUserAgentHeader) {
            ret.add(new nr("User-Agent", DownloadStatusListener.USER_AGENT));
        }

        return ret;
    }

    public List<qp> getApkTasks(Context context) {
        return l.iz(context).yo(DownloadUtils.APK_MIME_TYPE);
    }

    public String resolveMimeType(String url, String mimeType) {
        // Changes the type only when the url ends in ".apk" (case-sensitive) and the given type is
        // not already an APK type. For "a.apk" with "application/octet-stream", the result is
        // APK_MIME_TYPE; an empty url returns mimeType as it is.
        if (TextUtils.isEmpty(url) || !url.endsWith(".apk") || DownloadUtils.isApkMimeType(mimeType)) {
            return mimeType;
        }
        return DownloadUtils.APK_MIME_TYPE;
    }

    public DefaultListener getDownloadCallback() {
        return downloadCallback;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public TaskCallback getTaskCallback() {
        return taskCallback;
    }

    public NotifyListener getNotifyListener() {
        return notifyListener;
    }

    public AppInstallHandler getAppInstallHandler() {
        return appInstallHandler;
    }

    public vo getDownloadObserver() {
        return downloadObserver;
    }

    public ey getTaskInterceptor() {
        return taskInterceptor;
    }

    public String getChannel() {
        return channel;
    }

    public DataListener getDataListener() {
        return dataListener;
    }

    public boolean isPackageFlagEnabled() {
        // Setting "package_flag_config" defaults to 1, and only exactly 1 counts as enabled; 0 or
        // 2 give false.
        return b.iz().optInt("package_flag_config", 1) == 1;
    }

    public DownloadHandler getDownloadHandler() {
        return downloadHandler;
    }

    public String getAppName() {
        return appName;
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }


    /**
     * Returns the download id, or 0 when the task or its context is null, the url, save path or
     * file name is empty, or any step throws.
     */
    public int addDownloadTask(final DownloadTask task) {
        if (task == null || task.getContext() == null) {
            return 0;
        }
        try {
            List<nr> downloadHeaders = buildHeaders(task.getExtraHeaders());
            final String downloadUrl = task.getUrl();
            if (TextUtils.isEmpty(downloadUrl)) {
                return 0;
            }
            int downloadVisibility = task.getDownloadVisibility();
            // Visibility 0 marks the task hidden; the flag is carried through to applyToTask.
            final boolean hidden = downloadVisibility == 0;
            String fileName = task.getName();
            String title = task.getTitle();
            if (TextUtils.isEmpty(fileName)) {
                fileName = DownloadUtils.generateFileName(downloadUrl, title, task.getMimeType(), hidden);
            }
            // Keeps the last 255 characters so the extension survives; a 300-character name keeps
            // characters 45 to 299.
            if (fileName.length() > 255) {
                fileName = fileName.substring(fileName.length() - 255);
            }

            // The title falls back to the file name after truncation.
            if (TextUtils.isEmpty(title)) {
                title = fileName;
            }

            String mimeType = task.getMimeType();
            // Same rule as resolveMimeType, but based on the file name rather than the URL.
            if (fileName.endsWith(".apk") && !DownloadUtils.isApkMimeType(task.getMimeType())) {
                mimeType = DownloadUtils.APK_MIME_TYPE;
            }

            String savePath = task.getSavePath();
            // Checks the task's own path, not the local, before falling back to the default.
            if (TextUtils.isEmpty(task.getSavePath())) {
                savePath = DownloadUtils.getDefaultSavePath();
            }

            if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(fileName)) {
                return 0;
            }
            String downloadUrlActual = task.getIdentityUrl();
            // qp.b gets the identity URL when one is set, otherwise the download URL, together
            // with the save path; so a task with an identity URL is keyed on it rather than on the
            // address it fetches from.
            final int downloadId = com.ss.android.socialbase.downloader.downloader.qp.b(TextUtils.isEmpty(downloadUrlActual) ? downloadUrl : downloadUrlActual, savePath);

            // When the task's own settings turn this on and a stored entry exists for the id, the
            // stored settings JSON replaces the task's; if parsing fails, the task keeps its own
            // settings.
            if (b.b(task.getDownloadSettings()).b("resume_task_override_settings")) {
                qp curInfo = l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt()).am(downloadId);

                if (curInfo != null) {
                    try {
                        task.setDownloadSettings(new JSONObject(curInfo.db()));
                    } catch (Throwable t) {

                    }
                }
            }

            // Settings are bound to the id here, before the b.b(downloadId) reads below, so
            // "modify_force" and "enable_notification_ui" see them.
            b.b(downloadId, task.getDownloadSettings());

            boolean enableOverwrite = task.isForce();

            // With "modify_force" at 1 (the default), overwrite is switched on when f.yo(savePath,
            // fileName) is true and no stored entry exists for this id, even if the task did not
            // ask to force.
            if (b.b(downloadId).b("modify_force", 1) == 1) {
                if (!enableOverwrite && f.yo(savePath, fileName) && l.iz(task.getContext()).am(downloadId) == null) {
                    enableOverwrite = true;
                }
            }

            e iDownloadHandler = task.getNotificationEventListener();

            // A handler the task supplies is used as it is; otherwise one is built only for shown
            // notifications or silent auto-install, preferring the custom notification. Otherwise
            // it stays null.
            if (iDownloadHandler == null && (task.isShowNotification() || task.isAutoInstallWithoutNotification())) {
                if (task.getCustomNotification() != null) {
                    iDownloadHandler = new OooO0O0(task.getCustomNotification());
                } else {
                    iDownloadHandler = new OooO0O0(task.getContext(), downloadId, title, savePath, fileName, task.getExtra());
                }
            }

            jc downloadDBHandler = task.getDepend();
            if (downloadDBHandler == null) {
                // The default reads the taskCallback field when a retry happens, so a callback set
                // after the task was added still receives it.
                downloadDBHandler = new jc() {
                    @Override
                    public void b(qp downloadInfo, com.ss.android.socialbase.downloader.nr.b retryBytesException, int retryState) {
                        if (taskCallback != null) {
                            taskCallback.onRetry(downloadInfo, retryBytesException, retryState);
                        }
                    }
                };
            }

            List<u> globalListeners = com.ss.android.socialbase.downloader.downloader.qp.e();
            if (!globalListeners.isEmpty()) {
                // Global listeners are added onto the task itself before the builder reads it.
                for (u globalListener : globalListeners) {
                    task.addListener(globalListener);
                }
            }

            //provide auto install info
            String extra = task.getExtra();
            try {
                JSONObject jsonObject;

                // If extra is not valid JSON, the throw is swallowed and the original string goes
                // on without the two flags; a JSON object gets them added.
                if (!TextUtils.isEmpty(extra)) {
                    jsonObject = new JSONObject(extra);
                } else {
                    jsonObject = new JSONObject();
                }

                jsonObject.put("auto_install_with_notification", task.isAutoInstallWithNotification());
                jsonObject.put("auto_install_without_notification", task.isAutoInstallWithoutNotification());

                extra = jsonObject.toString();
            } catch (Throwable t) {

            }

            // The same condition that decides whether a notification handler is built above.
            final boolean autoInstall = task.isShowNotification() || task.isAutoInstallWithoutNotification();
            if (autoInstall && b.b(downloadId).iz("enable_notification_ui") > 0) {
                com.ss.android.socialbase.appdownloader.nr.OooO0OO.OooO0Oo().OooO0o(downloadId, task.getNotificationOptions());
            }


            // Copies the task's options onto the builder from l.b(context), using the resolved
            // fileName, title, mimeType, savePath, headers, extra and enableOverwrite rather than
            // the raw task values.
            final yo downloadTask = l.b(task.getContext()).qp(downloadUrl).iz(task.getBackupUrls()).b(fileName).iz(title).yo(savePath).iz(task.isOnlyWifi())
                    .b(downloadHeaders).b(downloadDBHandler).b(task.getRetryCount()).iz(task.getBackupUrlRetryCount()).yo(autoInstall).nr(extra)
                    .f(mimeType).yo(task.getMinProgressTimeMsInterval()).qp(task.getMaxProgressCount())
                    .b(task.getMainThreadListener()).iz(iDownloadHandler)
                    .b(createDownloadListener(task.getDownloadCallbackSource())).qp(enableOverwrite)
                    .f(task.isAutoResumed()).l(task.isShowNotificationForAutoResumed())
                    .b(task.getChunkStrategy()).b(task.getChunkAdjustCalculator()).nr(task.isNeedHttpsToHttpRetry())
                    .l(task.getPackageName()).am(task.getMd5()).b(task.getExpectFileLength())
                    .am(task.isNeedRetryDelay()).k(task.isNeedDefaultHttpServiceBackUp()).k(task.isNeedReuseFirstConnection())
                    .vt(task.isNeedIndependentProcess()).v(task.getEnqueueType()).cd(task.isHeadConnectionAvailable())
                    .b(task.getForbiddenHandler()).b(task.getMonitorListener()).b(task.getDiskSpaceHandler())
                    .u(task.isIgnoreDataVerify()).b(task.getRetryDelayTimeCalculator()).b(task.getFileUriProvider())
                    .g(task.isNeedChunkDowngradeRetry())
                    .b(task.getDownloadCompleteHandlers()).b(task.getDownloadSettings()).vt(task.getNotificationOptions())
                    .jc(task.getThrottleNetSpeed()).v(task.getIconUrl())
                    .b(task.getInterceptor()).nr(task.isAutoInstall())
                    .iz(task.getExecutorGroup()).jb(task.isDistinctDirectory()).g(task.getIdentityUrl())
                    .yk(task.getTaskKey());

            // Extra monitor statuses are passed on only when there are some.
            if (downloadTask != null && !task.getExtraMonitorStatus().isEmpty()) {
                downloadTask.qp(task.getExtraMonitorStatus());
            }

            if (downloadTask != null) {
                // The permission prompt is shown only for auto-install tasks that ask for it, with
                // a live activity, when OooO0o.OooO0o0() is false. Granted and denied both call
                // applyToTask, so the answer never stops the task.
                if (autoInstall && (task.isNeedNotificationPermission() && task.getActivity() != null && !task.getActivity().isFinishing()) && !OooO0o.OooO0o0()) {
                    // A copy is needed because title is reassigned above, and Java lets anonymous
                    // classes capture only effectively final locals.
                    final String logTitle = title;
                    OooO0o.OooO0OO(task.getActivity(), new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            com.ss.android.socialbase.downloader.f.b.iz(LOG_TAG, "notification permission granted, start download :" + logTitle);
                            applyToTask(downloadTask, downloadVisibility, hidden);
                        }

                        @Override
                        public void onDenied() {
                            com.ss.android.socialbase.downloader.f.b.iz(LOG_TAG, "notification permission denied, start download :" + logTitle);
                            applyToTask(downloadTask, downloadVisibility, hidden);
                        }
                    });
                } else {
                    com.ss.android.socialbase.downloader.f.b.iz(LOG_TAG, "notification permission need not request, start download :" + title);
                    // Called only on this branch, just before the task starts.
                    OooO0o.OooO0O0(downloadId);
                    applyToTask(downloadTask, downloadVisibility, hidden);
                }
            }

            // Returned even while a permission prompt is still open, so the caller gets the id
            // before the download may have started.
            return downloadId;


        } catch (Throwable t) {
            // The failure goes to the task's monitor listener with code 1003 and a message built
            // by f.iz, and the method then returns 0.
            com.ss.android.socialbase.downloader.am.b.b(task.getMonitorListener(), null, new com.ss.android.socialbase.downloader.nr.b(1003, f.iz(t, "addDownloadTask")), 0);
            com.ss.android.socialbase.downloader.f.b.nr(LOG_TAG, String.format("add download task error:%s", t));
        }
        return 0;
    }

    /**
     * Maps status to action: 1 to 5, 7 and 8 call b; -1 and -4 call nr; -2 calls qp; -3 runs
     * installApp. Status 0, 6 and any other value do nothing. Exceptions are logged and not
     * rethrown.
     */
    public void handleDownloadAction(Context context, int downloadId, int status) {
        try {
            switch (status) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                    l.iz(context).b(downloadId);
                    break;
                case -1:
                case -4:
                    l.iz(context).nr(downloadId);
                    break;
                case -2:
                    l.iz(context).qp(downloadId);
                    break;
                case -3:
                    DownloadUtils.installApp(context, downloadId, true);
                    break;

            }
        } catch (Exception e) {
            v.b(e);
        }
    }

    /**
     * jb() runs first, and the info it yields is then tagged with the visibility. The hidden flag
     * is only ever set to true here, never cleared.
     */
    public final void applyToTask(yo task, int downloadVisibility, boolean hidden) {

        if (task == null) {
            return;
        }

        task.jb();

        qp info = task.b();
        if (info != null) {
            info.u(downloadVisibility);
        }
        if (info != null && hidden) {
            info.jc(hidden);
        }
    }

    public void setAppInstallHandler(AppInstallHandler appInstallHandler) {
        this.appInstallHandler = appInstallHandler;
    }

    public void setDownloadHandler(DownloadHandler downloadHandler) {
        this.downloadHandler = downloadHandler;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setNotifyListener(NotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    public void setInstallReceiverListener(InstallReceiverListener installReceiverListener) {
        this.installReceiverListener = installReceiverListener;
    }

    public void setDownloadObserver(vo downloadObserver) {
        this.downloadObserver = downloadObserver;
    }

    public void setTaskInterceptor(ey taskInterceptor) {
        this.taskInterceptor = taskInterceptor;
    }

    public void setChannel(String channel) {
        // A null or empty channel is ignored and the earlier value is kept.
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        this.channel = channel;
    }

    public kc getDownloadConfig() {
        // Like the two methods below, this goes through the qp.nt() context set by initialize
        // rather than a caller-supplied one.
        return l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt()).iz();
    }

    public void addDownloadCallback(kc downloadCallback) {
        l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt()).b(downloadCallback);
    }

    public void cancelTask(String url) {
        // Cancels by URL, not by download id.
        l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt()).nr(url);
    }
}
