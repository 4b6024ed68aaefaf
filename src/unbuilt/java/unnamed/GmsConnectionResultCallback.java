/*
 * Turns a stored result code and extras bundle into one of two abstract outcomes when a(Object)
 * runs. A zero code asks the subclass's handleSuccess. A false answer, or any non-zero code, first
 * calls zzd(1, null) on the client and then passes a ConnectionResult to handleFailure.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

public abstract class GmsConnectionResultCallback extends zzc {
    public final BaseGmsClient client;
    public final int resultCode;
    public final Bundle extras;

    public GmsConnectionResultCallback(BaseGmsClient baseGmsClient, int i, Bundle bundle) {
        super(baseGmsClient);
        this.client = baseGmsClient;
        this.resultCode = i;
        this.extras = bundle;
    }

    @Override
    public final void a(Object obj) {
        BaseGmsClient client = this.client;
        int i = this.resultCode;
        if (i == 0) {
            if (!handleSuccess()) {
                client.zzd(1, null);
                // A refused success is reported as failure code 8, with no resolution intent.
                handleFailure(new ConnectionResult(8, null, null));
            }
            return;
        }
        client.zzd(1, null);
        Bundle bundle = this.extras;
        PendingIntent pendingIntent = null;
        if (bundle != null) {
            // The PendingIntent is read from the extras under the key pendingIntent. It stays null
            // when there are no extras or no such entry.
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        }
        handleFailure(new ConnectionResult(i, pendingIntent, null));
    }

    public abstract boolean handleSuccess();

    public abstract void handleFailure(ConnectionResult connectionResult);
}
