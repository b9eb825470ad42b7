/*
 * A single worker runs runnables in submission order, so a slow runnable delays every later one.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the download manager's operations one at a time, in order, off the main thread.
 */
public class DownloadExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
