/*
 * Exposes one shared ComposableContent that wraps DefaultSpec.INSTANCE and is created once when
 * the class initializes.
 */
package unnamed;

public abstract class TransitionDefaults {
    public static final ComposableContent defaultSpec = new ComposableContent(DefaultSpec.INSTANCE, false, -1092249270);
}
