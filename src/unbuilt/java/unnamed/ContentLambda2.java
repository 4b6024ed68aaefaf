/*
 * Captures every argument of one TagChip call so the chip can be composed again later with only a
 * composer; invoke forwards the captured values unchanged apart from the change flags.
 */
package unnamed;

public final class ContentLambda2 implements Invokable2 {
    public final String $tagName;
    public final String $tagStringResourceName;
    public final long $tagBackgroundColor;
    public final Invokable0 $onClick;
    public final ChipShape $shape;
    public final float $shadowElevation;
    public final float $alpha;
    public final int $$changed;
    public final int $$default;

    public ContentLambda2(String str, String str2, long j, Invokable0 function0, ChipShape shape, float f, float f2, int i, int i2) {
        this.$tagName = str;
        this.$tagStringResourceName = str2;
        this.$tagBackgroundColor = j;
        this.$onClick = function0;
        this.$shape = shape;
        this.$shadowElevation = f;
        this.$alpha = f2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The captured $$changed is OR-ed with 1 and run through ComposeFlags.updateChangedFlags
        // before the call, while $$default is passed exactly as captured.
        int changed = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        TagChipKt.TagChip(this.$tagName, this.$tagStringResourceName, this.$tagBackgroundColor, this.$onClick,
                this.$shape, this.$shadowElevation, this.$alpha, composer, changed, this.$$default);
        return UnitValue.INSTANCE;
    }
}
