package unnamed;

import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.consent_sdk.zzaf;
import com.cylano.app.billing.BillingStatus;
import com.cylano.app.notification_organizer.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import sun.misc.Unsafe;

/**
 * Holder for static state and functions only; it declares no instance members.
 */
public abstract class BillingComposeKt {
    /**
     * Two marker objects that differ only in the integer they are built with (0 and 1); callers
     * are expected to compare them by identity.
     */
    public static final SentinelValue firstSentinel = new SentinelValue(0);
    public static final SentinelValue secondSentinel = new SentinelValue(1);
    /**
     * These three keyed lambdas are assigned in the static block below, each pairing a content
     * lambda with a fixed integer key and a false flag.
     */
    public static final KeyedComposableLambda sectionLambda;
    public static final KeyedComposableLambda detailLambda;
    public static final KeyedComposableLambda rowLambda;
    public static final CoroutineMarker coroutineSuspended;
    public static final DefaultRegistry defaultRegistry;
    public static final TaggedValue taggedValue;
    /**
     * Created once in the static initializer and shared through this field.
     */
    public static final zzaf consentState;

    static {
        // Each content lambda is built with a variant number, which selects which body it runs,
        // before being wrapped with its own fixed key.
        SectionContentLambda sectionContent = new SectionContentLambda(5);
        sectionLambda = new KeyedComposableLambda(sectionContent, false, 1862941817);
        SectionContentLambda detailContent = new SectionContentLambda(6);
        detailLambda = new KeyedComposableLambda(detailContent, false, 540374297);
        RowContentLambda rowContent = new RowContentLambda(18);
        rowLambda = new KeyedComposableLambda(rowContent, false, 527555035);
        // The shared suspended-coroutine marker is re-exported here so callers can compare against
        // it by identity.
        coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED;
        defaultRegistry = new DefaultRegistry();
        taggedValue = new TaggedValue(18);
        consentState = new zzaf();
    }

    /**
     * Builds layout constraints for text from its measured width: the first and third arguments
     * are fixed at zero, the last is the incoming max height, and the second is the width worked
     * out below.
     */
    public static final long computeIntrinsicWidth(float width, int overflow, long constraints, boolean softWrap) {
        int maxWidth;
        // Width is treated as unbounded when the text neither soft-wraps nor uses overflow mode 2,
        // 4 or 5, or when the incoming constraints have no bounded width. For example, softWrap
        // false with overflow 1 gives Integer.MAX_VALUE whatever the constraints hold.
        if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !LimitsKt.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            // Soft-wrapping text, or text with one of those three overflow modes, inside a bounded
            // width is limited to the incoming maximum.
            maxWidth = LimitsKt.maxWidth(constraints);
        }
        // When min width equals the chosen max width the width is fixed and used as is. Otherwise
        // the measured width is rounded up and clamped: width 120.3 with min 0 and max 100 gives
        // ceil 121, clamped to 100.
        return ConstraintsFactory.create(0, LimitsKt.minWidth(constraints) != maxWidth
                ? UtilsKt.coerceIn(MbsUtils.ceilToInt(width), LimitsKt.minWidth(constraints), maxWidth)
                : maxWidth, 0, LimitsKt.maxHeight(constraints));
    }

    /**
     * Turns a (regular, discount) price-string pair into what a plan card shows: the price to
     * display and, where a discount applies, the original price next to it.
     */
    public static final PriceSpan toPriceSpan(ValuePair prices, boolean discounted) {
        String regularPrice = (String) prices.first;
        // Blank strings count as missing, so an all-whitespace price from the store is dropped
        // instead of displayed.
        if (regularPrice == null || StringUtils.isBlank(regularPrice)) {
            regularPrice = null;
        }
        String discountPrice = (String) prices.second;
        if (discountPrice == null || StringUtils.isBlank(discountPrice)) {
            discountPrice = null;
        }
        // The discount takes effect only when requested and a discount string exists; the regular
        // price then becomes the original price. For ("500", "300") with discounted true the
        // result is price "300" and original "500".
        if (discounted && discountPrice != null) {
            return new PriceSpan(discountPrice, regularPrice);
        }
        // No discount requested, or none available: show the regular price, which may itself be
        // null, and no original price.
        return new PriceSpan(regularPrice, null);
    }

    /**
     * Formats a countdown as hours and minutes through a compact string resource that takes two
     * arguments.
     */
    public static final String formatRemainingTime(Context context, long remainingMillis) {
        // Zero or negative remaining time yields an empty string, so an expired countdown shows no
        // label.
        if (remainingMillis <= 0L) {
            return "";
        }
        Object[] args = new Object[2];
        // Integer division: 5,400,000 ms gives 1 hour, and the remainder 1,800,000 ms divided by
        // 60,000 gives 30 minutes, formatted as hours 1 and minutes 30.
        int hours = (int) (remainingMillis / 3600000L);
        int minutes = (int) (remainingMillis % 3600000L / 60000L);
        args[0] = hours;
        args[1] = minutes;
        String string = context.getString(R.string.billing_label_remain_time_compact, args);
        // getClass dereferences the result so a null from getString fails right here.
        string.getClass();
        return string;
    }

    // Claims a reusable task from the dispatched frame when one is parked there, otherwise creates a new one.
    public static final CancellableTask obtainCancellableTask(ContinuationRef delegate) {
        // Delegates that are not dispatched frames never hold a parked task, so they always get a
        // fresh task built in mode 1.
        if (!(delegate instanceof DispatchedFrame)) {
            return new CancellableTask(1, delegate);
        }
        DispatchedFrame frame = (DispatchedFrame) delegate;
        // Offset of the frame's reusable-task slot, read and written directly through Unsafe
        // below.
        long offset = DispatchedFrame.REUSABLE_OFFSET;
        Unsafe unsafe;
        CancellableTask reused;
        CancellableTask claimed;
        // Loops until the slot yields a decision: empty means mark it claimed and build a new
        // task; a parked task means take it by compare-and-swap; the claimed marker or a Throwable
        // means read again.
        claim: while (true) {
            unsafe = UnsafeHolder.UNSAFE;
            // Volatile read so that a task parked by another thread is seen before the claim is
            // attempted.
            Object state = unsafe.getObjectVolatile(frame, offset);
            reused = null;
            SymbolToken claimedMarker = DispatchMarkers.REUSABLE_CLAIMED;
            // Empty slot: write the claimed marker and leave the loop with nothing claimed, which
            // leads to a new mode-2 task at the end.
            if (state == null) {
                unsafe.putObjectVolatile(frame, offset, claimedMarker);
                claimed = null;
                break;
            }
            // A parked task is swapped for the claimed marker atomically; while the CAS fails and
            // the slot still holds the same task it is retried, and if the slot has changed the
            // outer loop reads it again.
            if (state instanceof CancellableTask) {
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    if (unsafe.compareAndSwapObject(frame, DispatchedFrame.REUSABLE_OFFSET, state, claimedMarker)) {
                        claimed = (CancellableTask) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(frame, offset) == state);
                continue;
            }
            // Any value other than null, a task, the claimed marker or a Throwable is reported as
            // an inconsistent state, and null is returned.
            if (state != claimedMarker && !(state instanceof Throwable)) {
                StateErrors.illegalState(state, "Inconsistent state ");
                return null;
            }
        }
        // A claimed task is reused only if it was not completed with an idempotent resume token;
        // such a task detaches its child and a new one is built instead.
        if (claimed != null) {
            long stateOffset = CancellableTask.STATE_OFFSET;
            Object state = unsafe.getObjectVolatile(claimed, stateOffset);
            if (state instanceof CompletedState && ((CompletedState) state).idempotentResume != null) {
                claimed.detachChild();
            } else {
                // Reuse resets the task's decision field and puts its state back to Active so it
                // behaves like a newly created task.
                unsafe.putIntVolatile(claimed, CancellableTask.DECISION_OFFSET, 536870911);
                unsafe.putObjectVolatile(claimed, stateOffset, ActiveState.INSTANCE);
                reused = claimed;
            }
            if (reused != null) {
                return reused;
            }
        }
        // Reached when nothing was claimed or the claimed task could not be reused; mode 2 marks a
        // task that can later be parked for reuse.
        return new CancellableTask(2, delegate);
    }

    /**
     * Builds an Intent for the declared parent of the given activity, or returns null when none is
     * declared; lookup failures surface as NameNotFoundException.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName name)
            throws PackageManager.NameNotFoundException {
        // The parent name is already fully qualified here, because getParentActivityName expands
        // names that start with a dot.
        String parentName = getParentActivityName(context, name);
        if (parentName == null) {
            return null;
        }
        ComponentName parent = new ComponentName(name.getPackageName(), parentName);
        // A parent with no parent of its own is the top of the chain, so it is launched as a main
        // activity; otherwise a plain intent aimed at the component is returned.
        if (getParentActivityName(context, parent) == null) {
            return Intent.makeMainActivity(parent);
        }
        return new Intent().setComponent(parent);
    }

    /**
     * Resolves an activity's parent name, preferring the manifest attribute and falling back to
     * the support-library meta-data key.
     */
    public static String getParentActivityName(Context context, ComponentName name)
            throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager()
                .getActivityInfo(name, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivityName = activityInfo.parentActivityName;
        // The platform attribute wins, so the meta-data entry is read only when the attribute is
        // absent.
        if (parentActivityName != null) {
            return parentActivityName;
        }
        // Without meta-data, or without the key in it, there is no parent and null is returned.
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot marks a name relative to the package: ".Settings" becomes the context's
        // package name followed by ".Settings". The context's package is used here, not the
        // component's package.
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }

    /**
     * Wraps the block in a modifier element; the block is stored, not invoked.
     */
    public static final UiModifier lambdaModifier(Lambda1 block) {
        return new LambdaModifierElement(block);
    }

    /**
     * Appends a two-float element after the given modifier, so it applies after whatever the chain
     * already holds.
     */
    public static final UiModifier thenFloatPair(UiModifier modifier, float first, float second) {
        return modifier.then(new FloatPairElement(first, second));
    }

    /**
     * Shortcut for the pair (0, -1).
     */
    public static UiModifier thenDefaultFloatPair(ChainedModifier modifier) {
        return thenFloatPair(modifier, 0.0F, -1.0F);
    }

    /**
     * Removes and returns the last node, which makes the stack last-in first-out; a null or empty
     * stack gives null instead of throwing.
     */
    public static final ModifierNode popLast(NodeStack stack) {
        if (stack != null) {
            int size = stack.size;
            // Size is read once and decremented to reach the last index; removeAt shifts nothing
            // because the slot removed is the last one.
            if (size != 0) {
                size--;
                return (ModifierNode) stack.removeAt(size);
            }
        }
        return null;
    }

    /**
     * Maps the 4-bit FLAC block-size code to a sample count, reading extra header bytes from the
     * reader for codes 6 and 7; returns -1 for codes that are reserved or out of range.
     */
    public static int resolveBlockSize(int blockSizeKey, ByteReader reader) {
        switch (blockSizeKey) {
            // Code 1 is the fixed size of 192 samples.
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                // Codes 2 to 5 double from 576: the shift is applied to (code - 2), giving 576,
                // 1152, 2304 and 4608.
                return 576 << blockSizeKey - 2;
            case 6:
                // Code 6 stores size minus one in one extra byte, so a byte of 255 means 256
                // samples; this moves the reader forward.
                return reader.readUnsignedByte() + 1;
            case 7:
                // Code 7 stores size minus one in two extra bytes, so up to 65536 samples.
                return reader.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // Codes 8 to 15 double from 256: code 8 gives 256 and code 15 gives 256 << 7,
                // which is 32768.
                return 256 << blockSizeKey - 8;
            default:
                // Code 0 and anything outside 0 to 15 are not valid sizes.
                return -1;
        }
    }

    /**
     * Schedules a NodeInvalidator for the node's layout node under its semantics id; it does
     * nothing for deactivated nodes, when the context is disabled, or when no owner is set.
     */
    public static final void invalidateLayerNode(NodeDelegate delegate) {
        LayoutTreeNode layoutNode = requireLayoutNode(delegate);
        // requireLayoutNode has already thrown if the node is not attached, so everything from
        // here on has a coordinator.
        if (!layoutNode.isDeactivated) {
            NodeContext nodeContext = (NodeContext) NodeRegistry.requireOwner(layoutNode);
            if (NodeContext.isEnabled()) {
                NodeOwner nodeOwner = nodeContext.nodeOwner;
                if (nodeOwner != null) {
                    // The invalidation is scheduled, not run inline, and is keyed by semanticsId,
                    // so it runs later on the host's scheduler.
                    nodeOwner.host.scheduler.schedule(layoutNode.semanticsId, new NodeInvalidator(nodeOwner, layoutNode));
                }
            }
        }
    }

    /**
     * Picks which coordinator serves this node for a given node kind.
     */
    public static final CoordinatorNode findCoordinatorFor(NodeDelegate delegate, int kind) {
        CoordinatorNode coordinator = ((ModifierNode) delegate).node.coordinator;
        coordinator.getClass();
        // The node's own coordinator is used unless this node is that coordinator's tail and the
        // kind covers the node itself; in that case the wrapped coordinator is returned instead.
        if (coordinator.tail() != delegate || !NodeKindFlags.includesSelf(kind)) {
            return coordinator;
        }
        // getClass fails fast if the tail case has no wrapped coordinator.
        CoordinatorNode wrapped = coordinator.wrapped;
        wrapped.getClass();
        return wrapped;
    }

    /**
     * Returns the coordinator that acts as this node's layout coordinates after checking that both
     * the node and that coordinator's tail are attached.
     */
    public static final CoordinatorNode requireLayoutCoordinates(NodeDelegate delegate) {
        // Checked first because findCoordinatorFor dereferences the node's coordinator, which a
        // detached node may not have.
        if (!((ModifierNode) delegate).node.isAttached) {
            NodeCheckLogger.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        // Kind 2 is passed to findCoordinatorFor, which may move to the wrapped coordinator when
        // this node is the tail.
        CoordinatorNode coordinator = findCoordinatorFor(delegate, 2);
        if (!coordinator.tail().isAttached) {
            NodeCheckLogger.fail("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * Walks from a modifier node to its layout node through the coordinator; the coordinator is
     * null for a node that is not attached.
     */
    public static final LayoutTreeNode requireLayoutNode(NodeDelegate delegate) {
        CoordinatorNode coordinator = ((ModifierNode) delegate).node.coordinator;
        // Throws IllegalState-style errors built by PrefKeyFactory instead of letting a null
        // coordinator fail later.
        if (coordinator == null) {
            throw PrefKeyFactory.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /**
     * Same as requireLayoutNode plus a check that the layout node has an owner, throwing when it
     * does not.
     */
    public static final NodeOwnerView requireOwner(NodeDelegate delegate) {
        NodeOwnerView owner = requireLayoutNode(delegate).owner;
        if (owner == null) {
            throw PrefKeyFactory.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Reads one colour attribute from the context's theme, with an optional lazy fallback.
     */
    public static int resolveThemeColor(ThemeContext themeContext, Integer attr, ColorProvider fallback, int mask) {
        // Bit 4 of the mask drops the fallback argument, so a caller with that bit set gets the
        // raw theme colour.
        if ((mask & 4) != 0) {
            fallback = null;
        }
        Context context = themeContext.context;
        context.getClass();
        // A single-entry attribute array, so the colour is read at index 0.
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr.intValue()});
        try {
            int color = array.getColor(0, 0);
            // A colour of 0 is treated as missing and replaced by the fallback when one exists, so
            // a theme colour that really is 0 (fully transparent black) also takes the fallback.
            if (color != 0 || fallback == null) {
                return color;
            }
            return ((Number) fallback.invoke()).intValue();
        } finally {
            // Recycled in finally so the TypedArray is returned even if the fallback throws.
            array.recycle();
        }
    }

    /**
     * Returns the full printStackTrace output, including any causes and suppressed errors that
     * printStackTrace writes, as one string.
     */
    public static String throwableToString(Throwable error) {
        error.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        error.printStackTrace(printWriter);
        // Flushed before reading so that text still buffered in the PrintWriter reaches the
        // StringWriter.
        printWriter.flush();
        String trace = stringWriter.toString();
        trace.getClass();
        return trace;
    }

    /**
     * Formats a radius packed as two floats: the high 32 bits hold x and the low 32 bits hold y.
     */
    public static String cornerRadiusToString(long packed) {
        // Shifting right by 32 and casting keeps only the high word.
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 0xffffffffL);
        // Equal axes are printed in circular form; because float == is false for NaN, a NaN radius
        // always takes the elliptical branch.
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + StringFormatter.formatDecimal(Float.intBitsToFloat(xBits)) + ")";
        }
        return "CornerRadius.elliptical(" + StringFormatter.formatDecimal(Float.intBitsToFloat(xBits)) + ", "
                + StringFormatter.formatDecimal(Float.intBitsToFloat(yBits)) + ")";
    }

    // Wraps the error when credential-encrypted storage is still locked for the current user.
    public static final Exception wrapDirectBootException(String directory, FileNotFoundException e) {
        // Stays false unless the system property confirms that credential-encrypted storage is
        // available for the current user.
        boolean unlocked = false;
        try {
            // SystemProperties is a hidden class, so it is reached by reflection; any failure in
            // this block is attached to e as a suppressed error, and unlocked stays false.
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            method.getClass();
            int userId;
            try {
                // The current user id is read by writing the UserHandle into a Parcel and reading
                // back its first int.
                Parcel parcel = Parcel.obtain();
                parcel.getClass();
                android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                userId = parcel.readInt();
            } catch (Throwable readError) {
                // If the id cannot be read, user 0 is assumed and the property check continues
                // with it.
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                userId = 0;
            }
            // Reads "sys.user.<id>.ce_available" with "false" as the default, so a missing
            // property counts as locked.
            Object value = method.invoke(null, "sys.user." + userId + ".ce_available", "false");
            value.getClass();
            unlocked = ((String) value).equals("true");
        } catch (Throwable error) {
            addSuppressedSafely(e, error);
        }
        // With storage unlocked, or with no directory to probe, the original exception is returned
        // unchanged.
        if (unlocked || directory == null) {
            return e;
        }
        // Probe file next to the target: any leftover copy is deleted first so createNewFile tests
        // a real write.
        File file = new File(directory, "siblingTestFile.txt");
        if (file.exists()) {
            file.delete();
        }
        try {
            // If creating the file fails with an IOException, the directory cannot be written and
            // the error is wrapped as DirectBootUnavailableException.
            file.createNewFile();
        } catch (IOException ioError) {
            return new DirectBootUnavailableException(e);
        } finally {
            // The probe is deleted whether or not creation succeeded, so no test file is left
            // behind.
            file.delete();
        }
        return e;
    }

    /**
     * Shows a prompt card built from the state's message and its primary and secondary flags, with
     * three click handlers; it draws nothing when no Activity is provided.
     */
    public static final void ShowPromptCard(PromptState state, boolean enabled, PromptActions actions,
            ComposeContext composer, int changed) {
        state.getClass();
        actions.getClass();
        composer.startRestartGroup(357246053);
        // Each argument gets a three-bit slot: 4, 32 or 256 marks it changed and 2, 16 or 128
        // marks it unchanged, combined with the caller's changed bits.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16)
                | (composer.changedInstance(actions) ? 256 : 128);
        ScopeUpdate scope;
        PromptCardRestart restart;
        // The body runs unless bit 0 is clear and all three slots read unchanged: 2 | 16 | 128 =
        // 146, which is exactly the masked value that allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            View view = (View) composer.consume(LocalProviders.LOCAL_VIEW);
            Activity activity = (Activity) composer.consume(ActivityLocals.LOCAL_ACTIVITY);
            // Without an Activity the group is closed at once and a restart lambda (variant 0) is
            // stored so the card can try again when recomposed.
            if (activity == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PromptCardRestart(state, enabled, actions, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // The coroutine scope is created once and cached, so launches from the click handler
            // outlive single recompositions.
            Object scopeValue = composer.rememberedValue();
            ComposeKey empty = SlotDefaults.EMPTY;
            if (scopeValue == empty) {
                scopeValue = AnimationScopeProvider.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            ScopeHandle coroutineScope = (ScopeHandle) scopeValue;
            String message = state.message;
            boolean showPrimary = state.showPrimary;
            boolean showSecondary = state.showSecondary;
            // The first click handler is rebuilt only when the view or the actions object changes;
            // otherwise the cached lambda is reused.
            boolean firstChanged = composer.changedInstance(view) | composer.changedInstance(actions);
            Object firstClick = composer.rememberedValue();
            if (firstChanged || firstClick == empty) {
                firstClick = new PromptClickLambda(view, actions, 0);
                composer.updateRememberedValue(firstClick);
            }
            Lambda0 onFirstClick = (Lambda0) firstClick;
            // The launch handler also captures the coroutine scope and the activity, so a change
            // in any of the four rebuilds it.
            boolean launchChanged = composer.changedInstance(view) | composer.changedInstance(actions)
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(activity);
            Object launchClick = composer.rememberedValue();
            if (launchChanged || launchClick == empty) {
                PromptLaunchLambda launchLambda = new PromptLaunchLambda((Object) view, (Object) coroutineScope,
                        (Object) actions, (Object) activity, 0);
                composer.updateRememberedValue(launchLambda);
                launchClick = launchLambda;
            }
            Lambda0 onLaunchClick = (Lambda0) launchClick;
            boolean secondChanged = composer.changedInstance(view) | composer.changedInstance(actions);
            Object secondClick = composer.rememberedValue();
            if (secondChanged || secondClick == empty) {
                // Same handler type as the first one, with variant 1 selecting the second action.
                secondClick = new PromptClickLambda(view, actions, 1);
                composer.updateRememberedValue(secondClick);
            }
            // Shifting left by 6 and masking with 0x1c00 moves the enabled argument's slot (bits
            // 0x70) to bits 0x1c00, the slot of promptCard's fourth parameter, which is enabled.
            StringFormatter.promptCard(message, showPrimary, showSecondary, enabled, onFirstClick, onLaunchClick,
                    (Lambda0) secondClick, composer, dirty << 6 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after a normal run or a skip; variant 1 of the restart lambda marks this path.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PromptCardRestart(state, enabled, actions, changed, 1);
        scope.block = restart;
    }

    /**
     * Single-selection app picker built on ShowAppFilterList, with multi-select and grouping of
     * selected apps both off.
     */
    public static final void ShowSingleAppSelectDialog(boolean visible, String selectedPackage, String searchText,
            Lambda0 onDismiss, Lambda1 onSelected, ComposeContext composer, int changed) {
        searchText.getClass();
        onDismiss.getClass();
        onSelected.getClass();
        composer.startRestartGroup(-1809975536);
        // The second slot tracks the literal false passed as multiSelect, so it always reads
        // unchanged after the first run.
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed | (composer.changedBoolean(false) ? 32 : 16);
        String selection = selectedPackage;
        // Change bits for the selected package and the search text go into the third and fourth
        // slots (256/128 and 2048/1024).
        int dirtyArgs = dirty | (composer.changed(selectedPackage) ? 256 : 128)
                | (composer.changed(searchText) ? 2048 : 1024);
        // Callback slots are checked only when the caller left them at zero, meaning it gave no
        // change information for them.
        if ((changed & 0x6000) == 0) {
            dirtyArgs |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyArgs |= composer.changedInstance(onSelected) ? 131072 : 65536;
        }
        int changedFlag = 1;
        // 0x12493 covers bit 0 and the low bit of the first five slots; 74898 is the value when
        // all five read unchanged, which is the only case that skips.
        if (composer.shouldExecute(dirtyArgs & 1, (0x12493 & dirtyArgs) != 74898)) {
            // A null or empty package name means nothing is selected, and the empty set is passed
            // on.
            if (selectedPackage == null || selectedPackage.length() <= 0) {
                selection = null;
            }
            // One selected package becomes a one-element set because the list compares apps
            // against a set.
            Set selected = selection != null ? UtilsKt.setOf(selection) : EmptySetHolder.INSTANCE;
            Object rowValue = composer.rememberedValue();
            ComposeKey empty = SlotDefaults.EMPTY;
            if (rowValue == empty) {
                rowValue = new AppRowLambda(4);
                composer.updateRememberedValue(rowValue);
            }
            Lambda2 itemContent = (Lambda2) rowValue;
            // Only the changed value (131072) of the onSelected slot forces a new wrapper;
            // otherwise a cached wrapper is reused.
            int selectedChanged = (0x70000 & dirtyArgs) != 131072 ? 0 : changedFlag;
            Object callbackValue = composer.rememberedValue();
            if (selectedChanged != 0 || callbackValue == empty) {
                callbackValue = new ComposeCallWrapper(0, onSelected);
                composer.updateRememberedValue(callbackValue);
            }
            // Only the visible, search text and onDismiss slots are forwarded, and constant bits
            // are ORed in for the arguments fixed here.
            ShowAppFilterList(visible, selected, searchText, onDismiss, false, false, itemContent,
                    (Lambda1) callbackValue, composer,
                    dirtyArgs & 0xe | 0xdb0000 | dirtyArgs & 0x70 | dirtyArgs & 0x1c00 | dirtyArgs & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SingleAppDialogRestart(visible, selectedPackage, searchText, onDismiss, onSelected,
                    changed);
        }
    }

    /**
     * Filter screen: a box holding a single content lambda that captures every argument, including
     * the title, query field, item list, selection set, loading flag, bulk select and clear
     * actions and an optional confirm button.
     */
    public static final void ShowFilterScreen(String title, String query, Lambda1 onQueryChange, Lambda0 onBack,
            List items, Set selectedKeys, Lambda1 onToggle, boolean loading, Lambda0 onSelectAll, Lambda0 onClearAll,
            UiModifier modifier, Lambda0 onConfirm, boolean showConfirm, ComposeContext composer, int changed) {
        title.getClass();
        query.getClass();
        onQueryChange.getClass();
        onBack.getClass();
        items.getClass();
        selectedKeys.getClass();
        onToggle.getClass();
        onSelectAll.getClass();
        onClearAll.getClass();
        composer.startRestartGroup(732742527);
        // The first ten arguments fill ten three-bit slots from bit 1 up to bit 29; the last three
        // go into a separate word.
        int dirtyText = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(query) ? 32 : 16);
        int dirty = dirtyText | (composer.changedInstance(onQueryChange) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(items) ? 16384 : 8192)
                | (composer.changedInstance(selectedKeys) ? 131072 : 65536)
                | (composer.changedInstance(onToggle) ? 1048576 : 524288)
                | (composer.changedBoolean(loading) ? 8388608 : 4194304)
                | (composer.changedInstance(onSelectAll) ? 67108864 : 33554432)
                | (composer.changedInstance(onClearAll) ? 536870912 : 268435456);
        // Second word for the modifier, onConfirm and showConfirm, following the same 4/2, 32/16,
        // 256/128 pattern.
        int dirtyExtra = (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16)
                | (composer.changedBoolean(showConfirm) ? 256 : 128);
        // 0x12492493 against 306783378 tests that all ten first slots read unchanged; 0x93 against
        // 146 does the same for the three extra slots, and skipping needs both to hold.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146)) {
            Context context = (Context) composer.consume(LocalProviders.LOCAL_CONTEXT);
            // The content lambda is remembered under a fixed key, and the modifier's slot bits
            // (dirtyExtra & 0xe) are passed on to the box.
            ComposeHelpers.box(modifier, Alignments.BOX_ALIGNMENT, ListBackingMap.rememberLambda(514008149,
                    new FilterScreenContent(title, loading, items, showConfirm, selectedKeys, onConfirm, onToggle, query,
                            onQueryChange, onBack, onSelectAll, onClearAll),
                    composer), composer, dirtyExtra & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterScreenWrapper(title, query, onQueryChange, onBack, items, selectedKeys, onToggle,
                    loading, onSelectAll, onClearAll, modifier, onConfirm, showConfirm, changed);
        }
    }

    /**
     * Shared app-list dialog: it loads installed apps, filters them by the typed query, optionally
     * moves selected apps to the end, and shows the result in a dialog when visible.
     */
    public static final void ShowAppFilterList(boolean visible, Set selected, String searchText, Lambda0 onDismiss,
            boolean multiSelect, boolean groupSelected, Lambda2 itemContent, Lambda1 onSelected,
            ComposeContext composer, int changed) {
        composer.startRestartGroup(-141059022);
        // Visible's slot goes in bits 1 to 3, where 4 means changed; the later reset checks read
        // that slot.
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        int dirtyArgs = ((changed & 0x30) == 0 ? dirty | (composer.changedBoolean(false) ? 32 : 16) : dirty)
                | (composer.changedInstance(selected) ? 256 : 128) | (composer.changed(searchText) ? 2048 : 1024);
        int dirtyFlags = ((changed & 0x6000) == 0 ? dirtyArgs | (composer.changedInstance(onDismiss) ? 16384 : 8192)
                : dirtyArgs) | (composer.changedInstance(onSelected) ? 67108864 : 33554432);
        ScopeUpdate scope;
        AppListCallback restart;
        // 0x2492493 against 38347922 tests that all tracked slots read unchanged, the only case
        // that allows skipping.
        if (composer.shouldExecute(dirtyFlags & 1, (0x2492493 & dirtyFlags) != 38347922)) {
            View view = (View) composer.consume(LocalProviders.LOCAL_VIEW);
            Context context = (Context) composer.consume(LocalProviders.LOCAL_CONTEXT);
            // visibleBits equal to 4 means visible changed in this run, which resets all the
            // dialog's local state below.
            int visibleBits = dirtyFlags & 0xe;
            int queryReset = visibleBits == 4 ? 1 : 0;
            Object queryValue = composer.rememberedValue();
            ComposeKey empty = SlotDefaults.EMPTY;
            // The query text starts empty and is cleared again whenever the dialog is shown or
            // hidden.
            if (queryReset != 0 || queryValue == empty) {
                queryValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(queryValue);
            }
            MutableValueState queryState = (MutableValueState) queryValue;
            int appsReset = visibleBits == 4 ? 1 : 0;
            Object appsValue = composer.rememberedValue();
            if (appsReset != 0 || appsValue == empty) {
                appsValue = StateFactory.mutableStateOf(EmptyListHolder.INSTANCE);
                composer.updateRememberedValue(appsValue);
            }
            MutableValueState appsState = (MutableValueState) appsValue;
            // The working selection is reseeded from the selected argument when visibility changes
            // or a new set arrives, so edits made inside the dialog are dropped on reopen.
            boolean selectionReset = visibleBits == 4 | composer.changed(selected);
            Object selectionValue = composer.rememberedValue();
            if (selectionReset || selectionValue == empty) {
                selectionValue = StateFactory.mutableStateOf(selected);
                composer.updateRememberedValue(selectionValue);
            }
            MutableValueState selectionState = (MutableValueState) selectionValue;
            int loadingReset = visibleBits == 4 ? 1 : 0;
            Object loadingValue = composer.rememberedValue();
            if (loadingReset != 0 || loadingValue == empty) {
                loadingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableValueState loadingState = (MutableValueState) loadingValue;
            Boolean visibleKey = visible;
            Boolean falseKey = Boolean.FALSE;
            // The loader lambda is rebuilt when the second slot reads changed, when visible
            // changes, or when the state holders or context change.
            boolean loaderChanged = (dirtyFlags & 0x70) == 32 | (visibleBits == 4 | composer.changed(appsState)
                    | composer.changed(loadingState) | composer.changedInstance(context));
            Object loaderValue = composer.rememberedValue();
            MutableValueState apps;
            MutableValueState loading;
            if (!loaderChanged && loaderValue != empty) {
                apps = appsState;
                loading = loadingState;
            } else {
                AppLoaderLambda loader = new AppLoaderLambda(visible, apps = appsState, loading = loadingState, context,
                        null);
                composer.updateRememberedValue(loader);
                loaderValue = loader;
            }
            // The effect is keyed on visible and false, so the loader runs again when visibility
            // flips and not on every recomposition.
            AnimationScopeProvider.launchedEffectTwoKeys(visibleKey, falseKey, (Lambda2) loaderValue, composer);
            List appList = (List) apps.getValue();
            String query = (String) queryState.getValue();
            boolean filterChanged = composer.changed(appList) | composer.changed(query) | composer.changed(selected);
            Object filteredValue = composer.rememberedValue();
            // The filtered list is recomputed only when the app list, the query or the selection
            // changes; otherwise the cached list is reused.
            if (filterChanged || filteredValue == empty) {
                String currentQuery = (String) queryState.getValue();
                List filtered;
                // A non-empty query keeps apps whose second pair value contains it, ignoring case;
                // for "mail", an app whose value is "Gmail" matches.
                if (currentQuery.length() > 0) {
                    Iterable allApps = (Iterable) (List) apps.getValue();
                    ArrayList matches = new ArrayList<>();
                    filtered = matches;
                    for (Object app : allApps) {
                        // Each app is a pair whose first value is its key (compared with the
                        // selection) and whose second is the text searched here.
                        if (StringUtils.contains((CharSequence) ((ValuePair) app).second, currentQuery, true)) {
                            matches.add(app);
                        }
                    }
                } else {
                    filtered = (List) apps.getValue();
                }
                // With grouping on, apps are split while keeping their order, and selected apps go
                // after the others.
                if (groupSelected) {
                    filtered.getClass();
                    Iterable candidates = (Iterable) filtered;
                    ArrayList selectedApps = new ArrayList<>();
                    ArrayList otherApps = new ArrayList<>();
                    for (Object app : candidates) {
                        if (selected.contains(((ValuePair) app).first)) {
                            selectedApps.add(app);
                            continue;
                        }
                        otherApps.add(app);
                    }
                    // Unselected apps come first, so with apps [A, B, C] and B selected the list
                    // becomes [A, C, B].
                    filteredValue = ListOps.plus(otherApps, selectedApps);
                } else {
                    filteredValue = filtered;
                }
                composer.updateRememberedValue(filteredValue);
            }
            List shownApps = (List) filteredValue;
            // Once the state above is updated, a hidden dialog ends the group early and stores a
            // restart lambda (variant 0) without drawing anything.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new AppListCallback(visible, selected, searchText, onDismiss, multiSelect, groupSelected,
                            itemContent, onSelected, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // onDismiss's slot sits at bits 13 to 15; shifting right by 12 and masking with 0xe
            // moves it into slot 0, which matches the dialog's first parameter.
            DialogsAndScreens.dialog(onDismiss, new DialogOptions(3, false), ListBackingMap.rememberLambda(795505609,
                    new AppListContent(queryState, searchText, shownApps, selectionState, itemContent, onDismiss,
                            onSelected, view, multiSelect, loading),
                    composer), composer, dirtyFlags >> 12 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new AppListCallback(visible, selected, searchText, onDismiss, multiSelect, groupSelected,
                itemContent, onSelected, changed, 1);
        scope.block = restart;
    }

    /**
     * Billing plans screen: it tracks a timed discount, reads product prices and purchase flags
     * from the view model, builds three plan cards and their purchase handlers, and passes them to
     * plansLayout.
     */
    public static final void ShowBillingPlans(BillingViewModel viewModel, ItemList itemList,
            DiscountPurchaseStore discountStore, UiModifier modifier, ComposeContext composer, int changed) {
        // Summary strings are boxed as Integers so they can be listed: the bundle lists all six,
        // the function-expansion plan five, and the hide-ad plan one.
        Integer fullFunctionality = R.string.billing_summary_full_functionality_appwidget;
        Integer removeRestriction = R.string.billing_summary_remove_restriction_already_read;
        Integer allRead = R.string.billing_summary_all_read_from_notification;
        Integer favorite = R.string.billing_summary_favorite_notification;
        Integer pinning = R.string.billing_summary_pinning_unread_notification;
        Integer hideAd = R.string.billing_summary_hide_ad;
        composer.startRestartGroup(315027334);
        // Four slots for viewModel, itemList, discountStore and modifier; the check below compares
        // against 1170, which is 2 | 16 | 128 | 1024.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2)
                | (composer.changedInstance(itemList) ? 32 : 16) | (composer.changedInstance(discountStore) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        boolean purchaseEnabled = true;
        ScopeUpdate scope;
        PlansLambda restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Activity activity = (Activity) composer.consume(ActivityLocals.LOCAL_ACTIVITY);
            // Without an Activity the group closes early with restart variant 1 and no plans are
            // drawn.
            if (activity == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PlansLambda(viewModel, itemList, discountStore, modifier, changed, 1);
                    scope.block = restart;
                    return;
                }
                return;
            }
            StaticProvider contextLocal = LocalProviders.LOCAL_CONTEXT;
            Context context = (Context) composer.consume(contextLocal);
            View view = (View) composer.consume(LocalProviders.LOCAL_VIEW);
            Context localContext = (Context) composer.consume(contextLocal);
            Resources resources = (Resources) composer.consume(LocalProviders.LOCAL_RESOURCES);
            // Four discount holders are created once with no keys: whether a discount is active,
            // its label, remaining milliseconds and end time.
            Object discountActiveValue = composer.rememberedValue();
            ComposeKey empty = SlotDefaults.EMPTY;
            if (discountActiveValue == empty) {
                discountActiveValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(discountActiveValue);
            }
            MutableValueState discountActive = (MutableValueState) discountActiveValue;
            Object discountTextValue = composer.rememberedValue();
            if (discountTextValue == empty) {
                discountTextValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(discountTextValue);
            }
            MutableValueState discountText = (MutableValueState) discountTextValue;
            Object remainingValue = composer.rememberedValue();
            if (remainingValue == empty) {
                remainingValue = new LongStateHolder(0L);
                composer.updateRememberedValue(remainingValue);
            }
            LongStateHolder remainingTime = (LongStateHolder) remainingValue;
            Object endTimeValue = composer.rememberedValue();
            if (endTimeValue == empty) {
                endTimeValue = new LongStateHolder(0L);
                composer.updateRememberedValue(endTimeValue);
            }
            LongStateHolder endTime = (LongStateHolder) endTimeValue;
            // The loader writes into all four holders and is rebuilt when the store, resources or
            // context change.
            boolean loaderChanged = composer.changedInstance(discountStore) | composer.changedInstance(resources)
                    | composer.changedInstance(localContext);
            Object loaderValue = composer.rememberedValue();
            if (loaderChanged || loaderValue == empty) {
                loaderValue = new DiscountLoaderLambda(resources, localContext, discountStore, endTime, discountActive,
                        remainingTime, discountText, null);
                composer.updateRememberedValue(loaderValue);
            }
            Lambda2 loader = (Lambda2) loaderValue;
            UnitInstance unit = UnitInstance.INSTANCE;
            // Keyed on the unit value, so the effect is not restarted when a new loader lambda
            // replaces the cached one.
            AnimationScopeProvider.launchedEffect(loader, composer, unit);
            Boolean active = (Boolean) discountActive.getValue();
            active.getClass();
            Long endMillis = endTime.getLongValue();
            boolean timerChanged = composer.changedInstance(resources) | composer.changedInstance(localContext);
            Object timerValue = composer.rememberedValue();
            if (timerChanged || timerValue == empty) {
                timerValue = new DiscountTimerLambda(resources, localContext, discountActive, endTime, remainingTime,
                        discountText, null);
                composer.updateRememberedValue(timerValue);
            }
            // The countdown effect is keyed on the active flag and the end time, so a new end time
            // or a change of active state restarts it.
            AnimationScopeProvider.launchedEffectTwoKeys(active, endMillis, (Lambda2) timerValue, composer);
            Boolean discountFlag = (Boolean) discountActive.getValue();
            boolean discounted = discountFlag;
            String discountLabel = (String) discountText.getValue();
            long remaining = remainingTime.getLongValue();
            // Snapshot of the current discount label, remaining time and active flag, used as a
            // key and passed into the handlers below.
            DiscountOffer offer = new DiscountOffer(discountLabel, remaining, discounted);
            // Every product and status below is read from the same collected UI state value.
            ObservableState uiState = ComposeDefaults.collectAsState(viewModel.uiState, composer);
            ValuePair bundleProduct = ((BillingUiState) uiState.getValue()).bundleProduct;
            PurchaseFlags bundleFlags = ((BillingUiState) uiState.getValue()).bundleStatus;
            ValuePair hideAdProduct = ((BillingUiState) uiState.getValue()).hideAdProduct;
            PurchaseFlags hideAdFlags = ((BillingUiState) uiState.getValue()).hideAdStatus;
            ValuePair functionProduct = ((BillingUiState) uiState.getValue()).functionProduct;
            PurchaseFlags functionFlags = ((BillingUiState) uiState.getValue()).functionStatus;
            BillingStatus billingStatus = ((BillingUiState) uiState.getValue()).billingStatus;
            RestoreState restoreState = ((BillingUiState) uiState.getValue()).restoreState;
            // Pending-action flag, passed to the discount-state effect and read back as the
            // pending argument of plansLayout.
            Object actionPendingValue = composer.rememberedValue();
            if (actionPendingValue == empty) {
                actionPendingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(actionPendingValue);
            }
            ObservableState actionPending = (MutableValueState) actionPendingValue;
            boolean contextChanged = composer.changedInstance(context);
            Object contextEffect = composer.rememberedValue();
            if (contextChanged || contextEffect == empty) {
                contextEffect = new ContextEffectLambda(context, null, 3);
                composer.updateRememberedValue(contextEffect);
            }
            AnimationScopeProvider.launchedEffect((Lambda2) contextEffect, composer, unit);
            boolean offerChanged = composer.changed(offer) | composer.changedInstance(context);
            Object offerEffect = composer.rememberedValue();
            Lambda0 onBundleClick;
            // onBundleClick starts as null on both paths; it is set later only when the bundle
            // card is shown.
            if (!offerChanged && offerEffect != empty) {
                onBundleClick = null;
            } else {
                onBundleClick = null;
                offerEffect = new DiscountStateLambda(offer, context, actionPending, null, 5);
                composer.updateRememberedValue(offerEffect);
            }
            // Keyed on the discount flag and both single-product statuses.
            AnimationScopeProvider.launchedEffectThreeKeys(discountFlag, hideAdFlags, functionFlags,
                    (Lambda2) offerEffect, composer);
            // Each price span is recomputed when its product pair or the discount flag changes,
            // using toPriceSpan's blank-to-null rules.
            boolean bundleSpanChanged = composer.changed(bundleProduct) | composer.changedBoolean(discounted);
            Object bundleSpanValue = composer.rememberedValue();
            if (bundleSpanChanged || bundleSpanValue == empty) {
                bundleSpanValue = toPriceSpan(bundleProduct, discounted);
                composer.updateRememberedValue(bundleSpanValue);
            }
            PriceSpan bundleSpan = (PriceSpan) bundleSpanValue;
            boolean hideAdSpanChanged = composer.changed(hideAdProduct) | composer.changedBoolean(discounted);
            Object hideAdSpanValue = composer.rememberedValue();
            if (hideAdSpanChanged || hideAdSpanValue == empty) {
                hideAdSpanValue = toPriceSpan(hideAdProduct, discounted);
                composer.updateRememberedValue(hideAdSpanValue);
            }
            PriceSpan hideAdSpan = (PriceSpan) hideAdSpanValue;
            boolean functionSpanChanged = composer.changed(functionProduct) | composer.changedBoolean(discounted);
            Object functionSpanValue = composer.rememberedValue();
            if (functionSpanChanged || functionSpanValue == empty) {
                functionSpanValue = toPriceSpan(functionProduct, discounted);
                composer.updateRememberedValue(functionSpanValue);
            }
            PriceSpan functionSpan = (PriceSpan) functionSpanValue;
            boolean hideAdPurchased = hideAdFlags.isPurchased();
            boolean hideAdPending = hideAdFlags.isPending();
            boolean functionPurchased = functionFlags.isPurchased();
            boolean functionPending = functionFlags.isPending();
            boolean setupDone = billingStatus instanceof BillingStatus.SetupSuccess;
            int bundleOwned;
            // The bundle counts as owned if it was bought itself or if both single products were
            // bought; buying only hide-ad leaves bundleOwned at 0.
            if (!bundleFlags.isPurchased() && (!hideAdPurchased || !functionPurchased)) {
                bundleOwned = 0;
            } else {
                bundleOwned = 1;
            }
            boolean bundlePending = bundleFlags.isPending();
            String bundlePrice = bundleSpan.price;
            // With no bundle price, the bundle price string is built from the hide-ad and function
            // prices when both exist; otherwise it stays null.
            if (bundlePrice == null) {
                String hideAdAmount = hideAdSpan.price;
                String functionAmount = functionSpan.price;
                if (hideAdAmount != null && !StringUtils.isBlank(hideAdAmount) && functionAmount != null
                        && !StringUtils.isBlank(functionAmount)) {
                    bundlePrice = context.getString(R.string.billing_plan_bundle_price, hideAdAmount, functionAmount);
                } else {
                    bundlePrice = null;
                }
            }
            String discountBadge;
            // The discount badge is built only while a discount is active; the other branch opens
            // and closes an empty group so the group structure stays the same.
            if (discounted) {
                discountBadge = ResourceGroups.groupedString(composer, 478793392, R.string.billing_plan_badge_discount,
                        composer, false);
            } else {
                // Empty replace group that stands in for the badge branch when no discount is
                // shown.
                composer.startReplaceGroup(478873248);
                composer.endGroup(false);
                discountBadge = null;
            }
            String bundleTitle = StringResourcesKt.stringResource(R.string.billing_plan_bundle_title, composer);
            String bundleSubtitle = StringResourcesKt.stringResource(R.string.billing_plan_bundle_subtitle, composer);
            String bundleOriginalPrice = bundleSpan.originalPrice;
            String recommendedBadge = StringResourcesKt.stringResource(R.string.billing_plan_badge_recommended,
                    composer);
            Integer[] bundleSummaries = new Integer[6];
            bundleSummaries[0] = hideAd;
            bundleSummaries[1] = pinning;
            bundleSummaries[2] = favorite;
            bundleSummaries[3] = allRead;
            bundleSummaries[4] = removeRestriction;
            bundleSummaries[5] = fullFunctionality;
            List bundleSummaryList = CollectionsKtHelper.listOf(bundleSummaries);
            int labelRes = R.string.button_pending;
            int groupKey;
            String bundleButton;
            // The bundle button shows pending first, then the call to action when not owned, and
            // otherwise purchased.
            if (bundlePending) {
                groupKey = 2093686317;
                bundleButton = ResourceGroups.groupedString(composer, groupKey, labelRes, composer, false);
            } else if (bundleOwned == 0) {
                bundleButton = ResourceGroups.groupedString(composer, 2093690582, R.string.billing_plan_bundle_cta,
                        composer, false);
            } else {
                groupKey = 2093688591;
                labelRes = R.string.button_purchased;
                bundleButton = ResourceGroups.groupedString(composer, groupKey, labelRes, composer, false);
            }
            // Buying is possible only after billing setup succeeded, the bundle is not owned, and
            // no purchase is pending.
            boolean bundleBuyable = setupDone && bundleOwned == 0 && !bundlePending;
            PlanItem bundlePlan = new PlanItem(bundleTitle, bundleSubtitle, bundlePrice, bundleOriginalPrice,
                    recommendedBadge, discountBadge, bundleSummaryList, bundleButton, bundleBuyable);
            String hideAdTitle = StringResourcesKt.stringResource(R.string.billing_title_hide_ad, composer);
            String hideAdSubtitle = StringResourcesKt.stringResource(R.string.billing_plan_hide_ad_subtitle, composer);
            String hideAdPrice = hideAdSpan.price;
            String hideAdOriginalPrice = hideAdSpan.originalPrice;
            List hideAdSummaries = CollectionsKtHelper.listOfSingle(hideAd);
            String hideAdButton;
            // The single-product buttons follow the same order: pending, then purchased, then
            // purchase.
            if (hideAdPending) {
                hideAdButton = ResourceGroups.groupedString(composer, 2093710445, R.string.button_pending, composer,
                        false);
            } else {
                int buttonGroup;
                int buttonRes;
                if (hideAdPurchased) {
                    buttonGroup = 2093712719;
                    buttonRes = R.string.button_purchased;
                } else {
                    buttonGroup = 2093714702;
                    buttonRes = R.string.button_purchase;
                }
                hideAdButton = ResourceGroups.groupedString(composer, buttonGroup, buttonRes, composer, false);
            }
            // Uses the same three conditions as the bundle, applied to hide-ad's own status.
            boolean hideAdBuyable = setupDone && !hideAdPurchased && !hideAdPending;
            PlanItem hideAdPlan = new PlanItem(hideAdTitle, hideAdSubtitle, hideAdPrice, hideAdOriginalPrice, null,
                    discountBadge, hideAdSummaries, hideAdButton, hideAdBuyable);
            String functionTitle = StringResourcesKt.stringResource(R.string.billing_title_function_expansion,
                    composer);
            String functionSubtitle = StringResourcesKt.stringResource(R.string.billing_plan_function_subtitle,
                    composer);
            String functionPrice = functionSpan.price;
            String functionOriginalPrice = functionSpan.originalPrice;
            // The function plan lists every summary except hide-ad.
            List functionSummaries = CollectionsKtHelper
                    .listOf(new Integer[]{pinning, favorite, allRead, removeRestriction, fullFunctionality});
            String functionButton;
            if (functionPending) {
                functionButton = ResourceGroups.groupedString(composer, 2093744685, R.string.button_pending, composer,
                        false);
            } else {
                int buttonGroup;
                int buttonRes;
                if (functionPurchased) {
                    buttonGroup = 2093747023;
                    buttonRes = R.string.button_purchased;
                } else {
                    buttonGroup = 2093749006;
                    buttonRes = R.string.button_purchase;
                }
                functionButton = ResourceGroups.groupedString(composer, buttonGroup, buttonRes, composer, false);
            }
            boolean functionBuyable = setupDone && !functionPurchased && !functionPending;
            PlanItem functionPlan = new PlanItem(functionTitle, functionSubtitle, functionPrice,
                    functionOriginalPrice, null, discountBadge, functionSummaries, functionButton, functionBuyable);
            int showBundle;
            // The bundle card is offered only when nothing has been bought and no bundle purchase
            // is pending; once the function plan is bought, the bundle card is hidden even though
            // bundleOwned is 0.
            if (!hideAdPurchased && !functionPurchased && bundleOwned == 0 && !bundlePending) {
                showBundle = 1;
            } else {
                showBundle = 0;
            }
            PlanItem shownBundle = showBundle != 0 ? bundlePlan : null;
            boolean pending = (Boolean) actionPending.getValue();
            RestoreStatus restoreStatus;
            // Each restore state singleton maps to its RestoreStatus; any other value ends in
            // noWhenBranchMatched and return.
            if (Equality.areEqual(restoreState, RestoreIdle.INSTANCE)) {
                restoreStatus = RestoreStatus.Idle;
            } else if (Equality.areEqual(restoreState, RestoreRunning.INSTANCE)) {
                restoreStatus = RestoreStatus.Restoring;
            } else if (Equality.areEqual(restoreState, RestoreDone.INSTANCE)) {
                restoreStatus = RestoreStatus.Restored;
            } else if (Equality.areEqual(restoreState, RestoreCached.INSTANCE)) {
                restoreStatus = RestoreStatus.CachedPurchaseRetained;
            } else if (Equality.areEqual(restoreState, RestoreNotFound.INSTANCE)) {
                restoreStatus = RestoreStatus.NotFound;
            } else {
                if (!Equality.areEqual(restoreState, RestoreFailed.INSTANCE)) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                restoreStatus = RestoreStatus.Failed;
            }
            // Purchases are disabled while billing status is unknown or a billing flow is already
            // running.
            if (billingStatus == null || billingStatus instanceof BillingStatus.BillingFlow) {
                purchaseEnabled = false;
            }
            // The bundle handler is remembered only inside its own replace group, so its cached
            // slot exists only while the card is shown.
            if (showBundle != 0) {
                composer.startReplaceGroup(482451082);
                boolean bundleClickChanged = composer.changed(bundlePlan) | composer.changedInstance(view)
                        | composer.changedInstance(context) | composer.changed(offer)
                        | composer.changedInstance(viewModel) | composer.changedInstance(activity);
                Object bundleClickValue = composer.rememberedValue();
                if (bundleClickChanged || bundleClickValue == empty) {
                    bundleClickValue = new PlanPurchaseLambda(bundlePlan, view, context, offer, viewModel, activity, 2);
                    composer.updateRememberedValue(bundleClickValue);
                }
                onBundleClick = (Lambda0) bundleClickValue;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(483090240);
                composer.endGroup(false);
            }
            // The hide-ad handler (variant 0) is rebuilt when its plan, the view, the context, the
            // offer, the view model or the activity changes.
            boolean hideAdClickChanged = composer.changed(hideAdPlan) | composer.changedInstance(view)
                    | composer.changedInstance(context) | composer.changed(offer) | composer.changedInstance(viewModel)
                    | composer.changedInstance(activity);
            Object hideAdClickValue = composer.rememberedValue();
            if (hideAdClickChanged || hideAdClickValue == empty) {
                PlanPurchaseLambda hideAdPurchase = new PlanPurchaseLambda(hideAdPlan, view, context, offer, viewModel,
                        activity, 0);
                composer.updateRememberedValue(hideAdPurchase);
                hideAdClickValue = hideAdPurchase;
            }
            Lambda0 onHideAdClick = (Lambda0) hideAdClickValue;
            boolean functionClickChanged = composer.changed(functionPlan) | composer.changedInstance(view)
                    | composer.changedInstance(context) | composer.changed(offer) | composer.changedInstance(viewModel)
                    | composer.changedInstance(activity);
            Object functionClickValue = composer.rememberedValue();
            if (functionClickChanged || functionClickValue == empty) {
                functionClickValue = new PlanPurchaseLambda(functionPlan, view, context, offer, viewModel, activity, 1);
                composer.updateRememberedValue(functionClickValue);
            }
            Lambda0 onFunctionClick = (Lambda0) functionClickValue;
            boolean restoreClickChanged = composer.changedInstance(view) | composer.changedInstance(viewModel);
            Object restoreClickValue = composer.rememberedValue();
            if (restoreClickChanged || restoreClickValue == empty) {
                restoreClickValue = new RestoreClickLambda(10, view, viewModel);
                composer.updateRememberedValue(restoreClickValue);
            }
            // Shifting right by 3 and masking with 0x380 moves the modifier's bits (0x1c00 here)
            // into slot 2 of plansLayout's second flags word.
            DialogsAndScreens.plansLayout(shownBundle, hideAdPlan, functionPlan, offer, pending, restoreStatus,
                    purchaseEnabled, onBundleClick, onHideAdClick, onFunctionClick, (Lambda0) restoreClickValue,
                    ListBackingMap.rememberLambda(566962717, new PlanFooterLambda(itemList, discountStore), composer),
                    modifier, composer, 0, dirty >> 3 & 0x380 | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PlansLambda(viewModel, itemList, discountStore, modifier, changed, 0);
        scope.block = restart;
    }

    /**
     * Banner whose visibility comes from the labels' bannerVisible flow and whose content captures
     * the click handler, view model, item list and discount store.
     */
    public static final void ShowBillingBanner(BillingViewModel viewModel, Labels labels, ItemList itemList,
            DiscountPurchaseStore discountStore, Lambda0 onClick, ComposeContext composer, int changed) {
        viewModel.getClass();
        labels.getClass();
        itemList.getClass();
        discountStore.getClass();
        onClick.getClass();
        composer.startRestartGroup(783394329);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(labels) ? 32 : 16)
                | (composer.changedInstance(itemList) ? 256 : 128)
                | (composer.changedInstance(discountStore) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Five slots; 9362 is 2 | 16 | 128 | 1024 | 8192, the all-unchanged value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The flow is collected as state, so a change in visibility triggers recomposition.
            boolean bannerVisible = (Boolean) ComposeDefaults.collectAsState(labels.bannerVisible, composer).getValue();
            BannerLayout.show(384, ListBackingMap.rememberLambda(917125297,
                    new BannerContent(onClick, viewModel, itemList, discountStore, 4), composer), composer,
                    bannerVisible);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerWrapper(viewModel, labels, itemList, discountStore, onClick, changed, 2);
        }
    }

    /**
     * Help section: two action handlers plus a message dialog that opens while the local showHelp
     * flag is true.
     */
    public static final void ShowHelpSection(Lambda0 onClick, ComposeContext composer, int changed) {
        composer.startRestartGroup(599844458);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        boolean trackChanges = true;
        // One slot; (dirty & 3) != 2 lets the body run unless onClick reads unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.consume(LocalProviders.LOCAL_VIEW);
            Context context = (Context) composer.consume(LocalProviders.LOCAL_CONTEXT);
            Object showHelpValue = composer.rememberedValue();
            ComposeKey empty = SlotDefaults.EMPTY;
            if (showHelpValue == empty) {
                showHelpValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showHelpValue);
            }
            MutableValueState showHelp = (MutableValueState) showHelpValue;
            // The dialog is composed only while the flag is set; the else branch keeps an empty
            // group in its place.
            if ((Boolean) showHelp.getValue()) {
                composer.startReplaceGroup(-1392461932);
                String title = StringResourcesKt.stringResource(R.string.title_help, composer);
                String message = StringResourcesKt.stringResource(R.string.help_message_billing, composer);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new HelpDismissLambda(showHelp, 7);
                    composer.updateRememberedValue(dismissValue);
                }
                CoroutineLauncher.messageDialog(title, message, (Lambda0) dismissValue, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1392242824);
                composer.endGroup(false);
            }
            // The click lambda is rebuilt when the view changes or onClick's slot reads changed
            // (4); trackChanges is always true here.
            boolean clickChanged = composer.changedInstance(view) | ((dirty & 0xe) != 4 ? false : trackChanges);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                clickValue = new HelpViewLambda(view, onClick, 7);
                composer.updateRememberedValue(clickValue);
            }
            Lambda0 onActionClick = (Lambda0) clickValue;
            boolean helpChanged = composer.changedInstance(view) | composer.changedInstance(context);
            Object helpValue = composer.rememberedValue();
            if (helpChanged || helpValue == empty) {
                // Receives showHelp together with the view and the context.
                helpValue = new HelpStateLambda(view, context, showHelp, 0);
                composer.updateRememberedValue(helpValue);
            }
            DialogsAndScreens.helpActions(onActionClick, (Lambda0) helpValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HelpWrapper(onClick, changed, 6);
        }
    }

    /**
     * Onboarding item shown as a full-width card with surface colours; a granted item gets a plain
     * card, and a missing one gets a card that runs item.onClick when tapped.
     */
    public static final void ShowOnboardingStatusIcon(ChecklistItem item, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1625808507);
        int dirty = (composer.changed(item) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StaticProvider colorSchemeLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            // Both colours come from the same colour scheme that the composer provides.
            CardColorSet colors = ComposeDefaults.cardColors(((ColorPalette) composer.consume(colorSchemeLocal)).surface,
                    ((ColorPalette) composer.consume(colorSchemeLocal)).onSurface, composer, 12);
            boolean granted = item.granted;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Granted items are not clickable, since the permission is already in place.
            if (granted) {
                composer.startReplaceGroup(-114793925);
                Cards.card(SizeModifiers.fillMaxWidth(base, 1.0F), null, colors, null, null,
                        ListBackingMap.rememberLambda(106739154, new StatusLambda(item, 0), composer), composer, 196614,
                        26);
                composer.endGroup(false);
            } else {
                // The two branches use different group keys and content variants (0 and 1), so
                // switching between them replaces the card instead of reusing it.
                composer.startReplaceGroup(-114626153);
                Cards.clickableCard(item.onClick, SizeModifiers.fillMaxWidth(base, 1.0F), false, null, colors, null,
                        null, ListBackingMap.rememberLambda(-1344281698, new StatusLambda(item, 1), composer), composer,
                        100663344, 236);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusWrapper(item, changed, 0);
        }
    }

    /**
     * Checklist row: a column with a header row (title and description, plus a check icon when
     * granted) and, only when not granted, an action row with a status label and the item's action
     * label with an arrow.
     */
    public static final void ShowOnboardingChecklistItem(ChecklistItem item, ComposeContext composer, int changed) {
        composer.startRestartGroup(1987979336);
        int dirty = changed | (composer.changed(item) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean granted = item.granted;
            // The status text feeds the row's semantics description, so accessibility reads
            // granted or not set for the whole item.
            String status = StringResourcesKt.stringResource(granted ? R.string.onboarding_checklist_status_granted
                    : R.string.onboarding_checklist_status_not_set, composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier padded = ComposeDefaults.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 20.0F);
            boolean statusChanged = composer.changed(status);
            Object descriptionValue = composer.rememberedValue();
            ComposeKey empty = SlotDefaults.EMPTY;
            if (statusChanged || descriptionValue == empty) {
                // The description lambda is rebuilt when the status text changes.
                descriptionValue = new ItemDescription(status, 25);
                composer.updateRememberedValue(descriptionValue);
            }
            // The granted flag and description go on the padded outer column as semantics.
            UiModifier itemModifier = ListCheckmark.semantics(padded, granted, (Lambda1) descriptionValue);
            HorizontalAlign columnAlignment = Alignments.COLUMN_ALIGNMENT;
            ColumnArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy itemPolicy = ColumnPolicies.measurePolicy(top, columnAlignment, composer, 0);
            int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap itemLocals = composer.currentLocalMap();
            UiModifier itemMaterialized = ModifierFactory.materialize(composer, itemModifier);
            UiNodeSpec.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // Each layout node is opened with startNode and then created when inserting or reused
            // otherwise; its measure policy, locals, key hash and modifier are then set, and
            // endGroup(true) closes it.
            composer.startNode();
            // createNode is used only while inserting new content; on recomposition useNode takes
            // the existing node at this position.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, itemPolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, itemLocals);
            Integer itemKeyHashValue = itemKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, itemKeyHashValue);
            NodeAction runInitial = UiNodeSetters.RUN_INITIAL;
            Updaters.run(runInitial, composer);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, itemMaterialized);
            // Header row with 16-unit spacing between the text column and the icon.
            UiModifier headerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlign rowAlignment = Alignments.ROW_ALIGNMENT;
            RowMeasurePolicy headerPolicy = RowPolicies.measurePolicy(
                    new SpacedArrangement(16.0F, true, new CoroutineErrors(7)), rowAlignment, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierFactory.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Updaters.set(setLocalMap, composer, headerLocals);
            PrefKeyFactory.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, runInitial);
            Updaters.set(setModifier, composer, headerMaterialized);
            // Weight 1 makes the text column take the room the icon leaves.
            UiModifier textWeight = WeightModifiers.weight(1.0F);
            ColumnMeasurePolicy textPolicy = ColumnPolicies.measurePolicy(top, columnAlignment, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentLocalMap();
            UiModifier textMaterialized = ModifierFactory.materialize(composer, textWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, textPolicy);
            Updaters.set(setLocalMap, composer, textLocals);
            PrefKeyFactory.updateCompositeKeyHash(textKeyHash, composer, setKeyHash, composer, runInitial);
            Updaters.set(setModifier, composer, textMaterialized);
            String title = item.title;
            TextStyleSpec titleStyle = ThemeTokens.typography(composer).titleStyle;
            FontWeights emphasis = FontWeights.EMPHASIS;
            TextComposables.text(title, null, ThemeTokens.colors(composer).onSurface, 0L, null, emphasis, 0L, null, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
            String description = item.description;
            TextStyleSpec bodyStyle = ThemeTokens.typography(composer).bodyStyle;
            TextComposables.text(description, null, ThemeTokens.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Closes the text column opened before the title.
            composer.endGroup(true);
            // The check icon appears only for granted items; otherwise an empty group keeps the
            // slot.
            if (granted) {
                composer.startReplaceGroup(1268362645);
                IconComposables.icon(ComposeHelpers.checkIcon(), null, null, ThemeTokens.colors(composer).primary,
                        composer, 48, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1268576948);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The action row exists only for items still missing; it is closed by the three
            // endGroup calls at the end of this branch: link row, action row and replace group.
            if (!granted) {
                composer.startReplaceGroup(80667829);
                Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
                UiModifier actionRowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                VerticalAlign actionAlignment = Alignments.ACTION_ROW_ALIGNMENT;
                RowMeasurePolicy actionRowPolicy = RowPolicies.measurePolicy(Arrangements.START, actionAlignment,
                        composer, 48);
                int actionRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap actionRowLocals = composer.currentLocalMap();
                UiModifier actionRowMaterialized = ModifierFactory.materialize(composer, actionRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, actionRowPolicy);
                Updaters.set(setLocalMap, composer, actionRowLocals);
                PrefKeyFactory.updateCompositeKeyHash(actionRowKeyHash, composer, setKeyHash, composer, runInitial);
                Updaters.set(setModifier, composer, actionRowMaterialized);
                String notSet = StringResourcesKt.stringResource(R.string.onboarding_checklist_status_not_set, composer);
                TextStyleSpec labelStyle = ThemeTokens.typography(composer).labelStyle;
                long secondaryColor = ThemeTokens.colors(composer).onSurfaceVariant;
                // The visible not-set label gets its own semantics lambda, separate from the
                // description on the outer column.
                Object hiddenSemantics = composer.rememberedValue();
                if (hiddenSemantics == empty) {
                    hiddenSemantics = new HiddenDescriptionLambda(29);
                    composer.updateRememberedValue(hiddenSemantics);
                }
                TextComposables.text(notSet, ListCheckmark.semantics(base, false, (Lambda1) hiddenSemantics),
                        secondaryColor, 0L, null, emphasis, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        1572864, 0, 131000);
                // A weight spacer pushes the action label and arrow to the end of the row.
                Spacers.spacer(composer, WeightModifiers.weight(1.0F));
                RowMeasurePolicy linkPolicy = RowPolicies.measurePolicy(
                        new SpacedArrangement(4.0F, true, new CoroutineErrors(7)), actionAlignment, composer, 54);
                int linkKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap linkLocals = composer.currentLocalMap();
                UiModifier linkMaterialized = ModifierFactory.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, linkPolicy);
                Updaters.set(setLocalMap, composer, linkLocals);
                PrefKeyFactory.updateCompositeKeyHash(linkKeyHash, composer, setKeyHash, composer, runInitial);
                Updaters.set(setModifier, composer, linkMaterialized);
                String actionLabel = item.actionLabel;
                TextStyleSpec actionStyle = ThemeTokens.typography(composer).labelStyle;
                TextComposables.text(actionLabel, null, ThemeTokens.colors(composer).onSurface, 0L, null, emphasis, 0L,
                        null, null, 0L, 0, false, 0, 0, actionStyle, composer, 1572864, 0, 131002);
                IconComposables.icon(ListBackingMap.arrowIcon(), null, null, ThemeTokens.colors(composer).primary,
                        composer, 48, 4);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(82077616);
                composer.endGroup(false);
            }
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusWrapper(item, changed, 1);
        }
    }

    /**
     * Collects the display density, the font scale and a converter for that scale from the
     * context.
     */
    public static final TextMeasureParams createTextMeasureParams(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleHolder converter;
        // A cached converter for this font scale is used when one exists; otherwise a plain
        // FontScaleValue is built from the scale.
        return new TextMeasureParams(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleCache.forScale(fontScale)) == null ? new FontScaleValue(fontScale) : converter);
    }

    /**
     * Copies the default JSON settings into a builder, lets the caller change them, checks the
     * indent, and builds a printer from the result.
     */
    public static PrettyPrinter buildPrettyPrinter(Lambda1 configure) {
        JsonFormat format = JsonFormat.DEFAULT;
        format.getClass();
        configure.getClass();
        // Every field is copied from the defaults so that configure only changes what it sets.
        JsonSettingsBuilder builder = new JsonSettingsBuilder();
        JsonSettings settings = format.configuration;
        builder.encodeDefaults = settings.encodeDefaults;
        builder.explicitNulls = settings.explicitNulls;
        builder.ignoreUnknownKeys = settings.ignoreUnknownKeys;
        builder.prettyPrint = settings.prettyPrint;
        String indent = settings.prettyPrintIndent;
        builder.prettyPrintIndent = indent;
        builder.coerceInputValues = settings.coerceInputValues;
        builder.useArrayPolymorphism = settings.useArrayPolymorphism;
        builder.classDiscriminator = settings.classDiscriminator;
        builder.allowStructuredMapKeys = settings.allowStructuredMapKeys;
        builder.serializersModule = format.serializersModule;
        builder.allowSpecialFloatingPointValues = settings.allowSpecialFloatingPointValues;
        // The caller's changes are applied here; the checks below run after it.
        configure.invoke(builder);
        // With pretty printing off, an indent other than the four-space default is reported
        // through CoroutineErrors.illegalArgument, and null is returned.
        if (!builder.prettyPrint) {
            if (!indent.equals("    ")) {
                CoroutineErrors.illegalArgument("Indent should not be specified when default printing mode is used");
                return null;
            }
        } else if (!indent.equals("    ")) {
            // With pretty printing on and an indent other than the default, each character must be
            // a space, tab, carriage return or newline; anything else is reported through
            // CoroutineErrors.invalidArgument, and null is returned.
            for (int i = 0; i < indent.length(); i++) {
                char charAt = indent.charAt(i);
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    CoroutineErrors.invalidArgument(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                                    .concat(indent));
                    return null;
                }
            }
        }
        // The settings constructor takes its arguments in a different order from the builder
        // fields, so each argument must match by position.
        JsonSettings configured = new JsonSettings(builder.encodeDefaults, builder.ignoreUnknownKeys,
                builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls, builder.prettyPrintIndent,
                builder.coerceInputValues, builder.classDiscriminator, builder.useArrayPolymorphism,
                builder.allowSpecialFloatingPointValues);
        // The serializers module must be present; requireNonNull throws if configure set it to
        // null.
        return new PrettyPrinter(configured, Objects.requireNonNull(builder.serializersModule));
    }

    /**
     * Multi-select app filter built on ShowAppFilterList with selected apps grouped at the end.
     */
    public static final void ShowAppFilterDialog(boolean visible, Set selected, String searchText, Lambda0 onDismiss,
            Lambda1 onSelected, ComposeContext composer, int changed) {
        Set selection = selected;
        searchText.getClass();
        onDismiss.getClass();
        onSelected.getClass();
        composer.startRestartGroup(-481981290);
        int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2)
                | (composer.changedInstance(selected) ? 256 : 128) | (composer.changed(searchText) ? 2048 : 1024)
                | (composer.changedInstance(onSelected) ? 131072 : 65536);
        int unchangedFlag = 0;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // A null or empty selection is replaced by a one-element set holding the all-apps
            // filter key, so the dialog always starts with something selected.
            if (selected != null) {
                if (((Collection) selected).isEmpty()) {
                    selection = null;
                }
                if (selection == null) {
                    selection = UtilsKt.setOf("com.cylano.app.notification_organizer.filter_all_apps");
                }
            } else {
                selection = UtilsKt.setOf("com.cylano.app.notification_organizer.filter_all_apps");
            }
            Object rowValue = composer.rememberedValue();
            ComposeKey empty = SlotDefaults.EMPTY;
            if (rowValue == empty) {
                rowValue = new AppRowLambda(5);
                composer.updateRememberedValue(rowValue);
            }
            Lambda2 itemContent = (Lambda2) rowValue;
            // A new onSelected wrapper (variant 1) is built only when onSelected's slot reads
            // changed (131072).
            int selectedChanged = (0x70000 & dirty) == 131072 ? 1 : unchangedFlag;
            Object callbackValue = composer.rememberedValue();
            if (selectedChanged != 0 || callbackValue == empty) {
                callbackValue = new ComposeCallWrapper(1, onSelected);
                composer.updateRememberedValue(callbackValue);
            }
            // Passes multiSelect and groupSelected as true and forwards the visible and
            // search-text slots with constant bits for the rest.
            ShowAppFilterList(visible, selection, searchText, onDismiss, true, true, itemContent,
                    (Lambda1) callbackValue, composer, dirty & 0x1c00 | (dirty & 0xe | 0xdb0030) | 0x6000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AppDialogWrapper(visible, selected, searchText, onDismiss, onSelected, changed);
        }
    }

    /**
     * Report-period header: it builds a weekly or monthly title, a date range, and previous and
     * next handlers from the state's period.
     */
    public static final void ShowReportPeriod(ReportPeriodState state, Lambda1 onPrevious, Lambda1 onNext,
            ComposeContext composer, int changed) {
        state.getClass();
        onPrevious.getClass();
        onNext.getClass();
        composer.startRestartGroup(-1480948483);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onPrevious) ? 32 : 16)
                | (composer.changedInstance(onNext) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            PeriodRange period = state.period;
            // With no period, an empty group is emitted and nothing else.
            if (period == null) {
                composer.startReplaceGroup(-1031958366);
                composer.endGroup(false);
            } else {
                long end = period.end;
                long start = period.start;
                composer.startReplaceGroup(-1031958365);
                PeriodKind kind = period.kind;
                int ordinal = kind.ordinal();
                PeriodLabel label;
                // Ordinal 1 is monthly, labelled with the year and month of the period's start;
                // any ordinal other than 0 or 1 ends in noWhenBranchMatched.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(start);
                    label = new PeriodLabel(instance.get(1), instance.get(2) + 1, null);
                } else {
                    // Weeks start on Monday (Calendar.MONDAY is 2), and a minimum of 1 day puts
                    // any partial first week of a month into week 1.
                    Calendar instance = Calendar.getInstance();
                    instance.setFirstDayOfWeek(2);
                    instance.setMinimalDaysInFirstWeek(1);
                    instance.setTimeInMillis(end);
                    // Adding -1 to DAY_OF_MONTH (field 5) moves from the exclusive end to the last
                    // day of the week, so a week crossing two months is labelled by the month
                    // holding its last day, with WEEK_OF_MONTH (field 4) as its week number.
                    instance.add(5, -1);
                    label = new PeriodLabel(instance.get(1), instance.get(2) + 1, instance.get(4));
                }
                int kindOrdinal = kind.ordinal();
                int month = label.month;
                int year = label.year;
                String title;
                if (kindOrdinal != 0) {
                    if (kindOrdinal != 1) {
                        composer.startReplaceGroup(-336424593);
                        composer.endGroup(false);
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(-336414559);
                    title = StringResourcesKt.formattedStringResource(R.string.notification_report_monthly_period_label,
                            new Object[]{year, month}, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-336422771);
                    Integer yearValue = year;
                    Integer monthValue = month;
                    Integer week = label.week;
                    // A missing week number is shown as week 1.
                    title = StringResourcesKt.formattedStringResource(R.string.notification_report_weekly_period_label,
                            new Object[]{yearValue, monthValue, week != null ? week.intValue() : 1}, composer);
                    composer.endGroup(false);
                }
                // Both ends are formatted as year/month/day in the default locale; end is the
                // exclusive boundary and is shown as is.
                Object[] range = new Object[2];
                (range[0] = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Long.valueOf(start)))
                        .getClass();
                (range[1] = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Long.valueOf(end)))
                        .getClass();
                String rangeText = StringResourcesKt.formattedStringResource(R.string.notification_report_period, range,
                        composer);
                long now = System.currentTimeMillis();
                // Start is inclusive and end exclusive, so the moment at end already belongs to
                // the next period.
                boolean current = now >= start && now < end;
                boolean loading = state.isLoading;
                // Navigation is blocked while loading, and next also needs hasNextPeriod.
                boolean canGoPrevious = !loading;
                boolean canGoNext = state.hasNextPeriod && !loading;
                // Each handler is rebuilt when its callback slot reads changed or the period
                // changes, so a handler always captures the current period.
                boolean previousChanged = (dirty & 0x70) == 32 | composer.changed(period);
                Object previousValue = composer.rememberedValue();
                ComposeKey empty = SlotDefaults.EMPTY;
                if (previousChanged || previousValue == empty) {
                    previousValue = new PeriodCallback(onPrevious, period, 0);
                    composer.updateRememberedValue(previousValue);
                }
                Lambda0 onPreviousClick = (Lambda0) previousValue;
                boolean nextChanged = (dirty & 0x380) == 256 | composer.changed(period);
                Object nextValue = composer.rememberedValue();
                if (nextChanged || nextValue == empty) {
                    nextValue = new PeriodCallback(onNext, period, 1);
                    composer.updateRememberedValue(nextValue);
                }
                StringFormatter.periodHeader(title, rangeText, current, canGoPrevious, canGoNext, onPreviousClick,
                        (Lambda0) nextValue, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReportWrapper(state, onPrevious, onNext, changed, 20);
        }
    }

    /**
     * Onboarding screen listing two items, notification permission and listener access, in a
     * scaffold whose top part holds the state and the finish action.
     */
    public static final void ShowOnboardingChecklist(ChecklistState state, Lambda0 onNotificationClick,
            Lambda0 onListenerClick, Lambda0 onFinishClick, UiModifier modifier, ComposeContext composer, int changed) {
        onNotificationClick.getClass();
        onListenerClick.getClass();
        onFinishClick.getClass();
        composer.startRestartGroup(780395137);
        // 0x6000 is ORed into the flags for the modifier slot before the skip check.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onNotificationClick) ? 32 : 16)
                | (composer.changedInstance(onListenerClick) ? 256 : 128)
                | (composer.changedInstance(onFinishClick) ? 2048 : 1024) | 0x6000;
        UiModifier appliedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            String notificationTitle = StringResourcesKt.stringResource(R.string.onboarding_checklist_notification_title,
                    composer);
            String notificationDescription = StringResourcesKt
                    .stringResource(R.string.onboarding_checklist_notification_description, composer);
            // When notifications were denied, the action becomes opening settings instead of
            // asking again.
            int notificationActionRes = state.notificationDenied ? R.string.onboarding_checklist_action_open_settings
                    : R.string.onboarding_checklist_action_allow;
            ChecklistItem[] items = new ChecklistItem[2];
            String notificationAction = StringResourcesKt.stringResource(notificationActionRes, composer);
            boolean notificationGranted = state.notificationGranted;
            items[0] = new ChecklistItem(notificationTitle, notificationDescription, notificationAction,
                    notificationGranted, onNotificationClick);
            String listenerTitle = StringResourcesKt.stringResource(R.string.onboarding_checklist_listener_title,
                    composer);
            String listenerDescription = StringResourcesKt
                    .stringResource(R.string.onboarding_checklist_listener_description, composer);
            // Listener access is always granted from settings, so this item always uses the
            // open-settings label.
            String listenerAction = StringResourcesKt.stringResource(R.string.onboarding_checklist_action_open_settings,
                    composer);
            boolean listenerEnabled = state.listenerEnabled;
            items[1] = new ChecklistItem(listenerTitle, listenerDescription, listenerAction, listenerEnabled,
                    onListenerClick);
            List itemList = CollectionsKtHelper.listOf(items);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            long background = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).background;
            // The scaffold gets the full size and the scheme's background colour, with the top
            // part and the item list passed as remembered lambdas under fixed keys.
            ScaffoldLayouts.scaffold(fillMaxSize, null,
                    ListBackingMap.rememberLambda(-779152122, new ListLambda(29, state, onFinishClick), composer), null,
                    null, 0, background, 0L, null,
                    ListBackingMap.rememberLambda(-1018120880, new ListItemsLambda(1, itemList), composer), composer,
                    805306752, 442);
            // The restart lambda stores EmptyModifier when the body ran and the caller's modifier
            // when it was skipped.
            appliedModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerWrapper(state, onNotificationClick, onListenerClick, onFinishClick, appliedModifier,
                    changed, 7);
        }
    }

    /**
     * Shows a full-screen box with a circular progress indicator and launches an effect that runs
     * loadAction and onComplete.
     */
    public static final void ShowScaffoldContainer(Lambda1 loadAction, Lambda1 onComplete, ComposeContext composer,
            int changed) {
        loadAction.getClass();
        onComplete.getClass();
        composer.startRestartGroup(754807877);
        int dirty = (composer.changedInstance(loadAction) ? 4 : 2) | changed
                | (composer.changedInstance(onComplete) ? 32 : 16);
        // Two slots; 18 is 2 | 16, the all-unchanged value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // Box node built by hand with the same startNode, create-or-use and setter steps as
            // the checklist rows.
            BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierFactory.materialize(composer, fillMaxSize);
            UiNodeSpec.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.run(UiNodeSetters.RUN_INITIAL, composer);
            Updaters.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // The indicator is drawn with every argument at its default, requested through the
            // last mask argument.
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            composer.endGroup(true);
            // onComplete's slot reads 32 only when it changed in this run.
            boolean completeChanged = (dirty & 0x70) == 32;
            boolean effectChanged = composer.changedInstance(loadAction) | completeChanged;
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == SlotDefaults.EMPTY) {
                effectValue = new ScaffoldLambda(onComplete, loadAction, null, 11);
                composer.updateRememberedValue(effectValue);
            }
            // Keyed on the unit value, so replacing the effect lambda does not restart a running
            // load.
            AnimationScopeProvider.launchedEffect((Lambda2) effectValue, composer, UnitInstance.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScaffoldWrapper(loadAction, onComplete, changed, 6);
        }
    }

    /**
     * Pushes the head modifier node of each child layout node onto the stack in reverse child
     * order, so popLast yields them first child first.
     */
    public static final void collectChildrenInto(NodeStack stack, ModifierNode node) {
        NodeStack children = requireLayoutNode(node).children();
        int index = children.size - 1;
        Object[] content = children.content;
        // The loop runs only when the reported size fits the backing array; an empty child list
        // gives index -1 and pushes nothing.
        if (index < content.length) {
            // With children [A, B, C], C is pushed first and A last, so A is on top.
            for (; index >= 0; index--) {
                stack.add((ModifierNode) ((LayoutTreeNode) content[index]).nodeChain.head);
            }
        }
    }

    /**
     * Attaches a suppressed error without ever throwing a checked exception to the caller.
     */
    public static void addSuppressedSafely(Throwable error, Throwable suppressed) {
        try {
            error.getClass();
            suppressed.getClass();
            // Throwable.addSuppressed rejects self-suppression, so the same object is skipped.
            if (error != suppressed) {
                Integer sdkInt = AndroidVersion.sdkInt;
                // An unknown SDK level (null) is treated as 19 or higher, which calls
                // addSuppressed directly.
                if ((sdkInt != null && sdkInt.intValue() < 19 ? 0 : 1) != 0) {
                    error.addSuppressed(suppressed);
                    return;
                }
                // Below SDK 19 a reflectively found method is used when present; otherwise nothing
                // is attached.
                Method addSuppressed = SuppressedMethod.addSuppressed;
                if (addSuppressed != null) {
                    addSuppressed.invoke(error, suppressed);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including one from the reflective call, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts an image source to a Drawable: wrapped drawables are unwrapped, bitmaps are wrapped
     * for the given resources, and anything else becomes a PainterFallback.
     */
    public static final Drawable toDrawable(ImageSize image, Resources resources) {
        if (image instanceof ImageDrawable) {
            return ((ImageDrawable) image).drawable;
        }
        if (image instanceof BitmapImage) {
            Bitmap bitmap = ((BitmapImage) image).bitmap;
            return new BitmapDrawable(resources, bitmap);
        }
        // Variant 1 of PainterFallback keeps the original image for sources that neither branch
        // handles.
        return new PainterFallback(1, image);
    }

    /**
     * Inverse of toDrawable: a BitmapDrawable becomes a BitmapImage and every other drawable is
     * wrapped as it is.
     */
    public static final ImageSize toPainterSource(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return new BitmapImage(bitmap);
        }
        return new ImageDrawable(drawable);
    }

    /**
     * Finds the first layout-aware node in a modifier node or its delegate chain, or returns null.
     */
    public static final LayoutAwareNode findLayoutAwareNode(ModifierNode node) {
        // Bit 2 of kindSet marks nodes that contain a layout-aware node; nodes without it are not
        // searched.
        if ((node.kindSet & 2) != 0) {
            if (node instanceof LayoutAwareNode) {
                return (LayoutAwareNode) node;
            }
            // A delegating node is searched through its delegate chain.
            if (node instanceof DelegatingModifierNode) {
                ModifierNode delegate = ((DelegatingModifierNode) node).delegate;
                while (delegate != null) {
                    if (delegate instanceof LayoutAwareNode) {
                        return (LayoutAwareNode) delegate;
                    }
                    // Delegating delegates that carry bit 2 are entered, moving one level deeper.
                    if (delegate instanceof DelegatingModifierNode && (delegate.kindSet & 2) != 0) {
                        delegate = ((DelegatingModifierNode) delegate).delegate;
                        continue;
                    }
                    // Otherwise the search moves to the delegate's child and ends when that is
                    // null.
                    delegate = delegate.child;
                }
            }
        }
        return null;
    }

    // Validates a FLAC frame header at the reader's position and checks its CRC-8.
    public static boolean matchesTimestampRecord(ByteReader reader, TimestampInfo info, int syncCode,
            TimestampOut out) {
        // Start of the header, kept so the CRC can be computed from the first header byte.
        int start = reader.position;
        long header = reader.readUnsignedInt();
        // The top 16 bits must match syncCode exactly; because they include the blocking-strategy
        // bit, the caller's code fixes which strategy is accepted.
        long sync = header >>> 16;
        if (sync == syncCode) {
            // Lowest bit of the sync word: 0 means fixed block size and 1 means variable.
            int blockingStrategy = (sync & 1L) == 1L ? 1 : 0;
            // The next 16 bits are four fields: block-size code, sample-rate code, channel code, a
            // three-bit sample-size code, and a reserved bit that must be 0.
            int blockSizeKey = (int) (header >> 12 & 0xfL);
            int sampleRateKey = (int) (header >> 8 & 0xfL);
            int channelKey = (int) (header >> 4 & 0xfL);
            int bitsPerSampleKey = (int) (header >> 1 & 7L);
            int reservedBit = (header & 1L) == 1L ? 1 : 0;
            // Channel codes 0 to 7 store channels minus one, and codes 8 to 10 are stereo layouts
            // that need two channels; sample-size code 0 means the stream info value and otherwise
            // must equal its lookup key.
            if ((channelKey <= 7 ? channelKey == info.channels - 1 : channelKey <= 10 && info.channels == 2)
                    && (bitsPerSampleKey == 0 || bitsPerSampleKey == info.bitsPerSampleLookupKey) && reservedBit == 0) {
                long number;
                try {
                    // The frame or sample number is UTF-8-style coded; a malformed sequence throws
                    // NumberFormatException, which means no match.
                    number = reader.readUtf8Long();
                } catch (NumberFormatException e) {
                    return false;
                }
                // In fixed mode the coded number is a frame index, so frame 10 with a 4096-sample
                // maximum gives sample 40960; in variable mode it is already the sample number.
                out.sampleNumber = blockingStrategy == 0 ? number * info.maxBlockSizeSamples : number;
                // Any extra block-size bytes are read here, before the sample-rate bytes, which
                // keeps the header order; sizes that are invalid or larger than the stream's
                // maximum are rejected.
                int blockSize = resolveBlockSize(blockSizeKey, reader);
                if (blockSize != -1 && blockSize <= info.maxBlockSizeSamples) {
                    int sampleRate = info.sampleRate;
                    // Code 0 takes the rate from stream info and checks nothing; codes 1 to 11
                    // must match the stream's lookup key.
                    if (sampleRateKey != 0) {
                        if (sampleRateKey <= 11) {
                            if (sampleRateKey != info.sampleRateLookupKey) {
                                return false;
                            }
                        } else if (sampleRateKey == 12) {
                            // Code 12 stores kHz in one byte, so 48 must match a 48000 Hz stream.
                            if (reader.readUnsignedByte() * 1000 != sampleRate) {
                                return false;
                            }
                        } else {
                            // Code 13 stores Hz and code 14 tens of Hz in two bytes; code 15 is
                            // invalid.
                            if (sampleRateKey > 14) {
                                return false;
                            }
                            int rate = reader.readUnsignedShort();
                            if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                                return false;
                            }
                        }
                    }
                    // The CRC-8 byte follows the header, so end is just past it.
                    int expectedCrc = reader.readUnsignedByte();
                    int end = reader.position;
                    byte[] data = reader.data;
                    // last is the CRC byte's position, so the loop covers every header byte before
                    // it.
                    int last = end - 1;
                    int crc = 0;
                    for (; start < last; start++) {
                        // Precedence makes this crc ^ (byte & 0xff), a table-driven CRC-8 over
                        // unsigned bytes.
                        crc = CRC.crc8Table[crc ^ data[start] & 0xff];
                    }
                    int lastValue = CRC.lastValue;
                    if (expectedCrc == crc) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Valid element indices run from 0 to size - 1; other values are reported through
     * Errors.indexOutOfBounds.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        Errors.indexOutOfBounds(IndexMessages.pair(index, size, "index: ", ", size: "));
    }

    /**
     * Insertion positions may also equal size, one past the last element.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        Errors.indexOutOfBounds(IndexMessages.pair(index, size, "index: ", ", size: "));
    }

    /**
     * Checks a half-open range: out-of-bounds ends are reported through IndexErrors.outOfBounds,
     * and a reversed range in bounds is reported as an illegal argument.
     */
    public static final void checkRangeIndices(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            // Reached for (3, 2, 5): both ends are in bounds but the start lies past the end.
            CoroutineErrors.illegalArgument(IndexMessages.pair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        // Reached for (-1, 2, 5) or (0, 6, 5), with all three values in the message.
        IndexErrors.outOfBounds(size, IndexMessages.triple(fromIndex, "fromIndex: ", ", toIndex: ", toIndex,
                ", size: "));
    }

    /**
     * Copies a Topics API response into plain data objects, keeping the order of both lists.
     */
    public static TopicsResult toTopicsResult(GetTopicsResponse response) {
        response.getClass();
        ArrayList topics = new ArrayList<>();
        for (Topic topic : response.getTopics()) {
            long taxonomyVersion = topic.getTaxonomyVersion();
            long modelVersion = topic.getModelVersion();
            int topicId = topic.getTopicId();
            topics.add(new TopicInfo(topicId, taxonomyVersion, modelVersion));
        }
        ArrayList encryptedTopics = new ArrayList<>();
        // Each encrypted topic's ciphertext, key id and encapsulated key are dereferenced so a
        // null fails here instead of inside the result objects.
        for (EncryptedTopic topic : response.getEncryptedTopics()) {
            byte[] encryptedTopic = topic.getEncryptedTopic();
            encryptedTopic.getClass();
            String keyIdentifier = topic.getKeyIdentifier();
            keyIdentifier.getClass();
            byte[] encapsulatedKey = topic.getEncapsulatedKey();
            encapsulatedKey.getClass();
            encryptedTopics.add(new EncryptedTopicInfo(encryptedTopic, keyIdentifier, encapsulatedKey));
        }
        return new TopicsResult(topics, encryptedTopics);
    }

    /**
     * Plain primitive equality of two longs.
     */
    public static final boolean sameLong(long first, long second) {
        return first == second;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged; the
        // declared return type lets callers write throw sneakyThrow(e) to end a code path.
        throw (T) thrown;
    }
}
