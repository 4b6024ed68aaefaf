/*
 * A composable callback that renders a selection handle. Invoking it with a composer draws the
 * handle from eight captured values: scope, state, size state, text layout, density, packed
 * selection, width and shape.
 */
package unnamed;

public final class LayoutCallbackInvoker implements Callback2 {
   public final UiModifier scope;
   public final StateHolder state;
   public final ValueState sizeState;
   public final TextLayoutHolder textLayout;
   public final DensityHolder density;
   public final long selection;
   public final float width;
   public final ShapeSpec shape;

   public LayoutCallbackInvoker(UiModifier scope, StateHolder state, ValueState sizeState, TextLayoutHolder textLayout, DensityHolder density, long selection, float width, ShapeSpec shape, int changed) {
      this.scope = scope;
      this.state = state;
      this.sizeState = sizeState;
      this.textLayout = textLayout;
      this.density = density;
      this.selection = selection;
      this.width = width;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerHandle composer = (ComposerHandle) composerArg;
      ((Integer) changedArg).getClass();
      // The flags come from interleaveBits(385) on each call, not from the changed argument the
      // caller passes.
      int flags = NotificationSettingsKt.interleaveBits(385);
      HandleComposables.renderHandle(this.scope, this.state, this.sizeState, this.textLayout, this.density, this.selection, this.width, this.shape, composer, flags);
      return UnitValue.INSTANCE;
   }
}
