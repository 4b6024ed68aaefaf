/*
 * Message class with two fields, an int version (field 1) and a byte payload (field 3), built on
 * the ProtoMessage runtime. One default instance is created and registered when the class loads.
 * The builder, parser and parseFrom entry points all start from it, and dynamicMethod answers the
 * runtime's requests for schema, new instances, builders and the parser.
 */
package unnamed;

public final class VersionedKeyValue extends ProtoMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private ByteData keyValue_;
    private int version_;

    static {
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(VersionedKeyValue.class, defaultInstance);
    }

    public VersionedKeyValue() {
        // Starts the payload as ByteData.EMPTY instead of null; version_ keeps Java's default of
        // 0.
        this.keyValue_ = ByteData.EMPTY;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        // Goes through the shared default instance; Java runs the static block before any static
        // method, so DEFAULT_INSTANCE is already set here.
        return (VersionedKeyValueBuilder)VersionedKeyValue.DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static VersionedKeyValue parseFrom(ByteData data, ParseRegistry registry) {
        return (VersionedKeyValue)ProtoMessage.parseMessage(VersionedKeyValue.DEFAULT_INSTANCE, data, registry);
    }

    public static MessageParser parser() {
        return VersionedKeyValue.DEFAULT_INSTANCE.parserInstance();
    }

    public final void setKeyValue(LiteralByteData value) {
        this.keyValue_ = value;
    }

    @Override  // unnamed.ProtoMessage
    public final Object dynamicMethod(int method) {
        // PreferenceKeys.ordinalOf maps the runtime's method code to the case numbers below; an
        // ordinal of 1 has no case and reaches the default.
        switch(PreferenceKeys.ordinalOf(method)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageSchemaInfo(VersionedKeyValue.DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            }
            case 3: {
                return new VersionedKeyValue();
            }
            case 4: {
                return new VersionedKeyValueBuilder(VersionedKeyValue.DEFAULT_INSTANCE);
            }
            case 5: {
                return VersionedKeyValue.DEFAULT_INSTANCE;
            }
            case 6: {
                // Parser is created lazily with double-checked locking.
                MessageParser parser = VersionedKeyValue.PARSER;
                if(parser == null) {
                    synchronized(VersionedKeyValue.class) {
                        parser = VersionedKeyValue.PARSER;
                        if(parser == null) {
                            parser = new DefaultMessageParser();
                            VersionedKeyValue.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any unhandled ordinal throws NullPointerException.
                throw null;
            }
        }
    }

    public final ByteData getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
