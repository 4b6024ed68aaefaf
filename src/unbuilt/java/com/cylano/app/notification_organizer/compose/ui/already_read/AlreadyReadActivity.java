/*
 * Sets up an activity that keeps four ConfigHolder fields, for Labels, SearchViewModel,
 * ListViewModel and NotificationViewModel, plus one LazyProvider, all built in the constructor
 * from producers that each receive this activity. On creation it logs an ARCHIVE_OPEN navigation
 * event and launches one coroutine on CoroutineContexts.io that receives the SearchViewModel and
 * this activity. It then launches a second coroutine through BackgroundSuspendLambda and installs
 * the Compose content last. The constructor only builds the holders, and the first getValue call
 * in this class comes after super.onCreate.
 */
package com.cylano.app.notification_organizer.compose.ui.already_read;

import android.os.Bundle;

import unnamed.ActivityHost;
import unnamed.AlreadyReadProviderFactory;
import unnamed.AnalyticsEvents;
import unnamed.BackgroundSuspendLambda;
import unnamed.BlendModeKt;
import unnamed.ComposableContent;
import unnamed.ComposeSetter;
import unnamed.ConfigHolder;
import unnamed.CoroutineContexts;
import unnamed.CoroutineLauncher;
import unnamed.EngagementEvent;
import unnamed.LambdaSlotFunction;
import unnamed.Labels;
import unnamed.LazyProvider;
import unnamed.LifecycleObserverWrapper;
import unnamed.ListViewModel;
import unnamed.MultiStateSuspendLambda2;
import unnamed.NotificationViewModel;
import unnamed.ReflectionFactoryHolder;
import unnamed.SearchViewModel;
import unnamed.StoreProducer;

public final class AlreadyReadActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final ConfigHolder mainViewModel;
   public final ConfigHolder listViewModel;
   public final ConfigHolder filterViewModel;
   public final ConfigHolder rulesViewModel;
   public final LazyProvider lazyTarget;

   public AlreadyReadActivity() {
      AlreadyReadProviderFactory mainFactory = new AlreadyReadProviderFactory(this, 0);
      // Each holder takes a class reference and three producer objects. Across the four holders,
      // StoreProducer indices 0 to 8 are each used exactly once, so keep them distinct when adding
      // or reordering a holder.
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new StoreProducer(this, 2), mainFactory, new StoreProducer(this, 3));
      AlreadyReadProviderFactory listFactory = new AlreadyReadProviderFactory(this, 1);
      this.listViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(SearchViewModel.class), new StoreProducer(this, 4), listFactory, new StoreProducer(this, 5));
      // Unlike the other three holders, this one takes its middle producer from StoreProducer
      // index 6 rather than from AlreadyReadProviderFactory.
      StoreProducer filterFactory = new StoreProducer(this, 6);
      this.filterViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(ListViewModel.class), new StoreProducer(this, 7), filterFactory, new StoreProducer(this, 8));
      AlreadyReadProviderFactory rulesFactory = new AlreadyReadProviderFactory(this, 2);
      // The NotificationViewModel holder is built last but takes StoreProducer indices 0 and 1.
      this.rulesViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(NotificationViewModel.class), new StoreProducer(this, 0), rulesFactory, new StoreProducer(this, 1));
      AlreadyReadProviderFactory lazyFactory = new AlreadyReadProviderFactory(this, 3);
      // AlreadyReadProviderFactory index 3 is wrapped in a LazyProvider instead of a ConfigHolder,
      // so indices 0 to 3 are each used once in this constructor.
      this.lazyTarget = new LazyProvider(lazyFactory);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // super.onCreate must run first, as Android requires of every activity; all holder reads
      // below come after it.
      super.onCreate(bundle);
      AnalyticsEvents analytics = AnalyticsEvents.instance;
      AnalyticsEvents.logNavigationEvent(this, EngagementEvent.ARCHIVE_OPEN);
      // The SearchViewModel is fetched here, on the thread running onCreate, and passed into the
      // coroutine below together with this activity.
      SearchViewModel searchViewModel = (SearchViewModel) this.listViewModel.getValue();
      // Runs in the scope returned by BlendModeKt.getLifecycleScope with the CoroutineContexts.io
      // context.
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), CoroutineContexts.io, null, new MultiStateSuspendLambda2(searchViewModel, this, null, 3), 2);
      LifecycleObserverWrapper scope = BlendModeKt.getLifecycleScope(this);
      MultiStateSuspendLambda2 block = new MultiStateSuspendLambda2(this, null, 4);
      // Unlike the first launch, this passes no context and wraps block together with the same
      // scope object in a BackgroundSuspendLambda.
      CoroutineLauncher.launch(scope, null, null, new BackgroundSuspendLambda(scope, block, null, 25), 3);
      LambdaSlotFunction content = new LambdaSlotFunction(0, this);
      // Content is set only after both coroutines have been launched.
      ComposeSetter.setContent(this, new ComposableContent(content, true, -437384072));
   }
}
