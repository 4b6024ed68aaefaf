/*
 * Builds three holders in the constructor, one each for the Labels,
 * BlockedNotificationListViewModel and NotificationViewModel classes, and wires the screen up in
 * onCreate. After the superclass call, onCreate starts two BlockedNotificationListCoroutine blocks
 * through zi1.z and then passes a LambdaSlotFunction screen wrapped in b61 to n51.a.
 */
package com.cylano.app.notification_organizer.compose.ui;

import android.os.Bundle;

import unnamed.BlockedNotificationListCoroutine;
import unnamed.BlockedNotificationListFactory;
import unnamed.BlockedNotificationListViewModel;
import unnamed.BlockedNotificationListViewModelProducer;
import unnamed.Labels;
import unnamed.LambdaSlotFunction;
import unnamed.NotificationViewModel;
import unnamed.b61;
import unnamed.d02;
import unnamed.hs1;
import unnamed.m51;
import unnamed.n51;
import unnamed.o74;
import unnamed.pi;
import unnamed.qq5;
import unnamed.wx3;
import unnamed.yq1;
import unnamed.zi1;

public final class BlockedNotificationListActivity extends m51 {
    public static final int STABILITY;
    public final pi mainViewModel;
    public final pi blockedListViewModel;
    public final pi dialogViewModel;

    static {
        STABILITY = 0;
    }

    /**
     * Each holder gets a class token from qq5.a plus three objects built with this activity, and
     * each of those objects carries its own int: producers take 0 to 5 in order, two per holder,
     * and factories take 0 to 2, one per holder.
     */
    public BlockedNotificationListActivity() {
        final BlockedNotificationListFactory mainViewModelFactoryProducer = new BlockedNotificationListFactory(this, 0);
        this.mainViewModel = new pi(qq5.a(Labels.class), new BlockedNotificationListViewModelProducer(this, 0), mainViewModelFactoryProducer, new BlockedNotificationListViewModelProducer(this, 1));
        final BlockedNotificationListFactory blockedListViewModelFactoryProducer = new BlockedNotificationListFactory(this, 1);
        this.blockedListViewModel = new pi(qq5.a(BlockedNotificationListViewModel.class), new BlockedNotificationListViewModelProducer(this, 2), blockedListViewModelFactoryProducer, new BlockedNotificationListViewModelProducer(this, 3));
        final BlockedNotificationListFactory dialogViewModelFactoryProducer = new BlockedNotificationListFactory(this, 2);
        this.dialogViewModel = new pi(qq5.a(NotificationViewModel.class), new BlockedNotificationListViewModelProducer(this, 4), dialogViewModelFactoryProducer, new BlockedNotificationListViewModelProducer(this, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wx3 backNavigator = o74.K(this);
        hs1 mainDispatcher = d02.a;
        // The two coroutine blocks differ by their int, 1 and 2; the first is launched with yq1.c
        // and flag 2, the second with null arguments and flag 3.
        zi1.z(backNavigator, yq1.c, null, new BlockedNotificationListCoroutine(this, null, 1), 2);
        zi1.z(o74.K(this), null, null, new BlockedNotificationListCoroutine(this, null, 2), 3);
        LambdaSlotFunction screen = new LambdaSlotFunction(9, this);

        n51.a(this, new b61(screen, true, 884547037));
    }
}
