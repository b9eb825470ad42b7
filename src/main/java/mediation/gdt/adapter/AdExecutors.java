/*
 * Every entry point ends in runOnUiThread, so execute and submit never run work on a background
 * thread.
 */
package mediation.gdt.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs the GDT calls that must happen on the main thread: at once when already there, else posted.
 */
public class AdExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously, before the call returns. From any
        // other thread it runs later on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void execute(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /**
     * Called from the main thread, the returned Future is already done. From another thread, get()
     * waits until the main looper has run the task.
     */
    public static <T> Future<T> submit(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        runOnUiThread(task);
        return task;
    }
}
