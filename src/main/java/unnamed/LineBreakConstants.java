/*
 * Builds two string constants once, at class load: ten "H" characters, and two of those joined by
 * a newline.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class LineBreakConstants
{
    public static final String DIVIDER;
    public static final String DOUBLE_DIVIDER;
    
    static {
        DIVIDER = StringsKt.repeat("H", 10);
        DOUBLE_DIVIDER = LineBreakConstants.DIVIDER + '\n' + LineBreakConstants.DIVIDER;
    }
}
