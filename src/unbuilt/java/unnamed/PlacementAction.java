/*
 * Placement step that puts one placeable inside a box along one axis: horizontally unless the
 * alignment line is an ar2, vertically when it is. The offset sits at paddingBefore, or against
 * the far edge when beforeOffset is unspecified, and the other axis stays 0.
 */
package unnamed;

public final class PlacementAction implements ei2
{
    public final sb alignmentLine;
    public final float beforeOffset;
    public final int paddingBefore;
    public final int width;
    public final int paddingAfter;
    public final nt4 placeable;
    public final int height;
    public PlacementAction(sb alignmentLine, float beforeOffset, int paddingBefore, int width, int paddingAfter, nt4 placeable, int height)
    {
        this.alignmentLine = alignmentLine;
        this.beforeOffset = beforeOffset;
        this.paddingBefore = paddingBefore;
        this.width = width;
        this.paddingAfter = paddingAfter;
        this.placeable = placeable;
        this.height = height;
    }
    @Override
    public final Object invoke(Object scope)
    {
        int x;
        mt4 placementScope = (mt4)scope;
        float before = this.beforeOffset;
        int paddingAfter = this.paddingAfter;
        nt4 placeable = this.placeable;
        // An unspecified (NaN) offset aligns the content to the far edge instead of the near one.
        if(this.alignmentLine instanceof ar2)
        {
            x = 0;
        }
        else
        {
            // Far-edge example: width 100, paddingAfter 8 and placeable.a 20 give x 72.
            x = hr1.b(before, Float.NaN) ? this.width - paddingAfter - placeable.a : this.paddingBefore;
        }
        // The vertical case uses height and placeable.b with the same paddingAfter: height 50,
        // paddingAfter 8 and placeable.b 10 give y 32.
        int y = this.alignmentLine instanceof ar2 ? (hr1.b(before, Float.NaN) ? this.height - paddingAfter - placeable.b : this.paddingBefore) : 0;
        mt4.l(placementScope, placeable, x, y);
        return no6.a;
    }
}
