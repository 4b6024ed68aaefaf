/*
 * Subclass of z11.a whose only code passes the given z11 to the superclass constructor.
 */
package unnamed;

import dramerex.z11;

public final class AdsWrapper extends z11.a {
    public AdsWrapper(z11 parent) {
        super(parent);
    }
}
