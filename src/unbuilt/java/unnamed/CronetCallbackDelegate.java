/*
 * Cronet UrlRequest.Callback that forwards each of its six callbacks, with the same arguments, to
 * a wrapped callback and adds no behavior of its own. It never calls read, followRedirect or
 * cancel on the request, so the wrapped callback stays responsible for moving the request forward.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class CronetCallbackDelegate extends UrlRequest.Callback {
    /**
     * Receives every event; if this is null, each forwarding call throws NullPointerException.
     */
    public final UrlRequest.Callback delegate;

    public CronetCallbackDelegate(UrlRequest.Callback callback) {
        super();
        this.delegate = callback;
    }

    @Override
    public void onCanceled(UrlRequest request, UrlResponseInfo info) {
        this.delegate.onCanceled(request, info);
    }

    @Override
    public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException exception) {
        this.delegate.onFailed(request, info, exception);
    }

    @Override
    public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer buffer) {
        this.delegate.onReadCompleted(request, info, buffer);
    }

    @Override
    public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
        this.delegate.onRedirectReceived(request, info, newLocationUrl);
    }

    @Override
    public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
        this.delegate.onResponseStarted(request, info);
    }

    @Override
    public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
        this.delegate.onSucceeded(request, info);
    }
}
