/*
 * Runs one of many small behaviours, chosen by the kind fixed at construction, on the captured
 * object and the two call arguments. Several branches are composition bodies: they either render a
 * screen or skip their group, based on the change flags. Others scan packed hash tables of changed
 * objects under a lock and signal waiters only after the lock is released. The rest cover box
 * ordering, size mapping, text searching and a lock-free merge of pending change sets. Every cast
 * is unchecked, so each kind must be paired with objects of the types its branch expects, or a
 * ClassCastException follows.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import com.cylano.app.notification_organizer.R;
import com.cylano.app.notification_organizer.compose.ui.ongoing.OnGoingNotificationSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.OpenSourceLicenseActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.TopSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.unread.UnreadActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements Function2 with one kind code and one captured object. Both fields are final, so an
 * instance runs the same branch of invoke for its whole lifetime.
 */
public final class LambdaDispatcher implements Function2 {

    /**
     * Selects the switch branch in invoke. Values 0x00 through 0x1C have their own cases, and
     * every other value takes the default branch.
     */
    public final int kind;
    /**
     * Receiver or configuration for the selected branch. Its expected type differs per kind, and
     * each case casts it to that type.
     */
    public final Object captured;

    // Lambda dispatcher with only captured object needed
    public LambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    // Lambda dispatcher whose leading integer is not used
    public LambdaDispatcher(int ignored, int kind, Object captured) {
        // The leading int is discarded, so both constructors build identical instances for the
        // same kind and captured object.
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Returns Unit.INSTANCE for the side-effect branches. The value branches return a Float,
     * Integer, Boolean, Pair, String or PackedSize. Several branches can return null, such as an
     * unmatched text search or a disallowed dismiss direction.
     */
    @Override
    public final Object invoke(Object argument1, Object argument2) {
        switch (kind) {
            case 0x00: {
                final Tracker target = (Tracker) captured;
                final Set<Object> changes = (Set<Object>) argument1;
                final TraceSpan span = (TraceSpan) argument2;

                // The scan of the observed table, the signalling of subscriptions and the final
                // clear all happen under one hold of target.lock.
                synchronized (target.lock) {
                    final ArrayHolder observed = target.observed;
                    // Built from the change set and the tracker, this callback is invoked below
                    // once for each filled key of the observed table.
                    final NetworkCallbackKey onChanged = new NetworkCallbackKey(6, changes, target);
                    ComposableHelper.runOnce(1, onChanged);

                    // Visit every occupied slot of the packed metadata
                    final Object[] keys = observed.elements;
                    // Each long of metadata packs eight one-byte control slots, with slot i of
                    // word w pairing with elements[w * 8 + i]. A byte below 128, with its high bit
                    // clear, marks a filled slot.
                    final long[] bits = observed.metadata;
                    // Words 0 through length - 2 are scanned. A metadata array of length 1 gives a
                    // limit of -1, so the whole scan is skipped.
                    final int limit = bits.length - 2;
                    if (limit >= 0) {
                        for (int slotIndex = 0; ; ) {
                            long slotMask = bits[slotIndex];
                            // The masked value equals 0x8080808080808080 only when every byte has
                            // its high bit set and its lowest bit clear. Such a word holds no
                            // filled slot and is skipped. Any word containing a byte like 0x05
                            // fails the test and is visited.
                            if (((~slotMask << 7) & slotMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Gives 8 for every word before the limit and 7 for the word at
                                // the limit. At slotIndex == limit, ~0 is -1 and its shifted sign
                                // bit is 1. For smaller indices the difference is negative, its
                                // complement is non-negative, and the shift gives 0.
                                final int count = 8 - (~(slotIndex - limit) >>> 31);
                                for (int bit = 0; bit < count; bit++) {
                                    if ((slotMask & 0xFFL) < 128L) {
                                        onChanged.invoke(keys[(slotIndex << 3) + bit]);
                                    }
                                    // Shifting by one byte brings the next slot's control byte
                                    // into the low eight bits tested above.
                                    slotMask >>= 8;
                                }
                                // Only the final word has a count of 7, so this ends the scan once
                                // that word is processed.
                                if (count != 8) {
                                    break;
                                }
                            }
                            // Reached when the final word was skipped as holding no filled slot;
                            // the scan ends here instead.
                            if (slotIndex == limit) {
                                break;
                            }
                            slotIndex++;
                        }
                    }

                    // Runs the same slot walk over the subscription table. Each filled element is
                    // a Subscription and is signalled with Unit.
                    final ArrayMapHolder subscriptions = target.subscriptions;
                    final Object[] subscribers = subscriptions.elements;
                    final long[] subscriberBits = subscriptions.metadata;
                    final int subscriberLimit = subscriberBits.length - 2;
                    if (subscriberLimit >= 0) {
                        for (int slotIndex = 0; ; ) {
                            long slotMask = subscriberBits[slotIndex];
                            if (((~slotMask << 7) & slotMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                final int count = 8 - (~(slotIndex - subscriberLimit) >>> 31);
                                for (int bit = 0; bit < count; bit++) {
                                    if ((slotMask & 0xFFL) < 128L) {
                                        ((Subscription) subscribers[(slotIndex << 3) + bit]).signal(Unit.INSTANCE);
                                    }
                                    slotMask >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (slotIndex == subscriberLimit) {
                                break;
                            }
                            slotIndex++;
                        }
                    }
                    // The table is emptied under the same lock right after signalling. Each
                    // subscription present at this pass is signalled once and then dropped.
                    target.subscriptions.clear();
                }
                return Unit.INSTANCE;
            }
            case 0x01: {
                final Set<DismissDirection> factor0 = (Set<DismissDirection>) captured;
                final DismissValue unchecked = (DismissValue) argument1;
                final IntSizeKt boxed = (IntSizeKt) argument2;
                Float r = null;
                // Calling getClass() on a null dismiss value throws NullPointerException before
                // any other work.
                unchecked.getClass();
                // Width is the high 32 bits of the packed size. A packed width of 400 becomes
                // 400.0, later returned as 400.0 or -400.0 depending on the ordinal.
                final float d = (float) ((int) (boxed.packedValue >> 32));
                // Ordinal 0 maps to offset 0. Ordinal 1 maps to +width only when StartToEnd is
                // allowed, and ordinal 2 to -width only when EndToStart is allowed. A disallowed
                // direction leaves r null, and any other ordinal reaches throwUnreachable.
                final int ordinal = unchecked.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            if (factor0.contains(DismissDirection.EndToStart)) {
                                r = -d;
                            }
                        } else {
                            CollectionsKtHelper.throwUnreachable();
                        }
                    } else if (factor0.contains(DismissDirection.StartToEnd)) {
                        r = d;
                    }
                } else {
                    r = 0.0F;
                }
                return r;
            }
            case 0x02: {
                final PaddingValues padding = (PaddingValues) captured;
                final Composer consumer = (Composer) argument1;
                final int flags = (Integer) argument2;
                // The low bit, and whether the low two bits equal 2, are passed to shouldExecute.
                // When the body should not run, skipToGroupEnd skips the rest of the group.
                if (consumer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The consent message comes from resources. It is shown with its width limited
                    // to 0 to 320, padded with the captured PaddingValues, and coloured from the
                    // scheme read through TypographyLocals.
                    final String message = StringResourcesKt.stringResource(R.string.bottom_sheet_dialog_message_consent_notification_access, consumer);
                    final ColorScheme scheme = ((TypographyScheme) consumer.consume(TypographyLocals.TYPOGRAPHY)).colorScheme;
                    ComposeSupport.StyledLabel(message,
                            ComposeUtilsKt.withPaddedModifier(Sizes.widthIn(ModifierCompanion.INSTANCE, 0.0F, 320.0F, 1), padding, 14),
                            0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, scheme, consumer, 0, 0, 131068);
                } else {
                    consumer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0x03: {
                final NotificationListState holder = (NotificationListState) captured;
                final Composer sink = (Composer) argument1;
                final Integer slot = (Integer) argument2;
                // getClass() makes a null second argument fail with NullPointerException; the
                // value is otherwise ignored. The render call receives a fixed mask from
                // interleaveBits(1).
                slot.getClass();
                final int control = NotificationSettingsKt.interleaveBits(1);
                NotificationServiceProvider.render(holder, sink, control);
                return Unit.INSTANCE;
            }
            case 0x04: {
                final ImageSource src = (ImageSource) captured;
                final Composer renderer = (Composer) argument1;
                final Integer token = (Integer) argument2;
                // As in the other render branches, the token is only null-checked.
                // BitmapUtils.render receives the captured image source and the fixed mask.
                token.getClass();
                final int mask = NotificationSettingsKt.interleaveBits(1);
                BitmapUtils.render(src, renderer, mask);
                return Unit.INSTANCE;
            }
            case 0x05: {
                final OnGoingNotificationSettingActivity host = (OnGoingNotificationSettingActivity) captured;
                final Composer ctx = (Composer) argument1;
                final int signal = (Integer) argument2;
                final int flag = OnGoingNotificationSettingActivity.DEFAULT_FLAG;
                if (ctx.shouldExecute(signal & 1, (signal & 3) != 2)) {
                    final OnGoingState onGoing = (OnGoingState) host.onGoingViewModel.getValue();
                    final Labels live = (Labels) host.mainViewModel.getValue();
                    // The finish callback is rebuilt only when the host changed since the last
                    // composition or nothing has been remembered yet. Otherwise the same instance
                    // is reused across recompositions.
                    final boolean snap = ctx.changed(host);
                    Object stored = ctx.rememberedValue();
                    if (snap || stored == ComposerDefaults.EMPTY) {
                        // Wraps a reference to the host's finish method, given by its name and
                        // signature strings.
                        stored = new ActivityCallable(0, host, OnGoingNotificationSettingActivity.class, "finish", "finish()V", 0, 22);
                        ctx.updateRememberedValue(stored);
                    }
                    final ZeroArgAction nav = (ZeroArgAction) (CastFunction) stored;
                    // Renders with the ongoing-screen state, the labels view model and the
                    // remembered action.
                    RangeUtils.renderOnGoingScreen(onGoing, live, nav, ctx, 0);
                } else {
                    ctx.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0x06: {
                final OpenSourceLicenseActivity holder = (OpenSourceLicenseActivity) captured;
                final Composer stack = (Composer) argument1;
                final int bits = (Integer) argument2;
                final int guard = OpenSourceLicenseActivity.DEFAULT_FLAG;
                if (stack.shouldExecute(bits & 1, (bits & 3) != 2)) {
                    final Labels fetch = (Labels) holder.mainViewModel.getValue();
                    final boolean key = stack.changed(holder);
                    Object act = stack.rememberedValue();
                    // Uses the same remember-or-rebuild rule as the ongoing screen, keyed on this
                    // activity. The new callback is stored before it is used.
                    if (key || act == ComposerDefaults.EMPTY) {
                        final ActivityCallable target1 = new ActivityCallable(0, holder, OpenSourceLicenseActivity.class, "finish", "finish()V", 0, 23);
                        stack.updateRememberedValue(target1);
                        act = target1;
                    }
                    final ZeroArgAction proceed = (ZeroArgAction) (CastFunction) act;
                    // Renders the license screen from the labels view model and the remembered
                    // action.
                    ButtonComposable.render(fetch, proceed, stack, 0);
                } else {
                    stack.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0x07: {
                final ComposeRecomposer state = (ComposeRecomposer) captured;
                final Set<Object> ids = (Set<Object>) argument1;
                final TraceSpan section = (TraceSpan) argument2;
                Object expectedAwaiter = null;
                // Changes are recorded only while the state compares at or above Idle. Below that,
                // the change set is dropped and no awaiter is taken.
                synchronized (state.lock) {
                    if (((RecomposerState) state.state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        final ArrayMapHolder queue = state.pendingInvalidations;
                        // An IdentitySet is scanned through its packed table with the same
                        // eight-slot walk used above. Any other Set is iterated normally. Both
                        // paths apply the same filter.
                        if (ids instanceof IdentitySet) {
                            final ArrayMapHolder matched = ((IdentitySet) ids).elements;
                            final Object[] keys = matched.elements;
                            final long[] bits = matched.metadata;
                            final int limit = bits.length - 2;
                            if (limit >= 0) {
                                for (int slotIndex = 0; ; ) {
                                    long slotMask = bits[slotIndex];
                                    if (((~slotMask << 7) & slotMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                        final int count = 8 - (~(slotIndex - limit) >>> 31);
                                        for (int bit = 0; bit < count; bit++) {
                                            if ((slotMask & 0xFFL) < 128L) {
                                                final Object key = keys[(slotIndex << 3) + bit];
                                                // A FlagSet entry is queued only when it has flag 1.
                                                // Entries of any other type are queued
                                                // unconditionally.
                                                if (!(key instanceof FlagSet) || ((FlagSet) key).hasFlag(1)) {
                                                    queue.add(key);
                                                }
                                            }
                                            slotMask >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (slotIndex == limit) {
                                        break;
                                    }
                                    slotIndex++;
                                }
                            }
                        } else {
                            for (Object item : ids) {
                                if (item instanceof FlagSet && !((FlagSet) item).hasFlag(1)) {
                                    continue;
                                }
                                queue.add(item);
                            }
                        }
                        // The awaiter is fetched inside the lock, together with the queue update,
                        // and may be null.
                        expectedAwaiter = state.takeContinuation();
                    }
                }
                // The awaiter is resumed after the lock is released, so its continuation never
                // runs while state.lock is held.
                if (expectedAwaiter != null) {
                    Unit resultUnit = Unit.INSTANCE;
                    ((CancellableContinuation) expectedAwaiter).resumeWith(resultUnit);
                }
                return Unit.INSTANCE;
            }
            case 0x08: {
                final ContextMapHolder child = (ContextMapHolder) captured;
                // Folds one context element into a running count. result is the accumulator,
                // childCtx is the element from the emitting context, and owner is the element
                // stored under the same key in the captured map.
                int result = (Integer) argument1;
                final CoroutineContextElement childCtx = (CoroutineContextElement) argument2;
                final ContextKey blocked = childCtx.getKey();
                final CoroutineContextElement owner = child.elements.get(blocked);
                // For this key, the emitting job must descend from the collector's job. ChildScope
                // links are walked upward through their parent handles. The walk stops at the
                // expected job or at the first job that is not a ChildScope, and that job becomes
                // family.
                if (blocked == WidgetSettings2.KIND_16) {
                    ComposeJob expectedJob = (ComposeJob) owner;
                    ComposeJob current = (ComposeJob) childCtx;
                    ComposeJob family = null;
                    while (current != null) {
                        if (current == expectedJob || !(current instanceof ChildScope)) {
                            family = current;
                            break;
                        }
                        ChildScope walker = (ChildScope) current;
                        // A volatile read, so the latest parent handle written by any thread is
                        // seen.
                        ParentHandle handle = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(walker, ActiveJob.PARENT_HANDLE);
                        if (handle != null) {
                            current = handle.getParent();
                        } else {
                            current = null;
                        }
                    }
                    // A family other than the expected job means the emission came from a
                    // coroutine outside the collector's job, and IllegalStateException is thrown.
                    // With a null expected job, the check passes only if the walk ends without
                    // finding a job.
                    if (family != expectedJob) {
                        throw new IllegalStateException(new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ")
                                .append(family)
                                .append(", expected child of ")
                                .append(expectedJob)
                                .append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A passing check adds 1 only when an expected job exists.
                    if (expectedJob != null) {
                        result++;
                    }
                } else if (childCtx != owner) {
                    // For other keys, an element that differs from the stored one sets the
                    // sentinel Integer.MIN_VALUE, and a matching element adds 1. Two matching keys
                    // starting from 0 give 2.
                    result = Integer.MIN_VALUE;
                } else {
                    result += 1;
                }
                return Integer.valueOf(result);
            }
            case 0x09: {
                final SettleOwner owner = (SettleOwner) captured;
                final float currentValue = ((Float) argument1).floatValue();
                final float displacement = ((Float) argument2).floatValue();
                // Launches the settle animation in the owner's scope, starting from the current
                // value with the given displacement. TRUE is returned at once, without waiting for
                // the animation.
                BuildersKt.launch(owner.getScope(),
                        null,
                        null,
                        new SettleAnimation(owner, currentValue, displacement, null),
                        3);
                return Boolean.TRUE;
            }
            case 0x0A: {
                final DelayHolder holder = (DelayHolder) captured;
                final WidgetConfig config = (WidgetConfig) argument1;
                final DelayDuration delay = (DelayDuration) argument2;
                // The config is released before the new delay value is stored into the holder.
                config.release();
                holder.value = delay.value;
                return Unit.INSTANCE;
            }
            case 0x0B: {
                final SelectionRegistrar listener = (SelectionRegistrar) captured;
                final ReminderController provider = (ReminderController) argument1;
                final Context context = (Context) argument2;
                // With no selection, both text and handle stay null and are passed to the
                // scheduler as null.
                final Pair selection = listener.getSelectionPair();
                final AnnotatedText text = selection != null ? (AnnotatedText) selection.first : null;
                Handle handle = null;
                if (selection != null) {
                    handle = (Handle) selection.second;
                }
                // Schedules with the flag false, the selection parts, the listener's callback and
                // a ViewLambda of kind 5 built from the listener and context.
                ReminderScheduler.schedule(
                        provider,
                        context,
                        false,
                        text,
                        handle,
                        listener.selectionCallback,
                        new ViewLambda(5, listener, context)
                        );
                return Unit.INSTANCE;
            }
            case 0x0C: {
                final LongMath overscroll = (LongMath) captured;
                final BoundsProvider firstProvider = (BoundsProvider) argument1;
                final BoundsProvider secondProvider = (BoundsProvider) argument2;

                // Orders two items by position. Each box has a start and an end packed as two
                // 32-bit halves, x in the high half and y in the low half.
                final LongMath bounds1 = firstProvider.getBounds();
                final LongMath bounds2 = secondProvider.getBounds();
                long effectiveStart;
                long measured;
                if (bounds1 != null) {
                    // The start comes from plusWith on the captured offset. The end adds the
                    // integer size halves from getValue() to the start's float halves and repacks
                    // them with floatToRawIntBits.
                    effectiveStart = overscroll.plusWith(bounds1, 0L);
                    float floatX = Float.intBitsToFloat((int) (effectiveStart >> 32)) + (float) (int) (bounds1.getValue() >> 32);
                    float floatY = Float.intBitsToFloat((int) (effectiveStart & 0xFFFFFFFFL)) + (float) (int) (bounds1.getValue() & 0xFFFFFFFFL);
                    measured = (long) Float.floatToRawIntBits(floatX) << 32;
                    measured = measured | (Float.floatToRawIntBits(floatY) & 0xFFFFFFFFL);
                } else {
                    // An item without bounds gets a start and an end both packed as 0, an empty
                    // box at the origin.
                    effectiveStart = 0L;
                    measured = 0L;
                }
                long secondStart = 0L;
                long secondSpan;
                if (bounds2 != null) {
                    secondStart = overscroll.plusWith(bounds2, 0L);
                    float floatX2 = Float.intBitsToFloat((int) (secondStart >> 32)) + (float) (int) (bounds2.getValue() >> 32);
                    float floatY2 = Float.intBitsToFloat((int) (secondStart & 0xFFFFFFFFL)) + (float) (int) (bounds2.getValue() & 0xFFFFFFFFL);
                    secondSpan = (long) Float.floatToRawIntBits(floatX2) << 32;
                    secondSpan = secondSpan | (Float.floatToRawIntBits(floatY2) & 0xFFFFFFFFL);
                } else {
                    secondSpan = 0L;
                }
                // Heights come from the low halves of end minus start, widths from the high
                // halves.
                final float spanFirstY = Float.intBitsToFloat((int) (measured & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (effectiveStart & 0xFFFFFFFFL));
                final float spanFirstX = Float.intBitsToFloat((int) (measured >> 32)) - Float.intBitsToFloat((int) (effectiveStart >> 32));
                final float spanSecondY = Float.intBitsToFloat((int) (secondSpan & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (secondStart & 0xFFFFFFFFL));
                final float spanSecondX = Float.intBitsToFloat((int) (secondSpan >> 32)) - Float.intBitsToFloat((int) (secondStart >> 32));
                final float interY = Math.max(Float.intBitsToFloat((int) (effectiveStart & 0xFFFFFFFFL)),
                        Float.intBitsToFloat((int) (secondStart & 0xFFFFFFFFL)));
                // Vertical overlap of the two boxes, clamped to 0 when they do not meet.
                // intersectWidth below is the horizontal counterpart.
                final float intersectHeight = Math.max(0.0F,
                        Math.min(Float.intBitsToFloat((int) (measured & 0xFFFFFFFFL)),
                                Float.intBitsToFloat((int) (secondSpan & 0xFFFFFFFFL))) - interY);
                final float interX = Math.max(Float.intBitsToFloat((int) (effectiveStart >> 32)),
                        Float.intBitsToFloat((int) (secondStart >> 32)));
                final float intersectWidth = Math.max(0.0F,
                        Math.min(Float.intBitsToFloat((int) (measured >> 32)),
                                Float.intBitsToFloat((int) (secondSpan >> 32))) - interX);
                // Items sharing a row but not overlapping horizontally are ordered by x, all others by y
                boolean sameRow = intersectHeight >= (spanFirstY * 0.5F) || intersectHeight >= (spanSecondY * 0.5F);
                boolean horizontallyApart = intersectWidth < (spanFirstX * 0.5F) && intersectWidth < (spanSecondX * 0.5F);
                // For A at (0,0) and B at (120,10), both 100 by 50, the vertical overlap is 40, at
                // least half of 50. The horizontal overlap is 0, under half of both widths, so x
                // values 0 and 120 decide and the result is negative. With B at (0,60) instead,
                // there is no vertical overlap, so y values 0 and 60 decide.
                int compared = (sameRow && horizontallyApart)
                        ? Float.valueOf(Float.intBitsToFloat((int) (effectiveStart >> 32)))
                                .compareTo(Float.valueOf(Float.intBitsToFloat((int) (secondStart >> 32))))
                        : Float.valueOf(Float.intBitsToFloat((int) (effectiveStart & 0xFFFFFFFFL)))
                                .compareTo(Float.valueOf(Float.intBitsToFloat((int) (secondStart & 0xFFFFFFFFL))));
                return Integer.valueOf(compared);
            }
            case 0x0D: {
                final SingleSubscriptionFlowManager caller = (SingleSubscriptionFlowManager) captured;
                final Set<Object> eventData = (Set<Object>) argument1;
                final TraceSpan span = (TraceSpan) argument2;

                Object capturedSubscriber = null;
                // Only the decision is made under caller.lock. The subscription is signalled after
                // the lock is released.
                synchronized (caller.lock) {
                    final ArrayMapHolder buffer = caller.activeBuffer;
                    // With an active buffer, the eight-slot walk stops at the first filled element
                    // contained in the changed set; one hit is enough to signal.
                    if (buffer != null) {
                        Object[] keys = buffer.elements;
                        long[] bits = buffer.metadata;
                        final int limit = bits.length - 2;
                        if (limit >= 0) {
                            scan:
                            for (int idx = 0; ; idx++) {
                                long mask = bits[idx];
                                if (((~mask << 7) & mask & 0x8080808080808080L) != 0x8080808080808080L) {
                                    final int count = 8 - (~(idx - limit) >>> 31);
                                    for (int k2 = 0; k2 < count; k2++) {
                                        if ((mask & 0xFFL) < 128L && eventData.contains(keys[(idx << 3) + k2])) {
                                            capturedSubscriber = caller.subscription;
                                            break scan;
                                        }
                                        mask >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (idx == limit) {
                                    break;
                                }
                            }
                        }
                    } else if (CollectionsKt.containsAnyOf((Iterable) eventData, caller.pendingValue)) {
                        // Without a buffer, the pending value is tested against the changed set
                        // with containsAnyOf.
                        capturedSubscriber = caller.subscription;
                    }
                }
                if (capturedSubscriber != null) {
                    ((Subscription) capturedSubscriber).signal(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 0x0E: {
                final PendingNotifications registry = (PendingNotifications) captured;
                final Set<Object> keys = (Set<Object>) argument1;
                final TraceSpan context = (TraceSpan) argument2;
                Unit result = null;
                // Merges the changed keys into registry.pending without a lock. The merge is
                // computed from a snapshot and published with compareAndSet. Whenever another
                // thread has replaced the value, the work restarts from a fresh snapshot.
                retry:
                while (true) {
                    Object current = registry.pending.get();
                    final Collection materialized;
                    // Null pending takes the new set as is. A pending Set is merged with the new
                    // set through mergeSets, and a pending List is combined with the new keys
                    // through union.
                    if (current != null) {
                        if (current instanceof Set) {
                            final Set<Object>[] toMerge = new Set[]{(Set<Object>) current, keys};
                            materialized = (Collection) ListUtils.mergeSets(toMerge);
                        } else if (current instanceof List) {
                            Iterable iterable = (Iterable) ListUtils.toIterable(keys);
                            Collection currentList = (Collection) current;
                            final Collection union = CollectionsKt.union(iterable, currentList);
                            materialized = union;
                        } else {
                            // A pending value of any other type logs a warning and calls
                            // throwUnexpected. If that call returns, the loop ends with result
                            // still null.
                            Logs.warn("Unexpected notification");
                            CollectionsKtHelper.throwUnexpected();
                            break;
                        }
                    } else {
                        materialized = (Collection<Object>) keys;
                    }
                    final Object candidate = materialized;
                    // Retries the same exchange while pending still holds the snapshot. As soon as
                    // it holds something else, control jumps back to rebuild the merge.
                    while (!registry.pending.compareAndSet(current, candidate)) {
                        if (registry.pending.get() != current) {
                            continue retry;
                        }
                    }
                    // onChanged is invoked with a NotificationUpdate of kind 4 only when the
                    // registry reports itself dirty after the publish.
                    if (registry.isDirty()) {
                        registry.onChanged.invoke(new NotificationUpdate(4, registry));
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                return result;
            }
            case 0x0F: {
                final char[] targets = (char[]) captured;
                final CharSequence text = (CharSequence) argument1;
                final int index = (Integer) argument2;
                text.getClass();
                // Finds the first position at or after index holding any of the captured
                // characters. A hit becomes Pair(position, 1), since each match spans one char; no
                // hit gives null.
                final int idx = Strings.indexOfAny(text, targets, index, false);
                return idx < 0 ? null : new Pair(Integer.valueOf(idx), Integer.valueOf(1));
            }
            case 0x10: {
                final java.util.List<String> variants = (java.util.List<String>) captured;
                final CharSequence data = (CharSequence) argument1;
                int start = (Integer) argument2;
                data.getClass();
                // Finds the earliest position at or after start where one of the captured strings
                // occurs. The result is Pair(position, matched length), or null.
                String winner = null;
                int foundAt = 0;
                final Collection<String> pool = variants;
                // With other than exactly one candidate, each position is tried against every
                // candidate in iteration order. At a given position the first listed match wins,
                // even if a longer candidate also matches. An empty list never matches and yields
                // null.
                if (pool.size() != 1) {
                    // A negative start is treated as 0, in this branch only.
                    start = start < 0 ? 0 : start;
                    final IntProgression progression = new SteppedRange(start,
                            data.length(), 1);
                    final int step = progression.step;
                    final int finish = progression.last;
                    traversal:
                    {
                        // A String input uses String.regionMatches, which is case-sensitive and
                        // returns false when the region runs past the end. Other CharSequences use
                        // Strings.regionMatchesAt with its flag false.
                        if (data instanceof String == false) {
                            // When the progression is empty, because start is past finish for a
                            // positive step or the step is zero, the search ends with winner null.
                            if (step > 0) {
                                if (start <= finish) {
                                    /**/
                                } else {
                                    break traversal;
                                }
                            } else {
                                if (step < 0) {
                                    if (finish <= start) {
                                        /**/
                                    } else {
                                        break traversal;
                                    }
                                } else {
                                    break traversal;
                                }
                            }
                            // Example: candidates ["ab", "a"] searched in "xab" from 0 fail at
                            // position 0. At position 1, "ab" matches before "a" is tried, giving
                            // Pair(1, 2).
                            for (int cursor = start; ; cursor += step) {
                                Iterator<String> iterator = pool.iterator();
                                while (iterator.hasNext()) {
                                    final String value = iterator.next();
                                    final boolean matched = Strings.regionMatchesAt(value, 0,
                                            data, cursor, value.length(), false);
                                    if (!matched) {
                                        continue;
                                    } else {
                                        winner = value;
                                        break;
                                    }
                                }
                                if (winner != null) {
                                    foundAt = cursor;
                                    break;
                                }
                                // The cursor stops after it has tested finish, the progression's
                                // last value.
                                if (cursor != finish) {
                                } else {
                                    break;
                                }
                            }
                        } else {
                            if (step > 0) {
                                if (start <= finish) {
                                    /**/
                                } else {
                                    break traversal;
                                }
                            } else {
                                if (step < 0) {
                                    if (finish <= start) {
                                        /**/
                                    } else {
                                        break traversal;
                                    }
                                } else {
                                    break traversal;
                                }
                            }
                            for (int cursor = start; ; cursor += step) {
                                Iterator<String> iterator = pool.iterator();
                                while (iterator.hasNext()) {
                                    final String value = iterator.next();
                                    final boolean matched = value.regionMatches(0,
                                            (String) data, cursor, value.length());
                                    if (!matched) {
                                        continue;
                                    } else {
                                        winner = value;
                                        break;
                                    }
                                }
                                if (winner != null) {
                                    foundAt = cursor;
                                    break;
                                }
                                if (cursor != finish) {
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    String solo;
                    Iterable<String> cast = pool;
                    // A single candidate is taken from a List as its last element, or from any
                    // other collection by iteration. The helper failures cover an empty or a
                    // multi-element collection.
                    if (cast instanceof List) {
                        solo = (String) CollectionsKt.lastElement((List<String>) cast);
                    } else {
                        Iterator<String> itr = cast.iterator();
                        if (itr.hasNext()) {
                            solo = itr.next();
                            if (itr.hasNext()) {
                                CoroutineErrors.failIllegalState("Collection has more than one element.");
                                return null;
                            }
                        } else {
                            Preconditions2.fail("Collection is empty.");
                            return null;
                        }
                    }
                    String pattern = solo;
                    // The single candidate is searched with Strings.indexOf from the unclamped
                    // start. A non-negative result sets the position and the candidate's length.
                    final int idx = Strings.indexOf(data, pattern, start, false, 4);
                    if (idx >= 0) {
                        winner = pattern;
                        foundAt = idx;
                    }
                }
                return winner != null ? new Pair(Integer.valueOf(foundAt), Integer.valueOf(winner.length())) : null;
            }
            case 0x11: {
                final TextClassification intent = (TextClassification) captured;
                final Composer context = (Composer) argument1;
                final Integer slot = (Integer) argument2;
                slot.getClass();
                // The label is read inside a group with a fixed key that is closed before
                // returning. String.valueOf turns a null label into "null".
                context.startGroup(950061013);
                String stringLabel = String.valueOf(intent.getLabel());
                context.endGroup(false);
                return stringLabel;
            }
            case 0x12: {
                final RemoteAction action = (RemoteAction) captured;
                final Composer ctx = (Composer) argument1;
                final Integer pos = (Integer) argument2;
                pos.getClass();
                ctx.startGroup(-1376593684);
                // The title is converted with toString() inside its own group and returned as the
                // result.
                String output = action.getTitle().toString();
                ctx.endGroup(false);
                return output;
            }
            case 0x13: {
                final ViewStateOwner target3 = (ViewStateOwner) captured;
                final Composer sink = (Composer) argument1;
                final Integer offset = (Integer) argument2;
                offset.getClass();
                final int mask = NotificationSettingsKt.interleaveBits(1);
                // The fixed mask goes first and the composer second, the reverse of the static
                // render helpers.
                target3.render(mask, sink);
                return Unit.INSTANCE;
            }
            case 0x14: {
                final TopSettingActivity stack = (TopSettingActivity) captured;
                final Composer parent = (Composer) argument1;
                final int signal = (Integer) argument2;
                final int flag = TopSettingActivity.DEFAULT_FLAG;
                // When the body runs, the settings screen receives the activity, its labels view
                // model and its billing view model.
                if (parent.shouldExecute(signal & 1, (signal & 3) != 2)) {
                    final Labels labels = (Labels) stack.mainViewModel.getValue();
                    final BillingViewModel billingViewModel = (BillingViewModel) stack.billingViewModel.getValue();
                    SettingsUiHelpers.DebugSettingsScreen(stack, labels, billingViewModel, parent, 0);
                } else {
                    parent.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0x15: {
                final ShortcutScreen rendererRef = (ShortcutScreen) captured;
                final Composer out = (Composer) argument1;
                final Integer slotIndex = (Integer) argument2;
                slotIndex.getClass();
                // This branch and the next pass interleaveBits(7), not 1, to their render helpers.
                final int mask = NotificationSettingsKt.interleaveBits(7);
                ShortcutScreenRenderer.render(rendererRef, out, mask);
                return Unit.INSTANCE;
            }
            case 0x16: {
                final TraceItem trace = (TraceItem) captured;
                final Composer parent = (Composer) argument1;
                final Integer marker = (Integer) argument2;
                marker.getClass();
                final int mask = NotificationSettingsKt.interleaveBits(7);
                TraceUtil.render(trace, parent, mask);
                return Unit.INSTANCE;
            }
            case 0x17: {
                final UnreadActivity host = (UnreadActivity) captured;
                final Composer composer = (Composer) argument1;
                final int change = (Integer) argument2;
                final int flags = UnreadActivity.UNUSED_CONSTANT;
                if (composer.shouldExecute(change & 1, (change & 3) != 2)) {
                    final Labels labels = (Labels) host.settingsViewModelDelegate.getValue();
                    final ObserverHolder holder = host.getUnreadCache();
                    // The navigation callback is remembered per unread-cache holder. A new
                    // ActionDispatcher bound to the holder's onNavControllerReady method is made
                    // only when the holder changed or nothing is remembered.
                    final boolean treeChanged = composer.changed(holder);
                    Object callback = null;
                    final Composer operator = composer;
                    callback = operator.rememberedValue();
                    if (treeChanged || callback == ComposerDefaults.EMPTY) {
                        final ActionDispatcher dispatcher = new ActionDispatcher(1,
                                holder, ObserverHolder.class,
                                "onNavControllerReady",
                                "onNavControllerReady(Landroidx/navigation/NavHostController;)V",
                                0, 19);
                        operator.updateRememberedValue(dispatcher);
                        callback = dispatcher;
                    }
                    final Function1 wiring = (Function1) (CastFunction) callback;
                    // Renders the scaffold with the labels, the remembered navigation callback and
                    // a remembered content lambda built from UnreadScreenCallbacks for this host.
                    ScaffoldHost.render(labels, wiring,
                            AdAudioController.rememberLambda(1214042952, new UnreadScreenCallbacks(host), operator),
                            operator, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0x18: {
                final WidgetSettingsRender surface = (WidgetSettingsRender) captured;
                final Composer renderer = (Composer) argument1;
                final Integer slotIndex = (Integer) argument2;
                slotIndex.getClass();
                // Same null check and fixed mask as the other render branches, here applied to the
                // widget settings surface.
                final int mask = NotificationSettingsKt.interleaveBits(1);
                WidgetSettingsRenderer.render(surface, renderer, mask);
                return Unit.INSTANCE;
            }
            case 0x19: {
                final IntRangeMapper dim = (IntRangeMapper) captured;
                final IntSizeKt input = (IntSizeKt) argument1;
                final LayoutDirection direction = (LayoutDirection) argument2;
                // Only the width, the high 32 bits, is mapped. The result goes into the high half
                // with a zero low half, so a mapped value of 50 packs as x = 50, y = 0.
                final int width = (int) (input.packedValue >> 32);
                return new PackedSize((long) dim.map(0, width, direction) << 32);
            }
            case 0x1A: {
                final LongMapper h = (LongMapper) captured;
                final IntSizeKt dims = (IntSizeKt) argument1;
                final LayoutDirection direction = (LayoutDirection) argument2;
                // Only the height, the low 32 bits, is mapped, and the mask keeps the result in
                // the low half with a zero high half. The layout direction is not passed on.
                final int height = (int) (dims.packedValue & 0xFFFFFFFFL);
                return new PackedSize(h.map(0, height) & 0xFFFFFFFFL);
            }
            case 0x1B: {
                final LongRangeMapper bounds = (LongRangeMapper) captured;
                final IntSizeKt payload = (IntSizeKt) argument1;
                final LayoutDirection layout = (LayoutDirection) argument2;
                // The whole packed size and the layout direction go to the mapper, and its packed
                // result is wrapped unchanged.
                final long measured = bounds.map(0L, payload.packedValue, layout);
                return new PackedSize(measured);
            }
            case 0x1C: {
                final com.inmobi.media.d6 host = (com.inmobi.media.d6) captured;
                final String tag = (String) argument1;
                final Map payload = (Map) argument2;
                // Passes the captured host, the string tag and the map straight to the static a
                // method, and returns its result as is.
                return com.inmobi.media.d6.a(host, tag, payload);
            }
            default: {
                // Every kind above 0x1C lands here. The captured object is cast to hb and
                // forwarded, with the string and map arguments, to hb's static a method.
                return com.inmobi.media.hb.a((com.inmobi.media.hb) captured, (String) argument1, (Map) argument2);
            }
        }
    }
}
