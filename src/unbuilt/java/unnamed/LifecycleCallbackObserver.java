/*
 * Reacts to lifecycle events in one of three ways chosen by type, casting target and argument to
 * what that way needs. Type 0 registers a back-callback registration with the activity's
 * OnBackInvokedDispatcher on ON_CREATE. Type 1 keeps a resume latch in step with the owner's state
 * and cancels a job once destroyed. Other types count returns to the started state after a real
 * stop.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class LifecycleCallbackObserver implements Subscription2 {
    public final int type;
    public final Object target;
    public final Object argument;

    public LifecycleCallbackObserver(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onStateChanged(LifecycleSource owner, LifecycleEvent event) {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;

        switch (type) {
            case 0: {
                BackCallbackRegistration callback = (BackCallbackRegistration) target;
                Activity activity = (ActivityHost) argument;
                if (event == LifecycleEvent.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
                    // Throws NullPointerException on a null dispatcher before register is reached.
                    dispatcher.getClass();
                    callback.register(dispatcher);
                }
                return;
            }
            case 1: {
                ResumeGate gate = (ResumeGate) target;
                ComposeJob job = (ComposeJob) argument;
                // Destruction ends the work: the job is cancelled and the gate released, with no
                // latch update.
                if (owner.getLifecycle().state == LifecycleLevel.DESTROYED) {
                    job.cancel(null);
                    gate.release();
                    return;
                }

                int comparison = owner.getLifecycle().state.compareTo(LifecycleLevel.STARTED);
                ResumeLatch latch = gate.latch;

                // Below STARTED the latch is marked pending; the next event at or above STARTED
                // with pending set drains it once and clears the flag.
                if (comparison < 0) {
                    latch.pending = true;
                } else if (latch.pending) {
                    if (!latch.finished) {
                        latch.pending = false;
                        latch.drain();
                    } else {
                        // A finished latch cannot be drained again, so this reports an invalid
                        // state instead.
                        CoroutineErrors.invalidState("Cannot resume a finished dispatcher");
                    }
                }
                return;
            }
            default: {
                VisibilityState state = (VisibilityState) target;
                Activity activity = (ActivityHost) argument;
                switch (event) {
                    case ON_START: {
                        IntCounter counter = state.counter;
                        ValueAnimatable locked = state.flag;
                        // The flag set on a real stop turns this start into a counted return: for
                        // example, stop then start moves the counter from 0 to 1 and clears
                        // dismissed and the flag.
                        if ((Boolean) locked.getValue()) {
                            state.setDismissed(false);
                            locked.setValue(Boolean.FALSE);
                            counter.setInt(counter.getInt() + 1);
                        }
                        return;
                    }
                    case ON_STOP: {
                        // A stop for a configuration change leaves the flag unset, so the
                        // following start is not counted.
                        if (!activity.isChangingConfigurations()) {
                            state.flag.setValue(Boolean.TRUE);
                        }
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
        }
    }
}
