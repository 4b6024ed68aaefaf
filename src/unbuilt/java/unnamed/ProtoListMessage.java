/*
 * Generated-message class with one list field that starts as the shared empty list. Its default
 * instance is registered when the class loads. dynamicMethod maps an operation code, less one, to
 * schema info, a new instance, a builder or the default instance, and returns null for any other
 * code. parseFrom decodes bytes using the default instance as the prototype.
 */
package unnamed;

import java.util.List;

public final class ProtoListMessage extends GeneratedMessage {
    private static final ProtoListMessage defaultInstance = new ProtoListMessage();
    private ProtoList items;

    static {
        GeneratedMessage.registerDefault(ProtoListMessage.class, defaultInstance);
    }

    public ProtoListMessage() {
        ProtoList protoList = ProtoLists.EMPTY;
        this.items = protoList;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes 3 to 7 select the cases below after the minus one; any other code returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = new Object[]{""};
                ProtoListMessage protoListMessage = defaultInstance;
                return new ProtoInfo(protoListMessage, "", objArr);
            case 3:
                return new ProtoListMessage();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Unlike case 5, this looks the default up through the registry rather than using
                // the static field.
                return GeneratedMessage.getDefaultInstance(ProtoListMessage.class);
            default:
                return null;
        }
    }

    public final List getItems() {
        return this.items;
    }

    public static ProtoListMessage parseFrom(byte[] bArr, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        return (ProtoListMessage) GeneratedMessage.parseFrom(defaultInstance, bArr, extensionRegistry);
    }
}
