/*
 * Defines a two-string message on the generated-message base. A registered default instance serves
 * as the prototype, builders are created from it, and dynamicMethod answers the base class's
 * requests by their code.
 */
package unnamed;

public final class PairMessage extends GeneratedMessageBase {
    private static final PairMessage defaultInstance = new PairMessage();
    private int bitField;
    private String title = "";
    private String body = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(PairMessage.class, defaultInstance);
    }

    public static PairMessageBuilder newBuilder() {
        return (PairMessageBuilder)defaultInstance.createBuilder();
    }

    public static final void setTitle(PairMessage $this, String value) {
        value.getClass();
        // Bit 1 of bitField records that the title was set and bit 2 the body; value.getClass()
        // rejects null with NullPointerException before any field changes.
        $this.bitField |= 1;
        $this.title = value;
    }

    public static final void setBody(PairMessage $this, String value) {
        value.getClass();
        $this.bitField |= 2;
        $this.body = value;
    }

    @Override
    public Object dynamicMethod(int methodCode) {
        // Codes are shifted down by one: code 1 returns 1 as a byte, 3 the schema info, 4 a new
        // empty message, 5 a new builder and 6 the default instance; code 2 and any other code
        // reach throw null.
        int method = methodCode - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            throw null;
                        } else {
                            return defaultInstance;
                        }
                    } else {
                        return new PairMessageBuilder(defaultInstance);
                    }
                } else {
                    return new PairMessage();
                }
            } else {
                Object[] info = new Object[]{"", "", ""};
                PairMessage instance = defaultInstance;
                return new MessageSchemaInfo(instance, "", info);
            }
        } else {
            return (byte)1;
        }
    }

}
