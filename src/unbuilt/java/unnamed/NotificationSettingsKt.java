package unnamed;

import android.content.Context;

import com.cylano.app.notification_organizer.R;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.chromium.net.ApiVersion;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and serves as a
 * holder for these functions.
 */
public abstract class NotificationSettingsKt {
    public static Context appContext;

    /**
     * Builds the notification list screen. It remembers local UI state, derives grouped products
     * from the reporter's flows, and launches effects keyed on focus, group layout and
     * subscription snapshot. It then renders the list with cached callbacks and formatted
     * timestamps. The composer must be the one driving the current composition, and the group and
     * slot calls below must run in the same order on every pass.
     */
    public static final void renderNotificationContent(
            final NotificationScreenState notificationUiState,
            ProgressReporter progressReporter,
            final PinnedStore pinnedItemsManager,
            ScreenConfig screenConfig,
            Function2 onItemClick,
            Function2 onTotalPriceClick,
            SuspendFunction3 onRefresh,
            Function0 onNavigateToSettings,
            Function0 onNavigateToHelp,
            Composer composer,
            int changed) {
        // Opens the group that endRestartGroup closes near the end of the method; every branch in
        // between keeps its nested groups balanced so this pair matches.
        composer.startRestartGroup(-1123885715);
        int flags = changed;
        // Each parameter owns three bits, starting at bit 3n+1 for parameter n. A changed instance
        // sets the upper value (4 shifted by 3n) and an unchanged one sets the lower value (2
        // shifted by 3n). For example, an unchanged onItemClick (parameter 4) ORs in 8192. The
        // bits OR onto whatever the caller passed in `changed`.
        flags |= composer.changedInstance(notificationUiState) ? 4 : 2;
        flags |= composer.changedInstance(progressReporter) ? 32 : 16;
        flags |= composer.changedInstance(pinnedItemsManager) ? 256 : 128;
        flags |= composer.changed(screenConfig) ? 2048 : 1024;
        flags |= composer.changedInstance(onItemClick) ? 16384 : 8192;
        flags |= composer.changedInstance(onTotalPriceClick) ? 131072 : 65536;
        flags |= composer.changedInstance(onRefresh) ? 1048576 : 524288;
        flags |= composer.changedInstance(onNavigateToSettings) ? 8388608 : 4194304;
        flags |= composer.changedInstance(onNavigateToHelp) ? 67108864 : 33554432;
        // The mask 0x2492493 selects bit 0 plus the "unchanged" bit of each of the nine slots, and
        // 38347922 is exactly those nine unchanged bits with bit 0 clear. The second argument is
        // therefore false only when every parameter reported unchanged and bit 0 is off.
        if (composer.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // Remembered values are positional. Each rememberedValue call reads the next slot, and
            // a slot holding the `empty` sentinel means first composition, so the value is created
            // and stored once. The blocks must stay in this order and must not be skipped
            // conditionally, or one block would read another's stored object.
            Object o = composer.rememberedValue();
            ComposeKey empty = ComposeRuntime.empty;
            if (o == empty) {
                o = AnimationScopeProvider.rememberScope(composer);
                composer.updateRememberedValue(o);
            }
            ScopeProvider2 coroutineScope = (ScopeProvider2) o;
            o = composer.rememberedValue();
            if (o == empty) {
                o = new ItemStateMap();
                composer.updateRememberedValue(o);
            }
            ItemStateMap itemMap = (ItemStateMap) o;
            o = composer.rememberedValue();
            if (o == empty) {
                // Three mutable states start as TRUE (expanded), FALSE (dismissed) and null (no
                // selected product). They are handed to the unread updater and the screen action
                // below, which can change them.
                o = AnimationRunner.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(o);
            }
            ValueSetter2 expandedSetter = (ValueSetter2) o;
            o = composer.rememberedValue();
            if (o == empty) {
                o = AnimationRunner.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(o);
            }
            ValueSetter2 dismissedSetter = (ValueSetter2) o;
            o = composer.rememberedValue();
            if (o == empty) {
                o = AnimationRunner.mutableStateOf(null);
                composer.updateRememberedValue(o);
            }
            ValueSetter2 selectedProductId = (ValueSetter2) o;
            o = composer.rememberedValue();
            Repository historyStore = (Repository) (o == empty ? IllegalStateHelper.rememberRepository(composer) : o);
            // The subscription state built from the reporter and pinned store later supplies the
            // snapshot id, entries, count, progress and loading flag.
            SubscriptionState subState = SubscriptionStates.rememberState(progressReporter, pinnedItemsManager, composer);
            // Flows are collected into state holders. The list flow supplies the product items,
            // the display-options flow supplies the grouping mode and search query, and the focus
            // flow supplies an optional focus id.
            ValueSetter2 setter = UiHelpersKt.collectAsState(progressReporter.listFlow, composer);
            List productsList = ((UiState) setter.getValue()).items;
            ValueFlow grouping = UiHelpersKt.collectAsState(progressReporter.displayOptionsFlow, composer);
            GroupingMode grouper = ((ViewState) grouping.getValue()).groupingMode;
            String query = ((ViewState) grouping.getValue()).query;
            ValueSetter2 pageHolder = UiHelpersKt.collectAsState(progressReporter.focusIdFlow, composer);
            // The non-short-circuit `|` makes every changed() comparison run on each pass instead
            // of stopping at the first true one. The grouping mode is compared by ordinal.
            boolean guard = composer.changed(productsList) | composer.changed(grouper.ordinal()) | composer.changed(query);
            Object val = composer.rememberedValue();
            if (guard || val == empty) {
                // The derived group list is rebuilt only when the items, grouping or query change.
                // DeferredAction also receives the shared item-state map and the history
                // repository; its result is read below as a List of ProductGroup.
                val = DerivedStates.derivedStateOf(
                        new DeferredAction(productsList, grouper, itemMap, historyStore, query));
                composer.updateRememberedValue(val);
            }
            ValueFlow groups = (ValueFlow) val;
            // The group key is whether the derived list is non-empty, so the remembered shape sits
            // in a different group when the list switches between empty and non-empty.
            composer.startMovableGroup(-2017297235, !((Collection) (List) groups.getValue()).isEmpty());
            NotchShape shape = ComposeDefaults2.rememberShape(composer);
            composer.end(false);
            // The action is recreated only when the context instance changes. The effect below is
            // keyed on the constant Unit.INSTANCE, so its key never changes between passes.
            boolean check = composer.changedInstance(context);
            val = composer.rememberedValue();
            if (check || val == empty) {
                val = new ActionCoroutine(context, null, 7);
                composer.updateRememberedValue(val);
            }
            AnimationScopeProvider.launchedEffect((Function2) val, composer, Unit.INSTANCE);
            // These five values are the keys of the unread-notifications effect: both keys from
            // the list state, the items, the grouping mode and the query.
            Object[] effectKeys = {
                    ((UiState) setter.getValue()).primaryKey,
                    ((UiState) setter.getValue()).secondaryKey,
                    productsList,
                    grouper,
                    query
            };
            // The updater object is rebuilt when the list state holder, items, grouping, query or
            // context change, so the launched effect always captures current values.
            boolean mask = composer.changed(setter) | composer.changedInstance(productsList)
                    | composer.changed(grouper.ordinal()) | composer.changed(query) | composer.changedInstance(context);
            Object hasFilter = composer.rememberedValue();
            if (mask || hasFilter == empty) {
                hasFilter = new UnreadNotificationsUpdater(
                        productsList,
                        grouper,
                        historyStore,
                        expandedSetter,
                        dismissedSetter,
                        context,
                        selectedProductId,
                        setter,
                        query,
                        null
                );
                composer.updateRememberedValue(hasFilter);
            }
            AnimationScopeProvider.launchedEffectKeys(effectKeys, (Function2) hasFilter, composer);
            Long focusId = (Long) pageHolder.getValue();
            // The focus effect is keyed on the current focus id (possibly null), and its job is
            // rebuilt when the focus holder or the screen state instance changes.
            check = composer.changed(pageHolder) | composer.changedInstance(notificationUiState);
            Object iter = composer.rememberedValue();
            if (check || iter == empty) {
                iter = new DelayedCollectJob(
                        pageHolder,
                        notificationUiState,
                        null,
                        0
                );
                composer.updateRememberedValue(iter);
            }
            AnimationScopeProvider.launchedEffect((Function2) iter, composer, focusId);
            // The two group-dependent effects run only when groups exist. Each branch uses its own
            // replace-group key, so the empty branch keeps a separate slot layout.
            if (!((Collection) (List) groups.getValue()).isEmpty()) {
                composer.startReplaceGroup(1890933691);
                Iterable product = (Iterable) (List) groups.getValue();
                // Each group becomes a "size:name" key; for example, a group of 3 variants named
                // Email gives "3:Email". The effect restarts when any group's size or name
                // changes.
                ArrayList groupKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(product, 10));
                for (ProductGroup detail : (Iterable<ProductGroup>) product) {
                    groupKeys.add(detail.size + ":" + detail.name);
                }
                guard = composer.changed(groups) | composer.changed(shape);
                val = composer.rememberedValue();
                if (guard || val == empty) {
                    val = new MultiStateSuspendLambda(
                            selectedProductId,
                            shape,
                            groups,
                            null,
                            5
                    );
                    composer.updateRememberedValue(val);
                }
                AnimationScopeProvider.launchedEffect((Function2) val, composer, groupKeys);
                CacheSnapshot snapshot = subState.snapshot;
                // The effect key is the snapshot id, or null when the subscription state has no
                // snapshot yet.
                Long ruleId = snapshot != null ? Long.valueOf(snapshot.id) : null;
                // The task is rebuilt when the subscription state, shape, groups or reporter
                // change. It also receives the item-state map shared with the group derivation.
                check = composer.changedInstance(subState) | composer.changed(shape) | composer.changed(groups)
                        | composer.changedInstance(progressReporter);
                Object task = composer.rememberedValue();
                if (check || task == empty) {
                    task = new ResumableTask(subState, shape, progressReporter, groups, itemMap, null);
                    composer.updateRememberedValue(task);
                }
                AnimationScopeProvider.launchedEffect((Function2) task, composer, ruleId);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1892711541);
                composer.end(false);
            }
            Iterable groupList = (Iterable) (List) groups.getValue();
            // Every variant of every group is flattened into (id, timestamp) pairs, in group
            // order. Comparing this list means the formatted-time map below is rebuilt whenever
            // any variant's id or timestamp changes, not only when the groups object does.
            ArrayList variantKeys = new ArrayList<>();
            for (ProductGroup group : (Iterable<ProductGroup>) groupList) {
                ArrayList variants = group.variants;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
                int size = variants.size();
                int index = 0;
                while (index < size) {
                    Object item = variants.get(index);
                    index++;
                    ProductVariant variant = (ProductVariant) item;
                    Integer id = variant.info.id;
                    Long timestamp = variant.info.timestamp;
                    destination.add(new IdValuePair(id, timestamp));
                }
                CollectionUtils.appendAll(destination, variantKeys);
            }
            guard = composer.changed(variantKeys) | composer.changed(context);
            val = composer.rememberedValue();
            if (guard || val == empty) {
                // Rebuilds a map from variant id to its timestamp formatted with the current
                // context, in variant order.
                Iterable product2 = (Iterable) (List) groups.getValue();
                ArrayList allVariants = new ArrayList<>();
                for (ProductGroup group : (Iterable<ProductGroup>) product2) {
                    CollectionUtils.appendAll(group.variants, allVariants);
                }
                // The map capacity comes from the variant count and is raised to at least 16.
                int capacity = MapCapacityKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allVariants, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map detailMap = new LinkedHashMap<>(capacity);
                int size = allVariants.size();
                int index = 0;
                while (index < size) {
                    Object item = allVariants.get(index);
                    index++;
                    ProductVariant variant = (ProductVariant) item;
                    // With LinkedHashMap, a duplicate variant id keeps its first insertion
                    // position but takes the timestamp text of the last variant with that id.
                    detailMap.put(variant.info.id, ValueFormatter.format(context, variant.info.timestamp));
                }
                composer.updateRememberedValue(detailMap);
                val = detailMap;
            }
            Map lineItems = (Map) val;
            List list2 = (List) groups.getValue();
            // Unboxing reads the expanded flag, which starts as TRUE from the remembered state
            // above.
            boolean checked = (Boolean) expandedSetter.getValue();
            List entries = subState.entries;
            int count = subState.count;
            float progress = subState.progress;
            boolean loading = subState.loading;
            // The `(flags & 0x1c00000) == 8388608` test is true when onNavigateToSettings (slot 7)
            // reported changed, and the 0xe000000/67108864 test does the same for onNavigateToHelp
            // (slot 8). Either change rebuilds the screen action, as does a change in groups,
            // shape, scope, subscription state, reporter or context.
            boolean tag = (flags & 0x1c00000) == 8388608 | composer.changed(groups) | composer.changed(shape)
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(subState)
                    | composer.changedInstance(progressReporter) | composer.changedInstance(context)
                    | (flags & 0xe000000) == 67108864;
            Object callback = composer.rememberedValue();
            if (tag || callback == empty) {
                callback = new ScreenEffectAction(
                        onNavigateToSettings,
                        shape,
                        selectedProductId,
                        coroutineScope,
                        groups,
                        progressReporter,
                        context,
                        onNavigateToHelp,
                        subState,
                        itemMap
                );
                composer.updateRememberedValue(callback);
            }
            Function2 screenAction = (Function2) callback;
            // The click action is rebuilt when the context, reporter or total-price callback
            // changes.
            check = composer.changedInstance(context) | composer.changedInstance(progressReporter)
                    | composer.changedInstance(onTotalPriceClick);
            val = composer.rememberedValue();
            if (check || val == empty) {
                val = new ItemClickAction(
                        context,
                        progressReporter,
                        onTotalPriceClick,
                        null,
                        0
                );
                composer.updateRememberedValue(val);
            }
            // The flag words are remapped to the renderer's argument positions. `flags << 15 &
            // 0xe000000` moves screenConfig's slot (bits 10-12) to slot 8, where screenConfig is
            // the ninth argument. In the second word, onItemClick's bits 13-15 move to slot 1 and
            // onRefresh's bits 19-21 move to slot 2, matching arguments 11 and 12.
            ItemListRenderer.render(
                    list2,
                    checked,
                    shape,
                    entries,
                    lineItems,
                    count,
                    progress,
                    loading,
                    screenConfig,
                    screenAction,
                    (Function2) val,
                    onItemClick,
                    onRefresh,
                    composer,
                    flags << 15 & 0xe000000,
                    flags >> 9 & 0x70 | flags >> 12 & 0x380
            );
        } else {
            // When nothing changed, the previous output of this group is kept without running the
            // body.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be re-run on its own. The restarter captures every
        // argument and the caller's original `changed`, not the computed flags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ContentRestarter(notificationUiState, progressReporter, pinnedItemsManager,
                    screenConfig, onItemClick, onTotalPriceClick, onRefresh, onNavigateToSettings, onNavigateToHelp,
                    changed, 4);
        }
    }

    /**
     * Emits one layout node with the default measure policy and the given modifier. The node is
     * created when the composer is inserting and reused otherwise. Measure policy, local map,
     * initialization, modifier and key hash are then applied in that order, and end(true) closes
     * the node.
     */
    public static final void rememberRootGroup(Composer composer, Modifier self) {
        ModifierChain measurePolicy = ModifierChain.DEFAULT;
        // Long.hashCode folds the 64-bit composite key into an int as (int)(v ^ (v >>> 32)).
        int identity = Long.hashCode(composer.compositeKeyHash);
        Modifier modifier = ModifierFactory.resolveModifier(composer, self);
        LocalsMap updater = composer.currentCompositionLocalMap();
        ComposeDefaults.Applier.getClass();
        ThemeKey apply = ComposeKeys.constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(apply);
        } else {
            composer.useNode();
        }
        ComposerHelper.update(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
        ComposerHelper.update(ComposeKeys.setLocalMap, composer, updater);
        ComposerHelper.initialize(ComposeKeys.initNode, composer);
        ComposerHelper.update(ComposeKeys.setModifier, composer, modifier);
        Integer keyHash = identity;
        ComposerHelper.update(ComposeKeys.setKeyHash, composer, keyHash);
        composer.end(true);
    }

    public static final void SwitchRow(
            ProductsFilter scope,
            boolean checked,
            Function2 onCheckedChange,
            Function1 onSettingsClick,
            Composer composer,
            int changed
    ) {
        // Calling getClass on a null argument throws NullPointerException, so these lines reject
        // null before any group is opened.
        scope.getClass();
        onCheckedChange.getClass();
        onSettingsClick.getClass();
        composer.startRestartGroup(-705259520);
        int flags = changed;
        // A slot is computed only when the caller left its bits zero; otherwise the caller's
        // changed/unchanged information for that parameter is kept.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changedInstance(scope) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onSettingsClick) ? 2048 : 1024;
        }
        // The mask 0x493 covers bit 0 and the unchanged bit of the four slots, and 1170 (0x492) is
        // those four bits with bit 0 clear, so the body is skipped only when all four are
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // The scope flow is collected with Boolean.FALSE as the starting value. `flags & 14`
            // forwards scope's slot and 48 fills slot 1 for that literal.
            Boolean checkedLocal =
                    (Boolean) UiHelpersKt.collectAsStateWithInitial(
                            scope,
                            Boolean.FALSE,
                            composer,
                            flags & 14 | 48
                    ).getValue();
            // `flags & 8176` (bits 4-12) forwards the slots of checked, onCheckedChange and
            // onSettingsClick, which are arguments 1-3 here too. Slot 0 is left out because
            // checkedLocal is a freshly read value.
            ToggleRowKt.renderToggle(
                    checkedLocal,
                    checked,
                    onCheckedChange,
                    onSettingsClick,
                    composer,
                    flags & 8176
            );
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SwitchRowRestarter(scope, checked, onCheckedChange, onSettingsClick, changed, 2);
        }
    }

    /**
     * Always shows the reset-tutorial preference row, and additionally a confirmation dialog while
     * `visible` is true. Clicking the row calls onResetClick; the dialog calls onDismiss or
     * onConfirmReset.
     */
    public static final void ResetTutorialDialog(
            boolean visible,
            Function0 onResetClick,
            Function0 onDismiss,
            Function0 onConfirmReset,
            Composer composer,
            int changed
    ) {
        onResetClick.getClass();
        onDismiss.getClass();
        onConfirmReset.getClass();
        composer.startRestartGroup(-1835774408);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(visible) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onResetClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onConfirmReset) ? 2048 : 1024;
        }
        if (!composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            String title =
                    ResourceHelper.stringResource(R.string.tutorial_title_reset, composer);
            String message =
                    ResourceHelper.stringResource(R.string.tutorial_summary_reset, composer);
            // `flags << 12 & 458752` moves onResetClick's slot (bits 4-6) to bits 16-18, the slot
            // of the sixth argument where onResetClick is passed. 12582912 sets fixed bits in the
            // slot of the literal `true` argument.
            DialogHelper.preferenceItem(
                    title, null, message, false, false, onResetClick, 0L, true, null, null, composer,
                    flags << 12 & 458752 | 12582912, 858
            );
            // Both branches open a replace group with distinct keys, so toggling visibility swaps
            // the dialog's slots in or out without disturbing the row above.
            if (visible) {
                composer.startReplaceGroup(-1736386228);
                String title2 =
                        ResourceHelper.stringResource(R.string.tutorial_title_reset, composer);
                String message2 =
                        ResourceHelper.stringResource(R.string.dialog_message_reset_tutorial_confirm, composer);
                // `flags & 8064` (bits 7-12) forwards the slots of onDismiss and onConfirmReset,
                // which are also the third and fourth arguments of confirmDialog.
                ComposeSupport.confirmDialog(title2, message2, onDismiss, onConfirmReset, composer, flags & 8064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1736080630);
                composer.end(false);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ResetTutorialRestarter(visible, onResetClick, onDismiss, onConfirmReset, changed, 1);
        }
    }

    /**
     * Validates the non-null callbacks and wraps onStateChange into a remembered ScreenConfig. It
     * then renders the same screen as renderNotificationContent with that config in slot 3;
     * pinnedItemsManager is forwarded without the getClass check.
     */
    public static final void renderNotificationContentWithState(
            NotificationScreenState notificationUiState,
            ProgressReporter progressReporter,
            PinnedStore pinnedItemsManager,
            Function1 onStateChange,
            Function2 onItemClick,
            Function2 onTotalPriceClick,
            SuspendFunction3 onRefresh,
            Function0 onNavigateToSettings,
            Function0 onNavigateToHelp,
            Composer composer,
            int changed
    ) {
        notificationUiState.getClass();
        progressReporter.getClass();
        onStateChange.getClass();
        onItemClick.getClass();
        onTotalPriceClick.getClass();
        onRefresh.getClass();
        onNavigateToSettings.getClass();
        onNavigateToHelp.getClass();
        composer.startRestartGroup(738613662);
        int flags = changed;
        flags |= composer.changedInstance(notificationUiState) ? 4 : 2;
        flags |= composer.changedInstance(progressReporter) ? 32 : 16;
        flags |= composer.changedInstance(pinnedItemsManager) ? 256 : 128;
        flags |= composer.changedInstance(onStateChange) ? 2048 : 1024;
        flags |= composer.changedInstance(onItemClick) ? 16384 : 8192;
        flags |= composer.changedInstance(onTotalPriceClick) ? 131072 : 65536;
        flags |= composer.changedInstance(onRefresh) ? 1048576 : 524288;
        flags |= composer.changedInstance(onNavigateToSettings) ? 8388608 : 4194304;
        flags |= composer.changedInstance(onNavigateToHelp) ? 67108864 : 33554432;
        if (composer.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922)) {
            // `flags >> 9 & 14` moves onStateChange's slot (bits 10-12) into slot 0, its position
            // in this call.
            ScreenConfig currentState =
                    ConfigHelper.rememberUpdatedState(onStateChange, composer, flags >> 9 & 14);
            NotificationSettingsKt.renderNotificationContent(
                    notificationUiState,
                    progressReporter,
                    pinnedItemsManager,
                    currentState,
                    onItemClick,
                    onTotalPriceClick,
                    onRefresh,
                    onNavigateToSettings,
                    onNavigateToHelp,
                    composer,
                    flags & 0xfffe3fe
            );
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ContentRestarter(notificationUiState, progressReporter, pinnedItemsManager,
                    onStateChange, onItemClick, onTotalPriceClick, onRefresh, onNavigateToSettings, onNavigateToHelp,
                    changed, 3);
        }
    }

    /**
     * Shows a title alone when the summary is blank and the row is not enabled. Otherwise it shows
     * a column with the title above a summary in the theme's secondary style. Only the first text
     * uses the modifier directly in the short form, while in the column form the modifier goes to
     * the column node.
     */
    public static final void TitleSummaryRow(
            String title,
            String summary,
            boolean isEnabled,
            Modifier modifier,
            Composer composer,
            int changed,
            int changed1
    ) {
        composer.startRestartGroup(513623983);
        int flags = changed;
        flags |= composer.changed(title) ? 4 : 2;
        flags |= composer.changed(summary) ? 32 : 16;
        flags |= composer.changed(isEnabled) ? 256 : 128;
        Modifier modifier2 = modifier;
        // Bit 3 of changed1 means the caller omitted the modifier. Its slot is then marked with
        // 0xc00 instead of being compared, and the empty modifier is used inside the body.
        boolean useDefaultModifier = (changed1 & 8) != 0;
        if (useDefaultModifier) {
            flags |= 0xc00;
        } else {
            flags |= composer.changed(modifier2) ? 2048 : 1024;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            if (useDefaultModifier) {
                modifier2 = ModifierCompanion.EMPTY;
            }
            // For example, an empty summary with isEnabled true still takes the column branch,
            // with a placeholder second line.
            if (StringUtils.isBlank(summary) && !isEnabled) {
                composer.startReplaceGroup(-1595767646);
                // `flags & 14 | flags >> 6 & 112` forwards the title's slot and moves the
                // modifier's slot (bits 10-12) to slot 1, the text call's modifier argument.
                NoInterruptAPIs.text(
                        title,
                        modifier2,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        flags & 14 | flags >> 6 & 112,
                        24960,
                        241660
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1596193555);
                ColumnPolicy columnMeasurePolicy =
                        ColumnLayouts.columnMeasurePolicy(
                                Arrangements.top,
                                Alignments.start,
                                composer,
                                0
                        );
                // Sets up a column node the same way rememberRootGroup does, but with a
                // top-arranged, start-aligned measure policy and the key hash applied before
                // initialization.
                int compositeKey = Long.hashCode(composer.compositeKeyHash);
                LocalsMap currentCompositionLocalScope =
                        composer.currentCompositionLocalMap();
                Modifier combinedModifier = ModifierFactory.resolveModifier(composer,
                        modifier2);
                ComposeDefaults.Applier.getClass();
                ThemeKey function0 = ComposeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                ComposerHelper.update(ComposeKeys.setMeasurePolicy, composer, columnMeasurePolicy);
                ComposerHelper.update(ComposeKeys.setLocalMap, composer, currentCompositionLocalScope);
                Integer keyHash = compositeKey;
                ComposerHelper.update(ComposeKeys.setKeyHash, composer, keyHash);
                ComposerHelper.initialize(ComposeKeys.initNode, composer);
                ComposerHelper.update(ComposeKeys.setModifier, composer, combinedModifier);
                NoInterruptAPIs.text(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        flags & 14,
                        24960,
                        241662
                );
                // A blank summary is replaced by a non-breaking space so the row keeps its height
                NoInterruptAPIs.text(
                        StringUtils.isBlank(summary) ? "\u00a0" : summary,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        ((TypographyScheme) composer.consume(StringResourcesKt.LocalTypography)).secondaryStyle,
                        composer,
                        0,
                        24960,
                        110590
                );
                // end(true) closes the column node and end(false) closes the replace group opened
                // for this branch.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter stores modifier2, which is the empty modifier whenever the default was
            // used and the body ran.
            restartScope.updateBlock = new TitleSummaryRestarter(title, summary, isEnabled, modifier2, changed, changed1);
        }
    }

    /**
     * Reads two integer prerequisite codes and a boolean flag from the JSON object into a config.
     * Codes map as 0 to UNDEFINED, 1 to CLICK and 2 to NOTIFICATION_CLICK, and any other value
     * falls back to UNDEFINED; for example, impression 2 and click 7 give NOTIFICATION_CLICK and
     * UNDEFINED. Missing keys are read with defaults 0 and false.
     */
    public static dramerex.a12 parseImpressionFlowConfig(JsonObject jsonObject) {
        try {
            PrerequisiteCompanion companion = dramerex.z02.a;
            int impressionValue = dramerex.ii1.a(jsonObject, "impression_prerequisite", 0);
            companion.getClass();
            dramerex.z02 impressionFlow = impressionValue != 0
                    ? impressionValue != 1
                    ? impressionValue != 2 ? dramerex.z02.UNDEFINED : dramerex.z02.NOTIFICATION_CLICK
                    : dramerex.z02.CLICK
                    : dramerex.z02.UNDEFINED;
            int clickValue = dramerex.ii1.a(jsonObject, "click_prerequisite", 0);
            dramerex.z02 clickFlow = clickValue != 0
                    ? clickValue != 1
                    ? clickValue != 2 ? dramerex.z02.UNDEFINED : dramerex.z02.NOTIFICATION_CLICK
                    : dramerex.z02.CLICK
                    : dramerex.z02.UNDEFINED;
            boolean notificationFlowEnabled = dramerex.ii1.a(jsonObject, "notification_flow_enabled", false);
            return new dramerex.a12(impressionFlow, clickFlow, notificationFlowEnabled);
        } catch (Exception e) {
            // Any exception is reported, its message, or its class name when the message is null,
            // is appended to the report's message list, and the method returns null instead of
            // throwing.
            List messages = ErrorReporter.report(e, e).messages;
            String message = e.getMessage();
            messages.add(message == null ? e.getClass().getName() : message);
            return null;
        }
    }

    /**
     * Follows chains of inline descriptors down to their first element. For example, an inline
     * wrapper around another inline wrapper around Int yields Int's descriptor. A contextual
     * descriptor is returned as is after capturedKClass is called on it.
     */
    public static final SerialDescriptor unwrapInlineDescriptor(SerialDescriptor serialDescriptor, SerializersModule serializersModule) {
        serialDescriptor.getClass();
        serializersModule.getClass();
        if (Intrinsics.areEqual(serialDescriptor.getKind(), ContextualKind.INSTANCE)) {
            ListUtils.capturedKClass(serialDescriptor);
            return serialDescriptor;
        }
        if (serialDescriptor.isInline()) {
            return NotificationSettingsKt.unwrapInlineDescriptor(serialDescriptor.getElementDescriptor(0), serializersModule);
        }
        return serialDescriptor;
    }

    /**
     * Returns normally when the actual class has no serial name equal to the discriminator.
     * Otherwise it throws SerializationException naming the class and the discriminator. The
     * wording differs in ALL_JSON_OBJECTS mode when the base and actual serial names match.
     */
    public static final void validateDiscriminatorConflict(
            JsonFormat jsonFormat,
            KSerializer polymorphicSerializer,
            KSerializer actualSerializer,
            String classDiscriminator
    ) {
        SerialDescriptor descriptor = actualSerializer.getDescriptor();
        descriptor.getClass();
        jsonFormat.getClass();
        ElementLookupKt.validateDescriptor(jsonFormat, descriptor);
        if (!JsonNamesKt.cachedSerialNames(descriptor).contains(classDiscriminator)) {
            return;
        }
        String baseName = polymorphicSerializer.getDescriptor().getSerialName();
        String descriptorName = actualSerializer.getDescriptor().getSerialName();
        String str = jsonFormat.configuration.classDiscriminatorMode == ClassDiscriminatorMode.ALL_JSON_OBJECTS
                && Intrinsics.areEqual(baseName, descriptorName)
                ? "in ALL_JSON_OBJECTS class discriminator mode"
                : StringFormatter.concat('\'', "as base class '", baseName);
        StringBuilder charSequenceStr = new StringBuilder();
        charSequenceStr.append("Class '");
        charSequenceStr.append(descriptorName);
        charSequenceStr.append("' cannot be serialized ");
        charSequenceStr.append(str);
        charSequenceStr.append(" because it has property name that conflicts with JSON class discriminator '");
        charSequenceStr.append(classDiscriminator);
        charSequenceStr.append("'.");
        String sequence = charSequenceStr.toString();
        throw new SerializationException(
                sequence,
                "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation."
        );
    }

    /**
     * Rejects actual serializers whose kind is enum, primitive or polymorphic by calling
     * Errors.fail with a matching message. Any other kind returns without a call.
     */
    public static final void checkPolymorphicSerializer(SerialKind kind) {
        kind.getClass();
        if (kind instanceof EnumKind) {
            Errors.fail("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
            return;
        }
        if (kind instanceof PrimitiveKind) {
            Errors.fail("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
            return;
        }
        if (!(kind instanceof PolymorphicKind)) {
            return;
        }
        Errors.fail("Actual serializer for polymorphic cannot be polymorphic itself");
    }

    /**
     * The first JsonClassDiscriminator annotation on the descriptor wins. With none present, the
     * format's configured discriminator is used.
     */
    public static final String findClassDiscriminator(JsonFormat jsonFormat, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        jsonFormat.getClass();
        for (Annotation annotation : (List<Annotation>) serialDescriptor.getAnnotations()) {
            if (annotation instanceof JsonClassDiscriminator) {
                return ((JsonClassDiscriminator) annotation).discriminator();
            }
        }
        return jsonFormat.configuration.classDiscriminator;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * The leading number of the Cronet version string is taken as the major version; for example,
     * "58.0.1" gives 58, which selects getApiLevel, while 59 or above selects
     * getMaximumAvailableApiLevel. A non-numeric major part makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static int getApiLevelCompat() {
        if (Integer.parseInt(ApiVersion.getCronetVersion().split("\\.")[0]) < 59) {
            return ApiVersion.getApiLevel();
        }
        return ApiVersion.getMaximumAvailableApiLevel();
    }

    /**
     * Always throws IllegalArgumentException with the key quoted in the message; it never returns.
     */
    public static final void throwMissingSavedState(String key) {
        String message = new StringBuilder()
                .append("No valid saved state was found for the key '")
                .append(key)
                .append("'. It may be missing, null, or not of the expected type. ")
                .append("This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
                .toString();
        throw new IllegalArgumentException(message);
    }

    public static TableInfo readTableInfo(SupportDatabase connection, String tableName) {
        connection.getClass();
        SqlStatement columnsStmt = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map columnsMap;
        try {
            // A table with no rows from table_info, such as a nonexistent table, gets the empty
            // column map.
            if (!columnsStmt.step()) {
                columnsMap = Maps.EMPTY;
            } else {
                int nameIndex = AnimationRunner.columnIndexOf(columnsStmt, "name");
                int typeIndex = AnimationRunner.columnIndexOf(columnsStmt, "type");
                int notNullIndex = AnimationRunner.columnIndexOf(columnsStmt, "notnull");
                int pkIndex = AnimationRunner.columnIndexOf(columnsStmt, "pk");
                int defaultValueIndex = AnimationRunner.columnIndexOf(columnsStmt, "dflt_value");
                LinkedHashMapBuilder columns = new LinkedHashMapBuilder();
                do {
                    String name = columnsStmt.getText(nameIndex);
                    String type = columnsStmt.getText(typeIndex);
                    // notnull is stored as an integer, so any non-zero value means NOT NULL. pk is
                    // the column's 1-based position in the primary key, or 0 when it is not part
                    // of it.
                    boolean notNull = columnsStmt.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) columnsStmt.getLong(pkIndex);
                    String defaultValue = columnsStmt.isNull(defaultValueIndex) ? null : columnsStmt.getText(defaultValueIndex);
                    columns.put(name, new ColumnInfo(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                } while (columnsStmt.step());
                columnsMap = columns.build();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(columnsStmt, th);
            }
        }
        Closeables.closeFinally(columnsStmt, null);
        SqlStatement fkStmt = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        ForeignKeySet foreignKeys;
        try {
            int fkIdIndex = AnimationRunner.columnIndexOf(fkStmt, "id");
            int seqIndex = AnimationRunner.columnIndexOf(fkStmt, "seq");
            int tableIndex = AnimationRunner.columnIndexOf(fkStmt, "table");
            int onDeleteIndex = AnimationRunner.columnIndexOf(fkStmt, "on_delete");
            int onUpdateIndex = AnimationRunner.columnIndexOf(fkStmt, "on_update");
            // All foreign-key column rows are read first, then the statement is reset so the loop
            // can step through the same rows again from the start.
            List fkColumnList = CursorUtil.readForeignKeyColumns(fkStmt);
            fkStmt.reset();
            ForeignKeySet fkSet = new ForeignKeySet();
            while (fkStmt.step()) {
                // Only the row with seq 0 starts a key, so each foreign-key id yields one
                // ForeignKey. For example, a composite key id 0 with seq 0 and 1 becomes one key
                // whose from and to lists hold two columns each, in the order
                // readForeignKeyColumns returned them.
                if (fkStmt.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) fkStmt.getLong(fkIdIndex);
                ArrayList columnNames = new ArrayList<>();
                ArrayList referenceColumnNames = new ArrayList<>();
                ArrayList fkColumns = new ArrayList<>();
                for (Object next : (Iterable) fkColumnList) {
                    if (((ForeignKeyColumn) next).id == id) {
                        fkColumns.add(next);
                    }
                }
                int size = fkColumns.size();
                int i = 0;
                while (i < size) {
                    Object item = fkColumns.get(i);
                    i++;
                    ForeignKeyColumn column = (ForeignKeyColumn) item;
                    columnNames.add(column.from);
                    referenceColumnNames.add(column.to);
                }
                fkSet.add(new ForeignKey(fkStmt.getText(tableIndex), fkStmt.getText(onDeleteIndex),
                        fkStmt.getText(onUpdateIndex), columnNames, referenceColumnNames));
            }
            foreignKeys = SetsKt.build(fkSet);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(fkStmt, th);
            }
        }
        Closeables.closeFinally(fkStmt, null);
        SqlStatement stmt0 = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        ForeignKeySet indices;
        try {
            // Indices stay null when the columns are missing or an index cannot be read
            readIndices: {
                int nameIndex = AnimationRunner.columnIndexOf(stmt0, "name");
                int originIndex = AnimationRunner.columnIndexOf(stmt0, "origin");
                int uniqueIndex = AnimationRunner.columnIndexOf(stmt0, "unique");
                // Without name, origin or unique columns the index set is null rather than empty.
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    indices = null;
                    break readIndices;
                }
                ForeignKeySet indexSet = new ForeignKeySet();
                while (stmt0.step()) {
                    // Only indexes with origin "c", which SQLite uses for indexes made by CREATE
                    // INDEX, are read; those backing UNIQUE or PRIMARY KEY constraints are
                    // skipped.
                    if (!"c".equals(stmt0.getText(originIndex))) {
                        continue;
                    }
                    IndexInfo indexInfo = CursorUtil.readIndex(connection, stmt0.getText(nameIndex),
                            stmt0.getLong(uniqueIndex) == 1L);
                    // One unreadable index makes the whole index set null, not just that entry.
                    if (indexInfo == null) {
                        indices = null;
                        break readIndices;
                    }
                    indexSet.add(indexInfo);
                }
                indices = SetsKt.build(indexSet);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(stmt0, th);
            }
        }
        Closeables.closeFinally(stmt0, null);
        return new TableInfo(tableName, columnsMap, foreignKeys, indices);
    }

    /**
     * Wraps the provider's data flow in a TransformedFlow configured with FlowTransform(3, null,
     * 1).
     */
    public static final TransformedFlow createDataState(DataProvider provider) {
        provider.getClass();
        ProductsFilter dataFlow = provider.getData();
        FlowTransform stateInFlow = new FlowTransform(3, null, 1);
        return new TransformedFlow(dataFlow, stateInFlow, 1);
    }

    /**
     * Chooses how a descriptor's content is written: polymorphic kinds as POLY_OBJ, lists as LIST,
     * and anything not a list or map as OBJ. Maps with a primitive or enum key (after unwrapping
     * inline keys) become MAP. Maps with structured keys become LIST when allowStructuredMapKeys
     * is set and throw otherwise; for example, a map keyed by a data class with that option off
     * throws invalidKeyKind.
     */
    public static final ContentKind getSerialKind(JsonFormat jsonFormat, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        SerialKind kind = serialDescriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return ContentKind.POLY_OBJ;
        }
        boolean isList = Intrinsics.areEqual(kind, Kinds.LIST_KIND);
        ContentKind listKind = ContentKind.LIST;
        if (isList) {
            return listKind;
        }
        if (Intrinsics.areEqual(kind, Kinds.MAP_KIND)) {
            SerialDescriptor key = unwrapInlineDescriptor(serialDescriptor.getElementDescriptor(0), jsonFormat.serializersModule);
            SerialKind desc2 = key.getKind();
            if (!(desc2 instanceof PrimitiveKind) && !Intrinsics.areEqual(desc2, EnumKind.INSTANCE)) {
                if (!jsonFormat.configuration.allowStructuredMapKeys) {
                    throw JsonExceptions.invalidKeyKind(key);
                }
                return listKind;
            }
            return ContentKind.MAP;
        }
        return ContentKind.OBJ;
    }

    /**
     * Always throws. The message names the serial name and the Kotlin simple name of the element's
     * runtime class, for example JsonArray.
     */
    public static final void throwPolymorphicSerializationError(JsonElement jsonElement, String serialName) {
        jsonElement.getClass();
        String classSimpleName = new StringBuilder()
                .append("Class with serial name ")
                .append(serialName)
                .append(" cannot be serialized polymorphically because it is represented as ")
                .append(Reflection.kotlinClass(jsonElement.getClass()).simpleName())
                .append(".")
                .toString();
        throw new SerializationException(
                classSimpleName,
                "Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it."
        );
    }

    /**
     * Builds one group from the variants stored under groupName, using an empty list when the name
     * is absent. Each variant's state is taken from the shared states map, or a new ProductState
     * is created and stored there, so the map is mutated and later calls see the same state
     * objects. For example, two variants with no stored state add two entries. The group size is
     * the variant count.
     */
    public static final ProductGroup buildFieldInfo(LinkedHashMap variants, String groupName, Map states) {
        List variantList = (List) variants.get(groupName);
        if (variantList == null) {
            variantList = Lists.EMPTY;
        }
        Iterable accumulator = (Iterable) variantList;
        ArrayList productStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accumulator, 10));
        for (VariantInfo variant : (Iterable<VariantInfo>) accumulator) {
            Integer fieldId = variant.id;
            Object state = states.get(fieldId);
            if (state == null) {
                state = new ProductState();
                states.put(fieldId, state);
            }
            ProductState productState = (ProductState) state;
            boolean focused = ((Boolean) productState.focusedState.getValue()).booleanValue();
            long feedbackMode = ((Number) productState.modeState.getValue()).longValue();
            productStates.add(new ProductVariant(variant, focused, feedbackMode));
        }
        return new ProductGroup(variantList.size(), groupName, productStates);
    }

    // Moves bits between neighbouring positions inside each 3-bit group of a packed flags value
    public static final int interleaveBits(int input) {
        // Only the two upper bits of each 3-bit group change: the new lower bit is their OR and
        // the new upper bit is their AND, while bits at positions divisible by 3 and bit 31 are
        // kept. For example, 4 becomes 2, 2 stays 2, 6 stays 6 and 0 stays 0.
        int middleBits = 0x12492492 & input;
        int highBits = 0x24924924 & input;
        return input & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits;
    }

    /**
     * Returns value + 1 when value is between 0 and 5; for example, 3 returns 4. Any other value,
     * such as -1 or 9, returns 1.
     */
    public static int findMatchingLevel(int value) {
        int[] levels = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int level = levels[i];
            int ordinal = level - 1;
            if (level == 0) {
                throw null;
            }
            if (ordinal == value) {
                return level;
            }
        }
        return 1;
    }
}
