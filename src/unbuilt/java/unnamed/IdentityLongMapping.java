/*
 * Color transform between two color space specs whose map returns each long value unchanged.
 */
package unnamed;

public final class IdentityLongMapping extends ColorTransformBase {
    @Override
    public final long map(long value) {
        return value;
    }

    public IdentityLongMapping(ColorSpaceSpec sourceSpace, ColorSpaceSpec targetSpace, int transformId) {
        super(sourceSpace, targetSpace, transformId);
    }
}
