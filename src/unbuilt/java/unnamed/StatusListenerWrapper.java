/*
 * UrlRequest status listener that forwards each onStatus call, with its status code unchanged, to
 * a wrapped delegate listener.
 */
package unnamed;

import org.chromium.net.UrlRequest;

public final class StatusListenerWrapper extends UrlRequest.StatusListener {

  public final UrlRequest.StatusListener delegate;

  public StatusListenerWrapper(UrlRequest.StatusListener outstreamStatusListenerWrapper) {
    this.delegate = outstreamStatusListenerWrapper;
  }

  @Override
  public final void onStatus(int i) {
    delegate.onStatus(i);
  }
}
