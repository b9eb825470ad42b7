/*
 * Deprecated Apache HttpClient socket factory whose sockets come from its own sslContext, not the
 * parent's. All three constructors call super(truststore), then build sslContext through SslHelper
 * with one trust source: the truststore, a ContextTrustManager or a StreamTrustManager. Both
 * createSocket overrides pass each new socket through applySecurity, and getInstance shares one
 * factory built by the Context constructor.
 */
package net.garvira;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import ssl.SslHelper;

@Deprecated
public class SslSocketFactoryCompat extends SSLSocketFactory {
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();
    /**
     * Volatile so a thread that finds it non-null in getInstance's unlocked check also sees a
     * fully built factory.
     */
    public static volatile SslSocketFactoryCompat instance = null;
    /**
     * Set only by the Context constructor; null for the other two constructors.
     */
    public Context context;
    public SSLContext sslContext;

    public SslSocketFactoryCompat(KeyStore truststore)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        this.sslContext = SslHelper.createSslContext();
        // Trust comes from the given truststore through the platform's default trust algorithm;
        // null key managers and random source leave those to the provider's defaults.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(truststore);
        sslContext.init(null, factory.getTrustManagers(), null);
    }

    @Deprecated
    public static SslSocketFactoryCompat getInstance(
            KeyStore truststore, Context context)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException, CertificateException,
            IOException, IllegalAccessException {

        // Double-checked locking: only the first successful call builds the factory, so later
        // truststore and context arguments are ignored.
        if (instance == null) {
            synchronized (SslSocketFactoryCompat.class) {
                if (instance == null) {
                    instance = new SslSocketFactoryCompat(truststore,
                            context);
                }
            }
        }

        return instance;
    }

    /**
     * The cast throws ClassCastException for any socket that is not an SSLSocket.
     */
    public final void applySecurity(Socket socket) {
        SSLSocket sslSocket = (SSLSocket) socket;
        SslHelper.enableProtocols(sslSocket);
        SslHelper.setCipherSuites(sslSocket);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // Sockets come from sslContext, not from the truststore given to the parent constructor;
        // the host is checked with the parent's verifier, as the parent's layered socket does.
        Socket outp = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // Protocols and suites are set before verification, because verifying reads the session
        // and so drives the handshake.
        applySecurity(outp);
        try {
            getHostnameVerifier().verify(host, (SSLSocket) outp);
        } catch (IOException e) {
            // Closing on a failed host check keeps the socket from leaking before the same
            // exception is rethrown.
            outp.close();
            throw e;
        }
        return outp;
    }

    public SslSocketFactoryCompat(KeyStore truststore, Context context)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException, CertificateException,
            IOException, IllegalAccessException {
        super(truststore);
        this.context = context;
        this.sslContext = SslHelper.createSslContext();
        // The ContextTrustManager is the only trust manager, so the truststore given to super
        // plays no part in this context's trust checks.
        X509TrustManager[] pairs = new X509TrustManager[]{
                new ContextTrustManager(this.context)};
        sslContext.init(null, pairs, null);
    }

    @Override
    public Socket createSocket() throws IOException {
        // Unconnected socket; protocols and suites are set now so they apply when the caller
        // connects.
        Socket socket = sslContext.getSocketFactory().createSocket();
        applySecurity(socket);
        return socket;
    }

    @Deprecated
    public SslSocketFactoryCompat(KeyStore truststore,
            InputStream inputStream, String pwd)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException, CertificateException,
            IOException {
        super(truststore);
        this.sslContext = SslHelper.createSslContext();
        // Stream and password go unchanged to StreamTrustManager, which becomes the only trust
        // manager.
        X509TrustManager[] pairs = new X509TrustManager[]{
                new StreamTrustManager(inputStream, pwd)};
        sslContext.init(null, pairs, null);
    }
}
