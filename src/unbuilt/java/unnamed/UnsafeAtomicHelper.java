/*
 * Gives futures and waiter nodes lock-free field access through sun.misc.Unsafe, using field
 * offsets found once in the static block. If no Unsafe instance can be obtained, or an offset
 * lookup throws, UNSAFE stays null. The compare-and-swap methods retry only while the field still
 * holds the expected reference. clearResult and clearWaiter swap a list head for its tombstone and
 * return the previous head, so each list can be detached exactly once.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends NotificationUiUtils2 {
    /**
     * Set only after every offset is found; it stays null if any step of setup fails.
     */
    public static final Unsafe UNSAFE;
    public static final long waiters;
    public static final long listeners;
    public static final long value;
    public static final long thread;
    public static final long next;
    static {
        long waitersOffset = 0L;
        long listenersOffset = 0L;
        long valueOffset = 0L;
        long threadOffset = 0L;
        long nextOffset = 0L;
        // All values start at zero or null, so a failed setup leaves them that way except for
        // offsets found before the failure.
        Unsafe unsafeInstance = null;
        init: {
            Unsafe unsafe;
            try {
                // getUnsafe throws SecurityException for callers outside the boot class path,
                // which leads to the privileged path below.
                unsafe = Unsafe.getUnsafe();
            }
            catch (SecurityException tryReflectionInstead) {
                // Outside the boot class path, fetch the instance through a privileged action.
                try {
                    UnsafeAction action = new UnsafeAction();
                    Object[] objectArr = new Object[]{action};
                    try {
                        // AccessController is reached by reflection, so the code still runs where
                        // that class is missing; any exception here falls back to calling the
                        // action directly.
                        unsafe = (Unsafe) Class.forName("java.security.AccessController")
                                .getMethod("doPrivileged", PrivilegedExceptionAction.class).invoke(null, objectArr);
                    }
                    catch (Exception e) {
                        unsafe = (Unsafe) action.run();
                    }
                }
                catch (Exception e) {
                    // When both ways to get the instance fail, the failure is reported and the
                    // block is left with every value unset.
                    InitFailures.report("Could not initialize intrinsics", e);
                    break init;
                }
            }

            try {
                waitersOffset = unsafe.objectFieldOffset(AsyncFuture.class.getDeclaredField(""));
                listenersOffset = unsafe.objectFieldOffset(AsyncFuture.class.getDeclaredField(""));
                valueOffset = unsafe.objectFieldOffset(AsyncFuture.class.getDeclaredField(""));
                threadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
                nextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));

                // Reached only when all five lookups succeeded.
                unsafeInstance = unsafe;
            }
            catch (NoSuchFieldException e) {
                // A missing field is passed to ExceptionHandler and UNSAFE stays null, while
                // offsets found earlier keep their values.
                ExceptionHandler.handle(e);
            }
        }
        waiters = waitersOffset;
        listeners = listenersOffset;
        value = valueOffset;
        thread = threadOffset;
        next = nextOffset;
        UNSAFE = unsafeInstance;
    }

    @Override
    public final void setWaiterNext(WaiterNode node, WaiterNode next) {
        // A plain write through Unsafe, with no compare step.
        UnsafeAtomicHelper.UNSAFE.putObject(node, UnsafeAtomicHelper.next, next);
    }

    @Override
    public final void setWaiterThread(WaiterNode node, Thread value) {
        UnsafeAtomicHelper.UNSAFE.putObject(node, UnsafeAtomicHelper.thread, value);
    }

    @Override
    public final boolean casResult(AsyncFuture future, Object expect, Object update) {
        // compareAndSwapObject compares references by identity. The loop repeats only while the
        // field still holds expect, so any other value makes it return false.
        while(!UnsafeAtomicHelper.UNSAFE.compareAndSwapObject(future, UnsafeAtomicHelper.value, expect, update)) {
            if(UnsafeAtomicHelper.UNSAFE.getObject(future, UnsafeAtomicHelper.value) != expect) {
                return false;
            }
        }

        // Reached only after the swap succeeded.
        return true;
    }

    @Override
    public final boolean casWaiter(AsyncFuture future, WaiterNode expect, WaiterNode update) {
        // Same retry rule as casResult, applied to the waiter head.
        while(!UnsafeAtomicHelper.UNSAFE.compareAndSwapObject(future, UnsafeAtomicHelper.waiters, expect, update)) {
            if(UnsafeAtomicHelper.UNSAFE.getObject(future, UnsafeAtomicHelper.waiters) != expect) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final ListenerNode clearResult(AsyncFuture future) {
        // Once the head is the tombstone, later calls return the tombstone and change nothing.
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        while(true) {
            // The head is read through the field each pass, and the outer loop starts over when
            // another thread replaced it.
            ListenerNode current = future.listenerHead;
            if(tombstone == current) {
                return current;
            }
            // Retry the swap while the head is still unchanged, otherwise reread it.
            do {
                if(UnsafeAtomicHelper.UNSAFE.compareAndSwapObject(future, UnsafeAtomicHelper.listeners, current, tombstone)) {
                    // Returns the list that was detached, so the caller can walk the listeners
                    // that were there before the swap.
                    return current;
                }
            }
            while(UnsafeAtomicHelper.UNSAFE.getObject(future, UnsafeAtomicHelper.listeners) == current);
        }
    }

    @Override
    public final WaiterNode clearWaiter(AsyncFuture future) {
        WaiterNode current;
        do {
            // A repeated call after the swap sees the tombstone and returns it.
            current = future.waiterHead;
            if(WaiterNode.TOMBSTONE == current) {
                return current;
            }
        }
        while(!this.casWaiter(future, current, WaiterNode.TOMBSTONE));

        // current is the head that casWaiter replaced with the tombstone.
        return current;
    }
}
