/*
 * Dispatches a single invoke() call to one branch chosen by the kind byte: cases 0 through 20 plus
 * a default branch, each reading its inputs from four untyped argument slots filled by the
 * constructors. Each branch casts the slots to the types it expects, so the constructor used and
 * the slot order must match the kind, or invoke() fails with a ClassCastException. Most branches
 * perform side effects (click sound, state writes, analytics events, coroutine launches) and
 * return Unit.INSTANCE. Kind 16 returns a built list, kind 17 returns a Boolean, and the default
 * branch returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import com.cylano.app.notification_organizer.compose.ui.HelpActivity;
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

// Runs one of several UI and work actions, chosen by kind.
public final class ActionInvoker implements Supplier {
    /**
     * Selects the branch of invoke(). Any value outside 0 to 20, including negative bytes, takes
     * the default branch.
     */
    public final byte kind;
    /**
     * Argument slots whose types depend on kind. They are set once in a constructor, and each
     * branch casts them without any type check.
     */
    public final Object firstArg, secondArg, thirdArg, fourthArg;

    /**
     * Stores selection in fourthArg and schedule in thirdArg, the slots that kinds 2 and 4 read as
     * DaySelection and ScheduleState.
     */
    public ActionInvoker(Object first, Object second, DaySelection selection, ScheduleState schedule, byte kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second; this.fourthArg = selection; this.thirdArg = schedule;
    }
    /**
     * Stores the four arguments in slot order with no reordering.
     */
    public ActionInvoker(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second; this.thirdArg = third; this.fourthArg = fourth;
    }
    /**
     * Puts the scope in secondArg, the slot that every branch casting to CoroutineScope reads
     * (kinds 0, 5, 7, 14, 15, 18 and 20).
     */
    public ActionInvoker(CoroutineScope scope, Object first, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.secondArg = scope;
        this.firstArg = first; this.thirdArg = third; this.fourthArg = fourth;
    }
    /**
     * Fixes kind at 12 and places view, context, settings and list state in exactly the slots that
     * case 12 reads.
     */
    public ActionInvoker(Context context, FilterSettingsState settings, FilterListState listState, View view) {
        this.kind = 12;
        this.secondArg = context; this.thirdArg = settings; this.fourthArg = listState; this.firstArg = view;
    }
    /**
     * Keeps the view in firstArg, where the click-sound branches read it. The third and second
     * parameters come in swapped order.
     */
    public ActionInvoker(View view, Object third, Object second, Object fourth, byte kind) {
        this.kind = kind;
        this.firstArg = view;
        this.thirdArg = third; this.secondArg = second; this.fourthArg = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Resolves three days from the schedule's day list: the first entry, the entry at the
            // currently selected index and the last entry. It then hands them to a job on
            // IoDispatcher.
            case 0: {
                View view = (View) this.firstArg;
                CoroutineScope scope = (CoroutineScope) this.secondArg;
                ScheduleState schedule = (ScheduleState) this.thirdArg;
                Activity activity = (Activity) this.fourthArg;
                view.playSoundEffect(0);
                Calendar firstDay = Calendar.getInstance();
                ArrayList dayList = schedule.dayList;
                // dayList is re-read and checked before each use. An unset list ends the branch
                // with an exception, after the click sound has already played.
                if (dayList == null) {
                    ObjectUtils.throwUninitialized("dayList");
                    throw null;
                }
                firstDay.setTimeInMillis(((DayEntry) CollectionUtils.first(dayList)).timeMillis);
                Calendar selectedDay = Calendar.getInstance();
                ArrayList selectedDayList = schedule.dayList;
                if (selectedDayList == null) {
                    ObjectUtils.throwUninitialized("dayList");
                    throw null;
                }
                // The index comes from the selection flow's current value. An index outside
                // dayList makes get() throw IndexOutOfBoundsException.
                selectedDay.setTimeInMillis(((DayEntry) selectedDayList.get(((DaySelection) schedule.selection.flow.getValue()).index)).timeMillis);
                Calendar lastDay = Calendar.getInstance();
                ArrayList lastDayList = schedule.dayList;
                if (lastDayList == null) {
                    ObjectUtils.throwUninitialized("dayList");
                    throw null;
                }
                lastDay.setTimeInMillis(((DayEntry) CollectionUtils.last(lastDayList)).timeMillis);
                DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                // BackgroundWork receives the activity, the three calendars and the schedule. This
                // branch returns without waiting for it.
                JobLauncher.launch(scope, IoDispatcher.INSTANCE, null, new BackgroundWork(activity, selectedDay, firstDay, lastDay, schedule, null), 2);
                return Unit.INSTANCE;
            }
            // After a click sound, empties the text, runs onClear and closes closeHandle when one
            // is given.
            case 1: {
                View view = (View) this.firstArg;
                MutableStateValue text = (MutableStateValue) this.secondArg;
                Supplier onClear = (Supplier) this.thirdArg;
                CloseHandle closeHandle = (CloseHandle) this.fourthArg;
                view.playSoundEffect(0);
                text.setValue("");
                onClear.invoke();
                // closeHandle is optional. When present it is cast to CloseAction, so any other
                // implementation fails here.
                if (closeHandle != null) {
                    ((CloseAction) closeHandle).close();
                }

                return Unit.INSTANCE;
            }
            // Picks a schedule rule from the mode and, for non-daily modes, from the selection's
            // repeat type. Each rule is dated from the current ScheduleDates value.
            case 2: {
                String mode = (String) this.firstArg;
                StateFlowHolder dates = ((ScheduleSource) this.secondArg).dates;
                DaySelection selection = (DaySelection) this.fourthArg;
                ScheduleState schedule = (ScheduleState) this.thirdArg;
                ScheduleRule rule;
                // A mode equal to "daily" ignores the repeat type entirely.
                if (ObjectUtils.isEqual(mode, "daily")) {
                    rule = new DailyRule(((ScheduleDates) dates.getValue()).dailyDate);
                } else {
                    // Ordinal 0 gives MonthlyRule with monthlyDate, 1 gives DeleteSelectedTitles
                    // with weeklyDate, and 2 or 3 give DailyRule with dailyDate. For example, a
                    // non-daily mode with ordinal 3 still ends as a daily rule.
                    int ordinal = selection.repeatType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                // Any other ordinal calls Crasher.fail() and returns null without
                                // touching the schedule.
                                Crasher.fail();
                                return null;
                            }
                            rule = new DailyRule(((ScheduleDates) dates.getValue()).dailyDate);
                        } else {
                            rule = new DeleteSelectedTitles(((ScheduleDates) dates.getValue()).weeklyDate);
                        }
                    } else {
                        rule = new MonthlyRule(((ScheduleDates) dates.getValue()).monthlyDate);
                    }
                }

                schedule.setRule(rule);
                return Unit.INSTANCE;
            }
            // After a click sound, resets the schedule with ScheduleAction.CLEAR, logs search_open
            // and starts SearchCountLambda in the activity's scope.
            case 3: {
                View view = (View) this.firstArg;
                ScheduleState schedule = (ScheduleState) this.thirdArg;
                Context context = (Context) this.secondArg;
                HostActivity activity = (HostActivity) this.fourthArg;
                view.playSoundEffect(0);
                schedule.setRule(ScheduleAction.CLEAR);
                AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.dispatchEvent(context, null, "search_open");
                // The launched lambda is given the application context, not the activity itself.
                Context applicationContext = activity.getApplicationContext();
                JobLauncher.launch(UnreadScopeHelper.getOrCreateScope(activity), null, null, new SearchCountLambda(applicationContext, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            // Does not act directly: it hands the handler an ActionLambda built over label,
            // selection and schedule.
            case 4: {
                DispatcherProvider handler = (DispatcherProvider) this.firstArg;
                String label = (String) this.secondArg;
                DaySelection selection = (DaySelection) this.fourthArg;
                ScheduleState schedule = (ScheduleState) this.thirdArg;
                handler.invoke(new ActionLambda(label, selection, schedule, (byte) 0));
                return Unit.INSTANCE;
            }
            // Empties the query synchronously through onQueryChange, then launches DismissLambda
            // with onDismiss as a separate job.
            case 5: {
                View view = (View) this.firstArg;
                DispatcherProvider onQueryChange = (DispatcherProvider) this.thirdArg;
                CoroutineScope scope = (CoroutineScope) this.secondArg;
                DispatcherProvider onDismiss = (DispatcherProvider) this.fourthArg;
                view.playSoundEffect(0);
                onQueryChange.invoke("");
                JobLauncher.launch(scope, null, null, new DismissLambda((byte) 2, null, onDismiss), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                View view = (View) this.firstArg;
                ActivityLauncher launcher = (ActivityLauncher) this.secondArg;
                HostActivity activity = (HostActivity) this.thirdArg;
                String filterId = (String) this.fourthArg;
                view.playSoundEffect(0);
                // The help_article_id extra is "keywords" for the all-apps filter id and "filters"
                // for any other id.
                Intent intent = new Intent(activity, HelpActivity.class);
                intent.putExtra("help_article_id",
                        ObjectUtils.isEqual(filterId, "com.cylano.app.notification_organizer.filter_all_apps") ? "keywords" : "filters");
                launcher.startActivity(intent, null);
                return Unit.INSTANCE;
            }
            // When the sheet is expanded and has a PartiallyExpanded anchor, it launches
            // ExpandSheetLambda in mode 0 alongside a CoroutineResumer for the animator. Otherwise
            // it launches mode 1 and defers onHidden.
            case 7: {
                SheetState sheetState = (SheetState) this.firstArg;
                CoroutineScope scope = (CoroutineScope) this.secondArg;
                ProgressAnimator animator = (ProgressAnimator) this.thirdArg;
                Supplier onHidden = (Supplier) this.fourthArg;
                if (sheetState.getCurrentValue() == SheetValue.Expanded && sheetState.anchors.requireAnchors().contains(SheetValue.PartiallyExpanded)) {
                    JobLauncher.launch(scope, null, null, new ExpandSheetLambda(sheetState, null, (byte) 0), 3);
                    JobLauncher.launch(scope, null, null, new CoroutineResumer((byte) 5, null, animator), 3);
                } else {
                    LaunchedJob job = JobLauncher.launch(scope, null, null, new ExpandSheetLambda(sheetState, null, (byte) 1), 3);
                    // The callback is attached to the job returned by launch, so onHidden is tied
                    // to that job's completion rather than to this call.
                    SheetCallbackLambda callback = new SheetCallbackLambda(sheetState, onHidden, (byte) 0);
                    ((JobBase) job).invokeOnCompletion(callback);
                }

                return Unit.INSTANCE;
            }
            // Sets both flags to false before passing the detail session id to onSession, so both
            // are already false when onSession runs.
            case 8: {
                MutableStateValue firstFlag = (MutableStateValue) this.firstArg;
                MutableStateValue secondFlag = (MutableStateValue) this.secondArg;
                DispatcherProvider onSession = (DispatcherProvider) this.thirdArg;
                DetailNotificationUiState uiState = (DetailNotificationUiState) this.fourthArg;
                Boolean hidden = Boolean.FALSE;
                firstFlag.setValue(hidden);
                secondFlag.setValue(hidden);
                onSession.invoke(uiState.detailSessionId);
                return Unit.INSTANCE;
            }
            // Back handling: runs beforeBack, releases the resource, then pops the top entry when
            // the stack holds more than one. For example, [home, detail] becomes [home]. A
            // single-entry stack is left as it is and onExit runs instead.
            case 9: {
                Supplier beforeBack = (Supplier) this.firstArg;
                ResourceHolder resource = (ResourceHolder) this.secondArg;
                Supplier onExit = (Supplier) this.thirdArg;
                MutableStateValue backStack = (MutableStateValue) this.fourthArg;
                beforeBack.invoke();
                ResourceHolder.release(resource);
                if (((List) backStack.getValue()).size() > 1) {
                    backStack.setValue(CollectionUtils.dropLast((List) backStack.getValue()));
                } else {
                    onExit.invoke();
                }

                return Unit.INSTANCE;
            }
            // Applies the new pair only when min or max differs under Float.equals, where NaN
            // equals NaN but 0.0f differs from -0.0f.
            case 10: {
                Float min = (Float) this.firstArg;
                RangeState range = (RangeState) this.secondArg;
                Float max = (Float) this.thirdArg;
                RangeHost host = (RangeHost) this.fourthArg;
                if (!min.equals(range.minValue) || !max.equals(range.maxValue)) {
                    range.minValue = min;
                    range.maxValue = max;
                    // A changed pair replaces the job with a fresh ValueHolder, raises the owner's
                    // loading flag, clears isDirty and sets needsUpdate. An unchanged pair leaves
                    // all of these as they were.
                    range.job = new ValueHolder(host, ValueDefaults.DEFAULT, min, max, null);
                    range.owner.isLoading.setValue(Boolean.TRUE);
                    range.isDirty = false;
                    range.needsUpdate = true;
                }

                return Unit.INSTANCE;
            }
            // Logs a CANCEL rule event for the target, then closes the filter dialog.
            case 11: {
                Context context = (Context) this.firstArg;
                FilterSettingsState settings = (FilterSettingsState) this.secondArg;
                RuleTarget target = (RuleTarget) this.thirdArg;
                FilterListState listState = (FilterListState) this.fourthArg;
                AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.logRuleEventDefaults(context, RuleEventType.CANCEL, settings, target, null, 112);
                listState.setFilterDialogOpen(false);
                return Unit.INSTANCE;
            }
            // Plays a click sound, logs APP_SELECT_OPEN with no target, then opens the app
            // selector.
            case 12: {
                Context context = (Context) this.secondArg;
                FilterSettingsState settings = (FilterSettingsState) this.thirdArg;
                FilterListState listState = (FilterListState) this.fourthArg;
                ((View) this.firstArg).playSoundEffect(0);
                AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.logRuleEventDefaults(context, RuleEventType.APP_SELECT_OPEN, settings, null, null, 120);
                listState.setAppSelectOpen(true);
                return Unit.INSTANCE;
            }
            // Marks matching notifications read in one SQL update filtered by package name, title
            // and a list of uids, then calls the hooks' onComplete.
            case 13: {
                MetricsLogger logger = (MetricsLogger) this.firstArg;
                String title = (String) this.secondArg;
                String packageName = (String) this.thirdArg;
                ArrayList uids = (ArrayList) this.fourthArg;
                MetricsHooks hooks = logger.hooks;
                RemoteConfig config = (RemoteConfig) hooks.configProvider.invoke();
                StringBuilder builder = new StringBuilder();
                // "title IS ?" lets a null title match rows whose title is null, which "= ?" never
                // does in SQL.
                builder.append("UPDATE notification SET is_already_read = 1 WHERE package_name = ? AND title IS ? AND uid in (");
                // The placeholder list is sized from uids.size(), and SearchStep receives the same
                // uids list, so the two must agree when the statement runs.
                NotificationUiUtils.appendPlaceholders(uids.size(), builder);
                String sql = builder.append(")").toString();
                ComposeInt.runSql(config.database, false, true, new SearchStep(sql, packageName, title, uids, (byte) 10));
                hooks.onComplete.invoke();
                return Unit.INSTANCE;
            }
            // Launches BootContinuation over the suspend block, the callback and the continuation
            // callback in the scope held in secondArg.
            case 14: {
                CoroutineScope scope = (CoroutineScope) this.secondArg;
                SuspendFunction2 block = (SuspendFunction2) this.firstArg;
                DispatcherProvider callback = (DispatcherProvider) this.thirdArg;
                ContinuationCallback continuationCallback = (ContinuationCallback) this.fourthArg;
                JobLauncher.launch(scope, null, null, new BootContinuation(block, callback, continuationCallback, null, (byte) 21), 3);
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) this.secondArg;
                MutableStateValue loading = (MutableStateValue) this.firstArg;
                Context context = (Context) this.thirdArg;
                ActivityLauncher launcher = (ActivityLauncher) this.fourthArg;
                // Loading becomes true before the IO job starts, and DelayedAction receives the
                // same state object.
                loading.setValue(Boolean.TRUE);
                DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                JobLauncher.launch(scope, IoDispatcher.INSTANCE, null, new DelayedAction(context, launcher, loading, null, (byte) 13), 2);
                return Unit.INSTANCE;
            }
            // Filters entries by query, prunes selected keys to the surviving uids, groups the
            // matches by package and builds one result per package.
            case 16: {
                List entries = (List) this.firstArg;
                SelectedKeys selectedKeys = (SelectedKeys) this.secondArg;
                MutableKeyList keyOrder = (MutableKeyList) this.thirdArg;
                String query = (String) this.fourthArg;
                // Keep entries whose text fields contain the query, or all of them for a blank query.
                ArrayList matching = new ArrayList<>();
                nextEntry:
                for (Object item : entries) {
                    NotificationEntry entry = (NotificationEntry) item;
                    if (!StringUtils.isEmptyOrBlank(query)) {
                        ArrayList fields = CollectionUtils.toArrayList(ArrayUtils2.asList(new String[]{entry.title, entry.text, entry.subText, entry.channelText}));
                        if (fields.isEmpty()) {
                            continue;
                        }
                        int fieldCount = fields.size();
                        int fieldIndex = 0;
                        Object field;
                        // Scans title, text, subText and channelText in order and stops at the
                        // first one containing the query, ignoring case. If the index passes the
                        // last field with no hit, "continue nextEntry" skips the entry before it
                        // is added.
                        do {
                            if (fieldIndex >= fieldCount) {
                                continue nextEntry;
                            }
                            field = fields.get(fieldIndex);
                            fieldIndex++;
                        } while (!StringUtils.containsIgnoreCase((String) field, query, true));
                    }
                    matching.add(item);
                }
                ArrayList uids = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(matching, 10));
                int matchingCount = matching.size();
                int uidIndex = 0;
                while (uidIndex < matchingCount) {
                    Object item = matching.get(uidIndex);
                    uidIndex++;
                    uids.add(Integer.valueOf(((NotificationEntry) item).uid));
                }
                // Selections whose uid is no longer among the matches are removed from
                // selectedKeys in place, so a narrower query also narrows the selection.
                Set uidSet = CollectionUtils.toSet(uids);
                selectedKeys.keys.retainAll(uidSet);
                // The LinkedHashMap keeps packages in the order their first match appears. Each
                // group lists its entries in input order.
                LinkedHashMap groups = new LinkedHashMap<>();
                int groupCount = matching.size();
                int groupIndex = 0;
                while (groupIndex < groupCount) {
                    Object item = matching.get(groupIndex);
                    groupIndex++;
                    String key = ((NotificationEntry) item).packageName;
                    Object group = groups.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(key, group);
                    }
                    ((List) group).add(item);
                }
                // Keeps the keys from keyOrder that have a group, in keyOrder's order. Keys with
                // no matching entries are skipped.
                ArrayList orderedKeys = new ArrayList<>();
                ListIterator iterator = keyOrder.listIterator();
                while (true) {
                    KeyListIterator keyIterator = (KeyListIterator) iterator;
                    if (!keyIterator.hasNext()) {
                        break;
                    }
                    Object key = keyIterator.next();
                    if (groups.containsKey((String) key)) {
                        orderedKeys.add(key);
                    }
                }
                ArrayList orderedResults = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(orderedKeys, 10));
                int orderedCount = orderedKeys.size();
                int orderedIndex = 0;
                while (orderedIndex < orderedCount) {
                    Object key = orderedKeys.get(orderedIndex);
                    orderedIndex++;
                    orderedResults.add(InternalAwareComposer.buildResult(groups, (String) key, selectedKeys));
                }
                ArrayList remainingKeys = new ArrayList<>();
                // Collects packages not named in keyOrder, in first-seen order.
                for (Object key : groups.keySet()) {
                    if (!keyOrder.contains((String) key)) {
                        remainingKeys.add(key);
                    }
                }
                ArrayList remainingResults = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(remainingKeys, 10));
                int remainingCount = remainingKeys.size();
                int remainingIndex = 0;
                while (remainingIndex < remainingCount) {
                    Object key = remainingKeys.get(remainingIndex);
                    remainingIndex++;
                    remainingResults.add(InternalAwareComposer.buildResult(groups, (String) key, selectedKeys));
                }
                // Remaining results come before ordered ones. Example: matches from packages A, B,
                // C with keyOrder [C, X, A] give orderedKeys [C, A] and remainingKeys [B], so the
                // results come out for B, then C, then A.
                return CollectionUtils.plus(remainingResults, orderedResults);
            }
            case 17: {
                // Decides whether the unread banner may show. It is false unless visible is true
                // and the activity has window focus and is RESUMED.
                UnreadBannerState bannerState = (UnreadBannerState) this.firstArg;
                HostActivity activity = (HostActivity) this.secondArg;
                ComposerHost host = (ComposerHost) this.thirdArg;
                StateValue visible = (MutableStateValue) this.fourthArg;
                DetailNotificationUiState value = (DetailNotificationUiState) bannerState.stateHolder.state.getValue();
                // Shown only while visible, focused, resumed and no detail is open.
                boolean show = true;
                // Unboxing the Boolean throws NullPointerException if visible holds null.
                if ((Boolean) visible.getValue() && activity.hasWindowFocus()) {
                    LifecycleState activityState = activity.registry.state;
                    LifecycleState resumed = LifecycleState.RESUMED;
                    if (activityState == resumed) {
                        Object entryState = null;
                        FocusedEntry entry = (FocusedEntry) host.holder.backStack.peek();
                        if (entry != null) {
                            LifecycleHolder lifecycle = entry.lifecycle;
                            if (lifecycle != null) {
                                entryState = lifecycle.state;
                            }
                        }
                        // The top back-stack entry must also be RESUMED, and no detail may be
                        // shown, prepared for a widget or targeted by a nonzero uid. An empty back
                        // stack, or an entry without a lifecycle, leaves entryState null and so
                        // hides the banner.
                        if (entryState != resumed || value.showDetail || value.isPreparingWidgetDetail || value.targetNotificationUid != 0) {
                            show = false;
                        }
                    } else {
                        show = false;
                    }
                } else {
                    show = false;
                }

                return show;
            }
            // Starts GuideDialogLambda in the given scope, then logs the guide's positive-click
            // event without waiting for that job.
            case 18: {
                CoroutineScope scope = (CoroutineScope) this.secondArg;
                HostActivity activity = (HostActivity) this.firstArg;
                MutableStateValue dialogState = (MutableStateValue) this.thirdArg;
                ActivityLauncher launcher = (ActivityLauncher) this.fourthArg;
                JobLauncher.launch(scope, null, null, new GuideDialogLambda(dialogState, activity, launcher, null, (byte) 18), 3);
                AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.dispatchEvent(activity, null, "norg_notification_guide_positive_click");
                return Unit.INSTANCE;
            }
            // Repeats kind 1's clearing sequence, but runs beforeClear first instead of playing
            // the click sound.
            case 19: {
                Supplier beforeClear = (Supplier) this.firstArg;
                MutableStateValue text = (MutableStateValue) this.secondArg;
                Supplier onClear = (Supplier) this.thirdArg;
                CloseHandle closeHandle = (CloseHandle) this.fourthArg;
                beforeClear.invoke();
                text.setValue("");
                onClear.invoke();
                if (closeHandle != null) {
                    ((CloseAction) closeHandle).close();
                }

                return Unit.INSTANCE;
            }
            // Plays a click sound, logs TO_BILLING_DISCOUNT from the UNREAD screen, opens billing,
            // then starts DispatchingSuspendLambda on IoDispatcher with the selection state.
            case 20: {
                View view = (View) this.firstArg;
                Context context = (Context) this.thirdArg;
                CoroutineScope scope = (CoroutineScope) this.secondArg;
                UnreadSelectionState selectionState = (UnreadSelectionState) this.fourthArg;
                view.playSoundEffect(0);
                AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.logScreenEventDefaults(context, ScreenEventType.TO_BILLING_DISCOUNT, ScreenSource.UNREAD);
                int billingStability = BillingActivity.stability;
                BillingLauncher.launch(context);
                DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                JobLauncher.launch(scope, IoDispatcher.INSTANCE, null, new DispatchingSuspendLambda((byte) 14, null, selectionState), 2);
                return Unit.INSTANCE;
            }
            // Promotes running work to the foreground. It looks up the WorkSpec by the UUID's
            // string form and proceeds only if it exists and is not finished.
            default: {
                ForegroundTask task = (ForegroundTask) this.firstArg;
                UUID id = (UUID) this.secondArg;
                ForegroundData data = (ForegroundData) this.thirdArg;
                Context context = (Context) this.fourthArg;
                String workSpecId = id.toString();
                WorkSpec workSpec = task.workStore.find(workSpecId);
                if (workSpec != null && !workSpec.state.isFinished()) {
                    ForegroundManager manager = task.manager;
                    // Under the manager's lock, a pending entry for this id is moved into
                    // foregroundMap and the foreground service is started. Without a pending
                    // entry, this block changes nothing.
                    synchronized (manager.lock) {
                        Logger.get().log(ForegroundManager.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkSpecEntry entry = (WorkSpecEntry) manager.pending.remove(workSpecId);
                        if (entry != null) {
                            // The wake lock is created and acquired only while none is held, so
                            // later entries reuse it.
                            if (manager.wakeLock == null) {
                                manager.wakeLock = WakeLocks.newWakeLock(manager.context);
                                manager.wakeLock.acquire();
                            }

                            manager.foregroundMap.put(workSpecId, entry);
                            Intent startIntent = NotificationIntents.createStartForegroundIntent(manager.context, GenerationalIds.of(entry.workSpec), data);
                            Context managerContext = manager.context;
                            // startForegroundService exists from API 26 and is needed there to
                            // start a service from the background. Older levels fall back to
                            // startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ForegroundCompat.startForegroundService(managerContext, startIntent);
                            } else {
                                managerContext.startService(startIntent);
                            }
                        }
                    }

                    // Outside the lock, an ACTION_NOTIFY intent carries the notification id,
                    // service type, notification, WorkSpec id and generation to
                    // SystemForegroundService. This runs whether or not a pending entry was found.
                    WorkGenerationalId generationalId = GenerationalIds.of(workSpec);
                    String tag = NotificationIntents.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", data.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", data.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", data.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                } else {
                    // A missing or finished WorkSpec reports an illegal state, carrying the
                    // message about setForegroundAsync().
                    CoroutineErrors.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
            }
        }
    }
}
