/*
 * Builds the unread screen content for a five-argument composable call. It reads twelve state and
 * repository values from the activity's holders, then memoizes nine callbacks in the composer's
 * slots, each rebuilt only when its key changes: eight method references on the view model, route
 * resolver and startup prompt, plus one lambda over the activity. Everything is forwarded with the
 * host, visibility flag, callback, composer and adjusted change bits to
 * StringUtils2.unreadContent.
 */
package unnamed;

import com.cylano.app.notification_organizer.compose.ui.unread.UnreadActivity;

import java.util.List;

public final class UnreadContentInvoker implements ComposableFunction5 {
    public final UnreadActivity activity;

    public UnreadContentInvoker(UnreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object hostArg, Object visibleArg, Object callbackArg, Object composerArg, Object changedArg) {
        // Arguments arrive as Object and are cast in order: host, visibility flag, callback,
        // composer and change bits; a wrong type throws ClassCastException, and unboxing a null
        // Boolean or Integer throws NullPointerException.
        ComposerHost composerHost = (ComposerHost) hostArg;
        boolean booleanValue = (Boolean) visibleArg;
        Function0 function0 = (Function0) callbackArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Fails with NullPointerException when the callback is null, before any holder is read.
        function0.getClass();
        UnreadActivity unreadActivity = this.activity;
        // Each of these twelve getValue calls reads one holder on the activity; the locals are
        // passed on unchanged in this same order.
        UnreadViewState unreadViewState = (UnreadViewState) unreadActivity.selectionViewModel.getValue();
        RouteViewState routeViewState = (RouteViewState) unreadActivity.routeViewModel.getValue();
        UnreadBannerState unreadBannerState = (UnreadBannerState) unreadActivity.filterViewModel.getValue();
        NotificationStore notificationStore = (NotificationStore) unreadActivity.sortViewModel.getValue();
        UnreadMenuState unreadMenuState = (UnreadMenuState) unreadActivity.notificationsHolder.getValue();
        ThemeState themeState = (ThemeState) unreadActivity.selectionHolder.getValue();
        UnreadAppState unreadAppState = (UnreadAppState) unreadActivity.appHolder.getValue();
        UsageOverlayConfig usageOverlayConfig = (UsageOverlayConfig) unreadActivity.sortHolder.getValue();
        ChannelRepository channelRepository = (ChannelRepository) unreadActivity.timeHolder.getValue();
        ReadStateRepository readStateRepository = (ReadStateRepository) unreadActivity.readStateHolder.getValue();
        FilterRepository filterRepository = (FilterRepository) unreadActivity.importanceHolder.getValue();
        UnreadSelectionState unreadSelectionState = (UnreadSelectionState) unreadActivity.searchHolder.getValue();
        UnreadActivityViewModel unreadViewModel = unreadActivity.getUnreadViewModel();
        // Remember pattern used by every block below: the stored callback is rebuilt only when its
        // key object differs from the previous composition or the slot is still empty, so
        // recompositions with the same view model keep the same reference.
        boolean changed = composer.changed(unreadViewModel);
        // rememberedValue reads slots by position, so the nine blocks must keep their order and
        // run on every composition, or a slot would be read under the wrong key.
        Object rememberedValue = composer.rememberedValue();
        // Marker returned by the composer when nothing has been remembered yet
        EmptyValue empty = ComposerDefaults.EMPTY;
        if (changed || rememberedValue == empty) {
            // Arity 0 reference to onUnreadCountBecameZero, bound to the current view model
            // instance.
            rememberedValue = new FunctionRef0(0, unreadViewModel, UnreadActivityViewModel.class, "onUnreadCountBecameZero", "onUnreadCountBecameZero()V", 0, (byte) 4);
            composer.updateRememberedValue(rememberedValue);
        }
        // The cast through CallbackCast gives the reference the interface the content function
        // expects; a stored object of another type would throw here.
        Function0 function02 = (Function0) (CallbackCast) rememberedValue;
        UnreadActivityViewModel unreadViewModel2 = unreadActivity.getUnreadViewModel();
        boolean changed2 = composer.changed(unreadViewModel2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            // Arity 1 reference taking a Function0, per its signature string.
            rememberedValue2 = new FunctionRef1(1, unreadViewModel2, UnreadActivityViewModel.class, "onFirstReviewReady", "onFirstReviewReady(Lkotlin/jvm/functions/Function0;)V",
                    0, (byte) 27);
            composer.updateRememberedValue(rememberedValue2);
        }
        SuspendFunction1 suspendFunction1 = (SuspendFunction1) (CallbackCast) rememberedValue2;
        // Blocks three to five key on the route resolver, fetched anew each time, so a different
        // resolver rebuilds each of those references.
        UnreadRouteResolver routeResolver = unreadActivity.getRouteResolver();
        boolean changed3 = composer.changed(routeResolver);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == empty) {
            rememberedValue3 = new FunctionRef1(1, routeResolver, UnreadRouteResolver.class, "resolveUnreadAppRoute",
                    "resolveUnreadAppRoute(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 28);
            composer.updateRememberedValue(rememberedValue3);
        }
        SuspendFunction1 suspendFunction12 = (SuspendFunction1) (CallbackCast) rememberedValue3;
        UnreadRouteResolver routeResolver2 = unreadActivity.getRouteResolver();
        boolean changed4 = composer.changed(routeResolver2);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed4 || rememberedValue4 == empty) {
            // Arity 3: a NavHostController and two strings.
            rememberedValue4 = new FunctionRef3(3, routeResolver2, UnreadRouteResolver.class, "navigateToUnreadAppRoute",
                    "navigateToUnreadAppRoute(Landroidx/navigation/NavHostController;Ljava/lang/String;Ljava/lang/String;)V",
                    0, (byte) 3);
            composer.updateRememberedValue(rememberedValue4);
        }
        ComposableContent composableContent = (ComposableContent) (CallbackCast) rememberedValue4;
        UnreadRouteResolver routeResolver3 = unreadActivity.getRouteResolver();
        boolean changed5 = composer.changed(routeResolver3);
        Object rememberedValue5 = composer.rememberedValue();
        if (changed5 || rememberedValue5 == empty) {
            // Arity 2: a NavHostController and one string.
            rememberedValue5 = new FunctionRef2(2, routeResolver3, UnreadRouteResolver.class, "navigateBackToChronological",
                    "navigateBackToChronological(Landroidx/navigation/NavHostController;Ljava/lang/String;)V", 0,
                    (byte) 22);
            composer.updateRememberedValue(rememberedValue5);
        }
        SuspendFunction2 suspendFunction2 = (SuspendFunction2) (CallbackCast) rememberedValue5;
        // Keyed on the activity itself, so this lambda is rebuilt only when a different activity
        // instance composes.
        boolean changed6 = composer.changed(unreadActivity);
        Object rememberedValue6 = composer.rememberedValue();
        if (changed6 || rememberedValue6 == empty) {
            rememberedValue6 = new ActivitySuspendLambda((byte) 8, null, unreadActivity);
            composer.updateRememberedValue(rememberedValue6);
        }
        SuspendFunction1 suspendFunction13 = (SuspendFunction1) rememberedValue6;
        UnreadActivityViewModel unreadViewModel3 = unreadActivity.getUnreadViewModel();
        boolean changed7 = composer.changed(unreadViewModel3);
        Object rememberedValue7 = composer.rememberedValue();
        if (changed7 || rememberedValue7 == empty) {
            // Arity 0 reference returning a boolean, per the ()Z signature.
            rememberedValue7 = new FunctionRef0(0, unreadViewModel3, UnreadActivityViewModel.class, "isActivityVisible", "isActivityVisible()Z", 0, (byte) 5);
            composer.updateRememberedValue(rememberedValue7);
        }
        Function0 function03 = (Function0) (CallbackCast) rememberedValue7;
        UnreadActivityViewModel unreadViewModel4 = unreadActivity.getUnreadViewModel();
        boolean changed8 = composer.changed(unreadViewModel4);
        Object rememberedValue8 = composer.rememberedValue();
        if (changed8 || rememberedValue8 == empty) {
            // Arity 1 reference taking an interstitial origin value.
            rememberedValue8 = new FunctionRef1(1, unreadViewModel4, UnreadActivityViewModel.class, "scheduleInterstitialOnResume",
                    "scheduleInterstitialOnResume(Lcom/cylano/app/notification_organizer/ad/viewmodel/AdViewModel$InterstitialOrigin;)V",
                    0, (byte) 29);
            composer.updateRememberedValue(rememberedValue8);
        }
        SuspendFunction1 suspendFunction14 = (SuspendFunction1) (CallbackCast) rememberedValue8;
        // This key is the launcher holder's value, so a changed startup prompt rebuilds the
        // bulk-read reference.
        StartupPrompt startupPrompt = (StartupPrompt) unreadActivity.launcherHolder.getValue();
        boolean changed9 = composer.changed(startupPrompt);
        Object rememberedValue9 = composer.rememberedValue();
        if (changed9 || rememberedValue9 == empty) {
            // Arity 7, matching the signature: two lists, two strings, a filter option, a snackbar
            // host state and a Function0.
            rememberedValue9 = new FunctionRef7(7, startupPrompt, StartupPrompt.class, "onBulkRead",
                    "onBulkRead(Ljava/util/List;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;Lcom/cylano/app/notification_organizer/policy/UnreadPinFilterOption;Landroidx/compose/material3/SnackbarHostState;Lkotlin/jvm/functions/Function0;)V",
                    0);
            composer.updateRememberedValue(rememberedValue9);
        }
        BulkReadHandler bulkReadHandler = (BulkReadHandler) (CallbackCast) rememberedValue9;
        List themeEntries = ThemeState.defaultEntries;
        ReadStateSnapshot readStateSnapshot = ReadStateRepository.defaultSnapshot;
        // The last argument shifts the caller's change bits left by 3, keeps bits 4 to 12 and adds
        // the fixed bits 0x1248000; changedArg 6 gives 48 & 0x1ff0 = 48, so 0x1248030, while input
        // bit 0 is dropped, so changedArg 1 yields 0x1248000.
        StringUtils2.unreadContent(unreadActivity, composerHost, booleanValue, function0, unreadViewState, routeViewState, unreadBannerState, notificationStore, unreadMenuState, themeState, unreadAppState, usageOverlayConfig, channelRepository, readStateRepository, filterRepository, unreadSelectionState, function02, suspendFunction1, suspendFunction12, composableContent, suspendFunction2, suspendFunction13, function03, suspendFunction14, bulkReadHandler, composer, intValue << 3 & 0x1ff0 | 0x1248000);
        // Returns Unit.INSTANCE regardless of the content call, so callers get no result from it.
        return Unit.INSTANCE;
    }
}
