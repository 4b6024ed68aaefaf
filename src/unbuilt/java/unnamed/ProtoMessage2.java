/*
 * Message type that registers one shared default instance at class load. It answers the base
 * class's dynamicMethod requests with a fixed byte, schema info, new instances, builders or the
 * default instance.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase {

    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(
                ProtoMessage2.class,
                defaultInstance);
    }

    @SuppressWarnings("unused")
    private ArrangementConfig config_;

    @SuppressWarnings("unused")
    private int bitField0_;

    @SuppressWarnings("unused")
    private ArrangementSettings settings_;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Shifted by one: input 1 gives the byte 1, 3 the schema info, 4 a new message, 5 a
        // builder and 6 the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other input, including 2, throws a NullPointerException.
                throw null;
        }
    }
}
