/*
 * Sends broadcasts to WidgetActionReceiver with action names under the widget package prefix and
 * checks the effects. Covered are toasts, re-render log lines under the tag
 * "NotificationListWidget", unread counts and the activities started. Each test begins with two
 * unread rows, 7 for mail at 1000 and 8 for chat at 2000, a placed list widget, and a launcher
 * activity for the mail package. Row actions carry the extras a list row puts on its click, and
 * the stored record must match them for anything to open.
 */
package com.cylano.app.notification_organizer.widget;

import static com.cylano.app.notification_organizer.widget.WidgetTestSupport.storeUnread;
import static com.cylano.app.notification_organizer.widget.WidgetTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cylano.app.notification_organizer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseProvider;

@RunWith(RobolectricTestRunner.class)
public class WidgetActionReceiverTest {
   /**
    * Prepended both to the action names and to the extra keys the receiver reads.
    */
   private static final String PREFIX = "com.cylano.app.notification_organizer.widget.";
   private Application app;
   private ShadowAppWidgetManager widgets;
   /**
    * Id of the list widget placed in setUp; actions addressed to it count as coming from a placed
    * widget.
    */
   private int listId;

   @Before
   public void setUp() throws Exception {
      app = ApplicationProvider.getApplicationContext();
      widgets = shadowOf(AppWidgetManager.getInstance(app));
      storeUnread(app, 7, "com.example.mail", "Mail", 1000L);
      storeUnread(app, 8, "com.example.chat", "Chat", 2000L);
      listId = widgets.createWidget(NotificationListWidget.class, R.layout.widget_notification_list);
      // The source app has a launcher entry.
      ComponentName launcher = new ComponentName("com.example.mail", "com.example.mail.Main");
      // An activity with a MAIN/LAUNCHER filter lets a launch intent resolve for com.example.mail.
      shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
      IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
      filter.addCategory(Intent.CATEGORY_LAUNCHER);
      shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
   }

   private Intent action(String name, int appWidgetId) {
      // An explicit intent to the receiver that carries the target widget id.
      return new Intent(app, WidgetActionReceiver.class).setAction(PREFIX + name)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
   }

   /** The extras a row of the list widget puts on its click, for the stored notification 7. */
   private Intent row(String name, String key) {
      // Uid 1, the mail package and post time 1000 match stored row 7; tests vary only the key,
      // where "key7" matches and "other" does not.
      return action(name, listId)
            .putExtra(PREFIX + "EXTRA_NOTIFICATION_UID", 1)
            .putExtra(PREFIX + "EXTRA_NOTIFICATION_PACKAGE_NAME", "com.example.mail")
            .putExtra(PREFIX + "EXTRA_NOTIFICATION_KEY", key)
            .putExtra(PREFIX + "EXTRA_NOTIFICATION_POST_TIME", 1000L);
   }

   private int unread() {
      return WidgetTestSupport.unreadCount(app);
   }

   @After
   public void closeDatabases() {
      DatabaseProvider.resetDatabases();
   }

   @Test
   public void syncShowsItsToastAndRedrawsTheListWidgets() throws Exception {
      app.sendBroadcast(action("NOTIFICATION_SYNC_ACTION", listId));
      // Idling runs the main-looper work that posts the toast before it is read.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(app.getString(R.string.toast_message_appwidget_sync_completed), ShadowToast.getTextOfLatestToast());
      // The sync redraws through the list widget's updater, which names itself "background".
      waitUntil(() -> ShadowLog.getLogsForTag("NotificationListWidget").stream()
            .anyMatch(log -> log.msg.equals("render " + listId + " (background)")));
   }

   @Test
   public void allReadMarksEveryRowReadAndRefreshesTheWidget() throws Exception {
      app.sendBroadcast(action("NOTIFICATION_ALL_READ_ACTION", listId));
      // Both stored rows become read, so the unread count drops from 2 to 0.
      waitUntil(() -> unread() == 0);
      waitUntil(() -> ShadowLog.getLogsForTag("NotificationListWidget").stream()
            .anyMatch(log -> log.msg.equals("render " + listId + " (action)")));
   }

   @Test
   public void anActionForAWidgetThatIsNotPlacedIsIgnored() throws Exception {
      // An id 100 past the placed widget is not a placed widget.
      app.sendBroadcast(action("NOTIFICATION_ALL_READ_ACTION", listId + 100));
      shadowOf(Looper.getMainLooper()).idle();
      // Gives any wrongly started background work time to run before checking that both rows are
      // still unread.
      Thread.sleep(200);
      assertEquals(2, unread());
   }

   @Test
   public void directOpenStartsTheSourceApp() throws Exception {
      app.sendBroadcast(row("NOTIFICATION_DIRECT_OPEN_ACTION", "key7"));
      waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
      assertEquals("com.example.mail", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
   }

   @Test
   public void aRowWhoseRecordNoLongerMatchesOpensNothing() throws Exception {
      app.sendBroadcast(row("NOTIFICATION_DIRECT_OPEN_ACTION", "other"));
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(200);
      // A second idle picks up anything posted to the main looper during the sleep.
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(shadowOf(app).getNextStartedActivity());
   }

   @Test
   public void showDetailOpensTheMainScreenOnThatNotification() throws Exception {
      app.sendBroadcast(row("NOTIFICATION_SHOW_DETAIL_ACTION", "key7"));
      waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
      Intent started = shadowOf(app).getNextStartedActivity();
      assertEquals("com.cylano.app.notification_organizer.activity.MainActivity", started.getComponent().getClassName());
      // The uid from the row's extras is passed on to the main screen.
      assertEquals(1, started.getIntExtra(PREFIX + "EXTRA_NOTIFICATION_UID", -1));
   }

   @Test
   public void itemClickOpensTheSourceAppAndMarksTheRowRead() throws Exception {
      app.sendBroadcast(row("NOTIFICATION_ITEM_CLICK_ACTION", "key7").putExtra(PREFIX + "EXTRA_WIDGET_CLICK_TARGET", "item"));
      // Only row 7 is marked read, so one of the two unread rows remains.
      waitUntil(() -> unread() == 1);
      assertEquals("com.example.mail", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
   }

   @Test
   public void iconSyncRedrawsTheIconWidgetWithItsToast() throws Exception {
      int iconId = widgets.createWidget(NotificationIconWidget.class, R.layout.widget_notification_icon);
      TextView count = widgets.getViewFor(iconId).findViewById(R.id.appwidget_count_text);
      // The icon widget first draws the two rows from setUp; a third row is then stored behind its
      // back, so only the sync can raise the count to 3.
      waitUntil(() -> "2 notifications".contentEquals(count.getText()));
      storeUnread(app, 9, "com.example.chat", "Later", 3000L);

      app.sendBroadcast(action("NOTIFICATION_ICON_SYNC_ACTION", iconId));
      waitUntil(() -> "3 notifications".contentEquals(count.getText()));
      assertTrue(app.getString(R.string.toast_message_appwidget_sync_completed).equals(ShadowToast.getTextOfLatestToast()));
   }
}
