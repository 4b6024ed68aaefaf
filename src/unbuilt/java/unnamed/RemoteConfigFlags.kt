package unnamed

object RemoteConfigFlags {
    /**
     * promoFlow is this same flow object, so both start at false.
     */
    val disabledFlow: ChannelRef = StateFlowHolder.create(false)
    val promoFlow: ChannelRef = disabledFlow
    /**
     * Built once, when this object is first used, from the remote config values at that moment.
     */
    val config: ActiveNotificationsProvider = run {
        val ua = (ComponentRegistry.getInstance().get(RemoteConfigProvider::class.java) as RemoteConfigProvider).remoteConfig()
        val a1 = ua.getBoolean("usage_overlay_promo_enabled")
        val ua1 = (ComponentRegistry.getInstance().get(RemoteConfigProvider::class.java) as RemoteConfigProvider).remoteConfig()
        val gf = ua1.getValue("legacy_high_volume_analytics_enabled")
        // A source of 0 yields false without parsing. Otherwise the trimmed text must match the
        // true or false pattern, and anything else goes to Errors.illegalArgument.
        val z2 = if (gf.source.toInt() != 0) {
            val text = (gf.value as String).trim()
            if (ConfigPatterns.TRUE_REGEX.matcher(text).matches()) {
                true
            } else if (ConfigPatterns.FALSE_REGEX.matcher(text).matches()) {
                false
            } else {
                Errors.illegalArgument("[Value: " + text + "] cannot be converted to a boolean.")
                false
            }
        } else {
            false
        }
        ActiveNotificationsProvider(a1, z2)
    }
    val configFlow: ChannelRef = config.flow as ChannelRef

    fun fetchConfig(continuation: ContinuationImpl?): Any? {
        val frame: FetchConfigContinuation
        // A frame whose label has the sign bit set is a resumption of this call, and clearing the
        // bit restores the stored label. Otherwise a new frame is created.
        if (continuation is FetchConfigContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = FetchConfigContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // Waits until the promo flow emits a matching value before fetching.
                val condition = FlowConditionLambda(2, null, 1)
                frame.label = 1
                if (FlowOps.first(promoFlow, condition, frame) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> {
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Label 2 is set before the fetch starts, so a resume returns the delivered result
        // directly.
        frame.label = 2
        val cancellable = CancellableCall(1, ContinuationOps.intercepted(frame))
        cancellable.initCancellability()

        val ua = (ComponentRegistry.getInstance().get(RemoteConfigProvider::class.java) as RemoteConfigProvider).remoteConfig()

        val q = ua.fetchHandler.fetch(0L)
        val q1 = q.continueWithTask(InlineExecutor.INSTANCE, TaskLambda(24))

        val kc = ListenerLambda(ua, 29)

        val q2 = Deferred()
        q1.listeners.add(ListenerEntry(BackgroundExecutors.shared, kc, q2))
        q1.flush()

        val getBoolean = BoundFunctionRef(1, ua, RemoteConfig::class.java, "getBoolean", "getBoolean(Ljava/lang/String;)Z", 0, 21)
        val tc1 = MultiCaseFunction(ua, cancellable, 24)
        q2.addListener(ActiveNotificationsProvider(config, getBoolean, tc1, 13))

        // Returns the result at once if the listener chain has already completed it; otherwise the
        // call suspends until it does.
        val outcome = cancellable.getResult()
        if (outcome !== suspended) {
            return outcome
        }
        return suspended
    }
}
