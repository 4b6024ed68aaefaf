/*
 * Stateless singleton that writes a key/value pair into an EncoderContext as two fields, key and
 * value.
 */
package unnamed;

import java.io.IOException;

/**
 * Encoder for key/value object.
 */
public final class KeyValueEncoder implements ValueEncoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();

    public static final FieldKey KEY_DESCRIPTOR = FieldKey.of("key");
    public static final FieldKey VALUE_DESCRIPTOR = FieldKey.of("value");

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        KeyValuePair keyValue = (KeyValuePair) value;
        EncoderContext ctx = (EncoderContext) encoder;
        // Both reads cast to KeyValuePairImpl, so any other KeyValuePair implementation fails with
        // ClassCastException; the key is always added before the value.
        ctx.add(KEY_DESCRIPTOR, ((KeyValuePairImpl) keyValue).key);
        ctx.add(VALUE_DESCRIPTOR, ((KeyValuePairImpl) keyValue).value);
    }
}
