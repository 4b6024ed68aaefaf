/*
 * Builds one unread-summary row through the vx2 composer. The row has an icon box with a main
 * picture or placeholder and an optional badge. Beside it is a column holding a title row, an
 * indicator from np0.f, and a bottom row with hint text and a button. invoke receives the composer
 * and a changed mask; when composer.P returns false, the body is skipped through composer.S(). The
 * image holders are read on each call, so their current values decide what appears. The click
 * handler lives in a composer slot and is rebuilt only when anchorView or onDismiss change.
 */
package unnamed;

import android.view.View;

public final class UnreadLabelContent implements ww2 {
    public final String label;
    public final qm6 primaryImage;
    public final qm6 fallbackImage;
    public final qm6 secondaryImage;
    /**
     * showGroup, showSingle and animated go unchanged to np0.f for the indicator.
     */
    public final boolean showGroup;
    public final boolean showSingle;
    public final boolean animated;
    /**
     * Used only as the text size of both the title and the hint, through k35.t.
     */
    public final float offset;
    public final String singleText;
    public final String groupText;
    public final String hintText;
    /**
     * Goes only into the hint text call.
     */
    public final int count;
    /**
     * anchorView and onDismiss are the inputs of the cached click handler; a change in either
     * rebuilds it.
     */
    public final View anchorView;
    public final fw2 onDismiss;
    /**
     * Reaches the button content as ag(0, expanded).
     */
    public final boolean expanded;

    public UnreadLabelContent(String label, ri4 primaryImage, ri4 fallbackImage, ri4 secondaryImage, boolean showGroup, boolean showSingle, boolean animated, float offset, String singleText, String groupText, String hintText, int count, View anchorView, fw2 onDismiss, boolean expanded) {
        this.label = label;
        this.primaryImage = primaryImage;
        this.fallbackImage = fallbackImage;
        this.secondaryImage = secondaryImage;
        this.showGroup = showGroup;
        this.showSingle = showSingle;
        this.animated = animated;
        this.offset = offset;
        this.singleText = singleText;
        this.groupText = groupText;
        this.hintText = hintText;
        this.count = count;
        this.anchorView = anchorView;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        vx2 composer = (vx2) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 0 and 4 of changed equal exactly 16. So 16
        // and 48 give false, while 0 and 17 give true.
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            tj0 vertical = e33.k;
            v40 horizontal = a50.a;
            // Each node here follows the same order. Its zx5.a or similar result, composer.l() and
            // a key hashed from composer.T are gathered first. Then c0 is called, followed by
            // k(nodeFactory) when composer.S is true or l0 otherwise. Finally five writes go
            // through the b81 keys. Later nodes fold the hash and reuse writes into one o68.u
            // call.
            by5 outerRow = zx5.a(horizontal, vertical, composer, 0);
            int outerKey = Long.hashCode(composer.T);
            ma5 outerLocals = composer.l();
            me4 modifier = me4.b;
            pe4 outerModifier = e41.D(composer, modifier);
            c81.Ao.getClass();
            s91 nodeFactory = b81.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ys policyKey = b81.g;
            i65.E(policyKey, composer, outerRow);
            ys localsKey = b81.f;
            i65.E(localsKey, composer, outerLocals);
            Integer outerKeyBoxed = outerKey;
            ys hashKey = b81.j;
            i65.E(hashKey, composer, outerKeyBoxed);
            hm reuseKey = b81.k;
            i65.C(reuseKey, composer);
            ys modifierKey = b81.d;
            i65.E(modifierKey, composer, outerModifier);
            // The icon box modifier chains uf6.k with 56 and sx7.e0 with 8 on the plain modifier.
            pe4 iconBoxPadding = sx7.e0(uf6.k(modifier, 56.0f), 8.0f);
            x74 iconBoxPolicy = vp0.c(e33.b, false);
            int iconBoxKey = Long.hashCode(composer.T);
            ma5 iconBoxLocals = composer.l();
            pe4 iconBoxModifier = e41.D(composer, iconBoxPadding);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            i65.E(policyKey, composer, iconBoxPolicy);
            i65.E(localsKey, composer, iconBoxLocals);
            o68.u(iconBoxKey, composer, hashKey, composer, reuseKey);
            i65.E(modifierKey, composer, iconBoxModifier);
            // The primary image wins and the fallback is read only when the primary holder is
            // empty. When both are empty, a vp0.a box coloured from c31.a's r field takes the
            // slot.
            zo image = (zo) this.primaryImage.getValue();
            if (image == null) {
                image = (zo) this.fallbackImage.getValue();
            }
            if (image != null) {
                // Each branch opens Y with its own key and ends with q(false).
                composer.Y(877474072);
                o74.k(image, null, np0.m(sx7.i0(uf6.k(modifier, 44.0f), 0.0f, 4.0f, 4.0f, 0.0f, 9), tx5.a(8.0f)), he1.b, composer,
                        24624, 232);
                composer.q(false);
            } else {
                composer.Y(877890402);
                vp0.a(sx7.u(sx7.i0(uf6.k(modifier, 44.0f), 0.0f, 4.0f, 4.0f, 0.0f, 9), ((a31) composer.j(c31.a)).r, tx5.a), composer, 0);
                composer.q(false);
            }
            zo badge = (zo) this.secondaryImage.getValue();
            // The badge appears only when bo6.f0(label) is false and the secondary holder has an
            // image. Otherwise an empty keyed Y/q pair keeps the same call pattern.
            if (!bo6.f0(this.label) && badge != null) {
                composer.Y(878461484);
                pe4 badgeModifier = sx7.e0(sx7.u(uf6.k(modifier, 18.0f), ((a31) composer.j(c31.a)).A, tx5.a), 2.0f);
                uj0 badgeAlignment = e33.d;
                o74.k(badge, null, aq0.a.a(badgeModifier, badgeAlignment), he1.a, composer, 24624, 232);
                composer.q(false);
            } else {
                composer.Y(878993475);
                composer.q(false);
            }
            // Ends the icon box; the column below is the next child of the outer row.
            composer.q(true);
            m31 column = l31.a(a50.c, e33.n, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            ma5 columnLocals = composer.l();
            pe4 columnModifier = e41.D(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            i65.E(policyKey, composer, column);
            i65.E(localsKey, composer, columnLocals);
            o68.u(columnKey, composer, hashKey, composer, reuseKey);
            i65.E(modifierKey, composer, columnModifier);
            pe4 titleRowPadding = sx7.i0(modifier, 0.0f, 8.0f, 8.0f, 0.0f, 9);
            by5 titleRow = zx5.a(horizontal, vertical, composer, 48);
            int titleRowKey = Long.hashCode(composer.T);
            ma5 titleRowLocals = composer.l();
            pe4 titleRowModifier = e41.D(composer, titleRowPadding);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            i65.E(policyKey, composer, titleRow);
            i65.E(localsKey, composer, titleRowLocals);
            o68.u(titleRowKey, composer, hashKey, composer, reuseKey);
            i65.E(modifierKey, composer, titleRowModifier);
            gu2 titleWeight = gu2.g;
            float fontSize = this.offset;
            long titleSize = k35.t(4294967296L, fontSize);
            y52 typography = h97.a;
            oy6 titleStyle = ((e97) composer.j(typography)).k;
            pe4 titleModifier = cy5.a(1.0f);
            // singleText is the title, with its size from offset, weight gu2.g and typography
            // style k.
            ox6.c(this.singleText, titleModifier, 0L, titleSize, null, titleWeight, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110508);
            oy6 subtitleStyle = ((e97) composer.j(typography)).n;
            long subtitleColor = ((a31) composer.j(c31.a)).s;
            pe4 subtitleModifier = sx7.i0(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            // groupText shares the title row, coloured from c31.a's s field and styled with
            // typography n.
            ox6.c(this.groupText, subtitleModifier, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 131064);
            // Closes the title row before np0.f, so the indicator sits in the column between the
            // title and bottom rows.
            composer.q(true);
            pe4 indicatorModifier = sx7.i0(modifier, 0.0f, 2.0f, 8.0f, 0.0f, 9);
            np0.f(this.showGroup, this.showSingle, this.animated, indicatorModifier, composer, 3072);
            by5 bottomRow = zx5.a(horizontal, vertical, composer, 48);
            int bottomRowKey = Long.hashCode(composer.T);
            ma5 bottomRowLocals = composer.l();
            pe4 bottomRowModifier = e41.D(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            i65.E(policyKey, composer, bottomRow);
            i65.E(localsKey, composer, bottomRowLocals);
            o68.u(bottomRowKey, composer, hashKey, composer, reuseKey);
            i65.E(modifierKey, composer, bottomRowModifier);
            // hintText passes through i65.D before display.
            String hint = i65.D(this.hintText);
            long hintSize = k35.t(4294967296L, fontSize);
            oy6 hintStyle = ((e97) composer.j(typography)).k;
            ox6.c(hint, sx7.i0(cy5.a(1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, hintSize, null, null, 0L, null, null, 0L, 0, false,
                    this.count, 0, hintStyle, composer, 0, 0, 114668);
            pe4 buttonSize = uf6.k(modifier, 48.0f);
            tj0 buttonAlignment = e33.m;
            pe4 buttonModifier = buttonSize.d(new zl7(buttonAlignment));
            View view = this.anchorView;
            boolean viewChanged = composer.h(view);
            fw2 dismiss = this.onDismiss;
            boolean invalid = viewChanged | composer.f(dismiss);
            // The handler is rebuilt as lf(view, dismiss, 2) and stored with i0 only when h(view)
            // or f(dismiss) reports true, or when the slot still holds l81.a. The | operator makes
            // both h and f run on every call.
            Object onClick = composer.M();
            if (invalid || onClick == l81.a) {
                onClick = new lf(view, dismiss, 2);
                composer.i0(onClick);
            }
            // The button content is created through m5.D under key -442027370.
            pv7.o((fw2) onClick, buttonModifier, false, null, null, m5.D(-442027370, new ag(0, this.expanded), composer), composer, 1572864, 60);
            // These three closes end the bottom row, the column and the outer row, matching the
            // five c0 calls together with the two earlier q(true).
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            // When P returned false, no node calls run, and ab7.a is still returned.
            composer.S();
        }
        return ab7.a;
    }
}
