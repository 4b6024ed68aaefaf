/*
 * Subclass of xs0 that only passes its zs0 delegate to the parent constructor.
 */
package unnamed;

public final class AdsSdkWrapper extends dramerex.xs0 {
    public AdsSdkWrapper(dramerex.zs0 delegate) {
        super(delegate);
    }
}
