/*
 * Runs one of three suspendable tasks chosen by caseId. Cases 0 and 1 build a ListenerConfig from
 * the flags, manager and callback and hand it to the manager's runGuarded. Case 2 takes an
 * interstitial loader through a series of checks, two background steps and a request build. invoke
 * clones the instance through create, so each run starts at label 0 on a fresh copy. invokeSuspend
 * is then re-entered with each resumed result, and label, set before every suspending call, tells
 * it which call that result belongs to.
 */
package unnamed

import android.os.Bundle

/**
 * Suspend lambda shared by the ad loading tasks; [caseId] selects the body that runs.
 */
class AdLoadCoroutine : SuspendLambdaBase, Invokable2 {
    /**
     * Resume point of the state machine in invokeSuspend: 0 before the first run, then the number
     * of the pending suspending call; any value a body does not expect makes it throw.
     */
    @JvmField var label = 0
    /**
     * Fixed by which constructor ran (0, 1 and 2 for the three overloads in declaration order);
     * create, invoke and invokeSuspend all use it to pick the matching body.
     */
    @JvmField val caseId: Int
    /**
     * SplitAssignmentManager for cases 0 and 1 and InterstitialLoader for case 2; typed Any so one
     * field serves every body, and cast back on each use.
     */
    @JvmField val target: Any?
    @JvmField val primaryFlag: Boolean
    @JvmField val secondaryFlag: Boolean
    /**
     * Invokable1 callback for cases 0 and 1, AdLoadListener for case 2.
     */
    @JvmField val handler: Any?

    constructor(
        manager: SplitAssignmentManager?,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        callback: Invokable1?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Takes the same parameters as the case 1 constructor in a different order; that order
        // alone makes this case 0.
        this.caseId = 0
        this.target = manager
        this.primaryFlag = primaryFlag
        this.secondaryFlag = secondaryFlag
        this.handler = callback
    }

    constructor(
        completion: CoroutineContinuation?,
        manager: SplitAssignmentManager?,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        callback: Invokable1?,
    ) : super(2, completion) {
        this.caseId = 1
        this.target = manager
        this.primaryFlag = primaryFlag
        this.secondaryFlag = secondaryFlag
        this.handler = callback
    }

    /**
     * Case 2 takes a loader and listener, and its leading Boolean keeps its signature apart from
     * the other two overloads.
     */
    constructor(
        primaryFlag: Boolean,
        loader: InterstitialLoader?,
        secondaryFlag: Boolean,
        listener: AdLoadListener?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        this.caseId = 2
        this.primaryFlag = primaryFlag
        this.target = loader
        this.secondaryFlag = secondaryFlag
        this.handler = listener
    }

    /**
     * Builds a fresh copy with the same captured values through the constructor whose parameter
     * order yields the same caseId. value is ignored, and completion becomes the copy's
     * continuation. Swapping the argument order in a branch would silently produce a different
     * case.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val caseId = this.caseId
        val handler = this.handler
        val target = this.target
        when (caseId) {
            0 -> {
                val manager = target as SplitAssignmentManager?
                val secondaryFlag = this.secondaryFlag
                val callback = handler as Invokable1?
                return AdLoadCoroutine(manager, primaryFlag, secondaryFlag, callback, completion)
            }
            1 -> {
                val manager = target as SplitAssignmentManager?
                val secondaryFlag = this.secondaryFlag
                val callback = handler as Invokable1?
                return AdLoadCoroutine(completion, manager, primaryFlag, secondaryFlag, callback)
            }
            else -> {
                val loader = target as InterstitialLoader?
                val secondaryFlag = this.secondaryFlag
                val listener = handler as AdLoadListener?
                return AdLoadCoroutine(primaryFlag, loader, secondaryFlag, listener, completion)
            }
        }
    }

    /**
     * Starts a run by cloning this instance through create and driving the clone with Unit as its
     * first result. The captured flags and targets carry over, while label starts at 0. The return
     * is either the body's result or the suspension marker.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val caseId = this.caseId
        val unit = UnitValue.INSTANCE
        val taskScope = scope as TaskScope?
        val continuation = completion as CoroutineContinuation?
        when (caseId) {
            0 -> return (create(taskScope, continuation) as AdLoadCoroutine).invokeSuspend(unit)
            1 -> return (create(taskScope, continuation) as AdLoadCoroutine).invokeSuspend(unit)
            else -> return (create(taskScope, continuation) as AdLoadCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Re-entered once per step, with Unit on the first call and with the resumed value afterwards;
     * it dispatches on caseId and then on label. Each step first passes result to throwOnFailure,
     * so a failure from a suspended call surfaces here.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        val primaryFlag = this.primaryFlag
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val handler = this.handler
        val target = this.target
        when (caseId) {
            0 -> {
                val manager = target as SplitAssignmentManager
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Example: an assigned but inactive manager with primaryFlag true gives true.
                    // An assigned and active manager gives false, and primaryFlag false gives
                    // false whatever the manager's state.
                    val callbackAd = (!manager.isAssigned() || !manager.isActive()) && primaryFlag
                    val callback = handler as Invokable1?
                    val secondaryFlag = this.secondaryFlag
                    // Case 0 puts the derived value and secondaryFlag into the config's first two
                    // flags and passes secondaryFlag as runGuarded's first argument; case 1 swaps
                    // which flag plays each role.
                    val listenerConfig = ListenerConfig(callbackAd, secondaryFlag, manager, null, callback, 0)
                    // Set before the call so that a resume lands in the state 1 branch above,
                    // which returns whatever runGuarded produced.
                    label = 1
                    outcome = manager.runGuarded(secondaryFlag, listenerConfig, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val manager = target as SplitAssignmentManager
                    val callback = handler as Invokable1?
                    val secondaryFlag = this.secondaryFlag
                    val firstFlag = this.primaryFlag
                    // Unlike case 0, no assignment check happens here. secondaryFlag and
                    // primaryFlag go into the config unchanged, the last argument is 1 rather than
                    // 0, and primaryFlag is runGuarded's first argument.
                    val listenerConfig = ListenerConfig(secondaryFlag, firstFlag, manager, null, callback, 1)
                    label = 1
                    outcome = manager.runGuarded(firstFlag, listenerConfig, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Loads an interstitial ad unless one is already loaded or loading is not allowed.
                val listener = handler as AdLoadListener
                val loader = target as InterstitialLoader
                // Writes go through state with compareAndSet, while the enabled and loaded checks
                // read stateView.backing.
                val stateFlow = loader.state
                val stateView = loader.stateView
                val state = label
                // secondaryFlag gates loading here and later becomes the callback's autoShow.
                val allowLoad = secondaryFlag
                val unit = UnitValue.INSTANCE
                // done collects the early exits that return Unit without requesting an ad; fetched
                // ends once an ad unit id is in hand, either on this pass or after resuming at
                // label 2.
                run done@{
                    var adUnitId: Any? = null
                    run fetched@{
                        val available: Any?
                        if (state != 0) {
                            // Label 2 means the unit id fetch finished, so its result is the id
                            // and the request build runs directly; label 1 means the availability
                            // check finished.
                            if (state != 1) {
                                if (state == 2) {
                                    CoroutineSupport.throwOnFailure(result)
                                    adUnitId = result
                                    return@fetched
                                }
                                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            CoroutineSupport.throwOnFailure(result)
                            available = result
                        } else {
                            CoroutineSupport.throwOnFailure(result)
                            // With primaryFlag the loader state is reset up front. Without it, a
                            // reset happens only on the exits for a still-valid ad, an already
                            // loaded state or an unavailable check, never on the init or
                            // permission exits.
                            if (primaryFlag) {
                                loader.resetState()
                            }
                            if (!AdsInitState.initialized.get()) {
                                return@done
                            }
                            val enabled = (stateView.backing.value as AdLoadState).isEnabled
                            if (!allowLoad || !enabled) {
                                return@done
                            }
                            // A present ad that has not expired ends the run; isAdExpired is
                            // consulted only when an ad exists.
                            if (loader.currentAd != null && !InterstitialLoader.isAdExpired(loader)) {
                                if (!primaryFlag) {
                                    loader.resetState()
                                }
                                return@done
                            }
                            // Reaching here with an ad means it expired. It is discarded, and the
                            // state is copied with every boolean false, retrying compareAndSet
                            // until no concurrent write lands between the read and the swap.
                            if (loader.currentAd != null) {
                                loader.discardAd()
                                // Atomically update the load state.
                                var value: Any?
                                do {
                                    value = stateFlow.value
                                } while (!stateFlow.compareAndSet(value, AdLoadState.copy(value as AdLoadState, false, false, false, false, false, 29)))
                            }
                            // A state already marked loaded ends the run without issuing a second
                            // request.
                            if ((stateView.backing.value as AdLoadState).isLoaded) {
                                if (!primaryFlag) {
                                    loader.resetState()
                                }
                                return@done
                            }
                            val dispatcher = BackgroundDispatcher.INSTANCE
                            val availabilityCheck = AdAvailabilityCheck(loader, null)
                            // label is set before the call so the resume reads the availability
                            // result in the label 1 branch; runOn returns the marker when it
                            // suspends and the value otherwise.
                            label = 1
                            available = ContextSwitch.runOn(dispatcher, availabilityCheck, this)
                            if (available === suspended) {
                                return suspended
                            }
                        }
                        // The check result must be a Boolean; false ends the run the same way a
                        // valid ad does.
                        if (!(available as Boolean)) {
                            if (!primaryFlag) {
                                loader.resetState()
                            }
                            return@done
                        }
                        // Enabled is read again because the state can change while the
                        // availability check is suspended.
                        val enabled = (stateView.backing.value as AdLoadState).isEnabled
                        if (!allowLoad || !enabled) {
                            return@done
                        }
                        // Atomically update the load state.
                        var value: Any?
                        do {
                            value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, AdLoadState.copy(value as AdLoadState, true, false, false, false, false, 28)))
                        val dispatcher = BackgroundDispatcher.INSTANCE
                        val unitIdFetch = AdUnitIdFetch(loader, null, 0)
                        label = 2
                        adUnitId = ContextSwitch.runOn(dispatcher, unitIdFetch, this)
                        if (adUnitId === suspended) {
                            return suspended
                        }
                    }
                    // The fetched id must be a String. For example, an id of abc yields a request
                    // carrying abc, with empty sets, maps and Bundle and null in the remaining
                    // slots.
                    val unitId = adUnitId as String
                    val request =
                        AdRequestData(
                            unitId,
                            LinkedHashSet(),
                            null,
                            LinkedHashMap(),
                            Bundle(),
                            HashSet(),
                            HashSet(),
                            LinkedHashMap(),
                            null,
                        )
                    val eventTracker = loader.eventTracker
                    // The load is recorded against the listener before the request is issued, so
                    // it is tracked even when a later step throws.
                    eventTracker.track(AdEvent.LOAD_REQUESTED, listener, null)
                    val callback = LoadCallback()
                    callback.loader = loader
                    callback.listener = listener
                    // allowLoad is always true at this point, because a false value exits at both
                    // enabled checks above.
                    callback.autoShow = allowLoad
                    // dramerex.gt0.b is checked before each use of dramerex.gt0.a; when it is set,
                    // the body throws instead of building the request.
                    if (dramerex.gt0.b) {
                        Failures.throwIllegalState("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
                        return null
                    }
                    val component = dramerex.gt0.a
                    val uc =
                        (component.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as dramerex.fb0).T2
                            .get() as dramerex.uc1
                    if (dramerex.gt0.b) {
                        Failures.throwIllegalState("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
                        return null
                    }
                    val c4 = (component.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as dramerex.fb0).c
                    val dr = dramerex.dr2.INTERSTITIAL
                    val yl =
                        dramerex.md0(c4, request, request, dr, false, false).i
                            .get() as dramerex.yl2
                    // An xe1 built from yl and the callback is passed to uc.a. Nothing here waits
                    // on it, so the body returns Unit right after.
                    uc.a(dramerex.xe1(yl, callback, null))
                }
                return unit
            }
        }
    }
}
