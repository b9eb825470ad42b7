/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): a download's notification handler; no members are called.
 */
package com.ss.android.socialbase.downloader.yo;

public interface e {
}
