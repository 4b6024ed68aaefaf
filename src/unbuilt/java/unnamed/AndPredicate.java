/*
 * Predicate that combines a list of dg5 predicates with logical AND. It tests them in list order
 * and stops at the first one that rejects the input.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements dg5, Serializable {
    public final List predicates;

    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }
    /**
     * An empty list makes apply return true for any input.
     */
    public final boolean apply(Object t) {
        for(int i = 0; i < this.predicates.size(); ++i) {
            if (!((dg5)this.predicates.get(i)).apply(t)) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            AndPredicate other = (AndPredicate)obj;
            return this.predicates.equals(other.predicates);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Equality is delegated to the list, so two instances whose lists are equal, in the same
        // order, are equal. A fixed constant is added to the list's own hash.
        return this.predicates.hashCode() + 306654252;
    }

    /**
     * Produces text such as Predicates.and(p1,p2), with commas only between elements and no
     * spaces; an empty list gives Predicates.and().
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Predicates.and(");
        boolean first = true;

        for(Iterator iterator = this.predicates.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            if (!first) {
                builder.append(',');
            }

            builder.append(element);
            first = false;
        }
        builder.append(')');
        return builder.toString();
    }
}
