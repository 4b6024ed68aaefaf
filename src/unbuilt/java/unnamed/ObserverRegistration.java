/*
 * Ties a callback source to a job. start registers this object as an observer and stop removes it,
 * and any change notification cancels the job with a null cause. await passes the source and the
 * resume handle to NotificationComposeUtils.awaitStarted.
 */
package unnamed;

public final class ObserverRegistration
        implements SourceObserver, Startable {
    public final CallbackSource source;
    public final ComposeJob subscriber;

    public ObserverRegistration(CallbackSource callbackSource, ComposeJob callbackJob) {
        this.source = callbackSource;
        this.subscriber = callbackJob;
    }

    @Override
    public final void stop() {
        this.source.removeObserver(this);
    }

    @Override
    public final void onChanged(SourceState state) {
        this.subscriber.cancel(null);
    }

    @Override
    public final void start() {
        this.source.addObserver(this);
    }

    @Override
    public final Object await(ResumeHandle handle) {
        return NotificationComposeUtils.awaitStarted(this.source, handle);
    }
}
