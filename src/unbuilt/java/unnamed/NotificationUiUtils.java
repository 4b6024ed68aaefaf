package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.util.IOUtils;
import com.cylano.app.notification_organizer.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract only because of createNode; every other member is static and needs no instance.
 */
public abstract class NotificationUiUtils {
    /**
     * Collects list, filter and ad-insertion state from the two view models, starts three
     * background effects, and hands everything to BulkFilterLayout.Content together with the
     * cached click and swipe handlers.
     */
    public static final void BulkFilterPanel(ScreenState2 screenState, ProgressReporter itemsViewModel, PinnedStore preferencesViewModel, SpanConfig spanCount, vw2 hide_content_appTitle, SuspendFunction3 onSingleItemFilter, vx2 composer, int $changed) {
        composer.a0(1288168842);
        // Each of the six arguments gets a three-bit slot starting at bit 1, in parameter order,
        // and the ternary picks the upper value of that slot (4, 32, 256, ...) or the lower one
        // (2, 16, 128, ...).
        int $dirty = $changed | (composer.h(screenState) ? 4 : 2) | (composer.h(itemsViewModel) ? 32 : 16) | (composer.h(preferencesViewModel) ? 256 : 128) | (composer.f(spanCount) ? 2048 : 1024)
                | (composer.h(hide_content_appTitle) ? 16384 : 8192) | (composer.h(onSingleItemFilter) ? 131072 : 65536);
        // 74899 is bit 0 plus the lower bit of all six slots and 74898 is those lower bits alone,
        // so the second argument is false only when every slot holds exactly its lower value; any
        // upper bit makes it true.
        if (composer.P($dirty & 1, 74898 != ($dirty & 74899))) {
            Context context = (Context) composer.j(AndroidLocals.context);
            Object cachedCardState = composer.M();
            EmptyValue empty = ComposeRuntime.EMPTY;
            // The card state is cached by the composer slot; only a slot still holding EMPTY makes
            // rememberCardState build one.
            CardUiState cardUiState = (CardUiState) (cachedCardState == empty ? PrefKeyFactory.rememberCardState(composer) : cachedCardState);
            Object singleAlphaValue = composer.M();
            if (singleAlphaValue == empty) {
                // The single-item alpha flag starts true and the group alpha flag below starts
                // false; both holders are created once and then reused, and the updater receives
                // both.
                singleAlphaValue = AnimationRunner.stateOf(Boolean.TRUE);
                composer.i0(singleAlphaValue);
            }
            ValueSetter2 singleAlpha = (ValueSetter2) singleAlphaValue;
            Object groupAlphaValue = composer.M();
            if (groupAlphaValue == empty) {
                groupAlphaValue = AnimationRunner.stateOf(Boolean.FALSE);
                composer.i0(groupAlphaValue);
            }
            ValueSetter2 groupAlpha = (ValueSetter2) groupAlphaValue;
            CardFactory cardFactory = ComposeDefaults2.card(composer);
            Object stateMapValue = composer.M();
            if (stateMapValue == empty) {
                stateMapValue = new ItemStateMap();
                composer.i0(stateMapValue);
            }
            ItemStateMap itemStateMap = (ItemStateMap) stateMapValue;
            // adInsertionState is the single source for the ad data, resolved items, index, size,
            // cell size and visibility passed to the layout.
            SubscriptionState adInsertionState = SubscriptionStateFactory.rememberState(itemsViewModel, preferencesViewModel, composer);
            CacheSnapshot resolvedAdData = adInsertionState.resolvedAdData;
            ValueSetter2 uiState = StateCollector.collect(itemsViewModel.uiState, composer);
            // The item list comes from the collected uiState, while search text, grouping mode and
            // app title come from the collected filterState; these four values are also keys for
            // the updater effect.
            List combinedList = ((UiState) uiState.getValue()).items;
            ValueFlow filterState = StateCollector.collect(itemsViewModel.filterState, composer);
            String searchText = ((FilterState) filterState.getValue()).searchText;
            GroupingMode groupingMode = ((FilterState) filterState.getValue()).groupingMode;
            String appTitle1 = ((FilterState) filterState.getValue()).appTitle;
            boolean contextChanged = composer.h(context);
            Object startEffect = composer.M();
            // A new start effect is built only when the context differs from the last run or
            // nothing is cached yet; it is launched with the fixed key ab7.a.
            if (contextChanged || startEffect == empty) {
                startEffect = new ActionCoroutine(context, null, 9);
                composer.i0(startEffect);
            }
            AnimationScopeProvider.launchedEffect((vw2) startEffect, composer, ab7.a);
            // The keys array is what launchedEffectKeys compares, while keysChanged only decides
            // whether a fresh UnreadNotificationsUpdater object is built to capture the current
            // values.
            Object[] keys = {((UiState) uiState.getValue()).refreshKey, ((UiState) uiState.getValue()).pageKey, combinedList, searchText, groupingMode, appTitle1};
            boolean keysChanged = composer.f(uiState) | composer.h(combinedList) | composer.f(searchText) | composer.d(groupingMode.ordinal()) | composer.f(appTitle1) | composer.h(context);
            Object updater = composer.M();
            if (keysChanged || updater == empty) {
                updater = new UnreadNotificationsUpdater(combinedList, groupingMode, cardUiState, singleAlpha, groupAlpha, context, uiState, searchText, appTitle1, null, 1);
                composer.i0(updater);
            }
            AnimationScopeProvider.launchedEffectKeys(keys, (vw2) updater, composer);
            // The sync effect is keyed on the ad data timestamp, so it gets the key null whenever
            // no ad data has been resolved.
            Long lValueOf = resolvedAdData != null ? Long.valueOf(resolvedAdData.timestamp) : null;
            boolean syncChanged = composer.h(adInsertionState) | composer.f(cardFactory) | composer.h(itemsViewModel);
            Object syncJob = composer.M();
            if (syncChanged || syncJob == empty) {
                // PageSyncJob receives the shared itemStateMap, so the same map instance cached
                // above is visible both to the job and to Content.
                syncJob = new PageSyncJob(itemStateMap, adInsertionState, cardFactory, cardUiState, itemsViewModel, null, 1);
                composer.i0(syncJob);
            }
            AnimationScopeProvider.launchedEffect((vw2) syncJob, composer, lValueOf);
            boolean zBooleanValue = (Boolean) singleAlpha.getValue();
            List resolvedItems = adInsertionState.resolvedItems;
            Long l = resolvedAdData != null ? Long.valueOf(resolvedAdData.timestamp) : null;
            int itemIndex = adInsertionState.itemIndex;
            int itemSize = adInsertionState.itemSize;
            float cellSize = adInsertionState.cellSize;
            boolean visible = adInsertionState.visible;
            // These four strings are fixed labels handed to Content for the single and group alpha
            // and offset animations.
            UnreadGroupedAnimationLabels unreadGroupedAnimationLabels = new UnreadGroupedAnimationLabels("bulk_filter_single_alpha", "bulk_filter_single_offset", "bulk_filter_group_alpha", "bulk_filter_group_offset");
            boolean singleFilterChanged = composer.h(context) | composer.h(itemsViewModel);
            Object singleFilterJob = composer.M();
            if (singleFilterChanged || singleFilterJob == empty) {
                // The two swipe jobs are built from the same context and view model and differ
                // only in the trailing int, 0 here and 1 for the group job.
                singleFilterJob = new SwipeAnalyticsJob(context, itemsViewModel, null, 0);
                composer.i0(singleFilterJob);
            }
            vw2 function2 = (vw2) singleFilterJob;
            boolean groupFilterChanged = composer.h(context) | composer.h(itemsViewModel);
            Object groupFilterJob = composer.M();
            if (groupFilterChanged || groupFilterJob == empty) {
                groupFilterJob = new SwipeAnalyticsJob(context, itemsViewModel, null, 1);
                composer.i0(groupFilterJob);
            }
            vw2 function22 = (vw2) groupFilterJob;
            boolean itemClickChanged = composer.h(context) | composer.f(uiState) | composer.h(itemsViewModel) | composer.h(screenState);
            Object itemClick = composer.M();
            if (itemClickChanged || itemClick == empty) {
                // The click handler also captures uiState, so it is rebuilt whenever that holder
                // changes, not just when context or view models do.
                ContextActionLambda action = new ContextActionLambda(context, itemsViewModel, screenState, uiState, 11);
                composer.i0(action);
                itemClick = action;
            }
            hw2 onItemClick = (hw2) itemClick;
            // Shift the caller's change bits into the slots of the forwarded parameters.
            int shiftedDirty = $dirty << 3;
            // Example of the second change word: spanCount sits in bits 10 to 12 of $dirty, and >>
            // 6 & 0x70 moves it to bits 4 to 6, the slot of Content's twelfth parameter;
            // hide_content_appTitle (bits 13 to 15) and onSingleItemFilter (bits 16 to 18) land in
            // bits 16 to 18 and 19 to 21 after the << 3.
            BulkFilterLayout.Content(cardUiState, zBooleanValue, cardFactory, resolvedItems, l, itemStateMap, itemIndex, itemSize, cellSize, visible, unreadGroupedAnimationLabels, spanCount, function2, function22, onItemClick, hide_content_appTitle, onSingleItemFilter, composer, 196614,
                    $dirty >> 6 & 0x70 | 0x70000 & shiftedDirty | shiftedDirty & 0x380000);
        } else {
            // When P returns false no content, effects or handlers are built in this call.
            composer.S();
        }
        CallbackHolder scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            // The restart lambda captures the original $changed rather than $dirty, together with
            // every argument, and the trailing 5 selects this function among the lambda's
            // variants.
            scopeUpdateScope.block = new RestartGroupLambda(screenState, itemsViewModel, preferencesViewModel, spanCount, hide_content_appTitle, onSingleItemFilter, $changed, 5);
        }
    }

    /**
     * Shows one settings row describing the battery guide for the device manufacturer, or nothing
     * when guide is null.
     */
    public static final void ManufacturerBatteryGuide(ManufacturerGuide guide, vx2 composer, int $changed) {
        composer.a0(-238683955);
        // With bit 0 clear and the low two bits equal to 2, the else branch runs S instead of
        // building the row.
        if (composer.P($changed & 1, ($changed & 3) != 2)) {
            // Each branch opens its own group key with Y and closes it with q(false), so null and
            // non-null guides keep separate slot layouts.
            if (guide == null) {
                composer.Y(1832261439);
                composer.q(false);
            } else {
                composer.Y(1832261440);
                // guide.manufacturerName is resolved as a string resource first and the result
                // becomes the format argument of the title resource.
                String titleText = ResourceStrings.stringWithArgs(R.string.setting_item_title_manufacturer_battery_guide, new Object[]{ResourceStrings.string(guide.manufacturerName, composer)}, composer);
                String summary = ResourceStrings.string(guide.description, composer);
                Object next = composer.M();
                if (next == ComposeRuntime.EMPTY) {
                    // The click action has no keys, so one IndexedAction is built the first time
                    // and reused for the life of this slot.
                    next = new IndexedAction(2);
                    composer.i0(next);
                }
                SettingItems.Item(titleText, null, summary, false, false, (fw2) next, 0L, false, SettingIcons.battery, null, composer, 113442816, 602);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        CallbackHolder scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            // Captures guide and the caller's $changed; 21 selects the lambda variant.
            scopeUpdateScope.block = new IntKeyedLambda($changed, 21, guide);
        }
    }

    /**
     * Renders a switch row whose checked value is read from scope's flow, starting as false before
     * the first emission.
     */
    public static final void SwitchSetting(ComposeScope scope, boolean enable, vw2 persistentProviders, hw2 pendingPermissionState, vx2 composer, int $changed) {
        // These getClass calls only force a NullPointerException for null arguments before any
        // composer work starts.
        scope.getClass();
        persistentProviders.getClass();
        pendingPermissionState.getClass();
        composer.a0(1873015736);
        int $dirty;
        // A slot is filled in only when the caller left its two bits clear; caller-supplied bits
        // are kept as they are.
        if (($changed & 6) == 0) {
            $dirty = (composer.h(scope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.g(enable) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.h(persistentProviders) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.h(pendingPermissionState) ? 2048 : 1024;
        }
        // 1171 covers bit 0 and the lower bit of slots 0 to 3, and 1170 is those lower bits alone.
        if (composer.P($dirty & 1, ($dirty & 1171) != 1170)) {
            // $dirty & 8176 keeps slots 1 to 3 (bits 4 to 12) in place, matching enable,
            // persistentProviders and pendingPermissionState at the same positions in SwitchItem;
            // collectWithInitial gets scope's slot (& 14) plus the fixed bits 48.
            ScreenComposable.SwitchItem((Boolean) StateCollector.collectWithInitial(scope, Boolean.FALSE, composer, $dirty & 14 | 48).getValue(), enable, persistentProviders, pendingPermissionState, composer, $dirty & 8176);
        } else {
            composer.S();
        }
        CallbackHolder scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SwitchRestartLambda(scope, enable, persistentProviders, pendingPermissionState, $changed, 4);
        }
    }

    /**
     * Builds the SpanConfig from pushEvent and passes it to BulkFilterPanel in pushEvent's
     * parameter position, forwarding the other arguments unchanged.
     */
    public static final void BulkFilterHost(ScreenState2 screenState, ProgressReporter itemsViewModel, PinnedStore preferencesViewModel, hw2 pushEvent, vw2 hide_content_appTitle, SuspendFunction3 onSingleItemFilter, vx2 composer, int $changed) {
        itemsViewModel.getClass();
        pushEvent.getClass();
        hide_content_appTitle.getClass();
        onSingleItemFilter.getClass();
        composer.a0(10526985);
        int $dirty = $changed | (composer.h(screenState) ? 4 : 2) | (composer.h(itemsViewModel) ? 32 : 16) | (composer.h(preferencesViewModel) ? 256 : 128) | (composer.h(pushEvent) ? 2048 : 1024)
                | (composer.h(hide_content_appTitle) ? 16384 : 8192) | (composer.h(onSingleItemFilter) ? 131072 : 65536);
        if (composer.P($dirty & 1, 74898 != ($dirty & 74899))) {
            // pushEvent's slot is bits 10 to 12; >> 9 & 14 moves it to bits 1 to 3, the
            // first-parameter slot of SpanConfigs.remember.
            BulkFilterPanel(screenState, itemsViewModel, preferencesViewModel, SpanConfigs.remember(pushEvent, composer, $dirty >> 9 & 14), hide_content_appTitle, onSingleItemFilter, composer, $dirty & 516094);
        } else {
            composer.S();
        }
        CallbackHolder scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new RestartGroupLambda(screenState, itemsViewModel, preferencesViewModel, pushEvent, hide_content_appTitle, onSingleItemFilter, $changed, 6);
        }
    }

    /**
     * Derives the list mode from the current back-stack route, loads the title and count text, and
     * wires every top-bar action to the given callbacks and view models before calling
     * NotificationListTopBar.Content.
     */
    public static final void NotificationListScreen(ActivityHost activityHost, ScreenState2 screenState, ProgressReporter itemsViewModel, AdPreloadViewModel adsViewModel, DiscountPurchaseStore purchaseStore, NotificationSorter viewModel, hw2 registerOfflineReceiver, SuspendFunction3 onAction, vw2 onNavigate, hw2 onQueryChange, fw2 onBulkFilterClick, hw2 getExtractMetadata, vx2 composer, int $changed) {
        itemsViewModel.getClass();
        adsViewModel.getClass();
        purchaseStore.getClass();
        viewModel.getClass();
        registerOfflineReceiver.getClass();
        onAction.getClass();
        onNavigate.getClass();
        onQueryChange.getClass();
        onBulkFilterClick.getClass();
        getExtractMetadata.getClass();
        composer.a0(1217876471);
        // The first ten arguments use ten three-bit slots of $dirty (bits 1 to 30); the last two
        // need a second word, $dirty2, starting again at bit 1.
        int $dirty = $changed | (composer.h(activityHost) ? 4 : 2) | (composer.h(screenState) ? 32 : 16) | (composer.h(itemsViewModel) ? 256 : 128) | (composer.h(adsViewModel) ? 2048 : 1024)
                | (composer.h(purchaseStore) ? 16384 : 8192) | (composer.h(viewModel) ? 131072 : 65536) | (composer.h(registerOfflineReceiver) ? 1048576 : 524288)
                | (composer.h(onAction) ? 8388608 : 4194304) | (composer.h(onNavigate) ? 67108864 : 33554432)
                | (composer.h(onQueryChange) ? 536870912 : 268435456);
        int $dirty2 = (composer.h(onBulkFilterClick) ? 4 : 2) | (composer.h(getExtractMetadata) ? 32 : 16);
        // 306783379 is bit 0 plus the lower bit of all ten slots; the row is built unless both
        // words hold only lower bits.
        if (composer.P($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty2 & 19) != 18)) {
            View view = (View) composer.j(AndroidLocals.view);
            LocalKey contextKey = AndroidLocals.context;
            Context context = (Context) composer.j(contextKey);
            Configuration configuration = (Configuration) composer.j(AndroidLocals.configuration);
            Object scopeValue = composer.M();
            EmptyValue empty = ComposeRuntime.EMPTY;
            if (scopeValue == empty) {
                scopeValue = AnimationScopeProvider.rememberScope(composer);
                composer.i0(scopeValue);
            }
            ScopeHandle coroutineScope = (ScopeHandle) scopeValue;
            // mode is the route of the current back-stack entry, or null when there is no entry or
            // no destination.
            ScopeProvider2 fragment = (ScopeProvider2) BackStackState.currentEntry(screenState, composer).getValue();
            Destination destination;
            String mode;
            if (fragment != null && (destination = fragment.destination) != null) {
                mode = (String) destination.spec.route;
            } else {
                mode = null;
            }
            ViewMode mode2;
            if (mode != null) {
                mode2 = toGroupingMode(mode);
            } else {
                mode2 = null;
            }
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so this is true only in
            // landscape on a route that toGroupingMode recognizes.
            boolean landscapeWithMode = configuration.orientation == 2 && mode2 != null;
            ValueFlow filterState = StateCollector.collect(itemsViewModel.filterState, composer);
            FilterState changed = (FilterState) filterState.getValue();
            // The filter state value must not be null; getClass throws before it is read further.
            changed.getClass();
            Context currentContext = (Context) composer.j(contextKey);
            String screenTitle = ResourceStrings.string(R.string.screen_title_notification_list, composer);
            String noneTitle2 = ResourceStrings.string(R.string.notification_title_none, composer);
            Object titleValue = composer.M();
            // The subtitle stays empty unless the count holder has an Integer, in which case the
            // plural count text replaces it.
            String subtitle = "";
            if (titleValue == empty) {
                titleValue = AnimationRunner.stateOf("");
                composer.i0(titleValue);
            }
            ValueSetter2 titleLabel = (ValueSetter2) titleValue;
            Object labelValue = composer.M();
            if (labelValue == empty) {
                labelValue = AnimationRunner.stateOf(null);
                composer.i0(labelValue);
            }
            ValueSetter2 notificationCount = (ValueSetter2) labelValue;
            Object countValue = composer.M();
            if (countValue == empty) {
                countValue = AnimationRunner.stateOf(null);
                composer.i0(countValue);
            }
            ValueSetter2 entitlementFlow = (ValueSetter2) countValue;
            // The loader effect restarts whenever the route, any filter field or the "none" title
            // changes.
            Object[] newKeys = {mode, changed.appTitle, changed.groupingMode, changed.searchText, changed.appFilter, changed.titleFilter, noneTitle2};
            boolean loaderChanged = composer.f(mode) | composer.h(itemsViewModel) | composer.h(currentContext) | composer.f(changed) | composer.f(noneTitle2) | composer.f(screenTitle);
            Object loader = composer.M();
            if (loaderChanged || loader == empty) {
                // The loader receives notificationCount, titleLabel and entitlementFlow, the three
                // holders read just below to build title and subtitle.
                loader = new NotificationListLoader(mode, itemsViewModel, notificationCount, titleLabel, screenTitle, entitlementFlow, currentContext, changed, noneTitle2, null);
                composer.i0(loader);
            }
            AnimationScopeProvider.launchedEffectKeys(newKeys, (vw2) loader, composer);
            TitleLabel label = (TitleLabel) notificationCount.getValue();
            String labelText;
            // Separate group keys for the null and non-null label keep the two layouts apart in
            // the composer.
            if (label == null) {
                composer.Y(668963937);
                composer.q(false);
                labelText = null;
            } else {
                composer.Y(668963938);
                labelText = ResourceStrings.plural(label.pluralRes, label.quantity, new Object[]{label.argument}, composer);
                composer.q(false);
            }
            // A plural label takes priority; only without one is the plain string in titleLabel
            // used, which starts as "".
            String title = labelText == null ? (String) titleLabel.getValue() : labelText;
            Integer count = (Integer) entitlementFlow.getValue();
            String countText;
            // Example: a count of 3 passes quantity 3 and the argument "3" to the
            // sub_title_notification_count plural.
            if (count == null) {
                composer.Y(669189431);
                composer.q(false);
                countText = null;
            } else {
                composer.Y(669189432);
                Object[] countArgs = new Object[1];
                int intValue = count.intValue();
                countArgs[0] = String.valueOf(intValue);
                countText = ResourceStrings.plural(R.plurals.sub_title_notification_count, intValue, countArgs, composer);
                composer.q(false);
            }
            if (countText != null) {
                subtitle = countText;
            }
            // title must be non-null here; it can only be null if the titleLabel holder was set to
            // null.
            title.getClass();
            Object delayValue = composer.M();
            if (delayValue == empty) {
                delayValue = AnimationRunner.stateOf(Boolean.FALSE);
                composer.i0(delayValue);
            }
            ValueFlow delayRetainedEffect = (ValueSetter2) delayValue;
            // Instead of calling h, onNavigate is tested by its own slot: bits 25 to 27 equal
            // 67108864, the upper value the ternary gives that slot.
            boolean refreshChanged = composer.f(mode) | composer.h(view) | composer.h(context) | ($dirty & 0xe000000) == 67108864 | composer.h(screenState) | composer.h(activityHost)
                    | composer.h(viewModel) | composer.h(onQueryChange);
            Object refresh = composer.M();
            if (refreshChanged || refresh == empty) {
                refresh = new RefreshAction(mode, view, context, onNavigate, screenState, activityHost, viewModel, onQueryChange);
                composer.i0(refresh);
            }
            fw2 onRefreshClick = (fw2) refresh;
            // onAction is tested the same way through bits 22 to 24 and the value 8388608.
            boolean searchChanged = composer.f(mode) | composer.h(view) | composer.h(context) | composer.h(activityHost) | composer.h(registerOfflineReceiver) | ($dirty & 0x1c00000) == 8388608
                    | composer.h(screenState) | composer.h(viewModel) | composer.h(onQueryChange);
            Object search = composer.M();
            if (searchChanged || search == empty) {
                SearchClickAction action = new SearchClickAction(mode, view, context, activityHost, registerOfflineReceiver, onAction, screenState, viewModel, onQueryChange);
                composer.i0(action);
                search = action;
            }
            fw2 onSearchClick = (fw2) search;
            boolean purchaseChanged = composer.h(purchaseStore) | composer.h(context);
            Object purchaseEffect = composer.M();
            if (purchaseChanged || purchaseEffect == empty) {
                // The purchase effect reads purchaseStore with context and writes into
                // delayRetainedEffect, which starts false and becomes the top bar's ninth
                // argument.
                purchaseEffect = new MultiStateSuspendLambda(delayRetainedEffect, purchaseStore, context, null, 16);
                composer.i0(purchaseEffect);
            }
            AnimationScopeProvider.launchedEffect((vw2) purchaseEffect, composer, ab7.a);
            boolean b = y11.j0(ListUtils.listOf(new String[]{"filter", "title_filter"}), mode);
            // True only for the "filter" and "title_filter" routes; a null mode makes it false.
            boolean equal = ComposeUtilsKt.areEqual(mode, "filter") || ComposeUtilsKt.areEqual(mode, "title_filter");
            boolean x = ((FilterState) filterState.getValue()).searchActive;
            String searchText = ((FilterState) filterState.getValue()).searchText;
            boolean autoFilterEntitlement2 = (Boolean) delayRetainedEffect.getValue();
            boolean screenActionChanged = composer.h(view) | composer.h(screenState);
            Object screenActionValue = composer.M();
            if (screenActionChanged || screenActionValue == empty) {
                screenActionValue = new ToggleLambda(3, view, screenState);
                composer.i0(screenActionValue);
            }
            fw2 screenAction = (fw2) screenActionValue;
            boolean modelActionChanged = composer.h(view) | composer.h(itemsViewModel);
            Object modelActionValue = composer.M();
            if (modelActionChanged || modelActionValue == empty) {
                modelActionValue = new ToggleLambda(4, view, itemsViewModel);
                composer.i0(modelActionValue);
            }
            fw2 viewModelAction = (fw2) modelActionValue;
            boolean purchaseActionChanged = composer.h(view) | composer.h(context) | composer.h(coroutineScope) | composer.h(purchaseStore);
            Object purchaseActionValue = composer.M();
            if (purchaseActionChanged || purchaseActionValue == empty) {
                purchaseActionValue = new ViewContextAction(view, context, coroutineScope, purchaseStore, 14);
                composer.i0(purchaseActionValue);
            }
            fw2 purchaseAction = (fw2) purchaseActionValue;
            // onBulkFilterClick and getExtractMetadata are checked through their slots in $dirty2,
            // 4 in bits 1 to 3 and 32 in bits 4 to 6.
            boolean bulkFilterChanged = composer.h(view) | composer.h(context) | composer.h(adsViewModel) | ($dirty2 & 14) == 4 | ($dirty2 & 112) == 32;
            Object bulkFilterValue = composer.M();
            if (bulkFilterChanged || bulkFilterValue == empty) {
                AdActionLambda action = new AdActionLambda(view, context, adsViewModel, onBulkFilterClick, getExtractMetadata);
                composer.i0(action);
                bulkFilterValue = action;
            }
            fw2 bulkFilterAction = (fw2) bulkFilterValue;
            boolean contextActionChanged = composer.h(view) | composer.h(context);
            Object contextActionValue = composer.M();
            if (contextActionChanged || contextActionValue == empty) {
                contextActionValue = new ToggleLambda(5, view, context);
                composer.i0(contextActionValue);
            }
            fw2 contextAction = (fw2) contextActionValue;
            boolean h = composer.h(itemsViewModel);
            Object searchTextRef = composer.M();
            if (h || searchTextRef == empty) {
                // Wraps itemsViewModel with the name and JVM signature of setSearchText(String);
                // it is rebuilt only when itemsViewModel changes.
                ActionDispatcher reference = new ActionDispatcher(1, itemsViewModel, ProgressReporter.class, "setSearchText", "setSearchText(Ljava/lang/String;)V", 0, 27);
                composer.i0(reference);
                searchTextRef = reference;
            }
            hw2 onSearchTextChange = (hw2) searchTextRef;
            boolean h1 = composer.h(view);
            Object viewActionValue = composer.M();
            if (h1 || viewActionValue == empty) {
                viewActionValue = new ClickAction(21, view);
                composer.i0(viewActionValue);
            }
            fw2 viewAction = (fw2) viewActionValue;
            boolean h2 = composer.h(itemsViewModel);
            Object clearSearchRef = composer.M();
            if (h2 || clearSearchRef == empty) {
                // Holds the same kind of reference to clearSearch() on itemsViewModel, handed to
                // the top bar as its last lambda.
                NoArgMethodRef reference = new NoArgMethodRef(0, itemsViewModel, ProgressReporter.class, "clearSearch", "clearSearch()V", 0, 8);
                composer.i0(reference);
                clearSearchRef = reference;
            }
            // The top bar is called with a change word of 0, so none of its arguments are passed
            // with change bits set.
            NotificationListTopBar.Content(b, title, subtitle, equal, landscapeWithMode, mode2, x, searchText, autoFilterEntitlement2, screenAction, onRefreshClick, onSearchClick, viewModelAction, purchaseAction, bulkFilterAction, contextAction, onSearchTextChange, viewAction,
                    (fw2) clearSearchRef, composer, 0);
        } else {
            composer.S();
        }
        CallbackHolder scopeUpdateScope = composer.s();
        if (scopeUpdateScope != null) {
            // Captures all twelve arguments and the original $changed for the restart holder.
            scopeUpdateScope.block = new NotificationListRestart(activityHost, screenState, itemsViewModel, adsViewModel, purchaseStore, viewModel, registerOfflineReceiver, onAction, onNavigate, onQueryChange, onBulkFilterClick, getExtractMetadata, $changed);
        }
    }

    /**
     * Passes i, the multiplier 31 and str to HashUtils.combine and returns its result unchanged.
     */
    public static int combineHash(String str, int i) {
        int result = HashUtils.combine(i, 31, str);
        return result;
    }

    /**
     * Builds a named record from a JSON object whose "name" member is required and whose "info"
     * member is optional; any failure yields null instead of an exception.
     */
    public static dramerex.jx2 parseNamedInfo(am3 jsonObject) {
        try {
            String name = jsonObject.D("name").t();
            name.getClass();
            gl3 member = jsonObject.D("info");
            // A missing "info" member gives a null first argument while the name is still kept.
            return new dramerex.jx2(member != null ? member.n() : null, name);
        } catch (Exception e) {
            // The error text recorded is the exception message, or its class name when the message
            // is null.
            List messages = ErrorCollector.record(e, e).messages;
            String message = e.getMessage();
            messages.add(message == null ? e.getClass().getName() : message);
            return null;
        }
    }

    /**
     * Returns rootDirectory/relativePath/fileName, creating the intermediate directory but not the
     * file itself; example: ("logs", "a.txt", root) gives root/logs/a.txt after root/logs is made
     * if absent.
     */
    public static File createNestedFile(String relativePath, String fileName, File rootDirectory) {
        File parent;
        // An empty or null path or file name returns null before anything touches the file system.
        if (TextUtils.isEmpty(relativePath) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        parent = null;
        if (!TextUtils.isEmpty(relativePath)) {
            parent = new File(rootDirectory, relativePath);
            // forceClear is false, so a plain file already at this path is left in place and no
            // directory is made.
            ensureDirectory(parent, false);
        }
        File file = new File(parent, fileName);
        return file;
    }

    /**
     * Makes file and any missing parents a directory; with forceClear, a non-directory at that
     * path is deleted first so mkdirs can run.
     */
    public static void ensureDirectory(File file, boolean forceClear) {
        if (forceClear && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        // Neither the delete nor the mkdirs result is returned to the caller.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Deletes file and, for a directory, its whole tree depth-first; a path that does not exist
     * counts as already deleted and returns true.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        boolean childrenDeleted = true;
        // listFiles returns null for a plain file, which skips straight to deleting the file
        // itself.
        if (children != null) {
            for (File child : children) {
                // The recursive call comes before the accumulated flag in the && chain, so a
                // failed child does not stop later children from being deleted.
                childrenDeleted = child != null && deleteRecursively(child) && childrenDeleted;
            }
        }
        // file.delete() runs first, so the parent is still tried even after a child failed; the
        // result is true only if both succeeded.
        return file.delete() && childrenDeleted;
    }

    /**
     * Writes bytes to file, replacing any content, and returns false only when an IOException is
     * thrown.
     */
    public static boolean writeBytesToFile(File file, byte[] bytes) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // From API level 34 the file is marked read-only after the stream is opened, so the
            // open itself is not blocked by that flag.
            if (Build.VERSION.SDK_INT >= 34) {
                file.setReadOnly();
            }
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (IOException e) {
            return false;
        } finally {
            // This runs on both paths, including when the constructor threw and fileOutputStream
            // is still null.
            IOUtils.a(fileOutputStream);
        }
        return true;
    }

    /**
     * Does nothing for a non-null reference; for null, hands errorMessage to
     * Preconditions2.throwNullPointer.
     */
    public static void requireNotNull(Object reference, String errorMessage) {
        if (reference != null) {
            return;
        }
        Preconditions2.throwNullPointer(errorMessage);
    }

    /**
     * An empty list returns at once; otherwise only the first element is read.
     */
    public static void assertFirstNonNull(List<? extends Object> argumentList) {
        Iterator<? extends Object> it = argumentList.iterator();
        if (!it.hasNext()) {
            return;
        }
        // A null first element throws NullPointerException here; a non-null one still goes on to
        // Failures.throwFailure.
        it.next().getClass();
        Failures.throwFailure();
    }

    /**
     * True when any annotation carries a LinkMarker and its range intersects the span from 0 to
     * the text length; a null annotation list gives false.
     */
    public static final boolean containsLinkAnnotation(AnnotatedText text) {
        int length = text.text.length();
        List annotations = text.annotations;
        if (annotations != null) {
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                ResultHolder range = (ResultHolder) annotations.get(i);
                // Only LinkMarker items count, so other annotation kinds over the same range are
                // ignored.
                if (range.item instanceof LinkMarker && RangeUtils.intersects(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hit-tests a point against path by intersecting it with a tiny square around the point and
     * checking whether the result is non-empty.
     */
    public static final boolean pointIntersectsPath(float x, float y, PathWrapper path) {
        // The square is 0.01 units wide; for the point (10, 20) it spans 9.995 to 10.005 and
        // 19.995 to 20.005.
        float xEpsilon = x - 0.005F;
        float yEpsilon = y - 0.005F;
        float xEpsilon2 = x + 0.005F;
        float yEpsilon2 = y + 0.005F;
        PathWrapper rectPath = PathPool.obtain();
        // A NaN coordinate makes every edge NaN, which is reported through
        // PathPool.throwIllegalArgument.
        if (Float.isNaN(xEpsilon) || Float.isNaN(yEpsilon) || Float.isNaN(xEpsilon2) || Float.isNaN(yEpsilon2)) {
            PathPool.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
        }
        RectF cachedRect = rectPath.rect;
        // The RectF is created on first use and then kept on the pooled wrapper, so later calls
        // reuse it.
        if (cachedRect == null) {
            cachedRect = new RectF();
            rectPath.rect = cachedRect;
        }
        cachedRect.set(xEpsilon, yEpsilon, xEpsilon2, yEpsilon2);
        Path rectPathInternal = rectPath.path;
        RectF rectF = rectPath.rect;
        rectF.getClass();
        rectPathInternal.addRect(rectF, Path.Direction.CCW);
        PathWrapper intersection = PathPool.obtain();
        // Combines path with the square using operation 1; the result goes into a second pooled
        // wrapper.
        intersection.combine(path, rectPath, 1);
        boolean empty = intersection.path.isEmpty();
        // Both pooled wrappers are recycled before returning; only the emptiness flag survives.
        intersection.recycle();
        rectPath.recycle();
        return !empty;
    }

    /**
     * Tests the point against an axis-aligned ellipse centred at (cx, cy) using the ellipse
     * equation, with the boundary counted as inside.
     */
    public static final boolean isInsideEllipse(float x, float y, float cx, float cy, long radii) {
        float dx = x - cx;
        float dy = y - cy;
        // Both radii are packed as float bits into one long: x in the high half, y in the low half.
        float rx = Float.intBitsToFloat((int) (radii >> 32));
        float ry = Float.intBitsToFloat((int) (radii & 4294967295L));
        // Example: centre (0, 0), radii (2, 1) and point (1, 0.5) give 0.25 + 0.25 = 0.5, so
        // inside; a zero radius with a non-zero offset gives infinity and a zero offset gives NaN,
        // both false.
        return dy * dy / (ry * ry) + dx * dx / (rx * rx) <= 1.0f;
    }

    /**
     * Encodes json with KeysetJsonReader.CHARSET and reads a NotificationRepository from those
     * bytes; only IOException is turned into a security failure.
     */
    public static NotificationRepository parseKeyset(String json) throws GeneralSecurityException {
        NotificationRepository notificationRepository;
        try {
            notificationRepository = NotificationRepository.read(new KeysetJsonReader(new ByteArrayInputStream(json.getBytes(KeysetJsonReader.CHARSET))));
        } catch (IOException e) {
            // The null assignment is reached only if throwSecurityFailure returns normally.
            Failures.throwSecurityFailure("Parse keyset failed");
            notificationRepository = null;
        }
        return notificationRepository;
    }

    /**
     * Builds a SplitRatioType from ratio after it passes RatioRangeCheck; the type's name is
     * "ratio:" followed by the float, for example "ratio:0.3".
     */
    public static SplitRatioType ratioSplitRule(float ratio) {
        Float fValueOf = ratio;
        BackupRestoreManager kind1 = BackupRestoreManager.KIND_1;
        CheckMode checkMode = CheckMode.STRICT;
        ValidSpecification validSpecification = new ValidSpecification(fValueOf, "al6", checkMode, kind1);
        CoreUtils coreUtils = validSpecification;
        hw2 rangeCheck = new RatioRangeCheck(ratio);
        Object value = validSpecification.value;
        // On a failed check the specification is swapped for a FailedSpecification that keeps the
        // value, tag, reporter and mode and adds the range message.
        if (!(Boolean) rangeCheck.invoke(value)) {
            BackupRestoreManager reporter = validSpecification.reporter;
            CheckMode checkMode2 = validSpecification.mode;
            String tag = validSpecification.tag;
            coreUtils = new FailedSpecification(value, tag, "Ratio must be in range (0.0, 1.0). Use SplitType.expandContainers() instead of 0 or 1.", reporter, checkMode2);
        }
        Object objV = coreUtils.compute();
        objV.getClass();
        float fFloatValue = ((Number) objV).floatValue();
        // The value comes from compute() on whichever specification is current, not from ratio
        // directly.
        return new SplitRatioType("ratio:" + fFloatValue, fFloatValue);
    }

    public static final List readForeignKeys(SqlStatement database) {
        // Column positions are looked up once by name before stepping, so each row read uses fixed
        // indexes.
        int idIndex = AnimationRunner.columnIndex(database, "id");
        int seq = AnimationRunner.columnIndex(database, "seq");
        int from = AnimationRunner.columnIndex(database, "from");
        int to = AnimationRunner.columnIndex(database, "to");
        MutableListBuilder listBuilder = ListUtils.newListBuilder();
        while (database.step()) {
            listBuilder.add(new ForeignKeyEntry((int) database.getLong(idIndex), (int) database.getLong(seq), database.getText(from), database.getText(to)));
        }
        return y11.H0(ListUtils.build(listBuilder));
    }

    public static final IndexInfo readIndexInfo(SupportDatabase connection, String index, boolean unique) {
        SqlStatement statement = connection.prepare("PRAGMA index_xinfo(`" + index + "`)");
        IndexInfo info = null;
        try {
            int seqnoIdx = AnimationRunner.columnIndex(statement, "seqno");
            int cidIdx = AnimationRunner.columnIndex(statement, "cid");
            int nameIdx = AnimationRunner.columnIndex(statement, "name");
            int descIdx = AnimationRunner.columnIndex(statement, "desc");
            // All four of seqno, cid, name and desc must be found; otherwise info stays null and
            // the statement is still closed.
            if (seqnoIdx != -1 && cidIdx != -1 && nameIdx != -1 && descIdx != -1) {
                LinkedHashMap columnsMap = new LinkedHashMap<>();
                LinkedHashMap ordersMap = new LinkedHashMap<>();
                while (statement.step()) {
                    // Negative column ids belong to key columns that are not part of the index.
                    if ((int) statement.getLong(cidIdx) < 0) {
                        continue;
                    }
                    int seqno = (int) statement.getLong(seqnoIdx);
                    String name = statement.getText(nameIdx);
                    // Any positive desc value means descending; 0 means ascending.
                    String order = statement.getLong(descIdx) > 0L ? "DESC" : "ASC";
                    columnsMap.put(seqno, name);
                    ordersMap.put(seqno, order);
                }
                // Rows are stored by seqno and then sorted by that key, so the output follows
                // index position; example: rows (seqno 1, "a", 0), (seqno 0, "b", 1) and a
                // negative-cid row give columns [b, a] and orders [DESC, ASC].
                Iterable sortedColumns = (Iterable) y11.I0(columnsMap.entrySet(), new EntryKeyComparator(5));
                ArrayList columnNames = new ArrayList<>(CollectionMapper.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List columns = y11.O0(columnNames);
                Iterable sortedOrders = (Iterable) y11.I0(ordersMap.entrySet(), new EntryKeyComparator(6));
                ArrayList orderNames = new ArrayList<>(CollectionMapper.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                List orders = y11.O0(orderNames);
                info = new IndexInfo(index, unique, columns, orders);
            }
        } catch (Throwable e) {
            // On any throwable the statement is closed with that throwable and then rethrown; the
            // normal path closes it with null.
            AdAudioController.closeFinally(statement, e);
            throw e;
        }
        AdAudioController.closeFinally(statement, null);
        return info;
    }

    /**
     * Maps a route to a ViewMode: "chronological" gives Notification, the four app-based routes
     * give App, and anything else gives null.
     */
    public static final ViewMode toGroupingMode(String mode) {
        // A null route throws NullPointerException here, which is why NotificationListScreen
        // checks mode before calling.
        mode.getClass();
        if (mode.equals("chronological")) {
            return ViewMode.Notification;
        }
        if (!mode.equals("app_flat") && !mode.equals("group") && !mode.equals("filter") && !mode.equals("title_filter")) {
            return null;
        }
        return ViewMode.App;
    }

    public static final ModelInstance getViewModel(ModelClass modelClass, ModelStoreOwner owner, ModelFactory factory, ni1 creationExtras, vx2 composer) {
        // When no factory is given, the owner's default factory is used if it provides one,
        // otherwise DefaultModelFactory.INSTANCE.
        if (factory == null) {
            if (owner instanceof DefaultFactoryOwner) {
                factory = ((DefaultFactoryOwner) owner).getDefaultFactory();
            } else {
                factory = DefaultModelFactory.INSTANCE;
            }
        }
        factory.getClass();
        creationExtras.getClass();
        ModelStore store = owner.getStore();
        store.getClass();
        ModelProvider viewModelProvider = new ModelProvider(store, factory, creationExtras);
        // The provider key is the fixed prefix plus the class's qualified name, so the same class
        // under the same store always maps to the same key.
        String key = modelClass.qualifiedName();
        if (key != null) {
            return viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));
        }
        // Local and anonymous classes have no qualified name and are rejected here instead of
        // being looked up.
        ErrorHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    public abstract SelectionBounds createNode();
}
