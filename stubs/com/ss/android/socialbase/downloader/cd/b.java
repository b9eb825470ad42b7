/**
 * Stand-in for the vendor downloader com.ss.android.socialbase (not served): download settings. A download's own settings (registered under its id) come first, then
 * the global ones; a missing key gives the default. Flags are 1 for on.
 */
package com.ss.android.socialbase.downloader.cd;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    public static final JSONObject global = new JSONObject();
    public static final Map<Integer, JSONObject> byId = new ConcurrentHashMap<>();
    public final JSONObject json;

    public b(JSONObject json) {
        this.json = json;
    }

    public static b qp() {
        return new b(global);
    }

    public static b b(int id) {
        JSONObject json = byId.get(id);
        return new b(json != null ? json : global);
    }

    public static b b(JSONObject json) {
        return new b(json != null ? json : global);
    }

    public static void b(int id, JSONObject json) {
        if (json != null) {
            byId.put(id, json);
        }
    }

    public static JSONObject iz() {
        return global;
    }

    public JSONObject of(String key) {
        return json.has(key) ? json : global;
    }

    public int b(String key, int defaultValue) {
        return of(key).optInt(key, defaultValue);
    }

    public boolean b(String key) {
        return of(key).optInt(key, 0) == 1;
    }

    public int iz(String key) {
        return of(key).optInt(key, 0);
    }

    public boolean iz(String key, boolean defaultValue) {
        return of(key).optInt(key, defaultValue ? 1 : 0) == 1;
    }
}
