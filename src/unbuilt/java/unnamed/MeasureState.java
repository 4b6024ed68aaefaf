/*
 * Holds a layout policy and a flag telling whether remeasurement is needed.
 */
package unnamed;

public final class MeasureState extends UiHelpersKt {
   public LayoutPolicy measurePolicy;
   public boolean needsRemeasure;
}
