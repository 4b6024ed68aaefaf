package unnamed;

/**
 * The different types of text selection handles.
 */
public enum TextSelectionHandle {
    /**
     * Declaration order fixes the ordinals: Cursor 0, SelectionStart 1, SelectionEnd 2.
     */
    Cursor,
    SelectionStart,
    SelectionEnd
}
