package com.cylano.app.notification_organizer.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ActiveJob;
import unnamed.AnalyticsEvents;
import unnamed.AppDispatchers;
import unnamed.AppFilterComposables;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.CoroutineScope2;
import unnamed.DefaultConstructorMarker;
import unnamed.DefaultDispatcher;
import unnamed.IoDispatcher;
import unnamed.Job;
import unnamed.JobFactory;
import unnamed.JobSupport;
import unnamed.MapCapacity;
import unnamed.MapLoader;
import unnamed.NotificationWidgetHelper;
import unnamed.PendingResultCallback;
import unnamed.ProtoDefaults;
import unnamed.ResolveKind;
import unnamed.ResolveTraces;
import unnamed.ResultCallback;
import unnamed.ScopeUtils;
import unnamed.SettingSyncCoroutine;
import unnamed.SwitchFunction;
import unnamed.TraceRecorder;
import unnamed.TraceSpan;
import unnamed.WidgetRefreshCoroutine2;
import unnamed.WidgetSettingsDeletion;
import unnamed.WidgetTimeoutCoroutine;
import unnamed.WidgetUpdateFunction;
import unnamed.WidgetUpdateScheduler;
import unnamed.WidgetUpdater;

/**
 * Provider for the list widget. Deletions and updates run as coroutines on coroutineContext and
 * hold the broadcast open with goAsync.
 */
public final class NotificationListWidget extends AppWidgetProvider {
   public static final CoroutineScope scope;
   public static final WidgetUpdater widgetUpdater;
   public final CoroutineScope2 coroutineContext;
   public final WidgetUpdateFunction loadHandler;
   public final WidgetUpdateFunction updateHandler;
   public final WidgetUpdateFunction deleteHandler;

   static {
      JobSupport supervisorJob = JobFactory.newSupervisorJob();
      DefaultDispatcher defaultDispatcher = ProtoDefaults.DEFAULT;
      scope = ScopeUtils.create(AppFilterComposables.combineCoroutineContext(supervisorJob, IoDispatcher.instance));
      SwitchFunction switchFunction = new SwitchFunction((byte) 28);
      SettingSyncCoroutine settingSync = new SettingSyncCoroutine(2, null, (byte) 13);
      widgetUpdater = new WidgetUpdater(scope, switchFunction, settingSync);
   }

   public NotificationListWidget() {
      // Mask 14 is 2|4|8, so all three handlers take their defaults: a scheduler for load, a map
      // loader for update, and no delete handler.
      this(scope, null, null, null, 14, null);
   }

   public NotificationListWidget(CoroutineScope2 coroutineContext, WidgetUpdateFunction loadHandler, WidgetUpdateFunction updateHandler, WidgetUpdateFunction deleteHandler) {
      super();
      this.coroutineContext = coroutineContext;
      this.loadHandler = loadHandler;
      this.updateHandler = updateHandler;
      this.deleteHandler = deleteHandler;
   }

   // Bits 2, 4 and 8 of the mask select the default for the matching handler.
   public NotificationListWidget(CoroutineScope2 coroutineContext, WidgetUpdateFunction loadHandler, WidgetUpdateFunction updateHandler, WidgetUpdateFunction deleteHandler, int mask, DefaultConstructorMarker marker) {
      this(coroutineContext, (mask & 2) != 0 ? new WidgetUpdateScheduler(3, null, (byte) 0) : loadHandler,
            (mask & 4) != 0 ? new MapLoader(3, null, (byte) 1) : updateHandler,
            (mask & 8) != 0 ? null : deleteHandler);
   }

   @Override
   public final void onDeleted(Context context, int[] appWidgetIds) {
      // Removing the deleted widgets' settings continues after onDeleted returns. The pending
      // result goes to the job's completion callback.
      BroadcastReceiver.PendingResult pendingResult = this.goAsync();
      Context applicationContext = context.getApplicationContext();
      WidgetSettingsDeletion deletion = new WidgetSettingsDeletion(this, appWidgetIds, applicationContext, null);
      Job job = CoroutineLauncher.launch$default(this.coroutineContext, null, null, deletion, 3);
      PendingResultCallback callback = new PendingResultCallback(pendingResult, (byte) 19);
      ((ActiveJob) job).invokeOnCompletion(callback);
      super.onDeleted(context, appWidgetIds);
   }

   /**
    * The base onEnabled does nothing, so only the analytics event is sent here.
    */
   @Override
   public final void onEnabled(Context context) {
      AnalyticsEvents instance = AnalyticsEvents.INSTANCE;
      AnalyticsEvents.dispatchEvent(context, null, "widget_enabled");
   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      // An empty id array starts no span, goAsync call, generation or coroutine.
      if (appWidgetIds.length == 0) {
         return;
      }
      TraceRecorder tracer = ResolveTraces.tracer;
      int count = appWidgetIds.length;
      TraceSpan span = ResolveTraces.beginSpan(ResolveKind.WIDGET_RECEIVER, "list_enqueue", count);
      BroadcastReceiver.PendingResult pendingResult = this.goAsync();
      Context applicationContext = context.getApplicationContext();
      // Each request takes the next value of the shared counter. Two back-to-back requests get
      // consecutive generations, for example n+1 then n+2.
      long generation = ((AtomicLong) NotificationWidgetHelper.shared.sequence).incrementAndGet();
      int capacity = MapCapacity.forSize(appWidgetIds.length);
      // The capacity is at least 16, the LinkedHashMap default. Ids keep their given order, and a
      // repeated id keeps a single entry.
      LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

      // Every widget id is tagged with the generation of this update request.
      for (int appWidgetId : appWidgetIds) {
         map.put(appWidgetId, generation);
      }

      // The refresh job must exist before the timeout coroutine, which is given it to watch.
      WidgetRefreshCoroutine2 refresh = new WidgetRefreshCoroutine2(this, applicationContext, map, null, (byte) 1);
      CoroutineScope2 launchScope = this.coroutineContext;
      Job refreshJob = CoroutineLauncher.launch$default(launchScope, null, null, refresh, 3);
      DefaultDispatcher defaultDispatcher = ProtoDefaults.DEFAULT;
      // The pending result and span are tied to this main-thread timeout job, not to the refresh
      // job itself.
      Job timeoutJob = CoroutineLauncher.launch$default(launchScope, AppDispatchers.main.immediate, null, new WidgetTimeoutCoroutine(refreshJob, null, (byte) 1), 2);
      ResultCallback callback = new ResultCallback(pendingResult, span, (byte) 1);
      ((ActiveJob) timeoutJob).invokeOnCompletion(callback);
      // A second refresh uses the same map and generations and differs only in its last argument.
      // Its completion is not tracked by the pending result.
      CoroutineLauncher.launch$default(launchScope, null, null, new WidgetRefreshCoroutine2(this, applicationContext, map, null, (byte) 0), 3);
      super.onUpdate(context, appWidgetManager, appWidgetIds);
   }
}
