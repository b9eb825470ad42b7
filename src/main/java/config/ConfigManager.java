/*
 * Keeps one process-wide Context for the downloader code. Folder, settings and background queries
 * are forwarded to the downloader on every call, and none of them is cached.
 */
package config;

import android.content.Context;

import org.json.JSONObject;

import downloader.task.DownloadUtils;

/**
 * The download manager's context, folder, settings (the downloader's global settings) and the
 * app's foreground state.
 */
public class ConfigManager {
    public static Context context;

    /**
     * Prefers the application context so that no Activity is held. getContext stays null until
     * this runs.
     */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        ConfigManager.context = app != null ? app : context;
    }

    public static Context getContext() {
        return context;
    }

    public static String getDownloadPath() {
        return DownloadUtils.getDefaultSavePath();
    }

    public static JSONObject getSettings() {
        return com.ss.android.socialbase.downloader.cd.b.iz();
    }

    public static State getCurrentState() {
        return State.instance;
    }

    public static class State {
        public static final State instance = new State();

        public boolean isBackground() {
            return com.ss.android.socialbase.downloader.b.b.b().qp();
        }
    }
}
