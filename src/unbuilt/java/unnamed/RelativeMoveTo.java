/*
 * An immutable path command that moves the current point by an offset, not to an absolute
 * position. Equality is by value over the two offsets.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativemoveto = (RelativeMoveTo) obj;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with hashCode.
        return Float.compare(this.dx, relativemoveto.dx) == 0 && Float.compare(this.dy, relativemoveto.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two values with a multiplier of 31, so swapping dx and dy usually changes
        // the hash.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeMoveTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return StringBuilderUtils.appendClosing(sb, this.dy, ')');
    }
}
