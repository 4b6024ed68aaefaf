/*
 * Routes an input to one of the handler's overloads, chosen by kind: 0 for ad request errors, 1
 * for unknown hosts, and any other value for socket exceptions.
 */
package unnamed;

import java.net.SocketException;
import java.net.UnknownHostException;

import dramerex.ErrorHandler;

public final class ErrorMapper implements ApplyFunction {
    public final int kind;
    public final ErrorHandler handler;

    public ErrorMapper(ErrorHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        ErrorHandler handler = this.handler;
        switch (kind) {
            case 0:
                // An input of the wrong type for its kind throws ClassCastException at the cast.
                return handler.handle((AdRequestError) input);
            case 1:
                return handler.handle((UnknownHostException) input);
            default:
                return handler.handle((SocketException) input);
        }
    }
}
