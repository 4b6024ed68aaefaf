/*
 * Value object pairing an int id with a Set, and deriving equality, hashing and a readable string
 * from both fields.
 */
package unnamed;

import java.util.Set;

public final class WidgetTargetEntry {

    public final int widgetId;

    public final Set packageNames;

    public WidgetTargetEntry(int widgetId, Set packageNames) {
        this.widgetId = widgetId;
        this.packageNames = packageNames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetTargetEntry)) {
            return false;
        }
        WidgetTargetEntry other = (WidgetTargetEntry) obj;
        if (this.widgetId != other.widgetId) {
            return false;
        }
        // Set equality goes through lh3.x rather than a direct Set.equals call.
        if (!lh3.x(this.packageNames, other.packageNames)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and the set's hash is added; for example, id 2 with an
        // empty set gives 2 * 31 + 0 = 62.
        int result = Integer.hashCode(this.widgetId) * 31;
        Set set = this.packageNames;
        // A null packageNames makes this throw NullPointerException, because the constructor
        // stores it without a check.
        return set.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "WidgetTargetEntry(widgetId=" + this.widgetId + ", packageNames=" + this.packageNames + ")";
    }
}
