/*
 * Packs sixteen unrelated suspend bodies into one class. lambdaId picks the body, and each body
 * works on its own capturedArg. A caller runs one through invoke, which casts the scope, asks
 * create for a fresh instance with the same id and captured object, and calls invokeSuspend on it.
 * invokeSuspend switches on lambdaId again. Every branch first hands the resume value to s65.w and
 * then does its work, such as purging stored items older than a cutoff, mapping a theme to a night
 * mode, grouping unread rows per package or starting consent loading. Two branches also touch
 * static state: cw.a with its delegates, and ConsentManager's flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.cylano.app.data.database.NotificationUserActionMetricDatabase_Impl;
import com.cylano.app.notification_organizer.MyApplication;
import com.cylano.app.notification_organizer.service.CleanupJobService;
import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppStartupCoroutine extends yq6 implements vw2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Ids 0 to 14 have their own case; any
     * other value falls to the default, and create turns that into 15.
     */
    public final int lambdaId;
    /**
     * Object the selected branch acts on, for example a CleanupJobService for id 2 or a ThemeValue
     * for id 7. If it has the wrong type for the id, create fails with ClassCastException.
     */
    public final Object capturedArg;

    public AppStartupCoroutine(Object capturedArg, ve1 completion, int lambdaId) {
        super(2, completion);
        this.lambdaId = lambdaId;
        this.capturedArg = capturedArg;
    }

    /**
     * Builds a new instance for one run, keeping lambdaId and capturedArg but taking the new
     * completion. value is ignored. The cast in each case only checks that capturedArg has the
     * type that branch expects.
     */
    @Override
    public final ve1 create(Object value, ve1 completion) {
        switch (this.lambdaId) {
            case 0:
                return new AppStartupCoroutine((SearchViewModel) this.capturedArg, completion, 0);
            case 1:
                return new AppStartupCoroutine((v17) this.capturedArg, completion, 1);
            case 2:
                return new AppStartupCoroutine((CleanupJobService) this.capturedArg, completion, 2);
            case 3:
                return new AppStartupCoroutine((vv7) this.capturedArg, completion, 3);
            case 4:
                return new AppStartupCoroutine((Repository) this.capturedArg, completion, 4);
            case 5:
                return new AppStartupCoroutine((NotificationViewModel) this.capturedArg, completion, 5);
            case 6:
                return new AppStartupCoroutine((MyNotificationListenerService) this.capturedArg, completion, 6);
            case 7:
                return new AppStartupCoroutine((ThemeValue) this.capturedArg, completion, 7);
            case 8:
                return new AppStartupCoroutine((bd5) this.capturedArg, completion, 8);
            case 9:
                return new AppStartupCoroutine((NotificationRepository) this.capturedArg, completion, 9);
            case 10:
                return new AppStartupCoroutine((qx4) this.capturedArg, completion, 10);
            case 11:
                return new AppStartupCoroutine((IconCountFlows) this.capturedArg, completion, 11);
            case 12:
                return new AppStartupCoroutine((kx5) this.capturedArg, completion, 12);
            case 13:
                return new AppStartupCoroutine((i96) this.capturedArg, completion, 13);
            case 14:
                return new AppStartupCoroutine((ri4) this.capturedArg, completion, 14);
            default:
                return new AppStartupCoroutine((ed7) this.capturedArg, completion, 15);
        }
    }

    /**
     * Runs one body: creates a fresh instance from the given completion, then calls invokeSuspend
     * with ab7.a as the resume value. Ids 8 to 13 return what invokeSuspend returns. All other ids
     * discard it and return ab7.a, so even a null from the theme branch becomes ab7.a here. The
     * scope is cast to cd1 for id 3, to i96 for id 13 and to eg1 otherwise, so a scope of the
     * wrong type fails here.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.lambdaId) {
            case 0: {
                AppStartupCoroutine coroutine = (AppStartupCoroutine) create((eg1) scope, (ve1) completion);
                ab7 unit = ab7.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                AppStartupCoroutine coroutine = (AppStartupCoroutine) create((eg1) scope, (ve1) completion);
                ab7 unit = ab7.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                AppStartupCoroutine coroutine = (AppStartupCoroutine) create((eg1) scope, (ve1) completion);
                ab7 unit = ab7.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            // Same shape as the other discarding cases, but the scope must be a cd1.
            case 3:
                ((AppStartupCoroutine) create((cd1) scope, (ve1) completion)).invokeSuspend(ab7.a);
                return ab7.a;
            case 4: {
                AppStartupCoroutine coroutine = (AppStartupCoroutine) create((eg1) scope, (ve1) completion);
                ab7 unit = ab7.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                AppStartupCoroutine coroutine = (AppStartupCoroutine) create((eg1) scope, (ve1) completion);
                ab7 unit = ab7.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                AppStartupCoroutine coroutine = (AppStartupCoroutine) create((eg1) scope, (ve1) completion);
                ab7 unit = ab7.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                AppStartupCoroutine coroutine = (AppStartupCoroutine) create((eg1) scope, (ve1) completion);
                ab7 unit = ab7.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((AppStartupCoroutine) create((eg1) scope, (ve1) completion)).invokeSuspend(ab7.a);
            case 9:
                return ((AppStartupCoroutine) create((eg1) scope, (ve1) completion)).invokeSuspend(ab7.a);
            case 10:
                return ((AppStartupCoroutine) create((eg1) scope, (ve1) completion)).invokeSuspend(ab7.a);
            case 11:
                return ((AppStartupCoroutine) create((eg1) scope, (ve1) completion)).invokeSuspend(ab7.a);
            case 12:
                return ((AppStartupCoroutine) create((eg1) scope, (ve1) completion)).invokeSuspend(ab7.a);
            case 13:
                // The scope is cast to i96, but the body returns its captured i96, not the scope.
                return ((AppStartupCoroutine) create((i96) scope, (ve1) completion)).invokeSuspend(ab7.a);
            case 14: {
                AppStartupCoroutine coroutine = (AppStartupCoroutine) create((eg1) scope, (ve1) completion);
                ab7 unit = ab7.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                AppStartupCoroutine coroutine = (AppStartupCoroutine) create((eg1) scope, (ve1) completion);
                ab7 unit = ab7.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Does the work for the current lambdaId. unit stays null until the theme branch sets it, so
     * that branch returns null for an unknown ordinal. Every other branch returns ab7.a or a
     * computed value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ab7 unit = null;
        switch (this.lambdaId) {
            case 0:
                s65.w(result);
                ((SearchViewModel) this.capturedArg).handleAction(bi.a);
                return ab7.a;
            case 1:
                s65.w(result);
                ((v17) this.capturedArg).a();
                return ab7.a;
            case 2:
                s65.w(result);
                try {
                    // Cutoff is 24 hours before now, since field 11 is Calendar.HOUR_OF_DAY. Run
                    // at 09:00, it is 09:00 the previous day. The cutoff goes into Predicate2
                    // together with 5 for the rr0.s call on the store's value.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(11, -24);
                    long timeInMillis = calendar.getTimeInMillis();
                    CleanupJobService cleanupJobService = (CleanupJobService) this.capturedArg;
                    int jobId = CleanupJobService.JOB_ID;
                    rr0.s(((FlowHolder) ((ItemStore) cleanupJobService.c.getValue()).provider.factory.invoke()).value, false, true, new Predicate2(timeInMillis, 5));
                } catch (Exception e) {
                    // Any exception is reported through vm2.a().c and swallowed, so this branch
                    // still completes with ab7.a.
                    vm2.a().c(e);
                }
                return ab7.a;
            case 3: {
                s65.w(result);
                String tag = tc1.a;
                vv7 constraints = (vv7) this.capturedArg;
                // Logs the captured constraints' string form under the tag from tc1.a.
                f34.g().c(tag, "Constraints changed for " + constraints);
                return ab7.a;
            }
            case 4: {
                s65.w(result);
                Repository repository = (Repository) this.capturedArg;
                ArrayList defaults = wn1.a;
                // Adds every element of the shared list wn1.a to the repository; defaults is only
                // an alias of that same list.
                repository.addAll(wn1.a);
                return ab7.a;
            }
            case 5: {
                s65.w(result);
                tm6 state = ((NotificationViewModel) this.capturedArg).stateHolder;
                // Replaces the state with a copy of its current WidgetState built by
                // WidgetState.copy with these arguments and mask, then writes it back through
                // state.l.
                state.l(null, WidgetState.copy((WidgetState) state.getValue(), 0, false, false, null, false, false, false, false, false, false, false, null, false, 536870911));
                return ab7.a;
            }
            case 6:
                s65.w(result);
                // Asks the system to rebind the notification listener whose component is this
                // service's own class.
                NotificationListenerService.requestRebind(new ComponentName((MyNotificationListenerService) this.capturedArg, MyNotificationListenerService.class));
                return ab7.a;
            case 7: {
                s65.w(result);
                // Map the chosen theme to an AppCompat night mode
                int ordinal = ((ThemeValue) this.capturedArg).ordinal();
                // Ordinal 0 gives 1 and ordinal 1 gives 2. Ordinal 2 gives -1 on API 29 and later
                // and 3 below it, so the same choice maps to a different mode on older devices.
                int mode;
                if (ordinal == 0) {
                    mode = 1;
                } else if (ordinal == 1) {
                    mode = 2;
                } else if (ordinal == 2) {
                    mode = Build.VERSION.SDK_INT >= 29 ? -1 : 3;
                } else {
                    // Any other ordinal calls b08.b() and returns null, because unit has not been
                    // set yet.
                    b08.b();
                    return unit;
                }
                // Nothing changes when cw.a already holds the new mode. Otherwise cw.a is updated,
                // and while holding cw.c's monitor each delegate in cw.b is visited.
                int currentMode = cw.a;
                if (currentMode != mode) {
                    if (mode != -1 && mode != 0 && mode != 1 && mode != 2 && mode != 3) {
                        Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
                    } else if (currentMode != mode) {
                        cw.a = mode;
                        synchronized (cw.c) {
                            o50 delegates = cw.b;
                            delegates.getClass();
                            i50 iterator = new i50(delegates);
                            while (iterator.hasNext()) {
                                // The delegates are held weakly; a collected one reads as null and
                                // is skipped, and each live one gets d(true).
                                cw delegate = (cw) ((WeakReference) iterator.next()).get();
                                if (delegate != null) {
                                    ((ow) delegate).d(true);
                                }
                            }
                        }
                    }
                }
                unit = ab7.a;
                return unit;
            }
            case 8: {
                s65.w(result);
                bd5 target = (bd5) this.capturedArg;
                // Computes fv.c from target.b and target.c, stores it in target.f and returns the
                // same value as the coroutine result.
                return target.f = fv.c(target.b, target.c);
            }
            case 9: {
                s65.w(result);
                // Runs rr0.s over the repository provider's query result with a4(14) and returns
                // that Integer.
                int count = (Integer) rr0.s(((NotificationQueryResult) ((zk2) ((NotificationRepository) this.capturedArg).b).invoke()).a, true, false, new a4(14));
                return new Integer(count);
            }
            case 10: {
                s65.w(result);
                qx4 source = (qx4) this.capturedArg;
                // Returns the list rr0.s produces over source.b's value with CaseDispatcher(9).
                return (List) rr0.s(((FlowHolder) ((zk2) source.b).invoke()).value, true, false, new CaseDispatcher(9));
            }
            case 11: {
                s65.w(result);
                List list = (List) rr0.s(((RoomDatabaseHolder) ((IconCountFlows) this.capturedArg).provider.invoke()).a, true, false, new SwitchFunction2(7));
                // Groups rows by packageName in first-seen order. Each entry counts its rows and
                // keeps the largest postTime. The 10 here is only the initial capacity; the real
                // limit is the size check below.
                LinkedHashMap linkedHashMap = new LinkedHashMap(10);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    UnreadNotificationSummaryRow row = (UnreadNotificationSummaryRow) iterator.next();
                    String packageName = row.packageName;
                    long postTime = row.postTime;
                    MutableSummary summary = (MutableSummary) linkedHashMap.get(packageName);
                    // A package not yet in the map gets a summary with count 1 only while fewer
                    // than ten packages are held. Rows of any later package are ignored, while
                    // rows of the first ten keep counting.
                    if (summary == null) {
                        // Only the first ten packages are collected
                        if (linkedHashMap.size() < 10) {
                            String newPackageName = row.packageName;
                            MutableSummary newSummary = new MutableSummary();
                            newSummary.count = 1;
                            newSummary.latestPostTime = postTime;
                            linkedHashMap.put(newPackageName, newSummary);
                        }
                    } else {
                        // A repeated package increments its count and keeps the newest postTime,
                        // so row order does not change latestPostTime.
                        summary.count++;
                        if (postTime > summary.latestPostTime) {
                            summary.latestPostTime = postTime;
                        }
                    }
                }
                // One AppIconCount per kept package, in map order. Rows A@100, B@50 and A@300
                // yield A with count 2 and latest 300, then B with count 1 and latest 50.
                ArrayList counts = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    MutableSummary value = (MutableSummary) entry.getValue();
                    counts.add(new AppIconCount(value.count, value.latestPostTime, key));
                }
                return counts;
            }
            case 12: {
                s65.w(result);
                // Takes the provider's qx4, reads its b field as the metrics database, and returns
                // the list rr0.s reads from it with CaseDispatcher(20).
                NotificationUserActionMetricDatabase_Impl database = (NotificationUserActionMetricDatabase_Impl) ((qx4) ((kx5) this.capturedArg).provider.invoke()).b;
                return (List) rr0.s(database, true, false, new CaseDispatcher(20));
            }
            case 13:
                s65.w(result);
                // Returns the captured i96 unchanged.
                return (i96) this.capturedArg;
            case 14:
                s65.w(result);
                ((ri4) this.capturedArg).setValue(Boolean.FALSE);
                return ab7.a;
            default: {
                s65.w(result);
                ed7 launcher = (ed7) this.capturedArg;
                Activity activity = launcher.a;
                // launched lets this run at most once per ed7. The static
                // ConsentManager.initialized flag, flipped with getAndSet, further limits the
                // consent request to the first launcher in the process. Later launchers only mark
                // themselves launched and build a viewLambda that is not passed on.
                if (!launcher.launched) {
                    launcher.launched = true;
                    Application application = activity.getApplication();
                    // Falls back to null when the application is not a MyApplication.
                    MyApplication myApplication = application instanceof MyApplication ? (MyApplication) application : null;
                    se1 consentScope = ConsentManager.scope;
                    ViewLambda viewLambda = new ViewLambda(26, myApplication, launcher);
                    if (!ConsentManager.initialized.getAndSet(true)) {
                        // Gets consent information for the activity and wraps viewLambda in a z
                        // callback. It then passes a BackgroundTaskCoroutine2 for them to zi1.z
                        // with ConsentManager.scope and v44.a.f.
                        zzj consentInformation = zza.a(activity).b();
                        z callback = new z(12, viewLambda);
                        se1 scope = ConsentManager.scope;
                        hs1 dispatcher = d02.a;
                        zi1.z(scope, v44.a.f, null, new BackgroundTaskCoroutine2(activity, consentInformation, callback, null, 3), 2);
                    }
                }
                return ab7.a;
            }
        }
    }
}
