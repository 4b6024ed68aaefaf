/*
 * Abstract holder of creation extras whose equality, hash and text form all depend only on the
 * insertion-ordered extras map; subclasses supply lookup through get.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras.Key;
import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    public abstract Object get(Key key);

    @Override
    public final boolean equals(Object other) {
        // Accepts any subclass, so two different subclasses with equal maps compare equal.
        if (!(other instanceof CreationExtras)) {
            return false;
        }
        LinkedHashMap otherMap = ((CreationExtras) other).extras;
        return this.extras.equals(otherMap);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
