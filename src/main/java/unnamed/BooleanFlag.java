/*
 * Immutable holder for a single boolean that is fixed at construction.
 */
package unnamed;

public final class BooleanFlag {

    public final boolean value;

    public BooleanFlag(boolean value) {
	this.value = value;
    }
}
