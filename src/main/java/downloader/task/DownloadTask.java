/*
 * A plain bag of public fields, read through the getters by AppDownloadManager.addDownloadTask.
 * DownloadTaskImpl.start fills only context and url. The lists and downloadSettings start empty
 * rather than null, downloadVisibility starts at 1, and every other number and flag starts at 0 or
 * false. The fixed getters at the end return constants whatever the fields hold.
 */
package downloader.task;

import android.app.Activity;
import android.content.Context;

import com.ss.android.socialbase.downloader.l.nr;
import com.ss.android.socialbase.downloader.yo.e;
import com.ss.android.socialbase.downloader.yo.jc;
import com.ss.android.socialbase.downloader.yo.u;
import com.ss.android.socialbase.downloader.yo.vo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import callback.DownloadCallbackSource;

/**
 * Describes one download for AppDownloadManager.addDownloadTask. Only context and url are needed;
 * an empty name, title or folder is filled in there. Options of the vendor downloader that this
 * app never sets are plain Objects.
 */
public class DownloadTask {
    /**
     * Both context and activity are held as given, so a task kept for long also keeps its
     * Activity.
     */
    public Context context;
    public Activity activity;
    public String url;
    public String name;
    public String title;
    public String savePath;
    public String mimeType;
    public String identityUrl;
    public String extra;
    public String packageName;
    public String md5;
    public String iconUrl;
    public String taskKey;
    /**
     * These lists are the same objects the getters return, so adding to a returned list changes
     * the task.
     */
    public List<nr> extraHeaders = new ArrayList<>();
    public List<String> backupUrls = new ArrayList<>();
    public List<String> extraMonitorStatus = new ArrayList<>();
    /**
     * addListener appends without checking, so a listener added twice is held twice.
     */
    public List<u> listeners = new ArrayList<>();
    /**
     * setDownloadSettings replaces this object and may set it to null, which getDownloadSettings
     * then returns.
     */
    public JSONObject downloadSettings = new JSONObject();
    /**
     * Starts at 1 rather than 0. There is no setter, so it changes only through the field.
     */
    public int downloadVisibility = 1;
    /**
     * Counts, intervals, lengths and speeds stay 0 unless a caller sets them.
     */
    public int retryCount;
    public int backupUrlRetryCount;
    public int minProgressTimeMsInterval;
    public int maxProgressCount;
    public int enqueueType;
    public long expectFileLength;
    public long throttleNetSpeed;
    public boolean force;
    public boolean onlyWifi;
    public boolean showNotification;
    public boolean autoInstall;
    public boolean autoInstallWithNotification;
    public boolean autoInstallWithoutNotification;
    public boolean needNotificationPermission;
    /**
     * These vendor-typed fields are held and returned as set, and are null by default.
     */
    public e notificationEventListener;
    public jc depend;
    public u mainThreadListener;
    public vo monitorListener;
    public DownloadCallbackSource downloadCallbackSource;
    public Object customNotification;
    public Object notificationOptions;
    public Object interceptor;
    public Object executorGroup;

    /**
     * Each getter returns its field directly, with no copy or default applied, so an unset string
     * comes back as null.
     */
    public Context getContext() { return context; }
    public Activity getActivity() { return activity; }
    public String getUrl() { return url; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getSavePath() { return savePath; }
    public String getMimeType() { return mimeType; }
    public String getIdentityUrl() { return identityUrl; }
    public String getExtra() { return extra; }
    public String getPackageName() { return packageName; }
    public String getMd5() { return md5; }
    public String getIconUrl() { return iconUrl; }
    public String getTaskKey() { return taskKey; }
    public List<nr> getExtraHeaders() { return extraHeaders; }
    public List<String> getBackupUrls() { return backupUrls; }
    public List<String> getExtraMonitorStatus() { return extraMonitorStatus; }
    public void addListener(u listener) { listeners.add(listener); }
    public JSONObject getDownloadSettings() { return downloadSettings; }
    public void setDownloadSettings(JSONObject downloadSettings) { this.downloadSettings = downloadSettings; }
    public int getDownloadVisibility() { return downloadVisibility; }
    public int getRetryCount() { return retryCount; }
    public int getBackupUrlRetryCount() { return backupUrlRetryCount; }
    public int getMinProgressTimeMsInterval() { return minProgressTimeMsInterval; }
    public int getMaxProgressCount() { return maxProgressCount; }
    public int getEnqueueType() { return enqueueType; }
    public long getExpectFileLength() { return expectFileLength; }
    public long getThrottleNetSpeed() { return throttleNetSpeed; }
    public boolean isForce() { return force; }
    public boolean isOnlyWifi() { return onlyWifi; }
    public boolean isShowNotification() { return showNotification; }
    public boolean isAutoInstall() { return autoInstall; }
    public boolean isAutoInstallWithNotification() { return autoInstallWithNotification; }
    public boolean isAutoInstallWithoutNotification() { return autoInstallWithoutNotification; }
    public boolean isNeedNotificationPermission() { return needNotificationPermission; }
    public e getNotificationEventListener() { return notificationEventListener; }
    public jc getDepend() { return depend; }
    public u getMainThreadListener() { return mainThreadListener; }
    public vo getMonitorListener() { return monitorListener; }
    public DownloadCallbackSource getDownloadCallbackSource() { return downloadCallbackSource; }
    public Object getCustomNotification() { return customNotification; }
    public Object getNotificationOptions() { return notificationOptions; }
    public Object getInterceptor() { return interceptor; }
    public Object getExecutorGroup() { return executorGroup; }
    // Options this app leaves at the vendor's defaults.
    public boolean isAutoResumed() { return false; }
    public boolean isShowNotificationForAutoResumed() { return false; }
    public boolean isNeedHttpsToHttpRetry() { return false; }
    public boolean isNeedRetryDelay() { return false; }
    public boolean isNeedDefaultHttpServiceBackUp() { return false; }
    public boolean isNeedReuseFirstConnection() { return false; }
    public boolean isNeedIndependentProcess() { return false; }
    /**
     * The only fixed option that returns true; it ignores every field.
     */
    public boolean isHeadConnectionAvailable() { return true; }
    public boolean isIgnoreDataVerify() { return false; }
    public boolean isNeedChunkDowngradeRetry() { return false; }
    public boolean isDistinctDirectory() { return false; }
    /**
     * These fixed getters always return null, whatever is set on the task.
     */
    public Object getChunkStrategy() { return null; }
    public Object getChunkAdjustCalculator() { return null; }
    public Object getForbiddenHandler() { return null; }
    public Object getDiskSpaceHandler() { return null; }
    public Object getRetryDelayTimeCalculator() { return null; }
    public Object getFileUriProvider() { return null; }
    public Object getDownloadCompleteHandlers() { return null; }
}
