/*
 * Parent-data modifier that sets the child's cross-axis alignment from modifierSource. It updates
 * an incoming RowColumnParentData in place, keeping its other data, and creates a fresh one
 * otherwise.
 */
package unnamed;

public final class TextModifierNode extends ModifierNode implements ParentDataModifierNode {
    public VerticalAlignment modifierSource;

    @Override
    public final Object modifyParentData(Density2 density, Object object) {
        RowColumnParentData parentData;
        if (object instanceof RowColumnParentData) {
            parentData = (RowColumnParentData) object;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new RowColumnParentData();
        }
        parentData.crossAxisAlignment = new VerticalCrossAxisAlignment(this.modifierSource);
        return parentData;
    }
}
