/*
 * Immutable value of a plural resource id, a count and a non-null count text, with equality over
 * all three fields and a hash and text form built from them.
 */
package unnamed;

public final class TitleLabel {
    public final int pluralResId;

    public final int pluralCount;

    public final String countText;

    @Override
    public final String toString() {
        return fk7.concat(fk7.joinInts(this.pluralResId, "TitleLabel(pluralResId=", ", pluralCount=",
                this.pluralCount, ", countText="), this.countText, ")");
    }

    public TitleLabel(int pluralResId, int pluralCount, String countText) {
        // Fails fast with NullPointerException on a null countText, which hashCode relies on being
        // non-null.
        countText.getClass();
        this.pluralResId = pluralResId;
        this.pluralCount = pluralCount;
        this.countText = countText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleLabel)) {
            return false;
        }
        TitleLabel label = (TitleLabel) other;
        if (this.pluralResId != label.pluralResId) {
            return false;
        }
        if (this.pluralCount != label.pluralCount) {
            return false;
        }
        return ComposeUtilsKt.safeEquals(this.countText, label.countText);
    }

    @Override
    public final int hashCode() {
        // Mixes the count with resId times 31 through HashHelpers.mix, then adds the text's hash.
        return HashHelpers.mix(this.pluralCount, Integer.hashCode(this.pluralResId) * 31, 31) + this.countText.hashCode();
    }
}
