/*
 * Comparator over Comparable values with two shared instances: kind 0 orders naturally and any
 * other kind orders in reverse. reverse() returns the opposite instance, and toString returns a
 * fixed label for each kind.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering NATURAL;
    public static final NaturalOrdering REVERSE;
    public final int kind;

    static {
        int i = 1;
        // NATURAL uses kind 0 and REVERSE uses kind 1; every switch in this class relies on that
        // split.
        NATURAL = new NaturalOrdering(0);
        REVERSE = new NaturalOrdering(i);
    }

    public NaturalOrdering(int i) {
        super(0);
        this.kind = i;
    }

    @Override // unnamed.Ordering
    public final Ordering reverse() {
        // Reversing twice returns the starting instance; for example, NATURAL.reverse().reverse()
        // is NATURAL.
        switch (this.kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Comparable comparable2 = (Comparable) obj;
                Comparable comparable3 = (Comparable) obj2;
                // The getClass calls throw NullPointerException for a null argument before
                // compareTo runs.
                comparable2.getClass();
                comparable3.getClass();
                return comparable2.compareTo(comparable3);
            default:
                Comparable comparable4 = (Comparable) obj;
                Comparable comparable5 = (Comparable) obj2;
                comparable4.getClass();
                // Identical references return 0 at once. Otherwise the arguments swap, so
                // compare(1, 2) evaluates 2.compareTo(1), a positive result, where natural order
                // gives a negative one.
                if (comparable4 == comparable5) {
                    return 0;
                }
                return comparable5.compareTo(comparable4);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
