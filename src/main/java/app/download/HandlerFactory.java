/*
 * Builds the download controller's TaskHandler on a newly started HandlerThread.
 */
package app.download;

import android.os.HandlerThread;

import dispatch.TaskHandler;

public class HandlerFactory {
    /**
     * A handler on a new thread of its own.
     */
    public static TaskHandler createTaskHandler() {
        HandlerThread thread = new HandlerThread("download_task");
        // start must come before getLooper, which returns null for a thread that is not alive.
        // Nothing here quits the thread, so each call leaves one more thread running.
        thread.start();
        return new TaskHandler(thread.getLooper());
    }
}
