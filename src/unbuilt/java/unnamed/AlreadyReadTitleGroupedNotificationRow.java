/*
 * Immutable value row of a package name, a count, a title and text, two icon hash strings and a
 * post time, with value equality over all seven fields. Only packageName is required at
 * construction; hashCode maps each of the other null strings to 0.
 */
package unnamed;

public final class AlreadyReadTitleGroupedNotificationRow {
    public final String packageName;
    public final int count;
    public final String title;
    public final String text;
    public final String largeIconHash;
    public final String smallIconHash;
    public final long postTime;

    public AlreadyReadTitleGroupedNotificationRow(String packageName, int count, String title, String text, String largeIconHash, String smallIconHash, long postTime) {

        // Throws NullPointerException when packageName is null; hashCode later calls
        // packageName.hashCode() with no null check, so this guard keeps it from failing there.
        packageName.getClass();
        this.packageName = packageName;
        this.count = count;
        this.title = title;
        this.text = text;
        this.largeIconHash = largeIconHash;
        this.smallIconHash = smallIconHash;
        this.postTime = postTime;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AlreadyReadTitleGroupedNotificationRow)) return false;

        AlreadyReadTitleGroupedNotificationRow row = (AlreadyReadTitleGroupedNotificationRow) object;
        // Two rows are equal only if every field matches, postTime included.
        if (!StringUtils2.areEqual(this.packageName, row.packageName)) return false;
        if (this.count != row.count) return false;
        if (!StringUtils2.areEqual(this.title, row.title)) return false;
        if (!StringUtils2.areEqual(this.text, row.text)) return false;
        if (!StringUtils2.areEqual(this.largeIconHash, row.largeIconHash)) return false;
        if (!StringUtils2.areEqual(this.smallIconHash, row.smallIconHash)) return false;
        return this.postTime == row.postTime;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with factor 31: count goes through
        // MathStringUtils.hashInt, then each nullable string adds its hash, or 0 when null, and
        // the sum is multiplied by 31.
        int hash = this.packageName.hashCode();
        hash = MathStringUtils.hashInt(this.count, hash * 31, 31);
        String title = this.title;
        int titleHash = title == null ? 0 : title.hashCode();
        hash = (hash + titleHash) * 31;
        String text = this.text;
        int textHash = text == null ? 0 : text.hashCode();
        hash = (hash + textHash) * 31;
        String largeIconHash = this.largeIconHash;
        int largeIconHashHash = largeIconHash == null ? 0 : largeIconHash.hashCode();
        hash = (hash + largeIconHashHash) * 31;
        String smallIconHash = this.smallIconHash;
        int smallIconHashHash = smallIconHash == null ? 0 : smallIconHash.hashCode();
        // Example: with smallIconHash null and running hash h, the result is
        // Long.hashCode(postTime) + h * 31.
        return Long.hashCode(this.postTime) + (hash + smallIconHashHash) * 31;
    }

    @Override
    public final String toString() {
        // The text is built in field order through helper calls that receive labels and values
        // interleaved, ending with postTime and a closing parenthesis.
        StringBuilder builder = MathStringUtils.buildStringIntStrings("AlreadyReadTitleGroupedNotificationRow(packageName=", this.count, this.packageName, ", count=", ", title=");
        MathStringUtils.appendFourStrings(builder, this.title, ", text=", this.text, ", largeIconHash=");
        MathStringUtils.appendFourStrings(builder, this.largeIconHash, ", smallIconHash=", this.smallIconHash, ", postTime=");
        return PreferenceKeys.finishWithLong(builder, this.postTime, ")");
    }
}
