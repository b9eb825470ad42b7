/*
 * Deprecated trust manager built from an input stream and a password, both passed unchanged to
 * BaseTrustManager; the stream-based constructors of both socket factories install it as their
 * only trust manager.
 */
package net.garvira;

import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.io.IOException;

import ssl.BaseTrustManager;

/**
 * Trust Manager through a stream
 */
@Deprecated
public class StreamTrustManager extends BaseTrustManager {

    @Deprecated
    public StreamTrustManager(InputStream inputStream, String pwd)
            throws CertificateException, NoSuchAlgorithmException,
            KeyStoreException, IOException {
        super(inputStream, pwd);
    }
}
