/*
 * Drains an input stream into memory in 4096-byte chunks, then decodes the whole content with the
 * named charset.
 */
package runtime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    /**
     * Reads the stream to its end; the stream is left open.
     */
    public static String readString(InputStream in, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // An unknown charset name throws UnsupportedEncodingException, which falls under the
        // declared IOException.
        return out.toString(charset);
    }
}
