/*
 * Implements a two-argument function whose behaviour is chosen by an integer slot fixed at
 * construction, with one captured object giving that slot its context. Most slots are composable
 * content bodies: they take a Composer and an Integer of changed bits, let the composer skip the
 * group when it can, and otherwise render a screen, chip or label from the captured activity or
 * model. Several activity screens remember a finish() callback, so recompositions reuse one
 * instance until the activity changes. The other slots compare rectangles, filter a timestamp,
 * route listener events, size grid columns, set a widget delay or build bottom-sheet anchors.
 */
package unnamed;

import android.graphics.RectF;

import com.cylano.app.notification_organizer.R;
import com.cylano.app.notification_organizer.compose.ui.BlockedNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.HelpActivity;
import com.cylano.app.notification_organizer.compose.ui.already_read.AlreadyReadActivity;
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity;
import com.cylano.app.notification_organizer.compose.ui.favorite.FavoriteNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.filter.AppFilterSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.AppWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.DebugNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.DebugUserActionHistoryActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.IconWidgetSettingActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LambdaSlotFunction implements Function2 {
    /**
     * Picks the branch of invoke: 0 to 28 each have their own case, and any other value, negatives
     * included, runs the default bottom-sheet anchor branch.
     */
    public final int slot;
    /**
     * Context for the chosen slot, which invoke casts to the type that slot expects; pairing a
     * slot with an object of another type fails with ClassCastException only when invoke first
     * runs.
     */
    public final Object captured;

    /**
     * The leading int is not stored and only keeps this overload distinct from the two-argument
     * one; slot and captured are set as in that constructor.
     */
    public LambdaSlotFunction(int ignored, int slot, Object captured) {
        this.slot = slot;
        this.captured = captured;
    }

    public LambdaSlotFunction(int slot, Object captured) {
        this.slot = slot;
        this.captured = captured;
    }

    /**
     * Fixes the slot to 26, the grid column branch; owner is not stored, only the helper is kept.
     */
    public LambdaSlotFunction(GridOwner owner, GridLayoutHelper captured) {
        this.slot = 26;
        this.captured = captured;
    }

    /**
     * Composable slots expect first to be a Composer and second an Integer of changed bits, and
     * most return Unit; slots 1, 6, 10, 19, 26, 27 and the default read their arguments as other
     * types and may return a value. A wrong argument type fails with ClassCastException, and a
     * null where an Integer or Long is unboxed fails with NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.slot;
        Object result = null;
        // Marker that rememberedValue returns when the group has nothing stored yet; the activity
        // branches compare against it by identity to decide whether to build their callback.
        ComposeKey emptyMarker = ComposeRuntime.EMPTY;
        // Always false, so each (x ? true : defaultFlag) condition below reduces to x.
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                AlreadyReadActivity activity = (AlreadyReadActivity) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int flag = AlreadyReadActivity.DEFAULT_FLAG;
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from
                // 2: changed = 2 (binary 10) gives 0 and false, and changed = 3 gives 1 and true.
                // When it returns false, skipToGroupEnd skips this group's content instead of
                // rendering it.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    // Each view-model holder is read through getValue on every run of this body,
                    // so the screen gets the holders' current values; unlike the other activity
                    // slots, this one builds no finish callback.
                    CoroutineLauncher.showAlreadyRead(
                        activity,
                        (Labels) activity.mainViewModel.getValue(),
                        (SearchViewModel) activity.listViewModel.getValue(),
                        (ListViewModel) activity.filterViewModel.getValue(),
                        (NotificationViewModel) activity.rulesViewModel.getValue(),
                        (NotificationSorter) activity.lazyTarget.getValue(),
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RectComparator comparator = (RectComparator) captured;
                RectF rect = (RectF) first;
                RectF other = (RectF) second;
                RectBounds bounds = RectBoundsFactory.of(rect);
                RectBounds otherBounds = RectBoundsFactory.of(other);
                boolean matched;
                // Mode 20 tests whether the first rectangle's bounds contain the second's; every
                // other mode tests whether the second's bounds intersect the first's range. The
                // answer is returned as a boxed Boolean, not Unit.
                switch (comparator.mode) {
                    case 20:
                        matched = bounds.contains(otherBounds);
                        break;
                    default:
                        matched = otherBounds.intersects(bounds.getRange());
                        break;
                }
                return matched;
            }
            case 2: {
                ChannelFlag channelFlag = (ChannelFlag) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ComposeHelpers.ChannelFlagChip(
                    channelFlag,
                    composer,
                    NotificationSettingsKt.interleaveBits(1)
                );
                return unit;
            }
            case 3: {
                DialogLabel dialogLabel = (DialogLabel) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same Integer check and changed-bits rule as slot 2, applied to a dialog label
                // chip.
                NotifyUiUtils.DialogLabelChip(
                    dialogLabel,
                    composer,
                    NotificationSettingsKt.interleaveBits(1)
                );
                return unit;
            }
            case 4: {
                AppFilterSettingActivity activity = (AppFilterSettingActivity) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int flag = AppFilterSettingActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(
                    changed & 1,
                    (changed & 3) != 2
                )) {
                    // getStringExtra yields null when the intent has no package_name extra, and
                    // the system-app flag falls back to false when absent; both are read again
                    // from the intent on every run of this body.
                    String packageName = activity.getIntent().getStringExtra("package_name");
                    boolean showSystemApps = activity.getIntent().getBooleanExtra("is_show_system_app", false);
                    Scope selectionStore = (Scope) activity.selectionLazy.getValue();
                    Labels mainViewModel = (Labels) activity.mainViewModel.getValue();
                    SearchController filterViewModel = (SearchController) activity.filterViewModel.getValue();
                    Settings2 appsViewModel = (Settings2) activity.appsLazy.getValue();
                    KeywordRuleRepository rulesRepository = (KeywordRuleRepository) activity.filtersLazy.getValue();
                    AppListBuilder listBuilder = (AppListBuilder) activity.searchLazy.getValue();
                    // The finish callback is rebuilt only when the composer reports that the
                    // activity instance changed, or when nothing is remembered yet. Storing it
                    // with updateRememberedValue lets later recompositions reuse the same object,
                    // so the screen receives a stable callback.
                    boolean invalid = composer.changed(activity);
                    Object nextValue = composer.rememberedValue();
                    if (invalid || nextValue == emptyMarker) {
                        nextValue = new ActivityCallable(
                            0,
                            activity,
                            AppFilterSettingActivity.class,
                            "finish",
                            "finish()V",
                            0,
                            3
                        );
                        composer.updateRememberedValue(nextValue);
                    }
                    // The remembered value is cast back to a no-argument callback; it is either
                    // the callable just created or one stored by an earlier composition of this
                    // group.
                    AppFilterScreens.show(
                        activity,
                        packageName,
                        showSystemApps,
                        selectionStore,
                        mainViewModel,
                        filterViewModel,
                        appsViewModel,
                        rulesRepository,
                        listBuilder,
                        (Function0) (CastFunction) nextValue,
                        composer,
                        17072128
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                AppWidgetSettingActivity activity = (AppWidgetSettingActivity) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int flag = AppWidgetSettingActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(
                    changed & 1,
                    (changed & 3) != 2
                )) {
                    Labels mainViewModel = (Labels) activity.mainViewModel.getValue();
                    // Same remember-or-rebuild rule as slot 4, keyed on this activity; only the
                    // main view model and the callback go to the settings screen.
                    boolean invalid = composer.changed(activity);
                    Object nextValue = composer.rememberedValue();
                    if (invalid || nextValue == emptyMarker) {
                        ActivityCallable settingsCallable = new ActivityCallable(
                            0,
                            activity,
                            AppWidgetSettingActivity.class,
                            "finish",
                            "finish()V",
                            0,
                            4
                        );
                        composer.updateRememberedValue(settingsCallable);
                        nextValue = settingsCallable;
                    }
                    ComposableHelper.showAppWidgetSettings(
                        mainViewModel,
                        (Function0) (CastFunction) nextValue,
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                TimestampFilter filter = (TimestampFilter) captured;
                TimestampHolder ignored = (TimestampHolder) first;
                Long time = (Long) second;
                return TimestampFilterKt.isAfter(filter, time.longValue()) ? time : result;
            }
            case 7: {
                BillingActivity activity = (BillingActivity) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int flag = BillingActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    // Four holders are read fresh on each run, and the finish callback follows the
                    // slot 4 reuse rule before the billing screen is shown.
                    BillingViewModel billingViewModel = (BillingViewModel) activity.billingClient.getValue();
                    Labels mainViewModel = (Labels) activity.mainViewModel.getValue();
                    ItemList itemViewModel = (ItemList) activity.premiumStateLazy.getValue();
                    DiscountPurchaseStore billingRepository = (DiscountPurchaseStore) activity.billingLazy.getValue();
                    boolean invalid = composer.changed(activity);
                    Object nextValue = composer.rememberedValue();
                    if (invalid || nextValue == emptyMarker) {
                        ActivityCallable billingCallable = new ActivityCallable(
                            0,
                            activity,
                            BillingActivity.class,
                            "finish",
                            "finish()V",
                            0,
                            5
                        );
                        composer.updateRememberedValue(billingCallable);
                        nextValue = billingCallable;
                    }
                    BillingComposeKt.ShowBillingBanner(
                        billingViewModel,
                        mainViewModel,
                        itemViewModel,
                        billingRepository,
                        (Function0) (CastFunction) nextValue,
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ModelHolder model = (ModelHolder) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same Integer check as slot 2; the captured model is rendered as a section with
                // changed bits from interleaveBits(1).
                ComposableHelper.showSection(
                    model,
                    composer,
                    NotificationSettingsKt.interleaveBits(1)
                );
                return unit;
            }
            case 9: {
                BlockedNotificationListActivity activity = (BlockedNotificationListActivity) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int initialValue = BlockedNotificationListActivity.INITIAL_VALUE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    // The blocked list, dialog and main holders are read each run; the callback is
                    // rebuilt only when the activity changes or nothing is remembered yet.
                    BlockedListState blockedState = (BlockedListState) activity.blockedListViewModel.getValue();
                    NotificationViewModel dialogViewModel = (NotificationViewModel) activity.dialogViewModel.getValue();
                    Labels mainViewModel = (Labels) activity.mainViewModel.getValue();
                    boolean invalid = composer.changed(activity);
                    Object nextValue = composer.rememberedValue();
                    if (invalid || nextValue == emptyMarker) {
                        ActivityCallable blockedCallable = new ActivityCallable(
                            0,
                            activity,
                            BlockedNotificationListActivity.class,
                            "finish",
                            "finish()V",
                            0,
                            6
                        );
                        composer.updateRememberedValue(blockedCallable);
                        nextValue = blockedCallable;
                    }
                    CertificateChainCleanerBase.showBlockedList(
                        blockedState,
                        dialogViewModel,
                        mainViewModel,
                        (Function0) (CastFunction) nextValue,
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ListenerHolder holder = (ListenerHolder) captured;
                ((Integer) first).getClass();
                // first must be a non-null Integer, but its value is unused. The three instanceof
                // checks are independent, so an object that is a Subscriber, an Event and a
                // CallbackHolder at once gets all three treatments in that order, and an object of
                // none of these types is ignored.
                if (second instanceof Subscriber) {
                    Subscriber subscriber = (Subscriber) second;
                    ArrayMapHolder cache = holder.cache;
                    // The cache is created on the first subscriber and stored on the holder, so
                    // later subscribers join the same cache; each subscriber is both cached and
                    // registered with the listeners.
                    if (cache == null) {
                        ArrayMapHolder emptyCache = EmptyHolder.EMPTY;
                        cache = new ArrayMapHolder();
                        holder.cache = cache;
                    }
                    cache.add(subscriber);
                    holder.listeners.register(subscriber);
                }
                if (second instanceof Event) {
                    holder.onEvent((Event) second);
                }
                if (second instanceof CallbackHolder) {
                    ((CallbackHolder) second).run();
                }
                return unit;
            }
            case 11: {
                PageScopeHolder pageScope = (PageScopeHolder) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same Integer check and changed-bits rule as slot 2, rendering the captured page
                // scope.
                BitmapUtils.renderPageScope(
                    pageScope,
                    composer,
                    NotificationSettingsKt.interleaveBits(1)
                );
                return unit;
            }
            case 12: {
                DebugNotificationListActivity activity = (DebugNotificationListActivity) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int flag = DebugNotificationListActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(
                    changed & 1,
                    (changed & 3) != 2
                )) {
                    // Only the main holder is read; the callback follows the same reuse rule as
                    // the other activity slots.
                    Labels mainViewModel = (Labels) activity.mainViewModel.getValue();
                    boolean invalid = composer.changed(activity);
                    Object nextValue = composer.rememberedValue();
                    if (invalid || nextValue == emptyMarker) {
                        ActivityCallable debugCallable = new ActivityCallable(
                            0,
                            activity,
                            DebugNotificationListActivity.class,
                            "finish",
                            "finish()V",
                            0,
                            11
                        );
                        composer.updateRememberedValue(debugCallable);
                        nextValue = debugCallable;
                    }
                    ListUtils.showDebugList(
                        mainViewModel,
                        (Function0) (CastFunction) nextValue,
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                DebugUserActionHistoryActivity activity = (DebugUserActionHistoryActivity) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int flag = DebugUserActionHistoryActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(
                    changed & 1,
                    (changed & 3) != 2
                )) {
                    Labels mainViewModel = (Labels) activity.mainViewModel.getValue();
                    // Besides the main holder, this debug screen also reads the history holder;
                    // both go to the toggle content together with the reused finish callback.
                    HistoryState historyViewModel = (HistoryState) activity.historyLazy.getValue();
                    boolean invalid = composer.changed(activity);
                    Object nextValue = composer.rememberedValue();
                    if (invalid || nextValue == emptyMarker) {
                        ActivityCallable historyCallable = new ActivityCallable(
                            0,
                            activity,
                            DebugUserActionHistoryActivity.class,
                            "finish",
                            "finish()V",
                            0,
                            12
                        );
                        composer.updateRememberedValue(historyCallable);
                        nextValue = historyCallable;
                    }
                    ComposeUtilsKt.renderToggleContent(
                        mainViewModel,
                        historyViewModel,
                        (Function0) (CastFunction) nextValue,
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UserActionMetricUiModel metric = (UserActionMetricUiModel) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same Integer check as slot 2, rendering the captured metric.
                BitmapUtils.renderMetric(
                    metric,
                    composer,
                    NotificationSettingsKt.interleaveBits(1)
                );
                return unit;
            }
            case 15: {
                LabelHolder labelHolder = (LabelHolder) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Returns the label text as a String, unlike the Unit from the other composable
                // slots; the text is read between opening and closing a replace group.
                composer.startReplaceGroup(666084174);
                String text = labelHolder.text;
                composer.endReplaceGroup(false);
                return text;
            }
            case 16: {
                TabContentModel viewModel = (TabContentModel) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same pattern as slot 2, rendering the captured tab content model.
                NotificationComposeUtils.ShowTabContent(
                    viewModel,
                    composer,
                    NotificationSettingsKt.interleaveBits(1)
                );
                return unit;
            }
            case 17: {
                ValueFlow valueFlow = (ValueFlow) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(
                    changed & 1,
                    (changed & 3) != 2
                )) {
                    // The notice is read from the flow each time the body runs. A non-null notice
                    // and a null one render under different replace-group keys, so the composer
                    // treats the notice view and the empty state as separate groups when the value
                    // switches between them.
                    NoticeValue activeNotice = (NoticeValue) valueFlow.getValue();
                    if (activeNotice != null) {
                        composer.startReplaceGroup(-258060976);
                        BlendModeKt.showNotice(
                            activeNotice,
                            null,
                            NotificationServiceProvider.applyPadding(
                                SizeHelper.sizeIn(
                                    ModifierCompanion.INSTANCE,
                                    44.0F
                                ),
                                DpHelper.dp(8.0F)
                            ),
                            SharedSpecs.fastSpec,
                            composer,
                            24624,
                            232
                        );
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-257756680);
                        AdAudioController.showEmptyState(
                            0,
                            composer
                        );
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                FavoriteNotificationListActivity activity = (FavoriteNotificationListActivity) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int flag = FavoriteNotificationListActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    // The favorite, dialog and main holders are read each run, and the finish
                    // callback is reused unless the activity changed.
                    FavoriteState favoriteViewModel = (FavoriteState) activity.favoriteViewModel.getValue();
                    NotificationViewModel dialogViewModel = (NotificationViewModel) activity.rulesViewModel.getValue();
                    Labels mainViewModel = (Labels) activity.mainViewModel.getValue();
                    boolean invalid = composer.changed(activity);
                    Object nextValue = composer.rememberedValue();
                    if (invalid || nextValue == emptyMarker) {
                        ActivityCallable favoriteCallable = new ActivityCallable(
                            0,
                            activity,
                            FavoriteNotificationListActivity.class,
                            "finish",
                            "finish()V",
                            0,
                            16
                        );
                        composer.updateRememberedValue(favoriteCallable);
                        nextValue = favoriteCallable;
                    }
                    NotificationServiceProvider.showFavoriteList(
                        favoriteViewModel,
                        dialogViewModel,
                        mainViewModel,
                        (Function0) (CastFunction) nextValue,
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                FavoriteState favoriteViewModel = (FavoriteState) captured;
                String key = (String) first;
                int index = (Integer) second;
                // A null key fails here before any event is built; the key and index travel
                // together in one FavoriteEvent dispatched to the captured model.
                key.getClass();
                favoriteViewModel.dispatch(new FavoriteEvent(key, index));
                return unit;
            }
            case 20: {
                NotificationViewModel notificationViewModel = (NotificationViewModel) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Same skip rule as the other composable slots; the report detail content receives
                // null for its second parameter.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    NotificationComposables.ReportDetailContent(notificationViewModel, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                TabType tabType = (TabType) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Ordinal 0 selects the chronological title and ordinal 1 the grouped title,
                    // each with its own resource key. Any other ordinal opens and closes an empty
                    // group, calls unreachable, and returns null if that call returns.
                    int ordinal = tabType.ordinal();
                    int key;
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.startReplaceGroup(621777734);
                            composer.endReplaceGroup(false);
                            CollectionsKtHelper.unreachable();
                            return result;
                        }
                        key = 2095495392;
                        titleRes = R.string.tab_title_favorite_grouped;
                    } else {
                        key = 2095310074;
                        titleRes = R.string.tab_title_favorite_chronological;
                    }
                    ComposeSupport.StyledLabel(
                        HashUtils.stringResource(
                            composer,
                            key,
                            titleRes,
                            composer,
                            false
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                // Both the rendered path and the skipped path end here and return Unit.
                result = unit;
                return result;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(
                    changed & 1,
                    (changed & 3) != 2 ? true : defaultFlag
                )) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 23: {
                HelpActivity activity = (HelpActivity) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int initialValue = HelpActivity.INITIAL_VALUE;
                if (composer.shouldExecute(
                    changed & 1,
                    (changed & 3) != 2
                )) {
                    // Only the main holder is read before showing the help screen with the reused
                    // finish callback.
                    Labels mainViewModel = (Labels) activity.mainViewModel.getValue();
                    boolean invalid = composer.changed(activity);
                    Object nextValue = composer.rememberedValue();
                    if (invalid || nextValue == emptyMarker) {
                        ActivityCallable helpCallable = new ActivityCallable(
                            0,
                            activity,
                            HelpActivity.class,
                            "finish",
                            "finish()V",
                            0,
                            19
                        );
                        composer.updateRememberedValue(helpCallable);
                        nextValue = helpCallable;
                    }
                    AdAudioController.showHelpScreen(
                        mainViewModel,
                        (Function0) (CastFunction) nextValue,
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                IconWidgetSettingActivity activity = (IconWidgetSettingActivity) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int flag = IconWidgetSettingActivity.DEFAULT_FLAG;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same remember-or-rebuild rule, here for the icon widget settings screen.
                    Labels mainViewModel = (Labels) activity.mainViewModel.getValue();
                    boolean invalid = composer.changed(activity);
                    Object nextValue = composer.rememberedValue();
                    if (invalid || nextValue == emptyMarker) {
                        ActivityCallable iconCallable = new ActivityCallable(
                            0,
                            activity,
                            IconWidgetSettingActivity.class,
                            "finish",
                            "finish()V",
                            0,
                            20
                        );
                        composer.updateRememberedValue(iconCallable);
                        nextValue = iconCallable;
                    }
                    ListUtils.showIconSettings(
                        mainViewModel,
                        (Function0) (CastFunction) nextValue,
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ComposableSlot composableSlot = (ComposableSlot) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // render takes the changed bits first and the composer second, the reverse of the
                // helper calls in slots 2, 3 and 8.
                int changed = NotificationSettingsKt.interleaveBits(1);
                composableSlot.render(changed, composer);
                return unit;
            }
            case 26: {
                GridLayoutHelper helper = (GridLayoutHelper) captured;
                Density2 density = (Density2) first;
                ConstraintsHelper constraints = (ConstraintsHelper) second;
                // The column sizes derive from the maximum width, so an unbounded width
                // (Integer.MAX_VALUE) is rejected with IllegalArgumentException before any
                // arithmetic.
                if (ConstraintsHelper.widthOf(constraints.packed) == Integer.MAX_VALUE) {
                    Failures.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = ConstraintsHelper.widthOf(constraints.packed);
                // Five columns have four gaps, so four spacings converted to pixels are taken from
                // the width before dividing. Example: width 1003 and spacing 10 px give slotSize
                // 963, baseSize 192 and remainder 3.
                int slotSize = width - density.toPx(helper.getSpacing()) * 4;
                int baseSize = slotSize / 5;
                int remainder = slotSize % 5;
                ArrayList list = new ArrayList(5);
                // The remainder is spread one pixel each over the leading columns: with remainder
                // 3 the sizes are 193, 193, 193, 192, 192, which sum back to 963. If the spacings
                // exceed the width, slotSize is negative, Java's remainder is zero or below, and
                // no column gets an extra pixel.
                for (int index = 0; index < 5; index++) {
                    list.add(Integer.valueOf((index < remainder ? 1 : 0) + baseSize));
                }
                int[] sizes = CollectionsKt.toIntArray(list);
                // positions has one entry per column and is handed to arrange with the sizes, with
                // the direction fixed to left-to-right; both arrays are then returned in the state
                // holder.
                int[] positions = new int[sizes.length];
                helper.arrange(
                    density,
                    width,
                    sizes,
                    LayoutDirection.Ltr,
                    positions
                );
                return new AppStateHolder(sizes, positions, false);
            }
            case 27: {
                WidgetUpdater widgetUpdater = (WidgetUpdater) captured;
                // The config argument is cast but otherwise unused; only the delay value carried
                // by the second argument reaches the updater.
                WidgetConfig config = (WidgetConfig) first;
                widgetUpdater.setDelay(((DelayDuration) second).value);
                return unit;
            }
            case 28: {
                SlotHolder slotHolder = (SlotHolder) captured;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same call order as slot 25: changed bits first, then the composer.
                slotHolder.render(
                    NotificationSettingsKt.interleaveBits(1),
                    composer
                );
                return unit;
            }
            default: {
                ConfigRepository config = (ConfigRepository) captured;
                PackedSize size = (PackedSize) first;
                // Anchors go into a LinkedHashMap so they keep insertion order: Hidden at the full
                // constraint height, then PartiallyExpanded and Expanded when their conditions
                // hold.
                float height = ConstraintsHelper.heightOf(((ConstraintsHelper) second).packed);
                Map anchors = new LinkedHashMap();
                Float heightBoxed = height;
                SheetValue target = SheetValue.Hidden;
                anchors.put(target, heightBoxed);
                // The low 32 bits of the packed size are read as a signed int, turned into a float
                // here and kept as an int below. Example: height 1000 with low bits 800 gives
                // offset 800 > 500, so PartiallyExpanded is added at 500 unless config.enabled is
                // set.
                float offset = (int) (size.packedValue & 0xffffffffL);
                float halfHeight = height / 2.0F;
                SheetValue partially = SheetValue.PartiallyExpanded;
                if (offset > halfHeight && !config.enabled) {
                    anchors.put(partially, halfHeight);
                }
                int rawOffset = (int) (0xffffffffL & size.packedValue);
                SheetValue expandedValue = SheetValue.Expanded;
                // A zero value adds no Expanded anchor; otherwise the anchor sits at height minus
                // that value, clamped at 0. With height 1000, low bits 800 give 200 and 1200 give
                // 0.
                if (rawOffset != 0) {
                    anchors.put(expandedValue, Math.max(0.0F, height - rawOffset));
                }
                FrameSource frameSource = new FrameSource(anchors);
                // The target starts as Hidden and moves by the current sheet value's ordinal: 0
                // keeps Hidden; 1 takes Expanded when that anchor exists; 2 prefers
                // PartiallyExpanded, then Expanded, else stays Hidden. Any other ordinal calls
                // unreachable and returns null if that call returns.
                int ordinal = ((SheetValue) config.sheetState.value.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            CollectionsKtHelper.unreachable();
                            return result;
                        }
                        if (anchors.containsKey(partially)) {
                            target = partially;
                        } else if (anchors.containsKey(expandedValue)) {
                            target = expandedValue;
                        }
                    } else if (anchors.containsKey(expandedValue)) {
                        target = expandedValue;
                    }
                }
                // Anchors and target are returned together. With height 1000, low bits 300 and
                // ordinal 2 there is no partial anchor, because 300 is not above 500, so the
                // target is Expanded at 700.
                result = new ResultPair(frameSource, target);
                return result;
            }
        }
    }
}
