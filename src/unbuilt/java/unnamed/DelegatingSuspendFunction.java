/*
 * Adapts a two-argument function into a rendering call chosen by mode. Mode 0 passes the stored
 * flag, delegate and composer to ComposeAnimator.renderAnimated. Any other mode treats the
 * delegate as ComposableContent and passes it to ComposeRenderer.render.
 */
package unnamed;

public final class DelegatingSuspendFunction implements Function2 {
    public final int mode;
    public final boolean flag;
    public final Function2 delegate;
    public final int bits;

    public DelegatingSuspendFunction(boolean flag, Function2 delegate, int bits, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.delegate = delegate;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument is only cast and null-checked and its value is not used. The
                // bits passed on come from the stored field with the lowest bit forced on by | 1.
                ComposeAnimator.renderAnimated(this.flag, this.delegate, composer, NotificationSettingsKt.interleaveBits(this.bits | 1));
                return Unit.INSTANCE;
            default:
                ComposableContent content = (ComposableContent) this.delegate;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeRenderer.render(NotificationSettingsKt.interleaveBits(this.bits | 1), content, composer2, this.flag);
                return Unit.INSTANCE;
        }
    }
}
