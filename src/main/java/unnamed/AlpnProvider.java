/*
 * Abstracts ALPN-style protocol negotiation on an SSLSocket: it checks support, sets the offered
 * protocols, and reads back the protocol that was selected.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnProvider {
    boolean isSupported();

    String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;

    void setProtocols(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException;

    boolean supportsSocket(SSLSocket sSLSocket);
}
