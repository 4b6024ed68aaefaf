/*
 * Search action that opens the group of a package, carrying its notification count. Equality,
 * hashing and toString use both fields.
 */
package unnamed;

public final class OpenGroup implements SearchAction {
    public final int notificationCount;
    public final String packageName;

    public OpenGroup(String packageName, int notificationCount) {
        this.packageName = packageName;
        this.notificationCount = notificationCount;
    }

    @Override
    public final String toString() {
        return "OpenGroup(packageName=" + this.packageName + ", notificationCount=" + this.notificationCount + ")";
    }

    @Override
    public final int hashCode() {
        // 31 × the package name's hash plus the count. For example, a name hashing to 10 with
        // count 3 gives 313. A null packageName throws here.
        return Integer.hashCode(this.notificationCount) + (this.packageName.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenGroup)) {
            return false;
        }
        OpenGroup openGroup = (OpenGroup) obj;
        return ComposeUtilsKt.safeEquals(this.packageName, openGroup.packageName) && this.notificationCount == openGroup.notificationCount;
    }
}
