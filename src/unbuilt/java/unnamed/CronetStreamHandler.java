/*
 * A URLStreamHandler that hands every connection request to a Cronet request context, so URLs
 * built with this handler open their connections through Cronet. The proxy overload forwards the
 * proxy unchanged.
 */
package unnamed;

import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.chromium.net.impl.CronetUrlRequestContext;

public final class CronetStreamHandler extends URLStreamHandler {
   public final CronetUrlRequestContext cronetContext;

   public CronetStreamHandler(CronetUrlRequestContext cronetContext) {
      this.cronetContext = cronetContext;
   }

   @Override
   public final URLConnection openConnection(URL paramURL) {
      return cronetContext.openConnection(paramURL);
   }

   @Override
   public final URLConnection openConnection(URL paramURL, Proxy paramProxy) {
      return cronetContext.openConnection(paramURL, paramProxy);
   }
}
