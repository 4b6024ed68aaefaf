/*
 * Holds a name and a value string, both empty by default, with a shared default instance
 * registered with ProtoMessageBase at class load. dispatch maps method numbers 3 to 7 (index 2 to
 * 6 after subtracting 1) to schema info, a new instance, a builder, the default instance and a
 * parser; every other number returns null.
 */
package unnamed;

public final class KeyValueMessage extends ProtoMessageBase {
    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    private int bitField;
    private String name = "";
    private String value = "";

    static {
        ProtoMessageBase.registerDefault(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodId) {
        int method = methodId - 1;
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    if (method != 5) {
                        if (method != 6) {
                            return null;
                        }
                        return ProtoMessageBase.parserFor(KeyValueMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new KeyValueMessageBuilder(DEFAULT_INSTANCE);
            }
            return new KeyValueMessage();
        }
        return new ProtoMessageInfo(
                DEFAULT_INSTANCE,
                "",
                new Object[]{"", "", ""}
        );
    }
}
