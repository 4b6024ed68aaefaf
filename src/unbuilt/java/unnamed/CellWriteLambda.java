/*
 * Callback that makes two TableWriter.writeCell calls. The first uses a fixed offset and length.
 * The second uses a length read from a shared counter at the moment the callback runs.
 */
package unnamed;

public final class CellWriteLambda implements OneArgFunction {
    public final CellReference firstCell;
    public final CellReference secondCell;
    public final int firstOffset;
    public final int firstLength;
    public final int secondOffset;
    public final UpdateCounter counter;

    public CellWriteLambda(CellReference cellReference, int i, int i2, CellReference cellReference2, int i3, UpdateCounter updateCounter) {
        this.firstCell = cellReference;
        this.firstOffset = i;
        this.firstLength = i2;
        this.secondCell = cellReference2;
        this.secondOffset = i3;
        this.counter = updateCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        TableWriter writer = (TableWriter) obj;
        TableWriter.writeCell(writer, this.firstCell, this.firstOffset, this.firstLength);
        // The counter is read inside invoke rather than in the constructor, so changes made after
        // this object is built still reach the second write.
        int count = this.counter.count;
        TableWriter.writeCell(writer, this.secondCell, this.secondOffset, count);
        return VoidResult.INSTANCE;
    }
}
