/*
 * Deprecated javax socket factory that builds its TLS sockets from an sslContext whose only trust
 * manager is a ContextTrustManager or a StreamTrustManager, chosen by constructor. Every
 * createSocket variant ends in either the two-argument or the layered sslContext call, and each
 * resulting SSLSocket passes through applySecurity before it is returned. getInstance keeps one
 * shared Context-based factory.
 */
package net.garvira;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import ssl.SslHelper;

@Deprecated
public class TrustedSocketFactory extends SSLSocketFactory {
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();
    /**
     * Volatile so the unlocked null check in getInstance never sees a partly built factory.
     */
    public static volatile TrustedSocketFactory instance = null;
    /**
     * Stays null until a constructor finishes initialising it; every createSocket variant relies
     * on it.
     */
    public SSLContext sslContext = null;
    public Context context;

    public TrustedSocketFactory(Context context) throws IOException,
            NoSuchAlgorithmException, CertificateException, KeyStoreException,
            KeyManagementException, IllegalAccessException {
        this.context = context;
        sslContext = SslHelper.createSslContext();
        X509TrustManager[] trustManagers = new X509TrustManager[]{
                new ContextTrustManager(this.context)
        };
        sslContext.init(null, trustManagers, null);
    }

     @Deprecated
     public static TrustedSocketFactory getInstance(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        // Double-checked locking: the first caller's context builds the shared factory and later
        // contexts are ignored.
        if (instance == null) {
            synchronized (TrustedSocketFactory.class) {
                if (instance == null) {
                    instance = new TrustedSocketFactory(context);
                }
            }
        }
        return instance;
     }

     /**
      * Callers in this class check instanceof first, so the cast cannot fail for them.
      */
     public final void applySecurity(Socket socket) {
        SSLSocket sslSocket = (SSLSocket) socket;
        SslHelper.enableProtocols(sslSocket);
        SslHelper.setCipherSuites(sslSocket);
     }

    @Override
    public Socket createSocket(String host, int port) throws IOException,
            UnknownHostException {
        Socket socket = sslContext.getSocketFactory()
                .createSocket(host, port);
        // Only SSLSockets are hardened; any other socket is returned as created.
        if(socket instanceof SSLSocket){
            applySecurity(socket);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        return createSocket(address.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException, UnknownHostException {
        // Routed to the two-argument form so this variant gets the same applySecurity treatment.
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return createSocket(address.getHostAddress(), port);
    }

    @Deprecated
    public TrustedSocketFactory(InputStream inputStream, String pwd) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException {
         // Stream-based setup leaves context null; stream and password go unchanged to
         // StreamTrustManager.
         sslContext = SslHelper.createSslContext();
         X509TrustManager[] trustManagers = new X509TrustManager[]{
                 new StreamTrustManager(inputStream, pwd)
         };
         sslContext.init(null, trustManagers, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the
        // result also closes that socket.
        Socket outputSocket = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        if(outputSocket instanceof SSLSocket){
            applySecurity(outputSocket);
        }
        return outputSocket;
    }
}
