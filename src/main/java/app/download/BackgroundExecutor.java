/*
 * A process-wide single-thread scheduler: jobs run one at a time, in order of their due time, on
 * one background thread.
 */
package app.download;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs delayed background jobs.
 */
public class BackgroundExecutor {
    public static final BackgroundExecutor instance = new BackgroundExecutor();
    /**
     * Nothing in this class shuts the thread down, so it lasts as long as the process.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public static BackgroundExecutor getInstance() {
        return instance;
    }

    public void schedule(Runnable runnable, long delayMs) {
        // A zero or negative delay runs the job as soon as the thread is free.
        executor.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Nothing is buffered here: every job runs when it is due.
     */
    public void flush() {
    }
}
