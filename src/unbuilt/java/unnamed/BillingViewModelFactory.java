/*
 * Produces one of four dependencies for a BillingActivity on each invoke, chosen by the kind byte
 * fixed at construction: a PurchaseViewModel, a NotificationRepository, the repository of the
 * AppContainerHolder instance, or the result of NotificationCanceler.INSTANCE.from. Every branch
 * works from the activity's application or application context.
 */
package unnamed;

import android.content.Context;

import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity;

import java.util.Objects;

public final class BillingViewModelFactory implements ci2 {

  @Override
  public final Object invoke() {
    // kind selects which lazily created dependency is produced
    switch (this.kind) {
      case 0: {
        int stable = BillingActivity.stable;
        AppLifecycleObserver factory = new AppLifecycleObserver(Objects.requireNonNull(this.activity.getApplication()), (byte)0);
        o27 store = this.activity.d();
        fa1 extras = q27.d(this.activity);
        y8 provider = new y8(store, factory, extras);
        su0 modelClass = o75.a(PurchaseViewModel.class);
        String qualifiedName = modelClass.f();
        if (qualifiedName != null) {
          // The lookup key is the AndroidX ViewModelProvider default-key prefix followed by the
          // qualified class name, so the result is keyed by class.
          return (PurchaseViewModel) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
        }

        // Reached only when the class has no qualified name; ma.l is called with that message and
        // null is returned.
        ma.l("Local and anonymous classes can not be ViewModels");
        return null;
      }
      case 1: {
        int stable = BillingActivity.stable;
        Context context = this.activity.getApplicationContext();
        return new NotificationRepository(Objects.requireNonNull(context), (byte)5);
      }
      case 2: {
        int stable = BillingActivity.stable;
        ContainerFactory companion = AppContainerHolder.Companion;
        return AppContainerHolder.getInstance(this.activity.getApplicationContext()).repository;
      }
      // Any kind other than 0, 1 or 2 lands here.
      default: {
        int stable = BillingActivity.stable;
        NotificationCanceler canceler = NotificationCanceler.INSTANCE;
        return canceler.from(this.activity.getApplicationContext());
      }
    }
  }

  public final byte kind;
  public final BillingActivity activity;

  public BillingViewModelFactory(BillingActivity activity, byte kind) {
    this.kind = kind;
    this.activity = activity;
  }
}
