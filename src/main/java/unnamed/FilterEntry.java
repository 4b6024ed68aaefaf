/*
 * Immutable value that pairs a required package name with an optional channel id and an enabled
 * flag. Equality, hashing and the string form all use these three fields.
 */
package unnamed;

import java.util.Objects;

public final class FilterEntry {
    public final boolean enabled;
    public final String packageName;
    public final String channelId;

    public FilterEntry(String str, String str2, boolean z) {
        // Calling getClass rejects a null package name with a NullPointerException before any
        // field is set. The channel id may still be null.
        str.getClass();
        this.packageName = str;
        this.channelId = str2;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterEntry)) {
            return false;
        }
        FilterEntry filterEntry = (FilterEntry) obj;
        // Objects.equals lets a null channel id match only another null channel id.
        return Objects.equals(this.packageName, filterEntry.packageName) && Objects.equals(this.channelId, filterEntry.channelId) && this.enabled == filterEntry.enabled;
    }

    @Override
    public final int hashCode() {
        // Each step folds in the next field with multiplier 31 and counts a null channel id as 0,
        // so entries that are equal also hash alike.
        int i = this.packageName.hashCode() * 31;
        String str = this.channelId;
        int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        return Boolean.hashCode(this.enabled) + i2;
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        String str2 = this.channelId;
        boolean z = this.enabled;
        return "FilterEntry(packageName=" + str + ", channelId=" + str2 + ", enabled=" + z + ")";
    }
}
