/*
 * Message class whose dynamicMethod returns, by operation number, a marker byte, the field table
 * built over DEFAULT_INSTANCE, a new empty message, a builder, or the shared default instance. The
 * static block creates and registers the default instance when the class is first loaded.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE;

    private int bitField0;
    private Object stringValue;
    private ProtoList firstList;
    private ProtoList secondList;
    private int extraValue;
    private int bitField1 = 0;

    // Returns the generated message parts selected by the operation index.
    @Override
    public final Object dynamicMethod(int index) {
        // The index is shifted down by one: 1 gives the byte 1, 3 the table, 4 a new message, 5 a
        // builder and 6 the default. Any other index, including 2, reaches throw null and so
        // throws NullPointerException.
        switch (index - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", "", "", ValueVerifier.INSTANCE, NestedMessage.class};
                ProtoMessage local = DEFAULT_INSTANCE;
                return new MessageInfoTable(local, "", objects);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        // The default exists before registration, so every branch that returns DEFAULT_INSTANCE
        // sees a non-null object.
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessageBase.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
