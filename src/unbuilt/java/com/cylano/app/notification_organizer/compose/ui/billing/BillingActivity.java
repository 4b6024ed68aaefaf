/*
 * Sets up an activity that builds three LazyProvider fields and one ConfigHolder for Labels in its
 * constructor, from BillingFactoryProducer objects given this activity and indices 0 to 3. On
 * creation it takes the BillingViewModel from billingClient and sends it BillingAction.INIT. It
 * then starts two BillingActivityObserver coroutines in the lifecycle scope and sets the Compose
 * content.
 */
package com.cylano.app.notification_organizer.compose.ui.billing;

import android.os.Bundle;

import unnamed.ActivityHost;
import unnamed.BillingAction;
import unnamed.BillingActivityObserver;
import unnamed.BillingStoreProducer;
import unnamed.BillingViewModel;
import unnamed.BillingFactoryProducer;
import unnamed.BlendModeKt;
import unnamed.ComposableContent;
import unnamed.ComposeSetter;
import unnamed.ConfigHolder;
import unnamed.CoroutineLauncher;
import unnamed.LambdaSlotFunction;
import unnamed.Labels;
import unnamed.LazyProvider;
import unnamed.ReflectionFactoryHolder;

public final class BillingActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final LazyProvider billingClient;
   public final ConfigHolder mainViewModel;
   public final LazyProvider premiumStateLazy;
   public final LazyProvider billingLazy;

   public BillingActivity() {
      BillingFactoryProducer clientFactory = new BillingFactoryProducer(this, 0);
      this.billingClient = new LazyProvider(clientFactory);
      BillingFactoryProducer mainFactory = new BillingFactoryProducer(this, 1);
      // The Labels holder takes its first and last producers from BillingStoreProducer, with
      // indices 0 and 1, and its middle one from BillingFactoryProducer index 1.
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new BillingStoreProducer(this, 0), mainFactory, new BillingStoreProducer(this, 1));
      BillingFactoryProducer premiumStateFactory = new BillingFactoryProducer(this, 2);
      this.premiumStateLazy = new LazyProvider(premiumStateFactory);
      BillingFactoryProducer billingFactory = new BillingFactoryProducer(this, 3);
      this.billingLazy = new LazyProvider(billingFactory);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ((BillingViewModel) this.billingClient.getValue()).handleAction(BillingAction.INIT);
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), null, null, new BillingActivityObserver(this, null, 2), 3);
      // Both observers receive this activity and differ only in their integer argument, 3 here and
      // 2 in the launch above.
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), null, null, new BillingActivityObserver(this, null, 3), 3);
      LambdaSlotFunction content = new LambdaSlotFunction(7, this);
      ComposeSetter.setContent(this, new ComposableContent(content, true, 1243983070));
   }
}
