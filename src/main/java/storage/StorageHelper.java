/*
 * Asset and URL streams are drained through read and closed by try-with-resources. readString
 * decodes asset bytes as UTF-8. check and getValue share the "storage" preferences file. verify
 * hashes text as UTF-8 for comparison.
 */
package storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Small storage reads: app assets, a URL, and values kept in the "storage" preferences.
 * Failures give null or false.
 */
public final class StorageHelper {

    /**
     * True when the hex digest of value under algorithm name equals signature.
     */
    public static boolean verify(Context context, String name, String value, String signature) {
        try {
            StringBuilder hex = new StringBuilder();
            // name is a MessageDigest algorithm such as SHA-256. An unknown name throws
            // NoSuchAlgorithmException and, like a null value, results in false.
            for (byte b : MessageDigest.getInstance(name).digest(value.getBytes(StandardCharsets.UTF_8))) {
                // Each byte becomes two hex digits. For example, byte -1 gives "ff", because %02x
                // formats a byte as unsigned.
                hex.append(String.format("%02x", b));
            }
            // Case is ignored, so an uppercase signature also matches.
            return hex.toString().equalsIgnoreCase(signature);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when the stored value under name equals val.
     */
    public static boolean check(Context context, String name, String val) {
        // A null val always gives false, even when the key is missing and getValue also returns
        // null.
        return val != null && val.equals(getValue(context, name));
    }

    /**
     * The bytes of an asset of the app.
     */
    public static byte[] readBytes(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return read(in);
        } catch (IOException e) {
            // A missing asset surfaces here as an IOException, so callers get null instead of an
            // exception.
            return null;
        }
    }

    public static String readString(Context context, String fileName) {
        byte[] bytes = readBytes(context, fileName);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String getValue(Context context, String key) {
        return context.getSharedPreferences("storage", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * The bytes at a URL (http, https, file, ...).
     */
    public static byte[] loadBytes(Context context, String url) {
        // The URL is opened on the calling thread, so for network URLs this must not run on the
        // main thread. A malformed URL is an IOException and gives null.
        try (InputStream in = new URL(url).openStream()) {
            return read(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Unlike the other helpers, it throws and leaves the stream open. Its callers close the
     * stream.
     */
    public static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
