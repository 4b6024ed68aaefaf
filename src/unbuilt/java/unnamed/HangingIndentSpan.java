/*
 * Reserves a leading margin computed from the indent and padding values and draws into it through
 * DrawLeadingLambda, only on the line where the span starts. The constructor rounds the values
 * into startMargin and marginWidth. getLeadingMargin turns marginWidth into the width to reserve,
 * and drawLeadingMargin sets the paint to FILL around the lambda call and then restores it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class HangingIndentSpan implements LeadingMarginSpan {
    public final float firstLineIndent;
    public final float restIndent;
    public final int startMargin;
    public final int marginWidth;

    public HangingIndentSpan(float firstIndentDp, float hangingIndentDp, float rightPaddingDp, Density density, float startPaddingDp) {
        this.firstLineIndent = firstIndentDp;
        this.restIndent = hangingIndentDp;
        this.startMargin = MathKt.roundToInt(firstIndentDp + rightPaddingDp);
        // Example: firstIndentDp 8 and rightPaddingDp 4 give startMargin 12, and startPaddingDp 10
        // then gives marginWidth -2, so getLeadingMargin reserves 2. Any startPaddingDp of 12 or
        // more reserves 0.
        this.marginWidth = MathKt.roundToInt(startPaddingDp) - startMargin;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return marginWidth >= 0 ? 0 : Math.abs(marginWidth);
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (canvas == null) {
            return;
        }
        float middleY = (top + bottom) / 2.0f;
        // The margin's x is shifted left by startMargin and clamped at 0, so drawing never starts
        // left of the canvas origin.
        int drawX = x - startMargin;
        if (drawX < 0) {
            drawX = 0;
        }
        int i = drawX;
        Spanned spanned = (Spanned) text;

        // text must be a Spanned or the cast throws. Wrapped later lines of the span still get the
        // reserved margin but nothing is drawn on them.
        if (spanned.getSpanStart(this) == start && p != null) {
            Paint.Style originalStyle = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            // Both indents travel to the lambda packed in one long, with firstLineIndent in the
            // high 32 bits and restIndent in the low 32 bits.
            long indentBits = ((long) Float.floatToRawIntBits(this.firstLineIndent) << 32) | ((long) Float.floatToRawIntBits(this.restIndent) & 4294967295L);
            DrawLeadingLambda drawer = new DrawLeadingLambda(this, indentBits, dir, canvas, p, i, middleY);
            // the alpha override is disabled: its value is NaN
            Integer originalAlpha;
            if (!Float.isNaN(Float.NaN)) {
                originalAlpha = p.getAlpha();
                p.setAlpha((int) (float) Math.rint(Double.NaN));
            } else {
                originalAlpha = null;
            }
            drawer.invoke();
            if (originalAlpha != null) {
                p.setAlpha(originalAlpha.intValue());
            }
            // Restoring the style leaves the paint as the layout passed it for the text drawn
            // afterwards.
            p.setStyle(originalStyle);
            return;

        }
    }
}
