/*
 * Packs twenty-five small coroutine bodies into one suspend-lambda class, selected by kind. They
 * write preferences through an EventEmitter, run SQL on the notification table, write per-event
 * metrics, cancel status-bar notifications, look up app labels, run a blocking job on a task
 * dispatcher and attach a banner view to a container. create makes a fresh instance of the same
 * kind that carries argument; for some kinds the value passed to create becomes target, and for
 * the rest target is copied from this instance. invoke calls create and then invokeSuspend with
 * Unit, and invokeSuspend casts target and argument to the types that kind expects and does the
 * work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.cylano.app.data.database.NotificationUserActionMetricDatabase_Impl;
import com.cylano.app.notification_organizer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MarkReadAction extends SuspendLambda implements Function2 {
    /**
     * Captured at construction and carried into every copy that create makes; its type depends on
     * kind.
     */
    public final Object argument;
    /**
     * Either captured at construction or, for kinds that bind the call's first argument, set by
     * create after the copy is built, which is why it is not final.
     */
    public Object target;
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value not handled by a numbered
     * case falls to the default branch, which rebuilds as 24.
     */
    public final int kind;

    /**
     * create uses this constructor for kinds that assign target afterwards from the call's first
     * argument.
     */
    public MarkReadAction(Object argument, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Used for kinds whose target is fixed when the lambda is built; create passes the current
     * target along.
     */
    public MarkReadAction(Object target, Object argument, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Kinds 0 to 4, 12, 14, 16 and 19 to 23 take value as the new target. The other kinds
        // ignore value and keep this instance's target.
        switch (kind) {
            case 0: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 0);
                instance.target = value;
                return instance;
            }
            case 1: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 1);
                instance.target = value;
                return instance;
            }
            case 2: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 2);
                instance.target = value;
                return instance;
            }
            case 3: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 3);
                instance.target = value;
                return instance;
            }
            case 4: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 4);
                instance.target = value;
                return instance;
            }
            case 5:
                return new MarkReadAction(target, argument, continuation, 5);
            case 6:
                return new MarkReadAction(target, argument, continuation, 6);
            case 7:
                return new MarkReadAction(target, argument, continuation, 7);
            case 8:
                return new MarkReadAction(target, argument, continuation, 8);
            case 9:
                return new MarkReadAction(target, argument, continuation, 9);
            case 10:
                return new MarkReadAction(target, argument, continuation, 10);
            case 11:
                return new MarkReadAction(target, argument, continuation, 11);
            case 12: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 12);
                instance.target = value;
                return instance;
            }
            case 13:
                return new MarkReadAction(target, argument, continuation, 13);
            case 14: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 14);
                instance.target = value;
                return instance;
            }
            case 15:
                return new MarkReadAction(target, argument, continuation, 15);
            case 16: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 16);
                instance.target = value;
                return instance;
            }
            case 17:
                return new MarkReadAction(target, argument, continuation, 17);
            case 18:
                return new MarkReadAction(target, argument, continuation, 18);
            case 19: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 19);
                instance.target = value;
                return instance;
            }
            case 20: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 20);
                instance.target = value;
                return instance;
            }
            case 21: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 21);
                instance.target = value;
                return instance;
            }
            case 22: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 22);
                instance.target = value;
                return instance;
            }
            case 23: {
                MarkReadAction instance = new MarkReadAction(argument, continuation, 23);
                instance.target = value;
                return instance;
            }
            // Any kind not listed, including 24, produces an instance of kind 24.
            default:
                return new MarkReadAction(target, argument, continuation, 24);
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch builds a fresh instance and runs it once with Unit as the resume value.
        // Kinds 7, 9, 12, 14, 15 and 18 return what invokeSuspend produced; the rest discard it
        // and return Unit.
        switch (kind) {
            case 0: {
                MarkReadAction instance = (MarkReadAction) create((EventEmitter) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                MarkReadAction instance = (MarkReadAction) create((EventEmitter) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                MarkReadAction instance = (MarkReadAction) create((EventEmitter) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                MarkReadAction instance = (MarkReadAction) create((EventEmitter) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                MarkReadAction instance = (MarkReadAction) create((EventEmitter) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                // p0 is cast here only for its type; create does not store it, because kind 5
                // keeps the captured target.
                MarkReadAction instance = (MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                MarkReadAction instance = (MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7:
                return ((MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1)).invokeSuspend(Unit.INSTANCE);
            case 8: {
                MarkReadAction instance = (MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9:
                return ((MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1)).invokeSuspend(Unit.INSTANCE);
            case 10: {
                MarkReadAction instance = (MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                MarkReadAction instance = (MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12:
                return ((MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1)).invokeSuspend(Unit.INSTANCE);
            case 13: {
                MarkReadAction instance = (MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14:
                return ((MarkReadAction) create((EventEmitter) p0, (Continuation2) p1)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1)).invokeSuspend(Unit.INSTANCE);
            case 16: {
                // Kind 16 expects a ChangeEvent as the first argument, and create makes it the
                // target.
                MarkReadAction instance = (MarkReadAction) create((ChangeEvent) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                MarkReadAction instance = (MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18:
                return ((MarkReadAction) create((ScopeProvider2) p0, (Continuation2) p1)).invokeSuspend(Unit.INSTANCE);
            case 19: {
                MarkReadAction instance = (MarkReadAction) create((EventEmitter) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                MarkReadAction instance = (MarkReadAction) create((EventEmitter) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                MarkReadAction instance = (MarkReadAction) create((EventEmitter) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                MarkReadAction instance = (MarkReadAction) create((EventEmitter) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                MarkReadAction instance = (MarkReadAction) create((EventEmitter) p0, (Continuation2) p1);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Builds the kind 24 instance directly with the captured target instead of going
            // through create.
            default: {
                ScopeProvider2 scope = (ScopeProvider2) p0;
                Continuation2 completion = (Continuation2) p1;
                MarkReadAction instance = new MarkReadAction(target, argument, completion, 24);
                instance.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kinds 0 to 4 and 20 to 23 skip throwIfFailed and pass result into PrefKeyFactory.keyFor
        // along with a preference name; every other kind checks result first.
        switch (kind) {
            case 0: {
                // Kinds 0 to 4 share one shape: the key comes from a fixed preference name, and
                // the value is the string field of argument. emitter.getClass() throws
                // NullPointerException on a null target before emit is reached.
                EventEmitter emitter = (EventEmitter) target;
                NameKey key = PrefKeyFactory.keyFor(result, "setting_display_format_app_notifications");
                String value = ((DisplayFormatValue) argument).value;
                emitter.getClass();
                emitter.emit(key, value);
                return Unit.INSTANCE;
            }
            case 1: {
                EventEmitter emitter = (EventEmitter) target;
                NameKey key = PrefKeyFactory.keyFor(result, "setting_notification_count_type");
                String value = ((NotificationCountTypeValue) argument).value;
                emitter.getClass();
                emitter.emit(key, value);
                return Unit.INSTANCE;
            }
            case 2: {
                EventEmitter emitter = (EventEmitter) target;
                NameKey key = PrefKeyFactory.keyFor(result, "setting_notification_icon_style");
                String value = ((IconStyleValue) argument).value;
                emitter.getClass();
                emitter.emit(key, value);
                return Unit.INSTANCE;
            }
            case 3: {
                EventEmitter emitter = (EventEmitter) target;
                NameKey key = PrefKeyFactory.keyFor(result, "setting_notification_text_size");
                String value = ((TextSizeValue) argument).value;
                emitter.getClass();
                emitter.emit(key, value);
                return Unit.INSTANCE;
            }
            case 4: {
                EventEmitter emitter = (EventEmitter) target;
                NameKey key = PrefKeyFactory.keyFor(result, "setting_norg_notification_priority");
                String value = ((NorgPriorityValue) argument).value;
                emitter.getClass();
                emitter.emit(key, value);
                return Unit.INSTANCE;
            }
            case 5: {
                NotificationUiKt.throwIfFailed(result);
                Context context5 = (Context) target;
                WidgetActionParams params5 = (WidgetActionParams) argument;
                Object widgetDefaults = WidgetUtilsKt.to;
                // Package, key and post time together identify the notification handed to the
                // router, and the analytics event is logged only after routing returns without
                // throwing.
                String packageName = params5.packageName;
                String notificationKey = params5.key;
                long postTime = params5.postTime;
                NotificationLinkRouter router = NotificationLinkRouter.INSTANCE;
                NotificationLinkRouter.routeNotification(context5, packageName, notificationKey, postTime);
                AnalyticsEvents.logEvent(context5, null, "widget_action_direct_open");
                return Unit.INSTANCE;
            }
            case 6: {
                NotificationUiKt.throwIfFailed(result);
                Function1 block = (Function1) target;
                Repository repository = (Repository) argument;
                // Kind 6 hands argument to the block held in target, and the block's return value
                // is discarded.
                block.invoke(repository);
                return Unit.INSTANCE;
            }
            case 7: {
                NotificationUiKt.throwIfFailed(result);
                Context context7 = (Context) target;
                String packageName7 = ((AppInfo) argument).packageName;
                context7.getClass();
                // When no label is found, the localized uninstalled-app string is used as the
                // fallback; each getClass() call throws if the context or that string is null.
                String fallback = context7.getString(R.string.notification_list_app_uninstalled);
                fallback.getClass();
                return BackupRestoreManager.getAppLabelOrDefault(context7, packageName7, fallback);
            }
            case 8: {
                NotificationUiKt.throwIfFailed(result);
                NotificationRepository repo = (NotificationRepository) target;
                List uids = (List) argument;
                // Each run asks dbProvider for the handle by invoking it.
                NotificationQueryResult notificationQueryResult = (NotificationQueryResult) ((ContextCallback) repo.dbProvider).invoke();
                notificationQueryResult.getClass();
                StringBuilder queryBuilder8 = new StringBuilder();
                // Deletes only rows already marked read whose uid is in the list; unread rows with
                // listed uids stay.
                queryBuilder8.append("DELETE FROM notification WHERE is_already_read = 1 AND uid IN (");
                // The placeholder fragment is sized by the list length, and Onboarding2 receives
                // the same list alongside the finished SQL, so the fragment and the list must
                // match in count.
                DeviceUtils.appendPlaceholders(uids.size(), queryBuilder8);
                queryBuilder8.append(")");
                String query27 = queryBuilder8.toString();
                Onboarding2 onboarding = new Onboarding2(0, uids, query27);
                // The whole delete runs inside one transaction on the handle's stateHolder.
                NotificationComposables.runInTransaction(notificationQueryResult.stateHolder, false, true, onboarding);
                return Unit.INSTANCE;
            }
            case 9: {
                NotificationUiKt.throwIfFailed(result);
                DatabaseProvider provider = (DatabaseProvider) target;
                RoomDatabaseHolder databaseHolder = (RoomDatabaseHolder) provider.provider.invoke();
                String pkg = (String) argument;
                // Kind 9 passes its transaction flags in the reverse order from kinds 8, 10 and
                // 11. Only the size of the returned list is kept, wrapped in UnreadTitleGrouping.
                List notifications = (List) NotificationComposables.runInTransaction(databaseHolder.database, true, false, new AppInstallInfoKt(pkg, 0));
                return new UnreadTitleGrouping(notifications.size());
            }
            case 10: {
                NotificationUiKt.throwIfFailed(result);
                IconCountFlows iconCountFlows = (IconCountFlows) target;
                List keyList = (List) argument;
                FlowHolder flowHolder24 = (FlowHolder) iconCountFlows.holderProvider.invoke();
                flowHolder24.getClass();
                StringBuilder queryBuilder24 = new StringBuilder();
                // Reverses the read flag: listed uids are set back to is_already_read = 0. The
                // query is built and run the same way as in kind 8, but with Onboarding2 mode 2.
                queryBuilder24.append("UPDATE notification SET is_already_read = 0 WHERE uid in (");
                DeviceUtils.appendPlaceholders(keyList.size(), queryBuilder24);
                queryBuilder24.append(")");
                String query24 = queryBuilder24.toString();
                Onboarding2 onboarding2 = new Onboarding2(2, keyList, query24);
                NotificationComposables.runInTransaction(flowHolder24.holder, false, true, onboarding2);
                return Unit.INSTANCE;
            }
            case 11: {
                NotificationUiKt.throwIfFailed(result);
                UserActionMetricProvider provider = (UserActionMetricProvider) target;
                List events = (List) argument;
                UserActionMetricHolder holder33 = (UserActionMetricHolder) provider.provider.invoke();
                // Each event gets its own transaction, so if one throws, the events before it in
                // the list have already been processed and the later ones are not attempted.
                Iterator iterator9 = events.iterator();
                while (iterator9.hasNext()) {
                    NotificationEvent item = (NotificationEvent) iterator9.next();
                    // holder33 and item are null-checked on each pass, so a null element stops the
                    // loop with NullPointerException.
                    holder33.getClass();
                    item.getClass();
                    NetworkCallbackKey param = new NetworkCallbackKey(18, holder33, item);
                    NotificationComposables.runInTransaction((NotificationUserActionMetricDatabase_Impl) holder33.database, false, true, param);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                NotificationUiKt.throwIfFailed(result);
                ScopeProvider2 scopeProvider = (ScopeProvider2) target;
                // The dispatcher is looked up in the scope's coroutine context under
                // WidgetSettings2.KIND_7. getClass() throws NullPointerException if that element
                // is absent, and the cast requires it to be a TaskDispatcher2.
                ContextElement element = scopeProvider.getCoroutineScope().get(WidgetSettings2.KIND_7);
                element.getClass();
                TaskDispatcher2 dispatcher = (TaskDispatcher2) element;
                Object outcome = dispatcher;
                // blockingCoroutine is the handle whose completion the loop below checks and whose
                // stored result is returned when the loop is skipped.
                ActiveJob blockingCoroutine = new ResultDeferred();
                Function2 block = (Function2) argument;
                SuspendWorker coroutine = new SuspendWorker(blockingCoroutine, block, null, 23);
                // SuspendWorker wraps block together with blockingCoroutine and is started on the
                // looked-up dispatcher with CoroutineStart.UNDISPATCHED.
                CoroutineBuilders.launch(DispatcherProvider.DEFAULT_DISPATCHER, dispatcher, CoroutineStart.UNDISPATCHED, coroutine);
                // Wait on the dispatcher until the started coroutine completes; interruptions retry the wait.
                while (!blockingCoroutine.isCompleted()) {
                    try {
                        // Lets the InterruptedException handler compile; the awaiting call does not declare it.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        outcome = AdAudioController.awaitWithScope(dispatcher, new DispatchingSuspendLambda(blockingCoroutine, null, 3));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    // The first await that finishes without an InterruptedException returns its
                    // value at once, without checking isCompleted again.
                    return outcome;
                }
                // Reached only when blockingCoroutine was already complete at the first loop
                // check; its stored result is returned.
                outcome = blockingCoroutine.awaitResult();
                return outcome;
            }
            case 13: {
                NotificationUiKt.throwIfFailed(result);
                Function1 block = (Function1) target;
                SwitchState switchState = (SwitchState) ((ValueSetter2) argument).getValue();
                boolean allowed;
                // Example: isActive true and isVisible false gives false, and only both true gives
                // true.
                if (switchState.isActive && switchState.isVisible) {
                    allowed = true;
                } else {
                    allowed = false;
                }
                block.invoke(Boolean.valueOf(allowed));
                return Unit.INSTANCE;
            }
            case 14: {
                NotificationUiKt.throwIfFailed(result);
                EventEmitter snapshot = (EventEmitter) target;
                // Collects the name of every key currently in the emitter's snapshot.
                Iterable iterable = (Iterable) snapshot.snapshot().keySet();
                ArrayList actualKeys = new ArrayList(CollectionMapper.collectionSizeOrDefault(iterable, 10));
                for (NameKey key : (Iterable<NameKey>) iterable) {
                    actualKeys.add(key.name);
                }
                Set expectedKeys = (Set) argument;
                // This is an identity check against the shared empty set: that instance yields
                // true, while an empty set from anywhere else falls through the loop and yields
                // false.
                if (expectedKeys == EmptySetHolder.EMPTY) {
                    return true;
                }
                // True when at least one expected key is not stored yet.
                for (Object element : expectedKeys) {
                    // Example: stored names {a, b} with expected {a, c} return true at c, while
                    // expected {a, b} returns false.
                    if (!actualKeys.contains((String) element)) {
                        return true;
                    }
                }
                return false;
            }
            case 15: {
                NotificationListenerService service15 = (NotificationListenerService) target;
                NotificationUiKt.throwIfFailed(result);
                int count = 0;
                try {
                    // A null array from getActiveNotifications means there is nothing to cancel,
                    // so 0 is returned without reading the pairs.
                    StatusBarNotification[] statusBarNotifications15 = service15.getActiveNotifications();
                    if (statusBarNotifications15 == null) {
                        return new Integer(0);
                    }
                    LinkedHashSet<String> uniqueKeys = new LinkedHashSet<>();
                    ArrayList<ResultPair> pairs15 = (ArrayList<ResultPair>) argument;
                    // Each pair is a (key, post time) request, and it counts only if an active
                    // notification matches both.
                    for (ResultPair localResultPair : pairs15) {
                        String keyToCancel = (String) localResultPair.first;
                        long postTimeMin = ((Number) localResultPair.second).longValue();
                        StatusBarNotification matching = null;
                        for (StatusBarNotification candidate : statusBarNotifications15) {
                            // Despite the name postTimeMin, the post time must be exactly equal,
                            // not merely at or after it.
                            if (ComposeUtilsKt.safeEquals(candidate.getKey(), keyToCancel) && candidate.getPostTime() == postTimeMin) {
                                matching = candidate;
                                break;
                            }
                        }
                        if (matching != null) {
                            // The LinkedHashSet drops duplicate keys while keeping request order,
                            // so each key is cancelled once. Example: requests (k1,100), (k1,100)
                            // and (k2,50) against active k1 at 100 and k2 at 60 yield {k1}.
                            uniqueKeys.add(keyToCancel);
                        }
                    }
                    for (String key5 : uniqueKeys) {
                        try {
                            // The key is recorded before the cancel, so it stays recorded even
                            // when cancelNotification throws; count rises only after both calls
                            // succeed.
                            RecentlyCancelledCache.record(key5);
                            service15.cancelNotification(key5);
                            count++;
                        } catch (Exception e5) {
                            // A key that fails to cancel is reported, and the loop moves on to the
                            // remaining keys.
                            AppEnvironment logger = AppEnvironment.getInstance();
                            String message = "Failed to cancel notification in batch: key=" + key5;
                            logger.report(new RuntimeException(message, e5));
                        }
                    }
                } catch (Exception e15) {
                    // Any other failure, such as getActiveNotifications throwing, is reported, and
                    // the count reached so far is still returned.
                    AppEnvironment.getInstance().report(new RuntimeException("Failed to cancel multiple status bar notifications", e15));
                }
                return new Integer(count);
            }
            case 16: {
                NotificationUiKt.throwIfFailed(result);
                ChangeEvent changeEvent = (ChangeEvent) target;
                ValueSetter2 mutableState16 = (ValueSetter2) argument;
                ChangeState state = changeEvent.state;
                // A ValueState copies its value into the state and EmptyState clears it to null,
                // while IdleState, ErrorState and LoadedState leave it as it is.
                if (state instanceof ValueState) {
                    mutableState16.setValue(((ValueState) state).value);
                } else if (state.equals(EmptyState.INSTANCE)) {
                    mutableState16.setValue(null);
                } else if (!state.equals(IdleState.INSTANCE) && !(state instanceof ErrorState) && !(state instanceof LoadedState)) {
                    // Any other state is logged, and the branch returns null instead of Unit.
                    CollectionsKtHelper.logUnexpectedState();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                NotificationUiKt.throwIfFailed(result);
                Function1 block = (Function1) target;
                ScreenState2 state = (ScreenState2) argument;
                block.invoke(state);
                return Unit.INSTANCE;
            }
            case 18: {
                NotificationUiKt.throwIfFailed(result);
                Context context18 = (Context) target;
                String packageName18 = ((UninstalledAppParams) argument).packageName;
                // Returns the label that getUninstalledAppLabel builds; unlike kind 7, no fallback
                // string is supplied here.
                return BackupRestoreManager.getUninstalledAppLabel(context18, packageName18);
            }
            case 19: {
                EventEmitter emitter = (EventEmitter) target;
                NotificationUiKt.throwIfFailed(result);
                // Unlike kinds 0 to 4, the key comes ready-made from the RefreshTarget, and the
                // stored value is always Boolean.TRUE.
                NameKey key = ((RefreshTarget) argument).key;
                Boolean value = Boolean.TRUE;
                emitter.getClass();
                emitter.emit(key, value);
                return Unit.INSTANCE;
            }
            case 20: {
                EventEmitter emitter = (EventEmitter) target;
                // Kinds 20 to 23 follow the kind 0 pattern, using widget setting names.
                NameKey key = PrefKeyFactory.keyFor(result, "background_opacity");
                String value = ((WidgetOpacity) argument).value;
                emitter.getClass();
                emitter.emit(key, value);
                return Unit.INSTANCE;
            }
            case 21: {
                EventEmitter emitter = (EventEmitter) target;
                NameKey key = PrefKeyFactory.keyFor(result, "notification_tap_action");
                String value = ((WidgetSettings) argument).value;
                emitter.getClass();
                emitter.emit(key, value);
                return Unit.INSTANCE;
            }
            case 22: {
                EventEmitter emitter = (EventEmitter) target;
                NameKey key = PrefKeyFactory.keyFor(result, "text_max_line");
                String value = ((MaxLineValue) argument).value;
                emitter.getClass();
                emitter.emit(key, value);
                return Unit.INSTANCE;
            }
            case 23: {
                EventEmitter emitter = (EventEmitter) target;
                NameKey key = PrefKeyFactory.keyFor(result, "text_size");
                String value = ((TextSizeSettingValue) argument).value;
                emitter.getClass();
                emitter.emit(key, value);
                return Unit.INSTANCE;
            }
            default: {
                NotificationUiKt.throwIfFailed(result);
                AdContainer container = (AdContainer) target;
                AdViewHolder adViewHolder = (AdViewHolder) argument;
                Activity activity = null;
                Context context = container.getContext();
                // getView(activity) is used only for an Activity context; any other context falls
                // back to the no-argument getView.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                // Old children are cleared, and the new holder and its size are stored before
                // updateLayout, so the layout uses the incoming ad's size.
                container.removeAllViews();
                container.adView = adViewHolder;
                container.adSize = adViewHolder.getAdSize();
                container.updateLayout();
                View adView;
                if (activity == null) {
                    adView = adViewHolder.getView();
                } else {
                    adView = adViewHolder.getView(activity);
                }
                ViewParent parent = adView.getParent();
                // Android's addView throws IllegalStateException for a view that still has a
                // parent, so a view still attached to another ViewGroup is detached first.
                if (parent instanceof ViewGroup) {
                    String source = adViewHolder.getResponseInfo().b();
                    dramerex.mt0.c("Banner view provided from " + source
                            + " already has a parent view. Removing its old parent.");
                    ((ViewGroup) parent).removeView(adView);
                }
                container.addView(adView);
                return Unit.INSTANCE;
            }
        }
    }

}
