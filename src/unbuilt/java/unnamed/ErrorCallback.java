/*
 * Listener subtype that is handed a Throwable through onError.
 */
package unnamed;

public interface ErrorCallback extends Listener {
    public abstract void onError(Throwable error);
}
