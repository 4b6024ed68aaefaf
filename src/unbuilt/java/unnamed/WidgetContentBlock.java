/*
 * Acts as a three-argument callback whose kind, fixed at construction, picks one of two rendering
 * bodies. obj is ignored, obj2 is cast to vx2 and obj3 to an Integer flag word. Each body asks the
 * vx2 whether to run, then opens a keyed group with Y, makes calls for the enabled pieces, and
 * closes the group with q(false). If the vx2 says not to run, it calls S instead. Both bodies
 * return ab7.a.
 */
package unnamed;

public final class WidgetContentBlock implements ww2 {
    public final int kind;
    public final boolean showButton;
    public final fw2 onButtonClick;
    public final boolean showExtra;
    public final fw2 extraAction;
    public final fw2 secondExtraAction;

    /**
     * The argument order differs from the field order: the three fw2 actions come before the two
     * flags.
     */
    public WidgetContentBlock(int i, fw2 onButtonClick, fw2 extraAction, fw2 secondExtraAction, boolean showButton, boolean showExtra) {
        this.kind = i;
        this.showButton = showButton;
        this.onButtonClick = onButtonClick;
        this.showExtra = showExtra;
        this.extraAction = extraAction;
        this.secondExtraAction = secondExtraAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ab7 unit = ab7.a;
        switch (this.kind) {
            case 0: {
                vx2 composer = (vx2) obj2;
                int changed = (Integer) obj3;
                // P receives bit 0 of changed and whether bits 0 and 4 (mask 0x11) differ from
                // exactly 16; for example, changed = 16 gives P(0, false).
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    if (this.showButton) {
                        // Every branch opens a group with its own fixed key and closes it with
                        // q(false), so each Y must stay paired with its q.
                        composer.Y(1275593552);
                        b61 icon = xi1.d;
                        // The constants 1572864 and 62 go to pv7.o unchanged, along with the click
                        // action and icon.
                        pv7.o(this.onButtonClick, null, false, null, null, icon, composer, 1572864, 62);
                        composer.q(false);
                    } else {
                        composer.Y(1275915487);
                        composer.q(false);
                    }
                    if (this.showExtra) {
                        composer.Y(1275963196);
                        // Both extra actions are emitted within one group, with extraAction first.
                        xi1.e(this.extraAction, composer, 0);
                        xi1.b(this.secondExtraAction, composer, 0);
                        composer.q(false);
                    } else {
                        composer.Y(1276119839);
                        composer.q(false);
                    }
                } else {
                    composer.S();
                }
                return unit;
            }
            // Any kind other than 0 lands here, and nothing after the icon button runs unless
            // showButton is true.
            default: {
                vx2 composer = (vx2) obj2;
                int changed = (Integer) obj3;
                if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                    if (this.showButton) {
                        composer.Y(576559248);
                        b61 icon = lh3.b;
                        pv7.o(this.onButtonClick, null, false, null, null, icon, composer, 1572864, 62);
                        // secondExtraAction is wrapped in a kind-0 ScopeLambda and turned into
                        // content by m5.D under a fixed key.
                        b61 content = m5.D(966439893, new ScopeLambda(0, this.secondExtraAction), composer);
                        // Here showExtra is passed into kp.a as data rather than used as a branch
                        // condition.
                        kp.a(this.showExtra, this.extraAction, null, 0L, null, null, null, 0L, 0.0F, content, composer, 0);
                        composer.q(false);
                    } else {
                        composer.Y(577386669);
                        composer.q(false);
                    }
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
