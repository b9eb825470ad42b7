/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): one download's info.
 */
package com.ss.android.socialbase.downloader.l;

import com.ss.android.socialbase.downloader.yo.vo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class qp {
    public int id;
    public String url;
    public String name;
    public String title;
    public String savePath;
    public String mimeType;
    public String extra;
    public String settings = "{}";
    public String packageName;
    public String md5;
    public List<nr> headers = new ArrayList<>();
    public vo monitor;
    public volatile int status;
    public volatile long curBytes;
    public volatile long totalBytes;
    public int visibility;
    public boolean hidden;

    /** Whether the download finished. */
    public boolean qz() {
        return status == -3;
    }

    /** The target file's path. */
    public String yk() {
        return new File(savePath, name).getPath();
    }

    /** The download's settings as JSON text. */
    public String db() {
        return settings;
    }

    public void u(int visibility) {
        this.visibility = visibility;
    }

    public void jc(boolean hidden) {
        this.hidden = hidden;
    }
}
