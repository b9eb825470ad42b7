/*
 * Deprecated static facade: every method passes its arguments unchanged to the same-named
 * StorageHelper method and returns that result, with no checks or caching of its own.
 */
package net.garvira;

import android.content.Context;

import storage.StorageHelper;

@Deprecated
public abstract class StorageUtils {
    @Deprecated
    public static boolean verify(Context context, String name, String value,
                                        String signature) {
        return StorageHelper.verify(context, name, value, signature);
    }

    @Deprecated
    public static boolean check(Context context, String name,
                                       String val) {
        // check takes no signature, unlike verify; the decision is entirely StorageHelper's.
        return StorageHelper.check(context, name, val);
    }

    /**
     * readBytes reads an asset of the app; loadBytes reads a url.
     */
    @Deprecated
    public static byte[] readBytes(Context context, String fileName) {
        return StorageHelper.readBytes(context, fileName);
    }

    @Deprecated
    public static String readString(Context context, String fileName) {
        return StorageHelper.readString(context, fileName);
    }

    @Deprecated
    public static String getValue(Context context, String key) {
        // Whatever StorageHelper returns for a missing key, including null, reaches the caller
        // unchanged.
        return StorageHelper.getValue(context, key);
    }

    @Deprecated
    public static byte[] loadBytes(Context context, String url) {
        return StorageHelper.loadBytes(context, url);
    }
}
