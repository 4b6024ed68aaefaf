/*
 * Holds a value for observers and offers two write paths. postValue stores the value under a lock
 * and posts dispatchRunnable to a main-looper handler created on first use. setValue checks for
 * the main thread, bumps the version, records the pending value and walks the observer map,
 * restarting when a nested call changes the value.
 */
package unnamed;

import android.os.Looper;

import java.util.Map;

public class ObservableValue {
    /**
     * Identity sentinel compared with ==, so no caller value can be mistaken for it.
     */
    public static final Object NOT_SET = new Object();
    public boolean dispatching;
    public boolean dispatchInvalidated;
    public final Object lock;
    public final ObserverMap observers;
    public volatile Object data;
    public final Task2 dispatchRunnable;
    public volatile Object pendingValue;
    public int version;

    public ObservableValue() {
        this.lock = new Object();
        this.observers = new ObserverMap();
        this.data = ObservableValue.NOT_SET;
        this.dispatchRunnable = new Task2(8, this);
        this.pendingValue = ObservableValue.NOT_SET;
        this.version = -1;
    }

    /**
     * Unlike the default constructor, this one starts with the default status as pendingValue and
     * version 0 rather than -1.
     */
    public ObservableValue(int i) {
        ProgressStatus status = AppContainer.DEFAULT_STATUS;
        this.lock = new Object();
        this.observers = new ObserverMap();
        this.data = ObservableValue.NOT_SET;
        this.dispatchRunnable = new Task2(8, this);
        this.pendingValue = status;
        this.version = 0;
    }

    public final void considerObserver(ObserverWrapper observer) {
        observer.getClass();
    }

    public final void postValue(Object value) {
        boolean valueChanged;
        synchronized (this.lock) {
            // True only when data still held the sentinel; a post that finds a real value stored
            // skips scheduling.
            valueChanged = this.data == ObservableValue.NOT_SET;
            this.data = value;
        }
        // A dispatch is already scheduled when a value was pending
        if (!valueChanged) {
            return;
        }
        TaskExecutor executor = TaskExecutor.getInstance();
        Task2 task = this.dispatchRunnable;
        HandlerHolder holder = executor.handlerHolder;
        // Double-checked creation: the handler is built once under the holder's lock and reused
        // for every later post.
        if (holder.handler == null) {
            synchronized (holder.lock) {
                if (holder.handler == null) {
                    holder.handler = HandlerHolder.create(Looper.getMainLooper());
                }
            }
        }
        holder.handler.post(task);
    }

    public final void setValue(Object value) {
        TaskExecutor.getInstance().getClass();
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            CoroutineErrors.runScopedSuspend(TextJoiner.join("Cannot invoke ", "setValue", " on a background thread"));
        }
        this.version = this.version + 1;
        this.pendingValue = value;
        // A call made during dispatch, such as from an observer, only marks the pass invalid and
        // returns; the running loop then restarts.
        if (this.dispatching) {
            this.dispatchInvalidated = true;
            return;
        }
        this.dispatching = true;
        do {
            this.dispatchInvalidated = false;
            ObserverMap observers = this.observers;
            observers.getClass();
            ObserverIterator iterator = new ObserverIterator(observers);
            observers.entries.put(iterator, Boolean.FALSE);
            while (iterator.hasNext()) {
                Map.Entry iteratorEntry = (Map.Entry) iterator.next();
                ObserverWrapper wrapper = (ObserverWrapper) iteratorEntry.getValue();
                considerObserver(wrapper);
                // Stops this pass, so the outer loop starts over from the first observer.
                if (this.dispatchInvalidated) {
                    break;
                }
            }
        } while (this.dispatchInvalidated);
        this.dispatching = false;
    }
}
