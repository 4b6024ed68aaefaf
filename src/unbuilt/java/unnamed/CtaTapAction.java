/*
 * Supplier that handles a CTA tap. It acts only if stateStore holds a pending xb3, the activity is
 * neither finishing nor destroyed, and AdsRegistry has a current SDK state. It then builds an
 * AdShowSession and records it on the xb3, emits AdEvent.SHOW, installs a callback that forwards
 * to an ActionDispatch, and shows through vq1 on the activity. On success it clears stateStore,
 * plays a click sound and logs FeatureEvent.CTA_TAP. Otherwise it returns Unit and has no side
 * effects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class CtaTapAction implements Supplier {
    public final MutableStateValue stateStore;
    public final Activity activity;
    public final AnalyticsAccess analytics;
    public final View view;
    public final Context context;
    public final MutableStateValue dismissHandlerHolder;
    public final CoroutineScope2 translator;
    public final Resources validator;
    public final UnreadSelectionState config;
    public final ScopeHolder settings;
    public final MutableStateValue stateHolder;
    public final LifecycleLogger serviceScope;
    public final SettingsRepository sender;

    public CtaTapAction(MutableStateValue mutableStateValue, Activity activity, AnalyticsAccess analyticsAccess, View view, Context context, MutableStateValue mutableStateValue2, CoroutineScope2 coroutineScope2, Resources resources, UnreadSelectionState unreadSelectionState, ScopeHolder scopeHolder, MutableStateValue mutableStateValue3, LifecycleLogger lifecycleLogger, SettingsRepository settingsRepository) {
        this.stateStore = mutableStateValue;
        this.activity = activity;
        this.analytics = analyticsAccess;
        this.view = view;
        this.context = context;
        this.dismissHandlerHolder = mutableStateValue2;
        this.translator = coroutineScope2;
        this.validator = resources;
        this.config = unreadSelectionState;
        this.settings = scopeHolder;
        this.stateHolder = mutableStateValue3;
        this.serviceScope = lifecycleLogger;
        this.sender = settingsRepository;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableStateValue mutableStateValue = this.stateStore;
        Activity activity = this.activity;
        AnalyticsAccess analyticsAccess = this.analytics;
        View view = this.view;
        Context context = this.context;
        MutableStateValue mutableStateValue2 = this.dismissHandlerHolder;
        CoroutineScope2 coroutineScope2 = this.translator;
        Resources resources = this.validator;
        UnreadSelectionState unreadSelectionState = this.config;
        ScopeHolder scopeHolder = this.settings;
        MutableStateValue mutableStateValue3 = this.stateHolder;
        LifecycleLogger lifecycleLogger = this.serviceScope;
        SettingsRepository settingsRepository = this.sender;
        // A null value means nothing is pending, so the tap falls through to return Unit.
        dramerex.xb3 xb3Var = (dramerex.xb3) mutableStateValue.getValue();
        if (xb3Var != null) {
            // Both handlers are built before the activity checks, but they are only passed on when
            // a show actually starts.
            DismissHandler dismissHandler = new DismissHandler(mutableStateValue2, (byte) 10);
            ActionDispatch actionDispatch = new ActionDispatch(coroutineScope2, resources, context, unreadSelectionState, scopeHolder, mutableStateValue3, lifecycleLogger, settingsRepository, (byte) 0);
            AdsRegistry adsRegistry = AdsRegistry.INSTANCE;
            analyticsAccess.getClass();
            // A finishing or destroyed activity skips the show; stateStore keeps its value, so a
            // later tap can try again.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                AdsSdkInstance state = adsRegistry.current();
                if (state != null) {
                    // The session gets a main-looper Handler and a fresh BooleanFlag; abortShow
                    // receives the same flag on failure.
                    Handler handler = new Handler(Looper.getMainLooper());
                    BooleanFlag booleanFlag = new BooleanFlag();
                    try {
                        AdShowSession session = new AdShowSession(handler, booleanFlag, xb3Var, analyticsAccess, state, dismissHandler);
                        xb3Var.c.setValue(xb3Var, dramerex.xb3.e[0], session);
                        analyticsAccess.callback.invoke(AdEvent.SHOW);
                        CallbackAdapter callbackAdapter = new CallbackAdapter(actionDispatch, (byte) 17);
                        dramerex.vq1 vq1Var = xb3Var.b;
                        dramerex.io0 io0VarJ = vq1Var.j();
                        // The callback is assigned while holding the monitor of the object
                        // returned by j(), before the show call below.
                        synchronized (io0VarJ) {
                            io0VarJ.o = callbackAdapter;
                        }
                        vq1Var.a(activity);
                    } catch (Throwable th) {
                        // Any failure while starting the show is aborted with the same flag,
                        // inputs and dismiss handler, then rethrown. stateStore stays set and no
                        // CTA_TAP event is logged.
                        DrawableUtils.abortShow(booleanFlag, xb3Var, analyticsAccess, state, dismissHandler, false);
                        throw th;
                    }
                    // The pending value is cleared only after a successful start, so a repeated
                    // tap finds null and does nothing.
                    mutableStateValue.setValue(null);
                    // Sound effect 0 is SoundEffectConstants.CLICK in the Android View API.
                    view.playSoundEffect(0);
                    AnalyticsEvents.INSTANCE.getClass();
                    AnalyticsEvents.logFeatureEventDefaults(context, FeatureEvent.CTA_TAP, null, 24);
                    return unit;
                }
            }
        }
        return unit;
    }
}
