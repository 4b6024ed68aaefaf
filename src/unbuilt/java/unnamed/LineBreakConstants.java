package unnamed;

public abstract class LineBreakConstants
{
    public static final String DIVIDER;
    public static final String DOUBLE_DIVIDER;
    
    static {
        DIVIDER = TextHelpers.repeat(10, "H");
        // Two dividers on separate lines, joined by one newline.
        DOUBLE_DIVIDER = LineBreakConstants.DIVIDER + '\n' + LineBreakConstants.DIVIDER;
    }
}
