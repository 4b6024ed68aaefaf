/*
 * Delivers a stored result to a callback: a Success value goes to onSuccess, a Failure error goes
 * to onError, and any other result type calls Crasher.fail.
 */
package unnamed;

public final class ResultDispatcher implements Dispatchable {
    public final CallbackHolder callback;
    public final Result result;

    public ResultDispatcher(CallbackHolder callback, Result result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void dispatch() {
        Result result = this.result;
        boolean z = result instanceof Success;
        CallbackHolder callback = this.callback;
        if (z) {
            callback.onSuccess(((Success) result).value);
            return;
        }
        if (!(result instanceof Failure)) {
            Crasher.fail();
        } else {
            callback.onError(((Failure) result).error);
        }
    }
}
