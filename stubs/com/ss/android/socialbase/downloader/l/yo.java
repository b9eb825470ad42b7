/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): the builder of a download. It keeps what the stand-in downloader uses (url, name, title,
 * folder, headers, mime type, extra, package, md5, settings, monitor, identity url); the other
 * options are accepted and have no effect here.
 */
package com.ss.android.socialbase.downloader.l;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.yo.e;
import com.ss.android.socialbase.downloader.yo.fm;
import com.ss.android.socialbase.downloader.yo.jc;
import com.ss.android.socialbase.downloader.yo.u;
import com.ss.android.socialbase.downloader.yo.vo;

import org.json.JSONObject;

import java.util.List;

public class yo {
    public final qp info = new qp();
    public String identityUrl;

    public yo qp(String url) { info.url = url; return this; }
    public yo b(String name) { info.name = name; return this; }
    public yo iz(String title) { info.title = title; return this; }
    public yo yo(String savePath) { info.savePath = savePath; return this; }
    public yo b(List<nr> headers) { info.headers = headers; return this; }
    public yo nr(String extra) { info.extra = extra; return this; }
    public yo f(String mimeType) { info.mimeType = mimeType; return this; }
    public yo l(String packageName) { info.packageName = packageName; return this; }
    public yo am(String md5) { info.md5 = md5; return this; }
    public yo b(vo monitor) { info.monitor = monitor; return this; }
    public yo b(JSONObject settings) { info.settings = String.valueOf(settings); return this; }
    public yo g(String identityUrl) { this.identityUrl = identityUrl; return this; }

    public yo iz(List<String> backupUrls) { return this; }
    public yo iz(boolean onlyWifi) { return this; }
    public yo b(jc retryHandler) { return this; }
    public yo b(int retryCount) { return this; }
    public yo iz(int backupUrlRetryCount) { return this; }
    public yo yo(boolean autoInstall) { return this; }
    public yo yo(int minProgressTimeMsInterval) { return this; }
    public yo qp(int maxProgressCount) { return this; }
    public yo b(u mainThreadListener) { return this; }
    public yo iz(e notificationHandler) { return this; }
    public yo b(fm fileListener) { return this; }
    public yo qp(boolean force) { return this; }
    public yo f(boolean autoResumed) { return this; }
    public yo l(boolean showNotificationForAutoResumed) { return this; }
    public yo b(Object strategyOrHandler) { return this; }
    public yo nr(boolean flag) { return this; }
    public yo b(long expectFileLength) { return this; }
    public yo am(boolean needRetryDelay) { return this; }
    public yo k(boolean flag) { return this; }
    public yo vt(boolean needIndependentProcess) { return this; }
    public yo v(int enqueueType) { return this; }
    public yo cd(boolean headConnectionAvailable) { return this; }
    public yo u(boolean ignoreDataVerify) { return this; }
    public yo g(boolean needChunkDowngradeRetry) { return this; }
    public yo vt(Object notificationOptions) { return this; }
    public yo jc(long throttleNetSpeed) { return this; }
    public yo v(String iconUrl) { return this; }
    public yo iz(Object executorGroup) { return this; }
    public yo jb(boolean distinctDirectory) { return this; }
    public yo yk(String taskKey) { return this; }
    public yo qp(List<String> extraMonitorStatus) { return this; }

    /**
     * Starts the download, or leaves a running one of the same id alone; returns its id.
     */
    public int jb() {
        info.id = com.ss.android.socialbase.downloader.downloader.qp.b(TextUtils.isEmpty(identityUrl) ? info.url : identityUrl, info.savePath);
        l downloader = l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt());
        qp running = downloader.infos.get(info.id);
        if (running != null && (running.status == 1 || running.status == 4)) {
            return info.id;
        }
        downloader.infos.put(info.id, info);
        downloader.start(info);
        return info.id;
    }

    public qp b() {
        return info;
    }
}
