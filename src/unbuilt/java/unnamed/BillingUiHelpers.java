/*
 * Static helpers behind a set of Jetpack Compose screens for billing, settings, onboarding and
 * product lists, plus small pure utilities for bit packing, hashing, text truncation, selection
 * ranges and price labels. Each composable opens a restart group, builds a bitmask of which
 * arguments changed, and either runs its body or skips to the group end. It keeps callbacks and
 * state in remembered slots that are rebuilt only when their keys change, then closes the group
 * and stores an update block holding the same arguments. BillingSummary loads a discount record
 * into remembered state and shows a spinner until it arrives. It then derives a countdown, price
 * labels (via buildPriceLabels) and three plan items, and hands click callbacks to the billing
 * content; handleCtaClick takes the same values those click lambdas capture. The class is abstract
 * only because of getItemProvider, which getContentType and getItemKey call on every lookup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cylano.app.billing.BillingStatus;
import com.cylano.app.notification_organizer.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Every member except getContentType, getItemProvider and getItemKey is static, so those helpers
 * are used without any subclass instance.
 */
public abstract class BillingUiHelpers {
    /**
     * Mutable and public with no initializer here, so it stays null until some other code assigns
     * it.
     */
    public static SharedHolder sharedHolder;
    /**
     * These five constants are assigned exactly once, in the static initializer below; each pairs
     * a fixed integer key and a false flag with a body object picked by a byte tag.
     */
    public static final ComposableLambda2 lambdaKeyFirst;
    public static final ComposableLambda2 lambdaKeySecond;
    public static final ComposableLambda2 lambdaKeyThird;
    public static final ComposableLambda2 lambdaKeyFourth;
    public static final ComposableLambda2 lambdaKeyFifth;
    /**
     * The two placeholders differ only by their byte tag, 2 for the empty one and 0 for the null
     * one.
     */
    public static final PlaceholderValue emptyPlaceholder;
    public static final PlaceholderValue nullPlaceholder;

    static {
        // Runs once when the class is initialised and assigns all seven final fields. LambdaBodyB
        // is built with tags 7 and 8, and LambdaBodyC with tags 4 and 5, so the tag alone
        // separates the bodies behind each constant.
        LambdaBodyA a = new LambdaBodyA((byte) 18);
        lambdaKeyFirst = new ComposableLambda2(-91331245, false, a);
        LambdaBodyB b = new LambdaBodyB((byte) 7);
        lambdaKeySecond = new ComposableLambda2(1427122851, false, b);
        LambdaBodyB c = new LambdaBodyB((byte) 8);
        lambdaKeyThird = new ComposableLambda2(-1844623435, false, c);
        LambdaBodyC d = new LambdaBodyC((byte) 4);
        lambdaKeyFourth = new ComposableLambda2(-429005237, false, d);
        LambdaBodyC e = new LambdaBodyC((byte) 5);
        lambdaKeyFifth = new ComposableLambda2(98749556, false, e);
        emptyPlaceholder = new PlaceholderValue((byte) 2);
        nullPlaceholder = new PlaceholderValue((byte) 0);
    }

    /**
     * Returns a modifier chain whose elements have been expanded through the composer, or the
     * input itself when nothing needs expanding.
     */
    public static final ModifierChain composeModifier(
            ComposerHandle composer, ModifierChain outer) {
        // Fast path: when every element passes the ModifierCheck test, the chain is returned as is
        // and no group is opened, so there is nothing to close.
        if (outer.all(new ModifierCheck((byte) 8))) return outer;
        // From here on a group is open and must be closed by end(false) before returning, or the
        // composer's group nesting goes out of balance.
        composer.startGroup(1219399079, 0, null, null);
        ModifierChain composed = (ModifierChain) outer.foldIn(
                new ComposeLambdaDispatcher2(composer, (byte) 18),
                MaterialSpacing.INSTANCE);
        // Folding starts from MaterialSpacing.INSTANCE, the base chain this file uses as the
        // default modifier. Each element is combined into it through the dispatcher bound to this
        // composer.
        composer.end(false);
        return composed;
    }

    /**
     * Wraps composeModifier in a replace group with a fixed key, so the slots composeModifier uses
     * sit under their own group at this call site whether or not its fast path was taken.
     */
    public static final ModifierChain composeModifierGroup(
            ComposerHandle composer, ModifierChain rawModifier) {
        composer.startReplaceGroup(439770924);
        ModifierChain composed = composeModifier(composer, rawModifier);
        composer.end(false);
        return composed;
    }

    /**
     * Registers getValue with the owner's snapshot observer so that state reads made while it runs
     * are recorded against this node's observer node.
     */
    public static final void observeSnapshotReads(
            BaseDisplayNode node, Callback0 getValue) {
        // The observer node is created lazily on first use and stored back on the node, so later
        // calls reuse the same instance. The cast means the node passed in must also be an
        // ObservedNode.
        SnapshotObserverNode provider = node.snapshotNode;
        if (provider == null) {
            provider = new SnapshotObserverNode((ObservedNode) node);
            node.snapshotNode = provider;
        }
        NodeSnapshotObserver observer =
                ((OwnerView) NodeOwners.requireOwner(node)).getSnapshotObserver();
        ObserverKey key = SnapshotObserverNode.OBSERVER_KEY;
        // All registrations share the single OBSERVER_KEY. The node's own SnapshotObserverNode is
        // what tells one node's reads from another's.
        observer.stateObserver.observeReads(provider, key, getValue);
    }

    /**
     * Packs four 15-bit values into one long, with the sign bit set as a marker.
     */
    public static long packQuad(int w, int x, int y, int z) {
        // Layout: w in bits 0-14, x in 15-29, y in 30-44, z in 45-59, bits 60-62 clear and bit 63
        // set. Inputs are masked, so anything outside 0..32767 keeps only its low 15 bits (-1
        // becomes 32767). Example: packQuad(1, 2, 0, 0) gives 1 | 2<<15 = 0x10001, then the top
        // bit makes it 0x8000000000010001.
        return (long) (w & 32767) | ((long) (x & 32767) << 15)
                | ((long) (y & 32767) << 30) | ((long) (z & 32767) << 45)
                | 0x8000000000000000L;
    }

    /**
     * Combines two three-way positions by ordinal: the second argument decides whenever its
     * ordinal is 0 or 2, and only when it is 1 does the first argument's ordinal pick the result.
     */
    public static final StateKind combineAnchors(StateKind x, StateKind y) {
        // Example: y with ordinal 1 and x with ordinal 2 gives AFTER; y with ordinal 0 gives
        // BEFORE whatever x is.
        switch (y.ordinal()) {
            case 0:
                return StateKind.BEFORE;
            // Middle case: x maps straight through, ordinal 0 to BEFORE, 1 to ON and 2 to AFTER.
            case 1:
                switch (x.ordinal()) {
                    case 0:
                        return StateKind.BEFORE;
                    case 1:
                        return StateKind.ON;
                    case 2:
                        return StateKind.AFTER;
                    default:
                        Crasher.noWhenBranchMatched();
                        return null;
                }
            case 2:
                return StateKind.AFTER;
        }
        // Any other ordinal reaches Crasher.noWhenBranchMatched, and null is returned only if that
        // call comes back.
        Crasher.noWhenBranchMatched();
        return null;
    }

    /**
     * Scrambles an int by multiply, rotate left by 15 and multiply again, all in wrapping 32-bit
     * arithmetic.
     */
    public static int mixHash(int h) {
        // Overflow wraps silently, as Java int multiplication does. Zero stays zero through all
        // three steps, so mixHash(0) is 0.
        int k = h * -862048943;
        k = Integer.rotateLeft(k, 15);
        k *= 461845907;
        return (int)(k & 0xFFFFFFFF);
    }

    /**
     * Runs callback on the wrapper's MotionEvent with its coordinates temporarily shifted by the
     * packed offset and, optionally, its action replaced. The event's original location and action
     * are restored afterwards.
     */
    public static final void invokeWithOffset(
            PointerEventWrapper wrapper,
            long packedOffset,
            Callback1 callback,
            boolean setActionToCancel) {
        // A null event goes to throwIllegalState with a message. The return after it is reached
        // only if that call returns.
        MotionEvent event = wrapper.getMotionEvent();
        if (event == null) {
            CoroutineErrors.throwIllegalState(
                    "The PointerEvent receiver cannot have a null MotionEvent.");
            return;
        }
        // The action is saved before any change, so it can be put back even when it was
        // overwritten with ACTION_CANCEL (3) below.
        int savedAction = event.getAction();
        if (setActionToCancel) {
            // 3 is MotionEvent.ACTION_CANCEL, so with the flag set the callback sees a cancelled
            // gesture.
            event.setAction(3);
        }
        // The long holds the x offset's float bits in the high 32 bits and the y offset's in the
        // low 32, the same layout packDragPosition produces.
        float originalDx = Float.intBitsToFloat((int) (packedOffset >> 32));
        float originalDy = Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL));
        // Shifting by the negated offset makes the callback see coordinates relative to that
        // origin. Example: offset (10, 20) and an event at (15, 25) gives the callback (5, 5).
        event.offsetLocation(-originalDx, -originalDy);
        callback.invoke(event);
        // Undo the shift and the action in reverse order, because the same MotionEvent instance
        // stays in use by the wrapper after this call.
        event.offsetLocation(originalDx, originalDy);
        event.setAction(savedAction);
    }

    /**
     * Caps text at 5000 chars. Text already within the limit is returned unchanged, as the same
     * instance.
     */
    public static final CharSequence truncateLongText(CharSequence text) {
        if (text.length() <= 5000) return text;
        // Checks whether the cut at 5000 would fall between the two halves of a surrogate pair,
        // which sit at indices 4999 and 5000.
        boolean atSplit = Character.isHighSurrogate(text.charAt(4999))
                && Character.isLowSurrogate(text.charAt(5000));
        // When a pair straddles the limit the cut moves one char earlier. Example: a 6000-char
        // text with a pair at 4999-5000 keeps 4999 chars, and otherwise exactly 5000.
        return TextOps.take(text, atSplit ? 4999 : 5000);
    }

    /**
     * Emits a column holding a section header, a list section and a selection bar, with remembered
     * callbacks tied to the given states and actions.
     */
    public static final void SettingsPanel(
            ToggleState toggleState,
            SelectionState selectionState,
            ListActions listActions,
            ItemActions itemActions,
            SelectionController selectionController,
            ComposerHandle composer,
            int changedFlags) {
        // getClass() is a null check: a null argument throws NullPointerException here.
        // listActions and selectionController are not checked this way.
        toggleState.getClass();
        selectionState.getClass();
        itemActions.getClass();
        // The restart group opened here is closed by endRestartGroup below on both the run and
        // skip paths.
        composer.startRestartGroup(-1860870128);
        // Each parameter gets a 3-bit slot starting at bit 1, in argument order. In each slot the
        // upper value (4, 32, 256, 2048, 16384) means changed and the lower (2, 16, 128, 1024,
        // 8192) means unchanged. Bit 0 comes only from changedFlags.
        int marker = changedFlags
                | (composer.changed(toggleState) ? 4 : 2)
                | (composer.changed(selectionState) ? 32 : 16)
                | (composer.changedInstance(listActions) ? 256 : 128)
                | (composer.changedInstance(itemActions) ? 2048 : 1024)
                | (composer.changedInstance(selectionController) ? 16384 : 8192);
        // 9363 masks bit 0 plus each slot's unchanged bit. When the caller sets no bits, the body
        // is skipped only if all five arguments are unchanged (2|16|128|1024|8192 = 9362); any
        // change or a bit-0 force makes it run.
        if (composer.shouldExecute(marker & 1, (marker & 9363) != 9362)) {
            // The context comes from a composition local. The binding built from it is rebuilt
            // whenever a different context instance arrives.
            Context context = (Context) composer.consume(LocalKeys.CONTEXT);
            boolean contextChanged = composer.changedInstance(context);
            Object cached = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (contextChanged || cached == empty) {
                cached = new ContextBinding(context, null, (byte) 0);
                composer.updateRememberedValue(cached);
            }
            // The effect is keyed on the constant UnitKey.INSTANCE, so its key never changes from
            // one composition to the next.
            ComposeSlotWriter.launchedEffect((Callback2) cached, composer, UnitKey.INSTANCE);
            // Inline column layout node. The measure policy, local map and key hash are read
            // before the node starts, then written into the node in this order.
            ColumnPolicy measurePolicy = ColumnLayouts.columnPolicy(
                    Arrangements.TOP, Alignments.START, composer, 0);
            int compositionId = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap measureContext = composer.currentLocalMap();
            ModifierChain modifier2 = composeModifierGroup(composer, MaterialSpacing.INSTANCE);
            ComposerAccess.COMPANION.getClass();
            // startReusableNode must come before createNode or useNode. createNode runs only while
            // inserting for the first time; otherwise the node already in the slot table is
            // reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.setNodeValue(ComposeSlotKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeSlotWriter.setNodeValue(ComposeSlotKeys.SET_LOCAL_MAP, composer, measureContext);
            Integer compositionKey = compositionId;
            ComposeSlotWriter.setNodeValue(ComposeSlotKeys.SET_COMPOSITE_KEY, composer, compositionKey);
            ComposeSlotWriter.finishNodeSetup(composer);
            ComposeSlotWriter.setNodeValue(ComposeSlotKeys.SET_MODIFIER, composer, modifier2);
            // The header's enabled and checked flags and summary text are read straight from
            // toggleState on every pass and are not remembered.
            boolean isEnabled = toggleState.isEnabled;
            boolean isChecked = toggleState.isChecked;
            String freqSummary = toggleState.summary;
            // Bits 10-12 hold itemActions' slot, and 2048 there means changed. When the slot does
            // not say so, changedInstance asks the composer directly.
            int itemActionsBits = marker & 0x1c00;
            // The non-short-circuit | makes changedInstance(context) run on every pass, whatever
            // the itemActions result.
            boolean listChange = (itemActionsBits == 2048 || composer.changedInstance(itemActions))
                    | composer.changedInstance(context);
            Object clickCached = composer.rememberedValue();
            if (listChange || clickCached == empty) {
                clickCached = new ContextItemLambda(itemActions, context, (byte) 0);
                composer.updateRememberedValue(clickCached);
            }
            Callback1 showChildSettings = (Callback1) clickCached;
            // This callback depends only on itemActions, so context is not part of its key.
            int listChange2 = itemActionsBits != 2048 && !composer.changedInstance(itemActions) ? 0 : 1;
            Object actionCached = composer.rememberedValue();
            if (listChange2 != 0 || actionCached == empty) {
                actionCached = new ItemActionsLambda(itemActions, (byte) 0);
                composer.updateRememberedValue(actionCached);
            }
            // Both composable lambdas go through rememberLambda with fixed keys, so each keeps one
            // instance across recompositions while its captured values change.
            SectionHeaderHelper.sectionHeader(
                    isEnabled,
                    isChecked,
                    freqSummary,
                    null,
                    showChildSettings,
                    (Callback0) actionCached,
                    ComposableLambdaFactory.rememberLambda(
                            -1083427440,
                            new DetailLambda(
                                    toggleState, selectionState, itemActions, (byte) 0),
                            composer),
                    ComposableLambdaFactory.rememberLambda(
                            1818606447,
                            new PanelLambda(
                                    toggleState, selectionState, listActions, itemActions, selectionController),
                            composer),
                    composer,
                    14155776);
            // marker >> 6 & 0xe moves listActions' slot from bits 7-9 down to bits 1-3, the
            // callee's first-parameter slot. Example: a changed listActions contributes 256 >> 6 =
            // 4, giving flags 12.
            ItemContainerHelper.listSection(
                    listActions,
                    null,
                    null,
                    composer,
                    8 | marker >> 6 & 0xe,
                    6);
            // hasSelection is read on each composition, so the bar follows selectionState
            // directly.
            boolean hasSelection = selectionState.hasSelection();
            // Bits 13-15 are selectionController's slot, and 16384 there means changed.
            int listChange3 = (0xe000 & marker) != 16384 && !composer.changedInstance(selectionController) ? 0 : 1;
            Object clearCached = composer.rememberedValue();
            if (listChange3 != 0 || clearCached == empty) {
                // A bound reference to selectionController.clearSelections(), rebuilt only when
                // the controller changes, so the bar's callback stays the same instance otherwise.
                clearCached = new FunctionReference2(
                        0, selectionController, SelectionController.class, "clearSelections", "clearSelections()V", 0, (byte) 1);
                composer.updateRememberedValue(clearCached);
            }
            NotificationContent.selectionBar(
                    hasSelection, (Callback0) (FunctionRef) clearCached, composer, 0);
            // end(true) closes the layout node opened with startReusableNode.
            composer.end(true);
        } else {
            // Skipping leaves the previously emitted content in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing read here can trigger a restart, and then there
        // is nowhere to store the update block.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures every argument and the original changedFlags, not the
            // computed marker, so a restart starts from the caller's bits again.
            scope.updateBlock = new PanelLambda(
                    toggleState, selectionState, listActions, itemActions, selectionController, changedFlags, (byte) 1);
        }
    }

    /**
     * Billing screen: waits for a discount record, then builds a countdown, price labels, three
     * plan cards, a restore state and click callbacks, and passes them all to the billing content.
     */
    public static final void BillingSummary(
            PurchaseViewModel viewModel,
            SettingsRepository settingsRepository,
            PurchaseStatusRepository purchaseStatusRepository,
            ModifierChain modifier,
            ComposerHandle composer,
            int flags) {
        // Resource ids are boxed once here so the same Integer values can be put into the feature
        // lists further down.
        Integer appWidgetSummary = R.string.billing_summary_full_functionality_appwidget;
        Integer alreadyReadSummary = R.string.billing_summary_remove_restriction_already_read;
        Integer allReadSummary = R.string.billing_summary_all_read_from_notification;
        Integer favoriteSummary = R.string.billing_summary_favorite_notification;
        Integer pinningSummary = R.string.billing_summary_pinning_unread_notification;
        Integer hideAdSummary = R.string.billing_summary_hide_ad;
        // Slots: viewModel bits 1-3, settingsRepository 4-6, purchaseStatusRepository 7-9,
        // modifier 10-12.
        composer.startRestartGroup(315027334);
        // With no caller bits, 1171 masks bit 0 and the four unchanged bits; all unchanged gives
        // 2|16|128|1024 = 1170, and the body is skipped.
        int marker = flags
                | (composer.changedInstance(viewModel) ? 4 : 2)
                | (composer.changed(settingsRepository) ? 32 : 16)
                | (composer.changedInstance(purchaseStatusRepository) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        RestartScope scope;
        BillingSummaryRestart restart;
        if (composer.shouldExecute(marker & 1, (marker & 1171) != 1170)) {
            // Without an Activity nothing is emitted. The restart group is still closed and gets
            // an update block with tag 1 before returning.
            Activity activity = (Activity) composer.consume(ActivityLocal.LOCAL_ACTIVITY);
            if (activity == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new BillingSummaryRestart(
                            viewModel, settingsRepository, purchaseStatusRepository, modifier, flags, (byte) 1);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            LocalKey localKey2 = LocalKeys.CONTEXT;
            Context context = (Context) composer.consume(localKey2);
            View rootView = (View) composer.consume(LocalKeys.VIEW);
            // A new null state replaces the old one whenever the repository changes, so a
            // repository switch shows the spinner again until the new load finishes.
            boolean repositoryChanged = composer.changed(purchaseStatusRepository);
            Object cached = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (repositoryChanged || cached == empty) {
                cached = StateFactory.mutableState(null);
                composer.updateRememberedValue(cached);
            }
            MutableStateValue discountInfo = (MutableStateValue) cached;
            // The loader is keyed on context, repository and the state holder, and the effect
            // below is keyed on the repository, so a changed repository relaunches it.
            boolean loadChanged = composer.changedInstance(context)
                    | composer.changedInstance(purchaseStatusRepository)
                    | composer.changed(discountInfo);
            Object loadCached = composer.rememberedValue();
            if (loadChanged || loadCached == empty) {
                loadCached = new ContextStateLambda(
                        context, purchaseStatusRepository, discountInfo, null);
                composer.updateRememberedValue(loadCached);
            }
            ComposeSlotWriter.launchedEffect((Callback2) loadCached, composer, purchaseStatusRepository);
            // This read subscribes the composition to the state, so a later write of the record
            // recomposes this function.
            DiscountInfo discountRecord = (DiscountInfo) discountInfo.getValue();
            // Loading branch: a full-size centred box with a progress indicator. Nothing below
            // runs until the record is non-null.
            if (discountRecord == null) {
                composer.startReplaceGroup(476646921);
                ModifierChain filled = modifier.then(SizeModifier.FILL_MAX_SIZE);
                LayoutPolicy addedState = BoxLayouts.boxPolicy(Alignments.CENTER, false);
                int compositionId = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap = composer.currentLocalMap();
                ModifierChain modifier2 = composeModifierGroup(composer, filled);
                ComposerAccess.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.setNodeValue(ComposeSlotKeys.SET_MEASURE_POLICY, composer, addedState);
                ComposeSlotWriter.setNodeValue(ComposeSlotKeys.SET_LOCAL_MAP, composer, localMap);
                Integer compositionKey = compositionId;
                ComposeSlotWriter.setNodeValue(ComposeSlotKeys.SET_COMPOSITE_KEY, composer, compositionKey);
                ComposeSlotWriter.finishNodeSetup(composer);
                ComposeSlotWriter.setNodeValue(ComposeSlotKeys.SET_MODIFIER, composer, modifier2);
                ProgressIndicators.circularProgress(null, 0L, 0.0f, 0, 0.0f, composer, 0, 63);
                // end(true) closes the box node, end(false) the replace group; the restart group
                // is then closed with tag 2 before the early return.
                composer.end(true);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new BillingSummaryRestart(
                            viewModel, settingsRepository, purchaseStatusRepository, modifier, flags, (byte) 2);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // An empty group under a different key puts a group at the same position as the
            // loading branch's, so switching branches replaces that group instead of shifting
            // later slots.
            composer.startReplaceGroup(476788188);
            composer.end(false);
            // The counter restarts at 0 for each new discount record. Its int value serves as the
            // timer version that keys the countdown below.
            boolean discountChanged = composer.changed(discountRecord);
            Object counterCached = composer.rememberedValue();
            if (discountChanged || counterCached == empty) {
                counterCached = new MutableCounter(0);
                composer.updateRememberedValue(counterCached);
            }
            MutableCounter resetTimerState = (MutableCounter) counterCached;
            // The observer's callback captures this counter and is rebuilt only when a different
            // counter instance is remembered.
            boolean counterChanged = composer.changed(resetTimerState);
            Object incrementCached = composer.rememberedValue();
            if (counterChanged || incrementCached == empty) {
                incrementCached = new CounterSuspendLambda(resetTimerState, (byte) 0);
                composer.updateRememberedValue(incrementCached);
            }
            BillingComposables.discountObserver(discountRecord, null, (Callback1) incrementCached, composer, 0);
            // Reading the int value subscribes this composition to the counter, so an increment
            // recomposes and recomputes the timer.
            int timerVersion = resetTimerState.getIntValue();
            // Remembered once with no keys, so the same clock supplier is used for the life of
            // this composition.
            Object clockCached = composer.rememberedValue();
            if (clockCached == empty) {
                clockCached = CurrentTimeSupplier.INSTANCE;
                composer.updateRememberedValue(clockCached);
            }
            Callback0 nowProvider = (Callback0) (FunctionRef) clockCached;
            Context appContext = (Context) composer.consume(localKey2);
            Resources resources = (Resources) composer.consume(LocalKeys.RESOURCES);
            // Remaining time is recomputed only when the record or the timer version changes, not
            // on every recomposition.
            boolean timerChanged = composer.changed(discountRecord) | composer.changedInt(timerVersion);
            Object timerCached = composer.rememberedValue();
            if (timerChanged || timerCached == empty) {
                // Example: endTimeMillis 5,400,000 ms ahead of the clock gives 5,400,000. An end
                // time already past gives a negative value, which is clamped to 0.
                long remaining = discountRecord.endTimeMillis
                        - ((Number) nowProvider.invoke()).longValue();
                long clamped = remaining < 0L ? 0L : remaining;
                timerCached = new DiscountTimeHolder(clamped);
                composer.updateRememberedValue(timerCached);
            }
            DiscountTimeHolder timerState = (DiscountTimeHolder) timerCached;
            Integer timerKey = timerVersion;
            // The ticker captures the record, clock and timer holder. The effect is keyed on the
            // record and the version, so bumping the counter cancels and relaunches it.
            boolean tickerChanged = composer.changed(timerState)
                    | composer.changedInstance(discountRecord)
                    | composer.changed(nowProvider);
            Object tickerCached = composer.rememberedValue();
            if (tickerChanged || tickerCached == empty) {
                tickerCached = new StoreOperation(
                        discountRecord, nowProvider, timerState, null, (byte) 16);
                composer.updateRememberedValue(tickerCached);
            }
            ComposeSlotWriter.launchedEffectTwoKeys(discountRecord, timerKey, (Callback2) tickerCached, composer);
            // Active means more than 0 ms left. The same holder value later feeds the countdown
            // state and the plan badges.
            boolean isActive = timerState.getLongValue() > 0L;
            String text;
            if (isActive) {
                long remaining = timerState.getLongValue();
                String timeStr;
                if (remaining <= 0L) {
                    timeStr = "";
                } else {
                    Object[] fmtArgs = new Object[2];
                    // Hours and whole minutes with seconds dropped. Example: 5,400,000 ms gives h
                    // = 1, m = 30; 3,599,999 ms gives h = 0, m = 59.
                    int h = (int) (remaining / 3600000L);
                    int m = (int) ((remaining % 3600000L) / 60000L);
                    fmtArgs[0] = h;
                    fmtArgs[1] = m;
                    timeStr = appContext.getString(
                            R.string.billing_label_remain_time_compact, fmtArgs);
                    timeStr.getClass();
                }
                // The compact time string is put into the timer label resource. An expired
                // discount uses the separate expired label, which takes no arguments.
                text = resources.getString(
                        R.string.billing_discount_timer_label, timeStr);
            } else {
                text = resources.getString(
                        R.string.billing_discount_timer_expired);
            }
            text.getClass();
            // The holder is read a third time here, so the countdown carries the value as of this
            // point in the composition.
            long remainingForState = timerState.getLongValue();
            // This countdown state acts as a key for the notice effect and for every click
            // callback, and it is what handleCtaClick reads as item.
            DiscountCountdownState item = new DiscountCountdownState(
                    text, remainingForState, isActive);
            // Each field below calls getValue again. All of them read the state value current
            // during this composition.
            ObservedState purchaseState = StateHelper.collectAsState(
                    viewModel.uiState, composer);
            PricePair bundleProduct = ((PurchaseState) purchaseState.getValue()).bundleProduct;
            PurchaseFlags bundleFlags = ((PurchaseState) purchaseState.getValue()).bundleStatus;
            PricePair adFreeProduct = ((PurchaseState) purchaseState.getValue()).adFreeProduct;
            PurchaseFlags adFreeFlags = ((PurchaseState) purchaseState.getValue()).adFreeStatus;
            PricePair functionProduct = ((PurchaseState) purchaseState.getValue()).functionProduct;
            PurchaseFlags functionFlags = ((PurchaseState) purchaseState.getValue()).functionStatus;
            BillingStatus billingStatus = ((PurchaseState) purchaseState.getValue()).billingStatus;
            RestoreState restoreState = ((PurchaseState) purchaseState.getValue()).restoreState;
            // Remembered once with no keys and starting false. It is handed to the notice task and
            // read back below as cachedDataBackoff.
            Object noticeCached = composer.rememberedValue();
            if (noticeCached == empty) {
                noticeCached = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(noticeCached);
            }
            ObservedState oneTimeNoticeShown = (MutableStateValue) noticeCached;
            Boolean activeKey = isActive;
            // The notice task is rebuilt when the countdown or context changes. Its effect is
            // keyed on isActive and the two single-product statuses.
            boolean noticeChanged = composer.changed(item) | composer.changedInstance(context);
            Object noticeTask = composer.rememberedValue();
            if (noticeChanged || noticeTask == empty) {
                noticeTask = new NotificationSuspendTask(
                        item, context, oneTimeNoticeShown, null, (byte) 4);
                composer.updateRememberedValue(noticeTask);
            }
            ComposeSlotWriter.launchedEffectThreeKeys(
                    activeKey,
                    adFreeFlags,
                    functionFlags,
                    (Callback2) noticeTask,
                    composer);
            // Each product's labels are memoised on the product and isActive, because
            // buildPriceLabels swaps in the discounted price only while a discount is active.
            boolean bundlePriceChanged = composer.changed(bundleProduct) | composer.changedBoolean(isActive);
            Object bundlePriceCached = composer.rememberedValue();
            if (bundlePriceChanged || bundlePriceCached == empty) {
                bundlePriceCached = buildPriceLabels(bundleProduct, isActive);
                composer.updateRememberedValue(bundlePriceCached);
            }
            PriceLabels bundlePrice = (PriceLabels) bundlePriceCached;
            boolean adFreePriceChanged = composer.changed(adFreeProduct) | composer.changedBoolean(isActive);
            Object adFreePriceCached = composer.rememberedValue();
            if (adFreePriceChanged || adFreePriceCached == empty) {
                adFreePriceCached = buildPriceLabels(adFreeProduct, isActive);
                composer.updateRememberedValue(adFreePriceCached);
            }
            PriceLabels adFreePrice = (PriceLabels) adFreePriceCached;
            boolean functionPriceChanged = composer.changed(functionProduct) | composer.changedBoolean(isActive);
            Object functionPriceCached = composer.rememberedValue();
            if (functionPriceChanged || functionPriceCached == empty) {
                functionPriceCached = buildPriceLabels(functionProduct, isActive);
                composer.updateRememberedValue(functionPriceCached);
            }
            PriceLabels functionPrice = (PriceLabels) functionPriceCached;
            // Pending and purchased are read separately. The button labels below check pending
            // first, so a pending product never shows as purchased or buyable.
            boolean ownsAdFree = adFreeFlags.isPurchased();
            boolean adFreePending = adFreeFlags.isPending();
            boolean ownsFunction = functionFlags.isPurchased();
            boolean functionPending = functionFlags.isPending();
            // Only a SetupSuccess billing status allows buying. Every other status, including
            // null, disables all three plan buttons.
            boolean supportsBillingUi = billingStatus instanceof BillingStatus.SetupSuccess;
            // The bundle counts as owned when bought directly or when both parts are owned.
            boolean ownsBundle = bundleFlags.isPurchased() || (ownsAdFree && ownsFunction);
            boolean bundlePending = bundleFlags.isPending();
            // When the bundle has no price of its own, one is formed from the two part prices
            // through a format string.
            String bundlePriceText = bundlePrice.price;
            if (bundlePriceText == null) {
                String adFreePriceText = adFreePrice.price;
                String functionPriceText = functionPrice.price;
                // Both part prices must be non-null and non-blank; otherwise the bundle price
                // stays null.
                if (adFreePriceText != null && !TextOps.isBlank(adFreePriceText)
                        && functionPriceText != null && !TextOps.isBlank(functionPriceText)) {
                    bundlePriceText = context.getString(
                            R.string.billing_plan_bundle_price,
                            adFreePriceText, functionPriceText);
                } else {
                    bundlePriceText = null;
                }
            }
            String priceLabel;
            // The discount badge text exists only while the discount is active and is shared by
            // all three plans.
            if (isActive) {
                priceLabel = StringResolver.stringInGroup(
                        composer, 480032400, R.string.billing_plan_badge_discount, composer, false);
            } else {
                // The inactive side still opens and closes a group, so both sides of this branch
                // keep the same group structure.
                composer.startReplaceGroup(480112256);
                composer.end(false);
                priceLabel = null;
            }
            String bundleTitle =
                    StringResources.stringResource(R.string.billing_plan_bundle_title, composer);
            String bundleSubtitle =
                    StringResources.stringResource(R.string.billing_plan_bundle_subtitle, composer);
            String bundleOriginalPrice = bundlePrice.originalPrice;
            String badge =
                    StringResources.stringResource(R.string.billing_plan_badge_recommended, composer);
            // The bundle lists all six feature summaries, the ad-free plan only the hide-ad one,
            // and the function plan the other five.
            List bundleFeatureLabels = ListBuilders.listOf(new Integer[]{
                    hideAdSummary,
                    pinningSummary,
                    favoriteSummary,
                    allReadSummary,
                    alreadyReadSummary,
                    appWidgetSummary});
            String bundleButtonLabel;
            // Label priority: pending, then not owned (call to action), then purchased. Each label
            // sits in its own group key so switching between them replaces only that group.
            if (bundlePending) {
                bundleButtonLabel = StringResolver.stringInGroup(
                        composer, 2093726285, R.string.button_pending, composer, false);
            } else if (!ownsBundle) {
                bundleButtonLabel = StringResolver.stringInGroup(
                        composer, 2093730550, R.string.billing_plan_bundle_cta, composer, false);
            } else {
                bundleButtonLabel = StringResolver.stringInGroup(
                        composer, 2093728559, R.string.button_purchased, composer, false);
            }
            // The button is enabled only when billing is set up and the item is neither owned nor
            // pending. The same rule is applied to the other two plans.
            boolean bundleEnabled = supportsBillingUi && !ownsBundle && !bundlePending;
            BillingPlanItem plan = new BillingPlanItem(
                    bundleTitle,
                    bundleSubtitle,
                    bundlePriceText,
                    bundleOriginalPrice,
                    badge,
                    priceLabel,
                    bundleFeatureLabels,
                    bundleButtonLabel,
                    bundleEnabled);
            String adFreeTitle =
                    StringResources.stringResource(R.string.billing_title_hide_ad, composer);
            String adFreeSubtitle = StringResources.stringResource(
                    R.string.billing_plan_hide_ad_subtitle, composer);
            String adFreePriceText = adFreePrice.price;
            String adFreeOriginalPrice = adFreePrice.originalPrice;
            // A single-item list holding only the hide-ad summary.
            List adFreeFeatureLabels = ListBuilders.listOfSingle(hideAdSummary);
            String adFreeButtonLabel;
            // The single plans use the plain purchase label where the bundle uses its own
            // call-to-action label.
            if (adFreePending) {
                adFreeButtonLabel = StringResolver.stringInGroup(
                        composer, 2093750413, R.string.button_pending, composer, false);
            } else if (ownsAdFree) {
                adFreeButtonLabel = StringResolver.stringInGroup(
                        composer, 2093752687, R.string.button_purchased, composer, false);
            } else {
                adFreeButtonLabel = StringResolver.stringInGroup(
                        composer, 2093754670, R.string.button_purchase, composer, false);
            }
            boolean adFreeEnabled = supportsBillingUi && !ownsAdFree && !adFreePending;
            BillingPlanItem adFreePlan = new BillingPlanItem(
                    adFreeTitle, adFreeSubtitle, adFreePriceText, adFreeOriginalPrice, null, priceLabel,
                    adFreeFeatureLabels, adFreeButtonLabel, adFreeEnabled);
            String functionExpansionTitle =
                    StringResources.stringResource(R.string.billing_title_function_expansion, composer);
            String functionSubtitle = StringResources.stringResource(
                    R.string.billing_plan_function_subtitle, composer);
            String functionPriceText = functionPrice.price;
            String functionOriginalPrice = functionPrice.originalPrice;
            List functionFeatureLabels = ListBuilders.listOf(new Integer[]{
                    pinningSummary,
                    favoriteSummary,
                    allReadSummary,
                    alreadyReadSummary,
                    appWidgetSummary});
            String functionButtonLabel;
            if (functionPending) {
                functionButtonLabel = StringResolver.stringInGroup(
                        composer, 2093784653, R.string.button_pending, composer, false);
            } else if (ownsFunction) {
                functionButtonLabel = StringResolver.stringInGroup(
                        composer, 2093786991, R.string.button_purchased, composer, false);
            } else {
                functionButtonLabel = StringResolver.stringInGroup(
                        composer, 2093788974, R.string.button_purchase, composer, false);
            }
            // The same enablement rule as the bundle and ad-free plans, applied to the function
            // plan's own flags.
            boolean functionEnabled = supportsBillingUi && !ownsFunction && !functionPending;
            BillingPlanItem functionPlan = new BillingPlanItem(
                    functionExpansionTitle, functionSubtitle, functionPriceText, functionOriginalPrice, null,
                    priceLabel, functionFeatureLabels, functionButtonLabel, functionEnabled);
            // Owning either single product hides the bundle, as does a pending bundle purchase.
            // bundleOffer is then null, and the content gets no bundle card.
            boolean showBundle = !ownsAdFree && !ownsFunction && !ownsBundle && !bundlePending;
            BillingPlanItem bundleOffer = showBundle ? plan : null;
            // Unboxing needs a non-null value. The state starts at Boolean.FALSE.
            boolean cachedDataBackoff = (Boolean) oneTimeNoticeShown.getValue();
            RestoreUiState lifecycleState;
            // Each restore-state singleton is matched by equality to one UI state. Any other value
            // reaches noWhenBranchMatched.
            if (EqualityChecks.areEqual(restoreState, RestoreIdle.INSTANCE)) {
                lifecycleState = RestoreUiState.Idle;
            } else if (EqualityChecks.areEqual(restoreState, RestoreInProgress.INSTANCE)) {
                lifecycleState = RestoreUiState.Restoring;
            } else if (EqualityChecks.areEqual(restoreState, RestoreDone.INSTANCE)) {
                lifecycleState = RestoreUiState.Restored;
            } else if (EqualityChecks.areEqual(restoreState, RestoreCachedRetained.INSTANCE)) {
                lifecycleState = RestoreUiState.CachedPurchaseRetained;
            } else if (EqualityChecks.areEqual(restoreState, RestoreNotFound.INSTANCE)) {
                lifecycleState = RestoreUiState.NotFound;
            } else {
                if (!EqualityChecks.areEqual(restoreState, RestoreFailed.INSTANCE)) {
                    Crasher.noWhenBranchMatched();
                    return;
                }
                lifecycleState = RestoreUiState.Failed;
            }
            // True for any non-null billing status except an active billing flow.
            boolean closeDialogAction = billingStatus != null
                    && !(billingStatus instanceof BillingStatus.BillingFlow);
            Callback0 resetToRetry;
            // The bundle click callback exists only while the bundle is shown. Otherwise an empty
            // group keeps the group structure and the callback is null.
            if (showBundle) {
                composer.startReplaceGroup(483676233);
                // Keyed on every value the callback captures, so a recomposition with a new plan,
                // record, countdown, counter, view, context, view model or activity rebuilds it.
                boolean bundleClickChanged = composer.changed(plan)
                        | composer.changedInstance(discountRecord)
                        | composer.changed(item)
                        | composer.changed(resetTimerState)
                        | composer.changedInstance(rootView)
                        | composer.changedInstance(context)
                        | composer.changedInstance(viewModel)
                        | composer.changedInstance(activity);
                Object bundleClickCached = composer.rememberedValue();
                if (bundleClickChanged || bundleClickCached == empty) {
                    bundleClickCached = new ClickLambda(
                            plan, discountRecord, item, rootView, context, viewModel, activity, resetTimerState, (byte) 0);
                    composer.updateRememberedValue(bundleClickCached);
                }
                resetToRetry = (Callback0) bundleClickCached;
                composer.end(false);
            } else {
                composer.startReplaceGroup(483885824);
                composer.end(false);
                resetToRetry = null;
            }
            // The ad-free and function callbacks use the same key set. They differ from the
            // bundle's only in their plan and byte tag (1 and 2 against 0).
            boolean adFreeClickChanged = composer.changed(adFreePlan)
                    | composer.changedInstance(discountRecord)
                    | composer.changed(item)
                    | composer.changed(resetTimerState)
                    | composer.changedInstance(rootView)
                    | composer.changedInstance(context)
                    | composer.changedInstance(viewModel)
                    | composer.changedInstance(activity);
            Object adFreeClickCached = composer.rememberedValue();
            if (adFreeClickChanged || adFreeClickCached == empty) {
                ClickLambda click = new ClickLambda(
                        adFreePlan, discountRecord, item, rootView, context, viewModel, activity, resetTimerState, (byte) 1);
                composer.updateRememberedValue(click);
                adFreeClickCached = click;
            }
            Callback0 clickCancel1 = (Callback0) adFreeClickCached;
            boolean functionClickChanged = composer.changed(functionPlan)
                    | composer.changedInstance(discountRecord)
                    | composer.changed(item)
                    | composer.changed(resetTimerState)
                    | composer.changedInstance(rootView)
                    | composer.changedInstance(context)
                    | composer.changedInstance(viewModel)
                    | composer.changedInstance(activity);
            Object functionClickCached = composer.rememberedValue();
            if (functionClickChanged || functionClickCached == empty) {
                ClickLambda click = new ClickLambda(
                        functionPlan, discountRecord, item, rootView, context, viewModel, activity, resetTimerState, (byte) 2);
                composer.updateRememberedValue(click);
                functionClickCached = click;
            }
            Callback0 clickCancel2 = (Callback0) functionClickCached;
            // The restore callback depends only on the root view and the view model.
            boolean restoreChanged = composer.changedInstance(rootView) | composer.changedInstance(viewModel);
            Object restoreCached = composer.rememberedValue();
            if (restoreChanged || restoreCached == empty) {
                restoreCached = new ViewViewModelLambda(rootView, viewModel, (byte) 12);
                composer.updateRememberedValue(restoreCached);
            }
            // marker >> 3 & 896 moves modifier's slot (bits 10-12) down to bits 7-9 of the last
            // flags word, the slot the callee reads for its modifier argument.
            BillingScreens.billingContent(
                    bundleOffer,
                    adFreePlan,
                    functionPlan,
                    item,
                    cachedDataBackoff,
                    lifecycleState,
                    closeDialogAction,
                    resetToRetry,
                    clickCancel1,
                    clickCancel2,
                    (Callback0) restoreCached,
                    ComposableLambdaFactory.rememberLambda(
                            566962717,
                            new ActionLambda(settingsRepository, purchaseStatusRepository),
                            composer),
                    modifier,
                    composer,
                    0,
                    marker >> 3 & 896 | 48);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit. The update block with tag 0 is stored only when the composer returns a
        // scope.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new BillingSummaryRestart(
                viewModel, settingsRepository, purchaseStatusRepository, modifier, flags, (byte) 0);
        scope.updateBlock = restart;
    }

    /**
     * Handles a plan button press: it either refreshes the countdown or logs the tap and
     * dispatches a purchase for the resolved type.
     */
    public static final void handleCtaClick(
            DiscountInfo discountRecord,
            DiscountCountdownState item,
            View rootView,
            Context appContext,
            PurchaseViewModel viewModel,
            Activity activity,
            MutableCounter resetTimerState,
            String logSource,
            int currentLabelType,
            int purchaseType) {
        // The active flag the screen was drawn with. It is compared below with activity worked out
        // again from System.currentTimeMillis().
        boolean shownActive = item.active;
        long now = System.currentTimeMillis();
        // throw null throws NullPointerException, so both type arguments must be non-zero. Zero is
        // kept for the refresh-only case below.
        if (currentLabelType == 0) throw null;
        if (purchaseType == 0) throw null;
        long endTime = discountRecord.endTimeMillis;
        // Active needs a positive end time and a current time before it. An end time of 0 always
        // counts as inactive.
        boolean isActive = endTime > 0L && now < endTime;
        // A discount that ended (or started) since the screen was drawn only refreshes the timer.
        int resolvedType = purchaseType;
        // Resolution: a mismatch gives 0; matching and inactive gives currentLabelType; matching
        // and active keeps purchaseType. Example: shown false, now false, currentLabelType 2 and
        // purchaseType 5 resolve to 2.
        if (shownActive != isActive) {
            resolvedType = 0;
        } else if (!isActive) {
            resolvedType = currentLabelType;
        }
        // Since both inputs are non-zero, 0 can only come from the mismatch case.
        if (resolvedType == 0) {
            // Incrementing changes the counter's int value. BillingSummary keys its remaining-time
            // holder and ticker effect on that value, so a counter shared with it recomputes the
            // countdown.
            resetTimerState
                    .setIntValue(resetTimerState.getIntValue() + 1);
            return;
        }
        // 0 is SoundEffectConstants.CLICK.
        rootView.playSoundEffect(0);
        AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
        // The event carries the resolved type, so a tap made as the discount expired is logged
        // under the non-discount type.
        AnalyticsEvents.logFeatureEvent(
                appContext,
                FeatureEvent.CTA_TAP,
                logSource,
                discountRecord,
                PurchaseTypes.toLogValue(resolvedType));
        // The activity is wrapped in an adapter inside the effect, and the view model receives it
        // through dispatch.
        viewModel.dispatch(
                new PurchaseEffect(
                        new DelegatingAdapter(activity),
                        resolvedType));
    }

    /**
     * Shows the billing tab content inside a visibility container driven by the unread filter's
     * visibility flow.
     */
    public static final void BillingTabContent(
            PurchaseViewModel viewModel,
            UnreadFilterState
                    unreadFilterState,
            SettingsRepository listRepo,
            PurchaseStatusRepository purchaseStatusRepository,
            Callback0 instanceFactory,
            ComposerHandle composer,
            int changedFlags) {
        // The five getClass() calls are null checks that throw NullPointerException before any
        // group is opened.
        viewModel.getClass();
        unreadFilterState.getClass();
        listRepo.getClass();
        purchaseStatusRepository.getClass();
        instanceFactory.getClass();
        composer.startRestartGroup(783394329);
        int marker = changedFlags
                | (composer.changedInstance(viewModel) ? 4 : 2)
                | (composer.changedInstance(unreadFilterState) ? 32 : 16)
                | (composer.changed(listRepo) ? 256 : 128)
                | (composer.changedInstance(purchaseStatusRepository) ? 2048 : 1024)
                | (composer.changedInstance(instanceFactory) ? 16384 : 8192);
        if (composer.shouldExecute(marker & 1, (marker & 9363) != 9362)) {
            // Collecting as state subscribes this composition, so each new visibility value
            // recomposes and is passed to the container.
            boolean isVisible =
                    (Boolean) StateHelper.collectAsState(unreadFilterState.isVisible, composer)
                            .getValue();
            // The content lambda is remembered under a fixed key and captures the factory, view
            // model and both repositories. The container gets flag 384 and the current visibility.
            VisibilityContainers.show(384, ComposableLambdaFactory.rememberLambda(917125297,
                    new TabContentLambda(
                            instanceFactory, viewModel, listRepo, purchaseStatusRepository, (byte) 4),
                    composer), composer, isVisible);
        } else {
            composer.skipToGroupEnd();
        }
        // The update block uses tag 2 and the original changedFlags, as the other restart blocks
        // in this file do.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BillingTabRestart(
                    viewModel, unreadFilterState, listRepo, purchaseStatusRepository, instanceFactory, changedFlags, (byte) 2);
        }
    }

    /**
     * Supplies back-press handling to the billing screen's back content through two remembered
     * callbacks tied to the host view.
     */
    public static final void BackHandlerHost(
            Callback0 onBack,
            ComposerHandle composer,
            int changedFlags) {
        composer.startRestartGroup(599844458);
        // One slot only: onBack at bits 1-3, 4 for changed and 2 for unchanged.
        int marker = (composer.changedInstance(onBack) ? 4 : 2) | changedFlags;
        // Mask 3 covers bit 0 and the unchanged bit. With no caller bits, an unchanged onBack
        // gives 2 and the body is skipped.
        if (composer.shouldExecute(marker & 1, (marker & 3) != 2)) {
            View host = (View) composer.consume(LocalKeys.VIEW);
            Context context = (Context) composer.consume(LocalKeys.CONTEXT);
            // (marker & 14) == 4 means onBack's slot reports changed. The remembered wrapper is
            // rebuilt then, or when the host view changes.
            boolean listChange = composer.changedInstance(host) | (marker & 14) == 4;
            Object started = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (listChange || started == empty) {
                started = new BackHandlerLambda(
                        host, onBack, (byte) 7);
                composer.updateRememberedValue(started);
            }
            Callback0 backHandlerWrapper =
                    (Callback0) started;
            // The second callback depends on the host view and context, not on onBack.
            boolean listChange2 = composer.changedInstance(host)
                    | composer.changedInstance(context);
            Object started2 = composer.rememberedValue();
            if (listChange2 || started2 == empty) {
                started2 = new BackHandlerBinding(host, context, (byte) 0);
                composer.updateRememberedValue(started2);
            }
            BillingScreens.backHandlerContent(backHandlerWrapper, (Callback0) started2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures onBack and the original changedFlags with tag 6.
            scope.updateBlock = new CallbackWrapper(onBack, changedFlags, (byte) 6);
        }
    }

    /**
     * Returns a new policy on each call, pairing keys with a fresh PolicyBody tagged 14. Nothing
     * is cached between calls.
     */
    public static KeyedPolicy createKeyedPolicy(
            KeyPolicySource keys,
            int policyId) {
        PolicyBody body = new PolicyBody((byte) 14);
        return new KeyedPolicy(keys, body);
    }

    /**
     * Shows content in a popup while the toggle is on or still showing. Most styling parameters
     * take defaults worked out inside the defaults group.
     */
    public static final void ExpandableToggle(
            boolean isEnabled,
            Callback0 callback,
            ModifierChain modifier,
            long translation,
            ScrollStateHolder scrollState,
            ShapeRef shape,
            SizeSpec slotSize,
            long packedRange,
            float unpack6,
            ComposableLambda2 content,
            ComposerHandle composer,
            int changedFlags) {
        composer.startRestartGroup(1725609375);
        // Only isEnabled (bits 1-3) and callback (bits 4-6) are compared with the composer. Every
        // other parameter's slot comes from the fixed constant ORed in.
        int value = changedFlags
                | (composer.changedBoolean(isEnabled) ? 4 : 2)
                | (composer.changedInstance(callback) ? 32 : 16)
                | 0x12492d80;
        ShapeRef shape1;
        ModifierChain modifier1;
        ScrollStateHolder scrollState1;
        SizeSpec slotSize1;
        // Skip test in the same style as the other composables, here over ten parameter slots.
        if (composer.shouldExecute(value & 1, (value & 306783379) != 306783378)) {
            // startDefaults and endDefaults bracket the working-out of default arguments, so a
            // restart can keep defaults already worked out instead of working them out again.
            composer.startDefaults();
            int dirty;
            // With bit 0 set and valid defaults, the caller-supplied values stand. dirty keeps the
            // low 13 bits and bit 31 of the marker.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = value & 0x80001fff;
                modifier1 = modifier;
                scrollState1 = scrollState;
                shape1 = shape;
                slotSize1 = slotSize;
            } else {
                // Default path: every parameter with a default is replaced, including translation,
                // packedRange and unpack6 as passed in. Two 0.0f values have raw bits 0, so
                // translation becomes 0L.
                translation = (long) Float.floatToRawIntBits(0.0F) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(0.0F);
                // The remaining defaults: a remembered scroll state, the popup shape, a size spec
                // of level 4, colour token 36, the popup elevation and the base modifier.
                scrollState1 = SectionHeaderHelper.rememberScrollState(composer);
                shape1 = PopupStyleDefaults.SHAPE;
                slotSize1 = SizeSpecs.ofLevel(4, composer);
                packedRange = ColorTokens.resolve(36, composer);
                unpack6 = PopupStyleDefaults.ELEVATION;
                dirty = value & 0x80001fff;
                modifier1 = MaterialSpacing.INSTANCE;
            }
            composer.endDefaults();
            // The holder is remembered once with both flags false. Only its targetState is driven
            // from outside, set on every composition below.
            Object started = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            if (started == empty) {
                started = new ToggleHolder(Boolean.FALSE);
                composer.updateRememberedValue(started);
            }
            ToggleHolder toggleStateHolder = (ToggleHolder) started;
            Boolean enabledValue = isEnabled;
            // Writing targetState each pass lets the holder see the latest isEnabled even when
            // nothing else changed.
            toggleStateHolder.targetState.setValue(enabledValue);
            // The popup stays composed while either currentState or targetState is true. Only when
            // both are false is an empty group emitted instead.
            if (!(Boolean) toggleStateHolder.currentState.getValue()
                    && !(Boolean) toggleStateHolder.targetState.getValue()) {
                composer.startReplaceGroup(1166904067);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1165885407);
                DensityHandle density = (DensityHandle) composer.consume(UiLocals.DENSITY);
                boolean listChange = composer.changed(density);
                Object positionCached = composer.rememberedValue();
                // The position callback is keyed on density only. A new translation on its own
                // does not rebuild it.
                if (listChange || positionCached == empty) {
                    positionCached = new ToggleCallback(
                            translation, density);
                    composer.updateRememberedValue(positionCached);
                }
                ToggleCallback callbackState = (ToggleCallback) positionCached;
                // dirty & 0x70 passes callback's slot (bits 4-6) on unchanged as the popup's
                // second-parameter slot. 0xc00 sets fixed bits above it.
                ToggleLayout.popup(
                        callbackState,
                        callback,
                        shape1,
                        ComposableLambdaFactory.rememberLambda(
                                -917492520, new ToggleContent(
                                        modifier1, toggleStateHolder, callbackState, scrollState1, slotSize1, packedRange, unpack6, content),
                                composer),
                        composer,
                        dirty & 0x70 | 0xc00,
                        0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            scrollState1 = scrollState;
            shape1 = shape;
            slotSize1 = slotSize;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block stores the values this pass actually used, so defaulted values go
            // into a restart as if passed explicitly.
            scope.updateBlock = new ExpandableToggleUpdate(
                    isEnabled, callback, modifier1, translation, scrollState1, shape1, slotSize1, packedRange, unpack6, content, changedFlags);
        }
    }

    /**
     * Draws a selectable control with theme-based default colours and shape, passing the result
     * straight to SelectableControls.control.
     */
    public static final void ThemedButton(
            Callback0 onClick,
            ModifierChain modifier,
            boolean enabled,
            SelectableColors colors,
            ButtonShape shape,
            ComposerHandle composer,
            int changedFlags) {
        composer.startRestartGroup(-532959117);
        // Only onClick is compared with the composer, and its result lands in bits 4-6. All other
        // slots come from the ORed constant.
        int marker = changedFlags
                | (composer.changedInstance(onClick) ? 32 : 16)
                | 0x64b6d80;
        SelectableColors colors1;
        ButtonShape shape1;
        ModifierChain modifier1;
        // Skip test over the fixed constant and onClick's bits. Only a change reported for
        // onClick, or a bit-0 force, makes the body run.
        if (composer.shouldExecute(marker & 1, (marker & 38347923) != 38347922)) {
            composer.startDefaults();
            int dirty;
            // Restart with valid defaults: the caller's colours, shape and modifier are kept.
            // dirty clears bits 19-24.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colors1 = colors;
                shape1 = shape;
                dirty = marker & 0xfe07ffff;
                modifier1 = modifier;
            } else {
                ShapeRef defaultShape = PopupStyleDefaults.SHAPE;
                ColorPalette palette =
                        ((ColorSchemeHolder) composer.consume(ThemeLocals.COLOR_SCHEME)).colorScheme;
                // Default colours are cached on the palette, so they are computed once per palette
                // instance and reused on later compositions.
                colors1 = palette.cachedSelectableColors;
                if (colors1 == null) {
                    // Tokens 17 and 18 give the enabled colours. All three disabled colours are
                    // token 17 at alpha 0.38.
                    long selected = ColorTokens.fromScheme(palette, 17);
                    long unselected = ColorTokens.fromScheme(palette, 18);
                    long unselectedAlt = ColorTokens.fromScheme(palette, 18);
                    long disabledSelected = ColorMath.withAlpha(ColorTokens.fromScheme(palette, 17), 0.38F);
                    long disabledUnselected = ColorMath.withAlpha(ColorTokens.fromScheme(palette, 17), 0.38F);
                    long disabledAlt = ColorMath.withAlpha(ColorTokens.fromScheme(palette, 17), 0.38F);
                    // The chained assignment stores the new colours on the palette and in colors1
                    // together.
                    colors1 = palette.cachedSelectableColors = new SelectableColors(
                            selected, unselected, unselectedAlt, disabledSelected, disabledUnselected, disabledAlt);
                }
                DefaultButtonShape buttonShape = PopupStyleDefaults.BUTTON_SHAPE;
                MaterialSpacing emptyModifier = MaterialSpacing.INSTANCE;
                dirty = marker & 0xfe07ffff;
                modifier1 = emptyModifier;
                shape1 = buttonShape;
                // On the default path enabled is forced to true, along with the default shape and
                // base modifier.
                enabled = true;
            }
            composer.endDefaults();
            // dirty & 0xffffffe clears bit 0 and bits 28-31 before the flags are passed on.
            SelectableControls.control(onClick, modifier1, enabled, colors1, shape1, composer, dirty & 0xffffffe);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            colors1 = colors;
            shape1 = shape;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemedButtonRestart(
                    onClick, modifier1, enabled, colors1, shape1, changedFlags);
        }
    }

    /**
     * Lists products from a flow, with a request count and spacing value held in remembered state
     * and updated by a job launched per timer manager.
     */
    public static final void ProductListSection(
            ProductFlow privateChannel,
            Callback1 suspendFactory,
            ComposerHandle composer,
            int flags) {
        // Fixed item and empty-state slot lambdas, passed to the arranger on every composition.
        ComposableLambda2 item1 = ProductListSlots.ITEM_CONTENT;
        ComposableLambda2 item2 = ProductListSlots.EMPTY_CONTENT;
        // Null checks by getClass(), which throw NullPointerException before the restart group is
        // opened.
        privateChannel.getClass();
        suspendFactory.getClass();
        composer.startRestartGroup(-218985296);
        int extra = (composer.changed(privateChannel) ? 4 : 2) | flags
                | (composer.changedInstance(suspendFactory) ? 32 : 16);
        // Mask 1171 covers bit 0 and the unchanged bits of four slots, of which only two (bits 1-3
        // and 4-6) are filled here.
        if (composer.shouldExecute(extra & 1, (extra & 1171) != 1170)) {
            Context context = (Context) composer.consume(LocalKeys.CONTEXT);
            boolean contextChanged = composer.changed(context);
            Object cached = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.EMPTY;
            // The timer manager is fetched again only when a different context arrives. The
            // application context is used so the lookup does not hold the activity.
            if (contextChanged || cached == empty) {
                AppContainer viewModelFactory = AppContainerHolder.INSTANCE;
                Context appContext = context.getApplicationContext();
                appContext.getClass();
                cached = AppContainerHolder.from(appContext)
                        .timerManager;
                composer.updateRememberedValue(cached);
            }
            TimerManager timerManager = (TimerManager) cached;
            // extra & 14 passes privateChannel's slot on as the collector's first-parameter slot.
            // 48 sets fixed bits in the next slot.
            ObservedState valueState =
                    StateHelper.collectAsStateWithLifecycle(privateChannel, null, composer, extra & 14 | 48);
            Object countCached = composer.rememberedValue();
            if (countCached == empty) {
                // The count starts at 1 and the spacing at 14.0. Both are remembered without keys,
                // so they survive recompositions and change only through their holders.
                int parseInt = Integer.parseInt("1");
                MutableCounter counter = new MutableCounter(parseInt);
                composer.updateRememberedValue(counter);
                countCached = counter;
            }
            MutableCounter requestCount = (MutableCounter) countCached;
            Object spacingCached = composer.rememberedValue();
            if (spacingCached == empty) {
                spacingCached = new FloatHolder(14.0f);
                composer.updateRememberedValue(spacingCached);
            }
            FloatHolder resetComposition = (FloatHolder) spacingCached;
            // The job captures both holders and the manager. Because the effect is keyed on the
            // manager, a new manager cancels the old job and starts another.
            boolean managerChanged = composer.changedInstance(timerManager);
            Object jobCached = composer.rememberedValue();
            if (managerChanged || jobCached == empty) {
                jobCached = new ImportStageJob(
                        requestCount, resetComposition, timerManager, null, (byte) 9);
                composer.updateRememberedValue(jobCached);
            }
            ComposeSlotWriter.launchedEffect((Callback2) jobCached, composer, timerManager);
            // A null value means the flow has not produced a list yet: loading is shown, and the
            // list falls back to EmptyListHolder.INSTANCE.
            boolean loading = (valueState.getValue() == null);
            List productList =
                    (List) valueState.getValue();
            // (extra << 9) & 0x3fe000 moves suspendFactory's slot from bits 4-6 to bits 13-15, the
            // arranger's fifth-parameter slot. privateChannel's shifted bits fall outside the mask
            // and are dropped.
            ProductListArranger.render(
                    loading, productList == null ? EmptyListHolder.INSTANCE : productList, requestCount.getIntValue(),
                    resetComposition.getFloatValue(), suspendFactory, item1, item2, composer, (extra << 9) & 0x3fe000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block keeps the original flags, not extra, so a restart queries the
            // composer again for both parameters.
            scope.updateBlock = new ProductListUpdate(
                    privateChannel, suspendFactory, flags, (byte) 2);
        }
    }

    /**
     * Shows an alert dialog when isEnabled is true and emits nothing otherwise. The two callbacks
     * are wired into the dialog's buttons.
     */
    public static final void ConfirmDialog(
            boolean isEnabled,
            Callback0 clickCancel1,
            Callback0 clickCancel2,
            ComposerHandle composer,
            int changedFlags) {
        clickCancel1.getClass();
        clickCancel2.getClass();
        composer.startRestartGroup(-1810570624);
        // Slots: isEnabled bits 1-3, clickCancel1 bits 4-6, clickCancel2 bits 7-9. Mask 147 covers
        // bit 0 and the three unchanged bits.
        int marker = changedFlags | (composer.changedBoolean(isEnabled) ? 4 : 2)
                | (composer.changedInstance(clickCancel1) ? 32 : 16)
                | (composer.changedInstance(clickCancel2) ? 256 : 128);
        RestartScope scope;
        DialogUpdate update;
        // A disabled dialog still closes its restart group and stores an update block (tag 0), so
        // turning it on later recomposes this scope.
        if (composer.shouldExecute(marker & 1, (marker & 147) != 146)) {
            if (!isEnabled) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new DialogUpdate(
                            isEnabled, clickCancel1, clickCancel2, changedFlags, (byte) 0);
                    scope.updateBlock = update;
                    return;
                }
                return;
            }
            // The remembered scroll state is captured by the text lambda, so the dialog's text can
            // scroll.
            ScrollStateHolder scrollState = SectionHeaderHelper.rememberScrollState(composer);
            // The first button lambda wraps clickCancel2 (tag 17), the second wraps clickCancel1
            // (tag 18). clickCancel1 is also passed first, as the dialog's own callback.
            CoroutineLauncher.showAlertDialog(
                    clickCancel1,
                    ComposableLambdaFactory.rememberLambda(-1264645432,
                            new CallbackWrapper(clickCancel2, (byte) 17), composer),
                    null,
                    ComposableLambdaFactory.rememberLambda(-107113142,
                            new CallbackWrapper(clickCancel1, (byte) 18), composer),
                    SectionHeaderHelper.DIALOG_ICON,
                    SectionHeaderHelper.DIALOG_TITLE,
                    ComposableLambdaFactory.rememberLambda(1629185293,
                            new DialogTextLambda(scrollState, (byte) 11), composer),
                    null,
                    0L, 0L, 0L, 0L,
                    null,
                    composer,
                    ((marker >> 3) & 14) | 1797168,
                    0,
                    16260);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) return;
        // Normal exit, tag 1. The flags given to the dialog moved clickCancel1's slot from bits
        // 4-6 to bits 1-3, its first-parameter slot there.
        update = new DialogUpdate(
                isEnabled, clickCancel1, clickCancel2, changedFlags, (byte) 1);
        scope.updateBlock = update;
    }

    /**
     * Draws a full-size canvas filled with a background colour, optionally clickable with
     * semantics, and skips drawing entirely when the colour is unspecified.
     */
    public static final void ClickableLabel(
            String label,
            ModifierChain modifier,
            Callback0 onClickImpl,
            Callback0 onMeasuredImpl,
            long menuBackground,
            ComposerHandle composer,
            int changedFlags) {
        composer.startRestartGroup(-2078815310);
        // modifier's slot is fixed at 48 instead of being compared. label, onClickImpl,
        // onMeasuredImpl and menuBackground are compared in slots 0, 2, 3 and 4.
        int marker = changedFlags
                | (composer.changed(label) ? 4 : 2)
                | 48
                | (composer.changedInstance(onClickImpl) ? 256 : 128)
                | (composer.changedInstance(onMeasuredImpl) ? 2048 : 1024)
                | (composer.changedLong(menuBackground) ? 16384 : 8192);
        ModifierChain modifier1;
        // Mask 9363 covers bit 0 and five unchanged bits. The constant 48 sets bit 4, so that
        // slot's unchanged bit is always present.
        if (composer.shouldExecute(marker & 1, (marker & 9363) != 9362)) {
            composer.startDefaults();
            ModifierChain clickModifier = MaterialSpacing.INSTANCE;
            // The caller's modifier is used only on a restart with valid defaults. Otherwise the
            // base modifier is used.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier1 = modifier;
            } else {
                modifier1 = clickModifier;
            }
            composer.endDefaults();
            // 16L marks an unspecified background colour, in which case nothing is drawn.
            if (menuBackground != 16L) {
                composer.startReplaceGroup(-853219337);
                EmptySlot empty = ComposerDefaults.EMPTY;
                // Pointer input and semantics are added only when a click callback is given. A
                // null callback leaves clickModifier as the base chain.
                if (onClickImpl != null) {
                    composer.startReplaceGroup(-853120974);
                    // Bits 7-9 are onClickImpl's slot, and 256 there means changed.
                    int clickBits = marker & 0x380;
                    int clickChanged = clickBits == 256 ? 1 : 0;
                    Object pointerCached = composer.rememberedValue();
                    if (clickChanged != 0 || pointerCached == empty) {
                        pointerCached = new PointerHandler(onClickImpl, (byte) 2);
                        composer.updateRememberedValue(pointerCached);
                    }
                    // The pointer modifier starts from the base chain with onClickImpl as its key,
                    // so a new click callback restarts pointer handling.
                    ModifierChain withPointer = PointerInputModifiers.pointerInput(
                            clickModifier, onClickImpl, (PointerInputEventHandler) pointerCached);
                    // The semantics callback is rebuilt when label (bits 1-3 reporting 4) or
                    // onClickImpl changes. Both values are captured for the accessibility click.
                    int semanticsChanged = ((marker & 0xe) == 4 ? 1 : 0) | (clickBits == 256 ? 1 : 0);
                    Object semanticsCached = composer.rememberedValue();
                    if (semanticsChanged != 0 || semanticsCached == empty) {
                        semanticsCached = new ClickHandler(label, onClickImpl, (byte) 7);
                        composer.updateRememberedValue(semanticsCached);
                    }
                    // true merges the descendants' semantics into this node, so the label and
                    // click are reported as one element.
                    clickModifier = SemanticsModifiers.semantics(withPointer, true, (Callback1) semanticsCached);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-852623672);
                    composer.end(false);
                }
                // Order: caller modifier, then fill-max-size, then the click chain, so the click
                // area covers the whole filled box.
                ModifierChain modifier2 = modifier1.then(SizeModifier.FILL_MAX_SIZE)
                        .then(clickModifier);
                // The draw lambda is rebuilt when menuBackground's slot (bits 13-15) or a fresh
                // changedLong check reports a change, or when onMeasuredImpl's slot (bits 10-12)
                // reports 2048.
                int onDraw = ((0xe000 & marker ^ 0x6000) > 16384 && composer.changedLong(menuBackground)
                        || (marker & 0x6000) == 16384 ? 1 : 0)
                        | ((marker & 0x1c00) != 2048 ? 0 : 1);
                Object drawCached = composer.rememberedValue();
                if (onDraw != 0 || drawCached == empty) {
                    drawCached = new LabelLambda(menuBackground, onMeasuredImpl);
                    composer.updateRememberedValue(drawCached);
                }
                // The canvas draws with the remembered lambda, which captures the colour and the
                // measure callback.
                CanvasComposables.drawCanvas(modifier2, (Callback1) drawCached, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-852426512);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickableLabelUpdate(
                    label, modifier1, onClickImpl, onMeasuredImpl, menuBackground, changedFlags);
        }
    }

    /**
     * Emits two settings rows: a navigation item to the app filter screen and a switch for
     * excluding other profiles.
     */
    public static final void AppFilterSettings(
            boolean isEnabled,
            Callback2 showDialog,
            Callback0 item,
            ComposerHandle composer,
            int changedFlags) {
        showDialog.getClass();
        item.getClass();
        composer.startRestartGroup(71534245);
        // Slots: isEnabled bits 1-3, showDialog bits 4-6, item bits 7-9.
        int keyCount = changedFlags
                | (composer.changedBoolean(isEnabled) ? 4 : 2)
                | (composer.changed(showDialog) ? 32 : 16)
                | (composer.changedInstance(item) ? 256 : 128);
        if (composer.shouldExecute(keyCount & 1, (keyCount & 147) != 146)) {
            String title = StringResources.stringResource(
                    R.string.screen_title_app_filter_setting, composer);
            String summary = StringResources.stringResource(
                    R.string.setting_item_summary_app_filter, composer);
            // (keyCount << 9) & 458752 moves item's slot from bits 7-9 to bits 16-18, the
            // navigation item's sixth-parameter slot, where item is passed.
            SettingItems.navigationItem(
                    title,
                    null,
                    summary,
                    false,
                    false,
                    item,
                    0L,
                    true,
                    BillingComposables.TRAILING_ICON,
                    null,
                    composer,
                    (keyCount << 9) & 458752 | 108134400,
                    602);
            String title2 = StringResources.stringResource(
                    R.string.setting_item_title_exclude_other_profiles, composer);
            String summary2 = StringResources.stringResource(
                    R.string.setting_item_summary_exclude_other_profiles, composer);
            // Shifting by 3 moves isEnabled to bits 4-6 (mask 112) and showDialog to bits 7-9
            // (mask 896). These are the switch item's second and third parameter slots.
            int shifted = keyCount << 3;
            SwitchItems.switchItem(
                    title2,
                    isEnabled,
                    showDialog,
                    null,
                    summary2,
                    null,
                    0L,
                    true,
                    composer,
                    (shifted & 112) | 12582912 | (shifted & 896),
                    360);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AppFilterUpdate(
                    isEnabled, showDialog, item, changedFlags);
        }
    }

    /**
     * Launches a snackbar effect that reacts to the access flags, the completed step and the
     * snackbar holder.
     */
    public static final void OnboardingSnackbar(
            boolean isNotificationAccess,
            boolean isDndAccess,
            boolean isCompleted,
            int completedStep,
            SnackbarStateHolder block,
            Callback0 showError,
            Callback0 onError,
            ComposerHandle composer,
            int changedFlags) {
        showError.getClass();
        composer.startRestartGroup(245867795);
        int marker = changedFlags;
        // Each slot is filled from the composer only when the caller left it empty. Bits the
        // caller passed in are trusted as they are, unlike in the other composables here.
        if ((changedFlags & 6) == 0) {
            marker |= composer.changedBoolean(isNotificationAccess) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            marker |= composer.changedBoolean(isDndAccess) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            marker |= composer.changedBoolean(isCompleted) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            marker |= composer.changedInt(completedStep) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            marker |= composer.changed(block) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            marker |= composer.changedInstance(showError) ? 131072 : 65536;
        }
        if ((changedFlags & 1572864) == 0) {
            marker |= composer.changedInstance(onError) ? 1048576 : 524288;
        }
        // Mask 599187 covers bit 0 and all seven unchanged bits; all seven unchanged gives 599186,
        // and the body is skipped.
        if (composer.shouldExecute(marker & 1, (marker & 599187) != 599186)) {
            // isCompleted picks which message resource is shown.
            String text = StringResources.stringResource(
                    isCompleted ? R.string.snackbar_onboarding_notifications_saved
                            : R.string.snackbar_onboarding_complete,
                    composer);
            Boolean notificationAccess = isNotificationAccess;
            Boolean dndAccess = isDndAccess;
            Integer completedStep2 = completedStep;
            // The effect body is rebuilt when either access flag, showError, block, onError or the
            // resolved text changes. completedStep and isCompleted are not among its keys.
            boolean kept = (marker & 14) == 4
                    | (marker & 112) == 32
                    | (marker & 458752) == 131072
                    | (marker & 57344) == 16384
                    | composer.changed(text)
                    | (marker & 3670016) == 1048576;
            Object started = composer.rememberedValue();
            if (kept || started == ComposerDefaults.EMPTY) {
                SnackbarLambda snackbarLambda = new SnackbarLambda(
                        isNotificationAccess, isDndAccess, showError, block, text, onError, null);
                composer.updateRememberedValue(snackbarLambda);
                started = snackbarLambda;
            }
            // The effect restarts only when one of its four keys changes, so a new text alone
            // swaps the body without relaunching it.
            ComposeSlotWriter.launchedEffectFourKeys(
                    notificationAccess, dndAccess, completedStep2, block, (Callback2) started, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SnackbarUpdate(
                    isNotificationAccess, isDndAccess, isCompleted, completedStep, block, showError, onError, changedFlags);
        }
    }

    /**
     * Starts a coroutine in the given scope that runs the task built from the two other arguments.
     */
    public static final void collectInBackground(
            ScopeHandle privateChannel,
            dramerex.wo publicChannel,
            Callback2 listenerFactory) {
        dramerex.g13 task = new dramerex.g13(
                publicChannel, listenerFactory, null, (byte) 6);
        // The UNDISPATCHED start mode is passed with the empty coroutine context.
        CoroutineLauncher.launch(
                privateChannel,
                EmptyCoroutineContextHolder.INSTANCE,
                StartMode.UNDISPATCHED,
                task);
    }

    /**
     * The wrapper goes after every existing element, since then() appends to the end of the chain.
     */
    public static ModifierChain applyDrawModifier(
            ModifierChain decorModifier, Callback3 callback) {
        return decorModifier.then(new ModifierWrapper(callback));
    }

    /**
     * Builds a map from selectable id to selection range for every item between the range's start
     * and end items, in list order.
     */
    public static final SelectionResult computeSelectionRange(
            SelectionRange onlyKey, ArrayList keyList,
            Callback1 keyExtractor,
            Callback2 selectionHandler,
            Callback4 selectionLookup) {
        long start = onlyKey.start.selectableId;
        SelectionBound other = onlyKey.end;
        long end = other.selectableId;
        // Start and end on the same item: the whole range is stored under that single id, in a new
        // map.
        if (start == end) {
            SelectionResult emptyResult = SelectionMaps.EMPTY;
            SelectionResult instance = new SelectionResult();
            instance.put(start, onlyKey);
            return instance;
        }
        // Linear search for the start item's first index. startIdx counts the misses before the
        // match and becomes -1 when none matches.
        int size = keyList.size();
        boolean isReversed = false;
        int startIdx = 0;
        int i = 0;
        while (true) {
            if (i >= size) {
                startIdx = -1;
                break;
            }
            Object candidate = keyList.get(i);
            i++;
            // The extractor is called once per item scanned, and the end search below calls it
            // again over the list.
            if (((Number) keyExtractor.invoke(candidate)).longValue() == start) {
                break;
            }
            startIdx++;
        }
        int size2 = keyList.size();
        int endIdx = 0;
        int i4 = 0;
        while (true) {
            if (i4 >= size2) {
                endIdx = -1;
                break;
            }
            Object candidate = keyList.get(i4);
            i4++;
            if (((Number) keyExtractor.invoke(candidate)).longValue() == end) {
                break;
            }
            endIdx++;
        }
        // If either end is missing from the list, the shared empty SelectionMaps.EMPTY is
        // returned.
        if (startIdx != -1 && endIdx != -1) {
            int rangeStart = Math.min(startIdx, endIdx);
            int rangeEnd = Math.max(startIdx, endIdx);
            // Reversed means the start item comes after the end item in the list; the flag goes to
            // every per-item callback.
            if (startIdx > endIdx) {
                isReversed = true;
            }
            SelectionResult emptyResult = SelectionMaps.EMPTY;
            SelectionResult instance = new SelectionResult();
            // Walk the indices in ascending order whatever the direction. Example: ids [5, 7, 9]
            // with start 9 and end 5 gives indices 0..2 with reversed true.
            if (rangeStart <= rangeEnd) {
                while (true) {
                    Object candidate = keyList.get(rangeStart);
                    long candidateKey = ((Number) keyExtractor.invoke(candidate)).longValue();
                    SelectionRange candidateRange;
                    // The endpoints use the lookup callback with TRUE and the start offset, or
                    // FALSE and the end offset. Items in between get the handler with just the
                    // reversed flag.
                    if (candidateKey == start) {
                        candidateRange = (SelectionRange) selectionLookup.apply(
                                candidate, Boolean.TRUE, onlyKey.start.offset, isReversed);
                    } else if (candidateKey == end) {
                        candidateRange = (SelectionRange) selectionLookup.apply(
                                candidate, Boolean.FALSE, other.offset, isReversed);
                    } else {
                        candidateRange = (SelectionRange) selectionHandler.invoke(candidate, isReversed);
                    }
                    // A null range from either callback means that item is left out of the map.
                    if (candidateRange != null) {
                        instance.put(candidateKey, candidateRange);
                    }
                    if (rangeStart == rangeEnd) {
                        return instance;
                    }
                    rangeStart++;
                }
            }
            return instance;
        }
        // Reached only when an endpoint id was not found.
        SelectionResult result = SelectionMaps.EMPTY;
        result.getClass();
        return result;
    }

    /**
     * Matcher.find(int) resets the matcher and searches from startIndex. It throws
     * IndexOutOfBoundsException for a start outside the input.
     */
    public static final MatchResultImpl createMatchResult(
            Matcher matcher,
            int startIndex,
            CharSequence input) {
        // No match gives null. Otherwise the result wraps the matcher in its current, matched
        // state.
        if (!matcher.find(startIndex)) return null;
        return new MatchResultImpl(matcher, input);
    }

    /**
     * Turns a pair of price strings into labels. The second string takes over as the shown price
     * only while bound is true.
     */
    public static final PriceLabels buildPriceLabels(
            PricePair item,
            boolean bound) {
        String value1 = (String) item.first;
        // Null and blank strings both become null, so a blank price never reaches the UI.
        String label1 = (value1 != null && !TextOps.isBlank(value1)) ? value1 : null;
        String value2 = (String) item.second;
        String label2 = value2 != null && !TextOps.isBlank(value2) ? value2 : null;
        // Unbound, or no usable second value: the first value alone is returned, with no second
        // label.
        if (!bound || label2 == null) {
            return new PriceLabels(label1, null);
        }
        // Bound with a second value: it goes first and the first value moves to second place.
        // Example: ("500", "300", true) gives ("300", "500").
        return new PriceLabels(label2, label1);
    }

    /**
     * Returns the stored value, or the fallback when the repository holds null for the key.
     */
    public static final Object valueOrDefault(
            DataRecord repository,
            PreferenceKey key,
            Serializable fallback) {
        repository.getClass();
        key.getClass();
        Object storedValue = repository.get(key);
        // A null fallback makes a missing value come back as null.
        return storedValue != null ? storedValue : fallback;
    }

    /**
     * Packs the drag event's x and y floats into one long, in the layout invokeWithOffset unpacks.
     */
    public static final long packDragPosition(DragEventHolder publicEvent) {
        DragEvent raw = (DragEvent) publicEvent.event;
        float x = raw.getX();
        float y = raw.getY();
        // The mask stops the int's sign from filling the high half. Without it a negative y (sign
        // bit set) would overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32)
                | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * True when the text holds at least one span of the given type.
     */
    public static final boolean hasSpanOfType(
            Spanned personaSpan,
            Class targetEffectType) {
        // Starting from -1 counts a span beginning at index 0. nextSpanTransition returns the
        // limit when no transition is found, so empty text gives false.
        return personaSpan.nextSpanTransition(-1,
                personaSpan.length(), targetEffectType) != personaSpan.length();
    }

    /**
     * Index of the first maximum element, or -1 for an empty array.
     */
    public static final int indexOfMax(int[] array) {
        int n = array.length;
        int maxIdx = -1;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < n; ++i) {
            // Strict > keeps the earliest of equal maxima, and an array holding only
            // Integer.MIN_VALUE also gives -1.
            if (array[i] > maxVal) {
                maxIdx = i;
                maxVal = array[i];
            }
        }
        return maxIdx;
    }

    /**
     * Appends the placement wrapper after the chain's existing elements, the same way
     * applyDrawModifier adds its wrapper.
     */
    public static ModifierChain applyPlacementModifier(
            ModifierChain decorModifier, Callback3 callback) {
        return decorModifier.then(new PlacementWrapper(callback));
    }

    /**
     * Returns the content type of the item at [index].
     */
    public Object getContentType(int index) {
        // The interval holding the index supplies both its start and the type function.
        ItemRange slot = getItemProvider().intervalFor(index);
        // The type function takes a position within the interval. Example: an interval starting at
        // 10 and index 13 gives 3.
        int offset = index - slot.startIndex;
        return slot.content.getType().invoke(offset);
    }

    /**
     * Both lookups call this each time, so the provider returned can change between calls.
     */
    public abstract ItemSource getItemProvider();

    /**
     * Returns a stable key for the item at [index].
     */
    public Object getItemKey(int index) {
        // As in getContentType, the global index is turned into an offset within its interval.
        ItemRange entry = getItemProvider().intervalFor(index);
        int index2 = index - entry.startIndex;
        Callback1 keyFactory = entry.content.getKey();
        // The interval's key function, when present, gets the local offset. A null function or a
        // null key falls back to the index key.
        if (keyFactory != null) {
            Object key = keyFactory.invoke(index2);
            if (key != null) {
                return key;
            }
        }
        // The fallback uses the global index, not the local offset, so items across intervals
        // still get distinct keys.
        return new IndexKey(index);
    }
}
