/*
 * Validates a server certificate chain for a hostname against the platform trust store and returns
 * the chain the platform built, turning a rejection into a peer verification failure. Two
 * instances are equal when they share the same trust manager object.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** A chain cleaner that uses `X509TrustManagerExtensions` to find roots. */
class PlatformTrustChainCleaner(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions,
) : CertificateChainCleanerBase() {
    @Suppress("UNCHECKED_CAST")
    override fun clean(
        hostname: String,
        chain: List<Certificate>,
    ): List<Certificate> {
        // The chain must hold only X509Certificate elements, since the array is typed for them.
        val certificates = (chain as List<X509Certificate>).toTypedArray()

        try {
            // Returns the chain as validated by the platform for the RSA auth type and this
            // hostname.
            return trustManagerExtensions.checkServerTrusted(
                certificates,
                "RSA",
                hostname,
            )
        } catch (ce: CertificateException) {
            // The rejection becomes an SSLPeerUnverifiedException, with the original exception
            // kept as its cause.
            val e =
                SSLPeerUnverifiedException(ce.message).apply {
                    initCause(ce)
                }
            throw e
        }
    }

    /**
     * Equality and hash both use the trust manager's identity and ignore the extensions.
     */
    override fun equals(other: Any?): Boolean = other is PlatformTrustChainCleaner && other.trustManager === this.trustManager

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
