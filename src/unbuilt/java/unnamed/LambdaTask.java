/*
 * Packs many small callbacks into one Callback0 type. Each instance stores a kind code and two
 * captured objects, and invoke() switches on the kind, casts the captures to the types that branch
 * expects, and runs its body. Branches cover alternate JSON name mapping, state subscriptions,
 * notification database reads and writes, back-stack trimming, click handling, data-store file
 * lookup, hash-map iteration, selection handle placement and shared network callback teardown. A
 * kind outside 0 to 28 runs the default branch, which the three-argument constructor reaches with
 * 29. Anything thrown in a body leaves invoke() unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Rn;
import com.inmobi.media.Sn;
import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

public final class LambdaTask implements Callback0 {
    /**
     * Selects the branch in invoke(); it is fixed at construction.
     */
    public final int kind;
    /**
     * Captured for the branch picked by kind and cast there; a capture of the wrong type fails
     * with ClassCastException when the task runs.
     */
    public final Object first;
    public final Object second;

    /**
     * The caller must pair kind with captures of the types that branch casts to.
     */
    public LambdaTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 11 task, which trims the holder's entry list at the given entry.
     */
    public LambdaTask(ListStateHolder first, StackEntry second, boolean flag) {
        kind = 11;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 14 task, which wraps both callbacks in a ScreenState with the default style.
     */
    public LambdaTask(Callback1 first, Callback2 second) {
        kind = 14;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 29 task, which forwards a successful result held by the box to the sink.
     */
    public LambdaTask(Marker marker, StateBox first, ValueSink second) {
        kind = 29;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch returns a value; branches that run only for their side effects return
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    InMobiBanner self = (InMobiBanner) first;
                    byte[] content = (byte[]) second;
                    // Passes the banner and the captured bytes to the banner class's static helper
                    // and returns its result.
                    return InMobiBanner.a(self, content);
                }
                case 1: {
                    // Builds a map from each alternate serial name to the index of the element
                    // that declares it, and rejects a name claimed twice.
                    Descriptor descriptor = (Descriptor) first;
                    JsonFormat format = (JsonFormat) second;
                    Map<String, Integer> map = new LinkedHashMap<>();
                    ElementLookupKt.verify(format, descriptor);
                    int size = descriptor.getElementsCount();

                    for (int i = 0; i < size; i++) {
                        Iterable elementAnnotations = (Iterable) descriptor.getElementAnnotations(i);
                        ArrayList annotations = new ArrayList<>();
                        for (Object item : elementAnnotations) {
                            if (item instanceof SerialNameAnnotation) {
                                annotations.add(item);
                            }
                        }

                        // An element contributes only when it has exactly one
                        // SerialNameAnnotation; with none or several the lookup gives null and the
                        // element is skipped.
                        SerialNameAnnotation descr = (SerialNameAnnotation) (annotations.size() == 1 ? annotations.get(0) : null);

                        if (descr != null) {
                            String[] names = descr.names();
                            if (names != null) {
                                for (String name : names) {
                                    String errorSuffix;
                                    // The error wording depends on the descriptor kind: 'enum
                                    // value' for enums and 'property' otherwise.
                                    if (ComposeUtilsKt.areEqual(descriptor.getKind(), EnumKind.INSTANCE)) {
                                        errorSuffix = "enum value";
                                    } else {
                                        errorSuffix = "property";
                                    }

                                    // Example: if element 0 lists 'id' and element 2 also lists
                                    // 'id', the check fails at element 2, and the message names
                                    // element 2 and element 0. A name repeated inside one
                                    // element's own list also throws, because its first copy is
                                    // already in the map.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + errorSuffix + " "
                                                + descriptor.getElementName(i)
                                                + " is already one of the names for " + errorSuffix + " "
                                                + descriptor.getElementName(((Number) MapLookup.getValue(name, map)).intValue())
                                                + " in " + descriptor;
                                        throw new JsonFormatException(BitmapUtils.formatMessage(message, -1, null, null, null));
                                    }

                                    map.put(name, i);
                                }
                            }
                        }
                    }

                    // A LinkedHashMap keeps declaration order; an empty result is replaced by the
                    // shared empty-map instance.
                    return map.isEmpty() ? EmptyMapHolder.INSTANCE : map;
                }
                case 2: {
                    // Reads the lazily created state, subscribes it to the current value of the
                    // flow context owner's state holder, and returns the three bundled as one
                    // entry.
                    LazyValue lazyValue = (LazyValue) first;
                    FlowContext flowContext = (FlowContext) second;
                    StateValue state = (StateValue) lazyValue.getValue();
                    Subscription subscription = new Subscription((StateFlowHolder) flowContext.owner.state.getValue(), state);
                    return new FlowStateEntry(flowContext, state, subscription);
                }
                case 3: {
                    // Follows the same pattern as kind 2, but reads the owner's state through a
                    // read-only source and returns a ValueNode.
                    LazyValue lazyValue = (LazyValue) first;
                    DerivedIntState derivedState = (DerivedIntState) second;
                    NodeValue state = (NodeValue) lazyValue.getValue();
                    Subscription subscription = new Subscription((StateFlowHolder) ((ReadOnlyStateSource) derivedState.owner.state).getValue(), state);
                    return new ValueNode(derivedState, state, subscription);
                }
                case 4:
                    // Creates a pointer-input entry from the owner, the shared empty map and the
                    // captured handler.
                    return new PointerInputEntry((PointerInputOwner) first, EmptyMapHolder.INSTANCE, (PointerInputHandler) second);
                case 5: {
                    ConfigRepository resettable = (ConfigRepository) first;
                    LaunchScope scope = (LaunchScope) second;
                    // The coroutine is launched only when the anchored state confirms a change to
                    // PartiallyExpanded; the branch returns true either way.
                    if ((Boolean) resettable.anchoredState.confirmChange.invoke(SheetPosition.PartiallyExpanded)) {
                        CoroutineLauncher.launch(scope, null, null, new RetryStepCoroutine(resettable, null, 7), 3);
                    }

                    return Boolean.TRUE;
                }
                case 6: {
                    // Reports whether the given notification is still posted. It asks the listener
                    // service for the active notifications with its key and looks for one with the
                    // same key, post time and full text.
                    MyNotificationListenerService service = (MyNotificationListenerService) first;
                    StatusBarNotification text = (StatusBarNotification) second;
                    boolean isActive = false;
                    // When the listener is not connected, no query is made and false is returned.
                    if (service.isListenerConnected.get()) {
                        Object outcome;
                        // The lookup is wrapped so that any failure becomes a FailureResult
                        // instead of propagating.
                        try {
                            boolean found = false;
                            StatusBarNotification[] activeNotifications = service.getActiveNotifications(new String[]{text.getKey()});
                            if (activeNotifications != null) {
                                for (StatusBarNotification item : activeNotifications) {
                                    String originalKey = text.getKey();
                                    // getClass() makes a null key fail here with
                                    // NullPointerException, which the surrounding catch turns into
                                    // a failure result.
                                    originalKey.getClass();
                                    long originalTime = text.getPostTime();
                                    String originalText = NotificationUtils2.getAllNotificationText(text);
                                    String itemKey = item.getKey();
                                    itemKey.getClass();
                                    long time = item.getPostTime();
                                    String itemText = NotificationUtils2.getAllNotificationText(item);
                                    // Key, post time and text must all match, so a notification
                                    // reposted under the same key with new text counts as not
                                    // active.
                                    if (originalKey.equals(itemKey) && originalTime == time && originalText.equals(itemText)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }

                            outcome = found;
                        } catch (Throwable e) {
                            outcome = new FailureResult(e);
                        }

                        // A failure is recorded with the crash reporter and then treated as false.
                        Throwable exception = ResultHelper.exceptionOrNull(outcome);
                        if (exception != null) {
                            CrashReporter.getInstance().recordException(exception);
                        }

                        isActive = ((Boolean) (outcome instanceof FailureResult ? Boolean.FALSE : outcome)).booleanValue();
                    }

                    return isActive;
                }
                case 7: {
                    NotificationRepository repository = (NotificationRepository) first;
                    String packageName = (String) second;
                    // Returns whatever the repository finds for the package name.
                    return repository.findByPackageName(packageName);
                }
                case 8: {
                    // Inserts one notification's fields inside a database transaction and returns
                    // the Integer that the transaction yields.
                    MyNotificationListenerService listenerService = (MyNotificationListenerService) first;
                    NotificationData entityData = (NotificationData) second;
                    MyNotificationListenerService instance = MyNotificationListenerService.instance;
                    ItemStore itemStore = listenerService.getItemStore();
                    String appPackageName = entityData.appPackageName;
                    String appName = entityData.appName;
                    long notificationId = entityData.notificationId;
                    String title = entityData.title;
                    String contentText = entityData.contentText;
                    String contentBigText = entityData.contentBigText;
                    String category = entityData.category;
                    String mediaThumbnailUri = entityData.mediaThumbnailUri;
                    // These getClass() calls make a null store or a null title fail with
                    // NullPointerException before any transaction starts.
                    itemStore.getClass();
                    title.getClass();
                    // The DAO holder comes from the store's factory on each call, and its database
                    // runs the transaction.
                    FlowHolder holder = (FlowHolder) itemStore.source.daoFactory.invoke();
                    return (Integer) NotificationComposables.runInTransaction(holder.database, false, true, new InsertNotificationAction(holder, appPackageName, appName, notificationId, title, contentText, contentBigText, category, mediaThumbnailUri));
                }
                case 9: {
                    MyNotificationListenerService listenerService = (MyNotificationListenerService) first;
                    // Writes a batch of entities in one transaction, through a kind 14
                    // NetworkCallbackKey action, and returns the Integer that the transaction
                    // yields.
                    NotificationDelta entityData = (NotificationDelta) second;
                    MyNotificationListenerService instance = MyNotificationListenerService.instance;
                    ItemStore itemStore = listenerService.getItemStore();
                    ArrayList entities = entityData.entities;
                    itemStore.getClass();
                    FlowHolder holder = (FlowHolder) itemStore.source.daoFactory.invoke();
                    Integer count = (Integer) NotificationComposables.runInTransaction(holder.database, false, true, new NetworkCallbackKey(14, holder, entities));
                    count.intValue();
                    return count;
                }
                case 10: {
                    MyNotificationListenerService listenerService = (MyNotificationListenerService) first;
                    // Updates the title and text of one stored notification, matched by package
                    // name and id, inside a transaction; a null package name throws before the
                    // write.
                    NotificationUpdate entityData = (NotificationUpdate) second;
                    MyNotificationListenerService instance = MyNotificationListenerService.instance;
                    ItemStore itemStore = listenerService.getItemStore();
                    String appPackageName = entityData.appPackageName;
                    long notificationId = entityData.notificationId;
                    String title = entityData.title;
                    String contentText = entityData.contentText;
                    String contentBigText = entityData.contentBigText;
                    itemStore.getClass();
                    appPackageName.getClass();
                    Integer count = (Integer) NotificationComposables.runInTransaction(((FlowHolder) itemStore.source.daoFactory.invoke()).database, false, true,
                            new UpdateNotificationAction(notificationId, title, contentText, contentBigText, appPackageName));
                    count.intValue();
                    return count;
                }
                case 11: {
                    // Trims the back stack: the entry list is replaced by the entries that come
                    // before the first one equal to the given entry.
                    ListStateHolder holder = (ListStateHolder) first;
                    StackEntry entry = (StackEntry) second;
                    entry.getClass();
                    // Holding the holder's lock makes the read, filter and write one step for
                    // every other update that takes the same lock.
                    synchronized (holder.lock) {
                        StateFlowCell entries = holder.entries;
                        Iterable value = (Iterable) entries.getValue();
                        // Example: entries [A, B, C, D] with entry C give [A, B]. If the entry is
                        // absent, all entries are kept.
                        ArrayList kept = new ArrayList<>();
                        // keeps the entries that come before the given one
                        for (Object element : value) {
                            if (ComposeUtilsKt.areEqual((StackEntry) element, entry)) {
                                break;
                            }

                            kept.add(element);
                        }

                        entries.updateState(null, kept);
                    }

                    return UnitValue.INSTANCE;
                }
                case 12: {
                    ScreenState2 screenState = (ScreenState2) first;
                    ValueState state = (ValueState) second;
                    // The flag state is set to true before a ScreenAction is posted on the screen
                    // state's 'main' channel.
                    state.setValue(Boolean.TRUE);
                    screenState.post("main", new ScreenAction(screenState, 0));
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    TaskTracker tracker = (TaskTracker) first;
                    SuccessCallback onSuccess = (SuccessCallback) second;
                    // The success callback runs only when the tracker's pending counter reads
                    // zero; otherwise nothing happens.
                    if (((AtomicCounter) tracker.pendingCount).get() == 0) {
                        onSuccess.invoke();
                    }

                    return UnitValue.INSTANCE;
                }
                case 14:
                    return new ScreenState(StyleMode.Default, (Callback1) first, (Callback2) second);
                case 15: {
                    View content = (View) first;
                    ClickTarget target = (ClickTarget) second;
                    // Plays a sound effect on the view, then runs the target's onClick.
                    content.playSoundEffect(0);
                    target.onClick.invoke();
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    View content = (View) first;
                    ClickCallback callback = (ClickCallback) second;
                    // Same as kind 15, but runs a bare callback instead of the target's onClick.
                    content.playSoundEffect(0);
                    callback.invoke();
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    ContentSlot slot = (ContentSlot) first;
                    // Replaces the slot's content callback; the next read of the slot sees the new
                    // content.
                    slot.content = (Callback2) second;
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    Context context = (Context) first;
                    FragmentKeyName key = (FragmentKeyName) second;
                    // The file name is the key name plus '.preferences_pb'; for example, a name
                    // 'settings' gives 'settings.preferences_pb'.
                    return FileHelper.dataStoreFile(context, key.name.concat(".preferences_pb"));
                }
                case 19: {
                    // Calls the action on every value whose slot is marked as filled. Each
                    // metadata long packs eight one-byte slot markers, and the values array holds
                    // the matching entries in group order.
                    ArrayMapHolder obj = (ArrayMapHolder) first;
                    ObjectConsumer action = (ObjectConsumer) second;
                    Object[] values = obj.values;
                    long[] metadata = obj.metadata;
                    // lastIndex is the final metadata group that is scanned; an array shorter than
                    // two gives a negative value, and nothing is visited.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;

                        while (true) {
                            long slot = metadata[index];
                            // true when at least one slot of this group is full
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group but the last, where it is 7. At index
                                // == lastIndex, ~0 >>> 31 gives 1; below that, ~(negative) is
                                // non-negative and shifts to 0.
                                int count = 8 - (~(index - lastIndex) >>> 31);

                                for (int offset = 0; offset < count; offset++) {
                                    // A low byte below 128 marks a filled slot. Its value sits at
                                    // index * 8 + offset; for example, group 2 and offset 3 give
                                    // values[19].
                                    if ((0xffL & slot) < 128L) {
                                        action.accept(values[(index << 3) + offset]);
                                    }

                                    // The shift brings the next slot's marker byte into the low
                                    // position.
                                    slot >>= 8;
                                }

                                // Only the last group scans fewer than eight slots, so this ends
                                // the loop after that group.
                                if (count != 8) {
                                    break;
                                }
                            }

                            // This also stops the loop after the last group when that group had no
                            // filled slot and the scan above was skipped.
                            if (index == lastIndex) {
                                break;
                            }

                            index++;
                        }
                    }

                    return UnitValue.INSTANCE;
                }
                case 20: {
                    RegexWrapper regex = (RegexWrapper) first;
                    CharSequence input = (CharSequence) second;
                    // A fresh Matcher is created on each call, and the search starts at position 0
                    // of the whole input.
                    Matcher matcher = regex.pattern.matcher(input);
                    matcher.getClass();
                    return NotificationComposables2.findMatch(matcher, 0, input);
                }
                case 21: {
                    SelectionHandleHost registrar = (SelectionHandleHost) first;
                    // The size is read from the state at call time and is used when the handle
                    // position is computed.
                    long size = ((PackedSize) ((ValueState) second).getValue()).packed;
                    // two NaN floats packed into one long
                    long position = 9205357640488583168L;
                    SelectionRange selection = registrar.getSelection();
                    if (selection != null) {
                        TextSelectionHandle anchorPosition = registrar.getDraggingHandle();
                        int handleIndex;
                        // With no dragged handle the index stays -1, and the position keeps its
                        // unspecified value.
                        if (anchorPosition == null) {
                            handleIndex = -1;
                        } else {
                            handleIndex = SelectionHandleMapping.$SwitchMap$unnamed$TextSelectionHandle[anchorPosition.ordinal()];
                        }

                        if (handleIndex != -1) {
                            // The mapping sends one dragged handle to branch 1, which uses
                            // selection.start, and another to branch 2, which uses selection.end.
                            // Branch 3 raises an error because this container has no cursor, and
                            // any other value takes the no-branch error path.
                            if (handleIndex != 1) {
                                if (handleIndex != 2) {
                                    if (handleIndex != 3) {
                                        CollectionsKtHelper.throwNoWhenBranch();
                                        return null;
                                    }

                                    CoroutineErrors.throwIllegalState("SelectionContainer does not support cursor");
                                    return null;
                                }

                                position = ArgumentCheck.getHandlePosition(registrar, size, selection.end);
                            } else {
                                position = ArgumentCheck.getHandlePosition(registrar, size, selection.start);
                            }
                        }
                    }

                    // The packed position is returned wrapped in a DelayDuration, whether or not a
                    // handle was found.
                    return new DelayDuration(position);
                }
                case 22: {
                    Context context = (Context) first;
                    SetupChecklistViewModel viewModel = (SetupChecklistViewModel) second;
                    Analytics analytics = Analytics.instance;
                    // Onboarding completion is logged for the context before the completion event
                    // is sent to the checklist view model.
                    Analytics.logOnboardingAction(context, OnboardingStep.COMPLETE);
                    viewModel.onEvent(ChecklistCompletedEvent.INSTANCE);
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    NetworkCallbackKey networkCallback = (NetworkCallbackKey) first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) second;
                    // Removes one callback from the shared registry under its lock. Only the
                    // removal that empties the map unregisters the shared system callback, so
                    // other requests keep it alive.
                    synchronized (SharedNetworkCallback.lock) {
                        Map requests = SharedNetworkCallback.requests;
                        requests.remove(networkCallback);
                        if (requests.isEmpty()) {
                            LogFactory.get().debug(ConstraintLogTag.TAG, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                            // Clearing the cached network state and the registered flag means a
                            // later registration starts from nothing.
                            SharedNetworkCallback.lastCapabilities = null;
                            SharedNetworkCallback.lastNetwork = null;
                            SharedNetworkCallback.registered = false;
                        }
                    }

                    return UnitValue.INSTANCE;
                }
                case 24:
                    return Sn.a((View) first, (Rn) second);
                case 25: {
                    DismissHandle dismiss = (DismissHandle) first;
                    ReceiverHolder holder = (ReceiverHolder) second;
                    // Dismissing the holder's current handle changes nothing; any other handle has
                    // its matching items removed, and the observer's consumer is then sent null.
                    if (!ComposeUtilsKt.areEqual(dismiss, holder.current)) {
                        CollectionAppender.removeMatching(holder.items, new MultiActionFunction(28, dismiss));
                        CallbackHolder observer = holder.observer;
                        // The observer and its consumer may each be absent, and the dispatch is
                        // skipped in that case.
                        if (observer != null) {
                            ObjectConsumer consumer = observer.consumer;
                            if (consumer != null) {
                                consumer.dispatch(observer, null);
                            }
                        }
                    }

                    return UnitValue.INSTANCE;
                }
                case 26:
                    // Builds a palette-mode config from the color holder and the callback.
                    return new PaletteConfig(PaletteMode.Palette, (ColorHolder) first, (Callback1) second);
                case 27: {
                    Context context = (Context) first;
                    TextClassification classifiedText = (TextClassification) second;
                    String text = classifiedText.getText();
                    // The request code is the hash of the classified text, or 0 for null text, so
                    // intents for different texts get different request codes.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classifiedText.getIntent(), 201326592);
                    // On API 34 and later, the intent is sent with options prepared from
                    // ActivityOptions.makeBasic(), and a CanceledException is logged instead of
                    // thrown.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        // On older versions a CanceledException escapes, and the outer catch
                        // rethrows it unchanged.
                        pendingIntent.send();
                    }

                    return UnitValue.INSTANCE;
                }
                case 28: {
                    // Computes the on-screen point of the dragged field handle. The x is the drag
                    // x clamped to the handle line's horizontal extent, and the y is the middle of
                    // that line.
                    FieldSelectionManager manager = (FieldSelectionManager) first;
                    long size = ((PackedSize) ((ValueState) second).getValue()).packed;
                    // two NaN floats packed into one long
                    long position = 9205357640488583168L;
                    DelayDuration dragPosition = manager.getDragPosition();
                    if (dragPosition != null) {
                        long dragOffset = dragPosition.value;
                        AnnotatedText transformedText = manager.getTransformedText();
                        // Empty or missing transformed text leaves the position unspecified.
                        if (transformedText != null && transformedText.text.length() != 0) {
                            TextSelectionHandle handle = (TextSelectionHandle) manager.draggingHandle.getValue();
                            int handleIndex;
                            if (handle == null) {
                                handleIndex = -1;
                            } else {
                                handleIndex = FieldHandleMapping.$SwitchMap$unnamed$TextSelectionHandle[handle.ordinal()];
                            }

                            if (handleIndex != -1) {
                                long offsetBits;
                                // Branches 1 and 2 take the high 32 bits of the packed selection
                                // range as the offset, and branch 3 takes the low 32 bits.
                                if (handleIndex != 1 && handleIndex != 2) {
                                    if (handleIndex != 3) {
                                        CollectionsKtHelper.throwNoWhenBranch();
                                        return null;
                                    }

                                    long range = manager.getSelectionRange().packedRange;
                                    int rangeMarker = PackedTextRange.DEFAULT;
                                    offsetBits = range & 0xffffffffL;
                                } else {
                                    long range = manager.getSelectionRange().packedRange;
                                    int rangeMarker = PackedTextRange.DEFAULT;
                                    offsetBits = range >> 32;
                                }

                                int offset = (int) offsetBits;
                                FieldLayoutState layoutState = manager.layoutState;
                                if (layoutState != null) {
                                    LayoutResultSnapshot layoutResult = layoutState.getLayoutResult();
                                    if (layoutResult != null) {
                                        FieldLayoutState currentLayoutState = manager.layoutState;
                                        if (currentLayoutState != null) {
                                            AnnotatedText text = (AnnotatedText) currentLayoutState.textSource.value;
                                            if (text != null) {
                                                // The original offset is mapped into the transformed
                                                // text and clamped to [0, length], so the line
                                                // lookup always gets an offset inside the text.
                                                int transformedOffset = RangeMath.coerceInt(manager.offsetMapping.originalToTransformed(offset), 0, text.text.length());
                                                // The high 32 bits of the translated drag position
                                                // hold the x float.
                                                float dragX = Float.intBitsToFloat((int) (layoutResult.translatePosition(dragOffset) >> 32));
                                                ParagraphLayout layout = layoutResult.layout;
                                                LineMetrics lines = layout.lines;
                                                int line = lines.lineForOffset(transformedOffset);
                                                float left = layout.lineLeft(line);
                                                float right = layout.lineRight(line);
                                                // Example: a drag x of 150 on a line spanning 20 to
                                                // 120 gives x = 120; the min and max calls allow
                                                // left and right to come in either order.
                                                float x = RangeMath.coerceFloat(dragX, Math.min(left, right), Math.max(left, right));
                                                // The point is kept only when the size is zero or
                                                // the drag lies within half the high-32-bit size
                                                // value of the clamped x. That half uses integer
                                                // division, so a value of 41 allows up to 20.
                                                if (PackedSize.equalsPacked(size, 0L)
                                                        || !(Math.abs(dragX - x) > (int) (size >> 32) / 2)) {
                                                    float top = lines.lineTop(line);
                                                    // y is the midpoint of the line; for example, top 10
                                                    // and bottom 30 give 20.
                                                    float y = (lines.lineBottom(line) - top) / 2.0F + top;
                                                    // x goes in the high 32 bits and y in the low 32
                                                    // bits, as raw float bits, the same layout the drag
                                                    // position uses.
                                                    position = (long) Float.floatToRawIntBits(x) << 32
                                                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    return new DelayDuration(position);
                }
                default: {
                    // Handles kind 29 and any unlisted kind: the value of a successful result
                    // state is forwarded to the sink, and any other state does nothing.
                    StateBox box = (StateBox) first;
                    ValueSink sink = (ValueSink) second;
                    ResultState state = (ResultState) box.state;
                    if (state instanceof SuccessState) {
                        try {
                            // Only an IllegalArgumentException from the sink is dropped; any other
                            // exception propagates.
                            sink.accept(((SuccessState) state).value);
                        } catch (IllegalArgumentException e) {
                            // rejected values are ignored
                        }
                    }

                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves invoke() as the original Throwable without any
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
