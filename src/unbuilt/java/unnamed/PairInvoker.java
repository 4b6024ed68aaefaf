/*
 * Function2 that, when called with a composer and an Integer, calls ComposeUtilsKt.renderMonthGrid
 * again with the captured repository, number format, value and callback. Both kind branches make
 * the identical call, passing changedFlags ORed with 1 through
 * NotificationSettingsKt.interleaveBits. The Integer is only checked, never used, and the result
 * is always Unit.
 */
package unnamed;

import java.text.NumberFormat;

public final class PairInvoker implements Function2 {
    public final int kind;
    public final long value;
    public final Function1 callback;
    public final NumberFormat format;
    public final Repository repository;
    public final int changedFlags;

    public PairInvoker(Repository repository, NumberFormat numberFormat, long j, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.repository = repository;
        this.format = numberFormat;
        this.value = j;
        this.callback = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                ComposeUtilsKt.renderMonthGrid(this.repository, this.format, this.value, this.callback, composer, NotificationSettingsKt.interleaveBits(i2 | 1));
                return unit;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                ComposeUtilsKt.renderMonthGrid(this.repository, this.format, this.value, this.callback, composer2, NotificationSettingsKt.interleaveBits(i2 | 1));
                return unit;
        }
    }
}
