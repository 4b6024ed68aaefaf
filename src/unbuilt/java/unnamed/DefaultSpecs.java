/*
 * Holds one shared instance plus a default animation spec and a default transition spec, each
 * built once at class initialization.
 */
package unnamed;

public final class DefaultSpecs {
   public static final DefaultSpecs INSTANCE = new DefaultSpecs();
   public static final AnimationSpec2 defaultSpec;
   public static final DefaultTransitionSpec defaultTransition;

   static {
      defaultSpec = AnimationFactory.createSpec(0.0F, 0.0F, null, 7);
      defaultTransition = new DefaultTransitionSpec();
   }
}
