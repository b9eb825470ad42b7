/*
 * Keeps the Context it was built with in a public final field and adds no listener methods of its
 * own.
 */
package handler;

import android.content.Context;

import callback.DownloadListener;

/**
 * The download manager's download listener, holding the context it was made with.
 */
public class AppDownloadListener implements DownloadListener {
    public final Context context;

    public AppDownloadListener(Context context) {
        this.context = context;
    }
}
