/*
 * Delegates to the first factory in array order that supports a class; with no match, create
 * reports an error and returns null, and isSupported returns false.
 */
package unnamed;

public final class MessageFactoryRegistry implements MessageFactory {

    public MessageFactory[] factories;

    @Override
    public MessageInfo create(Class klazz) {
        for (MessageFactory factory : this.factories) {
            if (factory.isSupported(klazz))
                return factory.create(klazz);
        }
        ErrorReporter.report("No factory is available for message type: " + klazz.getName());
        return null;
    }

    @Override
    public boolean isSupported(Class klazz) {
        for (MessageFactory factory : this.factories) {
            if (factory.isSupported(klazz))
                return true;
        }
        return false;
    }
}
