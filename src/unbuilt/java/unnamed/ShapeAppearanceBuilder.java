/*
 * Mutable builder for a shape appearance made of four corner treatments, four corner sizes and
 * four edge settings, which build copies into a new ShapeAppearanceSpec.
 */
package unnamed;

public final class ShapeAppearanceBuilder {
   public ComposableHelper topLeftCorner;
   public ComposableHelper topRightCorner;
   public ComposableHelper bottomRightCorner;
   public ComposableHelper bottomLeftCorner;
   public RectMeasurer topLeftCornerSize;
   public RectMeasurer topRightCornerSize;
   public RectMeasurer bottomRightCornerSize;
   public RectMeasurer bottomLeftCornerSize;
   public WidgetSettings2 topEdge;
   public WidgetSettings2 rightEdge;
   public WidgetSettings2 bottomEdge;
   public WidgetSettings2 leftEdge;

   /**
    * Each corner gets its own DefaultCornerTreatment and a zero FixedCornerSize, and each edge its
    * own WidgetSettings2(0), so none of the twelve fields share an object.
    */
   public ShapeAppearanceBuilder() {
      super();
      this.topLeftCorner = new DefaultCornerTreatment();
      this.topRightCorner = new DefaultCornerTreatment();
      this.bottomRightCorner = new DefaultCornerTreatment();
      this.bottomLeftCorner = new DefaultCornerTreatment();
      this.topLeftCornerSize = new FixedCornerSize(0.0F);
      this.topRightCornerSize = new FixedCornerSize(0.0F);
      this.bottomRightCornerSize = new FixedCornerSize(0.0F);
      this.bottomLeftCornerSize = new FixedCornerSize(0.0F);
      this.topEdge = new WidgetSettings2(0);
      this.rightEdge = new WidgetSettings2(0);
      this.bottomEdge = new WidgetSettings2(0);
      this.leftEdge = new WidgetSettings2(0);
   }

   /**
    * Copies references rather than objects, so the spec and this builder share the same corner and
    * edge instances, and each call returns a new spec. After the int constructor the fields are
    * still null, and build passes those nulls on.
    */
   public final ShapeAppearanceSpec build() {
      ShapeAppearanceSpec spec = new ShapeAppearanceSpec();
      spec.topLeftCorner = this.topLeftCorner;
      spec.topRightCorner = this.topRightCorner;
      spec.bottomRightCorner = this.bottomRightCorner;
      spec.bottomLeftCorner = this.bottomLeftCorner;
      spec.topLeftCornerSize = this.topLeftCornerSize;
      spec.topRightCornerSize = this.topRightCornerSize;
      spec.bottomRightCornerSize = this.bottomRightCornerSize;
      spec.bottomLeftCornerSize = this.bottomLeftCornerSize;
      spec.topEdge = this.topEdge;
      spec.rightEdge = this.rightEdge;
      spec.bottomEdge = this.bottomEdge;
      spec.leftEdge = this.leftEdge;
      return spec;
   }

   // Leaves every field unset.
   public ShapeAppearanceBuilder(int unusedMarker) {
   }
}
