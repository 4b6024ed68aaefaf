/*
 * Subclass of z11$a that only passes its owner to the superclass constructor.
 */
package unnamed;

import dramerex.z11$a;

public final class WrappedBuilder extends z11$a {
    public WrappedBuilder(dramerex.z11 owner) {
        super(owner);
    }
}
