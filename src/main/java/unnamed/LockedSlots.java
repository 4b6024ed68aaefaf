/*
 * Allocates two parallel per-slot arrays of the same length, plus two separate locks and two
 * volatile status flags.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSlots {
    public final long[] timestamps;
    public final boolean[] flags;
    public final ReentrantLock flagLock;
    public final ReentrantLock lock;
    public volatile boolean dirty;
    public volatile boolean stopped;

    /**
     * A negative numSlots makes the array allocation throw NegativeArraySizeException, and zero
     * gives empty arrays.
     */
    public LockedSlots(int numSlots) {
        this.lock = new ReentrantLock();
        this.timestamps = new long[numSlots];
        this.flags = new boolean[numSlots];
        this.flagLock = new ReentrantLock();
    }
}
