package unnamed;

public final class IndentStyle {
    public final String indent;
    public final boolean keepLines;
    public final String newline;

    /**
     * newline may hold only carriage returns and line feeds, and indent only spaces and tabs.
     * Empty strings pass both checks, which COMPACT relies on.
     */
    public IndentStyle(String newline, String indent, boolean keepLines) {
        if (!newline.matches("[\r\n]*")) {
            CoroutineChecks.fail("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!indent.matches("[ \t]*")) {
            CoroutineChecks.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }

        this.newline = newline;
        this.indent = indent;
        this.keepLines = keepLines;
    }

    /**
     * COMPACT has empty newline and indent; PRETTY uses one line feed and two spaces.
     */
    public static final IndentStyle COMPACT = new IndentStyle("", "", false);
    public static final IndentStyle PRETTY = new IndentStyle("\n", "  ", true);
}
