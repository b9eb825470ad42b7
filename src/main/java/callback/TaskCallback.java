/*
 * A single retry hook; ConfigCallback implements it by logging each retry.
 */
package callback;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

/**
 * Told when a download is retried.
 */
public interface TaskCallback {
    void onRetry(qp info, b error, int retryState);
}
