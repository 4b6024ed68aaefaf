/*
 * Plain holder pairing a byte kind with an OwnerState; it defines no behavior.
 */
package unnamed;

public final class LabelledByteValue implements ValueMarker {
    public final byte kind;
    public final OwnerState owner;

    public LabelledByteValue(OwnerState output, byte b) {
        this.kind = b;
        this.owner = output;
    }
}
