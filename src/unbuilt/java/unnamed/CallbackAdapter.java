/*
 * Adapts one stored target to many single-method callback interfaces: each callback casts target
 * to the type its interface needs and forwards the call, so an instance must be paired with a
 * target of the matching type or the cast throws ClassCastException. Only execute reads kind, to
 * choose between two event-store jobs. Both fields are set once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class CallbackAdapter implements ItemConsumer, GuardedWork, Continuation, WebViewCompat.WebViewStartUpCallback, OpenHelperFactory, OnSuccessListener, InsetsListener, com.vungle.ads.internal.ui.view.b, Registrable {
    /**
     * Read only by execute: 2 picks the dropped-event cleanup, any other value the rescheduling
     * loop.
     */
    public final int kind;
    public final Object target;

    @Override
    public void a(float f, float f2) {
        com.vungle.ads.internal.ui.view.n.a((com.vungle.ads.internal.ui.view.n) this.target, f, f2);
    }

    @Override
    public void accept(Object obj) {
        ((TimeSpanHandler) this.target).handle((TimeSpan) obj);
    }

    /**
     * Reads and replaces ObserverRegistry.observers inside one block synchronized on
     * ObserverRegistry.lock, adding the target as the listener.
     */
    public void registerListener() {
        Function2 listener = (Function2) this.target;
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.observers = CollectionUtils.plus((Iterable) ObserverRegistry.observers, listener);
        }
    }

    /**
     * Releases one count of the target latch when the task continues, so a thread awaiting that
     * latch can go on; the continuation result is always null.
     */
    @Override
    public Object f(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        return com.vungle.ads.internal.ui.l.a((com.vungle.ads.internal.ui.l) this.target, view, insets);
    }

    @Override
    public Object execute() {
        int i = this.kind;
        Object object = this.target;
        switch (i) {
            case 2:
                EventStore store = (EventStore) ((EventStoreOwner) object).store;
                SQLiteDatabase database = store.getDatabase();
                // The delete and the timestamp update share one transaction; endTransaction sits
                // in finally, so if either statement throws, setTransactionSuccessful is skipped
                // and both are rolled back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            default:
                // Every kind other than 2 lands here: each EventContext returned by
                // IndexedQuery(14) is handed to the repository's schedule with 1 and false.
                UploadTask task = (UploadTask) object;
                for (EventContext context : (Iterable<EventContext>) ((EventStore) task.eventStore).runQuery(new IndexedQuery(14))) {
                    ((NotificationRepository) task.repository).schedule(context, 1, false);
                }
                return null;
        }
    }

    @Override
    public OpenHelper create(OpenHelperConfig config) {
        Context context = (Context) this.target;
        String name = config.name;
        OpenHelperCallback callback = config.callback;
        // Only a non-null, non-empty name is accepted; otherwise the failure goes through
        // CoroutineErrors.illegalArgument and null is returned after it.
        if (name != null && name.length() != 0) {
            return new FrameworkOpenHelper(context, name, callback, true, true);
        }
        CoroutineErrors.illegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) this.target, (AppSetIdInfo) obj);
    }

    @Override
    public void onSuccess(WebViewStartUpResult result) {
        WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) this.target;
        Uri uri = WebViewCompat.a;
        // Posts to a Handler on the main Looper, so the wrapped callback receives the result on
        // the main thread whichever thread delivered it here.
        new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(12, callback, result));
    }

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
