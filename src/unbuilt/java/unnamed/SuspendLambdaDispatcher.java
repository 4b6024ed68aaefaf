/*
 * Packs many two-argument lambdas into one Function2. selector, fixed at construction, picks the
 * case invoke runs, and the receiver held by BoundFunctionReference is cast to the type that case
 * needs. Most cases write a setting: they unbox the first argument and wrap it in an action object
 * with a fixed code. They pass it, with the receiver's context and the continuation, to
 * NotificationUiKt.collectWith. Cases 11, 12, 13 and 18 act on their arguments at once, and cases
 * 19 to 21 hand off to other coroutine helpers.
 */
package unnamed;

public final class SuspendLambdaDispatcher extends BoundFunctionReference implements Function2 {
    public final int selector;

    /**
     * The superclass takes flags second and owner before receiver, so the arguments are reordered
     * on the way up. selector is final and decides the behaviour for the object's whole life.
     */
    public SuspendLambdaDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, flags, owner, receiver, name, signature);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int selector = this.selector;
        // result is read only by case 18 and pinned only by case 12; the other cases never touch
        // them.
        boolean result = false;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        Object unit = Unit.a;
        Handle pinned = null;
        // Receiver types by selector are: 0 to 10 NotificationConfigReader, 11 GroupingController,
        // 12 FocusAwareNode, 13 FocusableNode, 14 to 17 PreferencesModel, 18 ItemFilter, 19
        // BackgroundRunner, 20 and 21 ScopedExecutor, 22 to 26 TogglePreferences, 27
        // PagePreferences, and 28 and any other value ItemList. A receiver of another type fails
        // its cast on the first invoke.
        switch (selector) {
            case 0: {
                // Example: invoke(true, cont) with selector 0 builds SettingUpdateAction(true,
                // null, 18) and runs collectWith. If that returns COROUTINE_SUSPENDED, the marker
                // is passed back so the caller resumes later through cont. Any other result is
                // replaced by Unit.
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new SettingUpdateAction(booleanValue, null, 18), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 1: {
                // Unboxed through Number rather than Integer, so any numeric box is accepted and
                // intValue truncates it; the value goes into IntSettingAction with code 7.
                int intValue = ((Number) object).intValue();
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new IntSettingAction(intValue, null, 7), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 2: {
                // Cases 2, 4, 8 and 9 pass their typed value to NotificationItemFactory with codes
                // 20, 21, 23 and 22. Case 8 takes 23 and case 9 takes 22, so the codes don't
                // follow selector order.
                WidgetOpacity widgetOpacity = (WidgetOpacity) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new NotificationItemFactory(widgetOpacity, null, 20), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 3: {
                // Cases 3, 5, 6 and 7 repeat case 0 with codes 19, 17, 20 and 21; only the code
                // separates these toggles, so each selector must keep its own.
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new SettingUpdateAction(booleanValue, null, 19), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 4: {
                WidgetSettings widgetSettings = (WidgetSettings) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new NotificationItemFactory(widgetSettings, null, 21), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 5: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new SettingUpdateAction(booleanValue, null, 17), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 6: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new SettingUpdateAction(booleanValue, null, 20), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 7: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new SettingUpdateAction(booleanValue, null, 21), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 8: {
                WidgetLayout widgetLayout = (WidgetLayout) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new NotificationItemFactory(widgetLayout, null, 23), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 9: {
                WidgetStyle widgetStyle = (WidgetStyle) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new NotificationItemFactory(widgetStyle, null, 22), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 10: {
                // Same as case 1, with IntSettingAction code 8.
                int intValue = ((Number) object).intValue();
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((NotificationConfigReader) this.receiver).context, new IntSettingAction(intValue, null, 8), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 11: {
                // The second argument here is a GroupSelection, not a continuation, and nothing
                // suspends. A state not in Grouped mode is offered back unchanged as next. A
                // failed compareAndSet rereads the state and rebuilds next from the fresh value.
                String text = (String) object;
                GroupSelection selection = (GroupSelection) object2;
                GroupingController controller = (GroupingController) this.receiver;
                StateHolder state = controller.state;
                Object current;
                GroupingState next;
                // Only a grouped state takes the new selection; retried until the swap succeeds.
                do {
                    current = state.getValue();
                    next = (GroupingState) current;
                    if (next.mode == GroupMode.Grouped) {
                        next = GroupingState.copyWith(next, null, selection, text, "", 1);
                    }
                } while (!state.compareAndSet(current, next));
                return unit;
            }
            case 12: {
                // Acts only while the node is attached and only when hasFocus differs between the
                // previous and current snapshots. On gaining focus, HandleCapture stores a handle
                // through holder; a non-null one is acquired and kept in node.handle, otherwise
                // node.handle becomes null. On losing focus the kept handle is released and
                // cleared, so the next loss releases what a gain acquired.
                FocusSnapshot previous = (FocusSnapshot) object;
                FocusSnapshot current = (FocusSnapshot) object2;
                FocusAwareNode node = (FocusAwareNode) this.receiver;
                if (node.attached) {
                    boolean focused = current.hasFocus();
                    if (focused != previous.hasFocus()) {
                        if (focused) {
                            ValueHolder holder = new ValueHolder();
                            NodeUtils.observe(node, new HandleCapture(6, holder, node));
                            Handle handle = (Handle) holder.value;
                            if (handle != null) {
                                handle.acquire();
                                pinned = handle;
                            }
                            node.handle = pinned;
                        } else {
                            Handle handle = node.handle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.handle = null;
                        }
                    }
                }
                return unit;
            }
            case 13: {
                FocusSnapshot previous = (FocusSnapshot) object;
                FocusSnapshot current = (FocusSnapshot) object2;
                // Handles the handle as case 12 does, using FocusHandleCapture, and does more on
                // each real focus change. onFocusChange hears the new state first, then traversal,
                // semantics and interaction updates follow.
                FocusableNode node = (FocusableNode) this.receiver;
                if (node.attached) {
                    boolean focused = current.hasFocus();
                    if (focused != previous.hasFocus()) {
                        Function1 callback = node.onFocusChange;
                        if (callback != null) {
                            callback.invoke(focused);
                        }
                        NodeKey key = FocusableDefaults.traverseKey;
                        if (focused) {
                            // On gain, a NodeCoroutineTask is launched in the node's coroutine
                            // scope. traverseKey is dispatched only when a bounds node exists and
                            // both it and this node are attached.
                            Coroutines.launch(node.getCoroutineScope(), null, null, new NodeCoroutineTask(node, null, 12), 3);
                            ValueHolder holder = new ValueHolder();
                            NodeUtils.observe(node, new FocusHandleCapture(29, holder, node));
                            Handle handle = (Handle) holder.value;
                            if (handle != null) {
                                handle.acquire();
                            }
                            node.handle = handle;
                            BoundsNode boundsNode = node.boundsNode;
                            if (boundsNode != null && boundsNode.getNode().attached && node.attached) {
                                NodeUtils.dispatch(node, key);
                            }
                        } else {
                            // On loss the handle is released and traverseKey is dispatched if the
                            // node is still attached.
                            Handle handle = node.handle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.handle = null;
                            if (node.attached) {
                                NodeUtils.dispatch(node, key);
                            }
                        }
                        // Runs for both directions, after the handle and dispatch steps.
                        SemanticsUtils.invalidate(node);
                        InteractionSource source = node.interactionSource;
                        if (source != null) {
                            FocusStart interaction = node.focusInteraction;
                            // Keeps at most one open FocusStart in focusInteraction. Gaining focus
                            // first closes any leftover one with FocusEnd, then emits and
                            // remembers a new FocusStart. Losing focus closes the remembered one.
                            // Nothing is emitted without an interactionSource.
                            if (focused) {
                                if (interaction != null) {
                                    node.emitInteraction(source, new FocusEnd(interaction));
                                    node.focusInteraction = null;
                                }
                                FocusStart started = new FocusStart();
                                node.emitInteraction(source, started);
                                node.focusInteraction = started;
                            } else if (interaction != null) {
                                node.emitInteraction(source, new FocusEnd(interaction));
                                node.focusInteraction = null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 14: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                // Cases 14 to 17 write through the PreferencesModel context: a boolean with
                // SettingUpdateAction code 7, ints with IntSettingAction codes 1 and 0, and a
                // DisplayOption with ObjectSettingAction code 22.
                Object outcome = NotificationUiKt.collectWith(((PreferencesModel) this.receiver).context, new SettingUpdateAction(booleanValue, null, 7), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 15: {
                int intValue = ((Number) object).intValue();
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((PreferencesModel) this.receiver).context, new IntSettingAction(intValue, null, 1), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 16: {
                int intValue = ((Number) object).intValue();
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((PreferencesModel) this.receiver).context, new IntSettingAction(intValue, null, 0), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 17: {
                DisplayOption displayOption = (DisplayOption) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((PreferencesModel) this.receiver).context, new ObjectSettingAction(displayOption, null, 22), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 18: {
                IndexedItems items = (IndexedItems) object;
                // Returns a boxed Boolean instead of Unit and also records it in filter.matched.
                // Example: an index that isMissing reports as missing gives false without calling
                // entryAt, while a present entry whose isActive is true gives true.
                int index = ((Number) object2).intValue();
                ItemFilter filter = (ItemFilter) this.receiver;
                if (!items.isMissing(index) && items.entryAt(index).isActive()) {
                    result = true;
                }
                filter.matched = result;
                return result;
            }
            case 19: {
                TaskInput input = (TaskInput) object;
                Continuation continuation = (Continuation) object2;
                BackgroundRunner runner = (BackgroundRunner) this.receiver;
                // Runs RunnerTask on the runner's dispatcher via withContext and returns its
                // result unchanged, suspension marker or value, instead of mapping it to Unit.
                return Coroutines.withContext(runner.dispatcher, new RunnerTask(runner, input, null, 1), continuation);
            }
            case 20: {
                Function1 block = (Function1) object;
                // Cases 20 and 21 behave identically: the continuation becomes the first argument
                // of ScopeRunner.run, the block the second and the executor the last, and the
                // result is returned as is.
                return ScopeRunner.run((Continuation) object2, block, (ScopedExecutor) this.receiver);
            }
            case 21: {
                Function1 block = (Function1) object;
                return ScopeRunner.run((Continuation) object2, block, (ScopedExecutor) this.receiver);
            }
            case 22: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                // Cases 22 to 26 write booleans through the TogglePreferences context with
                // SettingUpdateAction codes 0, 1, 4, 2 and 3, in selector order.
                Object outcome = NotificationUiKt.collectWith(((TogglePreferences) this.receiver).context, new SettingUpdateAction(booleanValue, null, 0), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 23: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((TogglePreferences) this.receiver).context, new SettingUpdateAction(booleanValue, null, 1), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 24: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((TogglePreferences) this.receiver).context, new SettingUpdateAction(booleanValue, null, 4), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 25: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((TogglePreferences) this.receiver).context, new SettingUpdateAction(booleanValue, null, 2), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 26: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((TogglePreferences) this.receiver).context, new SettingUpdateAction(booleanValue, null, 3), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 27: {
                ListOption listOption = (ListOption) object;
                Continuation continuation = (Continuation) object2;
                // The only write through PagePreferences, using ObjectSettingAction code 21.
                Object outcome = NotificationUiKt.collectWith(((PagePreferences) this.receiver).context, new ObjectSettingAction(listOption, null, 21), continuation);
                return outcome == suspended ? outcome : unit;
            }
            case 28: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                // Selector 28 uses code 13. Every value outside 0 to 28, negatives included,
                // reaches the default and uses code 14. Both write a boolean through the ItemList
                // context.
                Object outcome = NotificationUiKt.collectWith(((ItemList) this.receiver).context, new SettingUpdateAction(booleanValue, null, 13), continuation);
                return outcome == suspended ? outcome : unit;
            }
            default: {
                boolean booleanValue = (Boolean) object;
                Continuation continuation = (Continuation) object2;
                Object outcome = NotificationUiKt.collectWith(((ItemList) this.receiver).context, new SettingUpdateAction(booleanValue, null, 14), continuation);
                return outcome == suspended ? outcome : unit;
            }
        }
    }
}
