/*
 * Subclass of xs0 that passes its zs0 component straight to the parent constructor.
 */
package unnamed;

public final class XsBridge extends dramerex.xs0 {
    public XsBridge(dramerex.zs0 component) {
        super(component);
    }
}
