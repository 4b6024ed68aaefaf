/*
 * Runs one of four startup actions as a coroutine body, chosen by the task code: showing the
 * all-read toast, starting the ads launcher, scheduling two periodic background jobs, or the full
 * application startup sequence. create makes a copy with the same task and application bound to a
 * new continuation, and invoke runs that copy's invokeSuspend at once. The startup branch records
 * the current time and runs named steps. It then turns three groups of broadcasts into buffered
 * flows collected on the IO dispatcher, and ends by running a task-2 instance to schedule the
 * jobs.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.cylano.app.notification_organizer.MyApplication;
import com.cylano.app.notification_organizer.R;
import com.cylano.app.notification_organizer.service.CleanupJobService;
import com.cylano.app.notification_organizer.service.ImportanceBackfillJobService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: all-read toast, 1: ads initialization, 2: job scheduling, 3: application startup
    public final int task;
    /**
     * Serves as the Context for the toast, the job scheduler, the component names and the
     * broadcast flows.
     */
    public final MyApplication application;

    public StartupTask(MyApplication application, Continuation continuation, int task) {
        // The arity of 2 matches Function2: a receiver plus the continuation.
        super(2, continuation);
        this.task = task;
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int task = this.task;
        Unit unit = Unit.INSTANCE;
        switch (task) {
            case 0:
                ((StartupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((StartupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((StartupTask) create((Context) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((StartupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored, so a copy keeps only the task and the application. Any code other than
        // 0, 1 or 2 becomes 3, which invokeSuspend handles in its default branch.
        int task = this.task;
        MyApplication application = this.application;
        switch (task) {
            case 0:
                return new StartupTask(application, continuation, 0);
            case 1:
                return new StartupTask(application, continuation, 1);
            case 2:
                return new StartupTask(application, continuation, 2);
            default:
                return new StartupTask(application, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch first calls throwOnFailure, which rethrows if obj carries a failed Result.
        switch (this.task) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The application context is used so the toast holds no activity.
                Toast.makeText(this.application.getApplicationContext(), R.string.toast_message_all_already_read, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1: {
                ResultKt.throwOnFailure(obj);
                // The ad SDK's start, inlined here from the obfuscated SDK, is the Mobile Ads
                // launcher's job in this build.
                MobileAdsLauncher.INSTANCE.initialize(this.application);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                Context context = this.application;
                Object systemService = context.getSystemService("jobscheduler");
                // getClass throws NullPointerException if the system returned no scheduler, so the
                // cast below never sees null.
                systemService.getClass();
                JobScheduler scheduler = (JobScheduler) systemService;
                ComponentName cleanupComponent = new ComponentName(context, CleanupJobService.class);
                // JobScheduler replaces an existing job with the same id, so running this again
                // does not create a duplicate. 10800000 ms is 3 hours. setPersisted keeps the job
                // across reboots.
                JobInfo cleanupJob = new JobInfo.Builder(10001, cleanupComponent).setPeriodic(10800000L).setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
                        .setRequiresCharging(false).setRequiresDeviceIdle(false).setPersisted(true).build();
                try {
                    int schedule = scheduler.schedule(cleanupJob);
                    // Any result other than success is recorded and not thrown.
                    if (schedule != JobScheduler.RESULT_SUCCESS) {
                        CrashReporter.getInstance().recordException(new RuntimeException("Failed to schedule cleanup job, result: " + schedule));
                    }
                } catch (Exception e) {
                    // Exceptions are wrapped and recorded instead of propagating, so a failure
                    // here does not stop the backfill job from being scheduled.
                    CrashReporter.getInstance().recordException(new RuntimeException("Exception occurred while scheduling cleanup job", e));
                }
                Object backfillService = context.getSystemService("jobscheduler");
                backfillService.getClass();
                JobScheduler backfillScheduler = (JobScheduler) backfillService;
                ComponentName backfillComponent = new ComponentName(context, ImportanceBackfillJobService.class);
                // This uses the same settings as the cleanup job, but with id 10002 and a 6-hour
                // period (21600000 ms), so the two jobs never replace each other.
                JobInfo backfillJob = new JobInfo.Builder(10002, backfillComponent).setPeriodic(21600000L).setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
                        .setRequiresCharging(false).setRequiresDeviceIdle(false).setPersisted(true).build();
                try {
                    int schedule = backfillScheduler.schedule(backfillJob);
                    if (schedule != JobScheduler.RESULT_SUCCESS) {
                        CrashReporter.getInstance().recordException(new RuntimeException("Failed to schedule importance backfill job: " + schedule));
                    }
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(new RuntimeException("Exception while scheduling importance backfill job", e));
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // The time is read once, before any step runs, so the install-time step gets the
                // moment startup began.
                long currentTimeMillis = System.currentTimeMillis();
                MyApplication application = this.application;
                StartupSteps.run("initializeInstallTimeAndLogAppOpen", new InstallTimeInitializer(application, currentTimeMillis, null));
                StartupSteps.run("initializeNightMode", new ApplicationLambda(application, null, 3));
                String[] packageActions = {"android.intent.action.PACKAGE_ADDED", "android.intent.action.PACKAGE_REMOVED",
                        "android.intent.action.PACKAGE_CHANGED", "android.intent.action.PACKAGE_REPLACED"};
                // A buffer of Integer.MAX_VALUE makes the channel unlimited, so sending from the
                // broadcast callback never has to suspend even under SUSPEND overflow.
                Flow packageEvents = FlowKt.buffer(
                        FlowKt.callbackFlow(new BroadcastFlowBlock(packageActions, "package", application, null, 6)), Integer.MAX_VALUE, BufferOverflow.SUSPEND);
                CoroutineScope appScope = application.getAppScope();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // launch returns at once, so startup does not wait for broadcasts. Collection runs
                // in the application's scope on the IO dispatcher, off the main thread.
                BuildersKt.launch(appScope, dispatcher, CoroutineStart.DEFAULT, new BroadcastCollector(packageEvents, application, null, 1));
                String[] storageActions = {"android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE",
                        "android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE",
                        "android.intent.action.USER_UNLOCKED"};
                Flow storageEvents = FlowKt.buffer(
                        FlowKt.callbackFlow(new BroadcastFlowBlock(storageActions, null, application, null, 6)), Integer.MAX_VALUE, BufferOverflow.SUSPEND);
                BuildersKt.launch(appScope, dispatcher, CoroutineStart.DEFAULT, new StorageEventCollector(storageEvents, null, 26));
                String[] allReadActions = {"com.cylano.app.notification_organizer.action.ALL_READ"};
                Flow allReadEvents = FlowKt.buffer(
                        FlowKt.callbackFlow(new BroadcastFlowBlock(allReadActions, null, application, null, 6)), Integer.MAX_VALUE, BufferOverflow.SUSPEND);
                BuildersKt.launch(appScope, dispatcher, CoroutineStart.DEFAULT, new BroadcastCollector(allReadEvents, application, null, 0));
                // The job scheduling above is handed to a new instance of this class with task 2
                // and no continuation, and it runs last in the sequence.
                StartupSteps.run("schedulePeriodicCleanupJob", new StartupTask(application, null, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
