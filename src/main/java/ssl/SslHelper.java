package ssl;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Static TLS helpers: an SSLContext for "TLS" and two adjusters that narrow a socket's enabled
 * protocols and cipher suites. Apply the adjusters before the socket's handshake, since they set
 * what it offers.
 */
public final class SslHelper {
    public static final List<String> PROTOCOLS = Arrays.asList("TLSv1.2", "TLSv1.3");
    public static final String[] WEAK_CIPHER_PARTS = {"NULL", "anon", "EXPORT", "_DES_", "3DES", "RC4", "MD5"};

    public static SSLContext createSslContext() throws NoSuchAlgorithmException {
        // The context comes back uninitialised and needs init(...) before use.
        return SSLContext.getInstance("TLS");
    }

    /**
     * Leaves only TLS 1.2 and 1.3 enabled, as far as the socket supports them.
     */
    public static void enableProtocols(SSLSocket socket) {
        List<String> enabled = new ArrayList<>();
        for (String protocol : socket.getSupportedProtocols()) {
            if (PROTOCOLS.contains(protocol)) {
                enabled.add(protocol);
            }
        }
        // If the socket supports neither version, its enabled protocols stay as they were instead
        // of becoming empty.
        if (!enabled.isEmpty()) {
            socket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
    }

    /**
     * Drops the null, anonymous, export, DES, RC4 and MD5 suites from the enabled ones.
     */
    public static void setCipherSuites(SSLSocket socket) {
        List<String> enabled = new ArrayList<>();
        for (String suite : socket.getEnabledCipherSuites()) {
            boolean weak = false;
            for (String part : WEAK_CIPHER_PARTS) {
                // A plain substring test. A name containing "RC4" is removed, and "3DES" catches
                // names such as TLS_RSA_WITH_3DES_EDE_CBC_SHA, where "_DES_" does not match
                // because "3" precedes "DES".
                weak |= suite.contains(part);
            }
            if (!weak) {
                enabled.add(suite);
            }
        }
        // Starts from the suites already enabled, so it only ever narrows them. If every suite
        // matches, an empty array is set.
        socket.setEnabledCipherSuites(enabled.toArray(new String[0]));
    }
}
