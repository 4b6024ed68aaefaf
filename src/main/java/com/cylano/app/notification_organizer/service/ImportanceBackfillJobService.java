package com.cylano.app.notification_organizer.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.MultiStateSuspendLambda2;
import unnamed.RepositoryFactory;

/**
 * Runs the importance backfill in a coroutine on a scope owned by this service.
 */
public final class ImportanceBackfillJobService extends JobService {
    public static final int STABLE;
    public final CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
    public final CoroutineScope backfillScope;
    public final Lazy backfillRepository;

    static {
        STABLE = 0;
    }

    // =========================================================================
    //  Lifecycle
    // =========================================================================

    public ImportanceBackfillJobService() {
        // Cancelling supervisorJob stops every coroutine launched on this scope.
        this.backfillScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.supervisorJob));
        RepositoryFactory repositoryInit = new RepositoryFactory(this, 0);
        this.backfillRepository = LazyKt.lazy(repositoryInit);
    }

    @Override
    public final boolean onStartJob(final JobParameters params) {
        MultiStateSuspendLambda2 backfillTask = new MultiStateSuspendLambda2(this, params, null, 19);
        BuildersKt.launch(this.backfillScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backfillTask);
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
