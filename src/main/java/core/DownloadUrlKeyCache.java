/*
 * Maps each url to a key. putKey records one pair, and removeKey forgets every url filed under a
 * key.
 */
package core;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.DownloadInfo;

/**
 * The keys tasks are filed under when "filter_download_url_key" is on: the url without its query,
 * so one file behind changing query strings is one task.
 */
public class DownloadUrlKeyCache {
    public static final DownloadUrlKeyCache instance = new DownloadUrlKeyCache();
    /** Key by url. */
    public final Map<String, String> keys = new ConcurrentHashMap<>();

    public static DownloadUrlKeyCache getInstance() {
        return instance;
    }

    public String getKey(String url) {
        // ConcurrentHashMap rejects a null key, so a null url is answered with null. putKey throws
        // on a null key or url.
        return url == null ? null : keys.get(url);
    }

    public void putKey(String key, String url) {
        keys.put(url, key);
    }

    public void removeKey(String key) {
        keys.values().removeAll(Collections.singleton(key));
    }

    public String generateKey(DownloadInfo info) {
        String url = info.getDownloadUrl();
        // Urls ending in /a.apk?t=1 and /a.apk?t=2 both give the key ending in /a.apk. A null or
        // empty url gives null.
        return TextUtils.isEmpty(url) ? null : Uri.parse(url).buildUpon().clearQuery().build().toString();
    }
}
