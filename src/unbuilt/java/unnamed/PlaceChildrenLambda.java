/*
 * A placement callback run with a PlacementScope that keeps its inputs in generic slots whose
 * meaning depends on mode. In mode 0, first holds per-line offsets, second the per-child
 * positions, third the child array, fourth the layout spec and fifth the direction. In that mode
 * firstValue picks the offset, secondValue and thirdValue bound the child range, and fourthValue
 * and fifthValue go to the arranger. In mode 1 the five slots hold nodes, and each int is the
 * second placement coordinate of its node.
 */
package unnamed;

// Mode 0 places a range of children along a line; mode 1 places five children in a fixed stack.
public final class PlaceChildrenLambda implements Function1 {
    public final int mode;
    public final Object first;
    public final int firstValue;
    public final Object second;
    public final int secondValue;
    public final Object third;
    public final int thirdValue;
    public final Object fourth;
    public final int fourthValue;
    public final Object fifth;
    public final int fifthValue;

    public PlaceChildrenLambda(MeasureNode first, int firstValue, MeasureNode second, int secondValue, MeasureNode third, int thirdValue, MeasureNode fourth, int fourthValue, MeasureNode fifth, int fifthValue) {
        this.mode = 1;
        this.first = first;
        this.firstValue = firstValue;
        this.second = second;
        this.secondValue = secondValue;
        this.third = third;
        this.thirdValue = thirdValue;
        this.fourth = fourth;
        this.fourthValue = fourthValue;
        this.fifth = fifth;
        this.fifthValue = fifthValue;
    }

    /**
     * The argument order differs from the slot order: the last int array goes into second and the
     * MeasureNode array goes into third.
     */
    public PlaceChildrenLambda(int[] first, int firstValue, int secondValue, int thirdValue, MeasureNode[] third, LayoutSpec fourth, int fourthValue, LayoutDirection fifth, int fifthValue, int[] second) {
        this.mode = 0;
        this.first = first;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.third = third;
        this.fourth = fourth;
        this.fourthValue = fourthValue;
        this.fifth = fifth;
        this.fifthValue = fifthValue;
        this.second = second;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                int[] offsets = (int[]) this.first;
                MeasureNode[] measureNodeArr = (MeasureNode[]) this.third;
                LayoutSpec layoutSpec = (LayoutSpec) this.fourth;
                LayoutDirection layoutDirection = (LayoutDirection) this.fifth;
                int[] positions = (int[]) this.second;
                PlacementScope placementScope = (PlacementScope) obj;
                int crossOffset = 0;
                // Without an offsets array the shared shift stays zero.
                if (offsets != null) {
                    crossOffset = offsets[this.firstValue];
                }
                // Children from secondValue up to but not including thirdValue are placed, and
                // positions is indexed from zero across that range. For example, with a range of 2
                // to 5, children 2, 3 and 4 use positions 0, 1 and 2.
                for (int index = this.secondValue; index < this.thirdValue; index++) {
                    MeasureNode measureNode = measureNodeArr[index];
                    Object parentData = measureNode.getParentData();
                    ParentData childParentData = parentData instanceof ParentData ? (ParentData) parentData : null;
                    NotificationUtils2 arranger;
                    // A child's own arranger in its ParentData takes precedence; the spec's
                    // default arranger applies when the child has no such data or its arranger is
                    // null.
                    if (childParentData == null || (arranger = childParentData.arranger) == null) {
                        arranger = layoutSpec.defaultArranger;
                    }
                    int measuredSize = measureNode.getMeasuredSize();
                    int arrange = arranger.arrange(this.fourthValue, measuredSize, layoutDirection, measureNode, this.fifthValue);
                    // The second coordinate adds the arranger's result to the shared offset, so
                    // arrange 4 with offset 10 gives 14.
                    PlacementScope.placeChild(placementScope, measureNode, positions[index - this.secondValue], arrange + crossOffset);
                }
                return Unit.INSTANCE;
            }
            default: {
                MeasureNode firstNode = (MeasureNode) this.first;
                MeasureNode secondNode = (MeasureNode) this.second;
                MeasureNode thirdNode = (MeasureNode) this.third;
                MeasureNode fourthNode = (MeasureNode) this.fourth;
                MeasureNode fifthNode = (MeasureNode) this.fifth;
                PlacementScope placementScope = (PlacementScope) obj;
                PlacementScope.placeAt(placementScope, firstNode, 0, this.firstValue);
                // The second node starts at the first node's width, so it sits directly after the
                // first node; the other nodes start at 0.
                PlacementScope.placeAt(placementScope, secondNode, firstNode.width, this.secondValue);
                PlacementScope.placeAt(placementScope, thirdNode, 0, this.thirdValue);
                PlacementScope.placeAt(placementScope, fourthNode, 0, this.fourthValue);
                PlacementScope.placeAt(placementScope, fifthNode, 0, this.fifthValue);
                return Unit.INSTANCE;
            }
        }
    }
}
