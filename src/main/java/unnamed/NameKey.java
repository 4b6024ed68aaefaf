/*
 * Wraps a non-null name as a key whose equality, hash and string form all come from that name
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey {
    public final String name;

    public NameKey(String str) {
        // getClass throws NullPointerException here, so a null name fails at construction.
        str.getClass();
        this.name = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NameKey) {
            String otherName = ((NameKey) other).name;
            return Intrinsics.areEqual(this.name, otherName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
