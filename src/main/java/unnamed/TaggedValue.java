/*
 * Immutable value pairing a label with a char symbol, a byte flag and an int index; int arguments
 * are narrowed by cast, so symbol keeps the low 16 bits and flag the low 8 (300 becomes flag 44).
 */
package unnamed;

public final class TaggedValue {
    public final String label;
    public final char symbol;
    public final byte flag;
    public final int index;

    public TaggedValue(int type, int x, int i, String label) {
        this.label = label;
        this.symbol = (char) type;
        this.flag = (byte) x;
        this.index = i;
    }

    public TaggedValue(String label, int c, int b) {
        int i;
        this.label = label;
        this.symbol = (char) c;
        this.flag = (byte) b;
        // This form takes no index and always stores -1.
        i = -1;
        this.index = i;
    }
}
