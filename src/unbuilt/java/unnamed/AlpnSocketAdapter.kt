/*
 * Writes the ALPN protocol list onto an SSL socket, reads back the negotiated protocol, and
 * reports through SUPPORTED whether the runtime offers the application-protocol API.
 */
package unnamed

import javax.net.ssl.SSLSocket

class AlpnSocketAdapter : qt4() {

    override fun d(sslSocket: SSLSocket, sslSocketHost: String?, protocols: List<l25>) {
        val sslParameters = sslSocket.sslParameters
        // HTTP_1_0 entries are dropped and each remaining entry contributes its a value, keeping
        // list order.
        sslParameters.applicationProtocols =
            protocols.filterNot { it == l25.HTTP_1_0 }.map { it.a }.toTypedArray()
        sslSocket.sslParameters = sslParameters
    }

    override fun f(sslSocket: SSLSocket): String? =
        try {
            sslSocket.applicationProtocol.takeIf { it?.isNotEmpty() == true }
        } catch (e: UnsupportedOperationException) {
            null
        }

    companion object {
        @JvmField
        val SUPPORTED: Boolean =
            System.getProperty("java.specification.version")?.toIntOrNull()?.let { it >= 9 } ?: try {
                SSLSocket::class.java.getMethod("getApplicationProtocol")
                true
            } catch (e: NoSuchMethodException) {
                false
            }
    }
}
