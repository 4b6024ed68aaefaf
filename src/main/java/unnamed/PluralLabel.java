/*
 * Immutable value pairing a plural count with its display text, with value-based equality, hashing
 * and a readable string form.
 */
package unnamed;

import java.util.Objects;

public final class PluralLabel {
    public final int pluralCount;
    public final String countText;

    public PluralLabel(int pluralCount, String countText) {
        // getClass() throws NullPointerException for a null text, so countText is never null and
        // hashCode can call countText.hashCode directly.
        countText.getClass();
        this.pluralCount = pluralCount;
        this.countText = countText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PluralLabel)) {
            return false;
        } else {
            PluralLabel label = (PluralLabel)other;
            if (this.pluralCount != label.pluralCount) {
                return false;
            } else {
                return Objects.equals(this.countText, label.countText);
            }
        }
    }

    public int hashCode() {
        int countHash = Integer.hashCode(this.pluralCount);
        // Uses the usual 31 multiplier: count 2 with text "a" gives 2*31 + 97 = 159.
        return countHash * 31 + this.countText.hashCode();
    }

    public String toString() {
        return "Label(pluralCount=" + this.pluralCount + ", countText=" + this.countText + ")";
    }
}
