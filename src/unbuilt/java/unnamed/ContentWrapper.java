/*
 * Composable callback that renders its RefreshConfig model through DeviceUtils.render, or skips
 * its group when the composer says not to compose.
 */
package unnamed;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final RefreshConfig model;

    public ContentWrapper(RefreshConfig model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composer, Object rawFlags) {
        // Every kind value takes the same path, because case 0 shares its body with default.
        switch (this.kind) {
            case 0:
            default:
                Composer composer2 = (Composer)composer;
                int flags = (Integer)rawFlags;
                // With flags 2, masking with 3 gives exactly 2, so the second argument is false.
                if (composer2.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    DeviceUtils.render(this.model, null, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
