/*
 * Packs many two-argument callbacks into one class: the byte kind chosen at construction selects
 * which branch of invoke runs, and captured holds the single value that branch casts and uses.
 * Many branches are composable bodies that check the composer's change flags and then either emit
 * UI or skip the group. Others compute grid column sizes, swipe anchor offsets, a position
 * comparison of two items, a delimiter search, saveable state and a coroutine-context check. Three
 * branches react to a set of changed objects by scanning a set's key array group by group under a
 * lock, then signalling a channel or continuation. Both fields are final, so any shared mutable
 * state lives in the captured object.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import com.cylano.app.notification_organizer.R;
import com.cylano.app.notification_organizer.compose.ui.HelpActivity;
import com.cylano.app.notification_organizer.compose.ui.ongoing.OnGoingNotificationSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.IconWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.OpenSourceLicenseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ComposeLambda implements SuspendFunction2 {
    /**
     * Fixed at construction. Each value from 0 to 28 has its own branch in invoke, and any other
     * value, including a negative byte, falls through to the default branch.
     */
    public final byte kind;
    /**
     * The one captured input. Each branch casts it to the type it expects, so pairing a kind with
     * a value of the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object captured;

    public ComposeLambda(Object value, byte kind) {
        this.kind = kind;
        this.captured = value;
    }

    /**
     * Gives the same result as the two-argument constructor: index is accepted but not stored, so
     * it has no effect on invoke.
     */
    public ComposeLambda(Object value, int index, byte kind) {
        this.kind = kind;
        this.captured = value;
    }

    /**
     * Always builds kind 5, the grid column measure branch. owner is not stored; only the arranger
     * is captured.
     */
    public ComposeLambda(ArrangerOwner owner, SizeArranger arranger) {
        this.kind = 5;
        this.captured = arranger;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        // result starts as null and is what branches 10, 19 and 26 return when none of their cases
        // sets it. Branches 18 and 24 also use it as a found marker. timeValue and sender are
        // filled only by branches 22 and 24.
        TimeValue timeValue = null;
        ChannelSender sender = null;
        Object result = null;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The low flag bit, and whether the two low bits differ from 2, are passed to
                // shouldExecute.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    throw null;
                }
                // Only reached when shouldExecute returns false: the group is skipped and nothing
                // is emitted.
                composer.skipCurrentGroup();
                return Unit.INSTANCE;
            }
            case 1: {
                HelpActivity helpActivity = (HelpActivity) this.captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                int initialState = HelpActivity.INITIAL_STATE;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UnreadSortState value = (UnreadSortState) helpActivity.appViewModel.getValue();
                    boolean changed = composer.changed(helpActivity);
                    Object remembered = composer.rememberedValue();
                    Activity activity;
                    // The cached callback is reused only if the composer reports the activity
                    // unchanged and a value was already remembered. Otherwise a new reference to
                    // the activity's finish() is built and stored, so the screen keeps the same
                    // callback object across recompositions.
                    if (!changed && remembered != DefaultValues.EMPTY) {
                        activity = helpActivity;
                    } else {
                        FunctionReference2 reference = new FunctionReference2(0, activity = helpActivity, HelpActivity.class, "finish", "finish()V", 0, (byte) 21);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    // Passes the state, the finish callback and the help_article_id extra from the
                    // launch intent. getStringExtra returns null for an absent key, so a missing
                    // extra arrives as null.
                    HelpScreens.ShowHelpBanner(value, (Supplier) (CallbackCast) remembered, activity.getIntent().getStringExtra("help_article_id"), composer, 8);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                HelpScreen screen = (HelpScreen) this.captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only HelpScreen.BATTERY shows the battery manual text; every other screen
                    // value gets the settings manual text.
                    TextComposables.Text(AnimationFactory.stringResource(screen == HelpScreen.BATTERY ? R.string.help_manual_battery : R.string.help_manual_settings, composer),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                IconWidgetSettingActivity activity = (IconWidgetSettingActivity) this.captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                int initialState = IconWidgetSettingActivity.INITIAL_STATE;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UnreadSortState value = (UnreadSortState) activity.appViewModel.getValue();
                    boolean changed = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    // Same changed-or-empty rule as branch 1, written with the condition inverted:
                    // the finish() reference is rebuilt when the activity instance changed or
                    // nothing is remembered yet.
                    if (changed || remembered == DefaultValues.EMPTY) {
                        FunctionReference2 reference = new FunctionReference2(0, activity, IconWidgetSettingActivity.class, "finish", "finish()V", 0, (byte) 22);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    NotificationUiUtils.ComposeIconWidgetSetting(value, (Supplier) (CallbackCast) remembered, composer, 8);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ContentBlock block = (ContentBlock) this.captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                block.Content(ComposeInt.flagsOf(1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                SizeArranger arranger = (SizeArranger) this.captured;
                MeasureScope measure = (MeasureScope) first;
                DpValue constraints = (DpValue) second;
                // GridChecks.warn is called for an unbounded width, but the calculation still
                // proceeds with Integer.MAX_VALUE as the width.
                if (DpValue.toInt(constraints.value) == Integer.MAX_VALUE) {
                    GridChecks.warn("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = DpValue.toInt(constraints.value);
                // Five columns share four gaps, so four spacings, converted to pixels by the
                // measure scope, are removed before dividing.
                int available = width - measure.toPx(arranger.spacing()) * 4;
                int baseSize = available / 5;
                // The remainder is spread one pixel at a time over the first columns. Example:
                // width 1003 with 10px spacing leaves 963; 963 / 5 = 192 with remainder 3, giving
                // sizes 193, 193, 193, 192, 192, which sum back to 963.
                int remainder = available % 5;
                ArrayList list = new ArrayList<>(5);
                for (int index = 0; index < 5; index++) {
                    list.add(Integer.valueOf((index < remainder ? 1 : 0) + baseSize));
                }
                int[] sizes = CollectionUtils.toIntArray(list);
                int[] positions = new int[sizes.length];
                // The arranger fills positions from the sizes and the full width. Sizes and
                // positions are returned together.
                arranger.arrange(measure, width, sizes, CipherParams.Ltr, positions);
                return new Timestamps(sizes, positions, (byte) 16);
            }
            case 6: {
                ValueSetter setter = (ValueSetter) this.captured;
                ValueStore store = (ValueStore) first;
                // store is unused; only the long carried by the second argument reaches the
                // setter.
                setter.set(((LongHolder) second).value);
                return Unit.INSTANCE;
            }
            case 7: {
                ContentSlot slot = (ContentSlot) this.captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                slot.Content(ComposeInt.flagsOf(1), composer);
                return Unit.INSTANCE;
            }
            case 8: {
                SelectionHandle handle = (SelectionHandle) this.captured;
                TextMeasure measure = (TextMeasure) first;
                ((Boolean) second).getClass();
                // For a start handle the range runs from the text length down to 0; otherwise it
                // runs from 0 up to the text length. The boolean argument is only null-checked.
                return handle.isStart ? measure.getRangeOffset(measure.layoutResult.input.textField.text.length(), 0) : measure.getRangeOffset(0, measure.layoutResult.input.textField.text.length());
            }
            case 9: {
                SynchronizedSet synchronizedSet = (SynchronizedSet) this.captured;
                Set set = (Set) first;
                Continuation continuation = (Continuation) second;
                ExceptionHolder holder = new ExceptionHolder();
                // Everything below, including the channel sends at the end, runs while holding the
                // set's lock.
                synchronized (synchronizedSet.lock) {
                    ObjectSet elements = synchronizedSet.elements;
                    StateLambda stateLambda = new StateLambda(set, synchronizedSet, holder, (byte) 21);
                    // The same StateLambda is first handed to forEachElement and then applied to
                    // each stored key below. holder, which it shares, is read after the scan for
                    // senders to notify.
                    NotificationContent.forEachElement(1, stateLambda);
                    Object[] keys = elements.keys;
                    long[] controls = elements.controls;
                    // Keys are scanned in groups of eight, with one control byte per slot.
                    // lastGroup is the last group to read, so a control array of length 3 gives
                    // groups 0 and 1, and a length below 2 means nothing is scanned.
                    int lastGroup = controls.length - 2;
                    if (lastGroup >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long control = controls[groupIndex];
                            // Compares the group's control word against the mask pattern, so a
                            // whole group can be passed over without checking its eight bytes one
                            // by one.
                            if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 for every group before lastGroup and to 7 for
                                // lastGroup itself. For example, with groupIndex 1 and lastGroup 1
                                // the difference is 0, ~0 is -1, and -1 >>> 31 is 1.
                                int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // A control byte below 128 marks an occupied slot, whose key
                                    // sits at groupIndex * 8 + slot. Shifting right by 8 brings
                                    // the next slot's byte into the low position.
                                    if ((control & 0xffL) < 128L) {
                                        stateLambda.invoke(keys[(groupIndex << 3) + slot]);
                                    }
                                    control >>= 8;
                                }
                                // A short group can only be the last one, so the scan ends after
                                // it.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    // A null list means no sender was recorded, so nothing is signalled.
                    List list = (List) holder.value;
                    if (list != null) {
                        int size = ((Collection) list).size();
                        for (int index = 0; index < size; index++) {
                            ((ChannelSender) list.get(index)).trySend_JP2dKIU(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Set directions = (Set) this.captured;
                SwipeValue swipeValue = (SwipeValue) first;
                SheetMeasure size = (SheetMeasure) second;
                swipeValue.getClass();
                // The high 32 bits of packedSize are read as an int and widened to float; that
                // value is the anchor distance.
                float offset = (int) (size.packedSize >> 32);
                int ordinal = swipeValue.ordinal();
                // Ordinal 0 maps to 0. Ordinal 1 maps to +offset and ordinal 2 to -offset, each
                // only when the matching direction is in the set; otherwise null is returned. Any
                // other ordinal crashes. Example: offset 300 with only EndToStart allowed gives
                // null for ordinal 1 and -300 for ordinal 2.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            if (directions.contains(SwipeDirection.EndToStart)) {
                                result = -offset;
                            }
                        } else {
                            Crasher.crash();
                        }
                    } else if (directions.contains(SwipeDirection.StartToEnd)) {
                        result = offset;
                    }
                } else {
                    result = 0.0F;
                }
                return result;
            }
            case 11: {
                BorderSpec shape = (BorderSpec) this.captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String message = AnimationFactory.stringResource(R.string.bottom_sheet_dialog_message_consent_notification_access, composer);
                    ColorSchemeRef colorScheme = ((ConfigHolder) composer.consume(LocalConfigs.LOCAL_CONFIG)).config.colorScheme;
                    // The message is wrapped by sizeIn and then by the captured border shape, and
                    // is drawn with the color scheme read from the config local.
                    TextComposables.Text(message, DebugHistoryContent.withBorder(SizeModifier.sizeIn(MaterialSpacing.DEFAULT, 0.0F, 320.0F, 1), shape, true, true), 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, colorScheme, composer, 0, 0, 131068);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // A LinkedHashSet, so an id that fails more than once is recorded once, and ids
                // keep the order of their first failure.
                Collection failedIds = (LinkedHashSet) this.captured;
                Integer id = (Integer) first;
                // Both arguments are null-checked before use; a null id or error throws
                // NullPointerException.
                id.getClass();
                Exception error = (Exception) second;
                error.getClass();
                DatabaseRetry retry = DatabaseRetry.INSTANCE;
                // Only errors that DatabaseRetry judges to be disk I/O errors are collected; any
                // other error is dropped without effect.
                if (DatabaseRetry.isDiskIoError(error)) {
                    failedIds.add(id);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                AnimationTarget target = (AnimationTarget) this.captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Forwards the captured target with fixed flags from flagsOf(1); the incoming
                // flags are only null-checked.
                AnimationFactory.animate(target, composer, ComposeInt.flagsOf(1));
                return Unit.INSTANCE;
            }
            case 14: {
                DelayScreenModel model = (DelayScreenModel) this.captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                DelayHelper.ComposeDelayScreen(model, composer, ComposeInt.flagsOf(1));
                return Unit.INSTANCE;
            }
            case 15: {
                OnGoingNotificationSettingActivity activity = (OnGoingNotificationSettingActivity) this.captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                int initialState = OnGoingNotificationSettingActivity.INITIAL_STATE;
                // Reads two separate states on each execution, the ongoing-screen state and the
                // settings state. The finish reference is cached under the same changed-or-empty
                // rule as the other activity branches.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    OnGoingState value = (OnGoingState) activity.appViewModel.getValue();
                    UnreadSortState settings = (UnreadSortState) activity.settingsState.getValue();
                    boolean changed = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == DefaultValues.EMPTY) {
                        FunctionReference2 reference = new FunctionReference2(0, activity, OnGoingNotificationSettingActivity.class, "finish", "finish()V", 0,
                                (byte) 25);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    RoomFactory.ShowOnGoingScreen(value, settings, (Supplier) (CallbackCast) remembered, composer, 72);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                OpenSourceLicenseActivity activity = (OpenSourceLicenseActivity) this.captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                int initialState = OpenSourceLicenseActivity.INITIAL_STATE;
                // Same pattern as branch 3: gate on the flags, cache the finish() reference, then
                // show the screen with the view model's current state.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UnreadSortState value = (UnreadSortState) activity.appViewModel.getValue();
                    boolean changed = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == DefaultValues.EMPTY) {
                        FunctionReference2 reference = new FunctionReference2(0, activity, OpenSourceLicenseActivity.class, "finish", "finish()V", 0, (byte) 26);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    ScreenDispatch.ShowScreen(value, (Supplier) (CallbackCast) remembered, composer, 8);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ContentHolder holder = (ContentHolder) this.captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                holder.Content(ComposeInt.flagsOf(1), composer);
                return Unit.INSTANCE;
            }
            case 18: {
                ShareStateHolder holder = (ShareStateHolder) this.captured;
                Set set = (Set) first;
                Continuation continuation = (Continuation) second;
                // The lock guards both the target set and takeWaiter, so additions and the waiter
                // hand-off happen as one step.
                synchronized (holder.lock) {
                    // Items are collected only while the sharing state is at or after Idle in its
                    // enum order. Below that, nothing is added and no waiter is resumed.
                    if (((SharingState) holder.stateFlow.getValue()).compareTo(SharingState.Idle) >= 0) {
                        MutableObjectSet target = holder.target;
                        // Fast path: when the set wraps a MutableObjectSet, its key array is
                        // scanned directly, group by group as in branch 9, instead of going
                        // through an iterator.
                        if (set instanceof ObjectSetWrapper) {
                            MutableObjectSet source = ((ObjectSetWrapper) set).backing;
                            Object[] keys = source.keys;
                            long[] controls = source.controls;
                            int lastGroup = controls.length - 2;
                            if (lastGroup >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long control = controls[groupIndex];
                                    if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                            if ((control & 0xffL) < 128L) {
                                                Object item = keys[(groupIndex << 3) + slot];
                                                // Items that are not Flagged are always taken;
                                                // Flagged items are taken only when hasFlag(1) is
                                                // true. The iterator path below applies the same
                                                // rule.
                                                if (!(item instanceof Flagged) || ((Flagged) item).hasFlag(1)) {
                                                    target.add(item);
                                                }
                                            }
                                            control >>= 8;
                                        }
                                        if (slotsInGroup != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastGroup) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            for (Object item : set) {
                                if (item instanceof Flagged && !((Flagged) item).hasFlag(1)) {
                                    continue;
                                }
                                target.add(item);
                            }
                        }
                        // The waiter is taken while the lock is held but resumed only after the
                        // block exits, so the continuation never runs inside the lock.
                        result = holder.takeWaiter();
                    }
                }
                if (result != null) {
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuation) result).resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                SaveableStateHolder holder = (SaveableStateHolder) this.captured;
                ListItemKey key = (ListItemKey) first;
                MutableStateValue state = (MutableStateValue) second;
                // Only SettingsProvider states can be saved here; any other MutableState
                // implementation goes to CoroutineErrors.fail.
                if (state instanceof SettingsProvider) {
                    SettingsProvider provider = (SettingsProvider) state;
                    Object saved = holder.save(key, provider.getValue());
                    // A null from save means nothing is stored and null is returned. Otherwise the
                    // saved value is paired with the provider's preferences.
                    if (saved != null) {
                        ComposeSlotKeys slotKeys = provider.getPreferences();
                        slotKeys.getClass();
                        result = new SavedValue(saved, slotKeys);
                    }
                } else {
                    CoroutineErrors.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            }
            case 20: {
                ContextMap contextMap = (ContextMap) this.captured;
                // Acts as one fold step: first is the running count, and the element is compared
                // with the entry stored under the same key in contextMap.
                int intValue = (Integer) first;
                ContextElement element = (ContextElement) second;
                ContextKey key = element.getKey();
                ContextElement existing = contextMap.elements.get(key);
                // For this key, the element is treated as a job and walked up through JobNode
                // parents, each read with a volatile Unsafe load. The walk stops at the expected
                // job, at a non-JobNode, or when a parent is missing.
                if (key == SettingsWidgetHelper.TYPE_12) {
                    Job expected = (Job) existing;
                    Job current = (Job) element;
                    while (current != null) {
                        if (current == expected || !(current instanceof JobNode)) {
                            result = current;
                            break;
                        }
                        JobNode node = (JobNode) current;
                        ParentRef parent = (ParentRef) UnsafeHolder.UNSAFE.getObjectVolatile(node, ActiveJob.parentOffset);
                        if (parent != null) {
                            current = parent.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // If the walk ended anywhere other than the expected job, including null when
                    // a job was expected, the emission is rejected with IllegalStateException.
                    if (result != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + expected
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // Counts a match only when a job was expected. A null expected job with a null
                    // walk result leaves the count unchanged.
                    if (expected != null) {
                        intValue++;
                    }
                } else if (element != existing) {
                    // Any other element that differs from the stored one forces the result to
                    // Integer.MIN_VALUE; an identical one adds 1.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            }
            case 21: {
                ValueHolder target = (ValueHolder) this.captured;
                ValueStore store = (ValueStore) first;
                LongHolder source = (LongHolder) second;
                // The store is cleared before the value is copied into target.
                store.clear();
                target.value = source.value;
                return Unit.INSTANCE;
            }
            case 22: {
                PreferenceHolder holder = (PreferenceHolder) this.captured;
                PreferenceScope scope = (PreferenceScope) first;
                Context context = (Context) second;
                AnchorResult anchor = holder.getAnchor();
                // text and timeValue come from the anchor pair; both stay null when getAnchor
                // returns null.
                TextValue text = anchor != null ? (TextValue) anchor.first : null;
                if (anchor != null) {
                    timeValue = (TimeValue) anchor.second;
                    result = timeValue;
                }
                PreferenceUpdater.update(scope, context, false, text, timeValue, holder.settings, new ContextCallback(holder, context, (byte) 11));
                return Unit.INSTANCE;
            }
            case 23: {
                LayerCoordinates coordinates = (LayerCoordinates) this.captured;
                LayoutItem itemA = (LayoutItem) first;
                LayoutItem itemB = (LayoutItem) second;
                // Each item's bounds are placed in the captured coordinates' space. An item with
                // null bounds is treated as an empty box at 0.
                LayerCoordinates boundsA = itemA.getBounds();
                LayerCoordinates boundsB = itemB.getBounds();
                long originB = 0L;
                long cornerA;
                long originA;
                if (boundsA != null) {
                    // Each long packs two 32-bit halves. The origin halves are float bit patterns,
                    // while the size halves are ints added to them. cornerA is the far corner,
                    // packed the same way.
                    originA = coordinates.positionIn(boundsA, 0L);
                    float xA = Float.intBitsToFloat((int) (originA >> 32)) + (int) (boundsA.getSize() >> 32);
                    float yA = Float.intBitsToFloat((int) (originA & 0xffffffffL)) + (int) (boundsA.getSize() & 0xffffffffL);
                    cornerA = (long) Float.floatToRawIntBits(xA) << 32 | Float.floatToRawIntBits(yA) & 0xffffffffL;
                } else {
                    cornerA = 0L;
                    originA = 0L;
                }
                long cornerB;
                if (boundsB != null) {
                    originB = coordinates.positionIn(boundsB, 0L);
                    float xB = Float.intBitsToFloat((int) (originB >> 32)) + (int) (boundsB.getSize() >> 32);
                    float yB = Float.intBitsToFloat((int) (originB & 0xffffffffL)) + (int) (boundsB.getSize() & 0xffffffffL);
                    long xBits = Float.floatToRawIntBits(xB);
                    cornerB = Float.floatToRawIntBits(yB) & 0xffffffffL | xBits << 32;
                } else {
                    cornerB = 0L;
                }
                // Despite the names, the x-labelled values below come from the low halves and the
                // y-labelled ones from the high halves. Each extent is corner minus origin along
                // that half.
                int cornerAx = (int) (cornerA & 0xffffffffL);
                float cornerAxF = Float.intBitsToFloat(cornerAx);
                int originAx = (int) (originA & 0xffffffffL);
                float widthA = cornerAxF - Float.intBitsToFloat(originAx);
                int cornerAy = (int) (cornerA >> 32);
                float cornerAyF = Float.intBitsToFloat(cornerAy);
                int originAy = (int) (originA >> 32);
                float heightA = cornerAyF - Float.intBitsToFloat(originAy);
                int cornerBx = (int) (cornerB & 0xffffffffL);
                float cornerBxF = Float.intBitsToFloat(cornerBx);
                int originBx = (int) (originB & 0xffffffffL);
                float widthB = cornerBxF - Float.intBitsToFloat(originBx);
                int cornerBy = (int) (cornerB >> 32);
                float cornerByF = Float.intBitsToFloat(cornerBy);
                int originBy = (int) (originB >> 32);
                float heightB = cornerByF - Float.intBitsToFloat(originBy);
                // Overlap along each half is clamped at 0, so disjoint boxes give 0 rather than a
                // negative value.
                float left = Math.max(Float.intBitsToFloat(originAx), Float.intBitsToFloat(originBx));
                float overlapX = Math.max(0.0F, Math.min(Float.intBitsToFloat(cornerAx), Float.intBitsToFloat(cornerBx)) - left);
                float top = Math.max(Float.intBitsToFloat(originAy), Float.intBitsToFloat(originBy));
                float overlapY = Math.max(0.0F, Math.min(Float.intBitsToFloat(cornerAy), Float.intBitsToFloat(cornerBy)) - top);
                // If the low-half overlap reaches half of either item's low-half extent, and the
                // high-half overlap is under half of both items' high-half extents, items are
                // ordered by high-half origin; otherwise by low-half origin. Example: low ranges
                // [0,100] and [40,140] overlap 60, which is at least 50; high ranges [0,20] and
                // [30,50] overlap 0, under 10; so the high origins 0 and 30 decide and the result
                // is -1.
                return (!(overlapX >= widthA * 0.5F) && !(overlapX >= widthB * 0.5F) ? 0 : 1) != 0
                        && (overlapY < heightA * 0.5F && overlapY < heightB * 0.5F ? 1 : 0) != 0
                        ? ((Comparable) Float.valueOf(Float.intBitsToFloat(originAy)))
                        .compareTo((Object) Float.valueOf(Float.intBitsToFloat(originBy)))
                        : ((Comparable) Float.valueOf(Float.intBitsToFloat(originAx)))
                        .compareTo((Object) Float.valueOf(Float.intBitsToFloat(originBx)));
            }
            case 24: {
                RegistryHolder holder = (RegistryHolder) this.captured;
                Set set = (Set) first;
                Continuation continuation = (Continuation) second;
                synchronized (holder.lock) {
                    MutableObjectSet target = holder.target;
                    // With no target set, the sender is signalled when the changed set shares any
                    // element with holder.filter.
                    if (target == null) {
                        if (CollectionUtils.containsAny((Iterable) set, holder.filter)) {
                            sender = holder.sender;
                            result = sender;
                        }
                    } else {
                        // Otherwise the target's occupied keys are scanned as in branch 9, and the
                        // first one found in the changed set ends the scan through the labelled
                        // break.
                        Object[] keys = target.keys;
                        long[] controls = target.controls;
                        int lastGroup = controls.length - 2;
                        if (lastGroup >= 0) {
                            int groupIndex = 0;
                            l5: while (true) {
                                long control = controls[groupIndex];
                                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        if ((control & 0xffL) < 128L && set.contains(keys[(groupIndex << 3) + slot])) {
                                            sender = holder.sender;
                                            result = sender;
                                            break l5;
                                        }
                                        control >>= 8;
                                    }
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastGroup) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    }
                }
                // The send happens after leaving the lock; result only marks that a match was
                // found.
                if (result != null) {
                    sender.trySend_JP2dKIU(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                PendingNotifications pending = (PendingNotifications) this.captured;
                Set set = (Set) first;
                Continuation continuation = (Continuation) second;
                AtomicReference state = pending.state;
                while (true) {
                    Object current = state.get();
                    Collection next;
                    // The pending value is merged with the new set. Nothing pending takes the set
                    // as it is; a pending Set is unioned with it; a pending List is combined with
                    // the wrapped set via plusElements; anything else is an error.
                    if (current == null) {
                        next = (Collection) set;
                    } else if (current instanceof Set) {
                        next = (Collection) ArrayUtils2.union(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            throw PreferenceKeys.illegalState("Unexpected notification");
                        }
                        Collection pendingList = (Collection) current;
                        next = CollectionUtils.plusElements((Iterable) ArrayUtils2.wrap(set), pendingList);
                    }
                    // The compare-and-set is retried only while the state still holds current.
                    // Once another thread changes it, the outer loop rebuilds next from the newer
                    // value, so no set is lost.
                    do {
                        if (state.compareAndSet(current, next)) {
                            // Only a successful swap schedules the NotifyRunnable, and only when
                            // pending is enabled; the method then returns Unit.
                            if (pending.isEnabled()) {
                                pending.scope.invoke(new NotifyRunnable(pending, (byte) 14));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (state.get() == current);
                }
            }
            case 26: {
                char[] delimiters = (char[]) this.captured;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                sequence.getClass();
                // Searches from startIndex for the first of the delimiter chars. A hit yields the
                // index with length 1: "a,b" with delimiter ',' from 0 gives (1, 1). A miss
                // returns null.
                int index = StringUtils.indexOfChars(sequence, delimiters, startIndex, false);
                if (index >= 0) {
                    Integer start = index;
                    Integer length = 1;
                    result = new AnchorResult(start, length);
                }
                return result;
            }
            case 27: {
                TextClassification classification = (TextClassification) this.captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The label is read inside its own start/end group pair.
                composer.startGroup(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String label = String.valueOf(classification.getLabel());
                composer.endGroup(false);
                return label;
            }
            case 28: {
                RemoteAction action = (RemoteAction) this.captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same group-wrapped read as branch 27, here returning the action's title as a
                // String.
                composer.startGroup(-1376593684);
                String title = action.getTitle().toString();
                composer.endGroup(false);
                return title;
            }
            default: {
                ContentWrapper wrapper = (ContentWrapper) this.captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Fallback for every kind outside 0 to 28. Unlike the other content branches, it
                // passes flagsOf(9).
                wrapper.Content(ComposeInt.flagsOf(9), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
