/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): the downloader. It keeps this process's downloads by id (in memory) and fetches each with
 * one plain HTTP GET into savePath/name: no chunks, retries or notifications. Status codes: 1
 * queued, 4 downloading, -2 paused, -3 done, -1 failed, -4 cancelled.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.l.nr;
import com.ss.android.socialbase.downloader.l.yo;
import com.ss.android.socialbase.downloader.yo.vo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class l {
    public static l instance;
    public final Map<Integer, com.ss.android.socialbase.downloader.l.qp> infos = new ConcurrentHashMap<>();
    public kc config;
    public vo monitor;

    public static synchronized l iz(Context context) {
        if (qp.nt() == null) {
            qp.b(context);
        }
        if (instance == null) {
            instance = new l();
        }
        return instance;
    }

    /**
     * A builder for a new download.
     */
    public static yo b(Context context) {
        iz(context);
        return new yo();
    }

    public com.ss.android.socialbase.downloader.l.qp iz(String url, String dir) {
        return infos.get(qp.b(url, dir));
    }

    public File qp() {
        return new File(qp.nt().getFilesDir(), "downloads");
    }

    public List<com.ss.android.socialbase.downloader.l.qp> qp(String mimeType) {
        List<com.ss.android.socialbase.downloader.l.qp> list = new ArrayList<>();
        for (com.ss.android.socialbase.downloader.l.qp info : infos.values()) {
            if (mimeType.equals(info.mimeType)) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * The finished downloads of mimeType.
     */
    public List<com.ss.android.socialbase.downloader.l.qp> yo(String mimeType) {
        List<com.ss.android.socialbase.downloader.l.qp> list = qp(mimeType);
        for (com.ss.android.socialbase.downloader.l.qp info : new ArrayList<>(list)) {
            if (!info.qz()) {
                list.remove(info);
            }
        }
        return list;
    }

    public List<com.ss.android.socialbase.downloader.l.qp> b(String url) {
        List<com.ss.android.socialbase.downloader.l.qp> list = new ArrayList<>();
        for (com.ss.android.socialbase.downloader.l.qp info : infos.values()) {
            if (url.equals(info.url)) {
                list.add(info);
            }
        }
        return list;
    }

    public com.ss.android.socialbase.downloader.l.qp am(int id) {
        return infos.get(id);
    }

    /** Pauses. */
    public void b(int id) {
        com.ss.android.socialbase.downloader.l.qp info = infos.get(id);
        if (info != null) {
            info.status = -2;
        }
    }

    /** Restarts a failed or cancelled download. */
    public void nr(int id) {
        start(infos.get(id));
    }

    /** Resumes a paused download (from the start). */
    public void qp(int id) {
        start(infos.get(id));
    }

    /** Cancels every download of url. */
    public void nr(String url) {
        for (com.ss.android.socialbase.downloader.l.qp info : b(url)) {
            info.status = -4;
        }
    }

    public kc iz() {
        return config;
    }

    public void b(kc config) {
        this.config = config;
    }

    public void b(vo monitor) {
        this.monitor = monitor;
    }

    public void start(final com.ss.android.socialbase.downloader.l.qp info) {
        if (info == null || info.status == 1 || info.status == 4) {
            return;
        }
        info.status = 1;
        qp.executor.execute(new Runnable() {
            @Override
            public void run() {
                download(info);
            }
        });
    }

    public void download(com.ss.android.socialbase.downloader.l.qp info) {
        if (info.status != 1) {
            return;
        }
        info.status = 4;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            for (nr header : info.headers) {
                connection.setRequestProperty(header.b(), header.iz());
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            info.totalBytes = connection.getContentLengthLong();
            File file = new File(info.savePath, info.name);
            file.getParentFile().mkdirs();
            info.curBytes = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while (info.status == 4 && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    info.curBytes += n;
                }
            }
            if (info.status == 4) {
                info.status = -3;
            }
        } catch (IOException e) {
            info.status = -1;
            com.ss.android.socialbase.downloader.am.b.b(info.monitor != null ? info.monitor : monitor, info,
                    new com.ss.android.socialbase.downloader.nr.b(1000, e.toString()), -1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
