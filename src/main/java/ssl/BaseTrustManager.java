/*
 * Wraps an X509TrustManager made by the default-algorithm TrustManagerFactory over a chosen
 * KeyStore, and forwards all three checks to it. The two constructors differ only in the KeyStore
 * they pass to init: null, or one loaded from a stream. Since both call init, delegate is set
 * before any check can run.
 */
package ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Validates certificate chains against a trust store: the device's CA store (Context
 * constructor; the app bundles no CA file of its own) or a keystore read from a stream.
 */
public class BaseTrustManager implements X509TrustManager {
    /**
     * Public and non-final, so it can be replaced after construction. Every check uses whatever it
     * holds at call time.
     */
    public X509TrustManager delegate;

    public BaseTrustManager(Context context) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, IllegalAccessException {
        init(null);
    }

    public BaseTrustManager(InputStream inputStream, String pwd) throws CertificateException,
            NoSuchAlgorithmException, KeyStoreException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // The stream must be in KeyStore.getDefaultType()'s format. pwd must be non-null because
        // toCharArray is called on it. A wrong password makes load throw IOException.
        keyStore.load(inputStream, pwd.toCharArray());
        init(keyStore);
    }

    /**
     * Keeps the first X509TrustManager the factory returns and stops. Being final, it cannot be
     * overridden, so the constructors always run this code.
     */
    public final void init(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                delegate = (X509TrustManager) manager;
                return;
            }
        }
        // Reached only when the factory yields no X509TrustManager. The constructor then fails, so
        // no instance exists with a null delegate.
        throw new KeyStoreException("no X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
