/*
 * Messages posted here run on whichever thread owns the given looper.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the download manager's task thread.
 */
public class TaskHandler extends Handler {
    public TaskHandler(Looper looper) {
        super(looper);
    }
}
