/*
 * Writes an array operand one element at a time: write casts argument 0 to an Object array and
 * passes each element to the sink in index order.
 */
package unnamed;

public final class ArrayElementsWriter extends UniversalArrayWriter {
    public static final ArrayElementsWriter INSTANCE = new ArrayElementsWriter(0, 1, 1);

    @Override
    public final void write(OperationArgs data, Sink sink, Schema schema, WriteContext context, SinkData sinkData) {
        Object[] elements = (Object[]) data.getObject(0);
        for (Object element : elements) {
            sink.accept(element);
        }
    }

    public ArrayElementsWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
