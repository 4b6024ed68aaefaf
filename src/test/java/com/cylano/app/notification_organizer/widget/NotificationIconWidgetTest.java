/*
 * Places an icon widget over three stored unread rows from two apps and checks the rendered view.
 * The view must show the total count, one badge slot per app with the newest app first, unused
 * slots hidden, click listeners on its buttons and an analytics event for the first placement. The
 * databases are reset after the test.
 */
package com.cylano.app.notification_organizer.widget;

import static com.cylano.app.notification_organizer.widget.WidgetTestSupport.storeUnread;
import static com.cylano.app.notification_organizer.widget.WidgetTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cylano.app.notification_organizer.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.DatabaseProvider;

@RunWith(RobolectricTestRunner.class)
public class NotificationIconWidgetTest {
   @After
   public void closeDatabases() {
      // Runs after the test, so rows stored here are not seen by the next one.
      DatabaseProvider.resetDatabases();
   }

   @Test
   public void updateShowsTheUnreadCountAnIconPerAppAndItsButtons() throws Exception {
      Context context = ApplicationProvider.getApplicationContext();
      // Mail gets two rows, at 1000 and 2000, and chat gets one at 3000. Chat is therefore newest
      // and takes slot 0 with badge "1", mail takes slot 1 with badge "2", and the total is 3.
      storeUnread(context, 1, "com.example.mail", "a", 1000L);
      storeUnread(context, 2, "com.example.mail", "b", 2000L);
      storeUnread(context, 3, "com.example.chat", "c", 3000L);
      ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
      // The app turns analytics collection on once it comes to the foreground.
      FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);

      // Placing the widget through the shadow manager triggers the provider's update for the new
      // id.
      int id = widgets.createWidget(NotificationIconWidget.class, R.layout.widget_notification_icon);
      View view = widgets.getViewFor(id);
      TextView count = view.findViewById(R.id.appwidget_count_text);
      // The views are updated off the main thread; the unused slots are hidden after the others.
      waitUntil(() -> "3 notifications".contentEquals(count.getText())
            && view.findViewById(R.id.icon_layout_9).getVisibility() == View.GONE);

      // The newest app comes first, each with its unread count.
      assertEquals("1", ((TextView) view.findViewById(R.id.icon_badge_0)).getText().toString());
      assertEquals("2", ((TextView) view.findViewById(R.id.icon_badge_1)).getText().toString());
      assertEquals(View.VISIBLE, view.findViewById(R.id.icon_layout_1).getVisibility());
      // Two apps fill slots 0 and 1, so every slot from 2 up is hidden.
      assertEquals(View.GONE, view.findViewById(R.id.icon_layout_2).getVisibility());
      // A click listener on each of these views shows that the update attached its click intents.
      assertTrue(view.findViewById(R.id.sync_button).hasOnClickListeners());
      assertTrue(view.findViewById(R.id.setting_button).hasOnClickListeners());
      assertTrue(view.findViewById(R.id.base_layout).hasOnClickListeners());
      // Placing the first icon widget logs its event.
      waitUntil(() -> FirebaseAnalytics.loggedEvents.stream().anyMatch(e -> e.first.equals("widget_icon_enabled")));
   }
}
