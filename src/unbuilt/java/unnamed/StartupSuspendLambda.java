/*
 * Six coroutine bodies share one class, with caseIndex 0 to 5 choosing which one runs, and flag,
 * argument and receiver carrying each body's inputs. A call to invoke first passes through create,
 * which builds a fresh instance of the same case bound to the given completion, and then runs that
 * copy's invokeSuspend with Unit. Cases 1 and 3 take their receiver from the value handed to
 * create rather than from a constructor. Each body calls NotificationUiKt.throwIfFailed on the
 * resumed result before any of its side effects.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Suspend lambda shared by several call sites; {@code caseIndex} selects the body that runs.
 */
public final class StartupSuspendLambda extends SuspendLambda implements Function2 {
    public final boolean flag;

    public final Object argument;

    /**
     * Not final because create sets it after construction for cases 1 and 3.
     */
    public Object receiver;

    public final int caseIndex;
    /**
     * Case 0: receiver is the AdPreloadViewModel and argument is the ListenerConfig.
     */
    public StartupSuspendLambda(AdPreloadViewModel adPreloadViewModel, boolean z, ListenerConfig listenerConfig, Continuation2 continuation2) {
        super(2, continuation2);
        this.caseIndex = 0;
        this.receiver = adPreloadViewModel;
        this.flag = z;
        this.argument = listenerConfig;
    }

    /**
     * General form used by create for cases 4 and 5, where the caller supplies the case number.
     */
    public StartupSuspendLambda(Object obj, boolean z, Object obj2, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.caseIndex = i;
        this.receiver = obj;
        this.argument = obj2;
        this.flag = z;
    }

    /**
     * Leaves receiver null; for cases 1 and 3, create fills it with the value it is given.
     */
    public StartupSuspendLambda(boolean z, Serializable serializable, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.caseIndex = i;
        this.flag = z;
        this.argument = serializable;
    }

    /**
     * Case 2: receiver is the Context used for logging, and argument is the state that holds the
     * list of seen screens.
     */
    public StartupSuspendLambda(boolean z, Context context, ValueSetter2 valueSetter2, Continuation2 continuation2) {
        super(2, continuation2);
        this.caseIndex = 2;
        this.flag = z;
        this.receiver = context;
        this.argument = valueSetter2;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        Object obj = this.argument;
        Object obj2 = this.receiver;
        return switch (this.caseIndex) {
            case 0 -> new StartupSuspendLambda((AdPreloadViewModel) obj2, this.flag, (ListenerConfig) obj, completion);
            case 1 -> {
                // The receiver is the value passed to create, so each run works on the
                // EventEmitter it was invoked with.
                final StartupSuspendLambda suspendLambda = new StartupSuspendLambda(this.flag, (ArrayList) obj, completion, 1);
                suspendLambda.receiver = value;
                yield suspendLambda;
            }
            case 2 -> new StartupSuspendLambda(this.flag, (Context) obj2, (ValueSetter2) obj, completion);
            case 3 -> {
                final StartupSuspendLambda suspendLambda;
                BooleanResult result = (BooleanResult) obj;
                suspendLambda = new StartupSuspendLambda(this.flag, result, completion, 3);
                suspendLambda.receiver = value;
                yield suspendLambda;
            }
            case 4 -> new StartupSuspendLambda((DatabaseProvider) obj2, this.flag, (String) obj, completion, 4);
            // Any caseIndex other than 0 to 4 is treated as case 5.
            default -> new StartupSuspendLambda((ValueSetter2) obj2, this.flag, (OnboardingState) obj, completion, 5);
        };
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        (switch (this.caseIndex) {
            case 0 -> (StartupSuspendLambda) create((ScopeProvider2) obj, (Continuation2) obj2);
            case 1 -> (StartupSuspendLambda) create((EventEmitter) obj, (Continuation2) obj2);
            case 2 -> (StartupSuspendLambda) create((ScopeProvider2) obj, (Continuation2) obj2);
            case 3 -> (StartupSuspendLambda) create((EventEmitter) obj, (Continuation2) obj2);
            case 4 -> (StartupSuspendLambda) create((ScopeProvider2) obj, (Continuation2) obj2);
            default -> (StartupSuspendLambda) create((ScopeProvider2) obj, (Continuation2) obj2);
        }).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Default label for case 5; in case 1 it is always overwritten before use.
        String str = "main";
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        Object obj2 = this.argument;
        return switch (this.caseIndex) {
            case 0 -> {
                ListenerConfig listenerConfig = (ListenerConfig) obj2;
                NotificationUiKt.throwIfFailed(obj);
                AdPreloadViewModel adPreloadViewModel = (AdPreloadViewModel) this.receiver;
                // The current ad is released and the ad state flow is updated before deciding
                // whether to load a new one.
                adPreloadViewModel.releaseAd();
                StateFlowImpl stateFlowImpl = adPreloadViewModel.adState;
                Object value;
                // Retry until the state update succeeds.
                while (!stateFlowImpl.compareAndSet(value = stateFlowImpl.getValue(), AdUiState.copyWith((AdUiState) value, false, false, false, false, false, 25))) {
                }
                if (AdsSdkFlags.initialized.get()) {
                    if (dramerex.gt0.b) {
                        // An error here ends the case with null rather than Unit, so neither the
                        // load nor the listener event happens.
                        CoroutineErrors.error("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.");
                        yield null;
                    }
                    ((dramerex.oi) ((dramerex.fb0) dramerex.gt0.a.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.")).H0.get()).d = true;
                    ((dramerex.fb0) dramerex.gt0.a()).a().a(0.5f);
                }
                // A new ad loads only when both the flag and the UI state's enabled field are
                // true; the listener event below is posted either way.
                boolean enabled = ((AdUiState) adPreloadViewModel.uiState.flow.getValue()).enabled;
                List list = AdPreloadDefaults.placements;
                if (z && enabled) {
                    adPreloadViewModel.loadAd(listenerConfig, z, false);
                }
                adPreloadViewModel.gate.post(new ListenerEvent(listenerConfig));
                yield unit;
            }
            case 1 -> {
                EventEmitter eventEmitter = (EventEmitter) this.receiver;
                NotificationUiKt.throwIfFailed(obj);
                NameKey nameKey = UserPreferenceRepository.analyticsInstallCohortKey;
                // Runs only while the install cohort key is unset, so the cohort is recorded once.
                // Example: flag false with list [a, b] sets boolean keys a and b to TRUE and then
                // stores legacy_migrated; flag true stores new without touching the list.
                if (eventEmitter.get(nameKey) == null) {
                    if (z) {
                        str = "new";
                    } else {
                        ArrayList arrayList = (ArrayList) obj2;
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            eventEmitter.set(ComposerHelper.booleanKey((String) arrayList.get(i)), Boolean.TRUE);
                        }
                        str = "legacy_migrated";
                    }
                    eventEmitter.set(nameKey, str);
                    yield unit;
                }
                yield unit;
            }
            case 2 -> {
                ValueSetter2 bridgedState = (ValueSetter2) obj2;
                NotificationUiKt.throwIfFailed(obj);
                // The contains check makes the screen-view log and the append happen at most once
                // per list; the list is replaced through setValue with main added.
                if (z && !((List) bridgedState.getValue()).contains("main")) {
                    AnalyticsEvents.instance.logOnboardingScreenView((Context) this.receiver, OnboardingStep.MAIN);
                    bridgedState.setValue(CollectionsKt.plus((Collection) bridgedState.getValue(), "main"));
                    yield unit;
                } else {
                    yield unit;
                }
            }
            case 3 -> {
                BooleanResult booleanResult = (BooleanResult) obj2;
                EventEmitter eventEmitter2 = (EventEmitter) this.receiver;
                NotificationUiKt.throwIfFailed(obj);
                if (z) {
                    NameKey nameKey2 = new NameKey("setting_hide_ad");
                    NameKey nameKey3 = new NameKey("setting_hide_ad_auto_setting");
                    // Values that are not Booleans are treated as absent, so only a stored TRUE in
                    // the auto-setting key stops both hide-ad keys from being written.
                    Object obj3 = eventEmitter2.asMap().get(nameKey3);
                    if (!(obj3 instanceof Boolean)) {
                        obj3 = null;
                    }
                    if (!ComposeUtilsKt.safeEquals((Boolean) obj3, Boolean.TRUE)) {
                        eventEmitter2.set(nameKey2, Boolean.TRUE);
                        eventEmitter2.set(nameKey3, Boolean.TRUE);
                        booleanResult.value = true;
                    }
                }
                // For each pair, the second key marks that the pair was handled. When it is not
                // TRUE, the first key is set to TRUE only if it holds no Boolean, which keeps an
                // existing false, and the marker is then set.
                for (ResultPair pair : (List<ResultPair>) ItemList.pairs) {
                    NameKey nameKey4 = (NameKey) pair.first;
                    NameKey nameKey5 = (NameKey) pair.second;
                    Object obj4 = eventEmitter2.asMap().get(nameKey5);
                    if (!(obj4 instanceof Boolean)) {
                        obj4 = null;
                    }
                    if (!ComposeUtilsKt.safeEquals((Boolean) obj4, Boolean.TRUE)) {
                        Object obj5 = eventEmitter2.asMap().get(nameKey4);
                        if (!(obj5 instanceof Boolean)) {
                            obj5 = null;
                        }
                        if (((Boolean) obj5) == null) {
                            eventEmitter2.put(nameKey4, Boolean.TRUE);
                        }
                        eventEmitter2.put(nameKey5, Boolean.TRUE);
                        // booleanResult becomes true whenever this body writes any key, and is
                        // left as it was otherwise.
                        booleanResult.value = true;
                    }
                }
                yield unit;
            }
            case 4 -> {
                NotificationUiKt.throwIfFailed(obj);
                DatabaseProvider databaseProvider = (DatabaseProvider) this.receiver;
                DatabaseComponents db = (DatabaseComponents) databaseProvider.databaseFactory.invoke();
                String str2 = (String) obj2;
                long timestampMs = ((Number) databaseProvider.clock.invoke()).longValue();
                // The flag is passed as 1 or 0, together with the clock's time in milliseconds and
                // the string argument, all inside one transaction on the database from the
                // factory.
                NotificationComposables.runInTransaction(db.database, false, true, new TimestampedUpdate(z ? 1 : 0, timestampMs, str2));
                yield unit;
            }
            default -> {
                NotificationUiKt.throwIfFailed(obj);
                ValueSetter2 valueSetter2 = (ValueSetter2) this.receiver;
                // Runs only when no value is set yet. Example: not initialized gives null;
                // shouldShowOnboarding with flag false gives null; not showing onboarding keeps
                // main; showing with flag true gives setup_checklist if setup was reached, else
                // welcome.
                if (valueSetter2.getValue() == null) {
                    OnboardingState onboardingState = (OnboardingState) obj2;
                    if (onboardingState.initialized) {
                        boolean showOnboarding = onboardingState.shouldShowOnboarding;
                        if (!showOnboarding || z) {
                            if (showOnboarding) {
                                str = onboardingState.onboardingSetupReached ? "setup_checklist" : "welcome";
                            }
                        } else {
                            str = null;
                        }
                    } else {
                        str = null;
                    }
                    valueSetter2.setValue(str);
                }
                yield unit;
            }
        };
    }
}
