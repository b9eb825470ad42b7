package model;

/**
 * Callback of a download task's update; no members are called.
 */
public interface DownloadCallback {
}
