/*
 * Value holder for four label strings, compared and hashed on all four.
 */
package unnamed;

public final class UnreadGroupedAnimationLabels {
    public final String singleAlpha;
    public final String singleOffset;
    public final String groupAlpha;
    public final String groupOffset;

    public UnreadGroupedAnimationLabels(String singleAlpha, String singleOffset, String groupAlpha, String groupOffset) {
        this.singleAlpha = singleAlpha;
        this.singleOffset = singleOffset;
        this.groupAlpha = groupAlpha;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadGroupedAnimationLabels)) {
            return false;
        }
        UnreadGroupedAnimationLabels other = (UnreadGroupedAnimationLabels) obj;
        // Each field is dereferenced, so a null field makes equals throw NullPointerException
        // instead of returning false.
        return this.singleAlpha.equals(other.singleAlpha) && this.singleOffset.equals(other.singleOffset) && this.groupAlpha.equals(other.groupAlpha) && this.groupOffset.equals(other.groupOffset);
    }

    @Override
    public final int hashCode() {
        // Folds singleAlpha, singleOffset and groupAlpha through fk7.c with multiplier 31, then
        // adds groupOffset's hash. Objects equal under equals therefore share a hash.
        return this.groupOffset.hashCode() + fk7.c(fk7.c(this.singleAlpha.hashCode() * 31, 31, this.singleOffset), 31, this.groupAlpha);
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order inside UnreadGroupedAnimationLabels(...).
        return c58.m(fk7.t("UnreadGroupedAnimationLabels(singleAlpha=", this.singleAlpha, ", singleOffset=", this.singleOffset, ", groupAlpha="), this.groupAlpha,
                ", groupOffset=", this.groupOffset, ")");
    }
}
