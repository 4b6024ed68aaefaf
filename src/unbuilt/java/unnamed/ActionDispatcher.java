/*
 * Acts as one callable reference per opType: invoke casts the stored receiver and the single
 * argument to the types that branch expects, then calls into that receiver. Most branches return
 * Unit after a call or a state change. The branches that take a Continuation return whatever the
 * suspending call returns. Branch 18 returns a Boolean saying whether a key event was consumed. If
 * opType and receiver do not match, the casts throw ClassCastException.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Bound function reference that forwards its single argument to one of several
 * receiver methods, chosen by {@link #opType}.
 */
public final class ActionDispatcher
        extends CallableReferenceBase
        implements
        Function1 {

    /**
     * Selects which receiver method {@link #invoke(Object)} calls.
     */
    public final int opType;

    /**
     * The first six arguments go to the base reference; opType is fixed for the life of the
     * object.
     */
    public ActionDispatcher(
            int arity,
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags,
            int opType
    ) {
        super(arity, flags, owner, receiver, name, signature);
        this.opType = opType;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Values 0 through 27 have their own branches; any other value falls to default, which
        // treats the receiver as a BackgroundJob.
        switch (opType) {
            case 0: {
                boolean cancelled = (Boolean) arg0;
                SettingsViewModel settingsViewModel = (SettingsViewModel) receiver;
                PendingEntrySet pendingSet = settingsViewModel.pendingQueue;
                // When true, the queue is only restored and nothing else happens. When false,
                // pending entries may be launched, and then the queue and the selection are
                // cleared.
                if (cancelled) {
                    settingsViewModel.restoreQueue();
                } else {
                    if (settingsViewModel.activeChannel != null) {
                        Object[] elements = pendingSet.elements;
                        long[] metadata = pendingSet.metadata;
                        // Groups 0 through metadata.length - 2 are read, so an array with fewer
                        // than two words visits nothing.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walks the hash table's metadata groups, eight slots each, and visits the occupied slots.
                            while (true) {
                                long slots = metadata[group];
                                // The left side has the high bit of every byte whose bit 7 is set
                                // and bit 0 clear. The constant equals 0x8080808080808080L, so a
                                // match in all eight bytes means the group has no occupied slot
                                // and is skipped.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // group - lastGroup is negative before the last group, which
                                    // gives 8 slots, and zero at the last group, which gives 7.
                                    // Example: with lastGroup 2, groups 0 and 1 scan 8 slots and
                                    // group 2 scans 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks an occupied slot; its
                                        // element lives at index group * 8 + slot.
                                        if ((0xffL & slots) < 128L) {
                                            PendingEntry entry = (PendingEntry) elements[(group << 3) + slot];
                                            // Each pending entry gets its own coroutine in the
                                            // view model's scope, built with variant 0.
                                            CoroutineBuilders.launch(settingsViewModel.getScope(), null, null, new ExecuteQueueCoroutine(settingsViewModel, entry, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so this ends
                                    // the walk after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The selected notification is launched separately with variant 1, after
                        // the queued entries.
                        PendingEntry pendingEntry = settingsViewModel.selectedNotification;
                        if (pendingEntry != null) {
                            CoroutineBuilders.launch(settingsViewModel.getScope(), null, null, new ExecuteQueueCoroutine(settingsViewModel, pendingEntry, null, 1), 3);
                        }
                    }
                    // This runs whether or not activeChannel was set, so with no active channel
                    // the entries are dropped without being launched.
                    pendingSet.clear();
                    settingsViewModel.selectedNotification = null;
                    settingsViewModel.deactivate();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1, 2 and 4 are identical: each passes the index straight to selectIndex.
                int intValue = ((Number) arg0).intValue();
                ((ListViewModel) receiver).selectIndex(intValue);
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue2 = ((Number) arg0).intValue();
                ((ListViewModel) receiver).selectIndex(intValue2);
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) arg0;
                ListViewModel listViewModel = (ListViewModel) receiver;
                MutableStateFlow stateFlow = listViewModel.state;
                Object value;
                ListFilterState current;
                // Compare-and-set loop: it rereads and retries if another writer changed the state
                // between getValue and compareAndSet, so no concurrent update is lost.
                do {
                    value = stateFlow.getValue();
                    current = (ListFilterState) value;
                } while (!stateFlow.compareAndSet(value, ListFilterState.copy$default(current, ListViewModel.applyFilter(current.titles, str), null, null, 6)));
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue3 = ((Number) arg0).intValue();
                ((ListViewModel) receiver).selectIndex(intValue3);
                return Unit.INSTANCE;
            }
            case 5: {
                String str2 = (String) arg0;
                MutableStateFlow stateFlow2 = ((ListViewModel) receiver).state;
                Object value2;
                ListFilterState current2;
                do {
                    value2 = stateFlow2.getValue();
                    current2 = (ListFilterState) value2;
                } while (!stateFlow2.compareAndSet(value2, ListFilterState.copy$default(current2, null, ListViewModel.applyFilter(current2.tags, str2), null, 5)));
                return Unit.INSTANCE;
            }
            case 6: {
                // Cases 6 and 7 both forward the effect event to the search view model's
                // pendingState.
                AlreadyReadUiEffectEvent alreadyReadUiEffectEvent = (AlreadyReadUiEffectEvent) arg0;
                ((SearchViewModel) receiver).pendingState.emit(alreadyReadUiEffectEvent);
                return Unit.INSTANCE;
            }
            case 7: {
                AlreadyReadUiEffectEvent alreadyReadUiEffectEvent2 = (AlreadyReadUiEffectEvent) arg0;
                ((SearchViewModel) receiver).pendingState.emit(alreadyReadUiEffectEvent2);
                return Unit.INSTANCE;
            }
            case 8: {
                Continuation continuation = (Continuation) arg0;
                Flow dataState = SettingsKt.createDataState(((AppConfigRepository) receiver).dataStoreHolder.provider.dataStore);
                // Builds a flow of the named debug preference from the settings data store and
                // suspends until its first value arrives.
                return CoreUtils.first(new KeyedPreferenceFlow(dataState, "setting_debug_unlimited_already_read", 2), continuation);
            }
            case 9: {
                Continuation continuation2 = (Continuation) arg0;
                return ((AppConfigRepository) receiver).fetchCurrentSettings(continuation2);
            }
            case 10: {
                Exception exc = (Exception) arg0;
                // The exception is wrapped as an event and recorded in the shared crash list.
                Analytics.shared.events.addCrash(new ExceptionEvent(exc));
                return Unit.INSTANCE;
            }
            case 11: {
                AlarmScheduler2 alarmScheduler2 = (AlarmScheduler2) receiver;
                ReentrantLock reentrantLock = alarmScheduler2.sourceLock;
                reentrantLock.lock();
                List list;
                try {
                    // The sources are copied under the lock so that iterating over them happens
                    // after the lock is released.
                    list = CollectionsKt.toList((Iterable) alarmScheduler2.sources.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator iterator = ((Iterable) list).iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable th2 = (Throwable) arg0;
                ((LoggingErrorHandler) receiver).handle(th2);
                return Unit.INSTANCE;
            }
            case 13: {
                String str3 = (String) arg0;
                ((SearchController) receiver).updateQuery(str3);
                return Unit.INSTANCE;
            }
            case 14: {
                String str4 = (String) arg0;
                MyNotificationListenerService myNotificationListenerService = (MyNotificationListenerService) receiver;
                MyNotificationListenerService service = MyNotificationListenerService.instance;
                return myNotificationListenerService.getLatestNotificationUninterruptedly(str4);
            }
            case 15: {
                SetupEvent setupEvent = (SetupEvent) arg0;
                SetupChecklistViewModel setupChecklistViewModel = (SetupChecklistViewModel) receiver;
                Unit result = null;
                // trySend does not suspend. On success the branch returns Unit; on a SendFailure
                // it calls illegalState and result stays null.
                if (!(setupChecklistViewModel.uiEffects.channel.trySend(setupEvent) instanceof SendFailure)) {
                    result = Unit.INSTANCE;
                } else {
                    ErrorUtils.illegalState("Setup checklist UI effect queue is unavailable");
                }
                return result;
            }
            case 16: {
                long amount = ((DelayDuration) arg0).amount;
                ReminderViewModel reminderViewModel = (ReminderViewModel) receiver;
                // If no reminder slot is found, nothing is launched and the branch still returns
                // Unit.
                ReminderSlot reminderSlot = (ReminderSlot) NodeLookup.find(reminderViewModel, ReminderKeys.KEY);
                if (reminderSlot != null) {
                    ReminderCallback reminderCallback = new ReminderCallback(reminderViewModel, amount);
                    CoroutineBuilders.launch(reminderViewModel.getScope(), null, null, new ReminderAction(reminderViewModel, amount, reminderSlot, reminderCallback, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 function1 = (Function1) arg0;
                ((ReminderController) receiver).listeners.add(function1);
                return Unit.INSTANCE;
            }
            case 18: {
                KeyEvent keyEvent = ((KeyEventWrapper) arg0).nativeKeyEvent;
                KeyInputHandler keyInputHandler = (KeyInputHandler) receiver;
                KeyboardState keyboardState = keyInputHandler.state;
                boolean commitEnabled = keyInputHandler.commitEnabled;
                boolean handled = true;
                TextInput textInput;
                // Only key-down events, action 0, with a non-control Unicode character are turned
                // into text; all other events go on to the command path below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    IntegerHolder integerHolder = keyInputHandler.deadKey;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // On Android the high bit of getUnicodeChar marks a combining accent.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: remember the accent and combine it with the next character.
                        integerHolder.value = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingAccent = integerHolder.value;
                        if (pendingAccent != null) {
                            integerHolder.value = null;
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine. Example: a stored accent followed by 'e' yields the
                            // combined letter, while an accent followed by a character it cannot
                            // combine with yields the plain character.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue4 = codePoint;
                        // appendCodePoint also handles supplementary code points, which need two
                        // chars.
                        String text = new StringBuilder().appendCodePoint(intValue4).toString();
                        textInput = new TextInput(text, 1);
                    } else {
                        textInput = null;
                    }
                } else {
                    textInput = null;
                }
                if (textInput != null) {
                    // Text is committed only when commitEnabled; otherwise the event is reported
                    // as not handled. The keyboard state's pending dead key is cleared after each
                    // commit.
                    if (commitEnabled) {
                        keyInputHandler.commit(ListUtils.single(textInput));
                        keyboardState.pendingDeadKey = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.getType(keyEvent) == 2) {
                    KeyCommand keyCommand = KeyMappings.DEFAULT.map(keyEvent);
                    // A command whose editsText flag is set runs only when commitEnabled; any
                    // other mapped command runs regardless.
                    if (keyCommand != null && (!keyCommand.editsText || commitEnabled)) {
                        BooleanHolder consumed = new BooleanHolder();
                        consumed.value = true;
                        KeyCommandAction action = new KeyCommandAction(keyCommand, keyInputHandler, consumed, 22);
                        TextValue current = keyInputHandler.textValue;
                        // The action edits a working copy of the text and selection, and the
                        // result is compared with the current value afterwards.
                        SelectionEditor editor = new SelectionEditor(current, keyInputHandler.offsetMapping, keyInputHandler.layoutHolder.getLayoutResult(), keyboardState);
                        action.invoke(editor);
                        // onValueChange fires only when the selection or the text actually
                        // changed.
                        if (!TextRanges.equal(editor.selection, current.selection) || !Equality.areEqual(editor.text, current.text)) {
                            keyInputHandler.onValueChange.invoke(TextValue.copy$default(current, editor.text, editor.selection, 4));
                        }
                        keyInputHandler.inputState.changed = true;
                        // consumed starts as true, and the action may clear it to leave the event
                        // unhandled.
                        handled = consumed.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 19: {
                ScreenState2 screenState2 = (ScreenState2) arg0;
                ObserverHolder observerHolder = (ObserverHolder) receiver;
                // A weak reference, so the holder does not keep the screen state reachable by
                // itself.
                observerHolder.observerRef = new WeakReference<>(screenState2);
                return Unit.INSTANCE;
            }
            case 20: {
                Continuation continuation3 = (Continuation) arg0;
                ObserverHolder observerHolder2 = (ObserverHolder) receiver;
                CoroutineDispatcher dispatcher = CoroutineDispatchers.shared;
                // Suspends the caller while ObserverTask runs on the background scheduler; case 23
                // is identical.
                return CoroutineBuilders.withContext(BackgroundScheduler.INSTANCE, new ObserverTask(observerHolder2, null, 19), continuation3);
            }
            case 21: {
                ListenerConfig listenerConfig = (ListenerConfig) arg0;
                ConfigHolder2 configHolder2 = (ConfigHolder2) receiver;
                configHolder2.config = listenerConfig;
                return Unit.INSTANCE;
            }
            case 22: {
                Continuation continuation4 = (Continuation) arg0;
                return ((ServiceHolder) receiver).connect(continuation4);
            }
            case 23: {
                Continuation continuation5 = (Continuation) arg0;
                ObserverHolder observerHolder3 = (ObserverHolder) receiver;
                CoroutineDispatcher dispatcher2 = CoroutineDispatchers.shared;
                return CoroutineBuilders.withContext(BackgroundScheduler.INSTANCE, new ObserverTask(observerHolder3, null, 19), continuation5);
            }
            case 24: {
                ChangeEvent changeEvent = (ChangeEvent) arg0;
                ProgressSink progressSink = ((ProgressReporter) receiver).sink;
                // Cases 24 and 25 both forward the change event to the reporter's progress sink.
                progressSink.syncState(changeEvent);
                return Unit.INSTANCE;
            }
            case 25: {
                ChangeEvent changeEvent2 = (ChangeEvent) arg0;
                ProgressSink progressSink2 = ((ProgressReporter) receiver).sink;
                progressSink2.syncState(changeEvent2);
                return Unit.INSTANCE;
            }
            case 26: {
                GroupingMode groupingMode = (GroupingMode) arg0;
                ProgressReporter progressReporter3 = (ProgressReporter) receiver;
                MutableStateFlow stateFlow3 = progressReporter3.stateHolder.state;
                Object value3;
                // Same compare-and-set retry as case 3, replacing only the grouping mode in the
                // reporter state.
                while (!stateFlow3.compareAndSet(value3 = stateFlow3.getValue(), ReporterState.copy$default((ReporterState) value3, null, null, false, false, null, groupingMode, 31))) {}
                return Unit.INSTANCE;
            }
            case 27: {
                String str5 = (String) arg0;
                ProgressReporter progressReporter4 = (ProgressReporter) receiver;
                MutableStateFlow stateFlow4 = progressReporter4.stateHolder.state;
                Object value4;
                // Compare-and-set retry that replaces only the string field of the reporter state
                // with the new value.
                while (!stateFlow4.compareAndSet(value4 = stateFlow4.getValue(), ReporterState.copy$default((ReporterState) value4, null, null, false, false, str5, null, 47))) {}
                return Unit.INSTANCE;
            }
            default: {
                Continuation continuation6 = (Continuation) arg0;
                // Any opType above 27 runs the receiver's background job and returns its
                // suspending result.
                return ((BackgroundJob) receiver).execute(continuation6);
            }
        }
    }
}
