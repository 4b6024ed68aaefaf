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
 * Runs the cleanup in a coroutine on a scope owned by this service.
 */
public final class CleanupJobService extends JobService {
    public static final int STABLE;
    public final CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
    public final CoroutineScope cleanupScope;
    public final Lazy notificationRepository;
    public final Lazy settingsRepository;

    static {
        STABLE = 0;
    }

    public CleanupJobService() {
        // The scope combines IoDispatcher with supervisorJob, so cancelling that job stops every
        // coroutine started here.
        cleanupScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.supervisorJob));
        RepositoryFactory notificationRepositoryInit = new RepositoryFactory(this, 0);
        notificationRepository = LazyKt.lazy(notificationRepositoryInit);
        RepositoryFactory settingsRepositoryInit = new RepositoryFactory(this, 1);
        settingsRepository = LazyKt.lazy(settingsRepositoryInit);
    }

    // =========================================================================
    //  Lifecycle
    // =========================================================================

    @Override
    public final boolean onStartJob(final JobParameters params) {
        MultiStateSuspendLambda2 cleanupTask = new MultiStateSuspendLambda2(this, params, null, 23);
        BuildersKt.launch(cleanupScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cleanupTask);
        // Returning true tells JobScheduler the work continues after this method returns. The task
        // receives params to report completion.
        return true;
    }

    @Override
    public final boolean onStopJob(final JobParameters param) {
        supervisorJob.cancel(null);
        // Returning false means the stopped job is not rescheduled.
        return false;
    }
}
