/*
 * Packs three captured objects and a branch number into one two-argument callback. A Composer
 * invokes it with its change flags, and each branch casts the captures to the types its target
 * composable expects, then returns Unit.EmptyStateIcon. Most branches forward straight to a
 * composable and pass flags built by interleaveBits. Branches 4, 6, 9 and 10 read the flags
 * themselves and skip when the composer allows. Otherwise they build bound setter or click
 * objects, cache them in composer slots, and then call their section. The branch must agree with
 * the capture types given at construction, or invoke throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class OverlayBranchFunction implements Function2 {
    /**
     * Selects the case in invoke. Values 0 to 10 each have a case, and any other value falls
     * through to the label section.
     */
    public final int branch;
    /**
     * The three captures are typed only as Object. Each branch casts them, so their real types
     * must match what the chosen branch expects.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores the captures in the order given, with the branch as the last argument.
     */
    public OverlayBranchFunction(Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Behaves like the other constructor. The fourth argument is not stored, so only the last
     * argument picks the branch.
     */
    public OverlayBranchFunction(Object first, Object second, Object third, int unused, int branch) {
        this.branch = branch;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * firstValue is the Composer and secondValue an Integer of change flags. Every case returns
     * the same Unit value, so the caller gets no result from it.
     */
    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        int branch = this.branch;
        // A slot holds this marker before anything has been remembered there. A slot equal to it
        // means the cached object must be built now.
        ComposeKey composeKey = ComposeRuntime.EmptyStateIcon;
        // This is always false, so the ternary in case 10 reduces to the plain comparison.
        boolean noChange = false;
        Unit unit = Unit.EmptyStateIcon;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (branch) {
            case 0:
                RefreshConfig refreshConfig = (RefreshConfig) first;
                ModifierChain modifierChain = (ModifierChain) second;
                SuspendFunction3 refreshAction = (SuspendFunction3) third;
                // In the forwarding cases the Integer is cast and getClass is called, which throws
                // on a null or non-Integer value. Its number is never read, and the callee
                // receives interleaveBits(1) instead.
                Composer composer = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                DeviceUtils.refreshSection(refreshConfig, modifierChain, refreshAction, composer, NotificationSettingsKt.interleaveBits(1));
                return unit;
            case 1:
                ComposeScope composeScope = (ComposeScope) first;
                Function2 content = (Function2) second;
                Function1 onChange = (Function1) third;
                Composer composer2 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                StringResourcesKt.settingsGroup(composeScope, content, onChange, composer2, NotificationSettingsKt.interleaveBits(1));
                return unit;
            case 2:
                ThemeValue themeValue = (ThemeValue) first;
                Function2 themeContent = (Function2) second;
                Function1 onThemeChange = (Function1) third;
                Composer composer3 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                DeviceUtils.themeSection(themeValue, themeContent, onThemeChange, composer3, NotificationSettingsKt.interleaveBits(1));
                return unit;
            case 3:
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                Function0 thirdAction = (Function0) third;
                Composer composer10 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                ComposeUtils.NotificationListsSection(firstAction, secondAction, thirdAction, composer10, NotificationSettingsKt.interleaveBits(1));
                return unit;
            case 4:
                ComposeScope composeScope2 = (ComposeScope) first;
                ReadSettingsViewModel readSettings = (ReadSettingsViewModel) second;
                View view = (View) third;
                Composer composer4 = (Composer) firstValue;
                // shouldExecute gets the low bit and whether the low two bits differ from 2. For
                // example, flags 2 give (0, false) and flags 3 give (1, true). When it returns
                // false, the composer skips to the group end and the earlier output stays.
                int intValue = ((Integer) secondValue).intValue();
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each of the five setters below is cached in the next composer slot. It is
                    // rebuilt only when readSettings is a different instance or the slot still
                    // holds the empty marker. The slots are read in a fixed order, so adding,
                    // removing or reordering these reads shifts every later slot.
                    boolean autoReadChanged = composer4.changedInstance(readSettings);
                    Object autoRead = composer4.rememberedValue();
                    if (autoReadChanged || autoRead == composeKey) {
                        // Binds setAutoReadImportant on readSettings as a two-argument suspend
                        // function. Each setter passes its own trailing number, 22 through 26,
                        // exactly as given.
                        autoRead = new SuspendLambdaDispatcher(2, readSettings, ReadSettingsViewModel.class, "setAutoReadImportant", "setAutoReadImportant(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22);
                        composer4.updateRememberedValue(autoRead);
                    }
                    Function2 autoReadSetter = (Function2) ((CastFunction) autoRead);
                    boolean cancelChanged = composer4.changedInstance(readSettings);
                    Object cancelStatusBar = composer4.rememberedValue();
                    if (cancelChanged || cancelStatusBar == composeKey) {
                        cancelStatusBar = new SuspendLambdaDispatcher(2, readSettings, ReadSettingsViewModel.class, "setCancelStatusBarOnRead", "setCancelStatusBarOnRead(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23);
                        composer4.updateRememberedValue(cancelStatusBar);
                    }
                    Function2 cancelStatusBarSetter = (Function2) ((CastFunction) cancelStatusBar);
                    boolean deleteChanged = composer4.changedInstance(readSettings);
                    Object deleteOld = composer4.rememberedValue();
                    if (deleteChanged || deleteOld == composeKey) {
                        deleteOld = new SuspendLambdaDispatcher(2, readSettings, ReadSettingsViewModel.class, "setDeleteOldNotification", "setDeleteOldNotification(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24);
                        composer4.updateRememberedValue(deleteOld);
                    }
                    Function2 deleteOldSetter = (Function2) ((CastFunction) deleteOld);
                    boolean closeChanged = composer4.changedInstance(readSettings);
                    Object closeAfter = composer4.rememberedValue();
                    if (closeChanged || closeAfter == composeKey) {
                        closeAfter = new SuspendLambdaDispatcher(2, readSettings, ReadSettingsViewModel.class, "setCloseAfterReadAll", "setCloseAfterReadAll(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 25);
                        composer4.updateRememberedValue(closeAfter);
                    }
                    Function2 closeAfterSetter = (Function2) ((CastFunction) closeAfter);
                    boolean confirmChanged = composer4.changedInstance(readSettings);
                    Object confirm = composer4.rememberedValue();
                    if (confirmChanged || confirm == composeKey) {
                        confirm = new SuspendLambdaDispatcher(2, readSettings, ReadSettingsViewModel.class, "setConfirmBeforeReadAll", "setConfirmBeforeReadAll(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 26);
                        composer4.updateRememberedValue(confirm);
                    }
                    Function2 confirmSetter = (Function2) ((CastFunction) confirm);
                    // The view callback is keyed on the view alone, so a new ReadSettingsViewModel
                    // instance does not rebuild it.
                    boolean viewChanged = composer4.changedInstance(view);
                    Object viewAction = composer4.rememberedValue();
                    if (viewChanged || viewAction == composeKey) {
                        viewAction = new ViewCallback(0, view);
                        composer4.updateRememberedValue(viewAction);
                    }
                    Function1 onViewAction = (Function1) viewAction;
                    // Passes flags 0 to the section instead of forwarding intValue.
                    ReadSettingsUi.readSettingsSection(composeScope2, autoReadSetter, cancelStatusBarSetter, deleteOldSetter, closeAfterSetter, confirmSetter, onViewAction, composer4, 0);
                } else {
                    // Skipping leaves the slots untouched, so the cached setters are still there
                    // on the next run.
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                ActivityHost activityHost = (ActivityHost) first;
                Labels debugLabels = (Labels) second;
                BillingViewModel billingViewModel = (BillingViewModel) third;
                Composer composer11 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                // Hands the captured host, labels and billing model to the debug screen unchanged.
                SettingsUiHelpers.DebugSettingsScreen(activityHost, debugLabels, billingViewModel, composer11, NotificationSettingsKt.interleaveBits(1));
                return unit;
            case 6:
                ComposeScope composeScope3 = (ComposeScope) first;
                NotificationScreenState notificationScreenState = (NotificationScreenState) second;
                ScopeProvider2 scopeProvider = (ScopeProvider2) third;
                Composer composer5 = (Composer) firstValue;
                int intValue2 = ((Integer) secondValue).intValue();
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Uses the same caching rule as case 4. The night mode setter is rebuilt when
                    // the state object changes, and the scope callback when the provider changes.
                    boolean nightModeChanged = composer5.changedInstance(notificationScreenState);
                    Object nightMode = composer5.rememberedValue();
                    if (nightModeChanged || nightMode == composeKey) {
                        nightMode = new SuspendLambdaDispatcher(2, notificationScreenState, NotificationScreenState.class, "setNightMode", "setNightMode(Lcom/cylano/app/notification_organizer/utils/NightModeSetting;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 27);
                        composer5.updateRememberedValue(nightMode);
                    }
                    Function2 nightModeSetter = (Function2) ((CastFunction) nightMode);
                    boolean scopeChanged = composer5.changedInstance(scopeProvider);
                    Object scopeAction = composer5.rememberedValue();
                    if (scopeChanged || scopeAction == composeKey) {
                        scopeAction = new Callback(6, scopeProvider);
                        composer5.updateRememberedValue(scopeAction);
                    }
                    StringResourcesKt.settingsGroup(composeScope3, nightModeSetter, (Function1) scopeAction, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                ComposeScope composeScope4 = (ComposeScope) first;
                Function2 primaryContent = (Function2) second;
                Function2 secondaryContent = (Function2) third;
                Composer composer6 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                SectionComposables.dualActionSection(composeScope4, primaryContent, secondaryContent, composer6, NotificationSettingsKt.interleaveBits(1));
                return unit;
            case 8:
                AutoReadState autoReadState = (AutoReadState) first;
                Function2 autoReadContent = (Function2) second;
                Function2 autoReadAction = (Function2) third;
                Composer composer12 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                NotificationComposables2.AutoReadSettings(autoReadState, autoReadContent, autoReadAction, composer12, NotificationSettingsKt.interleaveBits(1));
                return unit;
            case 9:
                ClickTarget clickTarget = (ClickTarget) first;
                Function0 onNotificationClick = (Function0) second;
                Function0 onAppClick = (Function0) third;
                Composer composer7 = (Composer) firstValue;
                int intValue3 = ((Integer) secondValue).intValue();
                if (composer7.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Each switch row shows as checked when clickTarget matches its option. The
                    // two rows can never both be checked, since clickTarget equals at most one of
                    // Notification and App.
                    boolean isNotification = clickTarget == ClickTarget.Notification;
                    UiUsageHandler uiUsageHandler = LocalElevation.LocalThemedSwitchStyle;
                    long checkedColor = ((ElevationValue) composer7.consume(uiUsageHandler)).accentColor;
                    // The unchecked color is the theme accent with alpha 0.72, and the checked
                    // color is the accent unchanged.
                    long uncheckedColor = ArgbColor.withAlpha(((ElevationValue) composer7.consume(uiUsageHandler)).accentColor, 0.72f, 0.0f, 0.0f, 0.0f, 14);
                    // The non-short-circuit | makes both changedInt and changed run and record
                    // their values every time. With ||, the callback check would be skipped
                    // whenever the ordinal changed, leaving the composer's record out of step.
                    boolean notificationChanged = composer7.changedInt(clickTarget.ordinal()) | composer7.changed(onNotificationClick);
                    Object notificationClick = composer7.rememberedValue();
                    if (notificationChanged || notificationClick == composeKey) {
                        // FilteredInvoker captures the current target and callback, so it must be
                        // rebuilt when either changes, which the key above covers. This row passes
                        // mode 0 and the app row passes 1.
                        notificationClick = new FilteredInvoker(clickTarget, onNotificationClick, 0);
                        composer7.updateRememberedValue(notificationClick);
                    }
                    SwitchBlock.switchRow(isNotification, (Function0) notificationClick, null, false, ProductRepository.notificationLabel, checkedColor, uncheckedColor, composer7, 24576, 300);
                    boolean isApp = clickTarget == ClickTarget.App;
                    long checkedColor2 = ((ElevationValue) composer7.consume(uiUsageHandler)).accentColor;
                    long uncheckedColor2 = ArgbColor.withAlpha(((ElevationValue) composer7.consume(uiUsageHandler)).accentColor, 0.72f, 0.0f, 0.0f, 0.0f, 14);
                    boolean appChanged = composer7.changedInt(clickTarget.ordinal()) | composer7.changed(onAppClick);
                    Object appClick = composer7.rememberedValue();
                    if (appChanged || appClick == composeKey) {
                        appClick = new FilteredInvoker(clickTarget, onAppClick, 1);
                        composer7.updateRememberedValue(appClick);
                    }
                    SwitchBlock.switchRow(isApp, (Function0) appClick, null, false, ProductRepository.appLabel, checkedColor2, uncheckedColor2, composer7, 24576, 300);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 10:
                ProgressReporter progressReporter = (ProgressReporter) first;
                PinnedStore pinnedStore = (PinnedStore) second;
                Function1 onItemClick = (Function1) third;
                Composer composer8 = (Composer) firstValue;
                int intValue4 = ((Integer) secondValue).intValue();
                // Because noChange is false, this check is the same as the one in the other
                // branches.
                if (composer8.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2 ? true : noChange)) {
                    boolean readChanged = composer8.changedInstance(progressReporter);
                    Object readEntity = composer8.rememberedValue();
                    if (readChanged || readEntity == composeKey) {
                        // readEntity is bound on the reporter, and switchPinned on the store as a
                        // three-argument suspend function. Each is rebuilt only when its own
                        // receiver changes.
                        readEntity = new FunctionReference2(2, progressReporter, ProgressReporter.class, "readEntity", "readEntity(Lcom/cylano/app/notification_organizer/presentation/model/NotificationUiModel;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23);
                        composer8.updateRememberedValue(readEntity);
                    }
                    Function2 readEntityAction = (Function2) ((CastFunction) readEntity);
                    boolean pinnedChanged = composer8.changedInstance(pinnedStore);
                    Object switchPinned = composer8.rememberedValue();
                    if (pinnedChanged || switchPinned == composeKey) {
                        switchPinned = new SwitchFunction(3, pinnedStore, PinnedStore.class, "switchPinned", "switchPinned(Ljava/lang/String;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5);
                        composer8.updateRememberedValue(switchPinned);
                    }
                    // Passes both cached functions to the filter together with the captured click
                    // handler.
                    SettingsUiHelpers.BulkTitleFilter(progressReporter, pinnedStore, onItemClick, readEntityAction, (SuspendFunction3) ((CastFunction) switchPinned), composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Any branch value not listed above, negatives included, ends here. This case passes
            // interleaveBits(385) rather than interleaveBits(1).
            default:
                Labels labels = (Labels) first;
                Function1 onLabelChange = (Function1) second;
                ComposableContent composableContent = (ComposableContent) third;
                Composer composer9 = (Composer) firstValue;
                ((Integer) secondValue).getClass();
                LabelComposables.labelSection(labels, onLabelChange, composableContent, composer9, NotificationSettingsKt.interleaveBits(385));
                return unit;
        }
    }
}
