/*
 * onReceive returns at once without reading the intent, so each broadcast leaves the downloads as
 * they were.
 */
package downloader.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives connectivity, storage and package events for the downloads. The downloader of this
 * build keeps no state that they change, so they are only received.
 */
public class AppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
