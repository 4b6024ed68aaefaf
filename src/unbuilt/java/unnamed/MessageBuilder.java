/*
 * Builder for a LiteMessage whose clone delegates to cloneBuilder and which reports the instance
 * it was constructed with as its default.
 */
package unnamed;

public final class MessageBuilder extends LiteBuilder implements DefaultInstanceProvider {
    public MessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
}
