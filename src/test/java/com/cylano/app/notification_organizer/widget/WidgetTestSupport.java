/*
 * Test helpers for the widget tests that write and read the notification store. storeUnread
 * inserts a row and unreadCount reads the unread count, each on a separate thread that is joined
 * before returning, because Room refuses the main thread. storeWidgetSetting writes a string into
 * the list widgets' DataStore and blocks until the edit is done. waitUntil drives the Robolectric
 * main looper while polling a condition, so a test first stores data and then waits for the
 * widgets' background work to show its effect.
 */
package com.cylano.app.notification_organizer.widget;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.DataStoresKt;

import unnamed.DatabaseProvider;
import unnamed.NotificationEntity;

/** Stores notifications and waits for the widgets' background work. */
final class WidgetTestSupport {
   private WidgetTestSupport() {
   }

   static void storeUnread(Context context, int id, String packageName, String title, long postTime) {
      // uid 0 lets Room assign the row id; the key and text are built from id, so id 5 gives key
      // "key5" and text "text 5".
      NotificationEntity entity = new NotificationEntity(0, id, packageName, "key" + id, postTime, "2026-01-01",
            null, 0, title, "text " + id, null, null, null, null, null, false, false, false, null, null);
      // Room refuses the main thread.
      Thread writer = new Thread(() -> DatabaseProvider.getNotificationDatabase(context).getNotificationDao().insert(entity));
      writer.start();
      try {
         // join returns only once the insert has finished, so the caller sees the row; an
         // interruption is turned into an AssertionError that fails the test.
         writer.join();
      } catch (InterruptedException e) {
         throw new AssertionError(e);
      }
   }

   /** Stores a string in the list widgets' settings store. */
   static void storeWidgetSetting(Context context, String name, String value) throws InterruptedException {
      // runBlocking holds the calling thread until the edit has committed; the edit block is a
      // Kotlin suspend lambda called from Java, so it must return Unit.INSTANCE.
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> PreferencesKt.edit(
            DataStoresKt.getAppWidgetDataStore(context), (prefs, c) -> {
               prefs.set(PreferencesKeys.stringKey(name), value);
               return Unit.INSTANCE;
            }, continuation));
   }

   static int unreadCount(Context context) {
      // A one-element array serves as a mutable box, because the lambda cannot assign a local
      // variable.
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

   /** Idles the main looper until the condition holds, for at most ten seconds. */
   static void waitUntil(BooleanSupplier condition) throws InterruptedException {
      // The deadline is checked only between polls, so a condition that itself blocks is not cut
      // off at ten seconds.
      long deadline = System.currentTimeMillis() + 10000;
      while (!condition.getAsBoolean()) {
         if (System.currentTimeMillis() > deadline) {
            throw new AssertionError("timed out");
         }
         // Idling runs tasks posted to the main looper so that their callbacks can make the
         // condition true, and the sleep gives background threads time to progress.
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      // This last idle runs tasks posted by the work that made the condition true.
      shadowOf(Looper.getMainLooper()).idle();
   }
}
