package com.cylano.app.notification_organizer.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.BackgroundDispatcher;
import unnamed.BackgroundScope;
import unnamed.BackgroundSuspendLambda;
import unnamed.BrushFactory;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.IoDispatcher;
import unnamed.LazyValue;
import unnamed.RangeUtils;
import unnamed.RemovalTracker;
import unnamed.TaskDispatcher;

/**
 * Runs the importance backfill in a coroutine on a scope owned by this service.
 */
public final class ImportanceBackfillJobService extends JobService {
    public static final int STABLE;
    public final RemovalTracker supervisorJob = RangeUtils.newJob();
    public final BackgroundScope backfillScope;
    public final LazyValue backfillRepository;

    static {
        STABLE = 0;
    }

    // =========================================================================
    //  Lifecycle
    // =========================================================================

    public ImportanceBackfillJobService() {
        BackgroundDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // Cancelling supervisorJob stops every coroutine launched on this scope.
        this.backfillScope = BrushFactory.createScope(IoDispatcher.INSTANCE.plus(this.supervisorJob));
        TaskDispatcher repositoryInit = new TaskDispatcher(27, this);
        this.backfillRepository = new LazyValue(repositoryInit);
    }

    @Override
    public final boolean onStartJob(final JobParameters params) {
        BackgroundSuspendLambda backfillTask = new BackgroundSuspendLambda(this, params, null, 19);
        CoroutineLauncher.launch(this.backfillScope, null, null, backfillTask, 3);
        // Returning true keeps the job running after this method returns. The task holds params to
        // finish it.
        return true;
    }

    @Override
    public final boolean onStopJob(final JobParameters param) {
        this.supervisorJob.cancel(null);
        // Unlike the cleanup job, this returns true, so JobScheduler reschedules a stopped
        // backfill.
        return true;
    }
}
