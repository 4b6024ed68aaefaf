/*
 * Boots the app process: it finishes any interrupted backup restore before other setup, wires
 * database error reporting, and starts consent, ads, remote flags and billing, with background
 * work on an IO scope. It also observes the process lifecycle, and on each start marks the app
 * foreground, may show the app open ad, flushes queued connection events once, and logs analytics.
 * Retention logging joins two independent coroutines: one marks readiness, the other computes the
 * day, and the single log happens under lock once both are done.
 */
package com.cylano.app.notification_organizer

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ActivationMilestone
import unnamed.AdConsent
import unnamed.AnalyticsEvents
import unnamed.AppOpenAdManager
import unnamed.BackupManager
import unnamed.BillingManager
import unnamed.ConnectionEvent
import unnamed.DatabaseProvider
import unnamed.MobileAdsLauncher
import unnamed.NotificationChannelCreator
import unnamed.NotificationExtras
import unnamed.NotificationRepository
import unnamed.RemoteFlags
import unnamed.SettingsRepository
import unnamed.StartupTask

open class MyApplication : Application(), LifecycleEventObserver {
    /**
     * Written and read from different threads, so volatile; the combined check-and-claim of the
     * three retention fields happens under lock in logRetentionIfReady.
     */
    @Volatile var retentionReady = false
    @Volatile var retentionLogged = false
    @Volatile var pendingRetentionDay: Int? = null
    /**
     * SupervisorJob keeps one failed child, such as the expiry cleanup, from cancelling the
     * scope's other jobs.
     */
    val appScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Guards the retention fields so that checking readiness, taking the day and setting
     * retentionLogged act as one step.
     */
    val lock = Any()
    /**
     * Each lazy member is built on first use, so the order of use in onCreate decides when each is
     * created.
     */
    val settingsRepository by lazy { SettingsRepository(this) }
    val notificationRepository by lazy { NotificationRepository(this) }
    val backupManager by lazy { BackupManager(this) }
    val notificationChannelCreator by lazy { NotificationChannelCreator(this) }
    val appOpenAdManager by lazy { AppOpenAdManager(this) }
    /**
     * Set true on ON_START; this class never sets it back to false.
     */
    val isForeground = AtomicBoolean(false)
    /**
     * Claimed with compareAndSet just before showing, so overlapping launches show the ad once;
     * this class never resets it.
     */
    val appOpenAdShown = AtomicBoolean(false)

    // An app open ad needs consent and neither removed ads nor a premium purchase.
    suspend fun shouldShowAppOpenAd(): Boolean {
        // A null consent state counts as not granted.
        val consentGranted = AdConsent.state.value?.isGranted == true
        // first() suspends until the settings flow emits, then takes only that value.
        val adsRemoved = settingsRepository.adsRemovedFlow().first()
        val isPremium = BillingManager.purchaseState.isPremium
        return consentGranted && !adsRemoved && !isPremium
    }

    // Whether the user removed ads; the main screen hides its ad area when so.
    fun isAdHidden(): Boolean = runBlocking { settingsRepository.adsRemovedFlow().first() }

    // Logs the pending retention day once, as soon as logging is ready.
    fun logRetentionIfReady() {
        // Decide under lock, log outside it: only the caller that sees readiness and a pending day
        // claims it by setting retentionLogged and clearing the day, so any later caller gets
        // null.
        val day = synchronized(lock) {
            if (retentionReady && !retentionLogged) {
                val pending = pendingRetentionDay
                // With no day yet, nothing is marked logged, so the other coroutine's later call
                // can still log.
                if (pending != null) {
                    retentionLogged = true
                    pendingRetentionDay = null
                }
                pending
            } else {
                null
            }
        }
        if (day != null) {
            AnalyticsEvents.logEvent(this, Bundle().apply { putInt("day", day) }, "open_app")
            AnalyticsEvents.logEvent(this, Bundle().apply { putInt("day", day) }, "retention_app_open_day")
        }
    }

    /**
     * Registered on ProcessLifecycleOwner, so ON_START means the whole app came to the foreground;
     * all other events are ignored.
     */
    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            isForeground.set(true)
            // Runs after isForeground is set, because showAppOpenAdIfReady does nothing while it
            // is false.
            showAppOpenAdIfReady()
            // Sends the events queued before the first start, only once.
            if (ConnectionEvent.flushed.compareAndSet(false, true)) {
                val context = ConnectionEvent.context
                if (context != null) {
                    // Copy and clear under the shared lock so each queued event lands in this
                    // batch or stays queued, never both; sending happens outside the lock.
                    val events = synchronized(ConnectionEvent.lock) {
                        val pending = ConnectionEvent.pendingEvents
                        if (pending.isEmpty()) {
                            emptyList()
                        } else {
                            pending.toList().also { pending.clear() }
                        }
                    }
                    for (queued in events) {
                        // Each event is sent in its own coroutine on its own dispatcher, so one
                        // slow send does not hold up the rest.
                        ConnectionEvent.scope.launch(queued.dispatcher) { queued.send(context) }
                    }
                }
            }
            // Unlike the flush above, everything from here runs on every start.
            NotificationExtras.refresh()
            AnalyticsEvents.startCollector(this)
            val perms = AnalyticsEvents.buildPermissionState(this)
            if (perms.hasNotificationAccess) AnalyticsEvents.logActivationMilestone(
                this,
                ActivationMilestone.NOTIFICATION_ACCESS_GRANTED,
                null,
            )
            AnalyticsEvents.logBackgroundSummary(this)
        }
    }

    /**
     * The pre-check avoids a launch when no ad can show; two launches can both pass it, so the
     * compareAndSet inside is what limits the show to once.
     */
    fun showAppOpenAdIfReady() {
        if (isForeground.get() &&
            !appOpenAdShown.get()
        ) {
            appScope.launch {
                // Eligibility is checked before the flag is claimed, so an ineligible start leaves
                // the flag free for a later start.
                if (shouldShowAppOpenAd() && appOpenAdShown.compareAndSet(false, true)) {
                    appOpenAdManager.show()
                }
            }
        }
    }

    /**
     * Order matters: the restore completes before anything else runs, handlers are installed
     * before database work, and ConnectionEvent.context is set before the observer is added, so
     * the first start can flush.
     */
    final override fun onCreate() {
        super.onCreate()

        // A leftover transaction file means an unfinished restore.
        if (File(File(filesDir, "backup-restore-transaction"), "restore-transaction.json").isFile) {
            // Blocks the main thread until the restore finishes, so later steps never read
            // half-restored files.
            runBlocking(Dispatchers.IO) { backupManager.restoreTransaction() }
        }

        DatabaseProvider.errorHandler = { error: Throwable -> AnalyticsEvents.recordException(error) }
        DatabaseProvider.warningHandler = { message: String -> AnalyticsEvents.recordMessage(message) }
        ConnectionEvent.context = applicationContext
        notificationChannelCreator.create()

        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false)

        // Main.immediate runs this at once when already on the main thread, so readiness is
        // usually set before the day is computed on IO.
        appScope.launch(Dispatchers.Main.immediate) {
            retentionReady = true
            logRetentionIfReady()
        }

        val applicationContext = applicationContext
        AdConsent.scope.launch { AdConsent.initialize(applicationContext) }

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        appScope.launch {
            pendingRetentionDay = AnalyticsEvents.retentionDay(this@MyApplication)
            logRetentionIfReady()
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val update = RemoteFlags.update
        // Flags are pushed to RemoteFlags twice, after the bundled defaults are set and again
        // after fetch and activate; complete listeners fire on success or failure, so update reads
        // whatever values are active.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            .addOnCompleteListener { update(remoteConfig::getBoolean) }
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { update(remoteConfig::getBoolean) }

        MobileAdsLauncher.initialize(this)

        BillingManager.scope.launch { BillingManager.connect(this@MyApplication) }

        // Runs alongside the start-up task; under the supervisor, a failure in one does not cancel
        // the other.
        appScope.launch(Dispatchers.IO) { notificationRepository.deleteExpired() }

        // The application start-up task: install time, night mode, broadcast collectors, and the
        // cleanup and importance backfill jobs.
        appScope.launch(block = StartupTask(this, null, 3) as suspend CoroutineScope.() -> Unit)
    }
}
