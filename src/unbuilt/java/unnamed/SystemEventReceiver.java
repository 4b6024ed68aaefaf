/*
 * Routes Android broadcasts to one of several handlers, chosen by the kind given at construction,
 * with target holding that handler's object. Kind 0 notifies a BroadcastListener, and 1 parses the
 * intent for a ListenerCallback. Kind 2 maps charging, battery or storage actions to a true/false
 * flag on a ReceiverMenuHelper, and 3 completes a DeferredWrapper with the intent. Kind 4 feeds
 * power, unlock and screen-on events to the notification listener service's tracker. Any other
 * kind reports the current network type to a NetworkStatusMonitor. target is cast on every
 * delivery, so its type must match its kind.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.util.LinkedHashMap;

public final class SystemEventReceiver extends BroadcastReceiver {
    /**
     * kind selects the branch in onReceive, and target is cast to the type that branch expects; a
     * mismatched pair fails with ClassCastException on the first broadcast.
     */
    public final int kind;
    public final Object target;

    public SystemEventReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent){
        switch (kind){
            case 0:
                ((BroadcastListener) this.target).onBroadcast();
                return;
            case 1:
                // isInitialStickyBroadcast is true for the stale sticky value delivered at
                // registration, so only broadcasts sent afterwards reach the callback.
                if (!isInitialStickyBroadcast()) {
                    ListenerCallback this0 = (ListenerCallback) this.target;
                    this0.onEvent(IntentParser.parse(context, intent, this0.filter, this0.flags));
                }
                return;
            case 2: {
                ReceiverMenuHelper this0 = (ReceiverMenuHelper) this.target;
                // mode picks the family of actions: 0 for charging state, 1 for battery level,
                // anything else for storage; each family writes its result through setCharging.
                switch (this0.mode) {
                    case 0: {
                        String action$iv = intent.getAction();
                        // A null action is dropped before anything is logged.
                        if (action$iv == null) {
                            break;
                        }
                        AppLogFacade.getLogger().debug(ChargingTags.TAG, "Received ".concat(action$iv));
                        // Power-connected and CHARGING both set true, power-disconnected and
                        // DISCHARGING both set false, and any other action leaves the flag
                        // untouched.
                        switch (action$iv) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                this0.setCharging(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                this0.setCharging(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                this0.setCharging(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                this0.setCharging(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        AppLogFacade.getLogger().debug(BatteryLevelTags.TAG, "Received " + intent.getAction());
                        String str = intent.getAction();
                        if (str != null) {
                            // BATTERY_OKAY maps to true and BATTERY_LOW to false; other actions
                            // change nothing.
                            if (str.equals("android.intent.action.BATTERY_OKAY")) {
                                this0.setCharging(Boolean.TRUE);
                            } else if (str.equals("android.intent.action.BATTERY_LOW")) {
                                this0.setCharging(Boolean.FALSE);
                            }
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        AppLogFacade.getLogger().debug(StorageTags.TAG, "Received " + intent.getAction());
                        String str2 = intent.getAction();
                        if (str2 != null) {
                            // Storage low maps to false and storage OK to true through the same
                            // setter.
                            if (str2.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                this0.setCharging(Boolean.FALSE);
                            } else if (str2.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                this0.setCharging(Boolean.TRUE);
                            }
                        }
                        break;
                    }
                }
                return;
            }
            case 3: {
                DeferredWrapper this0_1 = (DeferredWrapper) this.target;
                // completeWith returns either a plain value or a FailureResult; on failure a
                // LoadStateCall built with the same intent is run through
                // AdAudioController.runBlocking with an empty context.
                Object obj = this0_1.completeWith(intent);
                if (!(obj instanceof FailureResult)) {
                    UnitValue unit = (UnitValue) obj;
                } else {
                    LoadStateCall call = new LoadStateCall(this0_1, intent, null, 18);
                    Object value = ((ResultBox) AdAudioController.runBlocking(EmptyContext.INSTANCE, call)).value;
                }
                return;
            }
            case 4: {
                // A null intent or a null action ends the call without touching the tracker.
                String action4 = intent != null ? intent.getAction() : null;
                if (action4 == null) return;
                switch (action4) {
                    case "android.intent.action.ACTION_POWER_CONNECTED": {
                        // The tracker is a late-initialized service field; while it is still null
                        // the lateinit error is thrown before any state changes.
                        NotificationCache tracker = ((MyNotificationListenerService) this.target).notificationUserActionTracker;
                        if (tracker == null) {
                            LateinitChecks.throwUninitialized("notificationUserActionMetricTracker");
                            throw null;
                        }
                        // Power connection only records its time under the tracker lock; SCREEN_ON
                        // compares against this time to suppress screen-on events that follow
                        // shortly after.
                        synchronized (tracker.lock) {
                            tracker.postTime = System.currentTimeMillis();
                        }
                        break;
                    }
                    case "android.intent.action.USER_PRESENT": {
                        NotificationCache tracker = ((MyNotificationListenerService) this.target).notificationUserActionTracker;
                        if (tracker == null) {
                            LateinitChecks.throwUninitialized("notificationUserActionMetricTracker");
                            throw null;
                        }
                        // For USER_PRESENT, expired entries are dropped under the lock, the rest
                        // are filtered with Predicate2(currentTime, 9), and the entry with the
                        // latest timestamp is chosen.
                        long currentTime = System.currentTimeMillis();
                        NotificationEvent event;
                        String str2 = null;
                        synchronized (tracker.lock) {
                            tracker.removeExpired(currentTime);
                            // entries is a LinkedHashMap, so values are visited in insertion
                            // order, which decides ties in the selection below.
                            ItemSequence sequence = SequenceUtils.asSequence(((LinkedHashMap) tracker.entries).values());
                            Predicate2 predicate = new Predicate2(currentTime, 9);
                            FilteredSequence filtered = new FilteredSequence(sequence, true, predicate);
                            SequenceIterator iterator = new SequenceIterator(filtered);
                            // picks the matching notification with the latest timestamp
                            Object chosen;
                            if (!iterator.hasNext()) {
                                chosen = null;
                            } else {
                                chosen = iterator.next();
                                if (iterator.hasNext()) {
                                    long bestTime = ((PendingNotification) chosen).timestamp;
                                    do {
                                        Object candidate = iterator.next();
                                        long candidateTime = ((PendingNotification) candidate).timestamp;
                                        // The strict comparison keeps the earlier entry on a tie;
                                        // e.g. timestamps 5, 9, 9 pick the first 9.
                                        if (bestTime < candidateTime) {
                                            chosen = candidate;
                                            bestTime = candidateTime;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            PendingNotification bestNotification = (PendingNotification) chosen;
                            if (bestNotification != null) {
                                // The chosen entry is stamped with the interaction time before
                                // buildEvent runs; its key is removed only when an event results,
                                // so an entry that yields no event stays tracked.
                                bestNotification.lastUserTime = currentTime;
                                event = NotificationCache.buildEvent(bestNotification, currentTime);
                                if (event != null) {
                                    str2 = bestNotification.key;
                                }
                            } else {
                                event = null;
                            }
                            if (str2 != null) {
                                ((LinkedHashMap) tracker.entries).remove(str2);
                            }
                        }
                        // The event is dispatched as a single-element list after the lock has been
                        // released.
                        if (event != null) {
                            tracker.dispatch(SingleLists.of(event));
                        }
                        break;
                    }
                    case "android.intent.action.SCREEN_ON": {
                        NotificationCache tracker = ((MyNotificationListenerService) this.target).notificationUserActionTracker;
                        if (tracker == null) {
                            LateinitChecks.throwUninitialized("notificationUserActionMetricTracker");
                            throw null;
                        }
                        // SCREEN_ON uses the same selection as USER_PRESENT, but filters with
                        // Predicate2(currentTime, 8) and stamps lastScreenTime instead.
                        long currentTime = System.currentTimeMillis();
                        synchronized (tracker.lock) {
                            // ignore screen-on events within 10 seconds after power was connected
                            long delta = currentTime - tracker.postTime;
                            // delta is in milliseconds; e.g. power at 1,000,000 and screen-on at
                            // 1,008,000 gives 8000, so onReceive returns at once, while a negative
                            // delta falls through to the selection.
                            if (0L <= delta && delta < 10001L) {
                                return;
                            }
                        }
                        NotificationEvent event;
                        String str2 = null;
                        synchronized (tracker.lock) {
                            tracker.removeExpired(currentTime);
                            ItemSequence sequence = SequenceUtils.asSequence(((LinkedHashMap) tracker.entries).values());
                            Predicate2 predicate = new Predicate2(currentTime, 8);
                            FilteredSequence filtered = new FilteredSequence(sequence, true, predicate);
                            SequenceIterator iterator = new SequenceIterator(filtered);
                            // picks the matching notification with the latest timestamp
                            Object chosen;
                            if (!iterator.hasNext()) {
                                chosen = null;
                            } else {
                                chosen = iterator.next();
                                if (iterator.hasNext()) {
                                    long bestTime = ((PendingNotification) chosen).timestamp;
                                    do {
                                        Object candidate = iterator.next();
                                        long candidateTime = ((PendingNotification) candidate).timestamp;
                                        if (bestTime < candidateTime) {
                                            chosen = candidate;
                                            bestTime = candidateTime;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            PendingNotification bestNotification = (PendingNotification) chosen;
                            if (bestNotification != null) {
                                bestNotification.lastScreenTime = currentTime;
                                event = NotificationCache.buildEvent(bestNotification, currentTime);
                                if (event != null) {
                                    str2 = bestNotification.key;
                                }
                            } else {
                                event = null;
                            }
                            if (str2 != null) {
                                ((LinkedHashMap) tracker.entries).remove(str2);
                            }
                        }
                        if (event != null) {
                            tracker.dispatch(SingleLists.of(event));
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                NetworkStatusMonitor this0_3 = (NetworkStatusMonitor) this.target;
                // The connectivity service is looked up by its string name; a null manager, or a
                // SecurityException from getActiveNetworkInfo, ends with networkType 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // maps the active network to the monitor's network type code
                int networkType = 8;
                // These labels act as jumps: break resolved keeps the current code, while break
                // unavailable, a null manager, or a plain break out of the subtype switch all
                // reach the assignment of 0.
                resolved: {
                    unavailable: {
                        if (connectivityManager != null) {
                            NetworkInfo info;
                            try {
                                info = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break unavailable;
                            }
                            // No active network, or one that is not connected, reports 1.
                            if (info == null || !info.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            // Type 0 and types 4 and 5 go on to the subtype switch; type 1 gives
                            // 2, type 6 gives 5, type 9 gives 7, and any other type keeps the
                            // initial 8.
                            int type = info.getType();
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // Subtypes 1 and 2 give 3; 3 through 12, 14, 15 and 17 give 4; 13
                            // gives 5; 18 gives 2; 20 gives 9 on SDK 29 or later and 0 below that;
                            // any unlisted subtype gives 6.
                            switch (info.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    networkType = 2;
                                    break resolved;
                                case 20:
                                    if (Build2.SDK_INT >= 29) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    networkType = 0;
                }
                // On SDK 31 or later, code 5 is not reported here: a NetworkTypeCallback for the
                // monitor is registered on the main executor and at once unregistered, and only a
                // RuntimeException from this falls back to reporting 5.
                if (Build2.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        NetworkTypeCallback callback = new NetworkTypeCallback(this0_3);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        this0_3.report(5);
                    }
                } else {
                    // Every other code, including 0 and 8, goes straight to report.
                    this0_3.report(networkType);
                }
                return;
            }
        }
    }
}
