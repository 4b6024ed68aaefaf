/*
 * Runs one of thirteen numbered tasks, or a default one, chosen by taskId, each reading its two
 * inputs from arg1 and arg2 and casting them to the types that task expects. Most tasks act for
 * their side effects and return UnitResult.INSTANCE; task 4 returns a packed position in a
 * LongHolder, task 7 a Boolean and task 8 an Integer index. Callers must pair each taskId with
 * arguments of the matching types, or invoke fails with ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.Map;

public final class MultiTaskInvoker implements Supplier {
    public final byte taskId;
    public final Object arg1;
    public final Object arg2;

    /**
     * Fixes taskId at 5; the HostScope argument is not stored.
     */
    public MultiTaskInvoker(HostScope unusedArg0, LaunchState launchState, LaunchCallback launchCallback) {
        taskId = 5;
        this.arg1 = launchState;
        this.arg2 = launchCallback;
    }

    public MultiTaskInvoker(Object arg1, Object arg2, byte taskId) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        byte task = this.taskId;
        int idx = 0;
        Object result;
        switch (task) {
            case 0:
                Context context0 = (Context) this.arg1;
                EventSink callback = (EventSink) this.arg2;
                // Logs the onboarding completion before emitting the completion event to the sink.
                AnalyticsEvents.logOnboardingAction(context0, OnboardingStep.COMPLETE);
                callback.emit(CompletionEvent.INSTANCE);
                result = UnitResult.INSTANCE;
                break;
            case 1:
                NetworkConstraintTracker mapKey = (NetworkConstraintTracker) this.arg1;
                ConnectivityManager cm = (ConnectivityManager) this.arg2;
                // Holding SharedNetworkCallback.lock makes the removal, the emptiness check and
                // the reset a single step with respect to other code that takes the same lock.
                synchronized (SharedNetworkCallback.lock) {
                    Map map = SharedNetworkCallback.requests;
                    map.remove(mapKey);
                    boolean empty = map.isEmpty();
                    // Only the last tracker to leave unregisters the shared callback and clears
                    // its cached network, state and registered flag.
                    if (empty) {
                        WorkLogger.get().debug(ConstraintTags.NETWORK_TAG, "NetworkRequestConstraintController unregister shared callback");
                        cm.unregisterNetworkCallback(SharedNetworkCallback.callback);
                        SharedNetworkCallback.currentNetwork = null;
                        SharedNetworkCallback.currentState = null;
                        SharedNetworkCallback.registered = false;
                    }
                    result = UnitResult.INSTANCE;
                }
                break;
            case 2:
                Overlay target = (Overlay) this.arg1;
                OverlayStack state = (OverlayStack) this.arg2;
                Overlay current = state.current;
                // Nothing happens when target is already the current overlay; otherwise its
                // entries are removed and the optional invalidator is notified.
                boolean same = StringUtils2.areEqual(target, current);
                if (!same) {
                    CollectionUtils.removeMatching(state.entries, new TaggedLambda(target, (byte) 14));
                    Invalidator handler = state.invalidator;
                    if (handler != null) {
                        handler.invalidate();
                    }
                }
                result = UnitResult.INSTANCE;
                break;
            case 3:
                Context context = (Context) this.arg1;
                TextClassification textClassification = (TextClassification) this.arg2;
                String textStr = textClassification.getText();
                // The text's hash serves as the request code, 0 for null text, so texts with
                // different hashes get different request codes.
                int hash = textStr != null ? textStr.hashCode() : 0;
                Intent intent = textClassification.getIntent();
                PendingIntent pi = PendingIntent.getActivity(context, hash, intent, 201326592);
                UiHelpers.sendPendingIntent(pi);
                result = UnitResult.INSTANCE;
                break;
            case 4:
                FooterContent state3 = (FooterContent) this.arg1;
                SheetMeasure sheetMeasure = (SheetMeasure) ((MutableStateValue) this.arg2).getValue();
                // Returned unchanged whenever a step below finds data missing.
                long result3 = 9205357640488583168L;
                LongHolder dragPosition = state3.dragPosition();
                if (dragPosition != null) {
                    long anchor = dragPosition.packedValue;
                    TextValue footer = state3.footerText();
                    if (footer != null && footer.text.length() != 0) {
                        StateKind kind = (StateKind) state3.dragState.getValue();
                        // A null drag state maps to -1 and leaves the default result.
                        int ck = kind == null ? -1 : kc6.$SwitchMap$unnamed$mo2[kind.ordinal()];
                        if (ck != -1) {
                            int pivot;
                            // Cases 1 and 2 take the high 32 bits of the packed selection as the
                            // pivot offset, case 3 the low 32 bits; any other mapped value is
                            // treated as unreachable.
                            if (ck == 1 || ck == 2) {
                                pivot = (int) ((state3.currentValue().selection >> 32) & 0xffffffffL);
                            } else {
                                if (ck != 3) {
                                    Crasher.unreachable();
                                    return null;
                                }
                                pivot = (int) (state3.currentValue().selection & 0xffffffffL);
                            }

                            LayoutHolder composite = state3.layoutHolder;
                            if (composite != null) {
                                TextLayoutProxy cache = composite.layoutResult();
                                if (cache != null) {
                                    LayoutHolder holder = state3.layoutHolder;
                                    if (holder != null) {
                                        TextValue layoutText = (TextValue) holder.delegate.text;
                                        if (layoutText != null) {
                                            // The pivot is mapped to transformed text and clamped
                                            // to 0..length, so 12 on a 10-character text becomes
                                            // 10.
                                            idx = StringUtils2.coerceIn(state3.offsetMapper.toTransformed(pivot), 0, layoutText.text.length());
                                            // The anchor's X, in layout coordinates, is the float
                                            // stored in the high 32 bits.
                                            float centerX = Float.intBitsToFloat((int) (cache.toInnerCoordinates(anchor) >> 32));
                                            TextLayoutInfo metrics = cache.layout;
                                            ParagraphSet layout = metrics.paragraphs;
                                            int lineOfIdx = layout.lineForOffset(idx);
                                            float start = metrics.lineLeft(lineOfIdx);
                                            float end = metrics.lineRight(lineOfIdx);
                                            float lo = Math.min(start, end);
                                            float hi = Math.max(start, end);
                                            float clampedX = StringUtils2.coerceIn(centerX, lo, hi);
                                            // Accepted when no sheet size is known or the clamp
                                            // moved X by at most half the sheet width, an int from
                                            // the high 32 bits halved with integer division; width
                                            // 40 allows 20, so X 130 clamped to a line ending at
                                            // 100 is rejected.
                                            if (SheetMeasure.isSame(sheetMeasure.packedValue, 0L) || !(Math.abs(centerX - clampedX) > ((int) (sheetMeasure.packedValue >> 32)) / 2)) {
                                                float top = layout.lineTop(lineOfIdx);
                                                float bottom = layout.lineBottom(lineOfIdx);
                                                // Vertical centre of the line, so top 50 and bottom
                                                // 70 give 60.
                                                float centerY = top + (bottom - top) / 2.0f;
                                                // Packs clamped X into the high 32 bits and centre Y
                                                // into the low 32 bits as raw float bits.
                                                result3 = (long) Float.floatToRawIntBits(clampedX) << 32 | ((long) Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                result = new LongHolder(result3);
                break;
            case 5:
                LaunchState launchState = (LaunchState) this.arg1;
                LaunchCallback activityResultCallback = (LaunchCallback) this.arg2;
                LaunchOutcome activityResult = (LaunchOutcome) launchState.outcome;
                // Only a MessageOutcome delivers anything; other outcomes are ignored.
                if (activityResult instanceof MessageOutcome) {
                    try {
                        String message = ((MessageOutcome) activityResult).message;
                        ((MessageCallback) activityResultCallback).onMessage(message);
                    } catch (IllegalArgumentException iaex) {
                        // A rejected message is ignored.
                    }
                }
                result = UnitResult.INSTANCE;
                break;
            case 6:
                ClickTarget btnCallback = (ClickTarget) this.arg1;
                ChangeEvent changeEvent = (ChangeEvent) this.arg2;
                EventDispatcher dispatcher = EventDispatcher.INSTANCE;
                EventDispatcher.dispatch(btnCallback, changeEvent);
                result = UnitResult.INSTANCE;
                break;
            case 7:
                UnreadActivityViewModel viewModel = (UnreadActivityViewModel) this.arg1;
                Supplier condition = (Supplier) this.arg2;
                // condition is not invoked when the view model is disabled; the result is true
                // only when enabled, condition holds and no unread activity is recorded.
                if (viewModel.enabled && ((Boolean) condition.invoke()).booleanValue()) {
                    UnreadInfo unread = (UnreadInfo) viewModel.repository.unreadState.flow.getValue();
                    boolean hasUnread = unread.hasUnread;
                    result = !hasUnread;
                } else {
                    result = false;
                }
                break;
            case 8:
                EntryList listItems = (EntryList) this.arg1;
                NavigationEvent targetEvent = (NavigationEvent) this.arg2;
                // Linear search for the first entry whose key matches the event's key by ==; keys
                // 4, 7, 9 with target 7 give 1, and -1 comes back when none match.
                for (ListEntry item : (Iterable<ListEntry>) listItems) {
                    boolean matches = item.key == ((KeyedNavigationEvent) targetEvent).key;
                    if (matches) {
                        return idx;
                    }
                    idx++;
                }
                result = -1;
                break;
            case 9:
                OverlayController navigator = (OverlayController) this.arg1;
                OverlayHost list = (OverlayHost) this.arg2;
                // The navigator is flagged as closing before the active overlay, if any, is
                // closed.
                navigator.setClosing(true);
                Overlay next = (Overlay) list.activeOverlay.getValue();
                if (next != null) {
                    next.close();
                }
                result = UnitResult.INSTANCE;
                break;
            case 10:
                NotificationContentState stateParam = (NotificationContentState) this.arg1;
                ListEntry item2 = (ListEntry) this.arg2;
                // onClose runs before onItemSelected receives the item.
                stateParam.onClose.invoke();
                stateParam.onItemSelected.invoke(item2);
                result = UnitResult.INSTANCE;
                break;
            case 11:
                View rootView3 = (View) this.arg1;
                ComposerHost host3 = (ComposerHost) this.arg2;
                // Plays the view's sound effect 0 before handing the click to the host.
                rootView3.playSoundEffect(0);
                host3.handleClick();
                result = UnitResult.INSTANCE;
                break;
            case 12:
                View rootView12 = (View) this.arg1;
                NotificationViewModel vm = (NotificationViewModel) this.arg2;
                rootView12.playSoundEffect(0);
                ChannelRef stateRef = (ChannelRef) vm.stateStore.state;
                Object ref;
                // Compare-and-set loop: if another writer changes the state between read and
                // write, the copy is rebuilt from the new value and tried again.
                while (!stateRef.compareAndSet(ref = stateRef.getValue(), NotificationUiState.copyWith((NotificationUiState) ref, null, null, false, true, null, null, 55))) {
                }
                result = UnitResult.INSTANCE;
                break;
            default:
                // Covers every taskId not matched above, passing the holder's current value to the
                // suspend block.
                SuspendFunction1 block = (SuspendFunction1) this.arg1;
                ValueHolder loadedResult = (ValueHolder) this.arg2;
                block.invoke(loadedResult.current());
                result = UnitResult.INSTANCE;
                break;
        }
        return result;
    }
}
