/*
 * Concrete subclass that only forwards its config to dramerex.xs0.
 */
package unnamed;

public final class SdkWrapper extends dramerex.xs0 {
    public SdkWrapper(dramerex.zs0 config) {
        super(config);
    }
}
