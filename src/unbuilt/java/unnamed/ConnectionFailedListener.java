package unnamed;

/**
 * Callback that receives the failure when a connection attempt fails.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionFailure failure);
}
