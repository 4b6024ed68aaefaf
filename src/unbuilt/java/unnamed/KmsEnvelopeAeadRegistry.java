/*
 * Registers the Tink configuration when the class loads, then builds the static descriptors for
 * the KMS envelope AEAD key type: its type URL and proto class, a key manager factory, and a
 * key-value-to-proto registration.
 */
package unnamed;

public abstract class KmsEnvelopeAeadRegistry {
    public static final AeadKeyManagerFactory aeadKeyManagerFactory;
    public static final KeyTypeInfo kmsEnvelopeAeadKeyType;
    public static final KeyTypeRegistration keyTypeRegistration;

    static {
        TinkConfig.register();
        kmsEnvelopeAeadKeyType = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", KmsEnvelopeAeadKeyProto.class, KeyMaterialType.SYMMETRIC);
        aeadKeyManagerFactory = new AeadKeyManagerFactory(10);
        keyTypeRegistration = new KeyTypeRegistration(KmsEnvelopeAeadKeyValue.class, KmsEnvelopeAeadKeyProto.class, new ProtoConverter(21));
    }
}
