/*
 * An immutable wrapper around a count of title groups, compared, hashed and printed only by that
 * count.
 */
package unnamed;

public final class UnreadTitleGrouping {
    public final int titleGroupCount;

    public UnreadTitleGrouping(int titleGroupCount) {
        this.titleGroupCount = titleGroupCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnreadTitleGrouping)) {
            return false;
        }
        // Two separately created instances with the same count, such as 3 and 3, are equal.
        return this.titleGroupCount == ((UnreadTitleGrouping) object).titleGroupCount;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal counts give equal hash codes.
        return Integer.hashCode(this.titleGroupCount);
    }

    @Override
    public final String toString() {
        return "UnreadTitleGrouping(titleGroupCount=" + this.titleGroupCount + ")";
    }
}
