/*
 * Starts and ends measurement sessions from a shared SessionState2, whose expiry test, pause
 * timestamp, last session id, persisted flag and referrer drive each decision.
 * checkForegroundSession and onSessionTick both test expiry and may then call startSession, which
 * logs the session events and clears the flag. onSessionTick also flushes the handler and ends an
 * expired session through the session controller before recording the pause time. Each public
 * method calls checkState first and checks each collaborator before using it.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

public final class SessionTracker extends BaseMeasurementComponent {

    public SessionTracker(MeasurementContext context) {
        super(context);
    }

    public final void checkForegroundSession() {
        checkState();
        MeasurementContext context = (MeasurementContext) this.context;

        SessionState2 sessionState = context.sessionState;
        MeasurementContext.checkSessionState(sessionState);
        // Throws NullPointerException if the clock is missing; the time itself comes from
        // System.currentTimeMillis.
        context.clock.getClass();
        long now = System.currentTimeMillis();
        if (sessionState.isExpired(now)) {
            MeasurementContext.checkSessionState(sessionState);
            // The flag is set before the importance check, so it stays set even when the process
            // is not in the foreground.
            sessionState.flag.set(true);

            ActivityManager.RunningAppProcessInfo information = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(information);

            // Only IMPORTANCE_FOREGROUND starts a session here, using fresh wall-clock and
            // elapsed-realtime readings.
            if (information.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                AppLogger logger = context.logger;
                MeasurementContext.checkLogger(logger);
                GatedLogger info = logger.infoLogger;
                info.logMessage("Detected application was in foreground");
                startSession(System.currentTimeMillis(), SystemClock.elapsedRealtime());
            }
        }
    }

    public final void onSessionTick(long timestamp, long realtime) {
        checkState();
        MeasurementContext context = (MeasurementContext) this.context;
        MeasurementHandler handler = context.handler;
        MeasurementContext.checkInitialized(handler);
        handler.flush();

        SessionState2 sessionState = context.sessionState;
        MeasurementContext.checkSessionState(sessionState);
        // An expired session is ended before the pause time is overwritten with timestamp.
        if (sessionState.isExpired(timestamp)) {
            MeasurementContext.checkSessionState(sessionState);
            sessionState.flag.set(true);
            context.getSessionController().endSession();
        }
        MeasurementContext.checkSessionState(sessionState);

        sessionState.lastPause.record(timestamp);

        PersistedFlag sessionFlag = sessionState.flag;

        // load the flag from preferences on first access
        if (!sessionFlag.loaded) {
            // loaded is set first, so later ticks read the cached value instead of going back to
            // preferences.
            sessionFlag.loaded = true;
            SessionState2 owner = sessionFlag.owner;
            String key = sessionFlag.key;
            boolean defaultVal = sessionFlag.defaultValue;
            sessionFlag.value = owner.getPreferences().getBoolean(key, defaultVal);
        }
        // A set flag, whether set by this tick's expiry or by an earlier call, starts a new
        // session at this tick's own timestamps.
        if (sessionFlag.value)
            startSession(timestamp, realtime);
    }

    public final void startSession(long time, long realTime) {
        checkState();
        MeasurementContext context = (MeasurementContext) this.context;
        // Returns before recording anything when the context is not ready.
        if (!context.isReady()) return;

        SessionState2 sessionState = context.sessionState;
        MeasurementContext.checkSessionState(sessionState);

        sessionState.lastPause.record(time);
        context.clock.getClass();
        long ts = SystemClock.elapsedRealtime();

        AppLogger logger = context.logger;
        MeasurementContext.checkLogger(logger);
        GatedLogger logger2 = logger.infoLogger;
        // The logged time is elapsed realtime, not the time argument.
        logger2.logWithArg(ts, "Session started, time");

        // The session id is the start time in whole seconds, truncated: a time of 5,250 gives id
        // 5.
        long sessionid = time / 1000;

        EventLogger eventLogger = context.eventLogger;
        MeasurementContext.checkInitialized(eventLogger);
        eventLogger.logEvent("auto", Long.valueOf(sessionid), time, "_sid");
        MeasurementContext.checkSessionState(sessionState);
        sessionState.lastSessionId.record(sessionid);

        // Clearing the flag keeps the next tick from starting another session unless expiry sets
        // it again.
        sessionState.flag.set(false);

        Bundle sessionParams = new Bundle();
        sessionParams.putLong("_sid", sessionid);
        MeasurementContext.checkInitialized(eventLogger);
        eventLogger.logEventWithParams(time, realTime, sessionParams, "auto", "_s");

        String referrer = sessionState.referrer.get();
        // The referrer event is logged only for a non-empty referrer; TextUtils.isEmpty also
        // treats null as empty.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referral = new Bundle();
            referral.putString("_ffr", referrer);
            MeasurementContext.checkInitialized(eventLogger);
            eventLogger.logEventWithParams(time, realTime, referral, "auto", "_ssr");
        }
    }
}
