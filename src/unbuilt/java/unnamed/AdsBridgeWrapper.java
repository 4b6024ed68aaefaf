/*
 * Subclass of xs0 that only forwards its zs0 parent to the superclass constructor.
 */
package unnamed;

import dramerex.xs0;
import dramerex.zs0;

public final class AdsBridgeWrapper extends xs0 {
    public AdsBridgeWrapper(zs0 parent) {
        super(parent);
    }
}
