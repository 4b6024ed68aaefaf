/*
 * Packs sixteen different no-argument callbacks into one Function0: invoke switches on kind and
 * casts the four untyped slots arg0 to arg3 to whatever that branch expects. Each constructor
 * routes its parameters into the slots in its own order, so a caller must pick the constructor and
 * argument order whose slot layout fits the branch its kind selects. Several branches play a click
 * sound or log an analytics event and then hand slower work to a coroutine launched on a supplied
 * scope; the default branch instead promotes a WorkManager job to a foreground service.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

public final class CallbackDispatcher implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 14 pick explicit cases and any other value falls to the
     * foreground-work branch.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on kind, like arg1 to arg3; invoke casts per branch, so a
     * wrong type only fails with ClassCastException when the callback runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = null;
        switch (kind) {
            case 0:
                // Branch 0 plays the click sound, then builds a date range from viewModel.dayList:
                // defaultStart is the first day, defaultEnd the day at the current settings
                // dayIndex, end the last day. With seven entries and dayIndex 3 that gives entries
                // 0, 3 and 6, handed to SuspendTask2 on the IO dispatcher.
                View dialogView = (View) this.arg0;
                ScopeProvider2 coroutineScope = (ScopeProvider2) this.arg1;
                SearchViewModel viewModel = (SearchViewModel) this.arg2;
                Activity context = (Activity) this.arg3;
                dialogView.playSoundEffect(0);
                Calendar defaultStart = Calendar.getInstance();
                ArrayList arrayList = viewModel.dayList;
                // dayList is re-read and null-checked before each of its three uses; a null list
                // goes to ListUtils.fail.
                if (arrayList == null) {
                    ListUtils.fail("dayList");
                    throw null;
                }
                defaultStart.setTimeInMillis(((DayEntry) CollectionsKt.first(arrayList)).timeMillis);
                Calendar defaultEnd = Calendar.getInstance();
                ArrayList arrayList2 = viewModel.dayList;
                if (arrayList2 == null) {
                    ListUtils.fail("dayList");
                    throw null;
                }
                // dayIndex comes from the current settings state and must be a valid index into
                // dayList, or ArrayList.get throws IndexOutOfBoundsException.
                defaultEnd.setTimeInMillis(((DayEntry) arrayList2.get(((SettingsState) viewModel.stateSource.state.getValue()).dayIndex)).timeMillis);
                Calendar end = Calendar.getInstance();
                ArrayList arrayList3 = viewModel.dayList;
                if (arrayList3 == null) {
                    ListUtils.fail("dayList");
                    throw null;
                }
                end.setTimeInMillis(((DayEntry) CollectionsKt.last(arrayList3)).timeMillis);
                DefaultScheduler defaultScheduler = Dispatchers.Default;
                CoroutineLauncher.launch(coroutineScope, IoDispatchers.IO, null, new SuspendTask2(context, defaultEnd, defaultStart, end, viewModel, null), 2);
                return Unit.INSTANCE;
            case 1:
                // Branch 1 closes the search: click sound, clear the query to an empty string, run
                // back, then dispose the optional subscription; a null arg3 just skips the
                // dispose.
                View view2 = (View) this.arg0;
                ValueSetter2 updateSearchQuery = (ValueSetter2) this.arg1;
                Function0 back = (Function0) this.arg2;
                ComposeModifierState subscribeRenderItemPair = (ComposeModifierState) this.arg3;
                view2.playSoundEffect(0);
                updateSearchQuery.setValue("");
                back.invoke();
                if (subscribeRenderItemPair != null) {
                    ((Disposable) subscribeRenderItemPair).dispose();
                }
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.arg0;
                ValueState periodState = ((ListViewModel) this.arg1).periodState;
                SettingsState settingsState = (SettingsState) this.arg3;
                SearchViewModel searchViewModel = (SearchViewModel) this.arg2;
                SearchAction action;
                // The literal "daily" always picks the daily list; any other string falls back to
                // the list type in settings by ordinal: 0 primary, 1 secondary, 2 or 3 daily. For
                // example "weekly" with ordinal 1 yields a SecondaryListAction over the secondary
                // list.
                if (ListUtils.areEqual(str, "daily")) {
                    action = new DailyListAction(((PeriodLists) periodState.getValue()).daily);
                } else {
                    int ordinal = settingsState.listType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                // Ordinals beyond 3 go to throwNoWhenBranchMatched and no action
                                // is sent to the view model.
                                CollectionsKtHelper.throwNoWhenBranchMatched();
                                return unit;
                            }
                            action = new DailyListAction(((PeriodLists) periodState.getValue()).daily);
                        } else {
                            action = new SecondaryListAction(((PeriodLists) periodState.getValue()).secondary);
                        }
                    } else {
                        action = new PrimaryListAction(((PeriodLists) periodState.getValue()).primary);
                    }
                }
                searchViewModel.handleAction(action);
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                // Branch 3 opens search in the view model, logs search_open, then launches
                // StartupTasks with the application context on the lifecycle scope obtained from
                // activityHost.
                View view3 = (View) this.arg0;
                SearchViewModel viewModel2 = (SearchViewModel) this.arg2;
                Context context2 = (Context) this.arg1;
                ActivityHost activityHost = (ActivityHost) this.arg3;
                view3.playSoundEffect(0);
                viewModel2.handleAction(OpenSearchAction.INSTANCE);
                AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
                // Null-checks the context before it is passed to logEvent.
                context2.getClass();
                AnalyticsEvents.logEvent(context2, null, "search_open");
                Context applicationContext = activityHost.getApplicationContext();
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(activityHost), null, null, new StartupTasks(applicationContext, null, 0), 3);
                return Unit.INSTANCE;
            case 4:
                // Branch 4 runs nothing itself: it wraps query, settings and view model into an
                // ActionTask and passes that to function1.
                Function1 function1 = (Function1) this.arg0;
                String query = (String) this.arg1;
                SettingsState settingsState2 = (SettingsState) this.arg3;
                SearchViewModel viewModel3 = (SearchViewModel) this.arg2;
                function1.invoke(new ActionTask(query, settingsState2, viewModel3, 0));
                return Unit.INSTANCE;
            case 5:
                // Branch 5 plays the click sound, clears the query through the function in arg2,
                // then launches SuspendCallback carrying arg3 on the scope held in arg1.
                View dialogView2 = (View) this.arg0;
                Function1 updateSearchQuery2 = (Function1) this.arg2;
                ScopeProvider2 systemSearchIntent = (ScopeProvider2) this.arg1;
                Function1 coroutineScope2 = (Function1) this.arg3;
                dialogView2.playSoundEffect(0);
                updateSearchQuery2.invoke("");
                CoroutineLauncher.launch(systemSearchIntent, null, null, new SuspendCallback(2, null, coroutineScope2), 3);
                return Unit.INSTANCE;
            case 6:
                Float newStart = (Float) this.arg0;
                SliderAnimationState sliderState = (SliderAnimationState) this.arg1;
                Float newEnd = (Float) this.arg2;
                SliderHost sliderHost = (SliderHost) this.arg3;
                // Restarts the slider animation only when either bound changed; Float.equals
                // compares bit patterns, so 0.0 versus -0.0 counts as a change while NaN equals
                // NaN, and a null stored bound always differs. E.g. stored 0.2..0.8 with new
                // 0.2..0.9 stores the new bounds, a fresh SliderJob, running true, settled false
                // and pending true.
                if (!newStart.equals(sliderState.start) || !newEnd.equals(sliderState.end)) {
                    sliderState.start = newStart;
                    sliderState.end = newEnd;
                    sliderState.animation = new SliderJob(sliderHost, SliderAnimations.expandVerticallyTransition, newStart, newEnd, null);
                    sliderState.holder.running.setValue(Boolean.TRUE);
                    sliderState.settled = false;
                    sliderState.pending = true;
                }
                return Unit.INSTANCE;
            case 7:
                // Branch 7 logs a CANCEL keyword-filter event for the given scope and rule, then
                // hides the filter through the controller.
                Context otherAppsKeywordFilterTypeScreen = (Context) this.arg0;
                Scope viewModel4 = (Scope) this.arg1;
                FilterRule analyticsScreenView = (FilterRule) this.arg2;
                SearchController searchController = (SearchController) this.arg3;
                AnalyticsEvents analyticsEvents2 = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.logRuleEventWithDefaults(otherAppsKeywordFilterTypeScreen, KeywordFilterAction.CANCEL, viewModel4, analyticsScreenView, null, 112);
                searchController.setFilterVisible(false);
                return Unit.INSTANCE;
            case 8:
                // Branch 8, the kind fixed by the four-argument constructor, plays the click
                // sound, logs APP_SELECT_OPEN without a rule and shows the app selector.
                Context ruleContext = (Context) this.arg1;
                Scope ruleScope = (Scope) this.arg2;
                SearchController searchController2 = (SearchController) this.arg3;
                ((View) this.arg0).playSoundEffect(0);
                AnalyticsEvents analyticsEvents3 = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.logRuleEventWithDefaults(ruleContext, KeywordFilterAction.APP_SELECT_OPEN, ruleScope, null, null, 120);
                searchController2.setAppSelectVisible(true);
                return Unit.INSTANCE;
            case 9:
                // Branch 9 only stores the three animation specs on the repository; it launches
                // nothing and reads nothing back.
                ConfigRepository configRepository = (ConfigRepository) this.arg0;
                AnimationSpec enterSpec = (AnimationSpec) this.arg1;
                AnimationSpec exitSpec = (AnimationSpec) this.arg2;
                AnimationSpec fadeSpec = (AnimationSpec) this.arg3;
                configRepository.enterSpec = enterSpec;
                configRepository.exitSpec = exitSpec;
                configRepository.fadeSpec = fadeSpec;
                return Unit.INSTANCE;
            case 10:
                ConfigRepository configRepository2 = (ConfigRepository) this.arg0;
                ScopeProvider2 coroutineScope3 = (ScopeProvider2) this.arg1;
                SheetContent sheet = (SheetContent) this.arg2;
                Function0 onRestart = (Function0) this.arg3;
                // When the sheet is Expanded and has a PartiallyExpanded anchor, two coroutines
                // start side by side, SuspendBlock over sheet and RetryStepCoroutine variant 0,
                // and onRestart is not scheduled. In every other state only RetryStepCoroutine
                // variant 1 runs, and onRestart, wrapped in OnCompletion, is registered with
                // invokeOnCompletion on that job.
                if (configRepository2.sheet.valueFlow.getValue() == SheetValue.Expanded) {
                    AnchorSet anchorSet = configRepository2.sheet.currentAnchors();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    if (anchorSet.anchors.containsKey(partiallyExpanded)) {
                        CoroutineLauncher.launch(coroutineScope3, null, null, new SuspendBlock(sheet, null, 24), 3);
                        CoroutineLauncher.launch(coroutineScope3, null, null, new RetryStepCoroutine(configRepository2, null, 0), 3);
                        return Unit.INSTANCE;
                    }
                }
                CoroutineLauncher.launch(coroutineScope3, null, null, new RetryStepCoroutine(configRepository2, null, 1), 3).invokeOnCompletion(new OnCompletion(6, onRestart));
                return Unit.INSTANCE;
            case 11:
                // Sets validationResult to true before launching SaveCoroutine on the IO
                // dispatcher; the same setter goes into the coroutine along with context and
                // navigator.
                ScopeProvider2 viewModelScope = (ScopeProvider2) this.arg1;
                ValueSetter2 validationResult = (ValueSetter2) this.arg0;
                Context context3 = (Context) this.arg2;
                ActivityStarter navigator = (ActivityStarter) this.arg3;
                validationResult.setValue(Boolean.TRUE);
                DefaultScheduler defaultScheduler2 = Dispatchers.Default;
                CoroutineLauncher.launch(viewModelScope, IoDispatchers.IO, null, new SaveCoroutine(context3, navigator, validationResult, null, 1), 2);
                return Unit.INSTANCE;
            case 12:
                ScopeProvider2 coroutineScope4 = (ScopeProvider2) this.arg1;
                // Branch 12 launches MultiStateSuspendLambda with the setter, host and navigator,
                // then logs the notification guide's positive click using the host as context.
                ActivityHost dialogView3 = (ActivityHost) this.arg0;
                ValueSetter2 updateSearchQuery3 = (ValueSetter2) this.arg2;
                ActivityStarter navigator2 = (ActivityStarter) this.arg3;
                CoroutineLauncher.launch(coroutineScope4, null, null, new MultiStateSuspendLambda(updateSearchQuery3, dialogView3, navigator2, null, 13), 3);
                AnalyticsEvents analyticsEvents4 = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.logEvent(dialogView3, null, "norg_notification_guide_positive_click");
                return Unit.INSTANCE;
            case 13:
                // Branch 13 runs onConfirm first, then clears the query, dismisses and disposes
                // the optional subscription; unlike branch 1 it plays no click sound.
                Function0 onConfirm = (Function0) this.arg0;
                ValueSetter2 onSearchQueryChange = (ValueSetter2) this.arg1;
                Function0 onDismiss = (Function0) this.arg2;
                ComposeModifierState subscribeRenderItemPair2 = (ComposeModifierState) this.arg3;
                onConfirm.invoke();
                onSearchQueryChange.setValue("");
                onDismiss.invoke();
                if (subscribeRenderItemPair2 != null) {
                    ((Disposable) subscribeRenderItemPair2).dispose();
                }
                return Unit.INSTANCE;
            case 14:
                // Branch 14 plays the click sound, logs the discount billing screen view, opens
                // the billing screen, then launches DiscountTimerRequest on the IO dispatcher.
                View dialogView4 = (View) this.arg0;
                Context context4 = (Context) this.arg2;
                ScopeProvider2 coroutineScope5 = (ScopeProvider2) this.arg1;
                DiscountPurchaseStore discountPurchaseStore = (DiscountPurchaseStore) this.arg3;
                dialogView4.playSoundEffect(0);
                AnalyticsEvents analyticsEvents5 = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.logScreenView(context4, ScreenKind.TO_BILLING_DISCOUNT, NotificationFilter.UNREAD);
                int billingInit = BillingActivity.classInit;
                NotificationComposeUtils.openBillingScreen(context4);
                DefaultScheduler defaultScheduler3 = Dispatchers.Default;
                CoroutineLauncher.launch(coroutineScope5, IoDispatchers.IO, null, new DiscountTimerRequest(discountPurchaseStore, null, 1), 2);
                return Unit.INSTANCE;
            default:
                // Default branch: moves the work item with this id into the foreground. It acts
                // only if its work spec exists and is not finished; otherwise it reports that
                // setForegroundAsync was called too late. It returns null rather than Unit.
                ForegroundRequest foregroundRequest = (ForegroundRequest) this.arg0;
                UUID id = (UUID) this.arg1;
                ForegroundInfo info = (ForegroundInfo) this.arg2;
                Context context5 = (Context) this.arg3;
                String idStr = id.toString();
                WorkSpecRecord workSpecRecord = foregroundRequest.workSpecDao.get(idStr);
                if (workSpecRecord != null && !workSpecRecord.state.isFinished()) {
                    ListenerRegistry listenerRegistry = foregroundRequest.processor;
                    // The pending-to-foreground move and wake-lock setup happen under the
                    // processor's lock; the wake lock is created and acquired only while the
                    // wakeLock field is still null.
                    synchronized (listenerRegistry.lock) {
                        LogFactory.getInstance().info(ListenerRegistry.TAG, "Moving WorkSpec (" + idStr + ") to the foreground");
                        // remove both reads and claims the pending record, so a later call for the
                        // same id finds nothing and starts no second service.
                        ForegroundRecord record = (ForegroundRecord) listenerRegistry.pending.remove(idStr);
                        if (record != null) {
                            if (listenerRegistry.wakeLock == null) {
                                (listenerRegistry.wakeLock = WakeLocks.newWakeLock(listenerRegistry.context)).acquire();
                            }
                            listenerRegistry.foreground.put(idStr, record);
                            Intent startForegroundIntent = ForegroundIntents.createStartForegroundIntent(listenerRegistry.context, WorkSpecIds.toWorkGenerationalId(record.workSpec), info);
                            Context context6 = listenerRegistry.context;
                            // From API 26 background services must be started as foreground
                            // services, hence the compat call; older versions use plain
                            // startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                AndroidCompat.startForegroundServiceCompat(context6, startForegroundIntent);
                            } else {
                                context6.startService(startForegroundIntent);
                            }
                        }
                    }
                    // The ACTION_NOTIFY intent is sent whenever the spec is unfinished, even if no
                    // pending record was moved above; it carries the notification id, service
                    // type, notification and the spec's id and generation.
                    WorkGenerationalId generationalId = WorkSpecIds.toWorkGenerationalId(workSpecRecord);
                    String tag = ForegroundIntents.TAG;
                    Intent notifyIntent = new Intent(context5, SystemForegroundService.class);
                    notifyIntent.setAction("ACTION_NOTIFY");
                    notifyIntent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
                    notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
                    notifyIntent.putExtra("KEY_NOTIFICATION", info.notification);
                    notifyIntent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    notifyIntent.putExtra("KEY_GENERATION", generationalId.generation);
                    context5.startService(notifyIntent);
                } else {
                    CoroutineErrors.reportError("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
        }
    }

    /**
     * Fixed to kind 8; the parameter order differs from the slots: view to arg0, context to arg1,
     * scope to arg2, controller to arg3.
     */
    public CallbackDispatcher(Context context, Scope scope, SearchController searchController, View view) {
        this.kind = 8;
        this.arg1 = context;
        this.arg2 = scope;
        this.arg3 = searchController;
        this.arg0 = view;
    }

    /**
     * The second parameter lands in arg2 and the third in arg1, a layout that fits branches 0, 5
     * and 14, which take a View in arg0 and a scope in arg1.
     */
    public CallbackDispatcher(View view, Object arg2, Object arg1, Object arg3, int kind) {
        this.kind = kind;
        this.arg0 = view;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    /**
     * Scope goes to arg1 and the starter to arg3, the layout branches 11 and 12 read.
     */
    public CallbackDispatcher(ScopeProvider2 scopeProvider2, Object arg0, Object arg2, ActivityStarter activityStarter, int kind) {
        this.kind = kind;
        this.arg1 = scopeProvider2;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = activityStarter;
    }

    /**
     * General form: parameters map straight to arg0 through arg3.
     */
    public CallbackDispatcher(Object arg0, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Settings go to arg3 and the view model to arg2, the slots branches 2 and 4 read.
     */
    public CallbackDispatcher(Object arg0, Object arg1, SettingsState settingsState, SearchViewModel searchViewModel, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = settingsState;
        this.arg2 = searchViewModel;
    }
}
