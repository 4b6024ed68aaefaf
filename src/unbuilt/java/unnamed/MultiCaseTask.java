/*
 * Function1 whose invoke runs one of five jobs, chosen by kind, which each constructor fixes. Kind
 * 0 places rows of placeables, kinds 1 and 4 compile and run a SQL statement with bound arguments,
 * kind 2 keeps a minimum offset per transition callback, and kind 3 places a horizontally scrolled
 * cursor handle layout. The constructors store their arguments into the three Object slots and
 * position in differing orders. Each invoke branch casts the slots back to the types its own
 * constructor stored, and treats the invoke argument as the scope or database it works on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiCaseTask implements Function1 {
    /**
     * Selects the invoke branch: 0 to 4, fixed by whichever constructor ran.
     */
    public final int kind;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final int position;

    /**
     * alarmGroups holds one list of placeables per row, and alarmTimes holds each row's y offset.
     * alarmContentWidth is the x at which left-to-right rows end.
     */
    public MultiCaseTask(ArrayList alarmGroups, MeasureScope density, int alarmContentWidth, ArrayList alarmTimes) {
        this.kind = 0;
        this.firstValue = alarmGroups;
        this.thirdValue = density;
        this.position = alarmContentWidth;
        this.secondValue = alarmTimes;
    }

    /**
     * The slots do not follow the parameter order: placeable goes to secondValue and density to
     * thirdValue, which matches the casts in case 3.
     */
    public MultiCaseTask(CursorAnchors anchorsInfo, MeasureScope density, Placeable placeable, int xPosition) {
        this.kind = 3;
        this.firstValue = anchorsInfo;
        this.thirdValue = density;
        this.secondValue = placeable;
        this.position = xPosition;
    }

    /**
     * invoke compiles the first argument as the SQL text. whereArgCount must equal the number of
     * updateColumns entries so that the four idColumnName bindings follow them without a gap or
     * overlap.
     */
    public MultiCaseTask(String tableName, List updateColumns, int whereArgCount, String idColumnName) {
        this.kind = 1;
        this.firstValue = tableName;
        this.secondValue = updateColumns;
        this.position = whereArgCount;
        this.thirdValue = idColumnName;
    }

    /**
     * invoke compiles tableName as the SQL text and binds primaryKeys as Integer values.
     * valueCount must equal primaryKeys.size() so that the Long values start at the very next
     * index.
     */
    public MultiCaseTask(String tableName, ArrayList primaryKeys, int valueCount, List values) {
        this.kind = 4;
        this.secondValue = tableName;
        this.firstValue = primaryKeys;
        this.position = valueCount;
        this.thirdValue = values;
    }

    /**
     * overscrollSizePx is subtracted from y.value before anything is recorded in the table.
     */
    public MultiCaseTask(LazyValue view, IntRef y, ObjectIntTable overscrollChainTransitions, int overscrollSizePx) {
        this.kind = 2;
        this.firstValue = view;
        this.secondValue = y;
        this.thirdValue = overscrollChainTransitions;
        this.position = overscrollSizePx;
    }

    @Override
    public final Object invoke(Object param) {
        int kind = this.kind;
        int position = this.position;
        Object firstValue = this.firstValue;
        Object secondValue = this.secondValue;
        Object thirdValue = this.thirdValue;
        Unit defaultResult = Unit.INSTANCE;
        // Kinds 0, 2 and 3 normally return Unit.INSTANCE, while kinds 1 and 4 return null.
        switch (kind) {
            case 0: {
                ArrayList alarmGroups = (ArrayList) firstValue;
                MeasureScope density = (MeasureScope) thirdValue;
                ArrayList alarmTimes = (ArrayList) secondValue;
                PlacementScope alignedPlaceable = (PlacementScope) param;
                int groupCount = alarmGroups.size();
                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                    List<Placeable> alarmSpacers = (List<Placeable>) alarmGroups.get(groupIndex);
                    int placeableCount = alarmSpacers.size();
                    int[] placeableWidths = new int[placeableCount];
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        // Each width gains 8 dp of spacing, except the last in the row. For
                        // example, widths 40 and 30 at 1 px per dp give {48, 30}.
                        placeableWidths[placeableIndex] = ((Placeable) alarmSpacers.get(placeableIndex)).width + (placeableIndex < alarmSpacers.size() - 1 ? density.roundToPx(8.0f) : 0);
                    }
                    int[] placeableOffsets = new int[placeableCount];
                    // Left to right, the row is right-aligned to position. With widths {48, 30}
                    // and position 200, the total is 78, so the offsets are {122, 170}.
                    if (density.getLayoutDirection() == LayoutDirection.Ltr) {
                        int totalWidth = 0;
                        for (int widthIndex = 0; widthIndex < placeableCount; widthIndex++) {
                            totalWidth += placeableWidths[widthIndex];
                        }
                        int currentX = position - totalWidth;
                        int offsetIndex = 0;
                        int widthIndex = 0;
                        while (offsetIndex < placeableCount) {
                            int currentWidth = placeableWidths[offsetIndex];
                            placeableOffsets[widthIndex] = currentX;
                            currentX += currentWidth;
                            offsetIndex++;
                            widthIndex++;
                        }
                    } else {
                        // Right to left, the last placeable starts at x = 0 and the earlier ones
                        // follow it. Widths {48, 30} give offsets {30, 0}.
                        int currentX = 0;
                        int offsetIndex = placeableCount - 1;
                        while (-1 < offsetIndex) {
                            int currentWidth = placeableWidths[offsetIndex];
                            placeableOffsets[offsetIndex] = currentX;
                            currentX += currentWidth;
                            offsetIndex--;
                        }
                    }
                    int placeableSize = ((Collection<?>) alarmSpacers).size();
                    for (int placeableIndex = 0; placeableIndex < placeableSize; placeableIndex++) {
                        Placeable placeable = alarmSpacers.get(placeableIndex);
                        int offsetX = placeableOffsets[placeableIndex];
                        // Every placeable in a row shares that row's y from alarmTimes, so
                        // alarmTimes needs at least one entry per group.
                        int offsetY = ((Number) alarmTimes.get(groupIndex)).intValue();
                        PlacementScope.place(alignedPlaceable, placeable, offsetX, offsetY);
                    }
                }
                return defaultResult;
            }
            case 1: {
                SupportDatabase statementInterface = (SupportDatabase) param;
                String updateSql = (String) firstValue;
                List selectArgs = (List) secondValue;
                String idColumnName = (String) thirdValue;
                SqlStatement updateStatement = statementInterface.compileStatement(updateSql);
                try {
                    // Bind indexes are 1-based, and null entries are bound as SQL NULL.
                    int bindIndex = 1;
                    for (String arg : (List<String>) selectArgs) {
                        if (arg == null) {
                            updateStatement.bindNull(bindIndex);
                        } else {
                            updateStatement.bindString(bindIndex, arg);
                        }
                        bindIndex++;
                    }
                    // The same idColumnName fills the four slots after position. With three select
                    // args and position 3, they land at 4, 5, 6 and 7.
                    int bindIndex2 = position + 1;
                    if (idColumnName == null) {
                        updateStatement.bindNull(bindIndex2);
                    } else {
                        updateStatement.bindString(bindIndex2, idColumnName);
                    }
                    int bindIndex3 = position + 2;
                    if (idColumnName == null) {
                        updateStatement.bindNull(bindIndex3);
                    } else {
                        updateStatement.bindString(bindIndex3, idColumnName);
                    }
                    int bindIndex4 = position + 3;
                    if (idColumnName == null) {
                        updateStatement.bindNull(bindIndex4);
                    } else {
                        updateStatement.bindString(bindIndex4, idColumnName);
                    }
                    int bindIndex5 = position + 4;
                    if (idColumnName == null) {
                        updateStatement.bindNull(bindIndex5);
                    } else {
                        updateStatement.bindString(bindIndex5, idColumnName);
                    }
                    updateStatement.execute();
                } finally {
                    updateStatement.close();
                }
                return null;
            }
            case 2: {
                LazyValue lazyValue = (LazyValue) firstValue;
                IntRef y2 = (IntRef) secondValue;
                ObjectIntTable overscrollChainTransitions = (ObjectIntTable) thirdValue;
                // A param equal to the LazyValue itself is reported as an illegal state before
                // anything is recorded.
                if (param == lazyValue) {
                    AesGcmProtoParser.throwIllegalState("A derived state calculation cannot read itself");
                    return null;
                }
                // Only TransitionCallback params are recorded; any other param returns without
                // touching the table.
                if (!(param instanceof TransitionCallback)) {
                    return defaultResult;
                }
                int remainingY = y2.value - position;
                int existingIndex = overscrollChainTransitions.indexOf(param);
                // A callback with no entry counts as Integer.MAX_VALUE, so the first visit stores
                // remainingY and later visits can only lower it. For example, y 120 and position
                // 20 give 100, and an existing 80 stays 80.
                int newY = existingIndex >= 0 ? overscrollChainTransitions.values[existingIndex] : Integer.MAX_VALUE;
                overscrollChainTransitions.put(Math.min(remainingY, newY), param);
                return defaultResult;
            }
            case 3: {
                CursorAnchors anchorsInfo = (CursorAnchors) firstValue;
                MeasureScope density = (MeasureScope) thirdValue;
                Placeable placeable = (Placeable) secondValue;
                PlacementScope alignedPlaceable = (PlacementScope) param;
                int anchorStart = anchorsInfo.cursorOffset;
                TextScroller anchor = anchorsInfo.scroller;
                TextRangeInfo textRange = anchorsInfo.textRange;
                TextLayoutHolder holder = (TextLayoutHolder) anchorsInfo.layoutProvider.invoke();
                // If layoutProvider yields null, the handle rect is built with a null layout.
                TextLayoutState layoutState = holder != null ? holder.layout : null;
                boolean isRtl = density.getLayoutDirection() == LayoutDirection.Rtl;
                int width = placeable.width;

                CursorRect cursorRect = ComposeUtils.createCursorHandleRect(alignedPlaceable, anchorStart, textRange, layoutState, isRtl, width);
                // The scroller is updated before its offset is read, so the placement below uses
                // the new offset.
                anchor.update(Orientation.Horizontal, cursorRect, position, placeable.width);

                // The content is shifted left by the rounded scroll offset: an offset of 12.6
                // gives x = -13.
                int offsetX = Math.round(-anchor.offset.getFloatValue());
                int offsetY = 0;
                PlacementScope.placeRelative(alignedPlaceable, placeable, offsetX, offsetY);
                return defaultResult;
            }
            // Any kind other than 0 to 3 lands here, and only the constructor taking tableName
            // second sets kind 4.
            default: {
                String updateSql = (String) secondValue;
                ArrayList hiddenReasonCodes = (ArrayList) firstValue;
                List threadIds = (List) thirdValue;
                SupportDatabase statementInterface = (SupportDatabase) param;
                SqlStatement updateStatement = statementInterface.compileStatement(updateSql);
                try {
                    int bindIndex = 1;
                    int i = hiddenReasonCodes.size();
                    for (int j = 0; j < i; j++) {
                        Integer hiddenReasonCode = (Integer) hiddenReasonCodes.get(j);
                        if (hiddenReasonCode == null) {
                            updateStatement.bindNull(bindIndex);
                        } else {
                            // Each code is bound through bindLong, starting at index 1.
                            updateStatement.bindLong(bindIndex, hiddenReasonCode.intValue());
                        }
                        bindIndex++;
                    }
                    // Thread ids start right after position. With two codes and position 2, they
                    // bind from index 3 upward.
                    int bindIndex2 = position + 1;
                    for (Long threadId : (List<Long>) threadIds) {
                        if (threadId == null) {
                            updateStatement.bindNull(bindIndex2);
                        } else {
                            updateStatement.bindLong(bindIndex2, threadId.longValue());
                        }
                        bindIndex2 = bindIndex2 + 1;
                    }
                    updateStatement.execute();
                } finally {
                    updateStatement.close();
                }
                return null;
            }
        }
    }
}
