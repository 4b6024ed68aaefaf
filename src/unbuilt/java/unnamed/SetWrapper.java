/*
 * Exposes a Set as a SetSource, storing the passed reference without copying it.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements SetSource {
    public final Set elements;

    public SetWrapper(Set elements) {
        this.elements = elements;
    }
}
