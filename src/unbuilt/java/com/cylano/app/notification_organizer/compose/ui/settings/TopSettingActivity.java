/*
 * Sets up an activity with two ConfigHolder fields, for Labels and BillingViewModel. Each is built
 * from a TopSettingFactoryProducer and two SettingsActionLambda objects given this activity. On
 * creation it logs a SETTINGS_OPEN navigation event and launches a DispatchingSuspendLambda
 * coroutine with the CoroutineContexts.io context in the lifecycle scope. It then sets the Compose
 * content from a LambdaDispatcher.
 */
package com.cylano.app.notification_organizer.compose.ui.settings;

import android.os.Bundle;

import unnamed.ActivityHost;
import unnamed.AnalyticsEvents;
import unnamed.BlendModeKt;
import unnamed.BillingViewModel;
import unnamed.ComposableContent;
import unnamed.ComposeSetter;
import unnamed.ConfigHolder;
import unnamed.CoroutineContexts;
import unnamed.CoroutineLauncher;
import unnamed.DispatchingSuspendLambda;
import unnamed.EngagementEvent;
import unnamed.Labels;
import unnamed.LambdaDispatcher;
import unnamed.ReflectionFactoryHolder;
import unnamed.SettingsActionLambda;
import unnamed.TopSettingFactoryProducer;

public final class TopSettingActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final ConfigHolder mainViewModel;
   public final ConfigHolder billingViewModel;

   public TopSettingActivity() {
      TopSettingFactoryProducer mainFactory = new TopSettingFactoryProducer(this, 0);
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new SettingsActionLambda(this, 0), mainFactory, new SettingsActionLambda(this, 1));
      TopSettingFactoryProducer billingFactory = new TopSettingFactoryProducer(this, 1);
      // SettingsActionLambda indices 0 to 3 are split into pairs, 0 and 1 for Labels and 2 and 3
      // for BillingViewModel, while TopSettingFactoryProducer uses 0 and 1.
      this.billingViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(BillingViewModel.class), new SettingsActionLambda(this, 2), billingFactory, new SettingsActionLambda(this, 3));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      AnalyticsEvents analytics = AnalyticsEvents.instance;
      // The event is logged right after super.onCreate, before any coroutine starts or content is
      // set.
      AnalyticsEvents.logNavigationEvent(this, EngagementEvent.SETTINGS_OPEN);
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), CoroutineContexts.io, null, new DispatchingSuspendLambda(this, null, 13), 2);
      LambdaDispatcher content = new LambdaDispatcher(20, this);
      ComposeSetter.setContent(this, new ComposableContent(content, true, 742567362));
   }
}
