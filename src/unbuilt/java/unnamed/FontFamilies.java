/*
 * Shared font family constants created once when the class loads: a system default instance and
 * four named families, each pairing a generic family name with a label string.
 */
package unnamed;

public abstract class FontFamilies {
    public static final SystemDefaultFont emptyStyle = new SystemDefaultFont();

    public static final NamedFontFamily sansSerif;
    public static final NamedFontFamily serif;
    public static final NamedFontFamily monospace;
    public static final NamedFontFamily cursive;

    static {
        sansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
        serif = new NamedFontFamily("serif", "FontFamily.Serif");
        monospace = new NamedFontFamily("monospace", "FontFamily.Monospace");
        cursive = new NamedFontFamily("cursive", "FontFamily.Cursive");
    }
}
