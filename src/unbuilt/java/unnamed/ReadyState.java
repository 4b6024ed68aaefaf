/*
 * A ready-state marker that carries a permission cohort. Equality compares cohorts with ==, and
 * both the hash and the text come from the cohort.
 */
package unnamed;

public final class ReadyState implements StateMarker {
    public final PermissionType cohort;

    public ReadyState(PermissionType cohort) {
        this.cohort = cohort;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReadyState) && this.cohort == ((ReadyState) obj).cohort;
        }
        return true;
    }

    public final int hashCode() {
        // Throws NullPointerException if cohort is null.
        return this.cohort.hashCode();
    }

    public final String toString() {
        return "Ready(cohort=" + this.cohort + ")";
    }
}
