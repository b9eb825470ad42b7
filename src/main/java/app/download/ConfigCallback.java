/*
 * A TaskCallback whose only action is one log line per retry.
 */
package app.download;

import android.util.Log;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

import callback.TaskCallback;

/**
 * Logs the downloads' retries.
 */
public class ConfigCallback implements TaskCallback {
    @Override
    public void onRetry(qp info, b error, int retryState) {
        // A null info logs the url as "null" instead of throwing.
        Log.i("ConfigCallback", "retry " + (info != null ? info.url : null) + " state " + retryState, error);
    }
}
