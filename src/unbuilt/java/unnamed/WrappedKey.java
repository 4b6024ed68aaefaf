/*
 * KeyBase subclass equal only to other WrappedKey instances that KeyBase also finds equal; its
 * hash is the base hash times 961.
 */
package unnamed;

public final class WrappedKey extends KeyBase {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof WrappedKey)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return 961 * super.hashCode();
    }

    public WrappedKey(KeyParameters keyParameters) {
        super(keyParameters);
    }
}
