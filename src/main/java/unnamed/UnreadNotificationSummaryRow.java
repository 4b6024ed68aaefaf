/*
 * An immutable value that pairs an app package name with a post time. Two rows are equal only when
 * both fields match, so a row can serve as a map key or a set element.
 */
package unnamed;

import java.util.Objects;

public final class UnreadNotificationSummaryRow {
    public final String packageName;
    public final long postTime;

    public UnreadNotificationSummaryRow(String packageName, long postTime) {
        // Throws NullPointerException on a null package name, which lets equals and hashCode use
        // the field without null checks.
        packageName.getClass();
        this.packageName = packageName;
        this.postTime = postTime;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnreadNotificationSummaryRow)) {
            return false;
        }
        UnreadNotificationSummaryRow other = (UnreadNotificationSummaryRow) object;
        return Objects.equals(this.packageName, other.packageName)
                && this.postTime == other.postTime;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.postTime) + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UnreadNotificationSummaryRow(packageName=" + this.packageName + ", postTime=" + this.postTime + ")";
    }
}
