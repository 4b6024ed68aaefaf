package com.cylano.app.notification_organizer.compose.ui.unread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cylano.app.notification_organizer.service.MyNotificationListenerService;
import com.cylano.app.notification_organizer.widget.NotificationListWidget;

import java.lang.ref.Reference;
import java.util.ArrayList;

import unnamed.ActivityHost;
import unnamed.AdPreloadViewModel;
import unnamed.AnalyticsEvents;
import unnamed.AppViewModel;
import unnamed.BackgroundDispatcher;
import unnamed.BackgroundScope;
import unnamed.BillingViewModel;
import unnamed.BrushFactory;
import unnamed.CacheRegistry;
import unnamed.ComposableContent;
import unnamed.ConfigHolder;
import unnamed.ConfigHolder2;
import unnamed.ConnectionEvent;
import unnamed.ConstantFactory;
import unnamed.ContentHost;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.DispatchingSuspendLambda;
import unnamed.EqualityUtils;
import unnamed.FilterViewModel;
import unnamed.IntentRouter;
import unnamed.IoDispatcher;
import unnamed.LambdaDispatcher;
import unnamed.LazyValue;
import unnamed.ListViewModel;
import unnamed.ListenerConfig;
import unnamed.ListenerShutdownLambda;
import unnamed.ListenerSnapshot;
import unnamed.ModifyFavoriteCacheLambda;
import unnamed.MultiStateSuspendLambda;
import unnamed.NotificationViewModel;
import unnamed.ObserverHolder;
import unnamed.PurchaseStatusCoroutine;
import unnamed.ReconnectEvent;
import unnamed.ReflectionFactoryHolder;
import unnamed.SearchViewModel;
import unnamed.SettingsViewModel;
import unnamed.StatusSuspendLambda;
import unnamed.StatusViewModel;
import unnamed.TagViewModel;
import unnamed.UnitValue;
import unnamed.UnreadProviderFactory;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelScope;
import unnamed.VisibilityEvent;
import unnamed.WarmupLambda;
import unnamed.WidgetAction;

/**
 * Hosts the unread list screen. Each view model and state holder sits behind a LazyValue, so
 * building the activity creates none of them; each one is created on its first getValue call.
 */
public final class UnreadActivity extends ActivityHost {
    public static final int STABLE;

    // =========================================================================
    //  Field initialization
    // =========================================================================

    public final LazyValue dashboardViewModel;
    public final LazyValue navigationState;
    public final LazyValue selectionState;
    public final LazyValue searchState;
    public final LazyValue sortState;
    public final LazyValue filterState;
    public final LazyValue appSettingsState;
    public final LazyValue tagState;
    public final LazyValue appListState;
    public final LazyValue channelState;
    public final LazyValue listViewModel;
    public final LazyValue unreadState;
    public final LazyValue settingsViewModel;
    public final LazyValue modifyFavoriteViewModel;
    public final LazyValue launchIntentHandler;
    public final LazyValue unreadCache;
    public final LazyValue pendingActionState;
    public final LazyValue listenerController;
    public final LazyValue filterViewModel;

    public final ConfigHolder unreadViewModelDelegate;
    public final ConfigHolder searchViewModelDelegate;
    public final ConfigHolder tagViewModelDelegate;
    public final ConfigHolder adViewModelDelegate;
    public final ConfigHolder appViewModelDelegate;
    public final ConfigHolder settingsViewModelDelegate;

    static {
        STABLE = 0;
    }

    /**
     * Each UnreadProviderFactory index from 0 to 23 is used exactly once, and each
     * ViewModelFactoryProvider index from 0 to 11 once. The getters cast what a factory returns,
     * so pointing a field at another index fails with ClassCastException on first access.
     */
    public UnreadActivity() {
        UnreadProviderFactory dashboardViewModelInit = new UnreadProviderFactory(this, 10);
        dashboardViewModel = new LazyValue(dashboardViewModelInit);
        UnreadProviderFactory navigationStateInit = new UnreadProviderFactory(this, 2);
        navigationState = new LazyValue(navigationStateInit);
        UnreadProviderFactory selectionStateInit = new UnreadProviderFactory(this, 8);
        selectionState = new LazyValue(selectionStateInit);
        UnreadProviderFactory searchStateInit = new UnreadProviderFactory(this, 9);
        searchState = new LazyValue(searchStateInit);
        UnreadProviderFactory sortStateInit = new UnreadProviderFactory(this, 11);
        sortState = new LazyValue(sortStateInit);
        UnreadProviderFactory filterStateInit = new UnreadProviderFactory(this, 12);
        filterState = new LazyValue(filterStateInit);
        UnreadProviderFactory appSettingsStateInit = new UnreadProviderFactory(this, 13);
        appSettingsState = new LazyValue(appSettingsStateInit);
        UnreadProviderFactory tagStateInit = new UnreadProviderFactory(this, 14);
        tagState = new LazyValue(tagStateInit);
        UnreadProviderFactory appListStateInit = new UnreadProviderFactory(this, 15);
        appListState = new LazyValue(appListStateInit);
        UnreadProviderFactory channelStateInit = new UnreadProviderFactory(this, 16);
        channelState = new LazyValue(channelStateInit);
        UnreadProviderFactory listViewModelInit = new UnreadProviderFactory(this, 17);
        listViewModel = new LazyValue(listViewModelInit);
        UnreadProviderFactory unreadStateInit = new UnreadProviderFactory(this, 18);
        unreadState = new LazyValue(unreadStateInit);
        UnreadProviderFactory settingsViewModelInit = new UnreadProviderFactory(this, 19);
        settingsViewModel = new LazyValue(settingsViewModelInit);
        UnreadProviderFactory modifyFavoriteViewModelInit = new UnreadProviderFactory(this, 20);
        modifyFavoriteViewModel = new LazyValue(modifyFavoriteViewModelInit);
        UnreadProviderFactory launchIntentHandlerInit = new UnreadProviderFactory(this, 21);
        launchIntentHandler = new LazyValue(launchIntentHandlerInit);
        UnreadProviderFactory unreadCacheInit = new UnreadProviderFactory(this, 22);
        unreadCache = new LazyValue(unreadCacheInit);
        UnreadProviderFactory pendingActionStateInit = new UnreadProviderFactory(this, 23);
        pendingActionState = new LazyValue(pendingActionStateInit);
        // This is the only lazy field whose factory is not bound to this activity.
        ConstantFactory listenerControllerInit = new ConstantFactory(5);
        listenerController = new LazyValue(listenerControllerInit);
        UnreadProviderFactory filterViewModelInit = new UnreadProviderFactory(this, 0);
        filterViewModel = new LazyValue(filterViewModelInit);
        UnreadProviderFactory unreadFactory = new UnreadProviderFactory(this, 1);
        // Each delegate pairs a Kotlin class with two ViewModelFactoryProvider entries around its
        // own UnreadProviderFactory. Keep that argument order.
        unreadViewModelDelegate = new ConfigHolder(ReflectionFactoryHolder.kotlinClass(NotificationViewModel.class),
                new ViewModelFactoryProvider(this, 6), unreadFactory, new ViewModelFactoryProvider(this, 7));
        UnreadProviderFactory searchFactory = new UnreadProviderFactory(this, 3);
        searchViewModelDelegate = new ConfigHolder(ReflectionFactoryHolder.kotlinClass(SearchViewModel.class),
                new ViewModelFactoryProvider(this, 8), searchFactory, new ViewModelFactoryProvider(this, 9));
        UnreadProviderFactory tagFactory = new UnreadProviderFactory(this, 4);
        tagViewModelDelegate = new ConfigHolder(ReflectionFactoryHolder.kotlinClass(TagViewModel.class),
                new ViewModelFactoryProvider(this, 10), tagFactory, new ViewModelFactoryProvider(this, 11));
        UnreadProviderFactory adFactory = new UnreadProviderFactory(this, 5);
        adViewModelDelegate = new ConfigHolder(ReflectionFactoryHolder.kotlinClass(AdPreloadViewModel.class),
                new ViewModelFactoryProvider(this, 0), adFactory, new ViewModelFactoryProvider(this, 1));
        UnreadProviderFactory appFactory = new UnreadProviderFactory(this, 6);
        appViewModelDelegate = new ConfigHolder(ReflectionFactoryHolder.kotlinClass(AppViewModel.class),
                new ViewModelFactoryProvider(this, 2), appFactory, new ViewModelFactoryProvider(this, 3));
        UnreadProviderFactory settingsFactory = new UnreadProviderFactory(this, 7);
        settingsViewModelDelegate = new ConfigHolder(ReflectionFactoryHolder.kotlinClass(SettingsViewModel.class),
                new ViewModelFactoryProvider(this, 4), settingsFactory, new ViewModelFactoryProvider(this, 5));
    }

    /**
     * The first call creates the holder. onPause, onResume and the replay below all read this same
     * field.
     */
    public final ConfigHolder2 getUnreadState() {
        return (ConfigHolder2) unreadState.getValue();
    }

    /**
     * onDestroy clears the Reference held here.
     */
    public final ObserverHolder getUnreadCache() {
        return (ObserverHolder) unreadCache.getValue();
    }

    // =========================================================================
    //  Lifecycle
    // =========================================================================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LazyValue billingLazy = modifyFavoriteViewModel;
        BillingViewModel billing = (BillingViewModel) billingLazy.getValue();
        // These two coroutines are started before setContent, so their scopes are already running
        // when the first composition reads the models.
        CoroutineLauncher.launch(billing.scope, null, null, new MultiStateSuspendLambda(billing, null, 15), 3);
        ListViewModel listModel = (ListViewModel) listViewModel.getValue();
        CoroutineLauncher.launch(listModel.scope, null, null, new DispatchingSuspendLambda(listModel, null, 4), 3);

        // Main content
        LambdaDispatcher content = new LambdaDispatcher(23, this);
        ContentHost.setContent(this, new ComposableContent(content, true, 1409448270));

        StatusViewModel status = (StatusViewModel) settingsViewModel.getValue();
        CoroutineLauncher.launch(status.scope, null, null, new StatusSuspendLambda(status, null, 17), 3);
        FilterViewModel filter = (FilterViewModel) filterViewModel.getValue();
        CoroutineLauncher.launch(filter.scope, null, null, new WarmupLambda(filter, null, 0), 3);
        // These are two separate coroutines on the same scope. Launching one first does not make
        // it finish first.
        CoroutineLauncher.launch(filter.scope, null, null, new WarmupLambda(filter, null, 1), 3);

        // Purchase status is refreshed on the IO dispatcher
        BillingViewModel billingForPurchase = (BillingViewModel) billingLazy.getValue();
        ViewModelScope billingScope = billingForPurchase.scope;
        BackgroundDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // The purchase refresh runs on IoDispatcher, off the main thread. It reads the same lazy
        // field as the first launch above.
        CoroutineLauncher.launch(billingScope, IoDispatcher.INSTANCE, null, new PurchaseStatusCoroutine(billingForPurchase, null), 2);
    }

    @Override
    public final void onDestroy() {
        // The list model drops its item and reference before super.onDestroy runs.
        ListViewModel listModel = (ListViewModel) listViewModel.getValue();
        listModel.item = null;
        listModel.reference = null;
        // clear() empties the referent itself, not only this field. That covers any other holder
        // of the same Reference object.
        ObserverHolder cache = getUnreadCache();
        Reference reference = cache.reference;
        if (reference != null) {
            reference.clear();
        }
        cache.reference = null;
        // Cancelling the billing connection's scope stops its coroutines along with the activity.
        BrushFactory.cancelScope((BackgroundScope) ((BillingViewModel) modifyFavoriteViewModel.getValue()).connection.scope, null);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() in the following onResume would return the original
        // launch intent. onResume routes getIntent() again, so route must accept an intent it has
        // already seen.
        setIntent(intent);

        ((IntentRouter) launchIntentHandler.getValue()).route(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ConfigHolder2 state = getUnreadState();
        // active is cleared before the event is pushed. The replay in onResume reads this flag.
        state.active = false;
        state.events.push(new VisibilityEvent(false));
    }

    @Override
    public final void onResume() {
        super.onResume();

        IntentRouter intentRouter = (IntentRouter) launchIntentHandler.getValue();
        Intent intent = getIntent();
        BackgroundScope appScope = NotificationListWidget.appScope;
        Context context = intentRouter.context;

        // Log which widget variant opened the activity
        if (intent != null
                && intent.getBooleanExtra("com.cylano.app.notification_organizer.widget.EXTRA_LAUNCH_FROM_APP_WIDGET",
                false)) {
            // Only the variant "icon" maps to ICON_ACTION_MAIN_OPEN. Any other value maps to
            // ACTION_MAIN_OPEN.
            WidgetAction actionId = EqualityUtils.safeEquals(
                    intent.getStringExtra("com.cylano.app.notification_organizer.widget.EXTRA_WIDGET_VARIANT"),
                    "icon") ? WidgetAction.ICON_ACTION_MAIN_OPEN : WidgetAction.ACTION_MAIN_OPEN;
            AnalyticsEvents analytics = AnalyticsEvents.INSTANCE;
            AnalyticsEvents.logEvent(context, null, actionId.eventName);
        }

        // The intent may be null here, as the check above allows.
        intentRouter.route(intent);

        ConfigHolder2 unreadState = getUnreadState();
        // active is set before the replay below, so a replayed ReconnectEvent carries active =
        // true.
        unreadState.active = true;
        unreadState.events.push(new ConnectionEvent(ListenerConfig.UNKNOWN, true));

        // This call forces the lazy controller to exist before the service flag changes. Its
        // result is not kept.
        listenerController.getValue();
        // This flag is set here and cleared in onStop.
        MyNotificationListenerService.started.set(true);

        // Replay a state that arrived while the activity was paused
        ConfigHolder2 pendingHolder = getUnreadState();
        // pendingState is cleared before the push, so a stored state is replayed only once.
        ListenerConfig listenerConfig = pendingHolder.pendingState;
        if (listenerConfig != null) {
            pendingHolder.pendingState = null;
            pendingHolder.events.push(new ReconnectEvent(new ListenerSnapshot(pendingHolder.context), listenerConfig,
                    pendingHolder.active, null));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((FilterViewModel) filterViewModel.getValue()).updates.shrinkBy(UnitValue.INSTANCE);
        BillingViewModel billingViewModel = (BillingViewModel) modifyFavoriteViewModel.getValue();
        ArrayList entries = CacheRegistry.entries;
        // This registers again under the same name on every onStart.
        CacheRegistry.register("updateModifyFavoriteCaches", new ModifyFavoriteCacheLambda(billingViewModel, null, 0));
    }

    @Override
    public final void onStop() {
        super.onStop();

        // The controller is forced into existence, then the flag is cleared. The shutdown launch
        // is skipped when no service instance is live.
        listenerController.getValue();
        MyNotificationListenerService.started.set(false);
        MyNotificationListenerService listenerService = MyNotificationListenerService.instance;
        if (listenerService != null) {
            CoroutineLauncher.launch(listenerService.scope, null, null, new ListenerShutdownLambda(listenerService, null), 3);
        }
    }
}
