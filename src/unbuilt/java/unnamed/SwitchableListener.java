/*
 * Modifier node whose configure step hands the properties to a callback and which reports its
 * enabled and dismissible flags. enabled and callback are non-final, so they can change after
 * construction; dismissible cannot.
 */
package unnamed;

public final class SwitchableListener extends UiModifierNode implements ConfigurableNode {
    public boolean enabled;
    public final boolean dismissible;

    public UnaryFunction callback;

    public SwitchableListener(boolean z, boolean z2, UnaryFunction function1) {
        this.enabled = z;
        this.dismissible = z2;
        this.callback = function1;
    }

    @Override
    public final void configure(NodeProperties properties) {
        this.callback.invoke(properties);
    }

    @Override
    public final boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
