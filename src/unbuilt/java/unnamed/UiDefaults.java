/*
 * Shared UI constants: a default text style, a count of five items per row, padding, border and
 * corner sizes, title and body font sizes in sp, and a divider color.
 */
package unnamed;

public abstract class UiDefaults {
    public static final TextStyleSpec defaultTextStyle = AppContainer.DEFAULT_TEXT;

    public static final int itemsPerRow = 5;

    public static final float smallPadding = 12f;
    public static final float mediumPadding = 8f;
    public static final float largePadding = 24f;

    public static final float borderWidth = 1f;
    public static final float cornerRadius = 8f;

    public static final long titleFontSize = DimensionUtils.sp(14);
    public static final FontWeightValue titleFontWeight = FontWeightValue.DEFAULT;
    public static final long bodyFontSize = DimensionUtils.sp(20);

    /**
     * Builds the divider color by applying alpha 0.1 to the base packed color through
     * copyWithAlpha.
     */
    public static final long dividerColor = DimensionUtils.copyWithAlpha(4294967296L, 0.1f);
}
