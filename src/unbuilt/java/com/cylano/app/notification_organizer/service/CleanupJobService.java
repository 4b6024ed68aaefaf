package com.cylano.app.notification_organizer.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.BackgroundDispatcher;
import unnamed.BackgroundScope;
import unnamed.BrushFactory;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.IoDispatcher;
import unnamed.LazyValue;
import unnamed.MultiStateSuspendLambda2;
import unnamed.RangeUtils;
import unnamed.RemovalTracker;
import unnamed.RepositoryFactory;

/**
 * Runs the cleanup in a coroutine on a scope owned by this service.
 */
public final class CleanupJobService extends JobService {
    public static final int STABLE;
    public final RemovalTracker supervisorJob = RangeUtils.newJob();
    public final BackgroundScope cleanupScope;
    public final LazyValue notificationRepository;
    public final LazyValue settingsRepository;

    static {
        STABLE = 0;
    }

    public CleanupJobService() {
        BackgroundDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // The scope combines IoDispatcher with supervisorJob, so cancelling that job stops every
        // coroutine started here.
        cleanupScope = BrushFactory.createScope(IoDispatcher.INSTANCE.plus(this.supervisorJob));
        RepositoryFactory notificationRepositoryInit = new RepositoryFactory(this, 0);
        notificationRepository = new LazyValue(notificationRepositoryInit);
        RepositoryFactory settingsRepositoryInit = new RepositoryFactory(this, 1);
        settingsRepository = new LazyValue(settingsRepositoryInit);
    }

    // =========================================================================
    //  Lifecycle
    // =========================================================================

    @Override
    public final boolean onStartJob(final JobParameters params) {
        MultiStateSuspendLambda2 cleanupTask = new MultiStateSuspendLambda2(this, params, null, 23);
        CoroutineLauncher.launch(cleanupScope, null, null, cleanupTask, 3);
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
