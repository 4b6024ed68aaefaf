/*
 * Supplies the list widget's rows: each factory request builds a WidgetItemsFactory from the
 * application context and the binding intent.
 */
package com.cylano.app.notification_organizer.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.WidgetItemsFactory;

public final class NotificationListWidgetRemoteViewsService extends RemoteViewsService {
   @Override
   public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
      return new WidgetItemsFactory(this.getApplicationContext(), intent);
   }
}
