/*
 * Sets up an activity with two ConfigHolder fields, one for OnGoingViewModel and one for Labels,
 * built in the constructor from OnGoingFactoryProducer and OnGoingStoreProducer objects that all
 * receive this activity. On creation it launches a SuspendBlock coroutine in the lifecycle scope.
 * It then sets the Compose content from a LambdaDispatcher rather than a LambdaSlotFunction.
 */
package com.cylano.app.notification_organizer.compose.ui.ongoing;

import android.os.Bundle;

import unnamed.ActivityHost;
import unnamed.BlendModeKt;
import unnamed.ComposableContent;
import unnamed.ComposeSetter;
import unnamed.ConfigHolder;
import unnamed.CoroutineLauncher;
import unnamed.LambdaDispatcher;
import unnamed.Labels;
import unnamed.OnGoingFactoryProducer;
import unnamed.OnGoingStoreProducer;
import unnamed.OnGoingViewModel;
import unnamed.ReflectionFactoryHolder;
import unnamed.SuspendBlock;

public final class OnGoingNotificationSettingActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final ConfigHolder onGoingViewModel;
   public final ConfigHolder mainViewModel;

   public OnGoingNotificationSettingActivity() {
      OnGoingFactoryProducer onGoingFactory = new OnGoingFactoryProducer(this, 0);
      // The OnGoingViewModel holder is built first and takes factory index 0 with store producer
      // indices 0 and 1. The Labels holder then takes factory index 1 with store indices 2 and 3.
      this.onGoingViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(OnGoingViewModel.class), new OnGoingStoreProducer(this, 0), onGoingFactory, new OnGoingStoreProducer(this, 1));
      OnGoingFactoryProducer mainFactory = new OnGoingFactoryProducer(this, 1);
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new OnGoingStoreProducer(this, 2), mainFactory, new OnGoingStoreProducer(this, 3));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), null, null, new SuspendBlock(this, null, 29), 3);
      LambdaDispatcher content = new LambdaDispatcher(5, this);
      ComposeSetter.setContent(this, new ComposableContent(content, true, -109784170));
   }
}
