package com.cylano.app.notification_organizer.widget;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.BaseBundle;

import unnamed.ActiveJob;
import unnamed.AppDispatchers;
import unnamed.AppFilterComposables;
import unnamed.AppHelper;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.DefaultDispatcher;
import unnamed.Job;
import unnamed.JobFactory;
import unnamed.JobSupport;
import unnamed.LazyValue;
import unnamed.LazyValueSupplier;
import unnamed.NotificationSuspendTask;
import unnamed.ProtoDefaults;
import unnamed.ScopeUtils;
import unnamed.StartMode;

/**
 * Job service that refreshes the list widget. It tracks at most one update coroutine at a time.
 */
public final class NotificationListWidgetUpdateJobService extends JobService {
   public static final AppHelper jobCallbacks = new AppHelper((byte) 9);
   public static final LazyValue jobRunner;
   public Job updateJob;
   public final CoroutineScope scope;

   static {
      LazyValueSupplier supplier = new LazyValueSupplier((byte) 14);
      jobRunner = new LazyValue(supplier);
   }

   public NotificationListWidgetUpdateJobService() {
      JobSupport supervisorJob = JobFactory.newSupervisorJob();
      DefaultDispatcher defaultDispatcher = ProtoDefaults.DEFAULT;
      // The scope runs on the main immediate dispatcher and lives as long as the service.
      // onDestroy cancels it together with any running update.
      this.scope = ScopeUtils.create(AppFilterComposables.combineCoroutineContext(supervisorJob, AppDispatchers.main.immediate));
   }

   @Override
   public final void onDestroy() {
      ScopeUtils.cancel(this.scope, null);
      super.onDestroy();
   }

   @Override
   public final boolean onStartJob(JobParameters params) {
      BaseBundle extras = params.getExtras();
      // Without widget ids there is no work, and false tells the system the job is already
      // finished.
      if (!extras.containsKey("widget_ids")) {
         return false;
      } else {
         Job job = this.updateJob;
         if (job != null) {
            // A new start cancels the previous update before replacing it.
            job.cancel(null);
         }

         NotificationSuspendTask task = new NotificationSuspendTask(this, params, extras, null, (byte) 17);
         // The job is started lazily only after it is stored. With the immediate dispatcher its
         // body may run at once, and updateJob must already refer to it.
         this.updateJob = job = CoroutineLauncher.launch$default(this.scope, null, StartMode.LAZY, task, 1);
         ((ActiveJob) job).start();
         // True tells the system the work goes on in the coroutine.
         return true;
      }
   }

   @Override
   public final boolean onStopJob(JobParameters params) {
      Job job = this.updateJob;
      if (job != null) {
         job.cancel(null);
      }

      this.updateJob = null;
      // True asks the system to reschedule the stopped job.
      return true;
   }
}
