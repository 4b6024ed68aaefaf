/*
 * Character span that turns a StrokeStyle into TextPaint settings whenever text is drawn. The fill
 * instance switches the paint to fill, and a StrokeLine switches it to stroke with its width,
 * miter, join and cap.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final StrokeStyle style;

    public StrokeStyleSpan(StrokeStyle strokeStyle) {
        this.style = strokeStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored.
        if (textPaint != null) {
            if (ComposeUtilsKt.safeEquals(this.style, StrokeFill.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (this.style instanceof StrokeLine) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeLine strokeLine = (StrokeLine) this.style;
                textPaint.setStrokeWidth(strokeLine.width);
                textPaint.setStrokeMiter(strokeLine.miter);
                int joinValue = strokeLine.join;
                // Join codes: 0 gives MITER, 1 ROUND and 2 BEVEL; any other code, say 5, falls
                // back to MITER.
                Paint.Join join = joinValue == 0 ? Paint.Join.MITER
                        : joinValue == 1 ? Paint.Join.ROUND
                        : joinValue == 2 ? Paint.Join.BEVEL
                        : Paint.Join.MITER;

                textPaint.setStrokeJoin(join);
                int capValue = strokeLine.cap;
                // Cap codes map the same way, with BUTT for 0 and for any unknown code.
                Paint.Cap cap = capValue == 0 ? Paint.Cap.BUTT
                        : capValue == 1 ? Paint.Cap.ROUND
                        : capValue == 2 ? Paint.Cap.SQUARE
                        : Paint.Cap.BUTT;

                textPaint.setStrokeCap(cap);
                // Clears any path effect already on the paint.
                textPaint.setPathEffect(null);
                return;
            }
            // Any other style reaches noWhenBranchMatched.
            CollectionsKtHelper.noWhenBranchMatched();
        }
    }
}
