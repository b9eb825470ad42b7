/*
 * Answers asynchronously whether a result still counts, using the time of the last iz event from
 * the b.b() listener it registers with. One shared instance lives in InstanceHolder. Each check
 * waits for its timeout on BackgroundExecutor, then compares the time elapsed since stopTime.
 */
package app.check;

import com.ss.android.socialbase.downloader.b.b;

import config.ConfigManager;
import app.download.BackgroundExecutor;

public class BackgroundWatcher implements b.b_2 {

    /**
     * Set by iz, and stays 0 until the first iz call.
     */
    public long stopTime = 0;

    public BackgroundWatcher() {
        b.b().b(this);
    }

    public static BackgroundWatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    public void checkAsync(final ResultCallback callback) {
        checkWithTimeout(callback, 5 * 1000);
    }

    public void checkWithTimeout(final ResultCallback callback, final long timeout) {
        if (callback == null) {
            return;
        }
        BackgroundExecutor.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                // With timeout 5000 and stopTime 6000 ms ago, a true qp() gives false; if iz never
                // ran, stopTime 0 also gives false.
                if (b.b().qp()) {
                    if (System.currentTimeMillis() - BackgroundWatcher.this.stopTime > timeout) {
                        callback.onResult(false);
                        return;
                    }
                }

                callback.onResult(true);
            }
        }, timeout);
    }

    public void checkWithConfigDelay(final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        int delay = ConfigManager.getSettings().optInt("check_an_result_delay", 1200);
        // Zero or negative settings fall back to 1200 ms.
        if (delay <= 0) {
            delay = 1200;
        }
        checkWithTimeout(callback, delay);
    }

    @Override
    public void qp() {
    }

    @Override
    public void iz() {
        stopTime = System.currentTimeMillis();
    }

    public static class InstanceHolder {
        public static BackgroundWatcher instance = new BackgroundWatcher();

        public static BackgroundWatcher getInstance() {
            return instance;
        }
    }
}
