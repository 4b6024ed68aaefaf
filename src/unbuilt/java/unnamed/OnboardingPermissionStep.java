/*
 * Coroutine step run during onboarding that keeps a stored permission flag in line with the
 * current permission status, logging analytics when the permission turns on. Mode 0 follows the
 * post-notifications grant, and mode 1 or any other value follows the notification-listener grant.
 * invoke builds a fresh copy through create and runs invokeSuspend on it directly, then returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class OnboardingPermissionStep extends SuspendLambda implements Function2 {
   public final int mode;
   public final ValueSetter2 permissionGranted;
   public final Context context;
   public final ValueSetter2 onboardingState;

   public OnboardingPermissionStep(final ValueSetter2 permissionGranted, final Context context, final ValueSetter2 onboardingState, final Continuation continuation, final int mode) {
      super(2, continuation);
      this.mode = mode;
      this.permissionGranted = permissionGranted;
      this.context = context;
      this.onboardingState = onboardingState;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      // Returns a new instance holding the same setters, context and mode, bound to the given
      // continuation.
      switch (this.mode) {
         case 0: {
            ValueSetter2 state = this.onboardingState;
            return new OnboardingPermissionStep(this.permissionGranted, this.context, state, continuation, 0);
         }
         default: {
            ValueSetter2 state = this.onboardingState;
            return new OnboardingPermissionStep(this.permissionGranted, this.context, state, continuation, 1);
         }
      }
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation cont = (Continuation) continuation;
      switch (mode) {
         case 0:
            ((OnboardingPermissionStep) this.create(coroutineScope, cont)).invokeSuspend(unit);
            return unit;
         default:
            ((OnboardingPermissionStep) this.create(coroutineScope, cont)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ValueSetter2 granted = this.permissionGranted;
      ObservableValue state = this.onboardingState;
      Context context = this.context;
      switch (mode) {
         case 0:
            // A failed result is rethrown by throwIfFailed before any state is read.
            NotificationUiKt.throwIfFailed(result);
            // Logs only on the change from not granted to granted. With the flag false and the
            // status now true, one onboarding_step event is sent; once the flag is true, later
            // runs log nothing.
            if (!(Boolean) granted.getValue() && ((PermissionStatus) state.getValue()).postNotificationsGranted) {
               AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
               Bundle bundle = new Bundle();
               bundle.putString("step_name", "post_notifications");
               AnalyticsEvents.logEvent(context, bundle, "onboarding_step");
            }

            // The flag always takes the latest status, so a revoked permission sets it back to
            // false and a later grant logs again.
            granted.setValue(((PermissionStatus) state.getValue()).postNotificationsGranted);
            return unit;
         default:
            NotificationUiKt.throwIfFailed(result);
            if (!(Boolean) granted.getValue() && ((PermissionStatus) state.getValue()).listenerAccessGranted) {
               AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
               Bundle bundle = new Bundle();
               bundle.putString("step_name", "notification_listener");
               AnalyticsEvents.logEvent(context, bundle, "onboarding_step");
               // The listener grant also records a data-sync event and an activation milestone for
               // NOTIFICATION_ACCESS_GRANTED.
               AnalyticsEvents.logDataSync(context, ImportEventKind.NOTIFICATION_ACCESS_GRANTED);
               AnalyticsEvents.logActivationMilestone(context, RealImportEventKind.NOTIFICATION_ACCESS_GRANTED, null);
            }

            granted.setValue(((PermissionStatus) state.getValue()).listenerAccessGranted);
            return unit;
      }
   }
}
