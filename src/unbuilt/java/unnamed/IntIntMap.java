/*
 * Maps int keys to int values with open addressing, each slot described by one control byte and
 * the bytes read eight at a time as a long. findKeyIndex and put turn a key's hash into a 7-bit
 * tag and a start slot, test all eight bytes of a window at once with masks, and move the window
 * by 8, then 16, then 24 slots until the key or an empty byte turns up. When growthLeft reaches 0,
 * put either reuses deleted slots by rehashing in place or grows through allocate. equals,
 * hashCode and toString walk the control words and visit only full slots. The fields are plain
 * mutable state with no synchronization.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntMap {
    /**
     * Used both as the slot count (length of keys and values) and as the mask that wraps probe
     * positions; 0 before allocation, otherwise at least 7.
     */
    public int capacityMask;
    /**
     * Number of stored entries; only put raises it and only clear resets it.
     */
    public int size;
    /**
     * Inserts into empty slots still allowed before put must rehash or grow; filling a deleted
     * slot does not lower it.
     */
    public int growthLeft;
    /**
     * One byte per slot: 0x80 empty, 0xFE deleted, 0xFF the sentinel just past the last slot, 0 to
     * 127 the tag of a full slot; a final word repeats the first so an eight-byte read starting
     * near the end wraps to the table's start.
     */
    public long[] control;
    /**
     * Slot i's key is meaningful only while control byte i holds a tag, since clear leaves old
     * keys in place.
     */
    public int[] keys;
    /**
     * Parallel to keys: values[i] belongs to keys[i].
     */
    public int[] values;

    /**
     * Equal when the other map has the same size and, for each full slot here, findKeyIndex finds
     * the same key there with the same value; with equal sizes and unique keys this covers both
     * directions, so capacity and slot layout don't matter.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntIntMap)) {
            return false;
        }
        IntIntMap map = (IntIntMap) other;
        if (map.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.control;
        // The final word only mirrors the first one, so the walk ends one word before it.
        int lastGroupIndex = control.length - 2;
        if (lastGroupIndex >= 0) {
            int i = 0;
            while (true) {
                long group = control[i];
                // The constant holds the top bit of each byte, and a byte with top bit set and bit
                // 0 clear is empty (0x80) or deleted (0xFE); a word where all eight bytes match
                // holds no entry and is skipped.
                if (((~group << 7) & group & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // Eight slots per word, but seven in the last word, leaving out its top byte:
                    // ~(i - lastGroupIndex) >>> 31 is 1 only when i equals lastGroupIndex.
                    int slotCount = 8 - (~(i - lastGroupIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // A byte below 128 is a full slot's tag; group is shifted right by 8 after
                        // each slot, so its low byte is always the current slot.
                        if ((255L & group) < 128L) {
                            int entryOffset = (i << 3) + j;
                            int key = keys[entryOffset];
                            int value = values[entryOffset];
                            int index = map.findKeyIndex(key);
                            if (index < 0 || value != map.values[index]) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastGroupIndex) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    /**
     * Returns the first slot in probe order, starting at index & capacityMask, whose byte is empty
     * or deleted; the sentinel 0xFF is passed over because its bit 0 is set. The loop exits only
     * on a match, so the table needs a free slot.
     */
    public final int findEmptySlot(int index) {
        int mask = this.capacityMask;
        int probeOffset = 0;
        int slot = mask & index;
        while (true) {
            long[] ctrl = this.control;
            int group = slot >> 3;
            int shift = (slot & 7) << 3;
            // Unaligned eight-byte read from slot: low bytes come from word slot >> 3 and the rest
            // from the next word; the -(long) shift >> 63 mask zeroes that second part when shift
            // is 0, because Java takes a long shift count mod 64 and << 64 would not clear it.
            long word = (ctrl[group] >>> shift) | ((ctrl[group + 1] << (64 - shift)) & (-(long) shift >> 63));
            long match = word & (~word << 7) & (-9187201950435737472L);
            if (match != 0) {
                // numberOfTrailingZeros / 8 is the position of the lowest matching byte; e.g.
                // window start 5 with a match in byte 2 gives slot 7.
                return mask & (slot + (Long.numberOfTrailingZeros(match) >> 3));
            }
            probeOffset += 8;
            slot = (slot + probeOffset) & mask;
        }
    }

    /**
     * Returns the slot holding key, or -1. The key is multiplied and XORed with itself shifted
     * left 16; the low 7 bits become the tag kept in control and the remaining bits pick the start
     * slot.
     */
    public final int findKeyIndex(int key) {
        int hash = Integer.hashCode(key) * (-862048943);
        int h2 = (hash << 16) ^ hash;
        int tag = h2 & 127;
        int mask = this.capacityMask;
        int h1 = h2 >>> 7;
        int probeOffset = 0;
        int slot = h1 & mask;
        while (true) {
            long[] ctrl = this.control;
            int group = slot >> 3;
            int shift = (slot & 7) << 3;
            long shifted = (ctrl[group] >>> shift) | ((ctrl[group + 1] << (64 - shift)) & (-(long) shift >> 63));
            // XOR with the tag repeated in every byte turns each byte equal to the tag into zero.
            long probe = shifted ^ (tag * 72340172838076673L);
            // Sets the top bit of each byte that became zero; a stray hit is possible, so each
            // candidate is confirmed against keys[index].
            long match = (~probe) & (probe - 72340172838076673L) & (-9187201950435737472L);
            while (match != 0) {
                int index = (slot + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
                if (this.keys[index] == key) {
                    return index;
                }
                // Clears the lowest set bit to try the next candidate byte.
                match &= match - 1;
            }
            // Top bit set with bit 6 clear marks an empty byte only, not a deleted one or the
            // sentinel; put always fills the first free slot on a key's path, so an empty byte
            // here means the key is absent.
            if ((shifted & (~shifted << 6) & (-9187201950435737472L)) != 0) {
                return -1;
            }
            // Windows start at s, s + 8, s + 24, s + 48 and so on from start slot s, wrapped by
            // the mask.
            probeOffset += 8;
            slot = (slot + probeOffset) & mask;
        }
    }

    /**
     * Returns the stored value, or -1 when the key is missing, which is also what a key stored
     * with value -1 returns.
     */
    public final int get(int key) {
        int index = findKeyIndex(key);
        return index >= 0 ? this.values[index] : -1;
    }

    /**
     * Sums value ^ key over all full slots (Integer.hashCode of an int is the int itself), so the
     * result ignores slot order and agrees with equals; e.g. {1=2, 4=4} gives 3 + 0 = 3.
     */
    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.control;
        int lastGroupIndex = control.length - 2;
        int hash = 0;
        if (lastGroupIndex >= 0) {
            int i = 0;
            while (true) {
                long group = control[i];
                if (((~group << 7) & group & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotCount = 8 - (~(i - lastGroupIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((255L & group) < 128L) {
                            int entryOffset = (i << 3) + j;
                            hash += Integer.hashCode(values[entryOffset]) ^ Integer.hashCode(keys[entryOffset]);
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastGroupIndex) {
                    break;
                }
                i++;
            }
        }
        return hash;
    }

    /**
     * Overwrites the value if key is present; otherwise inserts into the first empty or deleted
     * slot on its probe path, after first rehashing or growing when growthLeft is 0 and that slot
     * is not a deleted one.
     */
    public final void put(int key, int value) {
        int hash = Integer.hashCode(key) * (-862048943);
        int h2 = (hash << 16) ^ hash;
        int h1 = h2 >>> 7;
        int tag = h2 & 127;
        int mask = this.capacityMask;
        int probeOffset = 0;
        int slot = h1 & mask;
        while (true) {
            long[] ctrl = this.control;
            int group = slot >> 3;
            int shift = (slot & 7) << 3;
            long shifted = (ctrl[group] >>> shift) | ((-(long) shift >> 63) & (ctrl[group + 1] << (64 - shift)));
            long tagBits = tag;
            long probe = shifted ^ (tagBits * 72340172838076673L);
            long match = (probe - 72340172838076673L) & (~probe) & (-9187201950435737472L);
            while (true) {
                int index;
                // An equal key ends the search with index at least 0, so only the value is
                // overwritten.
                if (match != 0) {
                    index = (slot + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
                    if (this.keys[index] != key) {
                        match &= match - 1;
                        continue;
                    }
                } else {
                    // No empty byte in this window: the key may still sit further along the probe
                    // path, so probing continues.
                    if ((shifted & (~shifted << 6) & (-9187201950435737472L)) == 0) {
                        probeOffset += 8;
                        slot = (slot + probeOffset) & mask;
                        break;
                    }
                    // The key is absent; searching again from the same start finds the first free
                    // slot on the path, which may be a deleted slot before the empty byte just
                    // seen.
                    int insertIndex = findEmptySlot(h1);
                    // Filling a deleted slot costs no growth budget, so only a non-deleted target
                    // with growthLeft at 0 forces a rehash or resize first.
                    if (this.growthLeft == 0 && ((this.control[insertIndex >> 3] >> ((insertIndex & 7) << 3)) & 255L) != 254L) {
                        int capacity = this.capacityMask;
                        // Unsigned compare of size * 32 with capacity * 25; e.g. capacity 15 with
                        // 11 entries gives 352 <= 375 and rehashes in place, while 12 entries give
                        // 384 > 375 and the table grows. A capacity of 8 or less always grows.
                        if (capacity > 8 && Long.compare((this.size * 32L) ^ Long.MIN_VALUE, (capacity * 25L) ^ Long.MIN_VALUE) <= 0) {
                            // Enough deleted slots: clean them up in place instead of growing
                            long[] currentControl = this.control;
                            int currentMask = this.capacityMask;
                            int[] currentKeys = this.keys;
                            int[] currentValues = this.values;
                            int groupCount = (currentMask + 7) >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                // Per byte, a free or sentinel byte becomes 0x80 and a full byte
                                // becomes 0xFE, marking every entry as waiting to be placed again;
                                // e.g. a tag gives 0xFF + 0, masked to 0xFE, and 0x80 gives 0x7F +
                                // 1 = 0x80.
                                long full = currentControl[g] & (-9187201950435737472L);
                                currentControl[g] = 0xfefefefefefefefeL & ((~full) + (full >>> 7));
                            }
                            // The conversion overwrote the sentinel and the mirrored word, so 0xFF
                            // goes back into the top byte of word end - 1 and word end gets a
                            // fresh copy of word 0.
                            int end = StringUtils.findEndIndex(currentControl);
                            currentControl[end - 1] = (72057594037927935L & currentControl[end - 1]) | (-72057594037927936L);
                            currentControl[end] = currentControl[0];
                            int i = 0;
                            while (i != currentMask) {
                                int g3 = i >> 3;
                                long word = currentControl[g3];
                                int sh3 = (i & 7) << 3;
                                long val = (word >> sh3) & 255L;
                                // Only 0xFE bytes, entries not yet re-placed, are handled; placed
                                // tags and empty slots are passed over.
                                if (val == 128L || val != 254L) {
                                    i++;
                                    continue;
                                }
                                int movedHash = Integer.hashCode(currentKeys[i]) * (-862048943);
                                int movedH2 = (movedHash << 16) ^ movedHash;
                                int movedH1 = movedH2 >>> 7;
                                int target = findEmptySlot(movedH1);
                                int idealSlot = movedH1 & currentMask;
                                // If the free slot and the current slot fall in the same
                                // eight-slot window counted from the entry's start slot, a probe
                                // reaches the entry just as fast where it is, so it only gets its
                                // tag back; e.g. start 3, current 6, free 9 gives 0 and 0.
                                if ((((target - idealSlot) & currentMask) / 8) == (((i - idealSlot) & currentMask) / 8)) {
                                    currentControl[g3] = ((long) (movedH2 & 127) << sh3) | (currentControl[g3] & ~(255L << sh3));
                                    // Refreshes the mirrored word from word 0 after the tag write,
                                    // with its top byte set to 0x80.
                                    currentControl[currentControl.length - 1] = (currentControl[0] & 72057594037927935L) | Long.MIN_VALUE;
                                    i++;
                                    continue;
                                }
                                int targetGroup = target >> 3;
                                long targetWord = currentControl[targetGroup];
                                int targetShift = (target & 7) << 3;
                                // Free slot is empty: move the entry there, mark the old slot
                                // empty and zero its key and value.
                                if (((targetWord >> targetShift) & 255L) == 128L) {
                                    currentControl[targetGroup] = (~(255L << targetShift) & targetWord) | ((long) (movedH2 & 127) << targetShift);
                                    currentControl[g3] = (currentControl[g3] & ~(255L << sh3)) | (128L << sh3);
                                    currentKeys[target] = currentKeys[i];
                                    currentKeys[i] = 0;
                                    currentValues[target] = currentValues[i];
                                    currentValues[i] = 0;
                                } else {
                                    // Free slot holds another entry still marked 0xFE: swap the
                                    // two and step i back so the entry now at i is placed on the
                                    // next pass.
                                    currentControl[targetGroup] = ((long) (movedH2 & 127) << targetShift) | (~(255L << targetShift) & targetWord);
                                    int keyTmp = currentKeys[target];
                                    currentKeys[target] = currentKeys[i];
                                    currentKeys[i] = keyTmp;
                                    int valueTmp = currentValues[target];
                                    currentValues[target] = currentValues[i];
                                    currentValues[i] = valueTmp;
                                    i--;
                                }
                                currentControl[currentControl.length - 1] = (currentControl[0] & 72057594037927935L) | Long.MIN_VALUE;
                                i++;
                            }
                            // Rehashing in place turns deleted slots back into empty ones, so the
                            // growth budget is recomputed from size.
                            this.growthLeft = MapSizing.maxLoad(this.capacityMask) - this.size;
                        } else {
                            // The old arrays are kept first; allocate then replaces control, keys,
                            // values and capacityMask and resets growthLeft from the unchanged
                            // size, and must run before findEmptySlot so the probes use the new
                            // table.
                            int newCapacity = MapSizing.nextCapacity(this.capacityMask);
                            long[] oldCtrl = this.control;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldCapacityMask = this.capacityMask;
                            allocate(newCapacity);
                            long[] newCtrl = this.control;
                            int[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newMask = this.capacityMask;
                            // Re-inserts each full slot of the old table, recomputing its start
                            // slot from the key because positions depend on the capacity.
                            for (int i2 = 0; i2 < oldCapacityMask; i2++) {
                                if (((oldCtrl[i2 >> 3] >> ((i2 & 7) << 3)) & 255L) < 128L) {
                                    int movedKey = oldKeys[i2];
                                    int movedHash = Integer.hashCode(movedKey) * (-862048943);
                                    int movedH2 = (movedHash << 16) ^ movedHash;
                                    int target = findEmptySlot(movedH2 >>> 7);
                                    int targetGroup = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    // Writes the tag at target and into the word that mirrors it;
                                    // for slots near the start this is the trailing copy,
                                    // otherwise both indexes name the same word.
                                    newCtrl[(((target - 7) & newMask) + (newMask & 7)) >> 3] = newCtrl[targetGroup] = (newCtrl[targetGroup] & ~(255L << targetShift)) | ((long) (movedH2 & 127) << targetShift);
                                    newKeys[target] = movedKey;
                                    newValues[target] = oldValues[i2];
                                }
                            }
                        }
                        // The table changed, so the free slot is looked up again.
                        insertIndex = findEmptySlot(h1);
                    }
                    this.size++;
                    long[] tailCtrl = this.control;
                    int tailGroup = insertIndex >> 3;
                    long tailWord = tailCtrl[tailGroup];
                    int tailShift = (insertIndex & 7) << 3;
                    // Only filling an empty slot uses growth budget; reusing a deleted one does
                    // not.
                    this.growthLeft -= ((tailWord >> tailShift) & 255L) == 128L ? 1 : 0;
                    int capMask = this.capacityMask;
                    // Same dual write as during growth, so the mirrored word stays in step with
                    // the new tag.
                    tailCtrl[(((insertIndex - 7) & capMask) + (capMask & 7)) >> 3] = tailCtrl[tailGroup] = (tailWord & ~(255L << tailShift)) | (tagBits << tailShift);
                    // A negative index marks a new slot and is turned back into insertIndex just
                    // after, while the found-key path arrives already non-negative.
                    index = ~insertIndex;
                }
                if (index < 0) {
                    index = ~index;
                }
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    /**
     * Prints entries in slot order as {key=value, ...}, e.g. {3=4, 7=1}; the separator follows
     * every entry except the size-th, and an empty map prints {}.
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.control;
        int lastGroupIndex = control.length - 2;
        if (lastGroupIndex >= 0) {
            int i = 0;
            int written = 0;
            while (true) {
                long group = control[i];
                if (((~group << 7) & group & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotCount = 8 - (~(i - lastGroupIndex) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((255L & group) < 128L) {
                            int entryOffset = (i << 3) + j;
                            int key = keys[entryOffset];
                            int value = values[entryOffset];
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastGroupIndex) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Starts sized for 6 entries through MapSizing.capacityFor.
     */
    public IntIntMap() {
        this(6);
    }

    /**
     * Begins with the shared empty arrays so no field is ever null, then allocates for
     * initialCapacity; 0 is accepted and a negative count goes to MandoUtil.fail.
     */
    public IntIntMap(int initialCapacity) {
        this.control = MapSizing.EMPTY_CONTROL;
        this.keys = EmptyArrays.emptyArray;
        this.values = EmptyArrays.emptyArray;
        if (initialCapacity >= 0) {
            allocate(MapSizing.capacityFor(initialCapacity));
        } else {
            MandoUtil.fail("Capacity must be a positive value.");
            throw null;
        }
    }

    /**
     * Marks every slot empty without touching keys or values, writes the sentinel back at index
     * capacityMask and restores the full growth budget; the shared empty control array is left as
     * it is.
     */
    public final void clear() {
        this.size = 0;
        if (this.control != MapSizing.EMPTY_CONTROL) {
            StringUtils.fill(this.control, -9187201950435737472L);
            long[] aCtrl = this.control;
            int i = this.capacityMask;
            int g = i >> 3;
            long sentinel = 255L << ((i & 7) << 3);
            aCtrl[g] = (aCtrl[g] & (~sentinel)) | sentinel;
        }
        this.growthLeft = MapSizing.maxLoad(this.capacityMask) - this.size;
    }

    /**
     * Sets up a fresh table for i slots: capacity is 0 when i is not positive, otherwise the
     * larger of 7 and log2Ceil(i). Old entries are dropped, so a caller that keeps them must
     * re-insert them, as put does when growing.
     */
    public final void allocate(int i) {
        int capacity = i > 0 ? Math.max(7, MapSizing.log2Ceil(i)) : 0;
        this.capacityMask = capacity;
        long[] newControl;
        if (capacity == 0) {
            newControl = MapSizing.EMPTY_CONTROL;
        } else {
            // Room for every slot, the sentinel byte and a mirrored word, rounded to whole words;
            // e.g. capacity 7 gives (7 + 15) & -8 = 16 bytes, two words, each byte set to 0x80.
            int groupCount = ((capacity + 15) & (-8)) >> 3;
            newControl = new long[groupCount];
            Arrays.fill(newControl, 0, groupCount, -9187201950435737472L);
        }
        this.control = newControl;
        int lastGroup = capacity >> 3;
        long sentinel = 255L << ((capacity & 7) << 3);
        // The byte at index capacity becomes the sentinel 0xFF, which findEmptySlot never returns
        // and findKeyIndex never counts as empty.
        newControl[lastGroup] = (newControl[lastGroup] & (~sentinel)) | sentinel;
        this.growthLeft = MapSizing.maxLoad(this.capacityMask) - this.size;
        this.keys = new int[capacity];
        this.values = new int[capacity];
    }
}
