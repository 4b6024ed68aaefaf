/*
 * Abstract base for Play services connection-failure listeners that declares no members of its
 * own.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ConnectionFailedListenerBase implements GoogleApiClient.OnConnectionFailedListener {
}
