/*
 * Holds completion callbacks in a static list shared by every instance and runs each of them when
 * initialization ends.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.Scheduler;

public class FinishHub extends Scheduler {

    /**
     * The copy-on-write list lets notifyFinish iterate while callbacks are being added.
     */
    public static final List<FinishCallback> listeners = new CopyOnWriteArrayList<>();

    /**
     * 触发回调
     */
    public static void notifyFinish() {
        for (FinishCallback callback : listeners) {
            callback.onFinish();
        }
    }

    @Override
    public void addListener(FinishCallback callback) {
        if (callback != null) {
            listeners.add(callback);
        }
    }
}
