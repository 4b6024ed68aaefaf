/*
 * Serves the icon home-screen widget by turning each onUpdate broadcast into a background
 * coroutine. onUpdate begins an icon_queued trace span sized by the id count and takes a
 * PendingResult. It then launches an IconWidgetUpdater holding the ids, span, provider,
 * application context and manager, and hands the result and span to a ResultCallback on that job's
 * completion. The static scope and widgetUpdater are built once per class load. widgetUpdater
 * wraps that scope, a SwitchFunction and a reference to IconWidgetUpdateFunction.updateWidgets.
 */
package com.cylano.app.notification_organizer.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;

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
import unnamed.FunctionReference;
import unnamed.IconWidgetUpdateFunction;
import unnamed.IconWidgetUpdateHandler;
import unnamed.IconWidgetUpdater;
import unnamed.ResolveKind;
import unnamed.ResolveTraces;
import unnamed.ResultCallback;
import unnamed.SwitchFunction;
import unnamed.TraceSpan;
import unnamed.WidgetUpdater;

/**
 * Provider for the icon widget. Each update runs in a coroutine on coroutineScope while goAsync
 * keeps the broadcast open.
 */
public final class NotificationIconWidget extends AppWidgetProvider {
   public static final CoroutineScope scope;
   public static final WidgetUpdater widgetUpdater;
   public final CoroutineScope coroutineScope;
   public final IconWidgetUpdateHandler updateHandler;

   static {
      IconWidgetUpdateFunction updateFunction = new IconWidgetUpdateFunction();
      CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
      // The SupervisorJob keeps one failed child coroutine from cancelling the scope or its
      // siblings, and the IO dispatcher keeps the work off the main thread.
      scope = CoroutineScopeKt.CoroutineScope(supervisorJob.plus(Dispatchers.getIO()));
      SwitchFunction switchFunction = new SwitchFunction((byte) 27);
      // Arity 2 matches the descriptor: updateWidgets takes a Context plus the Continuation that a
      // suspend function receives.
      FunctionReference updateReference = new FunctionReference(2, updateFunction, IconWidgetUpdateFunction.class, "updateWidgets", "updateWidgets(Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
      widgetUpdater = new WidgetUpdater(scope, switchFunction, updateReference);
   }

   /**
    * The system needs a no-argument constructor. It uses the shared scope and no update
    * handler.
    */
   public NotificationIconWidget() {
      this(scope, null);
   }

   public NotificationIconWidget(CoroutineScope coroutineScope, IconWidgetUpdateHandler updateHandler) {
      super();
      this.coroutineScope = coroutineScope;
      this.updateHandler = updateHandler;
   }

   @Override
   public final void onEnabled(Context context) {
      AnalyticsEvents.dispatchEvent(context, null, "widget_icon_enabled");
      super.onEnabled(context);
   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      int count = appWidgetIds.length;
      TraceSpan span = ResolveTraces.beginSpan(ResolveKind.WIDGET_RECEIVER, "icon_queued", count);
      BroadcastReceiver.PendingResult pendingResult = this.goAsync();
      // The coroutine outlives this call, so it gets the application context rather than the
      // receiver's context.
      Context applicationContext = context.getApplicationContext();
      IconWidgetUpdater updater = new IconWidgetUpdater(appWidgetIds, span, this, applicationContext, appWidgetManager);
      Job job = BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, updater);
      ResultCallback callback = new ResultCallback(pendingResult, span);
      // The callback fires once the job ends, whether it completed, failed or was cancelled.
      job.invokeOnCompletion(callback);
      super.onUpdate(context, appWidgetManager, appWidgetIds);
   }
}
