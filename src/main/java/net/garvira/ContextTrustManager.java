/*
 * Deprecated trust manager built from an Android Context, with all setup done by
 * BaseTrustManager's Context constructor; both socket factories here install it as the only trust
 * manager of their SSLContext.
 */
package net.garvira;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import ssl.BaseTrustManager;

/**
 * Trust Manager to be based on the Context
 */

@Deprecated
public class ContextTrustManager extends BaseTrustManager {

    @Deprecated
    public ContextTrustManager(Context context) throws IOException,
            NoSuchAlgorithmException, CertificateException, KeyStoreException,
            IllegalAccessException {
        super(context);
    }
}
