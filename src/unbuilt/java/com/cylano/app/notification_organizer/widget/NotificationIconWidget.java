package com.cylano.app.notification_organizer.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;

import unnamed.ActiveJob;
import unnamed.AnalyticsEvents;
import unnamed.AppFilterComposables;
import unnamed.CoroutineExceptionHandler;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.CoroutineScope2;
import unnamed.DefaultDispatcher;
import unnamed.FunctionReference;
import unnamed.IconWidgetUpdateFunction;
import unnamed.IconWidgetUpdater;
import unnamed.IoDispatcher;
import unnamed.Job;
import unnamed.JobFactory;
import unnamed.JobSupport;
import unnamed.ProtoDefaults;
import unnamed.ResolveKind;
import unnamed.ResolveTraces;
import unnamed.ResultCallback;
import unnamed.ScopeUtils;
import unnamed.SwitchFunction;
import unnamed.TraceRecorder;
import unnamed.TraceSpan;
import unnamed.WidgetUpdater;

/**
 * Provider for the icon widget. Each update runs in a coroutine on coroutineContext while goAsync
 * keeps the broadcast open.
 */
public final class NotificationIconWidget extends AppWidgetProvider {
   public static final CoroutineScope scope;
   public static final WidgetUpdater widgetUpdater;
   public final CoroutineScope2 coroutineContext;
   public final CoroutineExceptionHandler exceptionHandler;

   static {
      IconWidgetUpdateFunction updateFunction = new IconWidgetUpdateFunction();
      JobSupport supervisorJob = JobFactory.newSupervisorJob();
      DefaultDispatcher defaultDispatcher = ProtoDefaults.DEFAULT;
      // The shared scope combines a new supervisor job with the IO dispatcher. All instances built
      // by the default constructor launch on it.
      scope = ScopeUtils.create(AppFilterComposables.combineCoroutineContext(supervisorJob, IoDispatcher.instance));
      SwitchFunction switchFunction = new SwitchFunction((byte) 27);
      FunctionReference updateReference = new FunctionReference(2, updateFunction, IconWidgetUpdateFunction.class, "updateWidgets", "updateWidgets(Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 21);
      widgetUpdater = new WidgetUpdater(scope, switchFunction, updateReference);
   }

   /**
    * The system needs a no-argument constructor. It uses the shared scope and no exception
    * handler.
    */
   public NotificationIconWidget() {
      this(scope, null);
   }

   public NotificationIconWidget(CoroutineScope2 coroutineContext, CoroutineExceptionHandler exceptionHandler) {
      super();
      this.coroutineContext = coroutineContext;
      this.exceptionHandler = exceptionHandler;
   }

   @Override
   public final void onEnabled(Context context) {
      AnalyticsEvents instance = AnalyticsEvents.INSTANCE;
      AnalyticsEvents.dispatchEvent(context, null, "widget_icon_enabled");
      super.onEnabled(context);
   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      TraceRecorder tracer = ResolveTraces.tracer;
      int count = appWidgetIds.length;
      // The span records how many ids were queued, for example 3 when three icon widgets are
      // updated at once.
      TraceSpan span = ResolveTraces.beginSpan(ResolveKind.WIDGET_RECEIVER, "icon_queued", count);
      // After goAsync the system waits for the pending result to be finished. This lets the update
      // outlive onUpdate, so the pending result goes to the completion callback.
      BroadcastReceiver.PendingResult pendingResult = this.goAsync();
      // The application context is used because the coroutine keeps running after this receiver
      // call returns.
      Context applicationContext = context.getApplicationContext();
      IconWidgetUpdater updater = new IconWidgetUpdater(appWidgetIds, span, this, applicationContext, appWidgetManager, null);
      Job job = CoroutineLauncher.launch$default(this.coroutineContext, null, null, updater, 3);
      // The same span is handed to the callback, so it ends together with the pending result.
      ResultCallback callback = new ResultCallback(pendingResult, span, (byte) 0);
      ((ActiveJob) job).invokeOnCompletion(callback);
      super.onUpdate(context, appWidgetManager, appWidgetIds);
   }
}
