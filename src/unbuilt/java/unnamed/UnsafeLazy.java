/*
 * Computes its value on the first getValue by running the initializer, caches the result and then
 * drops the initializer. AppServiceLocator.UNINITIALIZED marks a value that has not been computed
 * yet.
 */
package unnamed;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable
{
    public Supplier initializer;

    public Object value;

    @Override
    public final Object getValue() {
        Object value = this.value;
        if (value == AppServiceLocator.UNINITIALIZED) {
            Supplier functionType = this.initializer;
            // A null initializer on an uninitialized value throws NullPointerException.
            functionType.getClass();
            value = functionType.invoke();

            this.value = value;
            this.initializer = null;
        }
        return value;
    }

    @Override
    public final String toString() {
        // Shows the value only once it has been computed, so toString never runs the initializer.
        return this.value != AppServiceLocator.UNINITIALIZED ?
                String.valueOf(this.getValue()) :
                "Lazy value not initialized yet.";
    }
}
