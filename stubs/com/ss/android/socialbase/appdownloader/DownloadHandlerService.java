/**
 * Stand-in for the vendor app downloader com.ss.android.socialbase.appdownloader (not served): the service a download notification's intent targets; the stand-in posts no notifications.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadHandlerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
