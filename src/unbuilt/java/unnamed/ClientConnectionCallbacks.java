/*
 * Receives connection-progress reports for one Play services API client, tied to a
 * GoogleApiManager and identified by its ApiKey. A binding report is passed on as a
 * ServiceBindingRunnable. A failure report goes to the connection object that the manager's j map
 * holds under the same key.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zacs;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class ClientConnectionCallbacks implements BaseGmsClient.ConnectionProgressReportCallbacks, zacs {
    public final GoogleApiManager manager;
    public final Api.Client client;
    public final ApiKey apiKey;
    public IAccountAccessor accountAccessor = null;
    public Set scopes = null;
    public boolean requestPending = false;

    public ClientConnectionCallbacks(GoogleApiManager googleApiManager, Api.Client client, ApiKey apiKey) {
        this.manager = googleApiManager;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        // The report is not handled inline: this object and the result are wrapped in a
        // ServiceBindingRunnable and given to post on the manager's n.
        this.manager.n.post(new ServiceBindingRunnable(this, connectionResult));
    }

    public final void reportFailure(ConnectionResult connectionResult) {
        zabq connection = (zabq) this.manager.j.get(this.apiKey);
        // If no connection is registered under apiKey, the failure is dropped without error.
        if (connection != null) {
            connection.n(connectionResult);
        }
    }
}
