/*
 * Packs many unrelated one-argument callbacks into one class: switchId picks the body, and
 * receiver and payload hold whatever that body casts them to. A caller must therefore pair each
 * switchId with matching receiver and payload types, or invoke fails with a ClassCastException.
 * The bodies cover closing a session's connections, removing callbacks, placing placeables,
 * completing a future, routing motion events and attaching a composition to a view's lifecycle.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.concurrent.CancellationException;

// Single-argument lambda whose body is selected by switchId.
public final class SwitchingLambda extends vq3 implements hw2 {
    /**
     * Values outside 0 to 12 fall through to the default body.
     */
    public final int switchId;
    public final Object receiver;
    public final Object payload;

    public SwitchingLambda(int switchId, Object receiver, Object payload) {
        super(1);
        this.switchId = switchId;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (switchId) {
            case 0: {
                eg1 scope = (eg1) arg;
                // The scope argument is unused, so the result depends only on receiver and
                // payload.
                return new rd3((vw3) this.receiver, new zp(0, (bq) this.payload));
            }
            case 1: {
                Throwable cause = (Throwable) arg;
                rd3 session = (rd3) this.receiver;
                // Setting e and closing connections both happen under session.c, so code that also
                // locks session.c sees them together.
                synchronized (session.c) {
                    session.e = true;
                    vi4 references = session.d;
                    Object[] items = references.a;
                    int size = references.c;
                    for (int index = 0; index < size; index++) {
                        // Entries whose get() returns null are skipped.
                        ay4 wrapper = (ay4) ((gq7) items[index]).get();
                        if (wrapper != null) {
                            gp5 connection = wrapper.b;
                            if (connection != null) {
                                connection.closeConnection();
                                // Clearing b after closing keeps a later pass from closing the
                                // same connection again.
                                wrapper.b = null;
                            }
                        }
                    }
                    // m() runs after the loop, so every entry is visited before the list is
                    // emptied.
                    session.d.m();
                }
                // The payload's state is reset outside the session lock.
                ex6 state = ((bq) this.payload).b;
                state.b.set(null);
                state.a.c();
                return ab7.a;
            }
            case 2: {
                s02 disposableScope = (s02) arg;
                lf5 popup = (lf5) this.receiver;
                popup.setPositionProvider((of5) this.payload);
                // r() runs after the new position provider is set, so it works with the updated
                // provider.
                popup.r();
                return new fq(0);
            }
            case 3:
                Throwable removalCause = (Throwable) arg;
                // The removal is done while holding receiver.e, the same object that guards set g
                // here.
                synchronized (((wr) this.receiver).e) {
                    ((wr) this.receiver).g.remove((xr) this.payload);
                }
                return ab7.a;
            case 4:
                Throwable frameCause = (Throwable) arg;
                ((Choreographer) ((yr) this.receiver).b).removeFrameCallback((xr) this.payload);
                return ab7.a;
            case 5:
                ((ur3) this.receiver)
                        .e0(((pe4) arg).d((pe4) this.payload));
                return ab7.a;
            case 6:
                cc5 placementScope = (cc5) arg;
                dc5 placeable = (dc5) this.receiver;
                // zIndex is read from the payload before placing.
                float zIndex = ((je1) this.payload).c.h();
                placementScope.f(placeable);
                placeable.d0(jf3.c(0L, placeable.e), zIndex, null);
                return ab7.a;
            case 7:
                cc5.m((cc5) arg, (dc5) this.receiver, 0, 0, ((bo0) this.payload).o, 4);
                return ab7.a;
            case 8:
                Throwable failure = (Throwable) arg;
                gv0 completer = (gv0) this.receiver;
                // A null failure means success, so the completer receives the payload's G() value.
                if (failure == null) {
                    completer.a(((nt1) this.payload).G());
                } else if (failure instanceof CancellationException) {
                    completer.d = true;
                    jv0 future = completer.b;
                    // Fields a, b and c are cleared only if cancel(true) succeeds; otherwise they
                    // stay set, while d is already true either way.
                    if (future != null && future.b.cancel(true)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                } else {
                    completer.b(failure);
                }
                return ab7.a;
            case 9: {
                ((IOException) arg).getClass();
                qz1 lock = (qz1) this.receiver;
                gk0 call = (gk0) this.payload;
                // The IOException is only null-checked, and call.d() runs while holding the
                // receiver's lock.
                synchronized (lock) {
                    call.d();
                }
                return ab7.a;
            }
            case 10: {
                ((s02) arg).getClass();
                // The tracker's two collections and two counters are reset only when the
                // receiver's a holds false; either way fq(2) is returned.
                if (!((Boolean) ((i74) this.receiver).a.getValue()).booleanValue()) {
                    h74 tracker = (h74) this.payload;
                    tracker.f.clear();
                    tracker.d.clear();
                    tracker.g.set(0);
                    tracker.e.set(0);
                }
                return new fq(2);
            }
            case 11: {
                MotionEvent motionEvent = (MotionEvent) arg;
                re5 filter = (re5) this.payload;
                // Action 0 is MotionEvent.ACTION_DOWN: only a down event uses the handler's result
                // to set the state to Dispatching or NotDispatching, while other events call the
                // handler and ignore its result.
                if (motionEvent.getActionMasked() == 0) {
                    pu0 filterState = (pu0) this.receiver;
                    ps handler = filter.b;
                    if (handler == null) {
                        // lh3.Y is called with the handler's name, and throw null follows so the
                        // method cannot continue without a handler.
                        lh3.Y("onTouchEvent");
                        throw null;
                    }
                    filterState.c =
                            ((Boolean) handler.invoke(motionEvent)).booleanValue()
                                    ? pe5.Dispatching
                                    : pe5.NotDispatching;
                } else {
                    ps handler = filter.b;
                    if (handler == null) {
                        lh3.Y("onTouchEvent");
                        throw null;
                    }
                    handler.invoke(motionEvent);
                }
                return ab7.a;
            }
            case 12:
                cc5.m((cc5) arg, (dc5) this.receiver, 0, 0, ((xe6) this.payload).B, 4);
                return ab7.a;
            default: {
                j81 viewOwners = (j81) arg;
                b61 content = (b61) this.payload;
                nw7 composition = (nw7) this.receiver;
                // When c is true, nothing is done and ab7.a is returned.
                if (!composition.c) {
                    dy3 lifecycleOwner = viewOwners.c;
                    View view = viewOwners.a;
                    gy3 lifecycle = lifecycleOwner.h();
                    // Content is stored in e whether or not an attach or update follows.
                    composition.e = content;
                    if (composition.d == null) {
                        // Off the looper of the view's handler, attaching is posted to the view as
                        // an nj5 task instead of being done here; on that looper, d is set and the
                        // composition is added to the lifecycle at once.
                        if (!lh3.x(
                                Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(
                                    new nj5(
                                            13, composition, lifecycle));
                        } else {
                            composition.d = lifecycle;
                            lifecycle.a(composition);
                        }
                    } else if (lifecycle.i.compareTo(ux3.CREATED) >= 0) {
                        m91 original = composition.b;
                        t91 block = new t91(composition, viewOwners, content);
                        original.A(new b61(block, true, -1723985096));
                    }
                }
                return ab7.a;
            }
        }
    }
}
