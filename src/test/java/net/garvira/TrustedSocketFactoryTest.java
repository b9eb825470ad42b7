/*
 * Tests TLS trust built from an in-memory truststore. Before the tests run, keytool makes two
 * self-signed RSA key pairs in a temporary folder. Each certificate is packed alone into a
 * serialized truststore, so rightTrust trusts only the server's key and wrongTrust only an
 * unrelated one. serveOnce starts a one-shot TLS server that sends the byte 42. Each check
 * connects to a fresh server and expects either that byte or an SSLException.
 */
package net.garvira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

public class TrustedSocketFactoryTest {
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    static KeyStore server;
    static byte[] rightTrust;
    static byte[] wrongTrust;

    static KeyStore selfSigned(String alias) throws Exception {
        File file = new File(dir.getRoot(), alias + ".p12");
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", alias, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", "secret").inheritIO().start();
        // A nonzero exit means keytool failed, so the test stops here instead of loading a missing
        // or partial file.
        assertEquals(0, p.waitFor());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, "secret".toCharArray());
        }
        return ks;
    }

    static byte[] trustStoreOf(KeyStore ks, String alias) throws Exception {
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) initializes an empty store; setCertificateEntry on a KeyStore that was
        // never loaded throws KeyStoreException.
        trust.load(null, null);
        trust.setCertificateEntry(alias, ks.getCertificate(alias));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        trust.store(out, "secret".toCharArray());
        return out.toByteArray();
    }

    @BeforeClass
    public static void stores() throws Exception {
        server = selfSigned("server");
        rightTrust = trustStoreOf(server, "server");
        wrongTrust = trustStoreOf(selfSigned("other"), "other");
    }

    /** Serves one TLS connection on 127.0.0.1, answering one byte. */
    static int serveOnce() throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(server, "secret".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Null trust managers and a null random take the defaults; the server presents the
        // "server" key and asks nothing of the client.
        context.init(kmf.getKeyManagers(), null, null);
        SSLServerSocket serverSocket = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            // The server socket closes after its first accepted connection, so each call serves
            // exactly one client. Server-side errors, such as a refused handshake, are swallowed
            // because the client side asserts them.
            try (SSLServerSocket s = serverSocket; Socket client = s.accept()) {
                client.getOutputStream().write(42);
                client.getOutputStream().flush();
            } catch (Exception ignored) {
            }
        });
        // Daemon, so a thread still blocked in accept cannot keep the JVM alive after the tests.
        thread.setDaemon(true);
        thread.start();
        return serverSocket.getLocalPort();
    }

    @Test
    public void handshakeWithRightStoreAndRefusalWithWrongOne() throws Exception {
        int port = serveOnce();
        TrustedSocketFactory factory = new TrustedSocketFactory(new ByteArrayInputStream(rightTrust), "secret");
        try (SSLSocket socket = (SSLSocket) factory.createSocket("127.0.0.1", port)) {
            socket.startHandshake();
            assertEquals(42, socket.getInputStream().read());
        }

        // A second server is needed because the first one has already closed after serving one
        // client.
        int port2 = serveOnce();
        TrustedSocketFactory wrong = new TrustedSocketFactory(new ByteArrayInputStream(wrongTrust), "secret");
        try (SSLSocket socket = (SSLSocket) wrong.createSocket("127.0.0.1", port2)) {
            // The wrong store cannot build a path to the server's certificate, so the handshake
            // fails; SSLHandshakeException is a subclass of SSLException.
            assertThrows(SSLException.class, socket::startHandshake);
        }
    }

    @Test
    public void layeredSocketFromTruststoreChecksTheHost() throws Exception {
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(new ByteArrayInputStream(rightTrust), "secret".toCharArray());
        SslSocketFactoryCompat factory = new SslSocketFactoryCompat(trust);
        int port = serveOnce();
        // Layers TLS over an already connected plain socket, and true closes that socket along
        // with the layered one. Passing "localhost" as the host is expected to succeed.
        try (Socket socket = factory.createSocket(new Socket("127.0.0.1", port), "localhost", port, true)) {
            assertEquals(42, socket.getInputStream().read());
        }

        int port2 = serveOnce();
        // The refusal is expected from createSocket itself, so SslSocketFactoryCompat must
        // handshake and check the host name inside that call.
        assertThrows(SSLException.class,
                () -> factory.createSocket(new Socket("127.0.0.1", port2), "other.example", port2, true));
    }
}
