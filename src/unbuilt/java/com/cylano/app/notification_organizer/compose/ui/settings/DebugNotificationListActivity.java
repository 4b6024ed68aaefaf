/*
 * Sets up an activity whose single ConfigHolder, for Labels, is built from a TaskDispatcher and
 * two DebugStoreProducer objects given this activity. On creation it launches a SuspendBlock
 * coroutine in the lifecycle scope, then sets the Compose content.
 */
package com.cylano.app.notification_organizer.compose.ui.settings;

import android.os.Bundle;

import unnamed.ActivityHost;
import unnamed.BlendModeKt;
import unnamed.ComposableContent;
import unnamed.ComposeSetter;
import unnamed.ConfigHolder;
import unnamed.CoroutineLauncher;
import unnamed.DebugStoreProducer;
import unnamed.LambdaSlotFunction;
import unnamed.Labels;
import unnamed.ReflectionFactoryHolder;
import unnamed.SuspendBlock;
import unnamed.TaskDispatcher;

public final class DebugNotificationListActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final ConfigHolder mainViewModel;

   public DebugNotificationListActivity() {
      // The same TaskDispatcher class is built with 17 here, and with 5 and 25 in the widget
      // setting activities, always with the activity as its second argument.
      TaskDispatcher mainFactory = new TaskDispatcher(17, this);
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new DebugStoreProducer(this, 0), mainFactory, new DebugStoreProducer(this, 1));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), null, null, new SuspendBlock(this, null, 7), 3);
      LambdaSlotFunction content = new LambdaSlotFunction(12, this);
      ComposeSetter.setContent(this, new ComposableContent(content, true, 2039665534));
   }
}
