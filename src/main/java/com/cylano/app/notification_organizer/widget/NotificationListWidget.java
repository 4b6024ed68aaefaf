/*
 * Serves the list home-screen widget from its provider broadcasts. onDeleted launches a
 * WidgetSettingsDeletion coroutine. onUpdate stamps every widget id with a new generation number
 * from the shared NotificationWidgetHelper sequence, launches two WidgetRefreshCoroutine2 jobs
 * over that map, and adds a WidgetTimeoutCoroutine that watches the first. Both asynchronous paths
 * take a PendingResult and pass it to a callback on a job's completion. updateWidget instead
 * renders one widget on the caller's thread through WidgetRenderTask.
 */
package com.cylano.app.notification_organizer.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AnalyticsEvents;
import unnamed.ListWidgetRefresh;
import unnamed.ListWidgetUpdateHandler;
import unnamed.NotificationWidgetHelper;
import unnamed.PendingResultCallback;
import unnamed.ResolveKind;
import unnamed.ResolveTraces;
import unnamed.ResultCallback;
import unnamed.SwitchFunction;
import unnamed.TraceSpan;
import unnamed.WidgetRefreshCoroutine2;
import unnamed.WidgetRenderTask;
import unnamed.WidgetSettingsDeletion;
import unnamed.WidgetTimeoutCoroutine;
import unnamed.WidgetUpdateFunction;
import unnamed.WidgetUpdateScheduler;
import unnamed.WidgetUpdater;

/**
 * Provider for the list widget. Deletions and updates run as coroutines on coroutineScope and
 * hold the broadcast open with goAsync.
 */
public final class NotificationListWidget extends AppWidgetProvider {
   public static final CoroutineScope scope;
   public static final WidgetUpdater widgetUpdater;
   public final CoroutineScope coroutineScope;
   public final WidgetUpdateFunction loadHandler;
   public final WidgetUpdateFunction updateHandler;
   public final WidgetUpdateFunction deleteHandler;

   static {
      CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
      // As in the icon provider, a SupervisorJob on the IO dispatcher, so one failing coroutine
      // does not cancel the others.
      scope = CoroutineScopeKt.CoroutineScope(supervisorJob.plus(Dispatchers.getIO()));
      SwitchFunction switchFunction = new SwitchFunction((byte) 28);
      ListWidgetRefresh refresh = new ListWidgetRefresh();
      widgetUpdater = new WidgetUpdater(scope, switchFunction, refresh);
   }

   public NotificationListWidget() {
      // Mask 14 is 2|4|8, so all three handlers take their defaults: a scheduler for load, an
      // immediate redraw for update, and no delete handler.
      this(scope, null, null, null, 14, null);
   }

   public NotificationListWidget(CoroutineScope coroutineScope, WidgetUpdateFunction loadHandler, WidgetUpdateFunction updateHandler, WidgetUpdateFunction deleteHandler) {
      super();
      this.coroutineScope = coroutineScope;
      this.loadHandler = loadHandler;
      this.updateHandler = updateHandler;
      this.deleteHandler = deleteHandler;
   }

   // Bits 2, 4 and 8 of the mask select the default for the matching handler.
   public NotificationListWidget(CoroutineScope coroutineScope, WidgetUpdateFunction loadHandler, WidgetUpdateFunction updateHandler, WidgetUpdateFunction deleteHandler, int mask, Object marker) {
      // Example: mask 6 replaces the load and update handlers with defaults but keeps the
      // deleteHandler argument, while mask 0 keeps all three arguments as given.
      this(coroutineScope, (mask & 2) != 0 ? new WidgetUpdateScheduler(3, null, (byte) 0) : loadHandler,
            (mask & 4) != 0 ? new ListWidgetUpdateHandler() : updateHandler,
            (mask & 8) != 0 ? null : deleteHandler);
   }

   @Override
   public final void onDeleted(Context context, int[] appWidgetIds) {
      BroadcastReceiver.PendingResult pendingResult = this.goAsync();
      Context applicationContext = context.getApplicationContext();
      WidgetSettingsDeletion deletion = new WidgetSettingsDeletion(this, appWidgetIds, applicationContext);
      Job job = BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deletion);
      // Unlike onUpdate, no trace span is opened here, so the callback receives only the pending
      // result.
      PendingResultCallback callback = new PendingResultCallback(pendingResult);
      job.invokeOnCompletion(callback);
      super.onDeleted(context, appWidgetIds);
   }

   @Override
   public final void onEnabled(Context context) {
      AnalyticsEvents.dispatchEvent(context, null, "widget_enabled");
   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      // An empty id array returns before goAsync and before any span is begun, so no pending
      // result is left to finish.
      if (appWidgetIds.length == 0) {
         return;
      }
      int count = appWidgetIds.length;
      TraceSpan span = ResolveTraces.beginSpan(ResolveKind.WIDGET_RECEIVER, "list_enqueue", count);
      BroadcastReceiver.PendingResult pendingResult = this.goAsync();
      Context applicationContext = context.getApplicationContext();
      // incrementAndGet gives this request a number above every earlier one from the same
      // sequence; if it stood at 41, every id below maps to 42.
      long generation = NotificationWidgetHelper.shared.sequence.incrementAndGet();
      int capacity = MapsKt.mapCapacity(appWidgetIds.length);
      // mapCapacity sizes the map for the id count at the default load factor, with a floor of 16:
      // 3 ids give 5, raised to 16, while 30 ids give 41.
      LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

      // Every widget id is tagged with the generation of this update request.
      for (int appWidgetId : appWidgetIds) {
         // The LinkedHashMap keeps ids in array order, and a repeated id collapses into one entry.
         map.put(appWidgetId, generation);
      }

      WidgetRefreshCoroutine2 refresh = new WidgetRefreshCoroutine2(this, applicationContext, map, (byte) 1);
      CoroutineScope launchScope = this.coroutineScope;
      Job refreshJob = BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refresh);
      // The watcher is given refreshJob and runs on Main.immediate, which starts it without a
      // redispatch when launch is called on the main thread.
      Job timeoutJob = BuildersKt.launch(launchScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new WidgetTimeoutCoroutine(refreshJob));
      ResultCallback callback = new ResultCallback(pendingResult, span);
      // The pending result and span are tied to the watcher's completion, not to either refresh
      // job.
      timeoutJob.invokeOnCompletion(callback);
      // This second refresh, built with the byte 0 over the same map, is not tracked: its Job is
      // not kept and no callback is attached.
      BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefreshCoroutine2(this, applicationContext, map, (byte) 0));
      super.onUpdate(context, appWidgetManager, appWidgetIds);
   }

   /**
    * Redraws one list widget and reloads its rows.
    */
   public static void updateWidget(Context context, int appWidgetId) {
      new WidgetRenderTask(context, AppWidgetManager.getInstance(context), "action").refresh(Collections.singletonList(appWidgetId));
   }
}
