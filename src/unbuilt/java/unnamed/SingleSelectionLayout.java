/*
 * Selection layout over exactly one selectable: one anchor info serves as the current, previous,
 * start and end info, and the selectable count is fixed at 1. Whether the handles have crossed
 * comes from comparing the start and end offsets, with the anchor deciding ties.
 * isSelectionChanged compares offsets, handle side and chosen anchor fields against another single
 * layout. buildPath makes the direction flag agree with the positions before building a
 * one-segment path.
 */
package unnamed;

public final class SingleSelectionLayout implements t66 {
    public final boolean isStartHandle;

    public final int startOffset;

    public final int endOffset;

    public final SelectionLayoutResult textLayout;

    public final SelectionInfo anchorInfo;

    public SingleSelectionLayout(boolean isStartHandle, int startOffset, int endOffset,
            SelectionLayoutResult textLayout, SelectionInfo anchorInfo) {
        this.isStartHandle = isStartHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.textLayout = textLayout;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public final void setCallback(hw2 callback) {
    }

    @Override
    public final CrossedState getCrossedState() {
        // e.g. offsets 3 and 7 give NOT_CROSSED, 7 and 3 give CROSSED, and 5 and 5 defer to the
        // anchor's own crossed state.
        if (this.startOffset < this.endOffset) {
            return CrossedState.NOT_CROSSED;
        } else {
            return (this.startOffset > this.endOffset ? CrossedState.CROSSED : this.anchorInfo.getCrossedState());
        }
    }

    @Override
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    @Override
    public final SelectionInfo getCurrentInfo() {
        return this.anchorInfo;
    }

    @Override
    public final SelectionInfo getPreviousInfo() {
        return this.anchorInfo;
    }

    @Override
    public final SelectionInfo getStartAnchor() {
        return this.anchorInfo;
    }

    @Override
    public final SelectionInfo getEndAnchor() {
        return this.anchorInfo;
    }

    @Override
    public final int getSelectableCount() {
        return 1;
    }

    @Override
    public final int getStartOffset() {
        return this.startOffset;
    }

    @Override
    public final int getEndOffset() {
        return this.endOffset;
    }

    @Override
    public final SelectionLayoutResult getTextLayout() {
        return this.textLayout;
    }

    @Override
    public final boolean isSelectionChanged(t66 selectionLayout) {
        // A missing own layout, a null argument or a layout of another type all count as changed.
        if (this.textLayout == null || selectionLayout == null || !(selectionLayout instanceof SingleSelectionLayout)) {
            return true;
        }
        SingleSelectionLayout other = (SingleSelectionLayout) selectionLayout;
        // Only these six values are compared; textLayout contents and other anchor fields may
        // differ without counting as a change.
        if (this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.isStartHandle == other.isStartHandle &&
                this.anchorInfo.offset == other.anchorInfo.offset && this.anchorInfo.line == other.anchorInfo.line &&
                this.anchorInfo.flag == other.anchorInfo.flag) {
            return false;
        }
        return true;
    }

    @Override
    public final SelectionPath buildPath(SelectionLayoutResult selectionLayoutResult) {
        // e.g. reversed false with start 9 and end 4 is copied with reversed true; reversed true
        // with start and end both 4 becomes false, since equal offsets count as forward.
        boolean reversed = selectionLayoutResult.isReversed;
        TextPosition end = selectionLayoutResult.end;
        TextPosition start = selectionLayoutResult.start;
        // Flip the direction flag when it disagrees with the order of the two positions
        SelectionLayoutResult adjusted = !reversed && start.offset > end.offset || reversed && start.offset <= end.offset
                ? SelectionLayoutResult.copy(selectionLayoutResult, null, null, !reversed, 3)
                : selectionLayoutResult;

        long offset = this.anchorInfo.offset;
        SelectionPath path = new SelectionPath();
        path.addSegment(adjusted, offset);
        return path;
    }

    @Override
    public final String toString() {
        // The crossed state is computed anew on each call, not stored.
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", " +
                "crossed=" + getCrossedState() + ", info=\n\t" + this.anchorInfo + ')';
    }
}
