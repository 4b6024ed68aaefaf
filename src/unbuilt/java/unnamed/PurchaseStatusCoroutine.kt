/*
 * Collects the settings store and records a crashed_in_the_past event when the core reports a
 * previous crash. It then reads three purchase flags and submits each one as a string property
 * through the core's event logger. The pre-registration and function-expansion flags are computed
 * on the IO context, and the hide-ad flag comes from the stored premium settings.
 */
package unnamed

suspend fun checkPurchaseStatus(purchaseOwner: PurchaseOwner) {
    val host = purchaseOwner.context
    val settingsStore = purchaseOwner.settingsStore
    collectWith(settingsStore.dataStore, AppTaskContinuation(settingsStore, null, 13))
    if (AppEnvironment.getInstance().core.crashedPreviously) {
        val crashStore = purchaseOwner.crashStore
        // The crash store is collected only after a previous crash, and before the event is
        // logged.
        collectWith(crashStore.dataStore, CrashedInPastBlock(2, null, 11))
        AnalyticsEvents.logEvent(host, null, "crashed_in_the_past")
    }
    val booleanValue = CoroutineLauncher.runIn(CoroutineContexts.io, StartupTasks(host, null, 7)) as Boolean
    val session1 = AppEnvironment.getInstance().core
    // Each flag is sent as the text true or false.
    val preRegistrationText = booleanValue.toString()
    (session1.workers.executor as EventLogger).submit(SetStringProperty(session1, "is_pre_registration_purchased", preRegistrationText, 4))
    val hideAdHost = purchaseOwner.context
    val hideAd = ProductPurchaseResolver.loadPremiumSettings(hideAdHost) as Boolean
    val session2 = AppEnvironment.getInstance().core
    val hideAdText = hideAd.toString()
    (session2.workers.executor as EventLogger).submit(SetStringProperty(session2, "is_hide_ad_purchased", hideAdText, 4))
    val expansionHost = purchaseOwner.context
    val functionExpansion = CoroutineLauncher.runIn(CoroutineContexts.io, StartupTasks(expansionHost, null, 5)) as Boolean
    val session3 = AppEnvironment.getInstance().core
    val functionExpansionText = functionExpansion.toString()
    (session3.workers.executor as EventLogger).submit(SetStringProperty(session3, "is_function_expansion_purchased", functionExpansionText, 4))
}
