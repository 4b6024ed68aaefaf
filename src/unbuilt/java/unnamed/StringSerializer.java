/*
 * Serializes Kotlin strings under a primitive STRING descriptor named kotlin.String, reading
 * through decodeString and writing through encodeString; one shared instance and descriptor serve
 * every use.
 */
package unnamed;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = (String) obj;
        // getClass rejects null with a NullPointerException before encoding.
        value.getClass();
        encoder.encodeString(value);
    }
}
