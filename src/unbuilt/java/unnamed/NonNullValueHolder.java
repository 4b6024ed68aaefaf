/*
 * Supplier that returns the instance it was built with; the of factory hands null to
 * Preconditions2.reject instead of wrapping it.
 */
package unnamed;

public final class NonNullValueHolder implements ValueSupplier {
    public final Object instance;

    public NonNullValueHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }

    public static NonNullValueHolder of(Object instance) {
        if (instance != null) {
            return new NonNullValueHolder(instance);
        } else {
            Preconditions2.reject("instance cannot be null");
            return null;
        }
    }
}
