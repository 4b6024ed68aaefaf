/*
 * Supplies the swap and compare-and-swap steps a future needs on its listener list, waiter list
 * and value, each done under the lock of the object passed in. The swap methods close a list by
 * installing its tombstone, and the CAS methods match by reference.
 */
package unnamed;

// Updates the fields under the owning object's monitor.
public final class AtomicReferenceUpdater extends FutureAtomics
{
    @Override
    public final ExecutionNode swapListeners(FutureState future) {
        ExecutionNode tombstone = ExecutionNode.TOMBSTONE;
        ExecutionNode previous;
        // Returns the list that was there. If it already was the tombstone, the field is left
        // alone and the tombstone comes back, so a caller can tell the list had been closed
        // earlier.
        synchronized (future) {
            previous = future.listeners;
            if (previous != tombstone) {
                future.listeners = tombstone;
            }
        }
        return previous;
    }

    @Override
    public final WaiterNode swapWaiters(FutureState future) {
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        WaiterNode previous;
        synchronized (future) {
            previous = future.waiters;
            if (previous != tombstone) {
                future.waiters = tombstone;
            }
        }
        return previous;
    }

    /**
     * setNext and setThread write their fields without taking any lock, unlike the swap and CAS
     * methods.
     */
    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(FutureState future, ExecutionNode expected, ExecutionNode update) {
        synchronized (future) {
            // Reference identity, not equals, decides a match; on a mismatch the field is left
            // unchanged and false is returned.
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean casValue(ValueHolder holder, Object expected, Object update) {
        // Locks the holder itself, so this excludes only other code that synchronizes on the same
        // holder.
        synchronized (holder) {
            if (holder.value != expected) {
                return false;
            }
            holder.value = update;
        }
        return true;
    }

    @Override
    public final boolean casWaiters(ValueHolder holder, WaiterNode expected, WaiterNode update) {
        synchronized (holder) {
            if (holder.waiters != expected) {
                return false;
            }
            holder.waiters = update;
        }
        return true;
    }
}
