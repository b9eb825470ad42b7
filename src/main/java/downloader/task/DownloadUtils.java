/*
 * Helpers for the downloader's files: installing a finished apk, checking mime types, naming files
 * and finding the default folder.
 */
package downloader.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;

import java.io.File;

public class DownloadUtils {
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * Opens the installer for a finished download: 1 when it was started, 0 otherwise.
     */
    public static int installApp(Context context, int downloadId, boolean newTask) {
        com.ss.android.socialbase.downloader.l.qp info = l.iz(context).am(downloadId);
        // Returns 0 when the downloader has no record for downloadId, when its qz() check fails,
        // or when the file at yk() is gone.
        if (info == null || !info.qz() || !new File(info.yk()).exists()) {
            return 0;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(info.yk())), APK_MIME_TYPE);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
        // callers without an Activity pass true.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return 1;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static boolean isApkMimeType(String mimeType) {
        return APK_MIME_TYPE.equals(mimeType);
    }

    /**
     * The file name the url suggests for its mime type.
     */
    public static String generateFileName(String url, String title, String mimeType, boolean hidden) {
        // A url ending in /app.apk, with the apk mime type, gives "app.apk".
        return URLUtil.guessFileName(url, null, mimeType);
    }

    public static String getDefaultSavePath() {
        return l.iz(qp.nt()).qp().getAbsolutePath();
    }
}
