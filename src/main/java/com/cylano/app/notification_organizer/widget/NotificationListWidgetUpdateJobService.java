/*
 * Runs scheduled list-widget updates as a JobService. onStartJob launches a ScheduledWidgetUpdate
 * coroutine on a per-instance supervisor scope bound to Main.immediate. It cancels any earlier job
 * first, so at most one runs per instance. onStopJob cancels and clears that job, and onDestroy
 * cancels the whole scope.
 */
package com.cylano.app.notification_organizer.widget;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.BaseBundle;

import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AppHelper;
import unnamed.ScheduledWidgetUpdate;

public final class NotificationListWidgetUpdateJobService extends JobService {
   public static final AppHelper jobCallbacks = new AppHelper();
   public static final Lazy processToken;
   public Job updateJob;
   public final CoroutineScope scope;

   static {
      // The token names this process, so a job scheduled by an earlier process can be told apart.
      Function0 supplier = () -> UUID.randomUUID().toString();
      processToken = LazyKt.lazy(supplier);
   }

   public NotificationListWidgetUpdateJobService() {
      CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
      this.scope = CoroutineScopeKt.CoroutineScope(supervisorJob.plus(Dispatchers.getMain().getImmediate()));
   }

   @Override
   public final void onDestroy() {
      CoroutineScopeKt.cancel(this.scope, null);
      super.onDestroy();
   }

   @Override
   public final boolean onStartJob(JobParameters params) {
      BaseBundle extras = params.getExtras();
      // Without a widget_ids extra, returning false tells the system the job is already finished.
      if (!extras.containsKey("widget_ids")) {
         return false;
      } else {
         Job job = this.updateJob;
         if (job != null) {
            job.cancel((CancellationException) null);
         }

         ScheduledWidgetUpdate task = new ScheduledWidgetUpdate(this, params, extras);
         // A LAZY start lets updateJob be assigned before the body runs. With DEFAULT on
         // Main.immediate, the body could start inside launch, before the field is set.
         this.updateJob = job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, task);
         job.start();
         // Returning true tells the system that work continues until jobFinished is called.
         return true;
      }
   }

   @Override
   public final boolean onStopJob(JobParameters params) {
      Job job = this.updateJob;
      if (job != null) {
         job.cancel((CancellationException) null);
      }

      this.updateJob = null;
      // Returning true asks the system to reschedule the stopped job.
      return true;
   }
}
