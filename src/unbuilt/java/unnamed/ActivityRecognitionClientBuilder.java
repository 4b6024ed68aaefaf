/*
 * Builds the Google Play services client for the activity recognition API. It hands the context,
 * looper and both connection callbacks to a new zzaz under the fixed API name
 * "activity_recognition".
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaz;

public final class ActivityRecognitionClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast requires an API declared with NoOptions; any other options object throws
        // ClassCastException here.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        // Settings come from a new GoogleApiClient.Builder over the same context rather than from
        // the clientSettings argument.
        return new zzaz(context, looper, connectionCallbacks, onConnectionFailedListener, "activity_recognition", new GoogleApiClient.Builder(context).buildClientSettings());
    }
}
