/*
 * A callback whose kind picks one of two behaviours. Kind 0 scales a packed float pair by the
 * producer's value and writes the state only when the result differs. Every other kind stores the
 * producer's Boolean into the state on LifecycleEvent.ON_RESUME and ignores all other events.
 */
package unnamed;

public final class StateUpdater implements SuspendFunction1 {
   public final Supplier producer;
   public final MutableStateValue state;
   public final byte kind;

   public StateUpdater(Supplier producer, MutableStateValue state, byte kind) {
      this.kind = kind;
      this.producer = producer;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      final MutableStateValue state = this.state;
      final Supplier producer = this.producer;
      switch (kind) {
         case 0: {
            PackedFloatPair n = (PackedFloatPair)arg;

            final float scale = ((Number)producer.invoke()).floatValue();
            // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. Example:
            // x 2.0, y 3.0 and scale 1.5 give 3.0 and 4.5.
            float x = Float.intBitsToFloat((int)(n.packed >> 32)) * scale;
            float y = Float.intBitsToFloat((int)(n.packed & 4294967295L)) * scale;
            // The write is skipped when both components equal the current state; a NaN component
            // never compares equal, so it always causes a write.
            if (Float.intBitsToFloat((int)(((PackedFloatPair)state.getValue()).packed >> 32)) != x || Float.intBitsToFloat((int)(((PackedFloatPair)state.getValue()).packed & 4294967295L)) != y) {
               long xBits = Float.floatToRawIntBits(x);
               // Masking the y bits to 32 keeps a negative y's sign extension out of the x half.
               long packed = Float.floatToRawIntBits(y) & 4294967295L;
               state.setValue(new PackedFloatPair(xBits << 32 | packed));
            }
            return unit;
         }
         case 1: {
            LifecycleEvent n = (LifecycleEvent) arg;
            n.getClass();
            if (n == LifecycleEvent.ON_RESUME) {
               Boolean value = (Boolean) producer.invoke();
               // Unboxing makes a null producer result throw NullPointerException before the state
               // is set.
               value.booleanValue();
               state.setValue(value);
            }
            return unit;
         }
         case 2: {
            LifecycleEvent n = (LifecycleEvent) arg;
            n.getClass();
            if (n == LifecycleEvent.ON_RESUME) {
               Boolean value = (Boolean) producer.invoke();
               value.booleanValue();
               state.setValue(value);
            }

            return unit;
         }
         // Behaves exactly like kinds 1 and 2.
         default: {
            LifecycleEvent n = (LifecycleEvent) arg;
            n.getClass();
            if (n == LifecycleEvent.ON_RESUME) {
               Boolean value = (Boolean) producer.invoke();
               value.booleanValue();
               state.setValue(value);
            }

            return unit;
         }
      }
   }
}
