/*
 * Packs several unrelated callbacks into one Function1: kind picks the branch in invoke, and each
 * branch casts the six object fields to what it needs. Kind 0 places measured children, kind 1
 * logs onboarding exits on an ON_STOP event, kind 2 fills a lazy list with a header and items,
 * kind 3 handles a group click, kind 4 registers six named content nodes, and any other kind
 * handles a notification event and may dismiss it. The fields are fixed at construction, so a
 * wrong kind or argument order only shows up as a ClassCastException inside invoke.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ScreenEffectLambda implements Function1 {
    public final int kind;
    public final Object state;
    public final Object list;
    public final Object context;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments map in order to state, list, context, first, second and third, with the last one
     * as kind; the caller must pass objects of the types that kind's branch casts to.
     */
    public ScreenEffectLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.state = obj;
        this.list = obj2;
        this.context = obj3;
        this.first = obj4;
        this.second = obj5;
        this.third = obj6;
    }

    /**
     * Builds the kind 2 instance; unlike the general constructor, its first argument (items) lands
     * in list and its second (title) in state, which is where branch 2 reads them.
     */
    public ScreenEffectLambda(List items, String title, String subtitle, Function1 onStarClick, Function2 onItemClick, ListColors colors) {
        this.kind = 2;
        this.list = items;
        this.state = title;
        this.context = subtitle;
        this.first = onStarClick;
        this.second = onItemClick;
        this.third = colors;
    }

    @Override
    public final Object invoke(Object event) {
        // The kind value chooses the branch, and every branch returns Unit.INSTANCE.
        switch (this.kind) {
            case 0: {
                PlacementScope scope = (PlacementScope) event;
                Placeable[] placeables = (Placeable[]) this.state;
                List measurables = (List) this.list;
                LayoutContext layoutContext = (LayoutContext) this.context;
                UpdateCounter counter1 = (UpdateCounter) this.first;
                UpdateCounter counter2 = (UpdateCounter) this.second;
                PlacementHolder holder = (PlacementHolder) this.third;

                // Relies on both lists lining up: placeables[i] is placed with measurables.get(i),
                // so measurables needs at least placeables.length entries or get throws; every
                // child gets the same direction, counter values and alignment.
                for (int i = 0; i < placeables.length; i++) {
                    Measurable m = (Measurable) measurables.get(i);

                    ThemeProvider.placeChild(scope, placeables[i], m, layoutContext.getLayoutDirection(), counter1.value, counter2.value, holder.alignment);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LifecycleEvent event2 = (LifecycleEvent) event;
                ScreenState2 ScreenState2 = (ScreenState2) this.state;
                Activity activity = (Activity) this.list;
                Context context2 = (Context) this.context;
                ValueFlow isClosing = (ValueSetter2) this.first;
                ValueSetter2 currentStepIndex = (ValueSetter2) this.second;
                ValueFlow hasAllPermissions = (ValueSetter2) this.third;
                // Calling getClass throws NullPointerException on a null event, so a null fails
                // here before any field is read.
                event2.getClass();
                // Report leaving an onboarding screen when the app goes to the background
                if (event2 == LifecycleEvent.ON_STOP) {
                    EntryHolder bVarG = ScreenState2.controller.currentEntry();
                    String route = bVarG != null ? (String) bVarG.destination.route : null;
                    // A configuration change such as rotation also stops the activity; T is then
                    // true, screen stays null and nothing is logged.
                    boolean T = activity != null && activity.isChangingConfigurations();
                    boolean closing = ((Boolean) isClosing.getValue()).booleanValue();
                    // Holds the route names already logged, since each report below appends
                    // screen.routeName to this list.
                    Collection currentlyClosing = (Collection) (List) currentStepIndex.getValue();
                    OnboardingStep config = OnboardingStep.SETUP_CHECKLIST;
                    OnboardingStep screen = null;
                    if (!T) {
                        // Only these three routes map to an onboarding step; any other route
                        // leaves screen null and nothing is logged.
                        if (ComposeUtilsKt.areEqual(route, "welcome")) {
                            screen = OnboardingStep.WELCOME;
                        } else if (ComposeUtilsKt.areEqual(route, "notification_sorting")) {
                            screen = OnboardingStep.SORTING;
                        } else if (ComposeUtilsKt.areEqual(route, "setup_checklist")) {
                            screen = config;
                        }
                        // The && binds first, so the checklist is dropped once closing is true,
                        // and any step is dropped if its routeName is already in the list; for
                        // example, on the checklist with closing true, screen becomes null.
                        if (screen != null && (screen == config && closing || currentlyClosing.contains(screen.routeName))) {
                            screen = null;
                        }
                    }
                    if (screen != null) {
                        // Leaving the checklist without every permission granted logs an extra
                        // abandoned-permission event before the general exit event.
                        if (screen == config) {
                            if (!((Boolean) hasAllPermissions.getValue()).booleanValue()) {
                                AnalyticsEvents AnalyticsEvents = unnamed.AnalyticsEvents.instance;
                                AnalyticsEvents.logEvent(context2, null, "onboarding_abandoned_permission");
                            }
                        }
                        AnalyticsEvents AnalyticsMale = unnamed.AnalyticsEvents.instance;
                        unnamed.AnalyticsEvents.logOnboardingExit(context2, screen, OnboardingExitSource.BACKGROUND);
                        // Writes back a new list with the route name appended, so a later ON_STOP
                        // on the same screen is filtered out above.
                        currentStepIndex.setValue(CollectionsKt.plus((Collection) (List) currentStepIndex.getValue(), screen.routeName));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyListBuilder lazyColumn = (LazyListBuilder) event;
                List items = (List) this.list;
                String s1 = (String) this.state;
                String s2 = (String) this.context;
                Function1 onStarClick = (Function1) this.first;
                Function2 onItemClick = (Function2) this.second;
                ListColors colors = (ListColors) this.third;

                HeaderContent headerItem = new HeaderContent(4, s1, s2);
                // The header is registered before the items are added.
                LazyListBuilder.header(lazyColumn, null, new ComposableContent(headerItem, true, -233696716), 3);
                KeyGenerator keys = new KeyGenerator(1);
                // count is taken once here, while the key and type lambdas keep a reference to the
                // items list itself.
                int count = items.size();
                ItemKeyLambda key = new ItemKeyLambda(17, keys, items);
                ItemTypeLambda type = new ItemTypeLambda(18, items);
                ListContent itemsBlock = new ListContent(items, onStarClick, onItemClick, colors);

                lazyColumn.items(count, key, type, new ComposableContent(itemsBlock, true, 2039820996));
                return Unit.INSTANCE;
            }
            case 3: {
                PageGroup gVar = (PageGroup) event;
                Context context3 = (Context) this.state;
                SubscriptionState uiState = (SubscriptionState) this.list;
                ProgressReporter notificationList = (ProgressReporter) this.context;
                ScreenState2 ScreenState22 = (ScreenState2) this.first;
                ScopeProvider2 viewModelScope = (ScopeProvider2) this.second;
                ValueFlow store = (ValueSetter2) this.third;

                gVar.getClass();

                SettingsState2 group = gVar.group;
                AnalyticsEvents analytics = unnamed.AnalyticsEvents.instance;
                String id = group.key;
                ImportSource origin = null;
                // In demo mode the click is tagged with the DEMO import source; otherwise origin
                // stays null.
                if (((UiState) store.getValue()).demo) {
                    origin = ImportSource.DEMO;
                }
                // Log the user's interaction
                AnalyticsEvents.logNotificationAction(
                        context3,
                        UnreadItemEvent.GROUP_CLICK,
                        id,
                        origin
                );

                // When uiState is active the group id is marked selected and a "filter" entry is
                // put into the screen state; otherwise GroupAction is launched on the IO context
                // in viewModelScope.
                if (uiState.active) {
                    notificationList.markSelected(id);
                    ScreenState22.put("filter", new SwitchFunction2(1));
                } else {
                    CoroutineLauncher.launch(viewModelScope, IoContext.IO, null, new GroupAction(context3, group, notificationList, ScreenState22, null, 6), 2);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                NodeBuilder builder = (NodeBuilder) event;
                ComposableContent loading = (ComposableContent) this.state;
                ComposableContent chronological = (ComposableContent) this.list;
                ComposableContent group = (ComposableContent) this.context;
                ComposableContent filter = (ComposableContent) this.first;
                ComposableContent titles = (ComposableContent) this.second;
                ComposableContent app = (ComposableContent) this.third;

                builder.getClass();

                // Registers six named nodes in a fixed order, each wrapping one content field,
                // with the lambda's second argument running 4 through 9 for loading,
                // chronological, group, filter, title_filter and app_flat.
                NamedContentLambda se_n1 = new NamedContentLambda(loading, 4);
                ComposeUtilsKt.addNamedNode(builder, "loading", new ComposableContent(se_n1, true, -446291247));

                NamedContentLambda se_n2 = new NamedContentLambda(chronological, 5);
                ComposeUtilsKt.addNamedNode(builder, "chronological", new ComposableContent(se_n2, true, -2086549816));

                NamedContentLambda se_n3 = new NamedContentLambda(group, 6);
                ComposeUtilsKt.addNamedNode(builder, "group", new ComposableContent(se_n3, true, 2775113));

                NamedContentLambda se_n4 = new NamedContentLambda(filter, 7);
                ComposeUtilsKt.addNamedNode(builder, "filter", new ComposableContent(se_n4, true, 2092100042));

                NamedContentLambda se_n5 = new NamedContentLambda(titles, 8);
                ComposeUtilsKt.addNamedNode(builder, "title_filter", new ComposableContent(se_n5, true, -113542325));

                NamedContentLambda se_n6 = new NamedContentLambda(app, 9);
                ComposeUtilsKt.addNamedNode(builder, "app_flat", new ComposableContent(se_n6, true, 1975782604));

                return Unit.INSTANCE;
            }
            default: {
                NotificationViewModel vm = (NotificationViewModel) this.state;
                ProgressReporter listUtils = (ProgressReporter) this.list;
                Context systemContext = (Context) this.context;
                Function0 onSuccess = (Function0) this.first;
                ScopeProvider2 scope = (ScopeProvider2) this.second;
                PriorityState prefs = (PriorityState) this.third;
                // The event is the notification id as a boxed Integer; unboxing throws
                // NullPointerException on null.
                int id = (Integer) event;
                // The view model gets the event for every id, whether or not the dismissal
                // conditions below hold.
                vm.handleEvent(new NotificationEvent(id));

                UiState smartItem = (UiState) listUtils.stateHolder.value.getValue();
                Iterator iterator = ((Iterable) smartItem.items).iterator();
                NotificationRecord item = null;
                // Linear search for the first record with this id; item stays null when none
                // matches.
                while (iterator.hasNext()) {
                    NotificationRecord notification2 = (NotificationRecord) iterator.next();
                    if (notification2.id == id) {
                        item = notification2;
                        break;
                    }
                }
                // Only real (non-demo) notifications from other apps are handled
                boolean NotificationManager = false;
                if (!smartItem.demo) {
                    if (!((Boolean) listUtils.counter.value.getValue()).booleanValue()) {
                        // Example: a record whose packageName equals this app's own package name
                        // leaves the flag false, so onSuccess is not called and nothing is
                        // dismissed.
                        if (item != null && !ComposeUtilsKt.areEqual(item.packageName, systemContext.getPackageName())) {
                            NotificationManager = true;
                        }
                    }
                }

                // Fails on a null onSuccess even when nothing will be dismissed.
                onSuccess.getClass();
                if (NotificationManager) {
                    // onSuccess runs first, then DismissAction is launched on scope with prefs.
                    onSuccess.invoke();
                    CoroutineLauncher.launch(scope, null, null, new DismissAction(prefs, null, 1), 3);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
