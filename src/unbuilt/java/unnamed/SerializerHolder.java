/*
 * Stateless holder whose serializer method returns the shared HeldValueSerializer instance.
 */
package unnamed;

public final class SerializerHolder {
    public SerializerHolder() {
    }

    public final ValueSerializer serializer() {
        return HeldValueSerializer.INSTANCE;
    }
}
