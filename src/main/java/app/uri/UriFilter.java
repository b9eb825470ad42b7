package app.uri;

import android.net.Uri;
import android.text.TextUtils;

/**
 * A uri may be opened when it has a scheme.
 */
public class UriFilter {
    public static boolean isAllowed(Uri uri) {
        return uri != null && !TextUtils.isEmpty(uri.getScheme());
    }
}
