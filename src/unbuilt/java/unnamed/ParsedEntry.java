/*
 * Copies a type and a string value out of an AnimationHolder, casting each field.
 */
package unnamed;

public final class ParsedEntry {
    public final EntryType type;
    public final String value;

    public ParsedEntry(AnimationHolder holder) {
        this.type = (EntryType) holder.type;
        this.value = (String) holder.value;
    }
}
