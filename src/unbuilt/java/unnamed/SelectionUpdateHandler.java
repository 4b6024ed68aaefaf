/*
 * Callback invoked with new layout coordinates. It records them on the page sink and its layout
 * holder, and then, if handles may be shown, refreshes toolbar and handle visibility. In selection
 * mode it shows or hides the toolbar, sets the start and end handle flags, and sets the cursor
 * flag from whether the range is collapsed. In cursor mode it sets the cursor flag from the start
 * handle check. It then updates state through BitmapUtils.updateState and, when all prerequisites
 * are present, pushes the selection, measurer, text layout and bounds to the observer's session.
 */
package unnamed;

public final class SelectionUpdateHandler implements Function1 {
    public final PageEventSink pageSink;
    public final boolean canShowHandles;
    public final WindowState modeState;
    public final PageScopeHolder pageScope;
    public final TextSelection selection;
    public final TextMeasurer measurer;

    public SelectionUpdateHandler(PageEventSink pageSink,
                           boolean canShowHandles,
                           WindowState modeState,
                           PageScopeHolder pageScope,
                           TextSelection selection,
                           TextMeasurer measurer) {
        this.pageSink = pageSink;
        this.canShowHandles = canShowHandles;
        this.modeState = modeState;
        this.pageScope = pageScope;
        this.selection = selection;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(Object layoutCoordinates) {
        PageEventSink viewState = this.pageSink;
        ValueAnimatable someScreenState = viewState.cursorHandleVisible;
        LongMath layoutCoords = (LongMath) layoutCoordinates;
        // The coordinates are stored before the canShowHandles check, so they are updated even
        // when handles are never shown.
        viewState.layoutCoordinates = layoutCoords;
        TextLayoutHolder layout = viewState.layoutHolder();
        // A null layout holder skips only this copy; the rest of the method still runs.
        if (layout != null) {
            layout.innerCoordinates = layoutCoords;
        }

        if (this.canShowHandles) {
            HandleState interactionMode = viewState.handleState();

            HandleState selectionMode = HandleState.Selection;

            if (interactionMode == selectionMode) {
                boolean toolbarRequested = (Boolean) viewState.toolbarRequested.getValue();
                // The toolbar is shown only when it was requested and the window state reports
                // focus; if either is false it is hidden. The cast requires modeState to be a
                // WindowStateImpl at runtime.
                if (toolbarRequested && (Boolean) ((WindowStateImpl) this.modeState).focused.getValue()) {
                    this.pageScope.showToolbar();
                } else {
                    this.pageScope.hideToolbar();
                }

                // The call with true sets startHandleVisible and the call with false sets
                // endHandleVisible.
                boolean startVisible = SelectionHandles.isHandleVisible(this.pageScope, true);
                viewState.startHandleVisible.setValue(startVisible);
                boolean endVisible = SelectionHandles.isHandleVisible(this.pageScope, false);
                viewState.endHandleVisible.setValue(endVisible);

                // In selection mode the cursor handle flag records whether the selection range is
                // collapsed.
                someScreenState.setValue(TextRanges.isCollapsed(this.selection.range));

            } else if (viewState.handleState() == HandleState.Cursor) {
                // In cursor mode the cursor handle flag follows the start-handle check. Any other
                // mode leaves all handle flags unchanged.
                someScreenState.setValue(SelectionHandles.isHandleVisible(this.pageScope, true));
            }

            // Runs for every handle mode once canShowHandles is true, after the visibility flags
            // have been set.
            BitmapUtils.updateState(viewState, this.selection, this.measurer);
            TextLayoutHolder holder = viewState.layoutHolder();
            // The session update needs all of these, checked in order: a layout holder, an
            // observer, focus, inner coordinates that are attached, and decoration coordinates. If
            // any one is missing, the method ends without an update.
            if (holder != null) {
                ObserverSlot observer = viewState.observer;
                if (observer != null) {
                    boolean focused = viewState.isFocused();
                    if (focused) {
                        LongMath innerCoords = holder.innerCoordinates;
                        if (innerCoords != null) {
                            boolean attached = innerCoords.isAttached();
                            if (attached) {
                                LongMath coords = holder.decorationCoordinates;
                                if (coords != null) {
                                    TextLayout textLayout = holder.textLayout;
                                    CompletionHandler callback = new CompletionHandler(5, innerCoords);
                                    // Window bounds come from the inner coordinates alone, while
                                    // the local bounds are those of the decoration coordinates
                                    // taken through innerCoords.boundsOf with false.
                                    ArgumentCheck globalCoords = LayoutBounds.boundsInWindow(innerCoords);
                                    ArgumentCheck localCoords = innerCoords.boundsOf(coords, false);
                                    // Only the currently registered observer receives the update
                                    if (ComposeUtilsKt.safeEquals((ObserverSlot) observer.owner.current.get(), observer)) {
                                        observer.session.update(this.selection, this.measurer, textLayout, callback, globalCoords, localCoords);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
