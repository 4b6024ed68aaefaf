/*
 * Builds a set of key-handling constants once, when the class loads. These are two KeyFormat
 * entries that pair ContextualRequest with a key proto class and a receiver, an HMAC key-type
 * entry marked as symmetric key material, a template parser, a serializer and a key version of 2.
 */
package unnamed;

public abstract class HmacKeyRegistry {

    public static final KeyFormat SYMMETRIC_KEY_TEMPLATE;
    public static final KeyFormat ASYMMETRIC_KEY_TEMPLATE;
    public static final KeyTypeInfo HMAC_KEY_TYPE;
    public static final TemplateParser TEMPLATE_PARSER;
    public static final KeySerializer KEY_SERIALIZER;
    public static final int KEY_VERSION;

    static {
        Class<ContextualRequest> requestClass = ContextualRequest.class;
        Class<SymmetricKeyProto> symmetricClass = SymmetricKeyProto.class;
        ContextualLifecycleReceiver symmetricReceiver = new ContextualLifecycleReceiver(6);

        SYMMETRIC_KEY_TEMPLATE = new KeyFormat(requestClass, symmetricClass, symmetricReceiver);

        Class<ContextualRequest> hmacRequestClass = ContextualRequest.class;
        Class<HmacKeyProto> hmacClass = HmacKeyProto.class;
        ContextualLifecycleReceiver hmacReceiver = new ContextualLifecycleReceiver(7);

        ASYMMETRIC_KEY_TEMPLATE = new KeyFormat(hmacRequestClass, hmacClass, hmacReceiver);

        // Runs during class loading, after both formats are built and before the key-type entry,
        // so first use of any field here triggers it.
        HmacRegistration.register();

        HMAC_KEY_TYPE = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.HmacKey", HmacKeyProto.class,
                KeyMaterialType.SYMMETRIC);

        TEMPLATE_PARSER = new TemplateParser();

        KEY_SERIALIZER = new KeySerializer(8);

        KEY_VERSION = 2;
    }
}
