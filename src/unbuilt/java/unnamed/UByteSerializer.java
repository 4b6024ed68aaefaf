/*
 * Serializes an unsigned-byte wrapper as an inline value named "kotlin.UByte" on top of the plain
 * byte serializer. The stored byte holds the wrapper's raw bits.
 */
package unnamed;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor descriptor = InlineDescriptors.create(ByteSerializer.INSTANCE, "kotlin.UByte");

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UByteValue(decoder.decodeInline(descriptor).decodeByte());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UByteValue uByteValue = (UByteValue) obj;
        // The bits are written unchanged, so values from 128 to 255 travel as negative signed
        // bytes. For example, 200 is sent as -56, and deserialize wraps the same bits back into
        // the wrapper.
        byte b = uByteValue.data;
        encoder.encodeInline(descriptor).encodeByte(b);
    }
}
