/*
 * Value object pairing an int group with an optional Integer data offset. Equality compares both
 * fields, the hash mixes them with the usual 31 multiplier, and toString prints both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ObjectLocation) {
            if (group != ((ObjectLocation) other).group) {
                return false;
            }

            // Null-safe comparison: two null offsets match, while a null and a non-null offset do
            // not.
            if (!Intrinsics.areEqual(dataOffset, ((ObjectLocation) other).dataOffset)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(group);
        Integer offset = dataOffset;

        // A null offset hashes like offset 0, so group 2 with a null offset gives 2*31+0 = 62, the
        // same as offset 0, even though equals tells the two apart.
        if (dataOffset == null) {
            offset = 0;
        }

        result = result * 31 + offset.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ')';
    }
}
