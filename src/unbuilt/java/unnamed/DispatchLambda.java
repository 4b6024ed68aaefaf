/*
 * Two-argument callback that forwards the stored enabled and modifier callbacks, the composer
 * argument and an adjusted int to one of seven functions picked by $flag. Flags 0 to 5 each have
 * their own target and any other value goes to ox6.a; every branch returns no6.a.
 */
package unnamed;

public final class DispatchLambda implements si2 {
   public final byte $flag;
   public final ci2 enabled;
   public final ci2 modifier;
   public final int $dispatchReceiverUseCaseId;

   public DispatchLambda(ci2 enabled, ci2 modifier, int dispatchReceiverUseCaseId, byte flag) {
      this.$flag = flag;
      this.enabled = enabled;
      this.modifier = modifier;
      this.$dispatchReceiverUseCaseId = dispatchReceiverUseCaseId;
   }

   // Re-invokes the composable chosen by $flag with updated changed flags
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      byte flag = this.$flag;
      no6 unit = no6.a;
      int changed = this.$dispatchReceiverUseCaseId;
      ci2 modifier = this.modifier;
      ci2 enabled = this.enabled;
      // Casting to sj2 means a composer of any other type throws ClassCastException before
      // dispatch.
      sj2 composer = (sj2) composerObject;
      ((Integer) changedObject).intValue();
      switch (flag) {
         case 0:
            // The int passed on is the captured one with its low bit forced on, e.g. 6 becomes 7,
            // and then run through lj4.O.
            gs3.d(enabled, modifier, composer, lj4.O(changed | 1));
            return unit;
         case 1:
            lj4.h(enabled, modifier, composer, lj4.O(changed | 1));
            return unit;
         case 2:
            ha8.d(enabled, modifier, composer, lj4.O(changed | 1));
            return unit;
         case 3:
            dd1.m(enabled, modifier, composer, lj4.O(changed | 1));
            return unit;
         case 4:
            tz2.n(enabled, modifier, composer, lj4.O(changed | 1));
            return unit;
         case 5:
            fw3.C(enabled, modifier, composer, lj4.O(changed | 1));
            return unit;
         default:
            ox6.a(enabled, modifier, composer, lj4.O(changed | 1));
            return unit;
      }
   }
}
