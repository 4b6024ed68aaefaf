/*
 * Makes a wrapped child report a size taken from its own intrinsic measurements instead of
 * measuring it normally. measure reads the packed constraints j through Constraints, asks the
 * child for its min or max intrinsic extent along one axis, and fills the other axis from the
 * constraints. The intrinsic queries and parentData simply forward to the child. All fields are
 * final and set only in the constructor, so a wrapper's mode never changes after creation.
 */
package unnamed;

/**
 * Intrinsic queries and parentData pass straight through for every kind. kind only selects which
 * enum types measure casts sizeMode and dimension to, and the last MeasuredSize argument (0, 1 or
 * 2). A mismatched enum type throws ClassCastException.
 */
public final class IntrinsicMeasurableWrapper implements Measurable {
    /**
     * Values 0 and 1 get their own branches; any other value, negatives included, takes the
     * default branch and tags the result with 2.
     */
    public final int kind;
    public final Measurable measurable;
    /**
     * Cast only inside measure, so a wrong enum type is accepted at construction and fails only on
     * the first measure call. A null value passes the cast, never equals Max, and so selects the
     * minimum intrinsic size.
     */
    public final Enum sizeMode;
    /**
     * Only Width selects the width branch; any other value, including null, measures height
     * instead.
     */
    public final Enum dimension;

    /**
     * No argument is checked here. A null measurable throws NullPointerException on the first
     * forwarded call.
     */
    public IntrinsicMeasurableWrapper(Measurable measurable, Enum sizeMode, Enum dimension, int kind) {
        this.kind = kind;
        this.measurable = measurable;
        this.sizeMode = sizeMode;
        this.dimension = dimension;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        // Every case makes the same call, so kind never changes the answer; the argument i is
        // passed through unchanged.
        switch (this.kind) {
             case 0:
                 return measurable.minIntrinsicHeight(i);
             case 1:
                 return measurable.minIntrinsicHeight(i);
             default:
                 return measurable.minIntrinsicHeight(i);
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (this.kind) {
             case 0:
                 return measurable.maxIntrinsicHeight(i);
             case 1:
                 return measurable.maxIntrinsicHeight(i);
             default:
                 return measurable.maxIntrinsicHeight(i);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        switch (this.kind) {
             case 0:
                 return measurable.minIntrinsicWidth(i);
             case 1:
                 return measurable.minIntrinsicWidth(i);
             default:
                 return measurable.minIntrinsicWidth(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (this.kind) {
             case 0:
                 return measurable.maxIntrinsicWidth(i);
             case 1:
                 return measurable.maxIntrinsicWidth(i);
             default:
                 return measurable.maxIntrinsicWidth(i);
        }
    }

    // Measures to the child's intrinsic size; the other side takes the bounded maximum or 32767
    @Override // unnamed.Measurable
    public final Placeable measure(long j) {
        // The fields are read into locals once, and every branch then works only with these.
        int i3 = this.kind;
        Enum sizeMode = this.sizeMode;
        Enum dimension = this.dimension;
        Measurable measurable = this.measurable;
        switch (i3) {
            case 0: {
                // Both casts run before the Width test, so a sizeMode of the wrong type throws
                // even on the height path.
                IntrinsicDimension type = (IntrinsicDimension) dimension;
                RangeBound range = (RangeBound) sizeMode;
                MeasuredSize foo;
                if (type == IntrinsicDimension.Width) {
                    // The width is queried against the max height. Max selects maxIntrinsicWidth,
                    // and any other mode selects the minimum.
                    int width = range == RangeBound.Max ? measurable.maxIntrinsicWidth(Constraints.maxHeight(j)) : measurable.minIntrinsicWidth(Constraints.maxHeight(j));
                    // An unbounded height falls back to 32767. For example, an intrinsic width of
                    // 120 gives 120 by 32767.
                    int mH = Constraints.hasBoundedHeight(j) ? Constraints.maxHeight(j) : 32767;
                    // The third argument is the per-kind tag, 0 here, and it is all that tells
                    // kind 0 results apart from the others.
                    foo = new MeasuredSize(width, mH, 0);
                } else {
                    // Mirror of the width case, with the axes swapped. For example, a min
                    // intrinsic height of 40 under a bounded max width of 200 gives 200 by 40.
                    int height = range == RangeBound.Max ? measurable.maxIntrinsicHeight(Constraints.maxWidth(j)) : measurable.minIntrinsicHeight(Constraints.maxWidth(j));
                    int mW = Constraints.hasBoundedWidth(j) ? Constraints.maxWidth(j) : 32767;
                    foo = new MeasuredSize(mW, height, 0);
                }
                return foo;
            }
            case 1: {
                // Kind 1 needs DimensionType2 and RangeBound2; RangeBound values from kind 0 would
                // fail this cast.
                DimensionType2 type2 = (DimensionType2) dimension;
                RangeBound2 range2 = (RangeBound2) sizeMode;
                MeasuredSize foo;
                if (type2 == DimensionType2.Width) {
                    // Same rule as kind 0: Max selects the maximum, and the cross size falls back
                    // to 32767 when unbounded.
                    int width = range2 == RangeBound2.Max ? measurable.maxIntrinsicWidth(Constraints.maxHeight(j)) : measurable.minIntrinsicWidth(Constraints.maxHeight(j));
                    int mH2 = Constraints.hasBoundedHeight(j) ? Constraints.maxHeight(j) : 32767;
                    foo = new MeasuredSize(width, mH2, 1);
                } else {
                    int height = range2 == RangeBound2.Max ? measurable.maxIntrinsicHeight(Constraints.maxWidth(j)) : measurable.minIntrinsicHeight(Constraints.maxWidth(j));
                    int mW2 = Constraints.hasBoundedWidth(j) ? Constraints.maxWidth(j) : 32767;
                    foo = new MeasuredSize(mW2, height, 1);
                }
                return foo;
            }
            default: {
                // Any kind other than 0 or 1 lands here and requires DimensionType3 and
                // AdaptiveState.
                DimensionType3 type3 = (DimensionType3) dimension;
                AdaptiveState adaptiveState = (AdaptiveState) sizeMode;
                MeasuredSize foo;
                if (type3 == DimensionType3.Width) {
                    // Same rule again, with AdaptiveState.Max selecting the maximum intrinsic
                    // size.
                    int width = adaptiveState == AdaptiveState.Max ? measurable.maxIntrinsicWidth(Constraints.maxHeight(j)) : measurable.minIntrinsicWidth(Constraints.maxHeight(j));
                    int mH3 = Constraints.hasBoundedHeight(j) ? Constraints.maxHeight(j) : 32767;
                    foo = new MeasuredSize(width, mH3, 2);
                } else {
                    int height = adaptiveState == AdaptiveState.Max ? measurable.maxIntrinsicHeight(Constraints.maxWidth(j)) : measurable.minIntrinsicHeight(Constraints.maxWidth(j));
                    int mW3 = Constraints.hasBoundedWidth(j) ? Constraints.maxWidth(j) : 32767;
                    foo = new MeasuredSize(mW3, height, 2);
                }
                return foo;
            }
        }
    }

    @Override // unnamed.Measurable
    public final Object parentData() {
        // Forwarding lets a parent read the child's data through the wrapper exactly as it would
        // from the child alone.
        switch (this.kind) {
             case 0:
                 return measurable.parentData();
             case 1:
                 return measurable.parentData();
             default:
                 return measurable.parentData();
        }
    }
}
