package model;

import listener.DownloadListener;

/**
 * A download task's own listener; it can also be registered for every task.
 */
public interface DownloadEventListener extends DownloadListener {
}
