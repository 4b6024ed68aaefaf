/*
 * Holds one holder for the Labels class and, in onCreate after the superclass call, launches a
 * SuspendBlock through zi1.z and then hands a LambdaSlotFunction screen wrapped in b61 to n51.a.
 */
package com.cylano.app.notification_organizer.compose.ui;

import android.os.Bundle;

import unnamed.HelpViewModelProducer;
import unnamed.Labels;
import unnamed.LambdaSlotFunction;
import unnamed.SuspendBlock;
import unnamed.TaskDispatcher;
import unnamed.b61;
import unnamed.m51;
import unnamed.n51;
import unnamed.o74;
import unnamed.pi;
import unnamed.qq5;
import unnamed.zi1;

/**
 * ヘルプ画面のエントリポイントとなる Activity。
 */
public final class HelpActivity extends m51 {
    public static final int STABILITY;
    public final pi mainViewModel;

    static {
        STABILITY = 0;
    }

    public HelpActivity() {
        final TaskDispatcher mainViewModelFactoryProducer = new TaskDispatcher(24, this);
        // The TaskDispatcher and both HelpViewModelProducer objects are built with this activity;
        // the producers are told apart only by 0 and 1.
        this.mainViewModel = new pi(qq5.a(Labels.class), new HelpViewModelProducer(this, 0), mainViewModelFactoryProducer, new HelpViewModelProducer(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuspendBlock block = new SuspendBlock(this, null, 13);
        zi1.z(o74.K(this), null, null, block, 3);
        LambdaSlotFunction screen = new LambdaSlotFunction(23, this);
        n51.a(this, new b61(screen, true, -195523165));
    }
}
