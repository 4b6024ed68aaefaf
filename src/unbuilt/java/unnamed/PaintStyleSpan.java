/*
 * Character span that applies a TextDrawStyle to the TextPaint used for drawing: the fill style
 * sets FILL, while a stroke style sets STROKE with its width, miter, join and cap. Any other style
 * reaches Crasher.unreachable.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final TextDrawStyle drawStyle;

    public PaintStyleSpan(TextDrawStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        if (tp == null) {
            return;
        }
        // Fill is matched by equality with the FillDrawStyle singleton, strokes by type.
        if (StringUtils2.areEqual(this.drawStyle, FillDrawStyle.INSTANCE)) {
            tp.setStyle(Paint.Style.FILL);
            return;
        }
        if (this.drawStyle instanceof StrokeDrawStyle) {
            tp.setStyle(Paint.Style.STROKE);
            StrokeDrawStyle stroke = (StrokeDrawStyle) this.drawStyle;
            tp.setStrokeWidth(stroke.width);
            tp.setStrokeMiter(stroke.miter);
            // Join codes 0, 1 and 2 pick MITER, ROUND and BEVEL, and any other code falls back to
            // MITER, just as cap codes outside 0 to 2 fall back to BUTT.
            Paint.Join join = stroke.join == 0 ? Paint.Join.MITER
                    : stroke.join == 1 ? Paint.Join.ROUND
                    : stroke.join == 2 ? Paint.Join.BEVEL
                    : Paint.Join.MITER;
            tp.setStrokeJoin(join);
            Paint.Cap cap = stroke.cap == 0 ? Paint.Cap.BUTT
                    : stroke.cap == 1 ? Paint.Cap.ROUND
                    : stroke.cap == 2 ? Paint.Cap.SQUARE
                    : Paint.Cap.BUTT;
            tp.setStrokeCap(cap);
            // Removes any path effect already set on the paint.
            tp.setPathEffect(null);
            return;
        }
        Crasher.unreachable();
    }
}
