/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): the app's foreground/background watch, counted from started activities once the
 * downloader has the app context.
 */
package com.ss.android.socialbase.downloader.b;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b implements Application.ActivityLifecycleCallbacks {
    public static b instance;
    public final List<b_2> listeners = new CopyOnWriteArrayList<>();
    public int started;
    public volatile boolean background;

    public static synchronized b b() {
        if (instance == null) {
            instance = new b();
            Context context = com.ss.android.socialbase.downloader.downloader.qp.nt();
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    public void b(b_2 listener) {
        listeners.add(listener);
    }

    /** Whether the app is in the background. */
    public boolean qp() {
        return background;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && background) {
            background = false;
            for (b_2 listener : listeners) {
                listener.qp();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            background = true;
            for (b_2 listener : listeners) {
                listener.iz();
            }
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }

    /** Told when the app comes to the foreground (qp) and goes to the background (iz). */
    public interface b_2 {
        void qp();

        void iz();
    }
}
