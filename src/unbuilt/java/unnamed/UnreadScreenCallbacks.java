/*
 * Composable callback for the unread screen. It unpacks the screen state, the enabled flag, a
 * callback, the composer and the changed mask. It reads the current value of many state holders
 * from the activity and builds remembered function references to methods of the unread state, the
 * unread cache, the activity and the UI event holder. It passes all of them to
 * NotificationOrganizerScreen.
 */
package unnamed;

import com.cylano.app.notification_organizer.compose.ui.unread.UnreadActivity;

public final class UnreadScreenCallbacks implements ComposableFunction5 {
    public final UnreadActivity activity;

    public UnreadScreenCallbacks(UnreadActivity unreadActivity) {
        this.activity = unreadActivity;
    }

    @Override
    public final Object invoke(Object screen, Object enabled, Object callback, Object composerArg, Object changedArg) {
        ScreenState2 screenState = (ScreenState2) screen;
        // Unboxing casts: a null or wrongly typed argument throws here, before anything is
        // composed.
        boolean booleanValue = (Boolean) enabled;
        Function0 function0 = (Function0) callback;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        int stable = UnreadActivity.$stable;
        UnreadActivity unreadActivity = this.activity;
        // getValue runs on every composition, so the screen always receives each holder's current
        // value.
        NotificationItemState notificationItemState = (NotificationItemState) unreadActivity.notificationItemState.getValue();
        ComposeEventTracker composeEventTracker = (ComposeEventTracker) unreadActivity.composeEventTracker.getValue();
        AppSelectionState appSelectionState = (AppSelectionState) unreadActivity.appSelectionState.getValue();
        ActionSelectionState actionSelectionState = (ActionSelectionState) unreadActivity.actionSelectionState.getValue();
        ChannelSelectionState channelSelectionState = (ChannelSelectionState) unreadActivity.channelSelectionState.getValue();
        MessageViewState messageViewState = (MessageViewState) unreadActivity.messageViewState.getValue();
        ChronologicalState chronologicalState = (ChronologicalState) unreadActivity.chronologicalState.getValue();
        RecipientLimitState recipientLimitState = (RecipientLimitState) unreadActivity.recipientLimitState.getValue();
        StableStatusBarProvider statusBarProvider = (StableStatusBarProvider) unreadActivity.statusBarProvider.getValue();
        IconListState iconListState = (IconListState) unreadActivity.iconListState.getValue();
        ChannelImportance channelImportance = (ChannelImportance) unreadActivity.channelImportance.getValue();
        UnreadScreenSettings screenSettings = (UnreadScreenSettings) unreadActivity.screenSettings.getValue();
        // Each block below follows one pattern: rebuild the reference only when its key changed or
        // its slot is still empty, and otherwise reuse the remembered one. rememberedValue reads
        // slots in call order, so these eight blocks must keep their order and count between
        // compositions.
        UnreadModeState unreadModeState = unreadActivity.getUnreadState();
        boolean changed = composer.changed(unreadModeState);
        Object rememberedValue = composer.rememberedValue();
        EmptyValue empty = ComposerDefaults.EMPTY;
        if (changed || rememberedValue == empty) {
            // Binds onUnreadCountBecameZero to this unread state instance as a no-argument
            // function.
            rememberedValue = new FunctionReference0(0, unreadModeState, UnreadModeState.class, "onUnreadCountBecameZero", "onUnreadCountBecameZero()V", 0, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function02 = (Function0) rememberedValue;
        UnreadActivityCache unreadActivityCache = unreadActivity.getUnreadCache();
        boolean changed2 = composer.changed(unreadActivityCache);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            // The target takes a Continuation, so this suspending method is exposed as a
            // one-argument function.
            rememberedValue2 = new ActionDispatcher(1, unreadActivityCache, UnreadActivityCache.class, "resolveUnreadAppRoute", "resolveUnreadAppRoute(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 20);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 function12 = (Function1) rememberedValue2;
        // The cache is fetched again for each block, and each block keys on its own fetched
        // instance.
        UnreadActivityCache unreadActivityCache2 = unreadActivity.getUnreadCache();
        boolean changed3 = composer.changed(unreadActivityCache2);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == empty) {
            // Wraps the three-argument route navigation, taking a navigation controller and two
            // strings, as a Function3.
            rememberedValue3 = new SwitchFunction(3, unreadActivityCache2, UnreadActivityCache.class, "navigateToUnreadAppRoute", "navigateToUnreadAppRoute(Landroidx/navigation/NavHostController;Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function3 function3 = (Function3) rememberedValue3;
        UnreadActivityCache unreadActivityCache3 = unreadActivity.getUnreadCache();
        boolean changed4 = composer.changed(unreadActivityCache3);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed4 || rememberedValue4 == empty) {
            // Wraps the two-argument back navigation as a Function2, keyed on the same cache.
            rememberedValue4 = new FunctionReference2(2, unreadActivityCache3, UnreadActivityCache.class, "navigateBackToChronological", "navigateBackToChronological(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 0, 18);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function2 function2 = (Function2) rememberedValue4;
        boolean changed5 = composer.changed(unreadActivity);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed5 || rememberedValue5 == empty) {
            // Keyed on the activity itself, so this task is rebuilt only when the activity
            // instance changes.
            rememberedValue5 = new PreferenceTask(unreadActivity, null, 9);
            composer.updateRememberedValue(rememberedValue5);
        }
        Function1 function13 = (Function1) rememberedValue5;
        UnreadModeState unreadModeState2 = unreadActivity.getUnreadState();
        boolean changed6 = composer.changed(unreadModeState2);
        Object rememberedValue6 = composer.rememberedValue();
        if (changed6 || rememberedValue6 == empty) {
            // Exposes the visibility check as a no-argument function returning a Boolean.
            rememberedValue6 = new FunctionReference0(0, unreadModeState2, UnreadModeState.class, "isActivityVisible", "isActivityVisible()Z", 0, 2);
            composer.updateRememberedValue(rememberedValue6);
        }
        Function0 function03 = (Function0) rememberedValue6;
        UnreadModeState unreadModeState3 = unreadActivity.getUnreadState();
        boolean changed7 = composer.changed(unreadModeState3);
        Object rememberedValue7 = composer.rememberedValue();
        if (changed7 || rememberedValue7 == empty) {
            // Exposes the resume scheduling method, which takes one origin argument, as a
            // Function1.
            rememberedValue7 = new ActionDispatcher(1, unreadModeState3, UnreadModeState.class, "scheduleInterstitialOnResume", "scheduleInterstitialOnResume(Lcom/cylano/app/notification_organizer/ad/viewmodel/AdViewModel$InterstitialOrigin;)V", 0, 21);
            composer.updateRememberedValue(rememberedValue7);
        }
        Function1 function14 = (Function1) rememberedValue7;
        UnreadUiEvent unreadUiEvent = (UnreadUiEvent) unreadActivity.unreadUiEvent.getValue();
        boolean changed8 = composer.changed(unreadUiEvent);
        Object rememberedValue8 = composer.rememberedValue();
        if (changed8 || rememberedValue8 == empty) {
            // onBulkRead takes seven arguments, matching the Function7 cast at the call below, and
            // is keyed on the current UI event value.
            rememberedValue8 = new BulkReadReference(7, 0, UnreadUiEvent.class, unreadUiEvent, "onBulkRead", "onBulkRead(Ljava/util/List;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;Lcom/cylano/app/notification_organizer/policy/UnreadImportanceFilterOption;Landroidx/compose/material3/SnackbarHostState;Lkotlin/jvm/functions/Function0;)V");
            composer.updateRememberedValue(rememberedValue8);
        }
        // The last argument shifts the caller's changed mask left by 3 and keeps bits 4 to 12; for
        // example, 7 becomes 0x38 and then 0x30.
        NotificationUiKt.NotificationOrganizerScreen(unreadActivity, screenState, booleanValue, function0, notificationItemState, composeEventTracker, appSelectionState, actionSelectionState, channelSelectionState, messageViewState, chronologicalState, recipientLimitState, statusBarProvider, iconListState, channelImportance, screenSettings, function02, function12, function3, function2, function13, function03, function14, (Function7) rememberedValue8, composer, (intValue << 3) & 0x1ff0);
        return Unit.INSTANCE;
    }
}
