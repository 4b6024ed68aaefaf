/*
 * Passes its constructor argument straight to the superclass and adds no behaviour of its own.
 */
package unnamed;

public final class AdsRequestAdapter extends dramerex.xs0 {
    public AdsRequestAdapter(dramerex.zs0 component) {
		super(component);
    }
}
