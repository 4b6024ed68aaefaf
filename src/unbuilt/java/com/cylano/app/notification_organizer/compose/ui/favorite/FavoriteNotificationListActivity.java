/*
 * Sets up an activity with three ConfigHolder fields, for Labels, FavoriteViewModel and
 * NotificationViewModel. Each is built from a FavoriteListFactory and a pair of
 * FavoriteStoreProducer objects, and all of them receive this activity. On creation it launches
 * one SuspendBlock coroutine in the lifecycle scope, then sets the Compose content from a
 * LambdaSlotFunction bound to the activity. No holder is read in this class itself.
 */
package com.cylano.app.notification_organizer.compose.ui.favorite;

import android.os.Bundle;

import unnamed.ActivityHost;
import unnamed.ComposableContent;
import unnamed.ComposeSetter;
import unnamed.ConfigHolder;
import unnamed.CoroutineLauncher;
import unnamed.FavoriteListFactory;
import unnamed.FavoriteStoreProducer;
import unnamed.FavoriteViewModel;
import unnamed.BlendModeKt;
import unnamed.LambdaSlotFunction;
import unnamed.Labels;
import unnamed.NotificationViewModel;
import unnamed.ReflectionFactoryHolder;
import unnamed.SuspendBlock;

public final class FavoriteNotificationListActivity extends ActivityHost {
   public static final int DEFAULT_FLAG = 0;
   public final ConfigHolder mainViewModel;
   public final ConfigHolder favoriteViewModel;
   public final ConfigHolder rulesViewModel;

   public FavoriteNotificationListActivity() {
      FavoriteListFactory mainFactory = new FavoriteListFactory(this, 0);
      // FavoriteStoreProducer indices run in pairs: 0 and 1 here, then 2 and 3, then 4 and 5
      // below. FavoriteListFactory uses 0, 1 and 2 in the same order.
      this.mainViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(Labels.class), new FavoriteStoreProducer(this, 0), mainFactory, new FavoriteStoreProducer(this, 1));
      FavoriteListFactory favoriteFactory = new FavoriteListFactory(this, 1);
      this.favoriteViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(FavoriteViewModel.class), new FavoriteStoreProducer(this, 2), favoriteFactory, new FavoriteStoreProducer(this, 3));
      FavoriteListFactory rulesFactory = new FavoriteListFactory(this, 2);
      this.rulesViewModel = new ConfigHolder(ReflectionFactoryHolder.createKotlinClass(NotificationViewModel.class), new FavoriteStoreProducer(this, 4), rulesFactory, new FavoriteStoreProducer(this, 5));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The coroutine is launched before setContent and is handed this activity rather than a view
      // model.
      CoroutineLauncher.launch(BlendModeKt.getLifecycleScope(this), null, null, new SuspendBlock(this, null, 10), 3);
      LambdaSlotFunction content = new LambdaSlotFunction(18, this);
      ComposeSetter.setContent(this, new ComposableContent(content, true, 1261673877));
   }
}
