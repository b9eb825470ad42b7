/*
 * Builds TLS pieces that use the platform's default certificate and hostname checks, while
 * hostnameVerifierFor also limits accepted names to a fixed list of hosts. The trust manager wraps
 * the system one, the socket factory is built on that wrapper, and both verifiers share
 * verifyByDefault.
 */
package app.net

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

private fun platformTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as KeyStore?)
    // Initialising with a null KeyStore loads the system CA store, and first() throws if no X509
    // manager is returned.
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

fun createDefaultTrustManager(): X509TrustManager = object : X509TrustManager {
    private val delegate = platformTrustManager()

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        delegate.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return delegate.acceptedIssuers
    }
}

/**
 * 创建一个使用系统默认证书校验的 SSLSocketFactory
 */
fun createDefaultSocketFactory(): SSLSocketFactory {
    return try {
        SSLContext.getInstance("SSL").apply {
            init(null, arrayOf<TrustManager>(createDefaultTrustManager()), SecureRandom())
        }.socketFactory
    } catch (e: Exception) {
        // Checked setup errors, such as a missing algorithm, are rethrown as unchecked exceptions.
        throw RuntimeException(e)
    }
}

/**
 * A null hostname or session is rejected before the default verifier is reached.
 */
private fun verifyByDefault(hostname: String?, session: SSLSession?): Boolean =
    hostname != null && session != null &&
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)

/**
 * The name must equal one of the hosts exactly, so a.example.com does not match example.com, and
 * it must still pass the default check.
 */
private fun verifyHost(hosts: Array<out String>, hostname: String?, session: SSLSession?) =
    hosts.contains(hostname) && verifyByDefault(hostname, session)

fun hostnameVerifierFor(vararg hosts: String = arrayOf(ApiConfig.host)) =
    HostnameVerifier { hostname, session -> verifyHost(hosts, hostname, session) }

/**
 * 创建一个使用系统默认校验的 HostnameVerifier
 */
fun createDefaultHostnameVerifier(): HostnameVerifier {
    return HostnameVerifier { hostname, session ->
        verifyByDefault(
            hostname,
            session
        )
    }
}
