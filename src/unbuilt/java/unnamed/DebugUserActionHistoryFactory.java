/*
 * Deferred factory for the debug user-action-history activity. invoke returns a view-model
 * factory: kind 0 gives an AppViewModelFactory with code 5, and any other kind gives a factory
 * backed by a ContextSupplier.
 */
package unnamed;

import android.content.Context;

import com.cylano.app.notification_organizer.compose.ui.settings.DebugUserActionHistoryActivity;

import java.util.Objects;

public final class DebugUserActionHistoryFactory implements Function0 {
    public final int kind;
    public final DebugUserActionHistoryActivity activity;

    public DebugUserActionHistoryFactory(DebugUserActionHistoryActivity debugUserActionHistoryActivity, int i) {
        this.kind = i;
        this.activity = debugUserActionHistoryActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Context context = this.activity;
        switch (i) {
            case 0:
                int i2 = DebugUserActionHistoryActivity.stability;
                return new AppViewModelFactory(Objects.requireNonNull(context.getApplicationContext()), 5);
            default:
                int i3 = DebugUserActionHistoryActivity.stability;
                Context applicationContext = context.getApplicationContext();
                // getClass() throws NullPointerException when the activity has no application
                // context yet.
                applicationContext.getClass();
                // The application-level context is taken again and handed to ContextSupplier with
                // code 6.
                Context applicationContext2 = applicationContext.getApplicationContext();
                return new SupplierViewModelFactory(new ContextSupplier(applicationContext2, 6));
        }
    }
}
