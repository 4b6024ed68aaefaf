package com.cylano.app.notification_organizer.widget;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import unnamed.DatabaseProvider;
import unnamed.NotificationEntity;

/** Stores notifications and waits for the widgets' background work. */
final class WidgetTestSupport {
   private WidgetTestSupport() {
   }

   static void storeUnread(Context context, int id, String packageName, String title, long postTime) {
      NotificationEntity entity = new NotificationEntity(0, id, packageName, "key" + id, postTime, "2026-01-01",
            null, 0, title, "text " + id, null, null, null, null, null, false, false, false, null, null);
      // Room refuses the main thread.
      Thread writer = new Thread(() -> DatabaseProvider.getNotificationDatabase(context).getNotificationDao().insert(entity));
      writer.start();
      try {
         writer.join();
      } catch (InterruptedException e) {
         throw new AssertionError(e);
      }
   }

   static int unreadCount(Context context) {
      int[] count = new int[1];
      Thread reader = new Thread(() -> count[0] = DatabaseProvider.getNotificationDatabase(context).getStatsDao().getUnreadCount());
      reader.start();
      try {
         reader.join();
      } catch (InterruptedException e) {
         throw new AssertionError(e);
      }
      return count[0];
   }

   /** Idles the main looper until the condition holds, for at most five seconds. */
   static void waitUntil(BooleanSupplier condition) throws InterruptedException {
      long deadline = System.currentTimeMillis() + 5000;
      while (!condition.getAsBoolean()) {
         if (System.currentTimeMillis() > deadline) {
            throw new AssertionError("timed out");
         }
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      shadowOf(Looper.getMainLooper()).idle();
   }
}
