/*
 * Builds a field-type descriptor once, at class load, pairing a string type with a message type
 * and ValueMessage's default instance.
 */
package unnamed;

public abstract class ProtoDescriptors {
    public static final FieldTypes entryTypes;

    static {
        StringFieldType stringType = FieldType.STRING;
        MessageFieldType messageType = FieldType.MESSAGE;
        ValueMessage defaultValue = ValueMessage.DEFAULT_INSTANCE;
        entryTypes = new FieldTypes(stringType, messageType, defaultValue);
    }
}
