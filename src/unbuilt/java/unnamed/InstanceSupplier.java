/*
 * Wraps one fixed object that get returns; two wrappers are equal when ComposeUtils.equalsNullSafe
 * accepts their held objects, and toString uses a Suppliers.ofInstance(...) label.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A supplier which returns the same instance each time.
 */
public final class InstanceSupplier implements Supplier, Serializable {
    public final Object instance;

    public InstanceSupplier(Object obj) {
        this.instance = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            InstanceSupplier dVar = (InstanceSupplier) obj;
            return ComposeUtils.equalsNullSafe(this.instance, dVar.instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding the instance, so a null instance gives a fixed hash
        // instead of throwing.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
