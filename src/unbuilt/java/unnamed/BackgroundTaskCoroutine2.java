/*
 * Runs one of twenty small coroutine bodies, chosen by $switch$index, for the ad, consent,
 * analytics, widget, icon-cache, report and notification-database code around it. Whoever creates
 * a task passes two or three captured objects and an index. create copies them into a fresh
 * instance for each run, and invoke builds that copy and runs invokeSuspend once with Unit.
 * invokeSuspend casts L$0, L$1 and L$2 to the types its case expects, so the index, the
 * constructor arguments and those casts must agree. Some bodies produce a value (an icon key, a
 * share Uri, a report, a label or a job), and the rest return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.internal.measurement.zzez;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cylano.app.data.database.NotificationDatabase_Impl;
import com.cylano.app.notification_organizer.R;
import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as a two-argument function: the first argument is the receiver scope or emitter and the
 * second is the continuation. Both constructors pass 2 to super to record that arity.
 */
public final class BackgroundTaskCoroutine2 extends SuspendLambda implements Function2 {
    /**
     * Selects the body in invoke, create and invokeSuspend. create passes the same index to the
     * copy, so a copy runs the same body as the instance it came from.
     */
    public final int $switch$index;
    /**
     * Not final because create stores the invoke receiver here for cases 2, 8, 9, 11 and 17. For
     * every other case it holds the first captured object and is copied from this instance.
     */
    public Object L$0;
    /**
     * Second captured object, whose type depends on $switch$index; for example, it is a Context
     * for case 11 and a TimeRange for case 15.
     */
    public final Object L$1;
    /**
     * Third captured object, cast per case like L$1; case 13 reads the report Bitmap from it.
     */
    public final Object L$2;

    /**
     * Used for bodies whose L$0 is the coroutine receiver: only two objects are captured, and L$0
     * stays unset until create fills it.
     */
    public BackgroundTaskCoroutine2(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.$switch$index = i;
        this.L$1 = obj;
        this.L$2 = obj2;
    }

    /**
     * Used for bodies that capture three objects; create reuses this form to copy all three into
     * the fresh instance.
     */
    public BackgroundTaskCoroutine2(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.$switch$index = i;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = obj3;
    }

    /**
     * Builds a fresh instance for this receiver and continuation and runs it at once. Cases 9, 11,
     * 13, 15 and 18 hand back whatever invokeSuspend returned; every other case drops that result
     * and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch$index) {
            case 0:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((BackgroundTaskCoroutine2) create((EventEmitter) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((BackgroundTaskCoroutine2) create((EventEmitter) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                return ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                return ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                return ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                return ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((BackgroundTaskCoroutine2) create((EventEmitter) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                return ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ((BackgroundTaskCoroutine2) create((ScopeProvider2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Copies the captured objects into a new instance with the same index. Where the body works on
     * the receiver (cases 2, 8, 9, 11 and 17), obj goes into L$0; elsewhere obj is ignored and L$0
     * is copied from this instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$switch$index) {
            case 0:
                return new BackgroundTaskCoroutine2((AdPreloadViewModel) this.L$0, (dramerex.cf1) this.L$1, (ListenerConfig) this.L$2, continuation, 0);
            case 1:
                return new BackgroundTaskCoroutine2((ValueSetter2) this.L$0, (ValueSetter2) this.L$1, (ValueSetter2) this.L$2, continuation, 1);
            case 2:
                // The two-object form leaves L$0 empty, so the receiver is stored right after
                // construction.
                BackgroundTaskCoroutine2 anonymousClass2 = new BackgroundTaskCoroutine2((DiscountPurchaseStore) this.L$1, (Set) this.L$2, continuation, 2);
                anonymousClass2.L$0 = obj;
                return anonymousClass2;
            case 3:
                return new BackgroundTaskCoroutine2((Activity) this.L$0, (zzj) this.L$1, (ConsentCallback) this.L$2, continuation, 3);
            case 4:
                return new BackgroundTaskCoroutine2((NotificationViewModel) this.L$0, (StateToken) this.L$1, (Bitmap) this.L$2, continuation, 4);
            case 5:
                return new BackgroundTaskCoroutine2((ValueSetter2) this.L$0, (DialogStateHolder) this.L$1, (MutableResultList) this.L$2, continuation, 5);
            case 6:
                return new BackgroundTaskCoroutine2((Context) this.L$0, (String) this.L$1, (Bundle) this.L$2, continuation, 6);
            case 7:
                return new BackgroundTaskCoroutine2((ValueSetter2) this.L$0, (Context) this.L$1, (String) this.L$2, continuation, 7);
            case 8:
                BackgroundTaskCoroutine2 anonymousClass22 = new BackgroundTaskCoroutine2((KeywordRuleRepository) this.L$1, (BackupSettingsHolder) this.L$2, continuation, 8);
                anonymousClass22.L$0 = obj;
                return anonymousClass22;
            case 9:
                BackgroundTaskCoroutine2 anonymousClass23 = new BackgroundTaskCoroutine2((ComposeMarker) this.L$1, (PendingSink) this.L$2, continuation, 9);
                anonymousClass23.L$0 = obj;
                return anonymousClass23;
            case 10:
                return new BackgroundTaskCoroutine2((MyNotificationListenerService) this.L$0, (String) this.L$1, (String) this.L$2, continuation, 10);
            case 11:
                BackgroundTaskCoroutine2 anonymousClass24 = new BackgroundTaskCoroutine2((Context) this.L$1, (Icon) this.L$2, continuation, 11);
                anonymousClass24.L$0 = obj;
                return anonymousClass24;
            case 12:
                return new BackgroundTaskCoroutine2((NotificationEvent2) this.L$0, (Intent) this.L$1, (Context) this.L$2, continuation, 12);
            case 13:
                return new BackgroundTaskCoroutine2((Context) this.L$0, (Repository) this.L$1, (Bitmap) this.L$2, continuation, 13);
            case 14:
                return new BackgroundTaskCoroutine2((NotificationRepository) this.L$0, (String) this.L$1, (List) this.L$2, continuation, 14);
            case 15:
                return new BackgroundTaskCoroutine2((DatabaseProvider) this.L$0, (TimeRange) this.L$1, (String) this.L$2, continuation, 15);
            case 16:
                return new BackgroundTaskCoroutine2((ActivityStarter) this.L$0, (String) this.L$1, (ValueSetter2) this.L$2, continuation, 16);
            case 17:
                BackgroundTaskCoroutine2 anonymousClass25 = new BackgroundTaskCoroutine2((PriorityState) this.L$1, (PriorityEntry) this.L$2, continuation, 17);
                anonymousClass25.L$0 = obj;
                return anonymousClass25;
            case 18:
                return new BackgroundTaskCoroutine2((AppLabelSource) this.L$0, (String) this.L$1, (Context) this.L$2, continuation, 18);
            default:
                // Any index not listed, including 19, builds an index-19 copy that runs the
                // default body of invokeSuspend.
                return new BackgroundTaskCoroutine2((ScopeProvider2) this.L$0, (Context) this.L$1, (ValueSetter2) this.L$2, continuation, 19);
        }
    }

    /**
     * Dispatches on $switch$index, and every body passes obj to NotificationUiKt.throwIfFailed
     * before acting. Anything thrown, checked or not, leaves through rethrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.$switch$index) {
                // Records a freshly loaded ad on the view model. It stores the ad and its load
                // time, updates the UI state, restarts the refresh job, ends any retry and logs
                // the load.
                case 0:
                    NotificationUiKt.throwIfFailed(obj);
                    AdPreloadViewModel adPreloadViewModel = (AdPreloadViewModel) this.L$0;
                    adPreloadViewModel.ad = (dramerex.cf1) this.L$1;
                    // The load time is stored before the state update and read back below to seed
                    // the refresh job.
                    adPreloadViewModel.loadTimeMillis = new Long(System.currentTimeMillis());
                    StateCell stateFlow = adPreloadViewModel.stateFlow;
                    // Repeats until compareAndSet succeeds. If another writer changes the state
                    // between getValue and compareAndSet, the loop copies the newer state instead
                    // of overwriting that writer's update.
                    while (true) {
                        Object value$iv = stateFlow.getValue();
                        AdUiState adUiState = (AdUiState) value$iv;
                        if (stateFlow.compareAndSet(value$iv, AdUiState.copy$default(adUiState, false, true, false, false, false, 28))) {
                            break;
                        }
                    }
                    // The field was assigned just above, so this normally holds that time; the
                    // null check only guards the launch.
                    Long time = adPreloadViewModel.loadTimeMillis;
                    if (time != null) {
                        long j = time;
                        ActiveJob activeJob = adPreloadViewModel.loadJob;
                        // The earlier refresh job is cancelled before its reference is replaced,
                        // so the old job is not left running untracked. The new RefreshJobBody
                        // receives the load time j.
                        if (activeJob != null) {
                            activeJob.cancel(null);
                        }
                        adPreloadViewModel.loadJob = CoroutineLauncher.launch(ViewModelScopeHelper.scopeOf(adPreloadViewModel), null, null, new RefreshJobBody(adPreloadViewModel, j, null, 0), 3);
                    }
                    adPreloadViewModel.cancelRetry();
                    InterstitialAnalyticsLogger interstitialAnalyticsLogger = adPreloadViewModel.eventLogger;
                    ListenerConfig listenerConfig = (ListenerConfig) this.L$2;
                    // Calling getClass works as a null check: a null ListenerConfig throws here,
                    // before the LOADED event is logged.
                    listenerConfig.getClass();
                    interstitialAnalyticsLogger.logEvent(InterstitialEvent.LOADED, listenerConfig, null);
                    return Unit.INSTANCE;
                // When the flag in L$1 is true, clears the value in L$0 and sets the flag in L$2
                // to false; otherwise it changes nothing.
                case 1:
                    NotificationUiKt.throwIfFailed(obj);
                    if (((Boolean) ((ValueSetter2) this.L$1).getValue()).booleanValue()) {
                        ((ValueSetter2) this.L$0).setValue(null);
                        BitmapUtils.setFlag((ValueSetter2) this.L$2, false);
                    }
                    return Unit.INSTANCE;
                // Marks each id in the captured set as purchased by writing true under the key id
                // + "_purchased"; for example, the id "pro" becomes the key "pro_purchased". An
                // empty set writes nothing.
                case 2:
                    EventEmitter eventEmitter = (EventEmitter) this.L$0;
                    NotificationUiKt.throwIfFailed(obj);
                    Set set = (Set) this.L$2;
                    eventEmitter.getClass();
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        str.getClass();
                        eventEmitter.put(new NameKey(str.concat("_purchased")), Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                // Starts a consent information request for the activity through the zzj object,
                // with both result listeners built around consentCallback. If the request call
                // itself throws, the error is logged and the callback receives
                // ConsentManager.loadConsentInformation for the activity, so the callback still
                // runs.
                case 3:
                    ConsentCallback consentCallback = (ConsentCallback) this.L$2;
                    Activity activity = (Activity) this.L$0;
                    NotificationUiKt.throwIfFailed(obj);
                    ScopeHandle consentScope = ConsentManager.scope;
                    ImportanceConverter onSatisfied = new ImportanceConverter(3);
                    try {
                        ((zzj) this.L$1).c(activity, onSatisfied, new ConsentResultListener(activity, consentCallback), new ConsentResultListener(consentCallback, activity));
                    } catch (Exception exception) {
                        Log.e("ConsentManager", "Consent info request threw an exception", exception);
                        consentCallback.invoke(ConsentManager.loadConsentInformation(activity));
                    }
                    return Unit.INSTANCE;
                // Applies the loaded bitmap to the widget state only while the captured StateToken
                // is still current. This keeps a result from a superseded request from overwriting
                // newer state.
                case 4:
                    NotificationUiKt.throwIfFailed(obj);
                    NotificationViewModel notificationViewModel = (NotificationViewModel) this.L$0;
                    if (notificationViewModel.isCurrent((StateToken) this.L$1)) {
                        StateCell mutableStateFlow = notificationViewModel.stateHolder;
                        mutableStateFlow.set(null, WidgetState.copy$default((WidgetState) mutableStateFlow.getValue(), 0, false, false, null, false, false, false, false, false, false, false, (Bitmap) this.L$2, false, 536870911));
                    }
                    return Unit.INSTANCE;
                // Adds each selected item that is neither already shown in the dialog's list nor
                // present in the L$2 result list. The list is re-read on every pass, so later
                // checks see items added earlier in the loop. For example, with selection {a, b},
                // shown [a] and results [], only b is added.
                case 5:
                    NotificationUiKt.throwIfFailed(obj);
                    Iterator it2 = ((Set) ((ValueSetter2) this.L$0).getValue()).iterator();
                    while (it2.hasNext()) {
                        ListItem listItem = (ListItem) it2.next();
                        Object value = ((DialogStateHolder) this.L$1).getState().items.flow.getValue();
                        if (!((List) value).contains(listItem) && !((MutableResultList) this.L$2).contains(listItem)) {
                            ((DialogStateHolder) this.L$1).getState().add(listItem);
                        }
                    }
                    return Unit.INSTANCE;
                // Logs an analytics event named by L$1, with L$2 as its parameter bundle, through
                // the FirebaseAnalytics instance for the application context.
                case 6:
                    NotificationUiKt.throwIfFailed(obj);
                    AnalyticsEvents analyticsEvents = AnalyticsEvents.instance;
                    Context context = (Context) this.L$0;
                    context.getClass();
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
                    analytics.getClass();
                    String eventName = (String) this.L$1;
                    Bundle eventParams = (Bundle) this.L$2;
                    zzez measurement = analytics.a;
                    measurement.getClass();
                    // The event name and bundle are wrapped in an AnalyticsLogTask and handed to
                    // the measurement object held by the analytics instance.
                    measurement.c(new AnalyticsLogTask(measurement, null, null, null, eventName, eventParams, false, true));
                    return Unit.INSTANCE;
                // Loads the icon for an app filter into the L$0 holder. The id ending in
                // filter_all_apps uses the built-in all-apps drawable, tinted with
                // colorSettingIcon. Any other string goes to BackupRestoreManager.getAppIconBitmap
                // with 96 as its second argument.
                case 7:
                    NotificationUiKt.throwIfFailed(obj);
                    ValueSetter2 valueSetter2 = (ValueSetter2) this.L$0;
                    Context context2 = (Context) this.L$1;
                    String str2 = (String) this.L$2;
                    context2.getClass();
                    if (str2.equals("com.cylano.app.notification_organizer.filter_all_apps")) {
                        Drawable appIcon = NotificationComposables.loadIconDrawable(R.drawable.ic_all_apps, context2);
                        if (appIcon != null) {
                            int color = context2.getColor(R.color.colorSettingIcon);
                            // SRC_IN keeps the drawable's alpha shape and fills it with the single
                            // tint colour.
                            PorterDuff.Mode srcIn = PorterDuff.Mode.SRC_IN;
                            appIcon.setColorFilter(new PorterDuffColorFilter(color, srcIn));
                        }
                        // If the drawable failed to load, null still goes to toBitmap, and
                        // whatever that returns is stored.
                        Bitmap decodedBitmap = BitmapUtils.toBitmap(appIcon);
                        valueSetter2.setValue(decodedBitmap);
                        return Unit.INSTANCE;
                    }
                    Bitmap appIconBitmap = BackupRestoreManager.getAppIconBitmap(context2, 96, str2);
                    valueSetter2.setValue(appIconBitmap);
                    return Unit.INSTANCE;
                case 8:
                    EventEmitter eventEmitter2 = (EventEmitter) this.L$0;
                    NotificationUiKt.throwIfFailed(obj);
                    // Keys are gathered into separate collections before any remove call, so no
                    // removal happens while the entries from getAll are being iterated.
                    Map $this$filterValues$iv = eventEmitter2.getAll();
                    Map destination$iv$iv = new LinkedHashMap();
                    Iterator it3 = $this$filterValues$iv.entrySet().iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry = (Map.Entry) it3.next();
                        Object value2 = entry.getValue();
                        // Only entries whose value text is blank are selected. Those keys are
                        // removed below before the rules are parsed.
                        if (!Strings.hasText(value2.toString())) {
                            destination$iv$iv.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Only the names of the selected keys are kept; each name is turned back into
                    // a key with ComposerHelper.toKey for removal.
                    Iterable $this$map$iv = destination$iv$iv.keySet();
                    Collection destination$iv$iv2 = new ArrayList(CollectionMapper.collectionSizeOrDefault($this$map$iv, 10));
                    Iterator it4 = $this$map$iv.iterator();
                    while (it4.hasNext()) {
                        NameKey key = (NameKey) it4.next();
                        destination$iv$iv2.add(key.name);
                    }
                    // Each selected key is removed first, and the rules are parsed only
                    // afterwards, so they reflect only the entries left in the emitter.
                    Iterable $this$forEach$iv = (List) destination$iv$iv2;
                    Iterator it5 = $this$forEach$iv.iterator();
                    while (it5.hasNext()) {
                        String str3 = (String) it5.next();
                        eventEmitter2.remove(ComposerHelper.toKey(str3));
                    }
                    ((BackupSettingsHolder) this.L$2).rules = KeywordRuleRepository.parseRules(eventEmitter2);
                    return Unit.INSTANCE;
                // Starts ForwardingCoroutine variants 1 and 2 on the receiver scope with
                // CoroutineStart.UNDISPATCHED. Each begins running on the caller's thread up to
                // its first suspension before launch returns. Both share the same ComposeMarker
                // and PendingSink, and the job from the second launch is the body's result.
                case 9:
                    NotificationUiKt.throwIfFailed(obj);
                    ScopeProvider2 scope = (ScopeProvider2) this.L$0;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    ComposeMarker composeMarker = (ComposeMarker) this.L$1;
                    PendingSink pendingSink = (PendingSink) this.L$2;
                    CoroutineLauncher.launch(scope, null, start, new ForwardingCoroutine(composeMarker, pendingSink, null, 1), 1);
                    return CoroutineLauncher.launch(scope, null, start, new ForwardingCoroutine(composeMarker, pendingSink, null, 2), 1);
                // Looks for the string held by statsLazy inside the L$1 text. On a match it logs
                // through AnalyticsEvents.logSensitiveNotificationDetected with the L$2 string and
                // the service's application context.
                case 10:
                    MyNotificationListenerService myNotificationListenerService = (MyNotificationListenerService) this.L$0;
                    NotificationUiKt.throwIfFailed(obj);
                    try {
                        MyNotificationListenerService myNotificationListenerService2 = MyNotificationListenerService.instance;
                        String str4 = (String) myNotificationListenerService.statsLazy.getValue();
                        // An empty value is skipped, since an empty string is contained in any
                        // text and would match every notification.
                        if (str4.length() > 0) {
                            String str5 = (String) this.L$1;
                            if (Strings.contains(str5, str4, false)) {
                                AnalyticsEvents analyticsEvents2 = AnalyticsEvents.instance;
                                Context applicationContext = myNotificationListenerService.getApplicationContext();
                                applicationContext.getClass();
                                AnalyticsEvents.logSensitiveNotificationDetected(applicationContext, (String) this.L$2);
                            }
                        }
                    } catch (Exception exception2) {
                        // Any failure, including one in the lazy lookup, is wrapped and recorded
                        // instead of propagated, so the caller gets Unit either way.
                        AppEnvironment.getInstance().recordException(new RuntimeException("Failed to get sensitive notification message", exception2));
                    }
                    return Unit.INSTANCE;
                case 11: {
                    Context iconContext = (Context) this.L$1;
                    Icon icon = (Icon) this.L$2;
                    ScopeProvider2 iconScope = (ScopeProvider2) this.L$0;
                    NotificationUiKt.throwIfFailed(obj);
                    // Caches the icon's PNG bytes under a stable key, or under a digest of the bytes
                    try {
                        // Returns the key used for the cache entry, or null when no image bytes
                        // can be produced or anything throws; the outer catch swallows every
                        // Exception.
                        IconCache iconCache = IconCacheProvider.get(iconContext);
                        String iconKey;
                        // Stable keys are consulted only on API 28 and newer; on older devices the
                        // key always comes from the digest path.
                        if (Build.VERSION.SDK_INT >= 28) {
                            IconSource iconSource = IconSource.INSTANCE;
                            if (IconSource.hasStableKey(icon)) {
                                iconKey = IconSource.stableKey(icon);
                            } else {
                                iconKey = null;
                            }
                        } else {
                            iconKey = null;
                        }
                        byte[] iconBytes;
                        // Without a stable key, the key has to come from the content, so the icon
                        // is rendered to PNG here and those bytes are reused for storage below.
                        if (iconKey == null) {
                            Drawable drawable = icon.loadDrawable(iconContext);
                            if (drawable != null) {
                                Bitmap bitmap = BitmapUtils.toBitmap(drawable);
                                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                                if (bitmap != null) {
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    // PNG is lossless, so the quality argument 100 does not change
                                    // the output.
                                    bitmap.compress(format, 100, stream);
                                    iconBytes = stream.toByteArray();
                                } else {
                                    iconBytes = null;
                                }
                            } else {
                                iconBytes = null;
                            }
                            // With no drawable or bitmap there is nothing to hash, so the body
                            // returns null without touching the cache.
                            if (iconBytes == null) {
                                return null;
                            }
                            // "SHA" names SHA-1 in the standard algorithm names. The 20-byte
                            // digest is turned into text by ByteArrays.toDigestString and becomes
                            // the key, so identical images share one entry.
                            MessageDigest digest = MessageDigest.getInstance("SHA");
                            digest.update(iconBytes);
                            byte[] hash = digest.digest();
                            hash.getClass();
                            iconKey = ByteArrays.toDigestString(hash).toString();
                            iconKey.getClass();
                        } else {
                            iconBytes = null;
                        }
                        // Entries are stored under "dr_" + key, so a stable key "k" is looked up
                        // as "dr_k". On a hit, only touch is called with the bare key, and nothing
                        // is written.
                        if (iconCache.entries().get("dr_".concat(iconKey)) != null) {
                            iconCache.touch(Lists.listOf(iconKey));
                        } else {
                            // On a miss with a stable key no bytes exist yet, so the icon is
                            // rendered only now; bytes from the digest path are reused as they
                            // are.
                            if (iconBytes == null) {
                                Drawable drawable = icon.loadDrawable(iconContext);
                                if (drawable != null) {
                                    Bitmap bitmap = BitmapUtils.toBitmap(drawable);
                                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                                    if (bitmap != null) {
                                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                        bitmap.compress(format, 100, stream);
                                        iconBytes = stream.toByteArray();
                                    } else {
                                        iconBytes = null;
                                    }
                                } else {
                                    iconBytes = null;
                                }
                            }
                            // If rendering fails on a miss, nothing is stored, but the key is
                            // still returned below.
                            if (iconBytes != null) {
                                iconCache.put("dr_".concat(iconKey), iconBytes);
                            }
                        }
                        return iconKey;
                    } catch (Exception ignored) {
                    }
                    return null;
                }
                // Opens the detail screen for a notification uid. The uid comes from the captured
                // item or, when that item is null, from the intent extra ending in
                // EXTRA_NOTIFICATION_UID.
                case 12: {
                    Unit unit = Unit.INSTANCE;
                    NotificationUiKt.throwIfFailed(obj);
                    NotificationEvent2 item = (NotificationEvent2) this.L$0;
                    int uid;
                    if (item != null) {
                        uid = item.uid;
                    } else {
                        int intExtra = ((Intent) this.L$1).getIntExtra("com.cylano.app.notification_organizer.widget.EXTRA_NOTIFICATION_UID", -1);
                        ScopeHandle widgetScope = WidgetUtilsKt.scope;
                        Integer extraUid = intExtra;
                        // -1 is the getIntExtra default and marks a missing extra, so nothing is
                        // opened; an extra holding 42 opens uid 42.
                        if (intExtra == -1) {
                            extraUid = null;
                        }
                        if (extraUid == null) {
                            return unit;
                        }
                        uid = extraUid;
                    }
                    WidgetUtilsKt.openNotificationDetail(uid, (Context) this.L$2);
                    return unit;
                }
                // Prunes older report files, saves the captured bitmap as a PNG in
                // cache/shared_reports and returns a content Uri for it under the authority formed
                // by the package name plus ".fileprovider".
                case 13: {
                    NotificationUiKt.throwIfFailed(obj);
                    Context appContext = (Context) this.L$0;
                    // getCacheDir is app-private storage that the system may clear when space runs
                    // low, so reports here are short-lived.
                    File cacheDir = appContext.getCacheDir();
                    File reportDir = new File(cacheDir, "shared_reports");
                    // If the directory still cannot be listed, listFiles returns null and pruning
                    // is skipped.
                    reportDir.mkdirs();
                    File[] files = reportDir.listFiles();
                    if (files != null) {
                        ArrayList reportFiles = new ArrayList<>();
                        // Only regular files whose names start with norg_report_ and end with .png
                        // count as reports; other files in the directory are left alone.
                        for (File candidate : files) {
                            if (candidate.isFile()) {
                                String name = candidate.getName();
                                name.getClass();
                                if (StringMatch.startsWith(name, "norg_report_", false)) {
                                    String name1 = candidate.getName();
                                    name1.getClass();
                                    if (StringMatch.endsWith(name1, ".png", false)) {
                                        reportFiles.add(candidate);
                                    }
                                }
                            }
                        }
                        // After sorting with ReportFileComparator, the first nine reports are kept
                        // and the rest deleted before the new file is written. With 12 matching
                        // files, 3 are deleted, and the directory then holds ten reports.
                        for (File stale : (List<File>) CollectionOps.drop((Iterable) CollectionOps.sortedWith(reportFiles, new ReportFileComparator(0)), 9)) {
                            stale.delete();
                        }
                    }
                    TimeRange range = ((Repository) this.L$1).range;
                    long startMillis = range.startMillis;
                    long endMillis = range.endMillis;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The name joins the range start, the range end and the current time between
                    // the norg_report_ prefix and the .png suffix, so it matches the pruning
                    // filter on later runs.
                    String fileName = TextJoiner.builderOf(startMillis, "norg_report_", "_").append(endMillis).append("_").append(currentTimeMillis)
                            .append(".png").toString();
                    File reportFile = new File(reportDir, fileName);
                    FileOutputStream stream = new FileOutputStream(reportFile);
                    Bitmap reportBitmap = (Bitmap) this.L$2;
                    // If compress throws, the stream is closed through Closeables.closeFinally
                    // with that throwable, which is then rethrown. On success the stream is closed
                    // just below.
                    try {
                        reportBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(stream, e);
                        }
                    }
                    stream.close();
                    // The returned strategy supplies the configured roots and the authority used
                    // to build the Uri.
                    RootPathStrategy strategy = FileProvider.b(appContext, 0, appContext.getPackageName() + ".fileprovider");
                    String canonicalPath;
                    // The canonical form resolves symbolic links and relative segments, so the
                    // prefix test below compares real locations.
                    try {
                        canonicalPath = reportFile.getCanonicalPath();
                    } catch (IOException e) {
                        Errors.failWithFile(reportFile, "Failed to resolve canonical path for ");
                        return null;
                    }
                    Map.Entry match = null;
                    // Picks the root whose path, followed by "/", is a prefix of the canonical
                    // path, and keeps the longest such path when several match. Both paths go
                    // through the same FileProvider helper before the comparison.
                    for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
                        String path = ((File) root.getValue()).getPath();
                        if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(path).concat("/"))
                                && (match == null || path.length() > ((File) match.getValue()).getPath().length())) {
                            match = root;
                        }
                    }
                    if (match != null) {
                        String path = ((File) match.getValue()).getPath();
                        // Strips the root and its separator: for root "/x/cache" and file
                        // "/x/cache/shared_reports/r.png", the relative part is
                        // "shared_reports/r.png". A root that already ends in "/" is cut without
                        // removing an extra character.
                        String relativePath = path.endsWith("/") ? canonicalPath.substring(path.length())
                                : canonicalPath.substring(path.length() + 1);
                        // The root name is encoded whole, while the relative part keeps its
                        // slashes; a root named "reports" with file "a b.png" gives
                        // "reports/a%20b.png".
                        String encodedPath = Uri.encode((String) match.getKey()) + "/" + Uri.encode(relativePath, "/");
                        return new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
                    }
                    // Reached only when no configured root contains the file.
                    Errors.fail(TextJoiner.concat("Failed to find configured root that contains ", canonicalPath));
                    return null;
                }
                // Deletes read notifications from the listed packages. With a non-null search
                // term, the delete is limited to rows whose title, text, sub_text or big_text
                // contains the term, with '|' as the LIKE escape character. With a null term,
                // every read row for those packages is removed.
                case 14:
                    NotificationUiKt.throwIfFailed(obj);
                    NotificationQueryResult notificationQueryResult = (NotificationQueryResult) ((ContextCallback) ((NotificationRepository) this.L$0).databaseProvider).invoke();
                    String str6 = (String) this.L$1;
                    List list = (List) this.L$2;
                    if (str6 != null) {
                        notificationQueryResult.getClass();
                        StringBuilder sb = new StringBuilder();
                        sb.append("DELETE FROM notification WHERE is_already_read = 1 AND package_name IN (");
                        // The same count sizes the placeholder list and goes to MultiCaseTask, so
                        // the statement text and the task work from one package count.
                        int placeholderCount = list.size();
                        DeviceUtils.appendPlaceholders(placeholderCount, sb);
                        sb.append(") AND (title LIKE '%' || ");
                        sb.append("?");
                        sb.append(" || '%' ESCAPE '|' OR text LIKE '%' || ");
                        TextJoiner.appendLikeClauses(sb, "?", " || '%' ESCAPE '|' OR sub_text LIKE '%' || ", "?", " || '%' ESCAPE '|' OR big_text LIKE '%' || ");
                        String sql = TextJoiner.appendLastClause(sb, "?", " || '%' ESCAPE '|')");
                        NotificationComposables.runInTransaction(notificationQueryResult.database, false, true, new MultiCaseTask(sql, list, placeholderCount, str6));
                    } else {
                        notificationQueryResult.getClass();
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("DELETE FROM notification WHERE is_already_read = 1 AND package_name IN (");
                        DeviceUtils.appendPlaceholders(list.size(), sb2);
                        sb2.append(")");
                        String sql2 = sb2.toString();
                        NotificationComposables.runInTransaction(notificationQueryResult.database, false, true, new DeleteTask(1, list, sql2));
                    }
                    return Unit.INSTANCE;
                // Builds a Report for the captured TimeRange and filter. It queries the records in
                // range, keeps those whose package matches the filter, merges duplicates into
                // entries, groups the entries by group name and counts highlighted entries.
                case 15: {
                    NotificationUiKt.throwIfFailed(obj);
                    ReportDao reportDao = (ReportDao) ((DatabaseProvider) this.L$0).daoFactory.invoke();
                    TimeRange timeRange = (TimeRange) this.L$1;
                    long rangeStart = timeRange.startMillis;
                    long rangeEnd = timeRange.endMillis;
                    String filter = (String) this.L$2;
                    // The query receives the range bounds and the filter; the returned rows are
                    // then matched against the filter again with Equality.matches.
                    List records = (List) NotificationComposables.runInTransaction((NotificationDatabase_Impl) reportDao.database, true, false, new ReportQuery(reportDao, rangeStart, rangeEnd, filter));
                    records.getClass();
                    ArrayList matching = new ArrayList<>();
                    for (Object record : (Iterable) records) {
                        if (Equality.matches(((NotificationRecord) record).packageName, filter)) {
                            matching.add(record);
                        }
                    }
                    LinkedHashMap groups = new LinkedHashMap<>();
                    int matchCount = matching.size();
                    int matchIndex = 0;
                    while (matchIndex < matchCount) {
                        Object element = matching.get(matchIndex);
                        matchIndex++;
                        NotificationRecord record = (NotificationRecord) element;
                        // Records with the same package, title and posting time form one entry;
                        // the LinkedHashMap keeps groups in first-seen order.
                        GroupKey groupKey = new GroupKey(record.packageName, record.title, record.postedAt);
                        Object bucket = groups.get(groupKey);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            groups.put(groupKey, bucket);
                        }
                        ((List) bucket).add(element);
                    }
                    ArrayList entries = new ArrayList<>(groups.size());
                    Report report;
                    for (Map.Entry group : (Set<Map.Entry>) groups.entrySet()) {
                        Iterable members = (Iterable) (List) group.getValue();
                        Iterator iterator = members.iterator();
                        if (!iterator.hasNext()) {
                            CollectionErrors.noSuchElement();
                            report = null;
                            return report;
                        }
                        // Keeps the member with the highest id, and only a strictly larger id
                        // replaces it, so with equal ids the earlier record wins; ids 4, 9 and 7
                        // keep the record with id 9.
                        Object latest = iterator.next();
                        if (iterator.hasNext()) {
                            int maxId = ((NotificationRecord) latest).id;
                            do {
                                Object candidate = iterator.next();
                                int candidateId = ((NotificationRecord) candidate).id;
                                if (maxId < candidateId) {
                                    latest = candidate;
                                    maxId = candidateId;
                                }
                            } while (iterator.hasNext());
                        }
                        NotificationRecord newest = (NotificationRecord) latest;
                        boolean highlighted = false;
                        // An entry is highlighted when the CoroutineLauncher.describe result of
                        // any member is highlighted; the search stops at the first hit.
                        if (!(members instanceof Collection) || !((Collection) members).isEmpty()) {
                            for (Object member : members) {
                                NotificationRecord memberRecord = (NotificationRecord) member;
                                memberRecord.getClass();
                                if (CoroutineLauncher.describe(memberRecord).highlighted) {
                                    highlighted = true;
                                    break;
                                }
                            }
                        }
                        entries.add(new ReportEntry(newest, highlighted));
                    }
                    // Second grouping: entries are bucketed by their newest record's groupName, in
                    // first-seen order.
                    LinkedHashMap byGroupName = new LinkedHashMap<>();
                    int entryCount = entries.size();
                    int entryIndex = 0;
                    while (entryIndex < entryCount) {
                        Object element = entries.get(entryIndex);
                        entryIndex++;
                        String groupName = ((ReportEntry) element).record.groupName;
                        Object bucket = byGroupName.get(groupName);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            byGroupName.put(groupName, bucket);
                        }
                        ((List) bucket).add(element);
                    }
                    // Each ReportGroup carries the entry count, its percent share, the group name
                    // and up to three records.
                    ArrayList reportGroups = new ArrayList<>(byGroupName.size());
                    for (Map.Entry group : (Set<Map.Entry>) byGroupName.entrySet()) {
                        String groupName = (String) group.getKey();
                        List groupEntries = (List) group.getValue();
                        // Entries within a group are ordered with ReportComparator(29) before the
                        // first three records are kept as topRecords.
                        List sortedEntries = CollectionOps.sortedWith((Iterable) groupEntries, new ReportComparator(29));
                        int groupCount = groupEntries.size();
                        int groupSize = groupEntries.size();
                        int total = entries.size();
                        // The share of all entries is a whole percent, rounded down by integer
                        // division; a group of 3 among 7 entries gives 300 / 7 = 42. A zero total
                        // yields 0 instead of a division by zero.
                        int percent = total == 0 ? 0 : groupSize * 100 / total;
                        Iterable sortedIterable = (Iterable) sortedEntries;
                        ArrayList groupRecords = new ArrayList<>(CollectionMapper.collectionSizeOrDefault(sortedIterable, 10));
                        for (ReportEntry reportEntry : (Iterable<ReportEntry>) sortedIterable) {
                            groupRecords.add(reportEntry.record);
                        }
                        List topRecords = CollectionOps.take(groupRecords, 3);
                        reportGroups.add(new ReportGroup(groupCount, percent, groupName, topRecords));
                    }
                    ReportComparator groupOrder = new ReportComparator(28);
                    ComparatorAdapter wrappedOrder = new ComparatorAdapter(5, groupOrder);
                    List sortedGroups = CollectionOps.sortedWith(reportGroups, new ComparatorAdapter(4, wrappedOrder));
                    int totalEntries = entries.size();
                    int highlightedCount;
                    if (entries.isEmpty()) {
                        highlightedCount = 0;
                    } else {
                        int size = entries.size();
                        int index = 0;
                        highlightedCount = 0;
                        while (index < size) {
                            Object element = entries.get(index);
                            index++;
                            // Counts highlighted entries; Lists.throwCountOverflow is called if
                            // the count wraps below zero past Integer.MAX_VALUE.
                            if (((ReportEntry) element).highlighted && ++highlightedCount < 0) {
                                Lists.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // totalEntries counts merged entries, not raw records, so several identical
                    // notifications count once.
                    report = new Report(timeRange, filter, totalEntries, highlightedCount, sortedGroups);
                    return report;
                }
                // Sets the L$2 flag to false before asking the ActivityStarter to launch with the
                // L$1 string and a null second argument.
                case 16:
                    NotificationUiKt.throwIfFailed(obj);
                    ((ValueSetter2) this.L$2).setValue(Boolean.FALSE);
                    ((ActivityStarter) this.L$0).launch((String) this.L$1, null);
                    return Unit.INSTANCE;
                // Writes true under a NameKey built from the entry's name in the receiver emitter,
                // so repeating the call for the same entry writes the same value again.
                case 17:
                    EventEmitter eventEmitter3 = (EventEmitter) this.L$0;
                    NotificationUiKt.throwIfFailed(obj);
                    PriorityState priorityState = (PriorityState) this.L$1;
                    PriorityEntry priorityEntry = (PriorityEntry) this.L$2;
                    NameKey priorityKey = PriorityState.prefKey;
                    priorityState.getClass();
                    String entryName = priorityEntry.name;
                    NameKey entryKey = new NameKey(entryName);
                    Boolean enabled = Boolean.TRUE;
                    eventEmitter3.getClass();
                    eventEmitter3.put(entryKey, enabled);
                    return Unit.INSTANCE;
                // Resolves a display label. When hasLabel is set, the body returns the stored
                // label, or the L$1 fallback if that label is null. Otherwise it returns what
                // BackupRestoreManager.getUninstalledAppLabel finds for the package, using the L$2
                // context.
                case 18:
                    NotificationUiKt.throwIfFailed(obj);
                    AppLabelSource appLabelSource = (AppLabelSource) this.L$0;
                    if (appLabelSource.hasLabel) {
                        String str8 = appLabelSource.label;
                        if (str8 == null) {
                            str8 = (String) this.L$1;
                        }
                        return str8;
                    }
                    return BackupRestoreManager.getUninstalledAppLabel((Context) this.L$2, appLabelSource.packageName);
                // Launches ImportUpdatesCoroutine on the receiver scope with
                // CoroutineContexts.ioContext and returns Unit at once, without waiting for the
                // import.
                default:
                    NotificationUiKt.throwIfFailed(obj);
                    ScopeProvider2 scopeProvider2 = (ScopeProvider2) this.L$0;
                    SchedulerDispatcher io = DispatcherProvider.io;
                    CoroutineContexts ioContext = CoroutineContexts.ioContext;
                    CoroutineLauncher.launch(scopeProvider2, ioContext, null, new ImportUpdatesCoroutine((Context) this.L$1, (ValueSetter2) this.L$2, null, 3), 2);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Every Throwable goes through rethrow, so checked exceptions, such as a failed
            // FileOutputStream open, leave this method without a throws clause.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
