/*
 * Serializer singleton that maps a Character to and from the encoder's and decoder's char form. It
 * uses a primitive descriptor named kotlin.Char.
 */
package unnamed;

public final class CharSerializer implements KSerializer {

    public static final CharSerializer INSTANCE;

    public static final PrimitiveDescriptor descriptor;

    static {

        CharSerializer instance = new CharSerializer();
        INSTANCE = instance;
        descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // getClass acts as a null check, so a null decoder fails here with NullPointerException.
        decoder.getClass();
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The cast and unboxing mean obj must be a non-null Character. Anything else throws before
        // the encoder is touched.
        char charValue = ((Character) obj).charValue();
        encoder.getClass();
        encoder.encodeChar(charValue);
    }
}
