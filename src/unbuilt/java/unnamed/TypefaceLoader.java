/*
 * Contract for building a Typeface from a spec and a style, either directly or from a font source.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoader
{
    Typeface createTypeface(final gu2 spec, final int style);
    
    Typeface createVariableTypeface(final FontSource source, final gu2 spec, final int style);
}
