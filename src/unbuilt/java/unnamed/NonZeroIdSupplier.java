/*
 * Hands out ids from the owner's shared AtomicLong counter and draws again on zero, so concurrent
 * callers get distinct nonzero values.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class NonZeroIdSupplier implements ci2 {
    @Override
    public final Object invoke() {
        // kind picks the case, but case 0 and default run the same loop.
        byte kind = this.kind;
        ListItemState owner = this.owner;
        switch (kind) {
            case 0: {
                // If the counter holds 0, the 0 is drawn and discarded, 1 is returned and the
                // counter ends at 2.
                AtomicLong counter = owner.idCounter;
                long id;
                // Zero is never handed out as an id.
                for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {}
                return id;
            }
            default: {
                AtomicLong counter = owner.idCounter;
                long id;
                for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {}
                return id;
            }
        }
    }

    public final ListItemState owner;

    public NonZeroIdSupplier(final ListItemState owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final byte kind;
}
