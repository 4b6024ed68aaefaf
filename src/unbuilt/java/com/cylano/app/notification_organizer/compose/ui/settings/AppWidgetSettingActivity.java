/*
 * Sets up an activity whose single ConfigHolder, for Labels, is built from a TaskDispatcher and
 * two SettingsStoreProducer objects given this activity. On creation it launches a SuspendBlock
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
import unnamed.LambdaSlotFunction;
import unnamed.Labels;
import unnamed.ReflectionFactoryHolder;
import unnamed.SettingsStoreProducer;
import unnamed.SuspendBlock;
import unnamed.TaskDispatcher;

public final class AppWidgetSettingActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final ConfigHolder mainViewModel;

   public AppWidgetSettingActivity() {
      // TaskDispatcher takes its integer first and the activity second, the reverse order of the
      // SettingsStoreProducer arguments beside it.
      TaskDispatcher mainFactory = new TaskDispatcher(5, this);
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new SettingsStoreProducer(this, 0), mainFactory, new SettingsStoreProducer(this, 1));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), null, null, new SuspendBlock(this, null, 2), 3);
      LambdaSlotFunction content = new LambdaSlotFunction(5, this);
      ComposeSetter.setContent(this, new ComposableContent(content, true, -1025687390));
   }
}
