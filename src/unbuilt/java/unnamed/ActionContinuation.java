/*
 * Runs one of thirty small suspend bodies chosen by caseId, and keeps that body's inputs in arg
 * and target. A caller invokes it with a receiver and a continuation. invoke calls create to build
 * a fresh instance for the same case, then runs invokeSuspend on it with Unit. Some cases keep the
 * stored target, while in the others the receiver passed to invoke becomes the new target. The
 * bodies write preference values, update state holders with compare-and-set loops, build day
 * lists, launch jobs, copy an imported file and run database work with retry.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance carries one case. A run never reassigns the fields of the instance that was
 * invoked, because invoke always runs a fresh copy made by create.
 */
public final class ActionContinuation extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Any value other than 0 to 28 takes
     * the default branches, which read arg as EventData, and create gives that copy the id 29.
     */
    public final byte caseId;
    /**
     * Per-case input fixed at construction and carried unchanged by create, for example the
     * Context in case 1 or the BlockingTask in case 24.
     */
    public final Object arg;
    /**
     * Second input. The byte-first constructor leaves it null until create assigns the receiver
     * passed to invoke; the other constructors set it from the prototype's target.
     */
    public Object target;

    /**
     * Used for the cases whose target comes from the receiver at run time, so target stays null
     * here and create fills it in.
     */
    public ActionContinuation(byte caseId, Continuation continuation, Object obj) {
        super(2, continuation);
        this.caseId = caseId;
        this.arg = obj;
    }

    /**
     * Only case 4 uses this form: the CheckResult goes to arg and the DayFilterModel to target.
     */
    public ActionContinuation(CheckResult checkResult, DayFilterModel dayFilterModel, Continuation continuation) {
        super(2, continuation);
        this.caseId = 4;
        this.arg = checkResult;
        target = dayFilterModel;
    }

    /**
     * Takes target before arg, and is used for the cases whose target is fixed when the prototype
     * is built.
     */
    public ActionContinuation(Object target, Object arg, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Builds the instance that actually runs. Branches that cast and pass target keep the
     * prototype's pair and ignore obj. Branches that use the byte-first constructor store obj, the
     * receiver from invoke, as the new target.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (caseId) {
            case 0: {
                DayFilterModel dayFilterModel = (DayFilterModel) target;
                ValueSource<String> valueSource = (ValueSource<String>) arg;
                return new ActionContinuation(dayFilterModel, valueSource, continuation, (byte) 0);
            }
            case 1: {
                Context context = (Context) arg;
                AlreadyAction alreadyAction = (AlreadyAction) target;
                return new ActionContinuation(alreadyAction, context, continuation, (byte) 1);
            }
            case 2: {
                ListStateHolder listStateHolder = (ListStateHolder) arg;
                // The receiver, an Effect, becomes the target that case 2 reads its change from.
                ActionContinuation createReduce = new ActionContinuation((byte) 2, continuation, listStateHolder);
                createReduce.target = obj;
                return createReduce;
            }
            case 3: {
                Context context = (Context) target;
                CancelRequest cancelRequest = (CancelRequest) arg;
                return new ActionContinuation(context, cancelRequest, continuation, (byte) 3);
            }
            case 4: {
                CheckResult checkResult = (CheckResult) arg;
                DayFilterModel dayFilterModel = (DayFilterModel) target;
                return new ActionContinuation(checkResult, dayFilterModel, continuation);
            }
            case 5: {
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) arg;
                // The receiver here is the DataRecord that the snapshot is written into.
                ActionContinuation createReduce = new ActionContinuation((byte) 5, continuation, settingsSnapshot);
                createReduce.target = obj;
                return createReduce;
            }
            case 6: {
                ExceptionHolder exceptionHolder = (ExceptionHolder) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 6, continuation, exceptionHolder);
                createReduce.target = obj;
                return createReduce;
            }
            case 7: {
                MultiModeHolder multiModeHolder = (MultiModeHolder) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 7, continuation, multiModeHolder);
                createReduce.target = obj;
                return createReduce;
            }
            case 8: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) arg;
                MutableStateValue mutableStateValue = (MutableStateValue) target;
                return new ActionContinuation(mutableStateValue, linkedHashMap, continuation, (byte) 8);
            }
            case 9: {
                ReadPeriod readPeriod = (ReadPeriod) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 9, continuation, readPeriod);
                createReduce.target = obj;
                return createReduce;
            }
            case 10: {
                ReadTarget readTarget = (ReadTarget) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 10, continuation, readTarget);
                createReduce.target = obj;
                return createReduce;
            }
            case 11: {
                Context context = (Context) target;
                Intent intent = (Intent) arg;
                return new ActionContinuation(context, intent, continuation, (byte) 11);
            }
            case 12: {
                DataRecord dataRecord = (DataRecord) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 12, continuation, dataRecord);
                createReduce.target = obj;
                return createReduce;
            }
            case 13: {
                dramerex.xb3 consentState = (dramerex.xb3) arg;
                MutableStateValue mutableStateValue = (MutableStateValue) target;
                return new ActionContinuation(mutableStateValue, consentState, continuation, (byte) 13);
            }
            case 14: {
                PreferenceKey preferenceKey = (PreferenceKey) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 14, continuation, preferenceKey);
                createReduce.target = obj;
                return createReduce;
            }
            case 15: {
                SuspendGate suspendGate = (SuspendGate) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 15, continuation, suspendGate);
                createReduce.target = obj;
                return createReduce;
            }
            case 16: {
                SlotItem slotItem = (SlotItem) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 16, continuation, slotItem);
                createReduce.target = obj;
                return createReduce;
            }
            case 17: {
                StringHandler stringHandler = (StringHandler) target;
                String str = (String) arg;
                return new ActionContinuation(stringHandler, str, continuation, (byte) 17);
            }
            case 18: {
                Context context = (Context) target;
                Uri uri = (Uri) arg;
                return new ActionContinuation(context, uri, continuation, (byte) 18);
            }
            case 19: {
                ArchiveFragmentFlag archiveFragmentFlag = (ArchiveFragmentFlag) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 19, continuation, archiveFragmentFlag);
                createReduce.target = obj;
                return createReduce;
            }
            case 20: {
                MainFragmentFlag mainFragmentFlag = (MainFragmentFlag) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 20, continuation, mainFragmentFlag);
                createReduce.target = obj;
                return createReduce;
            }
            case 21: {
                NightModeValue nightModeValue = (NightModeValue) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 21, continuation, nightModeValue);
                createReduce.target = obj;
                return createReduce;
            }
            case 22: {
                List list = (List) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 22, continuation, list);
                createReduce.target = obj;
                return createReduce;
            }
            case 23: {
                IconOpacity iconOpacity = (IconOpacity) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 23, continuation, iconOpacity);
                createReduce.target = obj;
                return createReduce;
            }
            case 24: {
                BlockingTask blockingTask = (BlockingTask) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 24, continuation, blockingTask);
                createReduce.target = obj;
                return createReduce;
            }
            case 25: {
                JobCancelOnDestroy jobCancelOnDestroy = (JobCancelOnDestroy) arg;
                ActionContinuation createReduce = new ActionContinuation((byte) 25, continuation, jobCancelOnDestroy);
                createReduce.target = obj;
                return createReduce;
            }
            case 26: {
                MyNotificationListenerService myNotificationListenerService = (MyNotificationListenerService) target;
                NotificationRecordInput notificationRecordInput = (NotificationRecordInput) arg;
                return new ActionContinuation(myNotificationListenerService, notificationRecordInput, continuation, (byte) 26);
            }
            case 27: {
                MyNotificationListenerService myNotificationListenerService = (MyNotificationListenerService) target;
                ResultHolder resultHolder = (ResultHolder) arg;
                return new ActionContinuation(myNotificationListenerService, resultHolder, continuation, (byte) 27);
            }
            case 28: {
                MyNotificationListenerService myNotificationListenerService = (MyNotificationListenerService) target;
                NotificationIconHashUpdate notificationIconHashUpdate = (NotificationIconHashUpdate) arg;
                return new ActionContinuation(myNotificationListenerService, notificationIconHashUpdate, continuation, (byte) 28);
            }
            // Any id not listed, including 29, builds a case 29 instance whose arg must be
            // EventData and whose target is the receiver.
            default: {
                ActionContinuation createReduce = new ActionContinuation((byte) 29, continuation, (EventData) arg);
                createReduce.target = obj;
                return createReduce;
            }
        }
    }

    /**
     * Casts the receiver for its case, builds a fresh instance through create and runs it once
     * with Unit as the resume value. Cases 3, 7, 12, 15, 16, 24, 26 and 27 return what the body
     * returned: a cancel result, a Job, a merged record, a Boolean, a blocking result or a retried
     * database result. All others discard that value and return Unit. Because invokeSuspend is
     * called directly, a body that throws propagates straight out of invoke.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                // The scope is only checked by the cast, because case 0's create ignores it and
                // reuses the stored target.
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                create.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                create.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                Effect effect = (Effect) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, effect);
                create.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                return create.invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                create.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                // For this and the other DataRecord cases, the record passed in is the one the
                // body reads or writes.
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                return create.invokeSuspend(unit);
            }
            case 8: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                create.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                create.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                return create.invokeSuspend(unit);
            }
            case 13: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                create.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                return create.invokeSuspend(unit);
            }
            case 16: {
                // The receiver becomes target and is compared with the SlotItem stored in arg. The
                // Boolean result is returned to the caller.
                SlotItem slotItem = (SlotItem) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, slotItem);
                return create.invokeSuspend(unit);
            }
            case 17: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                create.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                create.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
            case 22: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
            case 23: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
            case 24: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                return create.invokeSuspend(unit);
            }
            case 25: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                create.invokeSuspend(unit);
                return unit;
            }
            case 26: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                return create.invokeSuspend(unit);
            }
            case 27: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                return create.invokeSuspend(unit);
            }
            case 28: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, coroutineScope2);
                create.invokeSuspend(unit);
                return unit;
            }
            default: {
                DataRecord dataRecord = (DataRecord) obj;
                ActionContinuation create = (ActionContinuation) create((Continuation) obj2, dataRecord);
                create.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Runs the body for caseId with the resume value obj. Most bodies first call throwOnFailure,
     * so a failed resume value is thrown instead of acted on. Cases 9, 10, 19 to 23 and the
     * default skip that call and hand obj to keyOf together with a preference name. The try block
     * sends any throwable through sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (caseId) {
                case 0: {
                    ResultUtils.throwOnFailure(obj);
                    DayFilterModel dayFilterModel = (DayFilterModel) target;
                    ValueSource<String> valueSource = (ValueSource<String>) arg;
                    // Reads the source's current value once, wraps it and publishes it to the
                    // model. Nothing is kept on this instance.
                    ValueResult valueResult = new ValueResult(valueSource.getValue());
                    dayFilterModel.publish(valueResult);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Context context = (Context) arg;
                    ResultUtils.throwOnFailure(obj);
                    // Maps the action's ordinal to a screen-view event: 0 gives ALREADY_GROUP, 1
                    // ALREADY_TITLE_GROUP, 2 ALREADY_FILTER and 3 ALREADY_TITLE_FILTER. Any other
                    // ordinal reaches Crasher.crash, and the null return after it is reached only
                    // if crash returns.
                    int ordinal = ((AlreadyAction) target).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    Crasher.crash();
                                    return null;
                                } else {
                                    AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                                    AnalyticsEvents.logThrottledScreenView(context, ThrottledScreen.ALREADY_TITLE_FILTER);
                                    return Unit.INSTANCE;
                                }
                            } else {
                                AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                                AnalyticsEvents.logThrottledScreenView(context, ThrottledScreen.ALREADY_FILTER);
                                return Unit.INSTANCE;
                            }
                        } else {
                            AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                            AnalyticsEvents.logThrottledScreenView(context, ThrottledScreen.ALREADY_TITLE_GROUP);
                            return Unit.INSTANCE;
                        }
                    } else {
                        AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                        AnalyticsEvents.logThrottledScreenView(context, ThrottledScreen.ALREADY_GROUP);
                        return Unit.INSTANCE;
                    }
                }
                case 2: {
                    // The state is read and written by others too, so each branch below re-reads
                    // it and retries compareAndSet until its copy is installed over an unchanged
                    // value.
                    MutableChannelRef state = ((ListStateHolder) arg).state;
                    Effect effect = (Effect) target;
                    ResultUtils.throwOnFailure(obj);
                    ListChange change = effect.change;
                    // a selection covering every item is stored as the empty list
                    if (change instanceof AddChange) {
                        // AddChange rewrites the list that is compared against third. For example,
                        // 2 items against a third of 4 store a new list holding those 2.
                        List list = ((AddChange) change).items;
                        Object listState;
                        ListState listState3;
                        do {
                            listState = state.getValue();
                            listState3 = (ListState) listState;
                        } while (!state.compareAndSet(listState, ListState.copy(listState3, null, null, ((list.size() == listState3.third.size()) ? EmptyList.INSTANCE : CollectionUtils.toList((Iterable) list)), 3)));
                    }
                    else if (change instanceof RemoveChange) {
                        // RemoveChange sizes its items against first and writes that list the same
                        // way.
                        List list2 = ((RemoveChange) change).items;
                        Object listState2;
                        ListState listState4;
                        do {
                            listState2 = state.getValue();
                            listState4 = (ListState) listState2;
                        } while (!state.compareAndSet(listState2, ListState.copy(listState4, (list2.size() == listState4.first.size()) ? EmptyList.INSTANCE : CollectionUtils.toList((Iterable) list2), null, null, 6)));
                    }
                    else if (change instanceof UpdateChange) {
                        // UpdateChange does the same against second.
                        List list3 = ((UpdateChange) change).items;
                        Object listState5;
                        ListState listState6;
                        do {
                            listState5 = state.getValue();
                            listState6 = (ListState) listState5;
                        } while (!state.compareAndSet(listState5, ListState.copy(listState6, null, (list3.size() == listState6.second.size()) ? EmptyList.INSTANCE : CollectionUtils.toList((Iterable) list3), null, 5)));
                    }
                    else if (!(change instanceof NoChange)) {
                        // NoChange leaves the state untouched and still returns Unit. Any other
                        // change type crashes.
                        Crasher.crash();
                        return null;
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultUtils.throwOnFailure(obj);
                    Context context = (Context) target;
                    CancelRequest cancelRequest = (CancelRequest) arg;
                    // Returns whatever cancelByKey returns, and invoke passes that back. The
                    // request must be a CancelKey, or the cast throws.
                    return NotificationCanceler.cancelByKey(context, ((CancelKey) cancelRequest).key);
                }
                case 4: {
                    ResultUtils.throwOnFailure(obj);
                    ArrayList list = new ArrayList();
                    CheckResult checkResult = (CheckResult) arg;
                    // Without ignoreLimit at most 3 buckets are built. With it, only minTime stops
                    // the loop.
                    int limit = checkResult.ignoreLimit ? Integer.MAX_VALUE : 3;
                    // Starts from the last millisecond of today, 23:59:59.999 local time, so every
                    // bucket instant is the end of its day.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    calendar.set(Calendar.MILLISECOND, 999);
                    long inDayInstantMs = calendar.getTimeInMillis();
                    // one bucket per day, oldest first, ending with today
                    do {
                        // Inserting at index 0 keeps the list ascending while the loop walks
                        // backward. The body runs at least once, so today is listed even when
                        // minTime is later than the end of today.
                        list.add(0, new DayBucket(DateFormatter.format(inDayInstantMs), inDayInstantMs));
                        // Steps back one calendar day, keeping the end-of-day wall time. The loop
                        // continues only while the new instant is after minTime. For example, with
                        // minTime 30 hours before the end of today, today and yesterday are listed,
                        // and the next instant, 48 hours back, stops the loop with 2 buckets.
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        // With the limit of 3 and minTime long past, the loop adds today,
                        // yesterday and the day before, then stops because the size has reached 3.
                        inDayInstantMs = calendar.getTimeInMillis();
                    } while (inDayInstantMs > checkResult.minTime && list.size() < limit);
                    // Assigns the new day list to the model first, then swaps the picker state on
                    // the holder's channel with a compare-and-set retry loop.
                    DayFilterModel dayFilterModel = (DayFilterModel) target;
                    dayFilterModel.days = list;
                    MutableChannelRef channelRef = (MutableChannelRef) dayFilterModel.holder.state;
                    Object state;
                    do {
                        state = channelRef.getValue();
                    } while (!channelRef.compareAndSet(state, DayPickerState.copy((DayPickerState) state, null, 0, null, false, false, null, null, null, false, null, 2015)));
                    return Unit.INSTANCE;
                }
                case 5: {
                    DataRecord dataRecord = (DataRecord) target;
                    ResultUtils.throwOnFailure(obj);
                    PreferenceKey preferenceKey = SnapshotKeys.nameKey;
                    SettingsSnapshot settingsSnapshot = (SettingsSnapshot) arg;
                    // Stores the snapshot's four fields under the SnapshotKeys keys. Case 6 reads
                    // the same keys back.
                    dataRecord.put(preferenceKey, settingsSnapshot.name);
                    PreferenceKey preferenceKey3 = SnapshotKeys.emailKey;
                    dataRecord.put(preferenceKey3, settingsSnapshot.email);
                    PreferenceKey preferenceKey5 = SnapshotKeys.timeKey;
                    long time = settingsSnapshot.time;
                    // The time is boxed as a Long, which matches the Long cast case 6 applies when
                    // it reads timeKey.
                    dataRecord.put(preferenceKey5, new Long(time));
                    PreferenceKey preferenceKey7 = SnapshotKeys.enabledKey;
                    boolean enabled = settingsSnapshot.enabled;
                    dataRecord.put(preferenceKey7, enabled);
                    return Unit.INSTANCE;
                }
                case 6: {
                    DataRecord dataRecord = (DataRecord) target;
                    ResultUtils.throwOnFailure(obj);
                    PreferenceKey nameKey = SnapshotKeys.nameKey;
                    String name = (String) dataRecord.get(nameKey);
                    PreferenceKey emailKey = SnapshotKeys.emailKey;
                    String email = (String) dataRecord.get(emailKey);
                    PreferenceKey timeKey = SnapshotKeys.timeKey;
                    Long timestamp = (Long) dataRecord.get(timeKey);
                    // A snapshot is built only when name, email and time are all present, and a
                    // missing enabled value defaults to false. For example, a record holding name
                    // and email but no time leaves the holder's snapshot unchanged.
                    if (name != null && email != null && timestamp != null) {
                        Boolean enabled = (Boolean) dataRecord.get(SnapshotKeys.enabledKey);
                        boolean isEnabled = enabled != null ? enabled.booleanValue() : false;
                        SettingsSnapshot settingsSnapshot = new SettingsSnapshot(timestamp.longValue(), name, email, isEnabled);
                        ExceptionHolder exceptionHolder = (ExceptionHolder) arg;
                        exceptionHolder.snapshot = settingsSnapshot;
                    }
                    // All four keys are removed whether or not a snapshot was built, so an
                    // incomplete set is dropped too.
                    dataRecord.remove(nameKey);
                    dataRecord.remove(emailKey);
                    dataRecord.remove(timeKey);
                    dataRecord.remove(SnapshotKeys.enabledKey);
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) target;
                    ResultUtils.throwOnFailure(obj);
                    MultiModeHolder multiModeHolder = (MultiModeHolder) arg;
                    // Launches the transition in the receiver scope and returns the Job without
                    // waiting for it. invoke hands that Job back.
                    Job job = CoroutineLauncher.launch(coroutineScope2, null, null,
                            new TransitionAction(multiModeHolder, null, (byte) 1), 3);
                    return job;
                }
                case 8: {
                    ResultUtils.throwOnFailure(obj);
                    LinkedHashMap linkedHashMap = (LinkedHashMap) arg;
                    MutableStateValue mutableStateValue = (MutableStateValue) target;
                    // Publishes the map from arg as the state's new value.
                    mutableStateValue.setValue(linkedHashMap);
                    return Unit.INSTANCE;
                }
                case 9: {
                    DataRecord dataRecord = (DataRecord) target;
                    // Like cases 10, 19 to 23 and the default, this writes one named preference
                    // with set and does not check the resume value first.
                    PreferenceKey keyOf = PreferenceKeys.keyOf(obj, "setting_auto_read_period");
                    String period = ((ReadPeriod) arg).period;
                    dataRecord.set(keyOf, period);
                    return Unit.INSTANCE;
                }
                case 10: {
                    DataRecord dataRecord = (DataRecord) target;
                    PreferenceKey keyOf = PreferenceKeys.keyOf(obj, "setting_auto_read_target");
                    String str2 = ((ReadTarget) arg).value;
                    dataRecord.set(keyOf, str2);
                    return Unit.INSTANCE;
                }
                case 11: {
                    ResultUtils.throwOnFailure(obj);
                    Context context = (Context) target;
                    Intent intent = (Intent) arg;
                    // Starts the activity from the stored Context. On Android, starting from a
                    // context that is not an activity needs the intent to carry the new-task flag.
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
                case 12: {
                    DataRecord dataRecord = (DataRecord) target;
                    ResultUtils.throwOnFailure(obj);
                    DataRecord dataRecord2 = (DataRecord) arg;
                    // Keys are matched by PreferenceKey name against this set of names, not by key
                    // identity.
                    Set keys = SettingKeys.keys;
                    // Calling getClass on the record and on the set throws NullPointerException
                    // early if either is null.
                    dataRecord.getClass();
                    keys.getClass();
                    // replaces the listed keys in a copy with the values the other record holds for them
                    DataRecord copy = dataRecord.copy();
                    // Matching keys are collected first and removed in a second loop, so the copy
                    // is not changed while its key set is being iterated.
                    List<PreferenceKey> list2 = new ArrayList<>();
                    for (Object next : (Iterable) copy.asMap().keySet()) {
                        if (keys.contains(((PreferenceKey) next).name)) {
                            list2.add((PreferenceKey) next);
                        }
                    }
                    for (PreferenceKey key : list2) {
                        key.getClass();
                        copy.remove(key);
                    }
                    // For example, say the copy holds a and b, keys names b, and the other record
                    // holds b and c. The result then holds a and the other record's b, and c is
                    // not taken. If the other record lacked b, the result would have no b at all.
                    Map entries = dataRecord2.asMap();
                    LinkedHashMap filtered = new LinkedHashMap();
                    for (Map.Entry next : (Set<Map.Entry>) entries.entrySet()) {
                        if (keys.contains(((PreferenceKey) next.getKey()).name)) {
                            filtered.put(next.getKey(), next.getValue());
                        }
                    }
                    for (Map.Entry next : (Set<Map.Entry>) filtered.entrySet()) {
                        PreferenceKey key2 = (PreferenceKey) next.getKey();
                        Object value = next.getValue();
                        key2.getClass();
                        copy.set(key2, value);
                    }
                    // Returns the merged copy, which invoke passes back to its caller.
                    return copy;
                }
                case 13: {
                    ResultUtils.throwOnFailure(obj);
                    dramerex.xb3 consentState = (dramerex.xb3) arg;
                    MutableStateValue mutableStateValue3 = (MutableStateValue) target;
                    mutableStateValue3.setValue(consentState);
                    return Unit.INSTANCE;
                }
                case 14: {
                    DataRecord keyGetter = (DataRecord) target;
                    ResultUtils.throwOnFailure(obj);
                    PreferenceKey keyName = (PreferenceKey) arg;
                    Boolean enabled = Boolean.TRUE;
                    // Sets the preference named by arg to true. This case never writes false.
                    keyGetter.set(keyName, enabled);
                    return Unit.INSTANCE;
                }
                case 15: {
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) target;
                    ResultUtils.throwOnFailure(obj);
                    SuspendGate suspendGate = (SuspendGate) arg;
                    // pending holds at most one job. getAndSet clears it before the launch, so the
                    // previous job is handed to ResolveHandler and can no longer be reached
                    // through the gate.
                    AtomicReference<Job> atomicReference = suspendGate.pending;
                    Job job = atomicReference.getAndSet(null);
                    Job job2 = CoroutineLauncher.launch(coroutineScope2, null, null,
                            new ResolveHandler(job, suspendGate, null, (byte) 4), 3);
                    // the new job is stored only if no other job was stored in the meantime
                    while (true) {
                        // Returns true once the new job is stored. If another job was stored
                        // first, it returns false and the new job keeps running unstored. If the
                        // slot reads null again after a failed attempt, the loop retries.
                        if (atomicReference.compareAndSet(null, job2)) {
                            return true;
                        }
                        if (atomicReference.get() != null) {
                            return false;
                        }
                    }
                }
                case 16: {
                    SlotItem slotItem = (SlotItem) target;
                    ResultUtils.throwOnFailure(obj);
                    SlotItem slotItem2 = (SlotItem) arg;
                    // True only when the receiver item in target is a SlotEvent whose priority is
                    // at most that of the stored item in arg, and arg is then cast to SlotEvent as
                    // well. For example, priorities 2 and 5 give true, 5 and 2 give false, and a
                    // target that is not a SlotEvent gives false.
                    return (slotItem instanceof SlotEvent) && ((SlotEvent) slotItem).priority <= ((SlotEvent) slotItem2).priority;
                }
                case 17: {
                    ResultUtils.throwOnFailure(obj);
                    StringHandler stringHandler = (StringHandler) target;
                    String str = (String) arg;
                    stringHandler.invoke(str);
                    return Unit.INSTANCE;
                }
                case 18: {
                    ResultUtils.throwOnFailure(obj);
                    Context context = (Context) target;
                    // The archive always goes to the same file name in the app's files directory.
                    // copyStreamTo writes the opened stream there.
                    File destination = new File(context.getFilesDir(), "Import_Data.zip");
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = (Uri) arg;
                    InputStream input = contentResolver.openInputStream(uri);
                    try {
                        // A content provider can return null from openInputStream. That case
                        // becomes a FileNotFoundException naming the Uri.
                        if (input == null) {
                            throw new FileNotFoundException("Unable to open backup archive: " + uri);
                        }
                        NotificationCanceler.copyStreamTo(destination, input);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseUtils.closeFinally(input, error);
                        }
                    }
                    input.close();
                    return Unit.INSTANCE;
                }
                case 19: {
                    DataRecord dataRecord = (DataRecord) target;
                    PreferenceKey keyOf = PreferenceKeys.keyOf(obj, "last_fragment_archive");
                    boolean lastFragmentArchive = ((ArchiveFragmentFlag) arg).flag;
                    Integer valueOf = Integer.valueOf(lastFragmentArchive ? 1 : 0);
                    dataRecord.set(keyOf, valueOf);
                    return Unit.INSTANCE;
                }
                case 20: {
                    DataRecord dataRecord = (DataRecord) target;
                    PreferenceKey keyOf = PreferenceKeys.keyOf(obj, "last_fragment_main");
                    boolean lastFragmentNotification = ((MainFragmentFlag) arg).flag;
                    Integer valueOf = Integer.valueOf(lastFragmentNotification ? 1 : 0);
                    dataRecord.set(keyOf, valueOf);
                    return Unit.INSTANCE;
                }
                case 21: {
                    DataRecord dataRecord = (DataRecord) target;
                    PreferenceKey keyOf = PreferenceKeys.keyOf(obj, "setting_night_mode");
                    String nightMode = ((NightModeValue) arg).mode;
                    dataRecord.set(keyOf, nightMode);
                    return Unit.INSTANCE;
                }
                case 22: {
                    DataRecord dataRecord = (DataRecord) target;
                    PreferenceKey keyOf = PreferenceKeys.keyOf(obj, "seen_notification_report_ids");
                    List ids = (List) arg;
                    Object obj3 = dataRecord.asMap().get(keyOf);
                    Set set = obj3 instanceof Set ? (Set) obj3 : null;
                    if (set == null) {
                        set = EmptySet.INSTANCE;
                    }
                    Set set2 = SetUtils.plus(set, (Iterable) ids);
                    dataRecord.set(keyOf, set2);
                    return Unit.INSTANCE;
                }
                case 23: {
                    DataRecord dataRecord = (DataRecord) target;
                    PreferenceKey keyOf = PreferenceKeys.keyOf(obj, "icon_background_opacity");
                    String opacity = ((IconOpacity) arg).opacity;
                    dataRecord.set(keyOf, opacity);
                    return Unit.INSTANCE;
                }
                case 24: {
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) target;
                    ResultUtils.throwOnFailure(obj);
                    Flow2 context2 = coroutineScope2.getContext();
                    BlockingTask block = (BlockingTask) arg;
                    try {
                        // lets the handler below catch the InterruptedException the blocking call may throw undeclared
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingCall runner = new BlockingCall();
                        // The runner is subscribed to the scope's context, and it keeps the
                        // subscription, before its state is polled.
                        runner.subscription = DebugHistoryContent.subscribeWith(DebugHistoryContent.asPublisher(context2), true, runner);
                        while (true) {
                            // Reads the runner's state with a volatile read on each pass. States
                            // 0, 2 and 3 run the block, and any other value is reported.
                            int i = UnsafeAccess.UNSAFE.getIntVolatile(runner, BlockingCall.STATE_OFFSET);
                            switch (i) {
                                case 0:
                                    // The compare-and-set on state 0 proceeds only while the value
                                    // is still 0. If the value changed, the loop reads it again.
                                    if (!UnsafeAccess.UNSAFE.compareAndSwapInt(runner, BlockingCall.STATE_OFFSET, i, 0)) {
                                        continue;
                                    }
                                    // state claimed: run the block
                                case 2:
                                case 3:
                                    try {
                                        // The block's result goes back to invoke, and release runs
                                        // even when the block throws.
                                        return block.invoke();
                                    } finally {
                                        runner.release();
                                    }
                                default:
                                    // reportUnexpected doesn't return.
                                    BlockingCall.reportUnexpected(i);
                                    throw null;
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interruption while blocking becomes a CancellationException with the
                        // interrupt as its cause. The outer catch then passes it through
                        // sneakyThrow.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 25: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope2 coroutineScope = (CoroutineScope2) target;
                    JobCancelOnDestroy owner = (JobCancelOnDestroy) arg;
                    Lifecycle lifecycle = owner.lifecycle;
                    // At INITIALIZED or any later state, the owner starts observing the lifecycle.
                    // Any earlier state instead cancels the children of the receiver scope's
                    // context.
                    if (((LifecycleRegistry) lifecycle).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(owner);
                    } else {
                        DebugHistoryContent.cancelChildren(coroutineScope.getContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    ResultUtils.throwOnFailure(obj);
                    NotificationRecordInput notificationRecordInput = (NotificationRecordInput) arg;
                    MyNotificationListenerService service = (MyNotificationListenerService) target;
                    // Runs the mark-read work through runWithRetry under a label naming the
                    // operation. A failure inside the returned result is thrown; otherwise the
                    // result goes back to invoke.
                    Object result = DatabaseRetry.INSTANCE.runWithRetry("MyNotificationListenerService.markReadIfPresent", new MultiCaseTask(service, notificationRecordInput, (byte) 12));
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                case 27: {
                    ResultUtils.throwOnFailure(obj);
                    ResultHolder resultHolder = (ResultHolder) arg;
                    MyNotificationListenerService service = (MyNotificationListenerService) target;
                    // Same retry pattern for the pending batch, and the result is returned.
                    Object result = DatabaseRetry.INSTANCE.runWithRetry("MyNotificationListenerService.processPendingBatch", new MultiCaseTask(service, resultHolder, (byte) 13));
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
                case 28: {
                    ResultUtils.throwOnFailure(obj);
                    NotificationIconHashUpdate notificationIconHashUpdate = (NotificationIconHashUpdate) arg;
                    MyNotificationListenerService service = (MyNotificationListenerService) target;
                    // Same retry pattern for the icon hashes, but after the result is checked,
                    // Unit is returned.
                    Object result = DatabaseRetry.INSTANCE.runWithRetry("MyNotificationListenerService.updateIconHashesAsync", new MultiCaseTask(service, notificationIconHashUpdate, (byte) 14));
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                default: {
                    DataRecord dataRecord = (DataRecord) target;
                    // Same write pattern as the other named-preference cases, here for the display
                    // format.
                    PreferenceKey keyOf = PreferenceKeys.keyOf(obj, "setting_display_format_app_notifications");
                    String format = ((EventData) arg).format;
                    dataRecord.set(keyOf, format);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, including a ClassCastException from a wrong case
            // input or the CancellationException built in case 24. The throw keyword is only there
            // for the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the suspend body without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, with
        // no wrapping.
        throw (T) thrown;
    }
}
