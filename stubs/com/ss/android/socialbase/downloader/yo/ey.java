package com.ss.android.socialbase.downloader.yo;

/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): a task interceptor; no members are called.
 */
public interface ey {
}
