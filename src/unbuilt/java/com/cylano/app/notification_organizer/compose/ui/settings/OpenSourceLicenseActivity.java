/*
 * Sets up an activity whose single ConfigHolder, for Labels, is built from an
 * OpenSourceFactoryProducer and two OpenSourceStoreProducer objects given this activity. On
 * creation it launches a DispatchingSuspendLambda coroutine in the lifecycle scope, then sets the
 * Compose content from a LambdaDispatcher.
 */
package com.cylano.app.notification_organizer.compose.ui.settings;

import android.os.Bundle;

import unnamed.ActivityHost;
import unnamed.BlendModeKt;
import unnamed.ComposableContent;
import unnamed.ComposeSetter;
import unnamed.ConfigHolder;
import unnamed.CoroutineLauncher;
import unnamed.DispatchingSuspendLambda;
import unnamed.Labels;
import unnamed.LambdaDispatcher;
import unnamed.OpenSourceFactoryProducer;
import unnamed.OpenSourceStoreProducer;
import unnamed.ReflectionFactoryHolder;

public final class OpenSourceLicenseActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final ConfigHolder mainViewModel;

   public OpenSourceLicenseActivity() {
      // OpenSourceFactoryProducer takes the integer 9 before the activity, whereas
      // OpenSourceStoreProducer takes the activity first.
      OpenSourceFactoryProducer mainFactory = new OpenSourceFactoryProducer(9, this);
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new OpenSourceStoreProducer(this, 0), mainFactory, new OpenSourceStoreProducer(this, 1));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), null, null, new DispatchingSuspendLambda(this, null, 0), 3);
      LambdaDispatcher content = new LambdaDispatcher(6, this);
      ComposeSetter.setContent(this, new ComposableContent(content, true, -1660020226));
   }
}
