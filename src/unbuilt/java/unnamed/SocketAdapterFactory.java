/*
 * Adapter provider that always reports a socket as unsupported and creates a new
 * PlatformSocketAdapter on each call, ignoring the socket in both methods.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SocketAdapterProvider {
    @Override
    public TlsSocketAdapter createAdapter(SSLSocket socket) {
        return new PlatformSocketAdapter();
    }

    @Override
    public boolean isSupported(SSLSocket socket) {
        // reading the flag initializes the platform support class
        boolean available = PlatformSocketSupport.isAvailable;
        return false;
    }
}
