/*
 * A grab-bag of static helpers that share a few cached statics and otherwise work independently.
 * Notification lists are filtered by display mode, package, title and a free-text query, and
 * Compose screens for notification rows, app filters, keyword rows, toggles and bitmap previews
 * are emitted through a shared Composer. Every composable follows one protocol: it builds a dirty
 * bitmask from per-parameter change checks, runs or skips its body, caches lambdas in remembered
 * slots in a fixed call order, and registers a restart block holding its own arguments. Also
 * included are geometry on sizes and offsets packed into a long, AES-CMAC serializers and
 * output-prefix mapping, SQLite argument binding, TLS version parsing, process-name lookup, a
 * lock-free lifecycle scope holder and atomic field helpers for channel nodes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;

import com.cylano.app.notification_organizer.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class NotificationUiUtils2 {
    public static SharedHolder sharedHolder;
    /**
     * Filled lazily by refreshSharedSession from the framework provider on its first run and
     * reused by later calls; no code here resets it to null.
     */
    public static SharedSessionRepository sharedSessionRepository;
    /**
     * Cache for getCurrentProcessName. A null value means the name has not been resolved yet or
     * the /proc read failed, so the next call repeats the lookup instead of returning a stale
     * value.
     */
    public static String processName;
    /**
     * Zero stands for not fetched. The pre-API-28 path of getCurrentProcessName fills it once from
     * Process.myPid and reuses it on later calls.
     */
    public static int processId;
    public static Boolean cachedFlag;
    public static final ProtoParametersSerializer parametersSerializer;
    public static final ProtoParametersParser parametersParser;
    public static final ProtoKeySerializer keySerializer;
    public static final ProtoKeyParser keyParser;
    public static final ComposableLambda2 firstSingletonContent;
    public static final ComposableLambda2 secondSingletonContent;
    public static final CallbackLambda sharedCallback;

    static {
        // Runs once at class load, so the serializer, parser and composable singletons below are
        // built before any static method can reach them, and every caller shares the same
        // instances.
        Class<AesCmacParams> parametersClass = AesCmacParams.class;
        TinkSerializationLambda serializeParameters = new TinkSerializationLambda((byte) 13);
        // Parameters and keys each get a serializer keyed by their Java class and a parser keyed
        // by a type URL. Both parsers use the same AES-CMAC key URL, and each is paired with its
        // own byte-tagged lambda that does the actual conversion.
        parametersSerializer = new ProtoParametersSerializer(parametersClass, serializeParameters);
        TinkSerializationLambda parseParameters = new TinkSerializationLambda((byte) 14);
        parametersParser = new ProtoParametersParser("type.googleapis.com/google.crypto.tink.AesCmacKey", parseParameters);
        Class<AesCmacKeyValue> keyClass = AesCmacKeyValue.class;
        TinkSerializationLambda serializeKey = new TinkSerializationLambda((byte) 15);
        keySerializer = new ProtoKeySerializer(keyClass, serializeKey);
        TinkSerializationLambda parseKey = new TinkSerializationLambda((byte) 16);
        keyParser = new ProtoKeyParser("type.googleapis.com/google.crypto.tink.AesCmacKey", parseKey);
        SharedLambda firstBody = new SharedLambda((byte) 15);
        // Each composable singleton pairs a fixed integer key and a false flag with a shared body
        // object. Building them once here keeps their identity stable, so compositions that
        // receive them see no change from one recomposition to the next.
        firstSingletonContent = new ComposableLambda2(657077335, false, firstBody);
        ContentLambda secondBody = new ContentLambda((byte) 17);
        secondSingletonContent = new ComposableLambda2(340101705, false, secondBody);
        sharedCallback = new CallbackLambda((byte) 24);
    }

    /**
     * The size is packed with the first dimension in the high 32 bits and the second in the low 32
     * bits. Example: packed (100L << 32) | 50 gives 50 for Vertical and 100 for any other
     * orientation. The cast keeps the low 32 bits, so values must fit in an int.
     */
    public static final int getOrientedSize(LayoutInfo layoutInfo) {
        long packedSize;
        if (layoutInfo.orientation == Orientation.Vertical) {
            packedSize = layoutInfo.getPackedSize() & 4294967295L;
        } else {
            packedSize = layoutInfo.getPackedSize() >> 32;
        }
        return (int) packedSize;
    }

    /**
     * Resolves the name once and caches it in processName. API 28 and later ask Application
     * directly; older releases read the first line of /proc/<pid>/cmdline. Any throwable escaping
     * the body is rethrown unchanged through sneakyThrow, so callers need not declare checked
     * exceptions.
     */
    public static String getCurrentProcessName() {
        try {
            String cachedName = processName;
            if (cachedName == null) {
                // On this path the pid is never fetched, so processId keeps its zero value.
                if (Build.VERSION.SDK_INT >= 28) {
                    return processName = Application.getProcessName();
                }
                int pid = processId;
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    processId = pid;
                }
                BufferedReader reader = null;
                String name = null;
                // A non-positive pid skips the file read and leaves name null, which is then
                // stored as the cached value.
                if (pid > 0) {
                    BufferedReader openedReader;
                    readName: {
                        Throwable failure;
                        try {
                            // The 14 extra chars are "/proc/" (6) plus "/cmdline" (8). Example:
                            // pid 12345 has 5 digits, giving capacity 19 for
                            // "/proc/12345/cmdline", so the builder never needs to grow.
                            int capacity = String.valueOf(pid).length() + 14;
                            String path = new StringBuilder(capacity).append("/proc/").append(pid).append("/cmdline").toString();
                            // Reading /proc is a disk read; allow it for this call only.
                            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                            try {
                                openedReader = new BufferedReader(new FileReader(path));
                            } finally {
                                StrictMode.setThreadPolicy(policy);
                            }
                        } catch (IOException ignored) {
                            // A failed open yields a null name instead of an error, and that null
                            // is cached, so the next call tries the read again.
                            openedReader = null;
                            break readName;
                        } catch (Throwable thrown) {
                            // This branch runs before any reader exists, so reader is still null
                            // here.
                            failure = thrown;
                            StringUtils3.closeQuietly(reader);
                            throw failure;
                        }
                        try {
                            String line = openedReader.readLine();
                            DialogHelper.checkNotNull(line);
                            // Trimming strips surrounding whitespace so the cached name is the
                            // bare value from the file's first line.
                            name = line.trim();
                            break readName;
                        } catch (IOException ignored) {
                            // A read failure keeps name null and falls through to the normal
                            // close, so the open reader is still closed.
                            break readName;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Handing the open reader to reader makes the close below release the
                            // file before the throwable is rethrown.
                            reader = openedReader;
                        }
                        StringUtils3.closeQuietly(reader);
                        throw failure;
                    }
                    // Normal and IO-failure exits both reach this close, so the reader opened
                    // above is released on each of these paths.
                    StringUtils3.closeQuietly(openedReader);
                }
                // The result is cached even when it is null, because processName holds null both
                // before resolution and after a failure.
                processName = name;
                return name;
            }
            return cachedName;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final ArrayList filterMapKeys(Map map, ValueCallback predicate) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = map.entrySet().iterator();
        if (it.hasNext()) {
            ((Map.Entry) it.next()).getValue().getClass();
            EmptyPlaceholder.throwUnsupported();
            return null;
        }
        Iterable iterable = (Iterable) linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((Boolean) predicate.invoke((String) obj)).booleanValue()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Looks up the session repository once, caches it in sharedSessionRepository, and asks it to
     * refresh only when its pendingRefresh flag is set. Any Exception, including a failing
     * provider lookup, is swallowed, so callers cannot tell whether a refresh happened.
     */
    public static final void refreshSharedSession() {
        try {
            SharedSessionRepository repository = sharedSessionRepository;
            if (repository == null) {
                // The repository comes from the Provider2 registered in FrameworkFactory; getClass
                // on the result fails fast if the provider returned null.
                repository = (SharedSessionRepository) ((Provider2Impl) (Provider2) FrameworkFactory.getInstance().get(Provider2.class)).sharedSessionRepositoryProvider.get();
                repository.getClass();
                sharedSessionRepository = repository;
            }
            if (repository == null) {
                StringUtils2.throwUninitialized("sharedSessionRepository");
                throw null;
            }
            // The refresh is skipped when pendingRefresh is false; the cached repository is still
            // kept for the next call.
            if (repository.pendingRefresh) {
                if (repository == null) {
                    StringUtils2.throwUninitialized("sharedSessionRepository");
                    throw null;
                }
                repository.refresh();
                return;
            }
        } catch (Exception e) {
            // Refreshing the session is best-effort.
        }
    }

    /**
     * Appends a KeyHandlerNode wrapping the handler after the existing modifier chain, so earlier
     * elements in the chain come before it.
     */
    public static final Modifier withKeyHandler(Modifier modifier, ValueCallback handler) {
        return modifier.then(new KeyHandlerNode(handler));
    }

    /**
     * Both positions pack x as float bits in the high 32 bits and y in the low 32 bits. The
     * previous position is reduced to the component picked by axisInfo.axis (1 = high half, 2 =
     * low half) and then placed on the orientation's axis with the other half zeroed. The current
     * position is reduced the same way by getOffsetForAxis, and the result is their difference.
     */
    public static final long getClampedOffset(OffsetInfo change, Orientation orientation, AxisInfo axisInfo, boolean ignoreConsumed) {
        long previous = change.previousPosition;
        project: {
            if (orientation != null) {
                // Any axis value other than 1 or 2 leaves the previous position unprojected,
                // matching getOffsetForAxis, which then returns the raw position.
                int axis = axisInfo.axis;
                float component;
                if (axis == 1) {
                    component = Float.intBitsToFloat((int) (previous >> 32));
                } else {
                    if (axis != 2) {
                        break project;
                    }
                    component = Float.intBitsToFloat((int) (previous & 4294967295L));
                }
                long low;
                long high;
                if (orientation == Orientation.Horizontal) {
                    long first = Float.floatToRawIntBits(component);
                    low = Float.floatToRawIntBits(0.0f);
                    high = first << 32;
                } else {
                    long first = Float.floatToRawIntBits(0.0f);
                    low = Float.floatToRawIntBits(component);
                    high = first << 32;
                }
                // Example: previous (3f, 7f), axis 1, Horizontal: the component is 3f, high =
                // bits(3f) << 32, low = bits(0f), giving (3f, 0f). With Vertical the result is
                // (0f, 3f).
                previous = high | low & 4294967295L;
            }
        }
        // Subtraction goes through LongHolder.minus on the packed values. With a null orientation,
        // both sides stay raw positions, so the full two-dimensional movement is returned.
        long delta = LongHolder.minus(getOffsetForAxis(change, orientation, axisInfo), previous);
        // A consumed change reports zero movement unless the caller asked to ignore consumption.
        // The delta is still computed first, so the order of these steps has no side effect.
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        return delta;
    }

    /**
     * Projects change.position onto the orientation's axis using the component chosen by
     * axisInfo.axis. A null orientation, or an axis other than 1 or 2, returns the position
     * untouched. Example: position (4f, 9f), axis 2, Horizontal gives (9f, 0f).
     */
    public static final long getOffsetForAxis(OffsetInfo change, Orientation orientation, AxisInfo axisInfo) {
        long low;
        long high;
        if (orientation == null) {
            return change.position;
        }
        int axis = axisInfo.axis;
        float component;
        if (axis == 1) {
            component = Float.intBitsToFloat((int) (change.position >> 32));
        } else {
            if (axis != 2) {
                return change.position;
            }
            component = Float.intBitsToFloat((int) (change.position & 4294967295L));
        }
        if (orientation == Orientation.Horizontal) {
            long first = Float.floatToRawIntBits(component);
            low = Float.floatToRawIntBits(0.0f);
            high = first << 32;
        } else {
            long first = Float.floatToRawIntBits(0.0f);
            low = Float.floatToRawIntBits(component);
            high = first << 32;
        }
        // Masking low keeps a negative float's sign extension from overwriting the high half when
        // the two halves are ORed together.
        return high | (low & 4294967295L);
    }

    /**
     * Returns a saveable CompositionEntry and refreshes its owner from the current composition
     * local on every call, so the entry follows the nearest StateOwner even when the saved
     * instance is restored.
     */
    public static final CompositionEntry rememberComposeState(Composer composer) {
        Object[] inputs = new Object[0];
        Object cached = composer.rememberedValue();
        // The HolderFactory initializer is stored in its own slot only on the first composition;
        // later calls reuse it, so the slot order must stay the same on every pass.
        if (cached == DefaultValues.EMPTY) {
            cached = new HolderFactory((byte) 29);
            composer.updateRememberedValue(cached);
        }
        Action init = (Action) cached;
        // The input array is empty, so the saveable value is never reset because of changed
        // inputs; it is created only when nothing is remembered or restored.
        CompositionEntry entry = (CompositionEntry) SaveableHelper.rememberSaveable(inputs, CompositionEntry.SAVER, init, composer, 384);
        entry.owner = (StateOwner) composer.consume(OwnerLocal.LOCAL);
        return entry;
    }

    /**
     * The first stage narrows the list by mode. "chronological", "app_flat" and "group" keep
     * everything, "filter" keeps items whose packageName matches, "title_filter" also checks the
     * title when filterByTitle is set, and any other mode yields an empty list. The second stage
     * keeps items whose text fields contain the query.
     */
    public static ArrayList filterNotifications(String mode, List list, String packageName, String title, boolean filterByTitle, String query) {
        list.getClass();
        // Mode strings are compared with StringUtils2.areEqual. A null or unrecognised mode falls
        // to the empty-list branch below, not to the pass-through branch.
        if (!StringUtils2.areEqual(mode, "chronological") && !StringUtils2.areEqual(mode, "app_flat") && !StringUtils2.areEqual(mode, "group")) {
            ArrayList byPackage;
            if (StringUtils2.areEqual(mode, "filter")) {
                Iterable iterable = (Iterable) list;
                byPackage = new ArrayList<>();
                for (Object item : iterable) {
                    if (StringUtils2.areEqual(((NotificationItem) item).packageName, packageName)) {
                        byPackage.add(item);
                    }
                }
                list = byPackage;
            } else if (!StringUtils2.areEqual(mode, "title_filter")) {
                // Unknown modes return no notifications rather than the unfiltered list.
                list = EmptyList.INSTANCE;
            } else {
                Iterable iterable = (Iterable) list;
                byPackage = new ArrayList<>();
                for (Object item : iterable) {
                    if (StringUtils2.areEqual(((NotificationItem) item).packageName, packageName)) {
                        byPackage.add(item);
                    }
                }
                // Example: items (pkg a, title T), (a, U), (b, T), with packageName a, title T and
                // filterByTitle true, leave only (a, T). With filterByTitle false, both a items
                // stay.
                if (filterByTitle) {
                    ArrayList byTitle = new ArrayList<>();
                    list = byTitle;
                    int size = byPackage.size();
                    int index = 0;
                    while (index < size) {
                        Object item = byPackage.get(index);
                        index++;
                        if (StringUtils2.areEqual(((NotificationItem) item).title, title)) {
                            byTitle.add(item);
                        }
                    }
                } else {
                    list = byPackage;
                }
            }
        }
        Iterable iterable = (Iterable) list;
        ArrayList result = new ArrayList<>();
        nextItem:
        for (Object item : iterable) {
            NotificationItem notification = (NotificationItem) item;
            notification.getClass();
            // A blank query keeps every item from the first stage. Otherwise an item stays only if
            // at least one of its non-null title, text, subText or bigText contains the query,
            // with the match flag passed as true.
            if (!StringMatching.isBlank(query)) {
                ArrayList texts = CollectionUtils2.filterNotNull((Iterable) ArrayUtils2.listOf(new String[]{notification.title, notification.text, notification.subText, notification.bigText}));
                // An item whose four text fields are all null can never match a non-blank query,
                // so it is dropped at once.
                if (texts.isEmpty()) {
                    continue;
                }
                int size = texts.size();
                int index = 0;
                Object text;
                // Scans the texts in order and stops at the first match. Running off the end
                // without a match jumps to the next item, so the item is never added.
                do {
                    if (index >= size) {
                        continue nextItem;
                    }
                    text = texts.get(index);
                    index++;
                } while (!StringMatching.contains((String) text, query, true));
            }
            result.add(item);
        }
        return result;
    }

    /**
     * Runs filterNotifications with the same arguments and returns only the ids of the surviving
     * items, in the same order.
     */
    public static ArrayList filterNotificationIds(String mode, List list, String packageName, String title, boolean filterByTitle, String query) {
        list.getClass();
        ArrayList filtered = filterNotifications(mode, list, packageName, title, filterByTitle, query);
        // Presizes the id list from the filtered collection's size, with 10 as the fallback
        // capacity.
        ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(filtered, 10));
        int size = filtered.size();
        int index = 0;
        while (index < size) {
            Object item = filtered.get(index);
            index++;
            ids.add(Integer.valueOf(((NotificationItem) item).id));
        }
        return ids;
    }

    /**
     * Width sits in the high 32 bits and height in the low 32 bits, both as float bits. Each is
     * reduced by amount and floored at zero. Example: (10f, 3f) shrunk by 4f gives (6f, 0f). A
     * negative amount grows both dimensions instead.
     */
    public static final long shrinkSizeBy(long size, float amount) {
        float width = Math.max(0.0f, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float height = Math.max(0.0f, Float.intBitsToFloat((int) (size & 4294967295L)) - amount);
        // Masking the height bits keeps a sign-extended int from spilling into the width half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
    }

    /**
     * Maps the four OutputPrefix variants one to one, with NO_PREFIX becoming RAW. Any other
     * value, including one that is not one of the four constants, raises GeneralSecurityException
     * instead of returning null.
     */
    public static ProtoOutputPrefix toProtoOutputPrefix(OutputPrefix outputPrefix) throws GeneralSecurityException {
        // TINK is matched with equals and the rest by identity; both give the same answer for
        // enum-style singletons.
        if (outputPrefix.equals(OutputPrefix.TINK)) {
            return ProtoOutputPrefix.TINK;
        }
        if (outputPrefix == OutputPrefix.CRUNCHY) {
            return ProtoOutputPrefix.CRUNCHY;
        }
        if (outputPrefix == OutputPrefix.NO_PREFIX) {
            return ProtoOutputPrefix.RAW;
        }
        if (outputPrefix == OutputPrefix.LEGACY) {
            return ProtoOutputPrefix.LEGACY;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(outputPrefix)));
    }

    /**
     * Inverse of toProtoOutputPrefix: RAW maps back to NO_PREFIX. Any other proto value throws
     * GeneralSecurityException, so round-tripping a supported prefix returns the same variant.
     */
    public static OutputPrefix fromProtoOutputPrefix(ProtoOutputPrefix protoOutputPrefix) throws GeneralSecurityException {
        if (protoOutputPrefix == ProtoOutputPrefix.TINK) {
            return OutputPrefix.TINK;
        }
        if (protoOutputPrefix == ProtoOutputPrefix.CRUNCHY) {
            return OutputPrefix.CRUNCHY;
        }
        if (protoOutputPrefix == ProtoOutputPrefix.LEGACY) {
            return OutputPrefix.LEGACY;
        }
        if (protoOutputPrefix != ProtoOutputPrefix.RAW) {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(protoOutputPrefix)));
        }
        return OutputPrefix.NO_PREFIX;
    }

    /**
     * Draws one notification card. A null title falls back to a string resource, a null text
     * becomes empty and a missing large icon key becomes empty. The formatted post time is
     * remembered per postTime, and the card's color reflects selection. Click and long-click
     * lambdas are cached and rebuilt only when their inputs change.
     */
    public static final void notificationRow(NotificationRowData row, Modifier modifier, int itemIndex, float itemAlpha, boolean selectionMode, boolean selected, Action onClick, ValueCallback onSelect, Composer composer, int changed) {
        onClick.getClass();
        onSelect.getClass();
        composer.startRestartGroup(2099320408);
        // Each parameter owns a 3-bit slot, shifted by 3 per position, where 4 means changed and 2
        // means unchanged. The bits from changed are ORed in, so a caller can pre-mark slots.
        int dirty = changed | (composer.changed(row) ? 4 : 2) | (composer.changed(itemIndex) ? 256 : 128) | (composer.changed(itemAlpha) ? 2048 : 1024) | (composer.changed(selectionMode) ? 16384 : 8192)
                | (composer.changed(selected) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288) | (composer.changedInstance(onSelect) ? 8388608 : 4194304);
        boolean rowChangedFlag = true;
        // 4793490 (0x492492) sets the middle bit of every slot. The body is skipped only when the
        // low bit is clear and every masked slot reads unchanged; one changed parameter, which
        // sets 4 and not 2, forces it to run.
        if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            composer.startDefaults();
            // When the caller's low bit is set and the defaults are still valid, the defaults
            // group is skipped as a whole.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            String packageName = row.packageName;
            String title = row.title;
            // Each title branch opens its own replace group with a distinct key, so switching
            // between a null and a non-null title never reuses the other branch's slots.
            if (title == null) {
                title = ResourceLoaders.groupedStringResource(composer, -1187696760, R.string.notification_title_none, composer, false);
            } else {
                composer.startReplaceGroup(-1187697039);
                composer.p(false);
            }
            String text = row.text;
            String iconKey = "";
            String displayText = text == null ? "" : text;
            Integer count = row.groupCount;
            String largeIconKey = row.largeIconKey;
            if (largeIconKey != null) {
                iconKey = largeIconKey;
            }
            long postTime = row.postTime;
            boolean timeChanged = composer.changed(postTime);
            Object cachedTime = composer.rememberedValue();
            EmptyMarker empty = DefaultValues.EMPTY;
            // Reformatting runs only when postTime changes or the slot is still empty, so
            // recompositions for other reasons reuse the cached string.
            if (timeChanged || cachedTime == empty) {
                cachedTime = ComposeSlotWriter.formatTime(context, postTime);
                composer.updateRememberedValue(cachedTime);
            }
            String timeText = (String) cachedTime;
            // Both icons are requested at 44 in remembered states, so the card recomposes when
            // either finishes loading.
            MutableStateValue largeIcon = IconStateLoader.rememberLargeIcon(iconKey, 44.0f, composer);
            MutableStateValue appIcon = IconStateLoader.rememberAppIcon(packageName, 44.0f, composer);
            long containerColor;
            // Selected rows use the scheme's surfaceVariant and the rest use surface. Each branch
            // has its own group key, so toggling selection swaps groups cleanly.
            if (selected) {
                composer.startReplaceGroup(1836724866);
                containerColor = ThemeHelper2.colorScheme(composer).surfaceVariant;
                composer.p(false);
            } else {
                composer.startReplaceGroup(1836802025);
                containerColor = ThemeHelper2.colorScheme(composer).surface;
                composer.p(false);
            }
            PaddingState colors = LayoutHelper.cardColors(containerColor, 0L, composer, 14);
            PaddingSpec shape = ThemeHelper2.shapes(composer).small;
            Modifier clipped = AnimateHelper.clip(modifier, ThemeHelper2.shapes(composer).small);
            boolean viewChanged = composer.changedInstance(view);
            int clickBits = 0x380000 & dirty;
            // clickBits equals 1048576 exactly when onClick's slot reads changed. A new view
            // instance also rebuilds the lambda, since the lambda captures the view.
            boolean clickChanged = viewChanged | clickBits == 1048576;
            Object cachedClick = composer.rememberedValue();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ViewClickLambda(view, onClick, (byte) 3);
                composer.updateRememberedValue(cachedClick);
            }
            Action clickAction = (Action) cachedClick;
            // The long-click lambda captures view, selectionMode, onClick, onSelect and row. It is
            // rebuilt when any of their slots reads changed or the view instance differs.
            boolean longClickChanged = (dirty & 0xe000) == 16384 | composer.changedInstance(view) | clickBits == 1048576 | (dirty & 0x1c00000) == 8388608
                    | ((dirty & 0xe) != 4 ? false : rowChangedFlag);
            Object cachedLongClick = composer.rememberedValue();
            if (longClickChanged || cachedLongClick == empty) {
                LongClickLambda longClick = new LongClickLambda(view, selectionMode, onClick, onSelect, row, (byte) 1);
                composer.updateRememberedValue(longClick);
                cachedLongClick = longClick;
            }
            // The card gets the clipped modifier with both gestures. Its content lambda carries
            // every display value, so content changes flow through that lambda and not through
            // card arguments.
            CardHelper.card(DialogHelper.combinedClickable(clipped, clickAction, (Action) cachedLongClick, 239), shape, colors, null, null,
                    ComposableLambdas.composableLambda(-756296502, new NotificationRowContent(largeIcon, appIcon, count, displayText, itemAlpha, itemIndex, title, timeText), composer), composer, 196608, 24);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a RowUpdate holding every argument and the original changed
        // bits, so this row can be recomposed alone later.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowUpdate(row, modifier, itemIndex, itemAlpha, selectionMode, selected, onClick, onSelect, changed, (byte) 1);
        }
    }

    /**
     * Emits a layout node with a column measure policy (top arrangement, centered horizontally)
     * and composes top, then bottom, inside it. A bit in changed suppresses each parameter's own
     * check, so a caller can supply pre-known state.
     */
    public static final void stackedColumn(Modifier modifier, ComposableLambda2 top, ComposableLambda2 bottom, Composer composer, int changed) {
        composer.startRestartGroup(-1653212330);
        int dirty;
        // Slot bits 6, 0x30 and 0x180 cover modifier, top and bottom. A zero slot from the caller
        // means unknown, so the composer is asked; otherwise the caller's bits are trusted.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(top) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(bottom) ? 256 : 128;
        }
        // 0x93 checks the low bit plus the middle bit of the three slots. 146 (0x92) means all
        // three read unchanged, which is the only case that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HorizontalAlign alignment = AlignmentValues.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnHelper.columnMeasurePolicy(ArrangementValues.top, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            WindowInfo localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BillingUiHelpers.materialize(composer, modifier);
            ComposerAccess.COMPANION.getClass();
            // Starts a reusable node, creating a new one only while inserting. The setters below
            // then write measure policy, local map, key hash and materialized modifier into it, in
            // that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(ComposeSlotKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeSlotWriter.set(ComposeSlotKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeSlotWriter.set(ComposeSlotKeys.SET_KEY_HASH, composer, keyHashValue);
            ComposeSlotWriter.applyCompositeKeyHash(composer);
            ComposeSlotWriter.set(ComposeSlotKeys.SET_MODIFIER, composer, materialized);
            // Shifting dirty by 3 and 6 moves top's and bottom's slots down to slot 0, so each
            // child sees its own change state as its first parameter.
            // ContentHelper.invokeAndEndNode then closes the node opened above.
            top.invoke(composer, Integer.valueOf(dirty >> 3 & 0xe));
            ContentHelper.invokeAndEndNode(dirty >> 6 & 0xe, bottom, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowWrapper(modifier, top, bottom, changed);
        }
    }

    /**
     * Hosts the app filter screen in a scaffold whose top bar gets the menu and dialog state.
     * While the confirm dialog is shown, a confirm dialog is composed before the scaffold.
     * Confirming runs onConfirmAllImportant through the remembered coroutine scope.
     */
    public static final void appFilterScreen(String title, boolean allImportant, Action onBack, Action onPrimaryAction, Action onSecondaryAction, Action onTertiaryAction, ValueCallback onConfirmAllImportant, ComposableLambda2 content, Composer composer, int changed) {
        title.getClass();
        onBack.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onTertiaryAction.getClass();
        onConfirmAllImportant.getClass();
        composer.startRestartGroup(-2005736382);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(allImportant) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onPrimaryAction) ? 2048 : 1024)
                | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192) | (composer.changedInstance(onTertiaryAction) ? 131072 : 65536) | (composer.changed(onConfirmAllImportant) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            // The menu and dialog flags each live in their own remembered mutable state
            // initialised to false. They survive recomposition because they are created only when
            // the slot is empty.
            Object cachedMenu = composer.rememberedValue();
            EmptyMarker empty = DefaultValues.EMPTY;
            if (cachedMenu == empty) {
                cachedMenu = SnapshotState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedMenu);
            }
            MutableStateValue menuState = (MutableStateValue) cachedMenu;
            Object cachedDialog = composer.rememberedValue();
            if (cachedDialog == empty) {
                cachedDialog = SnapshotState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedDialog);
            }
            MutableStateValue confirmDialogState = (MutableStateValue) cachedDialog;
            // The coroutine scope is created once per composition slot and reused, so work
            // launched from the confirm action keeps the same scope across recompositions.
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = ComposeSlotWriter.createCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) cachedScope;
            // The dialog branch adds remembered slots that the other branch lacks. Separate
            // replace-group keys keep the slot tables of the two branches apart.
            if ((Boolean) confirmDialogState.getValue()) {
                composer.startReplaceGroup(-1307011207);
                String dialogTitle = StringUtils3.stringResource(R.string.dialog_title_confirm, composer);
                String dialogMessage = StringUtils3.stringResource(R.string.dialog_message_app_filter_all_apps_important_confirm, composer);
                // The confirm lambda captures scope and onConfirmAllImportant. It is rebuilt when
                // the scope instance differs or the callback's slot (0x380000) reads changed.
                boolean confirmChanged = composer.changedInstance(scope) | (dirty & 0x380000) == 1048576;
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new ImportantConfirmLambda(scope, onConfirmAllImportant, (byte) 1);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Action confirmAction = (Action) cachedConfirm;
                Object cachedDismiss = composer.rememberedValue();
                // The dismiss lambda captures only the dialog state, which itself is remembered,
                // so it is built once and never replaced.
                if (cachedDismiss == empty) {
                    cachedDismiss = new DismissStateLambda(confirmDialogState, (byte) 4);
                    composer.updateRememberedValue(cachedDismiss);
                }
                DialogHelper.confirmDialog(dialogTitle, dialogMessage, confirmAction, (Action) cachedDismiss, composer, 3072);
                composer.p(false);
            } else {
                composer.startReplaceGroup(-1306543200);
                composer.p(false);
            }
            // The scaffold gets a keyed top-bar lambda that carries the title, flags, state and
            // callbacks, plus a keyed content wrapper around content. The two middle parameters
            // are numeric defaults.
            AlertHelper.scaffold(null, ComposableLambdas.composableLambda(282857982, new ConfirmContentLambda(title, allImportant, menuState, onBack, onPrimaryAction, onSecondaryAction, onTertiaryAction, confirmDialogState), composer), null, null, null, 0, 0L, 0L,
                    null, ComposableLambdas.composableLambda(-2059941869, new ComposableWrapper(content, (byte) 1), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ConfirmContentLambda(title, allImportant, onBack, onPrimaryAction, onSecondaryAction, onTertiaryAction, onConfirmAllImportant, content, changed);
        }
    }

    /**
     * Builds a top app bar from theme colors, with the title as text, onBack as the navigation
     * action and the four actions with two enabled flags as the action area.
     */
    public static final void appFilterTopBar(String title, boolean firstEnabled, boolean secondEnabled, Action onBack, Action onFirstAction, Action onSecondAction, Action onThirdAction, Action onFourthAction, Composer composer, int changed) {
        composer.startRestartGroup(1664192114);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(firstEnabled) ? 32 : 16) | (composer.changed(secondEnabled) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onFirstAction) ? 16384 : 8192) | (composer.changedInstance(onSecondAction) ? 131072 : 65536) | (composer.changedInstance(onFourthAction) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME;
            long surface = ((TypographyHolder) composer.consume(themeLocal)).colorScheme.surface;
            long onSurface = ((TypographyHolder) composer.consume(themeLocal)).colorScheme.onSurface;
            // surface is the container color; onSurface is used for the title and both icon roles.
            ColorSpec colors = ColorSchemeHelper.topAppBarColors(surface, ((TypographyHolder) composer.consume(themeLocal)).colorScheme.onSurface, onSurface, ((TypographyHolder) composer.consume(themeLocal)).colorScheme.onSurface, composer, 34);
            SurfaceHelper.topAppBar(ComposableLambdas.composableLambda(-826961866, new TextLambda(title, (byte) 2), composer), null, ComposableLambdas.composableLambda(-1962906312, new ClickLambda2(onBack, (byte) 4), composer),
                    ComposableLambdas.composableLambda(776870753, new ToggleLambda(onFirstAction, firstEnabled, onSecondAction, secondEnabled, onThirdAction, onFourthAction), composer), 0.0f, null, colors, null, composer, 3462, 434);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionUpdate(title, firstEnabled, secondEnabled, onBack, onFirstAction, onSecondAction, onThirdAction, onFourthAction, changed);
        }
    }

    /**
     * Shows the bitmap when there is one. Without one, it shows a spinner while loading, and
     * otherwise an expired-image icon with a load-failed label. Each of the three branches emits
     * its own node under a distinct replace-group key.
     */
    public static final void bitmapPreview(Bitmap bitmap, boolean expanded, Modifier modifier, boolean loading, Composer composer, int changed) {
        NodeSetter setModifier = ComposeSlotKeys.SET_MODIFIER;
        NodeSetter setKeyHash = ComposeSlotKeys.SET_KEY_HASH;
        NodeSetter setLocalMap = ComposeSlotKeys.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = ComposeSlotKeys.SET_MEASURE_POLICY;
        HorizontalAlign centerHorizontally = AlignmentValues.centerHorizontally;
        composer.startRestartGroup(1429461448);
        int dirty = changed | (composer.changedInstance(bitmap) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16) | 0x180 | (composer.changed(loading) ? 2048 : 1024);
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            NodeConstructor constructor = NodeFactories.layoutNodeConstructor;
            // With a bitmap, the box fills the width and sets a height of 192 when expanded or a
            // height of at most 160 otherwise. It has 8 bottom padding and centers its content.
            if (bitmap != null) {
                composer.startReplaceGroup(485488046);
                Modifier sizeModifier = expanded ? SizeModifier.height(base, 192.0f) : SizeModifier.heightIn(base, 0.0f, 160.0f, 1);
                Modifier boxModifier = UiComponents.padding(SizeModifier.fillMaxWidth(base, 1.0f).then(sizeModifier), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                MeasurePolicy boxPolicy = BoxHelper.boxMeasurePolicy(AlignmentValues.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                WindowInfo localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = BillingUiHelpers.materialize(composer, boxModifier);
                ComposerAccess.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.set(setMeasurePolicy, composer, boxPolicy);
                ComposeSlotWriter.set(setLocalMap, composer, localMap);
                ComposeSlotWriter.set(setKeyHash, composer, keyHash);
                ComposeSlotWriter.applyCompositeKeyHash(composer);
                ComposeSlotWriter.set(setModifier, composer, materialized);
                // The block applied to the image modifier captures the bitmap, so it is rebuilt
                // whenever a different bitmap instance arrives.
                boolean bitmapChanged = composer.changedInstance(bitmap);
                Object cachedBlock = composer.rememberedValue();
                if (bitmapChanged || cachedBlock == DefaultValues.EMPTY) {
                    cachedBlock = new BitmapLambda(bitmap, (byte) 8);
                    composer.updateRememberedValue(cachedBlock);
                }
                // The image is clipped to an 8-radius rounded shape. Passing dirty & 0xe hands the
                // bitmap's own change slot to the image call.
                UiComponents.bitmapImage(bitmap, null, AnimateHelper.clip(BillingUiHelpers.applyBlock(base, (ComposableContent) cachedBlock), ShapeFactory.rounded(8.0f)), composer, dirty & 0xe | 0x180030, 1976);
                composer.p(true);
                composer.p(false);
            } else {
                VerticalArrangement top = ArrangementValues.top;
                // The loading column pads 16 on every side and holds a 32-size circular progress
                // indicator.
                if (loading) {
                    composer.startReplaceGroup(486950409);
                    Modifier columnModifier = UiComponents.paddingAll(base, 16.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnHelper.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    WindowInfo localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BillingUiHelpers.materialize(composer, columnModifier);
                    ComposerAccess.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeSlotWriter.set(setLocalMap, composer, localMap);
                    ComposeSlotWriter.set(setKeyHash, composer, keyHash);
                    ComposeSlotWriter.applyCompositeKeyHash(composer);
                    ComposeSlotWriter.set(setModifier, composer, materialized);
                    ProgressHelper.circularProgress(SizeModifier.size(base, 32.0f), 0L, 0.0f, 0, 0.0f, composer, 6, 62);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.startReplaceGroup(487161085);
                    Modifier columnModifier = UiComponents.padding(base, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    ColumnMeasurePolicy columnPolicy = ColumnHelper.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    WindowInfo localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BillingUiHelpers.materialize(composer, columnModifier);
                    ComposerAccess.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeSlotWriter.set(setLocalMap, composer, localMap);
                    ComposeSlotWriter.set(setKeyHash, composer, keyHash);
                    ComposeSlotWriter.applyCompositeKeyHash(composer);
                    ComposeSlotWriter.set(setModifier, composer, materialized);
                    // The failure column shows a 48-size icon tinted with onSurface at half alpha,
                    // followed by the load-failed string in the body typography.
                    ImageVector2 expiredImage = AlertHelper.painterResource(R.drawable.ic_expired_image, composer, 0);
                    ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME;
                    long tint = ColorState.withAlpha(((TypographyHolder) composer.consume(themeLocal)).colorScheme.onSurface, 0.5f);
                    ImageHelper2.icon(expiredImage, null, SizeModifier.size(base, 48.0f), tint, composer, 440, 0);
                    TextHelper.text(StringUtils3.stringResource(R.string.dialog_label_image_load_failed, composer), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(themeLocal)).typography.body, composer, 0, 0, 131070);
                    composer.p(true);
                    composer.p(false);
                }
            }
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BitmapUpdate(bitmap, expanded, usedModifier, loading, changed);
        }
    }

    /**
     * Shows a tab row over the Chronological and Grouped modes and passes sortMode and onSelect to
     * the keyed tab content lambda.
     */
    public static final void sortModeTabs(SortMode sortMode, ValueCallback onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1594382700);
        int dirty = (composer.changed(sortMode.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        int fallbackIndex = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            List modes = ArrayUtils2.listOf(new SortMode[]{SortMode.Chronological, SortMode.Grouped});
            int indexOf = modes.indexOf(sortMode);
            // A sort mode not in the two-entry list selects tab 0 instead of passing -1 to the tab
            // row. Example: Grouped gives index 1; an unlisted mode gives 0.
            int selectedIndex = indexOf >= 0 ? indexOf : fallbackIndex;
            ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME;
            UiComponents.tabRow(selectedIndex, null, ((TypographyHolder) composer.consume(themeLocal)).colorScheme.surface, ((TypographyHolder) composer.consume(themeLocal)).colorScheme.onSurface, null, null,
                    ComposableLambdas.composableLambda(1177286946, new SortModeLambda(modes, sortMode, onSelect, (byte) 15), composer), composer, 1572864, 50);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SortModeUpdate((byte) 22, changed, sortMode, onSelect);
        }
    }

    /**
     * Wraps the notification list in a full-size scaffold with a top bar built from view and
     * onBack. The content lambda gets the state, view, onSelect and the three content slots. A
     * back handler routes system back to onBack in one case only.
     */
    public static final void notificationListScaffold(FilterType state, ValueCallback onSelect, Action onBack, ComposableLambda2 firstContent, ComposableLambda2 secondContent, ComposableLambda2 thirdContent, Composer composer, int changed) {
        state.getClass();
        onSelect.getClass();
        onBack.getClass();
        composer.startRestartGroup(1538448234);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        int changedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
            AlertHelper.scaffold(SizeModifier.FILL_MAX_SIZE, ComposableLambdas.composableLambda(-1561672666, new FilterTypeLambda(view, onBack, (byte) 0), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(366616699, new FilterTypeContentLambda(thirdContent, state, view, onSelect, firstContent, secondContent, (byte) 2), composer), composer, 805306422, 508);
            // System back is intercepted only in grouped mode while a group is selected, so back
            // leaves the group instead of the screen.
            boolean backEnabled = state.sortMode == SortMode.Grouped && ThemeHelper2.selectedGroup(state.groups) != null;
            // backChanged is 1 only when onBack's slot (0x380) reads changed, which forces a new
            // ToggleWrapper around the new callback.
            int backChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
            Object cachedBack = composer.rememberedValue();
            if (backChanged != 0 || cachedBack == DefaultValues.EMPTY) {
                cachedBack = new ToggleWrapper(onBack, (byte) 5);
                composer.updateRememberedValue(cachedBack);
            }
            BackHandlerHelper.backHandler(backEnabled, (Action) cachedBack, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FilterTypeUpdate(state, onSelect, onBack, firstContent, secondContent, thirdContent, changed, (byte) 4);
        }
    }

    /**
     * Wires FilterSettingViewModel to filterSettingContent. It remembers a scope and a
     * FilterStateHolder, loads keywords and the app icon in keyed effects, decides whether saving
     * is allowed, and caches each callback. Every cached lambda is rebuilt only when the values it
     * captures change.
     */
    public static final void filterSettingScreen(FilterSettingViewModel viewModel, String targetKey, Action onClose, Composer composer, int changed) {
        StateHolder uiState = viewModel.uiState;
        composer.startRestartGroup(-1815686302);
        int dirty;
        // Bit 8 of changed selects an instance comparison of the view model instead of an equality
        // check. Either result sets the model's slot to 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(targetKey) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClose) ? 256 : 128) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            Object cachedScope = composer.rememberedValue();
            EmptyMarker empty = DefaultValues.EMPTY;
            if (cachedScope == empty) {
                cachedScope = ComposeSlotWriter.createCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) cachedScope;
            boolean contextChanged = composer.changed(context);
            Object cachedHolder = composer.rememberedValue();
            // The holder is built on the application context's data store, so it is rebuilt when
            // the local context changes but does not keep the Activity itself.
            if (contextChanged || cachedHolder == empty) {
                context.getClass();
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                PrefsStore store = AppPrefsHelper.getDataStore(applicationContext);
                cachedHolder = new FilterStateHolder(store);
                composer.updateRememberedValue(cachedHolder);
            }
            FilterStateHolder stateHolder = (FilterStateHolder) cachedHolder;
            // Collecting uiStateFlow as state makes this composition rerun on every emitted
            // FilterSettingsState.
            FilterSettingsState state = (FilterSettingsState) StateCollector.collectAsState(viewModel.uiStateFlow, composer).getValue();
            Object cachedIcon = composer.rememberedValue();
            if (cachedIcon == empty) {
                cachedIcon = SnapshotState.mutableStateOf(null);
                composer.updateRememberedValue(cachedIcon);
            }
            StateValue iconState = (MutableStateValue) cachedIcon;
            FilterKey filterId = state.filterId;
            String packageName = state.packageName;
            Activity activity;
            // Only an Activity context carries an intent. Any other context yields a null intent
            // and therefore a null entry_point extra for EntryPointParser.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Intent intent;
            if (activity != null) {
                intent = activity.getIntent();
            } else {
                intent = null;
            }
            String entryExtra = intent != null ? intent.getStringExtra("entry_point") : null;
            EntryPoint.COMPANION.getClass();
            EntryPoint entryPoint = EntryPointParser.fromExtra(entryExtra);
            // A new view model means creating a filter; any other means editing. The mode is
            // captured by the screen and save actions below.
            EditMode editMode = viewModel.isNew() ? EditMode.CREATE : EditMode.EDIT;
            int viewModelBits = dirtyAll & 0xe;
            boolean viewModelChanged = viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel);
            int keyBits = dirtyAll & 0x70;
            // The load effect is rebuilt when targetKey, the view model, filterId or the state
            // holder change. The launched effect itself restarts when filterId or targetKey
            // change.
            boolean loadChanged = keyBits == 32 | viewModelChanged | composer.changed(filterId) | composer.changedInstance(stateHolder);
            Object cachedLoad = composer.rememberedValue();
            if (loadChanged || cachedLoad == empty) {
                cachedLoad = new KeywordLoadEffect(viewModel, targetKey, filterId, stateHolder, null);
                composer.updateRememberedValue(cachedLoad);
            }
            BiCallback loadEffect = (BiCallback) cachedLoad;
            ComposeSlotWriter.launchedEffect(UnitRef.INSTANCE, filterId, targetKey, loadEffect, composer);
            boolean iconLoadChanged = composer.changedInstance(context) | composer.changed(packageName);
            Object cachedIconLoad = composer.rememberedValue();
            if (iconLoadChanged || cachedIconLoad == empty) {
                cachedIconLoad = new IconLoadEffect(iconState, context, packageName, null, (byte) 5);
                composer.updateRememberedValue(cachedIconLoad);
            }
            // The icon effect is keyed on packageName and writes into iconState, which starts as
            // null until loading completes.
            ComposeSlotWriter.launchedEffectFor((BiCallback) cachedIconLoad, composer, packageName);
            boolean showAppInfo = state.showAppInfo;
            int appInfoChanged = viewModelBits != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object cachedAppInfo = composer.rememberedValue();
            if (appInfoChanged != 0 || cachedAppInfo == empty) {
                cachedAppInfo = new ViewModelAction(viewModel, (byte) 8);
                composer.updateRememberedValue(cachedAppInfo);
            }
            Action appInfoAction = (Action) cachedAppInfo;
            boolean navigateChanged = composer.changedInstance(context) | composer.changed(entryPoint.ordinal()) | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel));
            Object cachedNavigate = composer.rememberedValue();
            if (navigateChanged || cachedNavigate == empty) {
                cachedNavigate = new NavigateLambda(context, entryPoint, viewModel, (byte) 17);
                composer.updateRememberedValue(cachedNavigate);
            }
            AnimateHelper.appInfoEffect(0, appInfoAction, (ValueCallback) cachedNavigate, composer, packageName, showAppInfo);
            boolean loading = state.loading;
            // Both a null and a blank targetKey count as having no target.
            boolean hasTargetKey = !(targetKey == null || StringMatching.isBlank(targetKey));
            boolean appFilter = viewModel.isAppFilter();
            Bitmap icon = (Bitmap) iconState.getValue();
            // The app label is fetched only for app filters; other filters show an empty label.
            String appLabel = viewModel.isAppFilter() ? AppInfoUtils.getAppLabel(context, packageName) : "";
            List keywords = state.keywords;
            KeywordMatchMode matchMode = state.matchMode;
            boolean targetTitle = state.targetTitle;
            boolean targetText = state.targetText;
            boolean targetSubText = state.targetSubText;
            boolean targetBigText = state.targetBigText;
            boolean editing = !viewModel.isNew();
            List currentKeywords;
            // Saving is allowed only when the keyword list is non-empty and every keyword is
            // non-blank and at most 4096 chars, the filter is an app filter, and at least one of
            // title, text, subText or bigText is targeted. These checks read uiState directly, not
            // the collected state.
            List keywordList = currentKeywords = ((FilterSettingsState) uiState.getValue()).keywords;
            boolean canSave;
            check: {
                invalid: {
                    if (!((Collection) currentKeywords).isEmpty()) {
                        Iterable iterable = (Iterable) keywordList;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (String keyword : (Iterable<String>) iterable) {
                                // A single blank or too long keyword breaks to the invalid label.
                                // Example: ["foo", " "] fails on the second entry.
                                if (!StringMatching.isBlank(keyword) && keyword.length() <= 4096) {
                                    continue;
                                }
                                break invalid;
                            }
                        }
                        // A non-app filter leaves this block without setting canSave and so
                        // reaches false.
                        if (viewModel.isAppFilter()) {
                            FilterSettingsState current = (FilterSettingsState) uiState.getValue();
                            if (current.targetTitle || current.targetText || current.targetSubText || current.targetBigText) {
                                canSave = true;
                                break check;
                            }
                        }
                    }
                }
                canSave = false;
            }
            boolean firstScreenChanged = composer.changedInstance(context) | composer.changed(entryPoint.ordinal()) | composer.changed(editMode.ordinal())
                    | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel));
            Object cachedFirstScreen = composer.rememberedValue();
            if (firstScreenChanged || cachedFirstScreen == empty) {
                cachedFirstScreen = new ScreenActionLambda(context, entryPoint, editMode, viewModel, (byte) 11);
                composer.updateRememberedValue(cachedFirstScreen);
            }
            Action firstScreenAction = (Action) cachedFirstScreen;
            boolean secondScreenChanged = composer.changedInstance(view) | composer.changedInstance(context) | composer.changed(entryPoint.ordinal()) | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel));
            Object cachedSecondScreen = composer.rememberedValue();
            if (secondScreenChanged || cachedSecondScreen == empty) {
                cachedSecondScreen = new ScreenActionLambda(context, entryPoint, viewModel, view);
                composer.updateRememberedValue(cachedSecondScreen);
            }
            Action secondScreenAction = (Action) cachedSecondScreen;
            int setTextChanged = viewModelBits != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object cachedSetText = composer.rememberedValue();
            if (setTextChanged != 0 || cachedSetText == empty) {
                // The four view-model references are rebuilt only when the model's slot reads
                // changed. They forward to setKeywordText, addKeyword, removeKeyword and
                // setMatchMode by name.
                cachedSetText = new KeywordTextFunction(2, viewModel, FilterSettingViewModel.class, "setKeywordText", "setKeywordText(ILjava/lang/String;)V", 0, (byte) 19);
                composer.updateRememberedValue(cachedSetText);
            }
            BiCallback setKeywordText = (BiCallback) (FunctionRef) cachedSetText;
            int addChanged = viewModelBits != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object cachedAdd = composer.rememberedValue();
            if (addChanged != 0 || cachedAdd == empty) {
                cachedAdd = new AddKeywordFunction(0, viewModel, FilterSettingViewModel.class, "addKeyword", "addKeyword()V", 0, (byte) 23);
                composer.updateRememberedValue(cachedAdd);
            }
            Action addKeyword = (Action) (FunctionRef) cachedAdd;
            int removeChanged = viewModelBits != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object cachedRemove = composer.rememberedValue();
            if (removeChanged != 0 || cachedRemove == empty) {
                cachedRemove = new KeywordFunctionRef(1, viewModel, FilterSettingViewModel.class, "removeKeyword", "removeKeyword(I)V", 0, (byte) 15);
                composer.updateRememberedValue(cachedRemove);
            }
            ValueCallback removeKeyword = (ValueCallback) (FunctionRef) cachedRemove;
            int matchModeChanged = viewModelBits != 4 && ((dirtyAll & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object cachedMatchMode = composer.rememberedValue();
            if (matchModeChanged != 0 || cachedMatchMode == empty) {
                cachedMatchMode = new KeywordFunctionRef(1, viewModel, FilterSettingViewModel.class, "setMatchMode",
                        "setMatchMode(Lcom/example/app/notification_organizer/filter/keyword/KeywordMatchMode;)V", 0,
                        (byte) 14);
                composer.updateRememberedValue(cachedMatchMode);
            }
            ValueCallback setMatchMode = (ValueCallback) (FunctionRef) cachedMatchMode;
            // The four ViewActionLambda variants differ only in their byte tag; each captures the
            // view model and view.
            boolean firstViewChanged = composer.changedInstance(view) | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel));
            Object cachedFirstView = composer.rememberedValue();
            if (firstViewChanged || cachedFirstView == empty) {
                cachedFirstView = new ViewActionLambda(viewModel, view, (byte) 0);
                composer.updateRememberedValue(cachedFirstView);
            }
            Action firstViewAction = (Action) cachedFirstView;
            boolean secondViewChanged = composer.changedInstance(view) | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel));
            Object cachedSecondView = composer.rememberedValue();
            if (secondViewChanged || cachedSecondView == empty) {
                cachedSecondView = new ViewActionLambda(viewModel, view, (byte) 1);
                composer.updateRememberedValue(cachedSecondView);
            }
            Action secondViewAction = (Action) cachedSecondView;
            boolean thirdViewChanged = composer.changedInstance(view) | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel));
            Object cachedThirdView = composer.rememberedValue();
            if (thirdViewChanged || cachedThirdView == empty) {
                cachedThirdView = new ViewActionLambda(viewModel, view, (byte) 2);
                composer.updateRememberedValue(cachedThirdView);
            }
            Action thirdViewAction = (Action) cachedThirdView;
            boolean fourthViewChanged = composer.changedInstance(view) | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel));
            Object cachedFourthView = composer.rememberedValue();
            if (fourthViewChanged || cachedFourthView == empty) {
                cachedFourthView = new ViewActionLambda(viewModel, view, (byte) 3);
                composer.updateRememberedValue(cachedFourthView);
            }
            Action fourthViewAction = (Action) cachedFourthView;
            boolean hapticChanged = composer.changedInstance(view);
            Object cachedHaptic = composer.rememberedValue();
            if (hapticChanged || cachedHaptic == empty) {
                cachedHaptic = new HapticLambda(view);
                composer.updateRememberedValue(cachedHaptic);
            }
            Action hapticAction = (Action) (FunctionRef) cachedHaptic;
            boolean saveActionChanged = composer.changedInstance(view) | composer.changedInstance(context) | composer.changed(entryPoint.ordinal()) | composer.changed(editMode.ordinal())
                    | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel));
            Object cachedSaveAction = composer.rememberedValue();
            if (saveActionChanged || cachedSaveAction == empty) {
                cachedSaveAction = new SaveActionLambda(context, entryPoint, editMode, view, viewModel, (byte) 1);
                composer.updateRememberedValue(cachedSaveAction);
            }
            Action saveAction = (Action) cachedSaveAction;
            // The save-filter lambda captures the view model, targetKey, scope, view, state
            // holder, context, entry point, edit mode and onClose. A change in any of them
            // rebuilds it, and onClose's change shows as closeBits == 256.
            boolean saveFilterChanged = composer.changedInstance(view) | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel)) | keyBits == 32 | composer.changedInstance(scope) | composer.changedInstance(stateHolder)
                    | composer.changedInstance(context) | composer.changed(entryPoint.ordinal()) | composer.changed(editMode.ordinal());
            int closeBits = dirtyAll & 0x380;
            boolean saveFilterAllChanged = saveFilterChanged | closeBits == 256;
            Object cachedSaveFilter = composer.rememberedValue();
            if (saveFilterAllChanged || cachedSaveFilter == empty) {
                SaveFilterLambda saveFilter = new SaveFilterLambda(viewModel, targetKey, scope, view, stateHolder, context, entryPoint, editMode, onClose);
                composer.updateRememberedValue(saveFilter);
                cachedSaveFilter = saveFilter;
            }
            Action saveFilterAction = (Action) cachedSaveFilter;
            boolean deleteChanged = composer.changedInstance(scope) | (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(stateHolder) | composer.changedInstance(context)
                    | composer.changed(entryPoint.ordinal()) | closeBits == 256;
            Object cachedDelete = composer.rememberedValue();
            if (deleteChanged || cachedDelete == empty) {
                DeleteFilterLambda deleteFilter = new DeleteFilterLambda(scope, viewModel, stateHolder, context, entryPoint, onClose);
                composer.updateRememberedValue(deleteFilter);
                cachedDelete = deleteFilter;
            }
            // Every derived value and cached callback is passed to filterSettingContent, with
            // delete as the last action.
            UiComponents.filterSettingContent(loading, hasTargetKey, appFilter, icon, appLabel, keywords, matchMode, targetTitle, targetText, targetSubText, targetBigText, editing, canSave, firstScreenAction, secondScreenAction, setKeywordText, addKeyword, removeKeyword, setMatchMode, firstViewAction, secondViewAction, thirdViewAction, fourthViewAction,
                    hapticAction, saveAction, saveFilterAction, (Action) cachedDelete, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowWrapper(viewModel, targetKey, onClose, changed, (byte) 10);
        }
    }

    /**
     * Draws one keyword as a clickable card that fills the width. The card has 8 horizontal
     * padding and 8 top padding, and its content lambda carries onClick, onDelete and the keyword.
     */
    public static final void keywordRow(KeywordItem keyword, Action onClick, Action onEdit, Action onDelete, Composer composer, int changed) {
        keyword.getClass();
        onClick.getClass();
        onEdit.getClass();
        onDelete.getClass();
        composer.startRestartGroup(-565592447);
        int dirty = changed | (composer.changed(keyword) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onEdit) ? 256 : 128) | (composer.changedInstance(onDelete) ? 2048 : 1024);
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME;
            PaddingState colors = LayoutHelper.cardColors(((TypographyHolder) composer.consume(themeLocal)).colorScheme.surface, 0L, composer, 14);
            PaddingSpec shape = ((TypographyHolder) composer.consume(themeLocal)).shapes.small;
            Modifier rowModifier = UiComponents.padding(UiComponents.paddingSymmetric(SizeModifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 8.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // The card's click lambda captures onClick and onEdit and is rebuilt when either slot
            // (0x70 or 0x380) reads changed.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object cachedClick = composer.rememberedValue();
            if (clickChanged != 0 || cachedClick == DefaultValues.EMPTY) {
                cachedClick = new KeywordActionLambda(onClick, onEdit, (byte) 5);
                composer.updateRememberedValue(cachedClick);
            }
            CardHelper.clickableCard((Action) cachedClick, rowModifier, false, shape, colors, null, null, ComposableLambdas.composableLambda(-171770900, new KeywordRowLambda(onClick, onDelete, keyword, (byte) 4), composer), composer,
                    100663344, 228);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new KeywordRowUpdate(keyword, onClick, onEdit, onDelete, changed, (byte) 12);
        }
    }

    /**
     * Null keywords emit an empty replace group and nothing else. Otherwise onEdit and onDelete
     * are bound to this keyword as argument-free actions and keywordRow draws it.
     */
    public static final void keywordRowOrEmpty(KeywordItem keyword, Action onClick, ValueCallback onEdit, ValueCallback onDelete, Composer composer, int changed) {
        onClick.getClass();
        onEdit.getClass();
        onDelete.getClass();
        composer.startRestartGroup(-1351440102);
        int dirty = changed | (composer.changed(keyword) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onEdit) ? 256 : 128) | (composer.changedInstance(onDelete) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (keyword == null) {
                composer.startReplaceGroup(271584756);
                composer.p(false);
            } else {
                composer.startReplaceGroup(271584757);
                // Each bound action is rebuilt when its callback slot reads changed or the keyword
                // instance differs, since both are captured.
                boolean editChanged = (dirty & 0x380) == 256 | composer.changedInstance(keyword);
                Object cachedEdit = composer.rememberedValue();
                EmptyMarker empty = DefaultValues.EMPTY;
                if (editChanged || cachedEdit == empty) {
                    cachedEdit = new KeywordCallbackLambda(onEdit, keyword, (byte) 0);
                    composer.updateRememberedValue(cachedEdit);
                }
                Action editAction = (Action) cachedEdit;
                boolean deleteChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(keyword);
                Object cachedDelete = composer.rememberedValue();
                if (deleteChanged || cachedDelete == empty) {
                    cachedDelete = new KeywordCallbackLambda(onDelete, keyword, (byte) 1);
                    composer.updateRememberedValue(cachedDelete);
                }
                // Only onClick's slot (dirty & 0x70) is forwarded. The other slots are left
                // unknown because the actions passed are freshly cached lambdas, not the caller's.
                keywordRow(keyword, onClick, editAction, (Action) cachedDelete, composer, dirty & 0x70);
                composer.p(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new KeywordRowUpdate(keyword, onClick, onEdit, onDelete, changed, (byte) 11);
        }
    }

    /**
     * Wraps content in a toggle with a checkedColor ripple and passes it to animatedTint, which
     * animates the content color between checkedColor and uncheckedColor as checked changes.
     */
    public static final void toggleContainer(boolean checked, Action onToggle, Modifier modifier, boolean enabled, long checkedColor, long uncheckedColor, ComposableLambda2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1573136853);
        int dirty;
        // Each slot is queried only when the caller left it at zero. Example: changed = 0 makes
        // every parameter be checked against the composer.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(checkedColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(uncheckedColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed((Object) null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ToggleSpec ripple = TogglePolicy.ripple(true, checkedColor, null, 250);
            ComposableLambda2 toggleContent = ComposableLambdas.composableLambda(1128552423, new ToggleContentLambda(modifier, checked, ripple, enabled, onToggle, content), composer);
            int shifted = dirty >> 12;
            // The bits are repacked for animatedTint's order. checked moves from slot 0 to slot 2
            // (<< 6, mask 0x380), checkedColor from bits 12 to 14 down to slot 0, and
            // uncheckedColor from bits 15 to 17 to slot 1 (>> 12). 0xc00 marks the content slot.
            // Example: checkedColor changed, 16384 >> 12 = 4.
            animatedTint(checkedColor, uncheckedColor, checked, toggleContent, composer, dirty << 6 & 0x380 | (shifted & 0x70 | (shifted & 0xe | 0xc00)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleUpdate(checked, onToggle, modifier, enabled, checkedColor, uncheckedColor, content, changed);
        }
    }

    /**
     * Builds an optional label slot and a text content lambda, then delegates to toggleContainer
     * with a modifier derived from the applied block. Bit 8 of defaults means enabled was not
     * supplied and becomes true.
     */
    public static final void labeledToggle(boolean checked, Action onToggle, Modifier modifier, boolean enabled, BiCallback label, long checkedColor, long uncheckedColor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1015017965);
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        int enabledDefault = defaults & 8;
        int dirtyEnabled;
        // With enabled defaulted, its slot is filled with constant bits and not checked against
        // the composer.
        if (enabledDefault != 0) {
            dirtyEnabled = dirty | 0xd80;
        } else {
            dirtyEnabled = dirtyWithModifier | (composer.changed(enabled) ? 2048 : 1024);
        }
        int dirtyAll = dirtyEnabled | 0x30000 | (composer.changed(checkedColor) ? 1048576 : 524288) | (composer.changed(uncheckedColor) ? 8388608 : 4194304) | 0x6000000;
        Modifier usedModifier;
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.startDefaults();
            // When the defaults group is skipped, the caller's modifier is kept. Otherwise
            // defaults are applied, enabled becomes true if defaulted, and the modifier becomes
            // the empty modifier.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedModifier = modifier;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                usedModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            ComposableLambda2 labelContent;
            // A null label emits an empty group and passes null content. A label is wrapped in its
            // own keyed composable lambda.
            if (label == null) {
                composer.startReplaceGroup(1830877659);
                composer.p(false);
                labelContent = null;
            } else {
                composer.startReplaceGroup(1830877660);
                labelContent = ComposableLambdas.composableLambda(-1745256900, new SlotContentLambda(label, (byte) 5), composer);
                composer.p(false);
            }
            Modifier toggleModifier = BillingUiHelpers.applyBlock(usedModifier, new SharedLambda((byte) 4));
            ComposableLambda2 textContent = ComposableLambdas.composableLambda(-906085472, new ToggleTextLambda(labelContent, (byte) 1), composer);
            int shifted = dirtyAll >> 6;
            // Repacks the bits for toggleContainer: checked, onToggle and enabled keep their
            // slots, and the color slots are shifted down by 6. The constant bits mark the content
            // slot and the trailing parameter's slot.
            toggleContainer(checked, onToggle, toggleModifier, enabled, checkedColor, uncheckedColor, textContent, composer,
                    dirtyAll & 0xe | 0xc00000 | dirtyAll & 0x70 | dirtyAll & 0x1c00 | 0xe000 & shifted | shifted & 0x70000 | 0x180000);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleLabelUpdate(checked, onToggle, usedModifier, enabled, label, checkedColor, uncheckedColor, changed, defaults);
        }
    }

    /**
     * Emits a layout node measured by a ToolbarMeasurePolicy built from the title. When a title is
     * given, it is composed inside a box with layout id "text", 16 horizontal padding and
     * center-start alignment.
     */
    public static final void toolbarTitle(BiCallback title, Composer composer, int changed) {
        BoxAlign centerStart = AlignmentValues.centerStart;
        composer.startRestartGroup(-1349901398);
        int dirty = (composer.changedInstance(title) ? 4 : 2) | changed | (composer.changedInstance(null) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int titleBits = dirty & 0xe;
            // The policy is rebuilt when the title slot reads changed or when the second slot,
            // checked against null, reads changed.
            int policyChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (titleBits == 4 ? 1 : 0);
            Object cachedPolicy = composer.rememberedValue();
            if (policyChanged != 0 || cachedPolicy == DefaultValues.EMPTY) {
                cachedPolicy = new ToolbarMeasurePolicy(title, (byte) 1);
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            WindowInfo localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier materialized = BillingUiHelpers.materialize(composer, base);
            ComposerAccess.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.layoutNodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeSlotKeys.SET_MEASURE_POLICY;
            ComposeSlotWriter.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = ComposeSlotKeys.SET_LOCAL_MAP;
            ComposeSlotWriter.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeSlotKeys.SET_KEY_HASH;
            ComposeSlotWriter.set(setKeyHash, composer, keyHashValue);
            ComposeSlotWriter.applyCompositeKeyHash(composer);
            NodeSetter setModifier = ComposeSlotKeys.SET_MODIFIER;
            ComposeSlotWriter.set(setModifier, composer, materialized);
            if (title != null) {
                composer.startReplaceGroup(870361332);
                Modifier titleModifier = UiComponents.paddingSymmetric(ThemeHelper2.layoutId(base, "text"), 16.0f, 0.0f, 2);
                MeasurePolicy boxPolicy = BoxHelper.boxMeasurePolicy(centerStart, false);
                int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                WindowInfo titleLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier titleMaterialized = BillingUiHelpers.materialize(composer, titleModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.set(setMeasurePolicy, composer, boxPolicy);
                ComposeSlotWriter.set(setLocalMap, composer, titleLocalMap);
                ContentHelper.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
                ComposeSlotWriter.set(setModifier, composer, titleMaterialized);
                // titleBits forwards the title's own change slot to its invocation.
                title.invoke(composer, titleBits);
                composer.p(true);
                composer.p(false);
            } else {
                composer.startReplaceGroup(870466081);
                composer.p(false);
            }
            // An empty keyed group follows the title so the slot layout after it stays the same
            // whether or not a title exists.
            composer.startReplaceGroup(870557345);
            composer.p(false);
            composer.p(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SlotContentLambda(title, changed);
        }
    }

    /**
     * Runs a Boolean transition on checked and animates the content color from the current state's
     * color to the target state's color. The animated color is provided to content through the
     * content color local.
     */
    public static final void animatedTint(long checkedColor, long uncheckedColor, boolean checked, ComposableLambda2 content, Composer composer, int changed) {
        composer.startRestartGroup(-833145221);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checkedColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(uncheckedColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Boolean target = checked;
            int shifted = dirty >> 6;
            AnimState transition = AlertHelper.updateTransition(target, null, composer, shifted & 0xe, 2);
            TransitionStateRef transitionState = transition.transitionState;
            boolean targetValue = (Boolean) transition.targetState.getValue();
            composer.startReplaceGroup(-1069234984);
            long targetColor = targetValue ? checkedColor : uncheckedColor;
            composer.p(false);
            // The color converter is tied to the target color's color space and rebuilt only when
            // that space changes.
            ColorSpaceRef colorSpace = ColorState.colorSpaceOf(targetColor);
            boolean colorSpaceChanged = composer.changed(colorSpace);
            Object cachedConverter = composer.rememberedValue();
            EmptyMarker empty = DefaultValues.EMPTY;
            if (colorSpaceChanged || cachedConverter == empty) {
                ColorConverters factory = ColorConverters.defaultFactory;
                ColorConvertLambda convert = new ColorConvertLambda(colorSpace, (byte) 2);
                ColorConverter converter = new ColorConverter(factory, convert);
                composer.updateRememberedValue(converter);
                cachedConverter = converter;
            }
            ColorConverter converter = (ColorConverter) cachedConverter;
            Object currentValue;
            // When not seeking, the current state is read once per transition and remembered. The
            // read happens with snapshot observation turned off, so it does not subscribe this
            // composition to the transition state.
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentValue = composer.rememberedValue();
                if (transitionChanged || currentValue == empty) {
                    SnapshotRef snapshot = SnapshotHelper.currentSnapshot();
                    ValueCallback observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    // The finally block restores the previous snapshot and read observer even if
                    // reading the state throws.
                    SnapshotRef previous = SnapshotHelper.makeCurrentNonObservable(snapshot);
                    try {
                        currentValue = transitionState.currentState();
                    } finally {
                        SnapshotHelper.restoreNonObservable(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(currentValue);
                }
                composer.p(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.p(false);
                currentValue = transitionState.currentState();
            }
            boolean currentChecked = (Boolean) currentValue;
            composer.startReplaceGroup(-1069234984);
            long initialColor = currentChecked ? checkedColor : uncheckedColor;
            composer.p(false);
            ColorState initial = new ColorState(initialColor);
            boolean targetChanged = composer.changed(transition);
            Object cachedTarget = composer.rememberedValue();
            if (targetChanged || cachedTarget == empty) {
                // Both derived states are remembered per transition, so the target flag and
                // segment are recomputed only when what they read changes.
                cachedTarget = DerivedState.derivedStateOf(new TransitionStateLambda(transition, (byte) 4));
                composer.updateRememberedValue(cachedTarget);
            }
            boolean derivedChecked = (Boolean) ((StateValue) cachedTarget).getValue();
            composer.startReplaceGroup(-1069234984);
            long finalColor = derivedChecked ? checkedColor : uncheckedColor;
            composer.p(false);
            ColorState targetState = new ColorState(finalColor);
            boolean segmentChanged = composer.changed(transition);
            Object cachedSegment = composer.rememberedValue();
            if (segmentChanged || cachedSegment == empty) {
                cachedSegment = DerivedState.derivedStateOf(new TransitionStateLambda(transition, (byte) 5));
                composer.updateRememberedValue(cachedSegment);
            }
            TransitionSegment segment = (TransitionSegment) ((StateValue) cachedSegment).getValue();
            composer.startReplaceGroup(1058649156);
            AnimationSpec spec;
            // Going from false to true uses animation spec 3, and every other segment uses spec 4.
            // Each choice sits in its own replace group.
            if (segment.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                composer.startReplaceGroup(272207019);
                spec = StyleHelper.animationSpec(3, composer);
                composer.p(false);
            } else {
                composer.startReplaceGroup(272326989);
                spec = StyleHelper.animationSpec(4, composer);
                composer.p(false);
            }
            composer.p(false);
            TransitionAnimation animation = AlertHelper.createTransitionAnimation(transition, initial, targetState, spec, converter, composer, 0);
            ThemeLocal contentColorLocal = ContentColorLocals.LOCAL_CONTENT_COLOR;
            ColorState animatedColor = (ColorState) animation.valueState.getValue();
            // Providing the current animated value means content recomposes on every animation
            // frame with the interpolated color.
            BackHandlerHelper.provideLocal(contentColorLocal.provides(animatedColor), content, composer, shifted & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleTintUpdate(checkedColor, uncheckedColor, checked, content, changed);
        }
    }

    /**
     * Holds a local checked state seeded from currentValue, refreshes it through a lifecycle
     * effect and sends clicks to onChange. The state is reset whenever the value currentValue
     * returns changes between compositions.
     */
    public static final void importantToggleSection(Action currentValue, ValueCallback onChange, Composer composer, int changed) {
        currentValue.getClass();
        onChange.getClass();
        composer.startRestartGroup(1262523817);
        int dirty = (composer.changedInstance(currentValue) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // currentValue is invoked on every pass of the body, and its Boolean result keys the
            // remembered state below.
            Boolean initial = (Boolean) currentValue.invoke();
            boolean initialChanged = composer.changed(initial.booleanValue());
            Object cachedState = composer.rememberedValue();
            EmptyMarker empty = DefaultValues.EMPTY;
            if (initialChanged || cachedState == empty) {
                cachedState = SnapshotState.mutableStateOf(initial);
                composer.updateRememberedValue(cachedState);
            }
            MutableStateValue checkedState = (MutableStateValue) cachedState;
            boolean refreshChanged = (dirty & 0xe) == 4 | composer.changed(checkedState);
            Object cachedRefresh = composer.rememberedValue();
            if (refreshChanged || cachedRefresh == empty) {
                cachedRefresh = new ImportantFlagLambda(currentValue, checkedState, (byte) 3);
                composer.updateRememberedValue(cachedRefresh);
            }
            // The refresh lambda captures currentValue and the state and is handed to the
            // lifecycle effect. It is rebuilt when currentValue's slot reads changed or the state
            // object differs.
            ChangeHelper.lifecycleEffect((ValueCallback) cachedRefresh, composer, 0);
            boolean isChecked = (Boolean) checkedState.getValue();
            boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(checkedState);
            Object cachedClick = composer.rememberedValue();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ImportantClickLambda(onChange, checkedState, (byte) 1);
                composer.updateRememberedValue(cachedClick);
            }
            UiComponents.importantToggle(isChecked, (Action) cachedClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ImportantUpdate(currentValue, onChange, changed);
        }
    }

    /**
     * Attaches suppressed to target without letting checked exceptions escape; any throwable from
     * the attempt is rethrown through sneakyThrow.
     */
    public static void addSuppressedSafe(Throwable target, Throwable suppressed) {
        try {
            target.getClass();
            suppressed.getClass();
            // A throwable is never attached to itself, since Throwable.addSuppressed rejects
            // self-suppression with IllegalArgumentException.
            if (target != suppressed) {
                Integer sdkInt = ApiLevel.SDK_INT;
                // A null ApiLevel.SDK_INT or a level of 19 or higher uses the direct call.
                // Example: SDK 18 falls through to the reflective method, and a null method then
                // does nothing.
                if ((sdkInt != null && sdkInt.intValue() < 19 ? 0 : 1) != 0) {
                    target.addSuppressed(suppressed);
                    return;
                }
                Method addSuppressed = SuppressMethod.ADD_SUPPRESSED;
                if (addSuppressed != null) {
                    addSuppressed.invoke(target, suppressed);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Appends a LongClickNode wrapping the handler after the existing modifier chain.
     */
    public static final Modifier withLongClick(Modifier modifier, BiCallback handler) {
        return modifier.then(new LongClickNode(handler));
    }

    /**
     * Copies adConfig.enabled onto the object fetched from the provider and writes a fixed 0.5f to
     * its other field. Each write fetches the object from the provider again.
     */
    public static void applyAdConfig(AdConfig adConfig) {
        boolean isEnabled = adConfig.enabled;
        AdsInitHelper.INSTANCE.getClass();
        ((dramerex.fn) ((dramerex.vh0) dramerex.d21.a()).Z0.get()).d = isEnabled;
        ((dramerex.fn) ((dramerex.vh0) dramerex.d21.a()).Z0.get()).c = 0.5f;
    }

    /**
     * Binds each argument by its runtime type: null, byte array, floating point, integers, string
     * or boolean. A null args array binds nothing, and an unsupported type throws
     * IllegalArgumentException naming the value and its position.
     */
    public static void bindArguments(SqliteProgram program, Object[] args) {
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object obj = args[i];
                // i is incremented before binding, so SQLite's 1-based parameter indexes line up.
                // Example: args[0] binds at index 1.
                i++;
                if (obj == null) {
                    program.bindNull(i);
                } else if (obj instanceof byte[]) {
                    program.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    // A Float is widened and bound as a double; Byte, Short and Integer are
                    // likewise widened and bound through bindLong.
                    program.bindDouble(((Number) obj).floatValue(), i);
                } else if (obj instanceof Double) {
                    program.bindDouble(((Number) obj).doubleValue(), i);
                } else if (obj instanceof Long) {
                    program.bindLong(i, ((Number) obj).longValue());
                } else if (obj instanceof Integer) {
                    program.bindLong(i, ((Number) obj).intValue());
                } else if (obj instanceof Short) {
                    program.bindLong(i, ((Number) obj).shortValue());
                } else if (obj instanceof Byte) {
                    program.bindLong(i, ((Number) obj).byteValue());
                } else if (obj instanceof String) {
                    program.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    // Booleans are stored as 1 for true and 0 for false.
                    program.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }

    /**
     * Switches on the string's hash code and then confirms with equals, so a different string that
     * shares a hash falls through to the error. Recognised values are SSLv3, TLSv1, TLSv1.1,
     * TLSv1.2 and TLSv1.3.
     */
    public static TlsVersion parseTlsVersion(String str) {
        str.getClass();
        int hashCode = str.hashCode();
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (str.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (str.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (str.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                    default:
                        break;
                }
            } else if (str.equals("TLSv1")) {
                return TlsVersion.TLS_1_0;
            }
        } else if (str.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
        }
        // Unrecognised text is reported through Preconditions2.illegalArgument with the input
        // appended to the message.
        Preconditions2.illegalArgument(StringUtils2.withPrefix(str, "Unexpected TLS version: "));
        return null;
    }

    /**
     * Returns the interop view of the node's layout node. When there is no holder or no view, it
     * goes to Preconditions2.illegalState instead of returning a view.
     */
    public static final View getInteropView(BaseDisplayNode displayNode) {
        WindowInfoHolder holder = LayoutHelper.requireLayoutNode(displayNode.layoutNode).interopHolder;
        View interopView = holder != null ? holder.getInteropView() : null;
        if (interopView != null) {
            return interopView;
        }
        Preconditions2.illegalState("Could not fetch interop view");
        return null;
    }

    /**
     * Lazily creates one CoroutineScopeHolder per lifecycle and stores it in an AtomicReference
     * without locking. Concurrent callers all get the instance that won the compare-and-set.
     */
    public static final CoroutineScopeHolder getOrCreateScope(NotificationScope owner) {
        owner.getClass();
        Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.getClass();
        InternalScopeRef scopeRef = lifecycle.internalScopeRef;
        while (true) {
            // An existing holder is returned without creating anything, so only the first call
            // pays for building the job and context.
            CoroutineScopeHolder existing = (CoroutineScopeHolder) ((AtomicReference) scopeRef.ref).get();
            if (existing != null) {
                return existing;
            }
            // The new holder combines a supervisor job with the immediate main dispatcher, so
            // later calls receive a scope on that dispatcher.
            JobSet job = ComposeSlotWriter.supervisorJob();
            ContextRef context = StyleHelper.plusContext(job, MainDispatchers.INSTANCE.immediate);
            CoroutineScopeHolder created = new CoroutineScopeHolder(lifecycle, context);
            AtomicReference reference = (AtomicReference) scopeRef.ref;
            // Only the caller whose compareAndSet succeeds launches the ActionContinuation for its
            // holder. A caller that sees another holder stored leaves this loop and returns that
            // holder on the next outer pass.
            do {
                if (reference.compareAndSet(null, created)) {
                    CoroutineLauncher.launch(created, MainDispatchers.INSTANCE.immediate, null, new ActionContinuation((byte) 25, null, created), 2);
                    return created;
                }
            } while (reference.get() == null);
        }
    }

    /**
     * lazySet is an ordered write without a full fence, so another thread may see the new next
     * link after a delay, though never out of order with earlier writes from this thread.
     */
    public void setWaiterNext(ChannelCell waiter, ChannelCell newValue) {
        UnsafeAtomicHelper.waiterNextUpdater.lazySet(waiter, newValue);
    }

    public void setWaiterThread(ChannelCell waiter, Thread newValue) {
        UnsafeAtomicHelper.waiterThreadUpdater.lazySet(waiter, newValue);
    }

    /**
     * Returns true once the field moves from expect to update. It retries while the field still
     * equals expect and returns false as soon as it holds anything else.
     */
    public boolean casResult(ChannelNode instance, Object expect, Object update) {
        AtomicReferenceFieldUpdater result = UnsafeAtomicHelper.valueUpdater;
        do {
            if (result.compareAndSet(instance, expect, update)) {
                return true;
            }
        } while (result.get(instance) == expect);
        return false;
    }

    /**
     * Same retry rule as casResult, applied to the waiters field: false means another thread
     * stored a different waiter first.
     */
    public boolean casWaiter(ChannelNode instance, ChannelCell expect, ChannelCell update) {
        AtomicReferenceFieldUpdater waiter = UnsafeAtomicHelper.waitersUpdater;
        do {
            if (waiter.compareAndSet(instance, expect, update)) {
                return true;
            }
        } while (waiter.get(instance) == expect);
        return false;
    }

    /**
     * Swaps in the tombstone result and returns the previous value, so the caller takes ownership
     * of what was stored exactly once.
     */
    public ChannelResult clearResult(ChannelNode instance) {
        ChannelResult cleanResult = ChannelResult.TOMBSTONE;
        return (ChannelResult) UnsafeAtomicHelper.listenersUpdater.getAndSet(instance, cleanResult);
    }

    /**
     * Swaps in the tombstone waiter and returns the previous one; a second call returns the
     * tombstone itself.
     */
    public ChannelCell clearWaiter(ChannelNode instance) {
        ChannelCell cleanWaiter = ChannelCell.TOMBSTONE;
        return (ChannelCell) UnsafeAtomicHelper.waitersUpdater.getAndSet(instance, cleanWaiter);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable propagates unchanged, checked or not; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
