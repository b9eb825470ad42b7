/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): a request header.
 */
package com.ss.android.socialbase.downloader.l;

public class nr {
    public final String name;
    public final String value;

    public nr(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String b() {
        return name;
    }

    public String iz() {
        return value;
    }
}
