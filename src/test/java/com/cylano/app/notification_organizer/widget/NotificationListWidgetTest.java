/*
 * Exercises the list widget from three sides: its provider's update and deletion, the
 * RemoteViewsService factory that supplies its rows, and the JobService that refreshes it. An
 * update schedules a pending job under id 10003, whose extras hold parallel arrays "widget_ids"
 * and "widget_generations". A later update adds to those arrays rather than replacing them.
 * Per-widget settings live in the app-widget DataStore under "target_package_name_" plus the
 * widget id, and deleting a widget removes only its own key. storedKeys reads that DataStore from
 * Java by blocking on the first emitted snapshot.
 */
package com.cylano.app.notification_organizer.widget;

import static com.cylano.app.notification_organizer.widget.WidgetTestSupport.storeUnread;
import static com.cylano.app.notification_organizer.widget.WidgetTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import androidx.test.core.app.ApplicationProvider;

import com.cylano.app.notification_organizer.R;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.DataStoresKt;
import unnamed.DatabaseProvider;

@RunWith(RobolectricTestRunner.class)
public class NotificationListWidgetTest {
   private Context context;
   private ShadowAppWidgetManager widgets;
   private JobScheduler scheduler;

   @Before
   public void setUp() {
      context = ApplicationProvider.getApplicationContext();
      // Shadow of the application's AppWidgetManager, used to place widgets and read their
      // rendered views.
      widgets = shadowOf(AppWidgetManager.getInstance(context));
      scheduler = context.getSystemService(JobScheduler.class);
   }

   @After
   public void closeDatabases() {
      // Resets the databases after each test, so stored rows do not leak into later tests.
      DatabaseProvider.resetDatabases();
   }

   @Test
   public void updateDrawsTheWidgetRegistersTheRefreshJobAndTheServiceGivesTheStoredRows() throws Exception {
      // Row 2 is newer (2000 against 1000), so it must come first in the factory's list.
      storeUnread(context, 1, "com.example.mail", "Older", 1000L);
      storeUnread(context, 2, "com.example.chat", "Newer", 2000L);

      int id = widgets.createWidget(NotificationListWidget.class, R.layout.widget_notification_list);
      // The update runs off the main thread, so this waits both for the job to be scheduled and
      // for the views to carry their click intents.
      waitUntil(() -> scheduler.getPendingJob(10003) != null
            && widgets.getViewFor(id).findViewById(R.id.sync_button).hasOnClickListeners());

      JobInfo job = scheduler.getPendingJob(10003);
      assertArrayEquals(new int[] {id}, job.getExtras().getIntArray("widget_ids"));
      // One generation per widget id, matching the length of the ids array.
      assertEquals(1, job.getExtras().getLongArray("widget_generations").length);

      Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
      RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(NotificationListWidgetRemoteViewsService.class)
            .onGetViewFactory(intent);
      // Calls onCreate and then onDataSetChanged, as a host does, before asking for the count.
      rows.onCreate();
      rows.onDataSetChanged();
      assertEquals(2, rows.getCount());
      View first = rows.getViewAt(0).apply(context, new FrameLayout(context));
      assertEquals("Newer", ((TextView) first.findViewById(R.id.title)).getText().toString());
      // The row view is built by applying the RemoteViews to a throwaway parent.
      assertEquals("text 2", ((TextView) first.findViewById(R.id.text)).getText().toString());
   }

   @Test
   public void aLaterUpdateKeepsTheWidgetsAlreadyWaitingInTheRefreshJob() throws Exception {
      int first = widgets.createWidget(NotificationListWidget.class, R.layout.widget_notification_list);
      waitUntil(() -> scheduler.getPendingJob(10003) != null);
      int second = widgets.createWidget(NotificationListWidget.class, R.layout.widget_notification_list);
      // The second placement adds its id to the job that is already pending.
      waitUntil(() -> scheduler.getPendingJob(10003).getExtras().getIntArray("widget_ids").length == 2);

      PersistableBundle extras = scheduler.getPendingJob(10003).getExtras();
      // Ids keep their placement order, and the later widget gets the larger generation.
      assertArrayEquals(new int[] {first, second}, extras.getIntArray("widget_ids"));
      long[] generations = extras.getLongArray("widget_generations");
      assertTrue(generations[0] < generations[1]);
   }

   @Test
   public void rowsShowOnlyTheAppsTheWidgetIsSetTo() throws Exception {
      storeUnread(context, 1, "com.example.mail", "Mail", 1000L);
      storeUnread(context, 2, "com.example.chat", "Chat", 2000L);
      // Restricts widget 9005 to the mail app; the factory reads this setting by the id in its
      // intent, even though no widget with that id is placed.
      WidgetTestSupport.storeWidgetSetting(context, "target_package_name_9005", "com.example.mail");

      RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(NotificationListWidgetRemoteViewsService.class)
            .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9005));
      rows.onCreate();
      rows.onDataSetChanged();
      // Only the mail row passes the filter, out of the two stored rows.
      assertEquals(1, rows.getCount());
      View only = rows.getViewAt(0).apply(context, new FrameLayout(context));
      assertEquals("Mail", ((TextView) only.findViewById(R.id.title)).getText().toString());
   }

   @Test
   public void enablingLogsAndDeletingAWidgetRemovesOnlyItsSettings() throws Exception {
      // The app turns analytics collection on once it comes to the foreground.
      FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
      // Clears earlier events, so the wait below matches only an event from this placement.
      FirebaseAnalytics.loggedEvents.clear();
      int id = widgets.createWidget(NotificationListWidget.class, R.layout.widget_notification_list);
      waitUntil(() -> FirebaseAnalytics.loggedEvents.stream().anyMatch(e -> e.first.equals("widget_enabled")));
      // Not a placed widget, only a second settings key that must survive the deletion.
      int other = id + 1;
      WidgetTestSupport.storeWidgetSetting(context, "target_package_name_" + id, "com.example.mail");
      WidgetTestSupport.storeWidgetSetting(context, "target_package_name_" + other, "com.example.chat");

      // Delivers the deletion broadcast straight to the provider's onReceive, as the widget host
      // would.
      widgets.getAppWidgetProviderFor(id).onReceive(context,
            new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
      waitUntil(() -> !storedKeys().contains("target_package_name_" + id));
      assertTrue(storedKeys().contains("target_package_name_" + other));
   }

   /**
    * Blocks on the DataStore's first emitted snapshot and collects the names of its keys. The
    * lambda acts as the suspend block, receiving a scope and a continuation, and Flow.first
    * completes through that continuation.
    */
   private java.util.Set<String> storedKeys() {
      Preferences prefs;
      try {
         prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
               (scope, continuation) -> FlowKt.first(DataStoresKt.getAppWidgetDataStore(context).getData(), continuation));
      } catch (InterruptedException e) {
         // runBlocking declares InterruptedException; wrapping it lets callers use this helper
         // without declaring it.
         throw new AssertionError(e);
      }
      java.util.Set<String> names = new java.util.HashSet<>();
      for (Preferences.Key<?> key : prefs.asMap().keySet()) {
         names.add(key.getName());
      }
      return names;
   }

   @Test
   public void refreshJobRunsAndFinishes() throws Exception {
      int id = widgets.createWidget(NotificationListWidget.class, R.layout.widget_notification_list);
      PersistableBundle extras = new PersistableBundle();
      extras.putIntArray("widget_ids", new int[] {id});
      extras.putLongArray("widget_generations", new long[] {1L});
      // Hand-built parameters carrying job id 10003 and one widget with generation 1; the
      // remaining constructor fields are left empty.
      JobParameters params = new JobParameters(null, null, 10003, extras, null, null, 0, false, false, false, null, null, null);
      NotificationListWidgetUpdateJobService service = Robolectric.setupService(NotificationListWidgetUpdateJobService.class);

      // A true return means the work continues asynchronously, so the test then waits for
      // jobFinished and checks that no reschedule was asked for.
      assertTrue(service.onStartJob(params));
      waitUntil(() -> shadowOf(service).getIsJobFinished());
      assertFalse(shadowOf(service).getIsRescheduleNeeded());
      // The finished job has redrawn the widget with its click intents.
      assertTrue(widgets.getViewFor(id).findViewById(R.id.setting_button).hasOnClickListeners());
   }

   @Test
   public void jobWithoutWidgetIdsHasNoWork() {
      JobParameters params = new JobParameters(null, null, 10003, new PersistableBundle(), null, null, 0, false, false, false, null, null, null);
      // With no "widget_ids" extra, onStartJob returns false, so no work is started.
      assertFalse(Robolectric.setupService(NotificationListWidgetUpdateJobService.class).onStartJob(params));
   }
}
