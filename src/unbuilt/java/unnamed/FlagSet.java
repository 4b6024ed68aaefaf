/*
 * Keeps bit flags in one AtomicFlags word; hasFlag tests a mask, and addFlag ORs it in, retrying
 * compareAndSet until the write succeeds.
 */
package unnamed;

public abstract class FlagSet implements TransitionCallback {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        int oldVal;
        do {
            oldVal = flags.get();
            // Stops once any bit of the mask is already set, so mask 0b11 on word 0b01 adds
            // nothing.
            if ((oldVal & flag) != 0) {
                break;
            }
        } while (!flags.compareAndSet(oldVal, oldVal | flag));
    }
}
