/*
 * Sets up an activity with a ConfigHolder for Labels and a LazyProvider, both fed by
 * DebugUserActionHistoryFactory objects that receive this activity. On creation it launches a
 * SuspendBlock coroutine in the lifecycle scope, then sets the Compose content. Neither field is
 * read in this class itself.
 */
package com.cylano.app.notification_organizer.compose.ui.settings;

import android.os.Bundle;

import unnamed.ActivityHost;
import unnamed.BlendModeKt;
import unnamed.ComposableContent;
import unnamed.ComposeSetter;
import unnamed.ConfigHolder;
import unnamed.CoroutineLauncher;
import unnamed.DebugUserActionHistoryFactory;
import unnamed.DebugUserActionStoreProducer;
import unnamed.Labels;
import unnamed.LambdaSlotFunction;
import unnamed.LazyProvider;
import unnamed.ReflectionFactoryHolder;
import unnamed.SuspendBlock;

public final class DebugUserActionHistoryActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final ConfigHolder mainViewModel;
   public final LazyProvider historyLazy;

   public DebugUserActionHistoryActivity() {
      DebugUserActionHistoryFactory mainFactory = new DebugUserActionHistoryFactory(this, 0);
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new DebugUserActionStoreProducer(this, 0), mainFactory, new DebugUserActionStoreProducer(this, 1));
      DebugUserActionHistoryFactory historyFactory = new DebugUserActionHistoryFactory(this, 1);
      // Index 1 goes to the LazyProvider, because index 0 was already used as the middle producer
      // of the Labels holder.
      this.historyLazy = new LazyProvider(historyFactory);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), null, null, new SuspendBlock(this, null, 8), 3);
      LambdaSlotFunction content = new LambdaSlotFunction(13, this);
      ComposeSetter.setContent(this, new ComposableContent(content, true, -350905224));
   }
}
