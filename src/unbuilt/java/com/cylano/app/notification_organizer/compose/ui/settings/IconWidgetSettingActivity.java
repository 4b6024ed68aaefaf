/*
 * Sets up an activity whose single ConfigHolder, for Labels, is built from a TaskDispatcher and
 * two IconWidgetStoreProducer objects given this activity. On creation it launches a SuspendBlock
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
import unnamed.IconWidgetStoreProducer;
import unnamed.Labels;
import unnamed.LambdaSlotFunction;
import unnamed.ReflectionFactoryHolder;
import unnamed.SuspendBlock;
import unnamed.TaskDispatcher;

public final class IconWidgetSettingActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final ConfigHolder mainViewModel;

   public IconWidgetSettingActivity() {
      // Passes 25 to TaskDispatcher, integer first and activity second, paired with
      // IconWidgetStoreProducer indices 0 and 1.
      TaskDispatcher mainFactory = new TaskDispatcher(25, this);
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new IconWidgetStoreProducer(this, 0), mainFactory, new IconWidgetStoreProducer(this, 1));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), null, null, new SuspendBlock(this, null, 14), 3);
      LambdaSlotFunction content = new LambdaSlotFunction(24, this);
      ComposeSetter.setContent(this, new ComposableContent(content, true, 1913573022));
   }
}
