/*
 * Function0 that builds one dependency for an UnreadActivity, chosen by index, so each instance
 * serves as a lazy provider. Cases 0 and 17 to 23, plus default, build presenters, monitors and
 * holders from the activity, a scope from ScopeProvider.scopeOf, and values read from the
 * activity's delegate properties. Cases 1 to 16 build factories, stores and repositories from the
 * application or its context. Delegate values are read inside invoke, so these providers depend on
 * one another: case 21, for example, reads sortState and tagViewModelDelegate.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.cylano.app.notification_organizer.compose.ui.unread.UnreadActivity;

import java.util.Objects;

public final class UnreadProviderFactory implements Function0 {
    /**
     * Selects the branch of invoke. Each of 0 to 22 builds one object, and any other value builds
     * the ServiceHolder in default.
     */
    public final int index;
    public final UnreadActivity activity;

    public UnreadProviderFactory(UnreadActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        UnreadActivity activity = this.activity;
        switch (index) {
            case 0: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                // The presenter gets two bound method references: onAllReadCompleted on the
                // pending-action ServiceHolder, and navigateToUnread on the unread cache. Each
                // string names the method and its JVM signature, and the leading 1 and 2 match the
                // parameter counts in those signatures.
                return new UnreadListPresenter(
                    ScopeProvider.scopeOf(activity),
                    (ProgressReporter) activity.searchViewModelDelegate.getValue(),
                    (AdPreloadViewModel) activity.adPreloadViewModelDelegate.getValue(),
                    new ActionDispatcher(1, (ServiceHolder) activity.pendingActionState.getValue(), ServiceHolder.class,
                        "onAllReadCompleted", "onAllReadCompleted(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22),
                    new FunctionReference2(2, activity.getUnreadCache(), ObserverHolder.class, "navigateToUnread",
                        "navigateToUnread(Lcom/cylano/app/notification_organizer/policy/UnreadNavigationTarget;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19)
                );
            }
            case 1: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                // Objects.requireNonNull fails with NullPointerException when the activity has no
                // Application yet, so this provider must run only after the activity is attached.
                return new ApplicationViewModelFactory(Objects.requireNonNull(activity.getApplication()), 0);
            }
            case 2: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                // Cases 2, 8, 9 and 10 each return one store field of the AppContainer for the
                // application context: appStore, notificationStore, settingsStore and
                // historyStore.
                return AppContainer.from(Objects.requireNonNull(activity.getApplicationContext())).appStore;
            }
            case 3: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                // Cases 3 to 7 differ only in the int passed to ContextViewModelFactory: 6, 2, 0,
                // 3 and 5.
                return new ContextViewModelFactory(Objects.requireNonNull(activity.getApplicationContext()), 6);
            }
            case 4: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                return new ContextViewModelFactory(Objects.requireNonNull(activity.getApplicationContext()), 2);
            }
            case 5: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                return new ContextViewModelFactory(Objects.requireNonNull(activity.getApplicationContext()), 0);
            }
            case 6: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                return new ContextViewModelFactory(Objects.requireNonNull(activity.getApplicationContext()), 3);
            }
            case 7: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                return new ContextViewModelFactory(Objects.requireNonNull(activity.getApplicationContext()), 5);
            }
            case 8: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                return AppContainer.from(Objects.requireNonNull(activity.getApplicationContext())).notificationStore;
            }
            case 9: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                return AppContainer.from(Objects.requireNonNull(activity.getApplicationContext())).settingsStore;
            }
            case 10: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                return AppContainer.from(Objects.requireNonNull(activity.getApplicationContext())).historyStore;
            }
            case 11: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                Context applicationContext = activity.getApplicationContext();
                Objects.requireNonNull(applicationContext);
                // Cases 11 to 15 take the application context of the application context, each
                // checked for null. Each then reads a DataProvider through a store key at property
                // index 0, and case 11 also takes appSource from the appStore.
                Context applicationContext1 = applicationContext.getApplicationContext();
                Objects.requireNonNull(applicationContext1);
                return new NotificationSorter(
                    (DataProvider) FragmentStoreKeys.fragmentKey.getValue(applicationContext1, FragmentStoreKeys.fragmentDataStoreProperties[0]),
                    AppContainer.from(applicationContext1).appStore.appSource
                );
            }
            case 12: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                Context applicationContext2 = activity.getApplicationContext();
                Objects.requireNonNull(applicationContext2);
                Context applicationContext3 = applicationContext2.getApplicationContext();
                Objects.requireNonNull(applicationContext3);
                return new AdRequestHandler((DataProvider) AdRequestStoreKeys.dataStore.getValue(applicationContext3, AdRequestStoreKeys.properties[0]));
            }
            case 13: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                Context applicationContext3 = activity.getApplicationContext();
                Objects.requireNonNull(applicationContext3);
                Context applicationContext4 = applicationContext3.getApplicationContext();
                Objects.requireNonNull(applicationContext4);
                return new SuspendableCheck((DataProvider) SuspendableCheckStoreKeys.dataStore.getValue(applicationContext4, SuspendableCheckStoreKeys.properties[0]));
            }
            case 14: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                Context applicationContext4 = activity.getApplicationContext();
                Objects.requireNonNull(applicationContext4);
                Object companion = NotificationPermissionCache.Companion;
                Context applicationContext5 = applicationContext4.getApplicationContext();
                Objects.requireNonNull(applicationContext5);
                return new NotificationPermissionCache((DataProvider) NotificationPermissionStoreKeys.dataStore.getValue(applicationContext5, NotificationPermissionStoreKeys.properties[0]));
            }
            case 15: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                Context applicationContext6 = activity.getApplicationContext();
                Objects.requireNonNull(applicationContext6);
                Context applicationContext7 = applicationContext6.getApplicationContext();
                Objects.requireNonNull(applicationContext7);
                return new RefreshTarget((DataProvider) RefreshTargetStoreKeys.dataStore.getValue(applicationContext7, RefreshTargetStoreKeys.properties[0]));
            }
            case 16: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                WidgetSettings2 settings = WidgetSettings2.INSTANCE;
                // The repository comes from the WidgetSettings2 singleton for the application
                // context.
                return settings.getRepository(Objects.requireNonNull(activity.getApplicationContext()));
            }
            case 17: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                Context applicationContext = activity.getApplicationContext();
                Objects.requireNonNull(applicationContext);
                // Besides the application context, the monitor receives the activity's
                // callbackSource, its scope, and the current values of the billing view model and
                // search state delegates.
                return new ConstraintStateMonitor(
                    applicationContext,
                    activity.callbackSource,
                    ScopeProvider.scopeOf(activity),
                    (BillingViewModel) activity.billingViewModelDelegate.getValue(),
                    (ItemList) activity.searchState.getValue()
                );
            }
            case 18: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                return new ConfigHolder2(
                    activity,
                    ScopeProvider.scopeOf(activity),
                    (AdPreloadViewModel) activity.adPreloadViewModelDelegate.getValue()
                );
            }
            case 19: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                CallbackSource callbackSource = activity.callbackSource;
                // The binder receives the activity, its callbackSource and its scope, and reads no
                // delegates.
                return new UnreadScreenBinder(activity, callbackSource, ScopeProvider.scopeOf(activity));
            }
            case 20: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                // Four delegate values are read here: billing, settings, channelState and
                // unreadCache. Each must already be available when this provider runs.
                return new PurchaseOwner(
                    activity,
                    ScopeProvider.scopeOf(activity),
                    (BillingViewModel) activity.billingViewModelDelegate.getValue(),
                    (Labels) activity.settingsViewModelDelegate.getValue(),
                    (DiscountPurchaseStore) activity.channelState.getValue(),
                    (AdRequestHandler) activity.unreadCache.getValue()
                );
            }
            case 21: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                // resolveUnreadAppRoute is bound on the unread cache as an ObserverHolder method.
                // Arity 1 matches its single Continuation parameter.
                return new UnreadAppRouter(
                    activity,
                    ScopeProvider.scopeOf(activity),
                    (NotificationSorter) activity.sortState.getValue(),
                    (ProgressReporter) activity.searchViewModelDelegate.getValue(),
                    (NotificationViewModel) activity.tagViewModelDelegate.getValue(),
                    new ActionDispatcher(1, activity.getUnreadCache(), ObserverHolder.class, "resolveUnreadAppRoute", "resolveUnreadAppRoute(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23)
                );
            }
            case 22:
                // Builds the ObserverHolder around the navigation host from navigationState. Its
                // methods are the ones that cases 0 and 21, and default, bind on getUnreadCache().
                return new ObserverHolder((NavigationHost) activity.navigationState.getValue());
            default: {
                int i = UnreadActivity.UNUSED_CONSTANT;
                // Any index outside 0 to 22 builds the ServiceHolder, the class whose
                // onAllReadCompleted case 0 binds. Its four callables take no arguments:
                // shouldDelayAutoClose on the unread state as a ConfigHolder2 method, currentRoute
                // and navigateUp on the unread cache as ObserverHolder methods, and the activity's
                // own finish.
                return new ServiceHolder(
                    activity,
                    ScopeProvider.scopeOf(activity),
                    (ProgressReporter) activity.searchViewModelDelegate.getValue(),
                    (DashboardViewModel) activity.dashboardViewModel.getValue(),
                    new ActivityCallable(0, activity.getUnreadState(), ConfigHolder2.class, "shouldDelayAutoClose", "shouldDelayAutoClose()Z", 0, 27),
                    new ActivityCallable(0, activity.getUnreadCache(), ObserverHolder.class, "currentRoute", "currentRoute()Ljava/lang/String;", 0, 28),
                    new ActivityCallable(0, activity.getUnreadCache(), ObserverHolder.class, "navigateUp", "navigateUp()V", 0, 29),
                    new ActivityMethodReference(0, activity, UnreadActivity.class, "finish", "finish()V", 0, 0)
                );
            }
        }
    }
}
