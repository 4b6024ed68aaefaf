/*
 * Immutable value holder for a size change: alignment, a size function, an animation spec and a
 * clip flag. Two configs are equal only when all four parts match, with size matched by identity.
 */
package unnamed;

public final class ChangeSizeConfig {

    public final ContentAlignment alignment;

    public final SuspendFunction1 size;

    public final SizeAnimationSpec animationSpec;

    public final boolean clip;

    public ChangeSizeConfig(ContentAlignment alignment, SuspendFunction1 size, SizeAnimationSpec animationSpec, boolean clip) {

        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSizeConfig)) {
            return false;
        }
        ChangeSizeConfig changeSizeConfig = (ChangeSizeConfig) obj;
        // Only size is compared with ==, so two distinct but equivalent size functions make the
        // configs unequal. alignment and animationSpec go through StringUtils2.areEqual.
        return StringUtils2.areEqual(this.alignment, changeSizeConfig.alignment) && this.size == changeSizeConfig.size
                && StringUtils2.areEqual(this.animationSpec, changeSizeConfig.animationSpec) && this.clip == changeSizeConfig.clip;
    }

    @Override
    public final int hashCode() {
        // Computes ((alignment*31 + size)*31 + animationSpec)*31 + clip hash. It calls hashCode on
        // alignment, size and animationSpec, so none of them may be null here.
        return Boolean.hashCode(this.clip) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSizeConfig(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
