/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): its process-wide parts, the app context, the executor the downloads and delayed jobs run
 * on, and download ids.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.yo.u;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class qp {
    public static Context context;
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(3);

    public static void b(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    /**
     * Notification and error handler factories: this stand-in shows no notifications and reports
     * errors to the monitors, so it keeps none.
     */
    public static void b(Object handler) {
    }

    public static Future b(Runnable runnable, long delay, TimeUnit unit) {
        return executor.schedule(runnable, delay, unit);
    }

    /**
     * The id of the download of url into dir.
     */
    public static int b(String url, String dir) {
        return (url + File.separator + dir).hashCode();
    }

    public static Context nt() {
        return context;
    }

    /**
     * Listeners added to every download; none in this stand-in.
     */
    public static List<u> e() {
        return Collections.emptyList();
    }
}
