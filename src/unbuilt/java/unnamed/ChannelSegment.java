/*
 * Stores one segment of channel cells in a single AtomicReferenceArray, with each cell taking two
 * adjacent entries: the element at 2*i and its state at 2*i+1. Cancelling a cell moves its state
 * to one of two cancelled markers with a compare-and-set loop, clears the element, and reports
 * back to the owning IconSource, either through onCellCancelled with the global cell number or
 * through its onUndelivered callback with the dropped element. The segment id and the slot
 * together give each cell its position across segments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends SegmentBase {
    public final IconSource owner;
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment previous, IconSource owner, int cellCount) {
        super(id, previous, cellCount);
        this.owner = owner;
        // Twice SEGMENT_SIZE entries, because each cell needs one element entry and one state
        // entry.
        this.slots = new AtomicReferenceArray(ChannelStates.SEGMENT_SIZE * 2);
    }

    @Override
    public final int maxSlots() {
        // Counted in cells, not array entries, so it is half the array length.
        return ChannelStates.SEGMENT_SIZE;
    }

    @Override
    public final void onCancelled(int index, Flow2 receiver) {
        int size = ChannelStates.SEGMENT_SIZE;
        // Indices at or past the segment size address the same slots from the second half.
        boolean inSecondHalf = index >= size;
        int slotIndex = inSecondHalf ? index - size : index;
        // Read once before the loop, so any undelivered callback gets the element as it was on
        // entry.
        Object element = this.slots.get(slotIndex * 2);
        while (true) {
            Object state = getState(slotIndex);
            // A waiting state is cancelled through the CAS below; every other state is handled
            // without changing it.
            if (!(state instanceof SlotWaiter) && !(state instanceof SlotWaiterWrapper)) {
                // Already cancelled: only the element is cleared, and cleanupSlot is not run a
                // second time.
                if (state == ChannelStates.CANCELLED_UPPER || state == ChannelStates.CANCELLED_LOWER) {
                    setElement(slotIndex, null);
                    if (inSecondHalf) {
                        IconSource source = this.owner;
                        source.getClass();
                        SuspendFunction1 callback = source.onUndelivered;
                        if (callback != null) {
                            DrawableUtils.invokeUndelivered(callback, element, receiver);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Transient states are re-read until they settle into one of the other cases.
                if (state == ChannelStates.RETRY_STATE || state == ChannelStates.RETRY_STATE_ALT) {
                    continue;
                }
                if (state == ChannelStates.DONE_STATE || state == ChannelStates.NO_ELEMENT_STATE || state == ChannelStates.FINISHED_STATE) {
                    return;
                }
                StateErrors.unexpectedState(state, "unexpected state: ");
                return;
            }
            // Second-half indices get CANCELLED_UPPER and the rest CANCELLED_LOWER; if the CAS
            // fails, the loop re-reads the state and decides again.
            boolean afterCas = casState(slotIndex, state, inSecondHalf ? ChannelStates.CANCELLED_UPPER : ChannelStates.CANCELLED_LOWER);
            if (afterCas) {
                setElement(slotIndex, null);
                // The owner is told about the cell only for first-half indices; with a segment
                // size of 32, index 35 resolves to slot 3, skips onCellCancelled and goes on to
                // onUndelivered.
                cleanupSlot(slotIndex, !inSecondHalf);
                if (inSecondHalf) {
                    IconSource source = this.owner;
                    source.getClass();
                    SuspendFunction1 callback = source.onUndelivered;
                    if (callback != null) {
                        DrawableUtils.invokeUndelivered(callback, element, receiver);
                    }
                }
                return;
            }
        }
    }

    /**
     * Retries compareAndSet while the entry still holds expected, so false comes back only when
     * the stored value has really changed.
     */
    public final boolean casState(int index, Object expected, Object newValue) {
        int stateIndex = index * 2 + 1;
        while (true) {
            AtomicReferenceArray arr = this.slots;
            boolean success = arr.compareAndSet(stateIndex, expected, newValue);
            if (success) {
                return true;
            }
            if (this.slots.get(stateIndex) != expected) {
                return false;
            }
        }
    }

    public final Object getState(int index) {
        return this.slots.get(index * 2 + 1);
    }

    public final void cleanupSlot(int index, boolean notify) {
        if (notify) {
            // Global cell number is segment id times SEGMENT_SIZE plus the slot; for example id 2,
            // size 32 and slot 5 give 69.
            long value = id * ChannelStates.SEGMENT_SIZE;
            this.owner.onCellCancelled(value + index);
        }
        onSlotCleaned();
    }

    public final void setElement(int index, Object value) {
        this.slots.set(index * 2, value);
    }

    public final void setState(int index, Object value) {
        this.slots.set(index * 2 + 1, value);
    }
}
