/*
 * Accumulates one caption row at a time as text plus a list of StyleChange markers, keeps finished
 * rows in lines, and turns everything into a CaptionCue. Characters go in through appendChar and
 * deleteLast, and deleteLast also pulls back markers sitting at the end of the text. toCue joins
 * the stored rows with newlines and appends the styled current row from buildSpannedText. It then
 * derives a horizontal fraction and a line value from indent, offset, column, row and mode. Every
 * position calculation assumes a 32-column grid.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionBuilder {
    /**
     * StyleChange markers, read in list order; deleteLast walks them from the tail and
     * buildSpannedText ends each one where the next starts.
     */
    public final ArrayList spans = new ArrayList();
    /**
     * Earlier rows, emitted by toCue ahead of the current text, each followed by a newline.
     */
    public final ArrayList lines = new ArrayList();
    public final StringBuilder text = new StringBuilder();
    public int mode;
    public int column;
    public int indent;
    public int offset;
    public int row;

    public CaptionBuilder(int n, int n2) {
        this.mode = n;
        this.spans.clear();
        this.lines.clear();
        this.text.setLength(0);
        // Starts at 15; toCue maps any column above 7 to column minus 17, so this default yields
        // -2.
        this.column = 15;
        this.indent = 0;
        this.offset = 0;
        this.row = n2;
    }

    public final void appendChar(char c) {
        // Caps the row at 32 characters; extra characters are dropped without notice, matching the
        // width toCue assumes.
        if (this.text.length() < 32) {
            this.text.append(c);
        }
    }

    public final void deleteLast() {
        int n = this.text.length();
        if (n > 0) {
            this.text.delete(n - 1, n);
            // Markers that started exactly at the old end n now point past the text, so each one
            // at the tail is moved back by one; the walk stops at the first marker that starts
            // earlier. E.g. text of length 2 with a marker at 2 leaves length 1 and the marker at
            // 1.
            for (int i = this.spans.size() - 1; i >= 0; --i) {
                StyleChange change = (StyleChange)this.spans.get(i);
                if (change.start != n) break;
                --change.start;
            }
        }
    }

    public final boolean isEmpty() {
        return this.spans.isEmpty() && this.lines.isEmpty() && this.text.length() == 0;
    }

    /**
     * A line of Integer.MIN_VALUE means it is chosen here from mode and from how the text sits on
     * the 32-column grid; any other value is used as given.
     */
    public final CaptionCue toCue(int line) {
        int indent;
        float f;
        float fraction;
        SpannableStringBuilder charSequence = new SpannableStringBuilder();
        for (int i = 0; i < this.lines.size(); ++i) {
            charSequence.append((CharSequence)this.lines.get(i));
            charSequence.append('\n');
        }
        charSequence.append(this.buildSpannedText());
        if (charSequence.length() == 0) {
            return null;
        }
        int n = indent = this.indent + this.offset;
        // end is the number of free columns right of the text, and n2 is left margin minus right
        // margin. E.g. indent 10 with 12 characters gives end 10 and n2 0.
        int end = 32 - indent - charSequence.length();
        int n2 = n - end;
        if (line == Integer.MIN_VALUE) {
            // Only mode 2 picks a non-zero value: 1 when the margins differ by under 3 or the text
            // overflows (end below 0), else 2 when the left margin is wider, else 0. The example
            // above gives 1.
            line = this.mode != 2 || (Math.abs(n2) >= 3 && end >= 0) ? (this.mode == 2 && n2 > 0 ? 2 : 0) : 1;
        }
        // Value 1 fixes the fraction at 0.5; the other branches map a column in 0..32 onto
        // 0.1..0.9.
        if (line == 1) {
            fraction = 0.5f;
        } else if (line == 2) {
            // Measured from the right edge of the text: end 4 gives 28 / 32 = 0.875, then 0.8 *
            // 0.875 + 0.1 = 0.8.
            f = (float)(32 - end);
            fraction = f / 32.0f;
            fraction = (float)0.8f * fraction + (float)0.1f;
        } else {
            // Measured from the left margin: indent 0 gives 0.1 and indent 16 gives 0.5.
            f = (float)n;
            fraction = f / 32.0f;
            fraction = (float)0.8f * fraction + (float)0.1f;
        }
        n2 = this.column;
        // Columns above 7 are shifted down by 17 (15 becomes -2); in mode 1 lower columns are
        // reduced by row minus one; otherwise the column is used as is.
        if (n2 > 7) {
            n = n2 - 17;
        } else if (this.mode == 1) {
            n = n2 - (this.row - 1);
        } else {
            n = n2;
        }
        return new CaptionCue(charSequence, Layout.Alignment.ALIGN_NORMAL, null, null, n, 1, Integer.MIN_VALUE, fraction, line,
                Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f);
    }

    /**
     * Each marker sets underline directly. Style 8 keeps italic and color, style 7 turns italic on
     * and keeps color, and any other style turns italic off and takes its color from
     * CaptionDecoder.COLORS. Each kind of span opens at a marker and closes at the next marker
     * that changes it or at the end of the text.
     */
    public final SpannableString buildSpannedText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence)this.text);
        int length = spannableStringBuilder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int color = -1;
        int nextColor = -1;
        int colorStart = 0;
        boolean italic = false;
        for (int n = 0; n < this.spans.size(); ++n) {
            StyleChange change = (StyleChange)this.spans.get(n);
            boolean underline = change.underline;
            int style = change.style;
            if (style != 8) {
                italic = style == 7;
                if (style != 7) {
                    nextColor = CaptionDecoder.COLORS[style];
                }
            }
            int start = change.start;
            int next = n + 1;
            int nextStart;
            if (next >= this.spans.size()) {
                nextStart = length;
            } else {
                nextStart = ((StyleChange)this.spans.get(next)).start;
            }
            // changes at the same position collapse into the last one
            if (start == nextStart) continue;
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
            // not widen the span.
            if (underlineStart != -1 && !underline) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, start, 33);
                underlineStart = -1;
            } else if (underlineStart == -1 && underline) {
                underlineStart = start;
            }
            if (italicStart != -1 && !italic) {
                spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, start, 33);
                italicStart = -1;
            } else if (italicStart == -1 && italic) {
                italicStart = start;
            }
            // A color span is only cut when the color actually changes; nothing is emitted for the
            // first color, since color still holds its starting -1.
            if (nextColor == color) continue;
            if (color != -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
            }
            color = nextColor;
            colorStart = start;
        }
        // Spans still open close at the text length; one that would start at the length is empty
        // and is skipped.
        if (underlineStart != -1 && underlineStart != length) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && color != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }
}
