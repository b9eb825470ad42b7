/*
 * Delegates URI permission entirely to UriFilter.isAllowed and returns its answer unchanged.
 */
package app.check;

import android.net.Uri;

import app.uri.UriFilter;

public class UriChecker {
    public static boolean isUriAllowed(Uri uri) {
        return UriFilter.isAllowed(uri);
    }
}
