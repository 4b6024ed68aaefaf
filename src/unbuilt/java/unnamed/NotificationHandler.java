/*
 * Handles listener-service callbacks, choosing the work by the kind byte. Kind 0 takes an
 * Exception, records it with ErrorReporter and restarts the service's resumeHandler. Kind 1 and
 * every other kind take a StatusBarNotification. Kind 1 logs an analytics category, hands the
 * notification to the user action tracker and then to handleNotificationPosted. The default path
 * adds the notification to the service's filter. For notifications from other packages it also
 * caches the channel name, stores a pending record with screen and lock state, logs the event
 * type, launches follow-up coroutines, and may launch a job when the filter nears its size limit.
 */
package unnamed;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One instance is bound to one service and one kind, so each callback site holds its own handler
 * and all instances share that service's fields.
 */
public final class NotificationHandler implements SuspendFunction1 {
    /**
     * Chooses the branch in invoke: 0 for errors, 1 for the tracking-and-handle path, and any
     * other value for the full posted-notification path.
     */
    public final byte kind;

    /**
     * Holds the state every branch reads and writes: filter, debouncer, userActionTracker,
     * counters, scope and pendingJob.
     */
    public final MyNotificationListenerService service;

    public NotificationHandler(MyNotificationListenerService service, byte kind) {
        super();

        this.kind = kind;
        this.service = service;
    }

    /**
     * The argument is cast by kind, so an Exception must be passed for kind 0 and a
     * StatusBarNotification for all other kinds. A mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object0) {
        switch(this.kind) {
            case 0 : {
                Exception current = (Exception)object0;
                // The error is recorded before the restart, so it is kept even if restart throws.
                ErrorReporter.getInstance().record(current);
                this.service.resumeHandler.restart();
                return Unit.a;
            }
            case 1 : {
                StatusBarNotification statusBarNotification = (StatusBarNotification)object0;

                // Only notifications posted by other packages are counted under
                // EventCategory.UNKNOWN. The service's own posts are tracked and handled but not
                // counted.
                if(!statusBarNotification.getPackageName().equals(this.service.getPackageName())) {
                    Context appContext = this.service.getApplicationContext();
                    AnalyticsEvents.logCategory(appContext, EventCategory.UNKNOWN);
                }

                // The tracker is set outside this class. While it is still null,
                // throwUninitialized is called with the tracker's name and nothing is tracked or
                // handled.
                UserActionTracker userActionTracker = this.service.userActionTracker;
                if(userActionTracker == null) {
                    StringUtils2.throwUninitialized("notificationUserActionMetricTracker");
                    throw null;
                }
                userActionTracker.track(statusBarNotification, null, null);

                // Tracking runs before handleNotificationPosted, so the tracker sees the
                // notification even if handling fails.
                this.service.handleNotificationPosted(statusBarNotification);
                return Unit.a;
            }
            default : {
                StatusBarNotification statusBarNotification = (StatusBarNotification)object0;

                // Every notification on this path enters the filter, including the service's own.
                // The filter size checked at the end therefore counts them too.
                this.service.filter.add(statusBarNotification);

                // Notifications from the service's own package only bump ownPosted. Channel
                // caching, pending records, analytics and coroutines below are all skipped for
                // them.
                if(StringUtils2.areEqual(statusBarNotification.getPackageName(), this.service.getPackageName())) {
                    PostCounters.ownPosted.addAndGet(1);
                }
                else {
                    // Notification channels and getChannelId exist only from API 26, so older
                    // devices skip channel-name caching and go straight to tracking.
                    if(Build.VERSION.SDK_INT >= 26) {
                        String channelId = statusBarNotification.getNotification().getChannelId();
                        if(channelId != null) {
                            Object nameResult;
                            // The ranking lookup is wrapped so that any Throwable becomes a
                            // FailureResult. That result is turned into null just below, so a
                            // failed lookup only skips caching and never aborts the callback.
                            try {
                                NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();

                                NotificationListenerService.RankingMap currentRanking = this.service.getCurrentRanking();
                                // getRanking fills the supplied Ranking and returns false when the
                                // service has no ranking for this key. In that case no channel
                                // name is available.
                                if(currentRanking.getRanking(statusBarNotification.getKey(), ranking)) {
                                    NotificationChannel channel = ranking.getChannel();
                                    if(channel != null) {
                                        CharSequence name = channel.getName();
                                        nameResult = name != null ? name.toString() : null;
                                    }
                                    else {
                                        nameResult = null;
                                    }
                                }
                                else {
                                    nameResult = null;
                                }
                            }
                            catch(Throwable failure) {
                                nameResult = new FailureResult(failure);
                            }

                            if(nameResult instanceof FailureResult) {
                                nameResult = null;
                            }

                            String channelName = (String)nameResult;
                            if(channelName != null) {
                                // A blank channel name counts as no name, so nothing is cached for
                                // it.
                                if(BlankChecks.isBlank(channelName)) {
                                    channelName = null;
                                }

                                if(channelName != null) {
                                    MultiModeHolder cacheHolder = this.service.debouncer;
                                    String packageName = statusBarNotification.getPackageName();

                                    // The cache key is package and channel id joined by a colon.
                                    // For example, package com.example with channel alerts gives
                                    // com.example:alerts, so equal channel ids from different apps
                                    // never collide.
                                    String key = MathStringUtils.concatThree(packageName, ":", channelId);
                                    // put always stores the new name and returns the earlier one,
                                    // or null on the first sighting. A first sighting therefore
                                    // also counts as a change and launches the resolve coroutine.
                                    Object previous = ((ConcurrentHashMap)cacheHolder.concurrentMap).put(key, channelName);
                                    // Only a changed channel name is stored again.
                                    if(!StringUtils2.areEqual(previous, channelName)) {
                                        // The coroutine is given the cache holder, the key and its
                                        // parts, so it works on the same entry that was just
                                        // written.
                                        CoroutineLauncher.launch(((CoroutineScope)cacheHolder.scope), null, null, new ResolveRetryCoroutine(cacheHolder, key, packageName, channelId, null), 3);
                                    }
                                }
                            }
                        }
                    }

                    // The tracker is required here as well; a missing tracker throws before any
                    // record, analytics or launch happens for this notification.
                    UserActionTracker userActionTracker = this.service.userActionTracker;
                    if(userActionTracker == null) {
                        StringUtils2.throwUninitialized("notificationUserActionMetricTracker");
                        throw null;
                    }

                    String packageName = this.service.getPackageName();

                    // Only clearable notifications from other packages get a pending record;
                    // ongoing or non-clearable ones skip straight to event classification.
                    if(!StringUtils2.areEqual(statusBarNotification.getPackageName(), packageName) && statusBarNotification.isClearable()) {
                        // begin can return null, so every later mark and stop is guarded by a null
                        // check.
                        TraceSpan traceSpan = ResolveTraces.begin(ResolveKind.NOTIFICATION_STATE, "services", 1);
                        String recordId;
                        PendingNotificationRecord record;
                        long currentTimeMillis;
                        try {
                            // The instanceof checks turn a missing or unexpected system service
                            // into null, which the flags below treat as false.
                            Object powerService = ((Context)userActionTracker.context).getSystemService("power");
                            PowerManager powerManager;
                            if(powerService instanceof PowerManager) {
                                powerManager = (PowerManager)powerService;
                            }
                            else {
                                powerManager = null;
                            }
                            Object keyguardService = ((Context)userActionTracker.context).getSystemService("keyguard");
                            KeyguardManager keyguardManager;
                            if(keyguardService instanceof KeyguardManager) {
                                keyguardManager = (KeyguardManager)keyguardService;
                            }
                            else {
                                keyguardManager = null;
                            }
                            // The wall-clock time taken here is both stored in the record and
                            // passed to prune, so both steps use one timestamp.
                            currentTimeMillis = System.currentTimeMillis();
                            if(traceSpan != null) {
                                traceSpan.mark("interactive");
                            }
                            // With no PowerManager the device counts as not interactive, and with
                            // no KeyguardManager as not locked.
                            boolean interactive = powerManager != null && powerManager.isInteractive();
                            if(traceSpan != null) {
                                traceSpan.mark("keyguard");
                            }
                            boolean locked = keyguardManager != null && keyguardManager.isKeyguardLocked();
                            String key = statusBarNotification.getKey();
                            // The record id combines post time and key. A repost of the same key
                            // with a new post time gets a new id, while the same pair replaces the
                            // earlier record in the map.
                            recordId = UserActionTracker.buildId(statusBarNotification.getPostTime(), key);
                            String postedPackage = statusBarNotification.getPackageName();
                            String postedKey = statusBarNotification.getKey();
                            long postTime = statusBarNotification.getPostTime();
                            record = new PendingNotificationRecord(recordId, postedPackage, postedKey, postTime, currentTimeMillis, interactive, locked);
                        }
                        finally {
                            // The span is stopped even when reading services or building the
                            // record throws; in that case the exception skips the insert below.
                            if(traceSpan != null) {
                                traceSpan.stop();
                            }
                        }
                        // Pruning and inserting happen under the tracker's lock, so other users of
                        // the pending map never see one step without the other.
                        synchronized(userActionTracker.lock) {
                            userActionTracker.prune(currentTimeMillis);
                            ((LinkedHashMap)userActionTracker.pending).put(recordId, record);
                        }
                    }

                    PostedEventType notificationEventType;
                    // Ongoing is checked first, so a notification that is both ongoing and
                    // clearable is logged as POSTED_ONGOING.
                    if(statusBarNotification.isOngoing()) {
                        notificationEventType = PostedEventType.POSTED_ONGOING;
                    }
                    else if(statusBarNotification.isClearable()) {
                        notificationEventType = PostedEventType.POSTED_CLEARABLE;
                    }
                    else {
                        notificationEventType = PostedEventType.POSTED_OTHER;
                    }

                    Context appContext = this.service.getApplicationContext();
                    AnalyticsEvents.logCountedEvent(appContext, notificationEventType);

                    // The launch follows the same order: ongoing notifications start the icon
                    // coroutine, clearable ones the delayed action, and any other notification
                    // launches nothing here.
                    if(statusBarNotification.isOngoing()) {
                        CoroutineLauncher.launch(this.service.scope, null, null, new NotificationIconCoroutine(this.service, statusBarNotification, null, (byte)1), 3);
                    }
                    else if(statusBarNotification.isClearable()) {
                        // Only the clearable path uses the service's clearableDispatcher and
                        // increments clearablePosted.
                        CoroutineLauncher.launch(this.service.scope, this.service.clearableDispatcher, null, new DelayedAction(this.service, statusBarNotification, null, (byte)6), 2);

                        PostCounters.clearablePosted.addAndGet(1);
                    }

                    // sequence holds the elapsed-realtime milliseconds of the last launch, with 0
                    // meaning no launch yet.
                    AtomicLong sequence = this.service.sequence;
                    boolean sdk31 = Build.VERSION.SDK_INT >= 31;
                    // The limit is 50 on API 31 and above and 25 below it.
                    int limit = (sdk31 ? 50 : 25);
                    NotificationFilterSet filter = this.service.filter;
                    boolean atLimit = filter.hasAtLeast(limit);
                    // nearLimit starts two below the limit. With limit 50, a filter that passes
                    // hasAtLeast(48) but not hasAtLeast(50) is near but not at the limit.
                    boolean nearLimit = atLimit || filter.hasAtLeast(limit - 2);

                    // elapsedRealtime does not jump when the wall clock is changed, so the
                    // two-second gap cannot be skipped by a clock change.
                    long now = SystemClock.elapsedRealtime();
                    long seq = sequence.get();
                    // Near the limit, relaunch at most once every two seconds.
                    if(atLimit || nearLimit && (seq == 0L || now - seq >= 2000L)) {
                        Job pendingJob = this.service.pendingJob;
                        // A launch happens only when no job is stored or the stored job's c()
                        // check is false. sequence is updated only then, so the two-second window
                        // counts from the last real launch.
                        if(pendingJob == null || !pendingJob.c()) {
                            sequence.set(now);

                            // The job is stored on the service, so the next callback sees it
                            // through the same check above.
                            this.service.pendingJob = CoroutineLauncher.launch(this.service.scope, IoDispatcher.INSTANCE, null, new LaunchContinuation(this.service, null, (byte)7), 2);
                        }
                    }
                }

                // Every completed path of the default branch returns here, including own-package
                // posts and notifications that launched nothing.
                return Unit.a;
            }
        }
    }
}
