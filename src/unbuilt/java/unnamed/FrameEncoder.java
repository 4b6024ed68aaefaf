/*
 * Serializes a stack frame into an EncoderOutput as five keyed fields, written in a fixed order:
 * address, symbol, file, offset and importance.
 */
package unnamed;

import java.io.IOException;

public final class FrameEncoder implements ValueEncoder {

    public static final FrameEncoder INSTANCE = new FrameEncoder();

    public static final FieldKey rootKey = FieldKey.of("");
    public static final FieldKey symbolKey = FieldKey.of("symbol");
    public static final FieldKey fileKey = FieldKey.of("file");
    public static final FieldKey offsetKey = FieldKey.of("offset");
    public static final FieldKey importanceKey = FieldKey.of("importance");

    @Override
    public final void encode(Object object, Object contextObject) throws IOException {
        // Both casts are unchecked: the frame must be a StackFrameRecord and the context an
        // EncoderOutput, or encode throws ClassCastException.
        StackFrame frame = (StackFrame) object;
        EncoderOutput output = (EncoderOutput) contextObject;
        // The address goes under rootKey rather than under a field named after it.
        output.addLong(rootKey, ((StackFrameRecord)frame).address);
        StackFrameRecord record = (StackFrameRecord)frame;
        output.add(symbolKey, record.symbol);
        output.add(fileKey, record.file);
        output.addLong(offsetKey, record.offset);
        output.addValue(importanceKey, record.importance);
    }
}
