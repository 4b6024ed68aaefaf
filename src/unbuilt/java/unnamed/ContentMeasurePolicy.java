/*
 * Supplies layout measure policies that share one measure method and pick their behaviour from
 * kind. Each case measures the child Measurables against the constraints or tightened copies,
 * works out its own width and height, and returns measureScope.layout with a placement object that
 * positions the measured Placeables later. The static constants cover kinds 0 to 9, the
 * InfoRowOwner constructor yields kind 11, and any other value runs the default case. The static
 * flushLine helper serves kind 10 and updates that case's lists and counters in place, so every
 * call must receive the same objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContentMeasurePolicy implements ThemeValues {
    public static final ContentMeasurePolicy BOX = new ContentMeasurePolicy(0);
    public static final ContentMeasurePolicy SIMPLE_BOX = new ContentMeasurePolicy(1);
    public static final ContentMeasurePolicy FILL_MAX_SIZE = new ContentMeasurePolicy(2);
    public static final ContentMeasurePolicy MIN_SIZE_SPACER = new ContentMeasurePolicy(3);
    public static final ContentMeasurePolicy EMPTY_MAX_SIZE = new ContentMeasurePolicy(4);
    /**
     * Shared placement for kind 4, reused by every such measure instead of being built each time.
     */
    public static final KeyFactory EMPTY_PLACEMENT = new KeyFactory(28);
    public static final ContentMeasurePolicy MIN_SIZE_FILLER = new ContentMeasurePolicy(5);
    public static final ContentMeasurePolicy STACK = new ContentMeasurePolicy(6);
    public static final ContentMeasurePolicy BOUNDED_MAX_SIZE = new ContentMeasurePolicy(7);
    public static final ContentMeasurePolicy LEADING_AND_CENTERED = new ContentMeasurePolicy(8);
    public static final ContentMeasurePolicy MIN_SIZE_PLACEHOLDER = new ContentMeasurePolicy(9);
    /**
     * Selects the branch of measure. 0 to 9 come from the static constants, 11 from the
     * InfoRowOwner constructor and 10 only through the int constructor; every other value falls
     * into the default branch.
     */
    public final int kind;

    public ContentMeasurePolicy(int i) {
        this.kind = i;
    }

    /**
     * Always yields kind 11; the owner argument is not stored.
     */
    public ContentMeasurePolicy(InfoRowOwner owner) {
        this.kind = 11;
    }

    // Closes the current line of a wrapping row: stores its items, height and offset and resets the line counters
    public static final void flushLine(ArrayList lines, UpdateCounter contentHeight, MeasureScope measureScope, ArrayList currentLine, ArrayList lineHeights, UpdateCounter lineHeight, ArrayList lineOffsets, UpdateCounter contentWidth, UpdateCounter lineWidth) {
        // Puts 12dp between lines only, never above the first. If 12dp is 36px and two lines are
        // 40px and 30px tall, the offsets become 0 and 76 and the content height 106.
        if (!lines.isEmpty()) {
            int height = contentHeight.value;
            contentHeight.value = measureScope.dpToPx(12.0f) + height;
        }
        // Lines are inserted at the front, so the last line (the confirming buttons) is placed at
        // the top; heights and offsets are appended in the order the lines are measured.
        lines.add(0, ListUtils.toList(currentLine));
        lineHeights.add(lineHeight.value);
        lineOffsets.add(contentHeight.value);
        contentHeight.value += lineHeight.value;
        // Content width tracks the widest line flushed so far; the caller later raises it to at
        // least the minimum width.
        contentWidth.value = Math.max(contentWidth.value, lineWidth.value);
        // Clearing the line and zeroing both counters lets the caller start the next line with the
        // same objects; without it the old width would enter the next wrap test.
        currentLine.clear();
        lineWidth.value = 0;
        lineHeight.value = 0;
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, List items, long constraints) {
        // Every branch ends in measureScope.layout with its chosen size and a placement that runs
        // later.
        switch (this.kind) {
            case 0: {
                // Every child gets the same constraints, and the box takes the widest width and
                // the tallest height among them.
                ArrayList placeables = new ArrayList(items.size());
                Collection collection = items;
                int measuredWidth = 0;
                int size = collection.size();
                int measuredHeight = 0;
                for (int i = 0; i < size; i++) {
                    final Placeable placeable = ((Measurable) items.get(i)).measure(constraints);
                    measuredWidth = Math.max(measuredWidth, placeable.width);
                    measuredHeight = Math.max(measuredHeight, placeable.height);
                    placeables.add(placeable);
                }
                // With no children the size falls back to the minimum constraints rather than 0 by
                // 0.
                if (items.isEmpty()) {
                    measuredWidth = Constraints.minWidth(constraints);
                    measuredHeight = Constraints.minHeight(constraints);
                }
                PlaceListLambda placement = new PlaceListLambda(0, placeables);
                return measureScope.layout(measuredWidth, measuredHeight, EmptyMap.INSTANCE, placement);
            }
            case 1: {
                int childCount = items.size();
                // No children lays out as 0 by 0, without consulting the minimum constraints as
                // kind 0 does.
                if (childCount == 0) {
                    return measureScope.layout(0, 0, EmptyMap.INSTANCE, Dispatchers2.noOp);
                }
                // A single child skips the list and sizes the layout to exactly that child.
                if (childCount == 1) {
                    final Placeable placeable = ((Measurable) items.get(0)).measure(constraints);
                    PlaceSingleLambda placement = new PlaceSingleLambda(placeable, 1);
                    return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placement);
                }
                ArrayList placeables = new ArrayList(items.size());
                Collection collection = items;
                int size = collection.size();
                int measuredHeight = 0;
                int measuredWidth = 0;
                for (int i = 0; i < size; i++) {
                    Measurable measurable = (Measurable) items.get(i);
                    final Placeable placeable = measurable.measure(constraints);
                    measuredWidth = Math.max(measuredWidth, placeable.width);
                    measuredHeight = Math.max(measuredHeight, placeable.height);
                    placeables.add(placeable);
                }
                PlaceListLambda placement = new PlaceListLambda(1, placeables);
                return measureScope.layout(measuredWidth, measuredHeight, EmptyMap.INSTANCE, placement);
            }
            case 2: {
                // Children are measured, but the size always equals the maximum constraints,
                // whatever the children measure.
                ArrayList placeables = new ArrayList(items.size());
                int size = ((Collection) items).size();
                for (int i = 0; i < size; i++) {
                    placeables.add(((Measurable) items.get(i)).measure(constraints));
                }
                PlaceStackLambda placement = new PlaceStackLambda(0, placeables);
                return measureScope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), EmptyMap.INSTANCE, placement);
            }
            // Measures no children and takes the minimum size; kinds 5 and 9 do the same with
            // other placements.
            case 3:
                return measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), EmptyMap.INSTANCE, new KeyFactory(5));
            case 4:
                // Measures nothing and fills the maximum constraints.
                return measureScope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), EmptyMap.INSTANCE, EMPTY_PLACEMENT);
            case 5: {
                PlaceLambda placeLambda = new PlaceLambda(16);
                return measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), EmptyMap.INSTANCE, placeLambda);
            }
            case 6: {
                // Sized like kind 0, but with no children the result is 0 by 0 because there is no
                // minimum fallback.
                ArrayList placeables = new ArrayList(items.size());
                Collection collection = items;
                int measuredWidth = 0;
                int size = collection.size();
                int measuredHeight = 0;
                for (int i = 0; i < size; i++) {
                    final Placeable placeable = ((Measurable) items.get(i)).measure(constraints);
                    measuredWidth = Math.max(measuredWidth, placeable.width);
                    measuredHeight = Math.max(measuredHeight, placeable.height);
                    placeables.add(placeable);
                }
                PlaceStackLambda placement = new PlaceStackLambda(2, placeables);
                return measureScope.layout(measuredWidth, measuredHeight, EmptyMap.INSTANCE, placement);
            }
            case 7: {
                // Takes the maximum size on each bounded axis and 0 on an unbounded one.
                boolean hasBoundedWidth = Constraints.hasBoundedWidth(constraints);
                SwitchFunction3 placement = new SwitchFunction3(1);
                return measureScope.layout(hasBoundedWidth ? Constraints.maxWidth(constraints) : 0, Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : 0, EmptyMap.INSTANCE, placement);
            }
            case 8: {
                // First child at the start, second centred but never overlapping the first
                items.getClass();
                int spacing = measureScope.dpToPx(12.0f);
                long childConstraints = Constraints.copy$default(constraints, 0, 0, 0, 0, 10);
                // Needs at least two children, since List.get(1) throws for fewer; any children
                // past the second are ignored.
                final Placeable first = ((Measurable) items.get(0)).measure(childConstraints);
                final Placeable second = ((Measurable) items.get(1)).measure(childConstraints);
                final int maxWidth = Constraints.maxWidth(constraints);
                // The height is the taller child, clamped into the minimum and maximum height
                // constraints.
                final int height = RangeUtils.coerceIn(Math.max(first.height, second.height), Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
                int firstWidth = first.width;
                // The centred position is floored at 0 when the second child is wider than the
                // row.
                int centeredX = (maxWidth - second.width) / 2;
                if (centeredX < 0) {
                    centeredX = 0;
                }
                // Moves the second child to the right of the first plus 12dp when centring would
                // overlap. With a max width of 1000, a second child 300 wide, a first child 400
                // wide and 12dp as 36px, centring gives 350 but the result is 436.
                ValueHolder secondX = new ValueHolder(Math.max(centeredX, firstWidth + spacing));
                // Each child is centred vertically within the shared height.
                int firstY = (height - first.height) / 2;
                int secondY = (height - second.height) / 2;
                return measureScope.layout(maxWidth, height, EmptyMap.INSTANCE, new LayoutPlacement(first, secondX, firstY, second, secondY));
            }
            case 9: {
                SwitchFunction2 placement = new SwitchFunction2(13);
                return measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), EmptyMap.INSTANCE, placement);
            }
            case 10: {
                // Wraps children into lines, 8dp apart within a line and 12dp between lines
                ArrayList lines = new ArrayList();
                ArrayList lineHeights = new ArrayList();
                ArrayList lineOffsets = new ArrayList();
                UpdateCounter contentWidth = new UpdateCounter();
                UpdateCounter contentHeight = new UpdateCounter();
                ArrayList currentLine = new ArrayList();
                UpdateCounter lineMainAxis = new UpdateCounter();
                UpdateCounter lineCrossAxis = new UpdateCounter();
                int size = ((Collection) items).size();
                for (int i = 0; i < size; i++) {
                    // Each child is measured with the full constraints, so a child wider than the
                    // max width still gets a line of its own.
                    final Placeable placeable = ((Measurable) items.get(i)).measure(constraints);
                    if (!currentLine.isEmpty() && lineMainAxis.value + measureScope.dpToPx(8.0f) + placeable.width > Constraints.maxWidth(constraints)) {
                        flushLine(lines, contentHeight, measureScope, currentLine, lineHeights, lineCrossAxis, lineOffsets, contentWidth, lineMainAxis);
                    }
                    // The gap is counted only between children, never before a line's first child.
                    if (!currentLine.isEmpty()) {
                        lineMainAxis.value += measureScope.dpToPx(8.0f);
                    }
                    currentLine.add(placeable);
                    lineMainAxis.value += placeable.width;
                    lineCrossAxis.value = Math.max(lineCrossAxis.value, placeable.height);
                }
                // Flushes the last partial line, which the loop alone never stores.
                if (!currentLine.isEmpty()) {
                    flushLine(lines, contentHeight, measureScope, currentLine, lineHeights, lineCrossAxis, lineOffsets, contentWidth, lineMainAxis);
                }
                // The reported size is at least the minimum constraints. MultiCaseTask receives
                // the lines, their offsets and the final width for placement.
                int max = Math.max(contentWidth.value, Constraints.minWidth(constraints));
                int max2 = Math.max(contentHeight.value, Constraints.minHeight(constraints));
                MultiCaseTask multiCaseTask = new MultiCaseTask(lines, measureScope, max, lineOffsets);
                return measureScope.layout(max, max2, EmptyMap.INSTANCE, multiCaseTask);
            }
            case 11: {
                // Version and name share the first row; author, description and actions follow below, 2dp apart
                items.getClass();
                // Version may take 30% of the max width, for example 300 of 1000. When the max
                // width is Integer.MAX_VALUE it is passed through unscaled.
                final int versionMaxWidth = Constraints.maxWidth(constraints) == Integer.MAX_VALUE ? Constraints.maxWidth(constraints) : (int) (Constraints.maxWidth(constraints) * 0.3f);
                int size = ((Collection) items).size();
                Measurable versionMeasurable = null;
                for (int i = 0; i < size; i++) {
                    Measurable candidate = (Measurable) items.get(i);
                    if (BrushFactory.getLayoutId(candidate) == ContentKind.Version) {
                        versionMeasurable = candidate;
                        break;
                    }
                }
                // Every one of the five ContentKind ids must be present; a missing one throws
                // instead of laying out a partial row.
                if (versionMeasurable == null) {
                    throw HashUtils.elementNotFound("Collection contains no element matching the predicate.");
                }
                final Placeable version = versionMeasurable.measure(Constraints.copy$default(constraints, 0, versionMaxWidth, 0, 0, 12));
                int nameMaxWidth;
                if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
                    nameMaxWidth = Constraints.maxWidth(constraints);
                } else {
                    // The name gets what the measured version left, floored at 0. A 250 wide
                    // version in a 1000 wide row leaves 750.
                    int remaining = Constraints.maxWidth(constraints) - version.width;
                    nameMaxWidth = remaining < 0 ? 0 : remaining;
                }
                Measurable nameMeasurable = null;
                for (int i = 0; i < size; i++) {
                    Measurable candidate = (Measurable) items.get(i);
                    if (BrushFactory.getLayoutId(candidate) == ContentKind.Name) {
                        nameMeasurable = candidate;
                        break;
                    }
                }
                if (nameMeasurable == null) {
                    throw HashUtils.elementNotFound("Collection contains no element matching the predicate.");
                }
                final Placeable name = nameMeasurable.measure(Constraints.copy$default(constraints, 0, nameMaxWidth, 0, 0, 12));
                int versionHeight = version.height;
                int nameHeight = name.height;
                // The shorter of version and name is centred against the taller. A 60 high version
                // and a 40 high name give nameY 10 and versionY 0.
                final int nameY = versionHeight > nameHeight ? (versionHeight - nameHeight) / 2 : 0;
                final int versionY = versionHeight < nameHeight ? (nameHeight - versionHeight) / 2 : 0;
                // Author starts 2dp below the taller of the two, and description and actions each
                // stack 2dp below the element above them.
                final int authorY = (versionHeight < nameHeight ? nameHeight : versionHeight) + (int) measureScope.toPx(2.0f);
                Measurable authorMeasurable = null;
                for (int i = 0; i < size; i++) {
                    Measurable candidate = (Measurable) items.get(i);
                    if (BrushFactory.getLayoutId(candidate) == ContentKind.Author) {
                        authorMeasurable = candidate;
                        break;
                    }
                }
                if (authorMeasurable == null) {
                    throw HashUtils.elementNotFound("Collection contains no element matching the predicate.");
                }
                final Placeable author = authorMeasurable.measure(Constraints.copy$default(constraints, 0, 0, 0, 0, 14));
                final int descriptionY = authorY + author.height + (int) measureScope.toPx(2.0f);
                Measurable descriptionMeasurable = null;
                for (int i = 0; i < size; i++) {
                    Measurable candidate = (Measurable) items.get(i);
                    if (BrushFactory.getLayoutId(candidate) == ContentKind.Description) {
                        descriptionMeasurable = candidate;
                        break;
                    }
                }
                if (descriptionMeasurable == null) {
                    throw HashUtils.elementNotFound("Collection contains no element matching the predicate.");
                }
                final Placeable description = descriptionMeasurable.measure(Constraints.copy$default(constraints, 0, 0, 0, 0, 14));
                final int actionsY = descriptionY + description.height + (int) measureScope.toPx(2.0f);
                Measurable actionsMeasurable = null;
                for (int i = 0; i < size; i++) {
                    Measurable candidate = (Measurable) items.get(i);
                    if (BrushFactory.getLayoutId(candidate) == ContentKind.Actions) {
                        actionsMeasurable = candidate;
                        break;
                    }
                }
                if (actionsMeasurable == null) {
                    throw HashUtils.elementNotFound("Collection contains no element matching the predicate.");
                }
                final Placeable actions = actionsMeasurable.measure(Constraints.copy$default(constraints, 0, 0, 0, 0, 14));
                int totalHeight = actionsY + actions.height;
                // The row always reports the max width, and its height ends at the bottom of the
                // actions.
                return measureScope.layout(Constraints.maxWidth(constraints), totalHeight, EmptyMap.INSTANCE, new PlaceChildrenLambda(name, nameY, version, versionY, author, authorY, description, descriptionY, actions, actionsY));
            }
            default: {
                // Text with an optional action and an optional dismiss action, at most 600dp wide
                int width = Math.min(Constraints.maxWidth(constraints), measureScope.dpToPx(600.0f));
                int size = ((Collection) items).size();
                // Action and dismiss are optional and found by layout id. The text is required,
                // and the method throws when no child has the id text.
                Measurable actionMeasurable = null;
                for (int i = 0; i < size; i++) {
                    Measurable candidate = (Measurable) items.get(i);
                    if (ComposeUtilsKt.safeEquals(BrushFactory.getLayoutId(candidate), "action")) {
                        actionMeasurable = candidate;
                        break;
                    }
                }
                final Placeable action = actionMeasurable != null ? actionMeasurable.measure(constraints) : null;
                Measurable dismissMeasurable = null;
                for (int i = 0; i < size; i++) {
                    Measurable candidate = (Measurable) items.get(i);
                    if (ComposeUtilsKt.safeEquals(BrushFactory.getLayoutId(candidate), "dismissAction")) {
                        dismissMeasurable = candidate;
                        break;
                    }
                }
                final Placeable dismiss = dismissMeasurable != null ? dismissMeasurable.measure(constraints) : null;
                final int actionWidth = action != null ? action.width : 0;
                int actionHeight = action != null ? action.height : 0;
                int dismissWidth = dismiss != null ? dismiss.width : 0;
                int dismissHeight = dismiss != null ? dismiss.height : 0;
                // The text width is what remains after the action and dismiss, reserving 8dp more
                // when there is no dismiss. Width 1080, an action of 200 and 8dp as 24px leave
                // 856; the result never drops below the minimum width.
                int textMaxWidth = width - actionWidth - dismissWidth - (dismissWidth == 0 ? measureScope.dpToPx(8.0f) : 0);
                int minWidth = Constraints.minWidth(constraints);
                if (textMaxWidth < minWidth) {
                    textMaxWidth = minWidth;
                }
                for (int i = 0; i < size; i++) {
                    Measurable textMeasurable = (Measurable) items.get(i);
                    if (ComposeUtilsKt.safeEquals(BrushFactory.getLayoutId(textMeasurable), "text")) {
                        final Placeable text = textMeasurable.measure(Constraints.copy$default(constraints, 0, textMaxWidth, 0, 0, 9));
                        int firstBaseline = text.getAlignmentLine(AlignmentLines.FirstBaseline);
                        int lastBaseline = text.getAlignmentLine(AlignmentLines.LastBaseline);
                        // Dismiss sits at the right edge and the action just left of it. When both
                        // are absent, both x positions equal the width.
                        int dismissX = width - dismissWidth;
                        int actionX = dismissX - actionWidth;
                        int height;
                        int textY;
                        int actionY;
                        // Matching baselines, or a missing baseline reported as Integer.MIN_VALUE,
                        // mark the text as single-line.
                        if (firstBaseline == lastBaseline || firstBaseline == Integer.MIN_VALUE || lastBaseline == Integer.MIN_VALUE) {
                            // Single line: centre everything vertically
                            height = Math.max(measureScope.dpToPx(CertificateChainCleanerBase.SINGLE_LINE_MIN_HEIGHT), Math.max(actionHeight, dismissHeight));
                            textY = (height - text.height) / 2;
                            if (action != null) {
                                int actionBaseline = action.getAlignmentLine(AlignmentLines.FirstBaseline);
                                if (actionBaseline != Integer.MIN_VALUE) {
                                    // Aligns the action's first baseline with the text's. A text
                                    // baseline of 40 at textY 20 and an action baseline of 30 give
                                    // actionY 30.
                                    actionY = firstBaseline + textY - actionBaseline;
                                } else {
                                    actionY = 0;
                                }
                            } else {
                                actionY = 0;
                            }
                        } else {
                            // Multi-line text puts its first baseline 30dp below the top and grows
                            // the height to fit the text, with the action centred vertically.
                            textY = measureScope.dpToPx(30.0f) - firstBaseline;
                            height = Math.max(measureScope.dpToPx(CertificateChainCleanerBase.TWO_LINE_MIN_HEIGHT), text.height + textY);
                            if (action != null) {
                                actionY = (height - action.height) / 2;
                            } else {
                                actionY = 0;
                            }
                        }
                        // Dismiss is centred vertically in both branches.
                        int dismissY = dismiss != null ? (height - dismiss.height) / 2 : 0;
                        PlaceContentLambda placeContentLambda = new PlaceContentLambda(text, textY, dismiss, dismissX, dismissY, action, actionX, actionY);
                        return measureScope.layout(width, height, EmptyMap.INSTANCE, placeContentLambda);
                    }
                }
                throw HashUtils.elementNotFound("Collection contains no element matching the predicate.");
            }
        }
    }
}
