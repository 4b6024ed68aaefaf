/*
 * Wraps a numbered action and two untyped arguments in a single Runnable, so many different
 * deferred calls can be posted to an executor or thread through one class. The constructor only
 * stores the three values; run switches on the opcode, casts first and second to the types that
 * branch expects, and performs that action. Early cases hold logic of their own, such as notifying
 * listeners under a lock, settling a media holder's duration and state, or counting down a latch,
 * while later cases pass both arguments straight to another method. Any opcode without its own
 * case falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.WindowInsets;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.datatransport.Priority;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Fk;
import com.inmobi.media.R5;
import com.inmobi.media.Z1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several deferred actions, chosen by {@link #opcode}, on the two captured arguments.
 */
public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run; values 0 to 28 have their own case, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int opcode;
    /**
     * Both arguments are typed only as Object, so the caller must pair each opcode with the
     * argument types that branch casts to, or run throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public RunnableDispatcher(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override public final void run() {
        switch (opcode) {
            case 0: {
                ListenerRegistry registry = (ListenerRegistry) first;
                ListenerEvent event = (ListenerEvent) second;
                // Holding the registry's lock across the loop keeps other code that locks the same
                // object from changing the list while each listener is called.
                synchronized (registry.lock) {
                    ArrayList listeners = registry.listeners;
                    int count = listeners.size();
                    // Every listener gets the same event with false as the second argument, in
                    // list order.
                    for (int i = 0; i < count; i++) {
                        ((EventListener) listeners.get(i)).onEvent(event, false);
                    }
                }
                return;
            }
            case 1: {
                MediaPeriodHolder holder = (MediaPeriodHolder) first;
                Timeline timeline = (Timeline) second;
                // A holder that recorded a prepare error stores a placeholder timeline built with
                // the sentinel value instead of the one given, though the duration below is still
                // read from the given timeline.
                holder.timeline = holder.prepareError == null
                        ? timeline
                        : new UnsetDuration(-9223372036854775807L);
                holder.durationUs = timeline.getDurationUs();
                // The holder counts as live only when unset durations are not allowed and the
                // timeline reports the sentinel; for example, a sentinel duration with
                // allowUnsetDuration false gives live true and state 7, and anything else gives
                // state 1.
                boolean live = !holder.allowUnsetDuration
                        && timeline.getDurationUs() == -9223372036854775807L;
                holder.live = live;
                holder.state = live ? 7 : 1;
                // An already prepared holder only reports the new duration, position and live flag
                // to its listener; otherwise preparation is finished here.
                if (holder.prepared) {
                    holder.listener.onDurationChanged(holder.durationUs,
                            timeline.getPositionUs(), holder.live);
                } else {
                    holder.finishPrepare();
                }
                return;
            }
            case 2:
                R5.a((Integer) first, (Context) second);
                return;
            case 3:
                R5.b((WindowInsets) first, (Context) second);
                return;
            case 4:
                R5.a((LinkedHashMap) first, (Context) second);
                return;
            case 5: {
                DeviceInfoTask task = (DeviceInfoTask) first;
                CountDownLatch latch = (CountDownLatch) second;
                // Any exception from building the high-priority event or enqueueing it is
                // swallowed, so the count-down below always runs and a thread waiting on the latch
                // is not left blocked.
                try {
                    TransportContext logEvent = ((TransportContext) task.holder.transport)
                            .withPriority(Priority.HIGHEST);
                    Platform.instance().dispatcher.enqueue(logEvent, 1);
                } catch (Exception e) {
                }
                latch.countDown();
                return;
            }
            case 6:
                ((FontCallbackTarget) first).applyTypeface((Typeface) second);
                return;
            case 7:
                ((CardTag) ((ConnectionHolder) first).card).bind((CardResult) second, 3);
                return;
            case 8: {
                Runnable task = (Runnable) first;
                ReleasableLock lock = (ReleasableLock) second;
                try {
                    task.run();
                } finally {
                    lock.release();
                }
                return;
            }
            case 9: {
                ListenerCallArgs args = (ListenerCallArgs) first;
                @SuppressWarnings("unchecked")
                List<Object> argList = (List<Object>) second;
                ((ListenerTarget) args.target).dispatch((String) args.name, argList);
                return;
            }
            case 10: {
                SessionTask task = (SessionTask) first;
                SessionConfig config = (SessionConfig) second;
                int androidTV = Build2.apiLevel;
                SessionPlayer player = ((SessionHolder) task.holder).player;
                player.config = config;
                player.events.send(25, new EventPayload(config));
                return;
            }
            case 11: {
                SessionTask task = (SessionTask) first;
                EventSink sink = (EventSink) second;
                // Empty block only acquires and releases the sink's monitor.
                synchronized (sink) {
                }
                int androidTV = Build2.apiLevel;
                // After the monitor round trip, an entry is created for the queue's configured key
                // and an event task for the sink is posted with it.
                EventQueue eventQueue = ((SessionHolder) task.holder).player.eventQueue;
                QueueKey key = (QueueKey) eventQueue.config.key;
                QueueEntry entry = eventQueue.createEntry(key);
                eventQueue.post(entry, 1020, new EventTask(entry, sink, 12));
                return;
            }
            case 12: {
                WebViewCompat.WebViewStartUpCallback callback =
                        (WebViewCompat.WebViewStartUpCallback) first;
                WebViewStartUpResult result = (WebViewStartUpResult) second;
                Uri uri = WebViewCompat.a;
                callback.onSuccess(result);
                return;
            }
            case 13: {
                CallbackState state = (CallbackState) first;
                CallbackSource source = (CallbackSource) second;
                // A state already marked completed keeps its current source and is not attached to
                // the new one.
                if (!state.completed) {
                    state.source = source;
                    source.attach(state);
                }
                return;
            }
            // From here to the end, each case casts both arguments and hands them unchanged to a
            // single method, doing nothing else.
            case 14:
                com.inmobi.media.a2.a(
                        (com.inmobi.media.a2) first,
                        (InMobiAudio) second);
                return;
            case 15:
                com.vungle.ads.internal.session.b.a((com.vungle.ads.internal.session.b) first, (String) second);
                return;
            case 16:
                com.vungle.ads.internal.load.c.a((com.vungle.ads.internal.load.g) first,
                        (com.vungle.ads.internal.model.b) second);
                return;
            case 17:
                com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) first,
                        (com.vungle.ads.internal.network.w) second);
                return;
            case 18:
                com.inmobi.media.cl.a((com.inmobi.media.cl) first, (Fk) second);
                return;
            case 19:
                com.inmobi.media.cl.a((com.inmobi.media.cl) first, (InMobiAdRequestStatus) second);
                return;
            case 20:
                com.inmobi.media.cl.a((com.inmobi.media.cl) first, (String) second);
                return;
            case 21:
                com.inmobi.media.cl.a((com.inmobi.media.cl) first, (Z1) second);
                return;
            case 22:
                com.inmobi.media.cl.a((com.inmobi.media.cl) first, (AdMetaInfo) second);
                return;
            case 23:
                com.vungle.ads.internal.load.i.a((com.vungle.ads.internal.load.j) first, (Throwable) second);
                return;
            case 24:
                ((dramerex.i03) first).b((dramerex.qh2) second);
                return;
            case 25:
                com.inmobi.media.ik.a((Intent) first, (Context) second);
                return;
            case 26:
                dramerex.jt1.a((dramerex.jt1) first, (String) second);
                return;
            case 27:
                com.inmobi.media.m1.a((com.inmobi.media.m1) first, (com.inmobi.media.xi) second);
                return;
            case 28:
                com.inmobi.media.m1.a((com.inmobi.media.m1) first, (Fk) second);
                return;
            // Reached for any opcode outside 0 to 28, so the first argument must then be a String
            // and the second a ReportHandler.
            default:
                com.vungle.ads.internal.util.p.a((String) first,
                        (ReportHandler) (com.vungle.ads.internal.j1) second);
        }
    }
}
