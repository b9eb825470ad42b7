/**
 * Stand-in for the vendor app downloader com.ss.android.socialbase.appdownloader (not served): the activity a download notification's intent targets on newer systems.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class DownloadHandleNotificationActivity extends Activity {
}
