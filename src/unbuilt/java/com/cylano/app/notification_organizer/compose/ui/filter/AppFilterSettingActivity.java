/*
 * Sets up an activity that builds two ConfigHolder fields, for Labels and SearchController, and
 * four LazyProvider fields, all from producers given this activity. On creation it launches one
 * SuspendBlock coroutine with the CoroutineContexts.io context in the lifecycle scope, then sets
 * the Compose content. The constructor assigns filterViewModel before the LazyProvider fields,
 * although that field is declared last.
 */
package com.cylano.app.notification_organizer.compose.ui.filter;

import android.os.Bundle;

import unnamed.ActivityHost;
import unnamed.AppFilterFactoryProducer;
import unnamed.AppFilterStoreProducer;
import unnamed.ComposableContent;
import unnamed.ComposeSetter;
import unnamed.ConfigHolder;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineContexts;
import unnamed.CoroutineLauncher;
import unnamed.Dispatchers;
import unnamed.LambdaSlotFunction;
import unnamed.Labels;
import unnamed.LazyProvider;
import unnamed.LifecycleObserverWrapper;
import unnamed.BlendModeKt;
import unnamed.ReflectionFactoryHolder;
import unnamed.SearchController;
import unnamed.SuspendBlock;

public final class AppFilterSettingActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final ConfigHolder mainViewModel;
   public final LazyProvider appsLazy;
   public final LazyProvider filtersLazy;
   public final LazyProvider searchLazy;
   public final LazyProvider selectionLazy;
   public final ConfigHolder filterViewModel;

   public AppFilterSettingActivity() {
      AppFilterFactoryProducer mainFactory = new AppFilterFactoryProducer(this, 0);
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new AppFilterStoreProducer(this, 0), mainFactory, new AppFilterStoreProducer(this, 1));
      // The SearchController holder uses AppFilterStoreProducer for all three producers, indices 2
      // to 4. The Labels holder above instead takes AppFilterFactoryProducer index 0 as its middle
      // producer.
      AppFilterStoreProducer filterFactory = new AppFilterStoreProducer(this, 2);
      this.filterViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(SearchController.class), new AppFilterStoreProducer(this, 3), filterFactory, new AppFilterStoreProducer(this, 4));
      // AppFilterFactoryProducer indices 1 to 4 feed the four LazyProvider fields in declaration
      // order: apps, filters, search, then selection.
      AppFilterFactoryProducer appsFactory = new AppFilterFactoryProducer(this, 1);
      this.appsLazy = new LazyProvider(appsFactory);
      AppFilterFactoryProducer filtersFactory = new AppFilterFactoryProducer(this, 2);
      this.filtersLazy = new LazyProvider(filtersFactory);
      AppFilterFactoryProducer searchFactory = new AppFilterFactoryProducer(this, 3);
      this.searchLazy = new LazyProvider(searchFactory);
      AppFilterFactoryProducer selectionFactory = new AppFilterFactoryProducer(this, 4);
      this.selectionLazy = new LazyProvider(selectionFactory);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      LifecycleObserverWrapper scope = BlendModeKt.getLifecycleScope(this);
      CoroutineDispatcher dispatcher = Dispatchers.main;
      // The coroutine runs with the CoroutineContexts.io context within the lifecycle scope and is
      // launched before the content is set.
      CoroutineLauncher.launch(scope, CoroutineContexts.io, null, new SuspendBlock(this, null, 1), 2);
      LambdaSlotFunction content = new LambdaSlotFunction(4, this);
      ComposeSetter.setContent(this, new ComposableContent(content, true, 1378458069));
   }
}
