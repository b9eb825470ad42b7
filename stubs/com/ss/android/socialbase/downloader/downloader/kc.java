/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): the downloader's process callback; no members are called.
 */
package com.ss.android.socialbase.downloader.downloader;

public interface kc {
}
