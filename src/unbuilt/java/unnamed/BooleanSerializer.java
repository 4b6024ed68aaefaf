/*
 * Serializer for single boolean values, with one shared instance and descriptor; encoding and
 * decoding go straight to the encoder's and decoder's boolean methods.
 */
package unnamed;

public final class BooleanSerializer implements ValueSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveTypeDescriptor DESCRIPTOR = new PrimitiveTypeDescriptor("kotlin.Boolean", PrimitiveTypeKind.BOOLEAN);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The cast and unboxing throw if obj is null or is not a Boolean.
        boolean booleanValue = (Boolean) obj;
        encoder.encodeBoolean(booleanValue);
    }
}
