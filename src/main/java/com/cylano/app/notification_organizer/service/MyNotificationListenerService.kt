/*
 * Watches the device's notifications as a NotificationListenerService and builds database records
 * from them in batches. Posted notifications pass through preparePending and addPendingEntry into
 * two maps guarded by pendingMutex, one keyed by notification key and one by dedup key.
 * scheduleFlush and flushPending then take a snapshot of those maps and hand it to a batch runner.
 * A groupable notification may instead be parked in deferredNotifications with a timer job until
 * its group is released. Removals update the recent window, group tracker, metrics and analytics
 * through releaseNotification. Most work runs on one supervisor scope, which onDestroy cancels.
 */
package com.cylano.app.notification_organizer.service

import android.app.ActivityManager
import androidx.room.util.performBlocking
import android.app.KeyguardManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.ActionEvent
import unnamed.AnalyticsLogger
import unnamed.AppImportanceSettings
import unnamed.BatchCompletionTask
import unnamed.BatchRunner
import unnamed.BatchTask
import unnamed.NotificationCacheKey
import unnamed.CachedNotification
import kotlinx.coroutines.Job
import unnamed.ChannelNameTask
import unnamed.ChannelSnapshot
import unnamed.CollectionUtils
import unnamed.ConnectedTask
import unnamed.ConnectionPhase
import unnamed.ContentHashEntry
import unnamed.ContextFactory
import unnamed.CrashReporter
import unnamed.DatabaseAccess
import unnamed.DatabaseHandle
import unnamed.DelayedTask
import unnamed.DuplicateCounter
import unnamed.DuplicateGroup
import unnamed.DuplicateKind
import unnamed.DuplicateQuery
import unnamed.EvaluationResult
import androidx.lifecycle.LifecycleRegistry
import unnamed.ExtractedContent
import unnamed.ExtractionTask
import unnamed.FlagHolder
import unnamed.FlushTask
import unnamed.GateCallback
import unnamed.GroupDeferred
import unnamed.GroupEntry
import unnamed.GroupId
import unnamed.GroupIgnored
import unnamed.GroupReleased
import unnamed.GroupTracker
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.Importance
import unnamed.IndexedFactory
import unnamed.InitialSyncTask
import kotlinx.coroutines.Dispatchers
import unnamed.IoTask
import unnamed.LatestRecord
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ListenerPackages
import unnamed.ListenerSession
import unnamed.ListenerTask
import unnamed.LookupTask
import unnamed.MetricsRecorder
import unnamed.NotificationCounters
import unnamed.NotificationEntryKey
import unnamed.NotificationFlags
import unnamed.NotificationGate
import unnamed.NotificationObjectCache
import unnamed.NotificationParts
import unnamed.NotificationRecord
import unnamed.NotificationRecordBuilder
import unnamed.NotificationStore
import unnamed.ListenerNotificationTask as NotificationTask
import unnamed.NotificationUserActionMetricTracker
import unnamed.NotificationUtils
import unnamed.PackageMatcher
import unnamed.PendingNotification
import unnamed.PendingNotificationTask
import unnamed.PostEvent
import unnamed.PostedEntry
import unnamed.PriorityPackages
import unnamed.ReceiverRegistration
import unnamed.RecentNotificationWindow
import unnamed.RecordDao
import unnamed.RecoveryTask
import unnamed.RemovalHandler
import unnamed.RemovalSource
import unnamed.RemovedNotification
import unnamed.RequeueTask
import kotlinx.coroutines.CoroutineScope
import unnamed.SelfCancellations
import unnamed.ServiceBroadcastReceiver
import unnamed.ServiceDependencyFactory
import unnamed.ServiceExceptionHandler
import unnamed.ServiceHelpers
import androidx.lifecycle.Lifecycle
import unnamed.StampEntry
import unnamed.StoreProvider
import unnamed.StoreQueryTask
import unnamed.StoredKey
import kotlinx.coroutines.CompletableJob
import unnamed.SyncTrigger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.SupervisorJob
import unnamed.TimeFormatter
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 端末の通知を監視し、保留・重複排除・グループ判定・メトリクス記録を行う NotificationListenerService。
 */
class MyNotificationListenerService :
    NotificationListenerService(),
    LifecycleOwner {
    /**
     * Guards scheduleRecovery: a new recovery task is launched only when this job is null or no
     * longer active.
     */
    var recoveryJob: Job? = null
    var auxiliaryJob: Job? = null
    lateinit var notificationUserActionMetricTracker: NotificationUserActionMetricTracker
    /**
     * onListenerDisconnected spares this job when it cancels the scope's children. It also cancels
     * it when this package is no longer an enabled listener. onListenerConnected and onDestroy
     * cancel and clear it.
     */
    var rebindJob: Job? = null
    /**
     * Stops onCreate from registering the receiver twice, and makes onDestroy unregister only what
     * was registered.
     */
    var receiverRegistered = false
    /**
     * Holds the single flush task; scheduleFlush does not launch another while this one is active.
     */
    var flushJob: Job? = null
    var primaryWatchJob: Job? = null
    var channelWatchJob: Job? = null
    var startupJob: Job? = null
    var listenerSession: ListenerSession? = null
    /**
     * Set from onNotificationPosted when the recent window nears its limit; no new monitor starts
     * while this one is active.
     */
    var monitorJob: Job? = null

    /**
     * With a SupervisorJob, a failure in one launched task does not cancel its siblings or the
     * scope. onListenerDisconnected walks this job's children to cancel them selectively.
     */
    val job: CompletableJob = SupervisorJob()
    val exceptionHandler = ServiceExceptionHandler(CoroutineExceptionHandler, 1)
    /**
     * Every scope.launch without an explicit dispatcher runs on the IO pool. onDestroy cancels the
     * whole scope.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO.plus(job).plus(exceptionHandler))
    /**
     * Runs at most one task at a time. Per-notification processing from onNotificationPosted and
     * processActiveNotifications, and deferred-group timers, therefore run one after another.
     */
    val serialDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * Each dependency is created on first access to .value and cast where it is used.
     * databaseAccess() casts this one to DatabaseAccess, and notificationStoreLazy is cast to
     * NotificationStore.
     */
    val databaseAccessLazy: Lazy<Any?> = lazy(ServiceDependencyFactory(this, 0))
    val settingsLazy: Lazy<Any?> = lazy(ServiceDependencyFactory(this, 1))
    val rulesLazy: Lazy<Any?> = lazy(ServiceDependencyFactory(this, 2))
    val notificationStoreLazy: Lazy<Any?> = lazy(ServiceDependencyFactory(this, 3))
    val historyLazy: Lazy<Any?> = lazy(ServiceDependencyFactory(this, 4))
    /**
     * Keyed by "package:channelId". onNotificationPosted compares each new channel name with the
     * cached one to decide whether to launch ChannelNameTask.
     */
    val channelNameCache = ConcurrentHashMap<String, String>()
    val trackedEntries = LinkedHashMap<Any, Any>()
    val postMutex = Mutex()
    /**
     * Every post is recorded here, including this app's own. releaseNotification removes entries,
     * and exceeds() drives the monitor launch at the end of onNotificationPosted.
     */
    val recentWindow = RecentNotificationWindow(8)
    /**
     * Set by scheduleFlush, addPendingEntry and addPending. flushPending consumes it with
     * getAndSet, so a change made during a batch causes one more pass.
     */
    val changed = AtomicBoolean(false) // 通知一覧変更が無ければバッチ送信を抑止する
    val limitWarned = AtomicBoolean(false) // 直留通知保留上限の到達警告を初回のみ記録する
    val dispatchMutex = Mutex()
    /**
     * Only one flushPending body runs at a time. The compareAndSet at its start claims this flag
     * and the finally block clears it.
     */
    val isDispatching = AtomicBoolean(false)
    /**
     * Set when a flush is asked for while one is dispatching. flushPending's finally block reads
     * and clears it to decide whether to start another round.
     */
    val rescheduleRequested = AtomicBoolean(false)
    val lastChangeTime = AtomicLong(0L)
    /**
     * scheduleFlush records the first change of a burst here with compareAndSet from 0.
     * onListenerDisconnected resets it to 0.
     */
    val firstPendingTime = AtomicLong(0L)
    val lastMonitorLaunch = AtomicLong(0L)
    /**
     * A LinkedHashMap, so its iteration order is the order in which keys were first inserted.
     * trimPending evicts in that order, and a later getOrPut for an existing key does not move it.
     * In the shown code it is changed only while pendingMutex is held.
     */
    val pendingByKey = LinkedHashMap<String, MutableList<PendingNotification>>()
    /**
     * Holds the one kept entry for each dedup key ("package|signature"). Entries that lose a
     * collision are merged into the winner's history and are not stored here.
     */
    val pendingByDedupKey = HashMap<String, PendingNotification>()
    val pendingMutex = Mutex()
    /**
     * Callers synchronize on the tracker itself. pendingGroups maps a GroupId to the group's
     * latest deferred entry, and recentStamps is a time-ordered deque of StampEntry items.
     */
    val groupTracker = GroupTracker(26)
    /**
     * Keyed by StatusBarNotification key. Each entry has a matching timer in deferredJobs, keyed
     * by its GroupId, until it is released or cancelled.
     */
    val deferredNotifications = ConcurrentHashMap<String, PendingNotification>()
    val deferredJobs = ConcurrentHashMap<GroupId, Job>()
    /**
     * Holds removed-notification snapshots. rememberRemoval clears the whole set once it reaches
     * 500 entries.
     */
    val recentRemovals = LinkedHashSet<RemovedNotification>()
    val removalMutex = Mutex()
    val metricsRecorder = MetricsRecorder(26, 0.toByte())
    val flushMutex = Mutex()
    val removalProcessor = RemovalHandler(this, null)
    /**
     * Enables metrics recording of removed notifications in releaseNotification.
     */
    val metricsEnabled = AtomicBoolean(false)
    val profileLazy: Lazy<Any?> = lazy(IndexedFactory(9))
    val isConnected = AtomicBoolean(false)
    /**
     * Holds the elapsedRealtime of the last cancel-all analytics event, so that event is logged at
     * most once per second.
     */
    val lastCancelAllReport = AtomicLong(0L)
    val notificationReceiver = ServiceBroadcastReceiver(4, this)
    var connectionPhase: ConnectionPhase = ConnectionPhase.INITIAL
    val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    companion object {
        /**
         * Set in onCreate and onListenerConnected and cleared in onDestroy. onListenerDisconnected
         * clears it only while it still points to this instance.
         */
        @Volatile
        @JvmField
        var instance: MyNotificationListenerService? = null

        /**
         * onListenerConnected launches InitialSyncTask only while this flag is false.
         */
        @JvmField
        val started = AtomicBoolean(false)

        @JvmField
        val lastCheckTime = AtomicLong(0L)

        @JvmField
        val lastPostTime = AtomicLong(0L)

        /** [candidate] を [existing] より優先して保持すべきかを返す。 */
        @JvmStatic
        fun isPreferred(candidate: PendingNotification, existing: PendingNotification): Boolean {
            // The result is true when the candidate should replace the existing entry with the
            // same dedup key.
            val first = candidate.sbn
            val key: String = first.key
            val postTime = first.postTime
            val second = existing.sbn
            val otherKey: String = second.key
            val otherPostTime = second.postTime
            // For the same key posted at different times, the newer post wins. For example, a
            // candidate at 2000 against an existing entry at 1000 returns true. Equal post times
            // fall through to the icon rule.
            if (key == otherKey && postTime != otherPostTime) {
                return postTime > otherPostTime
            }
            val hasIcon = first.notification.getLargeIcon() != null
            val otherHasIcon = second.notification.getLargeIcon() != null
            // Otherwise a large icon wins. If both have one or neither does, the later post wins,
            // and a tie goes to the candidate. For example, a candidate without an icon at 5000
            // against an existing entry with an icon at 1000 gives false, so the existing entry is
            // kept.
            val preferred = if (hasIcon && !otherHasIcon ||
                (hasIcon || !otherHasIcon) && first.postTime >= second.postTime
            ) {
                first
            } else {
                second
            }
            return preferred == first
        }

        @JvmStatic
        fun forgetCachedNotification(postTime: Long, key: String) {
            // The cache key is the key/postTime pair, the same one cacheNotification stores. The
            // duplicate removers call this before deleting a record so that the cache stops
            // holding it.
            val cacheKey = NotificationCacheKey(key, postTime)
            // Clears all three cache structures under the cache's own lock, so cacheNotification
            // never sees a half-removed key. markHandled is called afterwards, outside the lock.
            synchronized(NotificationObjectCache) {
                NotificationObjectCache.strongEntries.remove(cacheKey)
                NotificationObjectCache.order.remove(cacheKey)
                NotificationObjectCache.weakEntries.remove(cacheKey)
            }
            NotificationObjectCache.markHandled(postTime, key)
        }

        /** [source] の履歴を [target] に取り込み、履歴は最新 100 件までに抑える。 */
        @JvmStatic
        fun mergeInto(target: PendingNotification, source: PendingNotification) {
            // Appends the source's own notification first, then its history, so a chain of merges
            // keeps every absorbed post. The trim drops the oldest entries from the front. For
            // example, 98 existing plus 1 plus 5 gives 104, and the first 4 are removed.
            val history = target.history
            history.add(source.sbn)
            history.addAll(source.history)
            val overflow = history.size - 100
            if (overflow > 0) {
                history.subList(0, overflow).clear()
            }
        }

        @JvmStatic
        fun toRemovedNotification(notification: StatusBarNotification): RemovedNotification {
            // The content hash is the decimal hashCode of the content signature, derived the same
            // way as in buildRecord and processActiveNotifications. The !! on packageName and key
            // throws if either is null.
            val extras = notification.notification.extras
            return RemovedNotification(
                notification.packageName!!,
                notification.key!!,
                notification.postTime,
                NotificationUtils.contentSignature(notification).hashCode().toString(),
                extras.getCharSequence("android.title", null)?.toString(),
                extras.getCharSequence("android.text", null)?.toString(),
                extras.getCharSequence("android.subText", null)?.toString(),
                extras.getCharSequence("android.bigText", null)?.toString(),
            )
        }
    }

    /**
     * Called after pendingMutex is released. Only the first overflow is reported, because nothing
     * in this class resets limitWarned.
     */
    fun reportRetentionOverflow(evicted: Int) {
        if (evicted > 0 && limitWarned.compareAndSet(false, true)) {
            CrashReporter.getInstance().recordException(
                RuntimeException(
                    "Pending notification retention limit reached ($evicted entries); originals remain in the status bar"
                )
            )
        }
    }

    fun removePending(entry: PendingNotification) {
        // The caller must hold pendingMutex. The exact entry is removed from its key's list, the
        // list is dropped once empty, and the dedup slot for the entry's dedupKey is cleared.
        val key = entry.sbn.key
        val list = pendingByKey[key]
        list?.remove(entry)
        if (list == null || list.isEmpty()) {
            pendingByKey.remove(entry.sbn.key)
        }
        pendingByDedupKey.remove(entry.dedupKey)
    }

    /**
     * This bulk form is used by flushPending to put back a snapshot after a failed batch. Each
     * entry is resolved against the dedup map the same way as in addPendingEntry.
     */
    suspend fun addPending(entries: Map<String, PendingNotification>, markChanged: Boolean) {
        val mutex = pendingMutex
        mutex.lock()
        val evicted: Int
        try {
            // The values are copied first, so iteration is not tied to the caller's map.
            for (entry in entries.values.toList()) {
                val existing = pendingByDedupKey[entry.dedupKey]
                if (existing != null) {
                    // If the existing entry wins, the incoming entry's history is folded into it
                    // and the incoming entry is dropped. Otherwise the existing entry is folded
                    // into the incoming one and replaced.
                    if (!isPreferred(entry, existing)) {
                        mergeInto(existing, entry)
                        continue
                    }
                    mergeInto(entry, existing)
                    removePending(existing)
                }
                pendingByKey.getOrPut(entry.sbn.key) { ArrayList() }.add(entry)
                pendingByDedupKey[entry.dedupKey] = entry
            }
            // Trimming runs once after all entries are inserted, so a large snapshot can evict
            // entries that were already pending.
            evicted = trimPending()
            if (markChanged && pendingByKey.isNotEmpty()) {
                changed.set(true)
            }
        } finally {
            mutex.unlock(null)
        }
        reportRetentionOverflow(evicted)
        // With markChanged false, no flush is scheduled here, so requeued entries wait for the
        // next scheduleFlush.
        if (markChanged && isConnected.get() && changed.get()) {
            scheduleFlush()
        }
    }

    suspend fun processActiveNotifications(notifications: List<StatusBarNotification>) {
        // This app's own notifications and non-clearable ones are skipped. Every other active
        // notification is put in the object cache before the database is consulted.
        for (notification in notifications) {
            if (notification.packageName == packageName || !notification.isClearable) {
                continue
            }
            cacheNotification(notification)
        }
        // The task's result is used as a Result<Long?>. A null value marks a first run and makes
        // the cutoff 0, so for non-negative post times the stored-duplicate lookup below is
        // skipped.
        val result = withContext(Dispatchers.IO, ListenerTask<Any?>(this, null, 6)) as Result<Long?>
        val error = result.exceptionOrNull()
        if (error == null) {
            val lastProcessed = result.getOrNull()
            val since = lastProcessed ?: 0L
            val firstRun = lastProcessed == null
            var count = 0
            // At most 50 of the notifications, as returned by CollectionUtils.limit, are examined.
            for (notification in CollectionUtils.limit(50, notifications)) {
                if (notification.postTime < since) {
                    val access = databaseAccess()
                    val key: String = notification.key
                    val postTime = notification.postTime
                    val hash = NotificationUtils.contentSignature(notification).hashCode().toString()
                    // Only notifications posted before the cutoff get this blocking Room query. It
                    // checks key, post time and the content hash, which is derived the same way as
                    // in toRemovedNotification.
                    val alreadyStored = performBlocking(
                        (access.holder.factory.invoke() as DatabaseHandle).database,
                        true,
                        false,
                        DuplicateQuery(key, postTime, hash, 3),
                    )
                    // An already stored notification is handed to NotificationTask instead of
                    // being re-processed, and it is not counted.
                    if (alreadyStored) {
                        if (notification.isClearable && notification.packageName != packageName) {
                            scope.launch(block = NotificationTask(this, notification, null, 4))
                        }
                        continue
                    }
                }
                if (notification.packageName == packageName || !notification.isClearable) {
                    continue
                }
                // Each remaining clearable notification from another app is processed on the
                // serial dispatcher, and the count records how many were queued.
                scope.launch(serialDispatcher, block = IoTask(this, notification, null, 16))
                count++
            }
            // The analytics event name depends on whether this is a first run, and the bundle
            // carries the queued count.
            val trigger = if (firstRun) SyncTrigger.INITIAL else SyncTrigger.RESTART
            val bundle = Bundle()
            bundle.putInt("count", count)
            AnalyticsLogger.logEvent(applicationContext, bundle, trigger.eventName)
            return
        }
        // If the lookup fails, the whole pass is skipped and only the error is recorded.
        CrashReporter.getInstance().recordException(error)
    }

    fun scheduleRecovery() {
        // An active recovery job is left alone, so repeated failures in processRemoval start only
        // one recovery.
        val current = recoveryJob
        if (current != null && current.isActive) {
            return
        }
        recoveryJob = scope.launch(block = RecoveryTask(this, null, 1))
    }

    /**
     * Returns true when the entry became the kept one for its dedup key. For example, if the
     * incoming entry loses isPreferred, it is merged into the existing one and false is returned,
     * and changed is not set.
     */
    suspend fun addPendingEntry(entry: PendingNotification): Boolean {
        var accepted = true
        var duplicates = 0
        var evicted = 0
        val mutex = pendingMutex
        mutex.lock()
        val sbn: StatusBarNotification
        try {
            sbn = entry.sbn
            val existing = pendingByDedupKey[entry.dedupKey]
            // Any collision counts as one duplicate, whichever side wins.
            duplicates = if (existing != null) 1 else 0
            if (existing != null && !isPreferred(entry, existing)) {
                mergeInto(existing, entry)
                accepted = false
            } else {
                if (existing != null) {
                    mergeInto(entry, existing)
                    removePending(existing)
                }
                pendingByKey.getOrPut(sbn.key) { ArrayList() }.add(entry)
                pendingByDedupKey[entry.dedupKey] = entry
                // Trimming and setting changed happen only on the accepted path. Callers such as
                // releaseMatchingGroup call scheduleFlush themselves afterwards.
                evicted = trimPending()
                changed.set(true)
            }
        } finally {
            mutex.unlock(null)
        }
        reportRetentionOverflow(evicted)
        if (duplicates > 0) {
            DuplicateCounter.increment(DuplicateKind.DUPLICATE_TEXT_CONTENT, duplicates)
        }
        // Caching and markHandled run only after the mutex is released, and only for the entry
        // that was kept.
        if (accepted) {
            cacheNotification(sbn)
            if (entry.retained) {
                NotificationObjectCache.markHandled(sbn.postTime, sbn.key)
            }
        }
        return accepted
    }

    /** 保留件数が 100 件を超えた分を古い順に破棄し、破棄した件数を返す。 */
    fun trimPending(): Int {
        // The overflow is the total of all per-key list sizes minus 100, and never below 0. For
        // example, 103 entries give 3 evictions, taken first from the earliest-inserted keys and
        // then in list order.
        val map = pendingByKey
        var overflow = 0
        for (list in map.values) {
            overflow += list.size
        }
        overflow -= 100
        if (overflow < 0) {
            overflow = 0
        }
        // The victims are copied into a list before removal, because removePending changes the map
        // and lists being iterated.
        val evicted = map.values.asSequence().flatten().take(overflow).toList()
        for (entry in evicted) {
            removePending(entry)
        }
        return evicted.size
    }

    suspend fun extractContent(notification: StatusBarNotification): Any? {
        // A notification without a Notification object skips extraction and gets empty content.
        val content = notification.notification
        if (content != null) {
            try {
                // Extraction is limited to 5 seconds. TimeoutCancellationException is caught
                // before the general CancellationException because it is a subclass of it. A
                // timeout yields empty content, while outside cancellation is rethrown.
                return withTimeout(5000L, ExtractionTask(this, content, null, 3))
            } catch (e: TimeoutCancellationException) {
                // タイムアウト時は空の内容を返す
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
        return ExtractedContent(null, null, null)
    }

    suspend fun evaluateRetention(notification: StatusBarNotification): Boolean =
        NotificationGate.shared.evaluate(this, notification, GateCallback(6, this, notification))

    fun clearDeferredState() {
        // Cancels every group timer, then drops the deferred notifications and, under the tracker
        // lock, all pending groups and stamps. onListenerDisconnected and onDestroy call this, so
        // no deferred state carries over a reconnect.
        for (task in deferredJobs.values) {
            task.cancel(null)
        }
        deferredJobs.clear()
        deferredNotifications.clear()
        val tracker = groupTracker
        synchronized(tracker) {
            tracker.pendingGroups.clear()
            tracker.recentStamps.clear()
        }
    }

    suspend fun buildRecord(notification: StatusBarNotification, contentSignature: String): NotificationRecord {
        // The builder starts from id, package, key, post time and its formatted text. The
        // remaining fields are filled in below, and the record is built from the builder at the
        // end.
        val builder = NotificationRecordBuilder(
            notification.id,
            notification.packageName,
            notification.key,
            notification.postTime,
            TimeFormatter.format(notification.postTime),
        )
        // Notification channels exist only from API 26, so on older versions the channel id stays
        // null.
        val channelId: String? = if (Build.VERSION.SDK_INT >= 26) {
            notification.notification.channelId
        } else {
            null
        }
        val settings = withContext(
            Dispatchers.IO,
            LookupTask(notification, this, null, 11),
        ) as AppImportanceSettings
        // The keep lookup is skipped when either override is set, and the overrides then decide.
        // keepBlocked gives false even if keepForced is also set, keepForced alone gives true, and
        // otherwise the lookup result stands. For example, both flags set gives false.
        var keep = if (settings.keepBlocked || settings.keepForced && !settings.keepBlocked) {
            false
        } else {
            withContext(Dispatchers.IO, IoTask<Any?>(this, notification, channelId, null, 15)) as Boolean
        }
        if (settings.keepBlocked) {
            keep = false
        } else if (settings.keepForced && !settings.keepBlocked) {
            keep = true
        }
        builder.keep = keep
        val content = notification.notification
        if (content != null) {
            if (channelId != null) {
                builder.channelId = channelId
            }
            builder.visibility = content.visibility
            val extras = content.extras
            val title = extras.getCharSequence("android.title", null)
            if (title != null) {
                builder.title = title.toString()
            }
            val text = extras.getCharSequence("android.text", null)
            if (text != null) {
                builder.text = text.toString()
            }
            val subText = extras.getCharSequence("android.subText", null)
            if (subText != null) {
                builder.subText = subText.toString()
            }
            val bigText = extras.getCharSequence("android.bigText", null)
            if (bigText != null) {
                builder.bigText = bigText.toString()
            }
            // These three text fields are always stored as empty strings, whatever the
            // notification contains.
            builder.infoText = ""
            builder.summaryText = ""
            builder.tickerText = ""
        }
        // This is the same hashCode-of-signature derivation used for RemovedNotification and the
        // stored-duplicate query.
        builder.contentHash = contentSignature.hashCode().toString()
        val importance: Importance? = try {
            val prioritized = PackageMatcher.matches(notification.packageName, PriorityPackages.LIST)
            // The importance lookup runs only when no package or user override applies.
            val evaluated = if (prioritized || settings.forcedImportant || settings.forcedUnimportant) {
                false
            } else {
                withContext(
                    Dispatchers.IO,
                    IoTask<Any?>(applicationContext, notification.packageName, channelId, null, 13),
                ) as Boolean
            }
            // Priority packages and forcedImportant give IMPORTANT first, then forcedUnimportant
            // gives NOT_IMPORTANT, and otherwise the lookup decides. For example, forcedImportant
            // and forcedUnimportant both set gives IMPORTANT.
            val important = if (!prioritized && !settings.forcedImportant) {
                if (!settings.forcedUnimportant) evaluated else false
            } else {
                true
            }
            if (important) Importance.IMPORTANT else Importance.NOT_IMPORTANT
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(
                RuntimeException("Failed to evaluate importance: key=${notification.key}", e)
            )
            null
        }
        // The uid is 0 and both boolean flags start false. The remaining fields come from the
        // builder and the computed importance.
        return NotificationRecord(
            0,
            builder.id,
            builder.packageName,
            builder.key,
            builder.postTime,
            builder.postTimeText,
            builder.channelId,
            builder.visibility,
            builder.title,
            builder.text,
            builder.subText,
            builder.bigText,
            builder.infoText,
            builder.summaryText,
            builder.tickerText,
            false,
            false,
            builder.keep,
            importance,
            builder.contentHash,
        )
    }

    suspend fun releaseMatchingGroup(notification: StatusBarNotification) {
        val tracker = groupTracker
        val notificationPackage: String = notification.packageName
        val groupKey: String? = notification.groupKey
        val stamp = NotificationUtils.conversationStamp(notification)
        val now = SystemClock.elapsedRealtime()
        // Runs under the tracker lock and returns the group entry to release, or null. The
        // decision and the map change are therefore atomic with respect to preparePending.
        val released: GroupEntry? = synchronized(tracker) {
            val stamps = tracker.recentStamps
            // Stamps older than 5 seconds by elapsedRealtime are pruned first. The deque is
            // time-ordered, so pruning stops at the first fresh stamp.
            while (!stamps.isEmpty() && now - stamps.first().time > 5000L) {
                stamps.removeFirst()
            }
            if (groupKey != null) {
                val groupId = GroupId(notificationPackage, groupKey)
                val groups = tracker.pendingGroups
                // For any other package, a new post in the group releases that group's pending
                // entry unconditionally.
                if (notificationPackage != "jp.naver.line.android") {
                    return@synchronized groups.remove(groupId)
                }
                // LINE は同じスタンプの再投稿を記録し、一致した保留グループを解除する
                if (stamp != null) {
                    // The stamp is recorded before matching, and the deque is capped at 256
                    // entries by dropping the oldest. The group is released only if its pending
                    // entry carries the same stamp.
                    stamps.addLast(StampEntry(groupId, stamp, now))
                    while (stamps.size > 256) {
                        stamps.removeFirst()
                    }
                    val current = groups[groupId]
                    if (current != null && current.stamp == stamp) {
                        return@synchronized groups.remove(groupId)
                    }
                }
            }
            null
        }
        if (released == null) {
            return
        }
        // The group's timer is cancelled so that releaseDeferredGroup does not also queue the same
        // entry.
        deferredJobs.remove(released.groupId)?.cancel(null)
        val deferred = deferredNotifications.remove(released.notificationKey)
        if (deferred != null) {
            // The released notification has its retention evaluated again here, and is then
            // queued.
            evaluateRetention(deferred.sbn)
            // The deferred entry goes through the normal dedup path, and the flush is then
            // scheduled explicitly.
            addPendingEntry(deferred)
            scheduleFlush()
        }
    }

    fun scheduleFlush() {
        // Marks the pending set changed, stamps the time, and records the start of a burst only if
        // none is recorded yet.
        val now = System.currentTimeMillis()
        changed.set(true)
        lastChangeTime.set(now)
        firstPendingTime.compareAndSet(0L, now)
        // If a flush is already dispatching, it is asked to run again. Its loop also picks up the
        // changed flag.
        if (isDispatching.get()) {
            rescheduleRequested.set(true)
        }
        val current = flushJob
        // At most one flush job exists. For example, three rapid calls during an active flush
        // launch nothing new.
        if (current != null && current.isActive) {
            return
        }
        flushJob = scope.launch(block = FlushTask(this, null))
    }

    suspend fun rememberRemoval(removed: RemovedNotification) {
        // Guarded by removalMutex. The LinkedHashSet ignores an equal snapshot that is already
        // present. When the set holds 500 entries, it is emptied entirely rather than trimmed, so
        // it restarts from one entry.
        val history = recentRemovals
        val mutex = removalMutex
        mutex.lock()
        try {
            if (history.size >= 500) {
                history.clear()
            }
            history.add(removed)
        } finally {
            mutex.unlock(null)
        }
    }

    fun databaseAccess(): DatabaseAccess = databaseAccessLazy.value as DatabaseAccess

    fun releaseNotification(sbn: StatusBarNotification?) {
        // A null notification is ignored.
        if (sbn == null) return

        val window = recentWindow
        val notificationPackage = sbn.packageName
        val key = sbn.key
        val groupable = NotificationFlags.isGroupable(sbn.notification)
        // The window entry is removed only if both the key and the groupable flag match. The
        // package bucket is dropped once it empties, under the bucket's own lock.
        val entryKey = NotificationEntryKey(key!!, groupable)
        val byPackage = window.entriesByPackage
        val entries = byPackage[notificationPackage]
        if (entries != null) {
            synchronized(entries) {
                if (entries.remove(entryKey) && entries.isEmpty()) {
                    byPackage.remove(notificationPackage)
                }
            }
        }

        val stillGroupable = NotificationFlags.isGroupable(sbn.notification)
        val label = NotificationUtils.groupLabel(sbn)
        // A notification that is not groupable, or has a blank label, is matched to a pending
        // group by a linear scan for its key. That group is removed along with its timer and
        // deferred entry. A groupable, labelled removal leaves its group in place.
        if (!stillGroupable || label.isBlank()) {
            val tracker = groupTracker
            val notificationKey: String = sbn.key
            val removed: GroupEntry? = synchronized(tracker) {
                val groups = tracker.pendingGroups
                val match = groups.entries.firstOrNull { it.value.notificationKey == notificationKey }
                if (match == null) {
                    null
                } else {
                    groups.remove(match.key)
                    match.value
                }
            }
            if (removed != null) {
                deferredJobs.remove(removed.groupId)?.cancel(null)
                deferredNotifications.remove(removed.notificationKey)
            }
        }

        // When metrics are enabled, a snapshot is recorded with the channel id (API 26+) and the
        // action labels. Failures are recorded and do not stop the rest of the removal handling.
        if (metricsEnabled.get()) {
            try {
                val recorder = metricsRecorder
                val removedNotification = toRemovedNotification(sbn)
                val channelId = if (Build.VERSION.SDK_INT >= 26) sbn.notification.channelId else null
                val actions = NotificationParts.actionLabels(sbn.notification)
                recorder.record(removedNotification, ChannelSnapshot(channelId, actions))
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
        // The removal's follow-up work runs asynchronously on the service scope.
        scope.launch(block = NotificationTask(sbn, this, null))
        scope.launch(block = ListenerTask(this, null, 4))
    }

    fun cacheNotification(notification: StatusBarNotification) {
        // A notification without a Notification object is not cached.
        val content = notification.notification ?: return
        val context = applicationContext
        val key: String = notification.key
        val postTime = notification.postTime
        val cached = CachedNotification(content)
        val cacheKey = NotificationCacheKey(key, postTime)
        if (NotificationObjectCache.capacity == 0) {
            // The capacity is computed only while it is 0, which is on first use. If reading
            // memory info fails, the smaller size of 100 is used.
            NotificationObjectCache.capacity = try {
                val manager = context.getSystemService("activity") as ActivityManager
                val info = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                // 搭載メモリ 4 GiB 以下の端末では保持数を抑える
                if (info.totalMem <= 4294967296L) 100 else 200
            } catch (e: Exception) {
                100
            }
        }
        // Re-inserting a key moves it to the back of the order queue. When the strong map is full,
        // the oldest key is demoted to a WeakReference instead of being dropped. For example, with
        // capacity 100 and 100 strong entries, the head moves to the weak map and the strong size
        // stays 100.
        synchronized(NotificationObjectCache) {
            val strong = NotificationObjectCache.strongEntries
            strong.remove(cacheKey)
            val weak = NotificationObjectCache.weakEntries
            weak.remove(cacheKey)
            val order = NotificationObjectCache.order
            order.remove(cacheKey)
            if (strong.size >= NotificationObjectCache.capacity) {
                val oldest = order.poll()
                if (oldest != null) {
                    val evicted = strong.remove(oldest)
                    if (evicted != null) {
                        weak[oldest] = WeakReference(evicted)
                    }
                }
            }
            strong[cacheKey] = cached
            order.offer(cacheKey)
            // The cleaner runs on the weak map under the same lock. The cache's seen set and
            // oldest post time are updated there too.
            NotificationObjectCache.cleaner.cleanUp(weak)
            NotificationObjectCache.seenKeys[cacheKey] = true
            NotificationObjectCache.oldestPostTime = Math.min(NotificationObjectCache.oldestPostTime, postTime)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // The lifecycle moves to STARTED before the system binder is returned.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return super.onBind(intent)
    }

    override fun onCreate() {
        // ON_CREATE is signalled before super.onCreate so that lifecycle observers see creation
        // first.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate()
        instance = this

        // The tracker is lateinit and is created only here. onNotificationPosted, both
        // onNotificationRemoved overloads and onDestroy all read it.
        notificationUserActionMetricTracker = NotificationUserActionMetricTracker(
            applicationContext,
            scope,
            StoreProvider(ContextFactory(applicationContext.applicationContext, 6)),
        )

        // Registers for screen-on, user-present and power-connected broadcasts once. On API 34 and
        // above, registration goes through ReceiverRegistration instead of registerReceiver.
        if (!receiverRegistered) {
            val filter = IntentFilter()
            filter.addAction("android.intent.action.SCREEN_ON")
            filter.addAction("android.intent.action.USER_PRESENT")
            filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
            val receiver = notificationReceiver
            if (Build.VERSION.SDK_INT >= 34) {
                ReceiverRegistration.register(this, receiver, filter)
            } else {
                registerReceiver(receiver, filter)
            }
            receiverRegistered = true
        }

        // Any earlier startup job is cancelled so that only one runs. onListenerConnected repeats
        // this same replacement.
        startupJob?.cancel(null)
        startupJob = scope.launch(block = ListenerTask(this, null, 9))
        val tracker = notificationUserActionMetricTracker
        tracker.scope.launch(Dispatchers.IO, block = DelayedTask(tracker, null, 6))
    }

    override fun onDestroy() {
        // The lifecycle is stopped and destroyed first, and the instance is cleared before the
        // cleanup below.
        val registry = lifecycleRegistry
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        instance = null
        isConnected.set(false)
        val tracker = notificationUserActionMetricTracker
        // The tracker's posted entries are cleared under its own lock, the same lock
        // onNotificationPosted uses to add them.
        synchronized(tracker.lock) {
            tracker.entries.clear()
        }
        if (receiverRegistered) {
            try {
                unregisterReceiver(notificationReceiver)
            } catch (e: Throwable) {
                // 登録解除済みでも破棄処理を続ける
            }
            receiverRegistered = false
        }
        // Named jobs are cancelled and deferred state is cleared. Cancelling the scope last stops
        // every remaining child, including the watch and monitor jobs.
        startupJob?.cancel(null)
        startupJob = null
        flushJob?.cancel(null)
        flushJob = null
        rebindJob?.cancel(null)
        rebindJob = null
        clearDeferredState()
        scope.cancel(null)
        super.onDestroy()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Logs the access-granted action, marks the service connected and republishes the instance
        // before any tasks start.
        AnalyticsLogger.logAction(applicationContext, ActionEvent.NOTIFICATION_ACCESS_GRANTED, null)
        isConnected.set(true)
        instance = this
        // A pending rebind is no longer needed once connected, so it is cancelled and cleared.
        rebindJob?.cancel(null)
        rebindJob = null
        startupJob?.cancel(null)
        startupJob = scope.launch(block = ListenerTask(this, null, 9))
        scope.launch(Dispatchers.IO.plus(exceptionHandler), block = ListenerTask(this, null, 0))
        primaryWatchJob?.cancel(null)
        val main = Dispatchers.Main
        // Main.immediate runs the watch without a dispatch when the caller is already on the main
        // thread. Each watch job replaces the previous one. The channel watch exists only from API
        // 26.
        primaryWatchJob = scope.launch(main.immediate, block = ListenerTask(this, null, 1))
        if (Build.VERSION.SDK_INT >= 26) {
            channelWatchJob?.cancel(null)
            channelWatchJob = scope.launch(main.immediate, block = ListenerTask(this, null, 2))
        }
        scope.launch(block = ConnectedTask(this, null, 7))
        scope.launch(block = ListenerTask(this, null, 4))
        // The initial sync task is launched only while the started flag is false.
        if (!started.get()) {
            scope.launch(block = InitialSyncTask(this, null))
        }
        scope.launch(block = ListenerTask(this, null, 3))
    }

    override fun onListenerDisconnected() {
        // Watch jobs and the session are dropped before super is called. The instance is cleared
        // only while it still points to this service.
        primaryWatchJob?.cancel(null)
        primaryWatchJob = null
        channelWatchJob?.cancel(null)
        channelWatchJob = null
        listenerSession = null
        super.onListenerDisconnected()
        isConnected.set(false)
        if (instance == this) {
            instance = null
        }
        // 再バインド待ちのジョブ以外の子ジョブを止める
        val keep = rebindJob
        // Every scope child except the current rebindJob is cancelled, using an identity
        // comparison so that only that exact job survives.
        val children = job.children.iterator()
        while (children.hasNext()) {
            val child = children.next()
            if (child !== keep) {
                child.cancel(null)
            }
        }
        flushJob?.cancel(null)
        flushJob = null
        firstPendingTime.set(0L)
        clearDeferredState()
        // If this package is no longer an enabled listener, any rebind is cancelled. An existing
        // rebind job is kept as it is. Otherwise one rebind task is launched on Default.
        val enabled = ListenerPackages.enabled(this).contains(packageName)
        val current = rebindJob
        if (!enabled) {
            current?.cancel(null)
            rebindJob = null
            return
        }
        if (current != null) {
            return
        }
        rebindJob = scope.launch(Dispatchers.Default, block = ListenerTask(this, null, 8))
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        if (sbn != null) {
            // Every post is recorded in the window, this app's own included. Own posts only bump a
            // counter and skip the rest, except the monitor check at the end.
            recentWindow.record(sbn)
            if (sbn.packageName == packageName) {
                NotificationCounters.ownPosted.addAndGet(1)
                return
            }
            if (Build.VERSION.SDK_INT >= 26) {
                val channelId = sbn.notification.channelId
                if (channelId != null) {
                    // The channel name comes from the current ranking. A failed lookup, a missing
                    // ranking or a blank name gives null, and null is ignored.
                    val channelName = runCatching {
                        val ranking = NotificationListenerService.Ranking()
                        if (currentRanking.getRanking(sbn.key, ranking)) {
                            ranking.channel?.name?.toString()
                        } else {
                            null
                        }
                    }.getOrNull()?.takeUnless { it.isBlank() }
                    if (channelName != null) {
                        val cacheKey = "${sbn.packageName}:$channelId"
                        // put returns the previous name, so the task runs when a channel is first
                        // seen or its name changes. For example, a first sighting (null) launches
                        // the task, and an identical repeat does not.
                        if (channelNameCache.put(cacheKey, channelName) != channelName) {
                            scope.launch(
                                block = ChannelNameTask(this, cacheKey, sbn, channelId, null),
                            )
                        }
                    }
                }
            }

            val tracker = notificationUserActionMetricTracker
            val ownPackage: String = packageName
            // Clearable posts from other apps are tracked with post time, arrival time, and
            // whether the screen was interactive and the keyguard locked. Old entries are pruned
            // under the tracker lock before the new one is added.
            if (sbn.packageName != ownPackage && sbn.isClearable) {
                val powerManager = tracker.context.getSystemService("power") as? PowerManager
                val keyguardManager = tracker.context.getSystemService("keyguard") as? KeyguardManager
                val now = System.currentTimeMillis()
                val entryId = NotificationUserActionMetricTracker.entryId(sbn.postTime, sbn.key)
                val entry = PostedEntry(
                    entryId,
                    sbn.packageName,
                    sbn.key,
                    sbn.postTime,
                    now,
                    powerManager != null && powerManager.isInteractive,
                    keyguardManager != null && keyguardManager.isKeyguardLocked,
                )
                synchronized(tracker.lock) {
                    tracker.prune(now)
                    tracker.entries[entryId] = entry
                }
            }

            // Ongoing takes precedence over clearable when choosing the analytics event, and the
            // same order picks the handler below.
            val event = if (sbn.isOngoing) {
                PostEvent.POSTED_ONGOING
            } else if (sbn.isClearable) {
                PostEvent.POSTED_CLEARABLE
            } else {
                PostEvent.POSTED_OTHER
            }
            AnalyticsLogger.logPostEvent(applicationContext, event)
            // Ongoing posts go to NotificationTask. Clearable posts are processed on the serial
            // dispatcher and counted. Posts that are neither are only logged.
            if (sbn.isOngoing) {
                scope.launch(block = NotificationTask(this, sbn, null, 1))
            } else if (sbn.isClearable) {
                scope.launch(serialDispatcher, block = IoTask(this, sbn, null, 16))
                NotificationCounters.clearablePosted.addAndGet(1)
            }
        }

        // 直近の投稿数が上限に近づいたら監視ジョブを起動する（上限未満なら 2 秒間隔に抑える）
        val lastLaunch = lastMonitorLaunch
        // The limit is 50 from API 31 and 25 below it. nearLimit starts 2 below the limit.
        val limit = if (Build.VERSION.SDK_INT >= 31) 50 else 25
        val window = recentWindow
        val exceeded = window.exceeds(limit)
        val nearLimit = exceeded || window.exceeds(limit - 2)
        val now = SystemClock.elapsedRealtime()
        val last = lastLaunch.get()
        // With a limit of 25, a window that exceeds 23 but not 25 launches the monitor only on
        // first use or after 2000 ms since the last launch. Exceeding 25 launches it at any time.
        // Either way, an active monitor is never duplicated.
        if (exceeded || nearLimit && (last == 0L || now - last >= 2000L)) {
            val current = monitorJob
            if (current == null || !current.isActive) {
                lastLaunch.set(now)
                monitorJob = scope.launch(Dispatchers.IO, block = ListenerTask(this, null, 7))
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        // This overload has no reason code, so removals from other apps are logged with an unknown
        // source. The tracker gets null reason and source.
        super.onNotificationRemoved(sbn)
        if (sbn != null) {
            if (sbn.packageName != packageName) {
                AnalyticsLogger.logRemovalSource(applicationContext, RemovalSource.UNKNOWN)
            }
            notificationUserActionMetricTracker.onRemoved(sbn, null, null)
        }
        releaseNotification(sbn)
    }

    override fun onNotificationRemoved(
        sbn: StatusBarNotification?,
        rankingMap: NotificationListenerService.RankingMap?,
        reason: Int,
    ) {
        if (sbn != null) {
            val key: String = sbn.key
            val now = SystemClock.elapsedRealtime()
            // The self-cancel deadline is consumed whether or not it is used. A deadline that has
            // not yet passed classifies the removal as this app's own.
            val deadline = SelfCancellations.deadlines.remove(key)
            // 1: ユーザー操作、2: システム、3: アプリ自身による取り消し
            val source = if (deadline != null && deadline >= now) {
                // Any reason value other than 1, 2 and 3 counts as system. For example, an app
                // cancel counts as system, unless a live self-cancel deadline classified it first.
                3
            } else if (reason != 1 && reason != 2 && reason != 3) {
                2
            } else {
                1
            }
            if (sbn.packageName != packageName) {
                AnalyticsLogger.logRemovalSource(
                    applicationContext,
                    when (source) {
                        1 -> RemovalSource.USER
                        2 -> RemovalSource.SYSTEM
                        3 -> RemovalSource.NORG
                        else -> RemovalSource.UNKNOWN
                    },
                )
            }
            // System and self-cancel removals get their own events. A user cancel-all (reason 3)
            // is throttled below, and other user removals are logged directly.
            if (source != 1) {
                if (source != 3) {
                    AnalyticsLogger.logPostEvent(applicationContext, PostEvent.REMOVED_SYSTEM)
                } else {
                    AnalyticsLogger.logPostEvent(applicationContext, PostEvent.REMOVED_NORG)
                }
            } else if (reason == 3) {
                // 全消去は 1 秒に 1 回だけ記録する
                val cancelAllTime = SystemClock.elapsedRealtime()
                // The compare-and-set loop lets only one thread log per second. For example,
                // removals at 10000 ms and 10400 ms log once, because 400 is less than 1000. If
                // the CAS loses to a newer timestamp, the next check exits.
                while (true) {
                    val lastReport = lastCancelAllReport.get()
                    if (cancelAllTime - lastReport < 1000L) {
                        break
                    }
                    if (lastCancelAllReport.compareAndSet(lastReport, cancelAllTime)) {
                        AnalyticsLogger.logPostEvent(applicationContext, PostEvent.REMOVED_USER_CANCEL_ALL)
                        break
                    }
                }
            } else {
                AnalyticsLogger.logPostEvent(applicationContext, PostEvent.REMOVED_USER)
            }
            notificationUserActionMetricTracker.onRemoved(sbn, reason, source)
        }
        releaseNotification(sbn)
    }

    override fun onStart(intent: Intent?, startId: Int) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        super.onStart(intent, startId)
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    fun isNotificationActive(key: String): Boolean {
        // Returns false without querying when the listener is not connected. A query error is
        // recorded and also yields false.
        if (!isConnected.get()) {
            return false
        }
        val result = runCatching {
            var found = false
            // The query asks only for this key, but the returned keys are still compared before it
            // counts as active.
            val activeNotifications = getActiveNotifications(arrayOf(key))
            if (activeNotifications != null) {
                for (notification in activeNotifications) {
                    if (key == notification.key) {
                        found = true
                        break
                    }
                }
            }
            found
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            CrashReporter.getInstance().recordException(error)
        }
        return result.getOrDefault(false)
    }

    suspend fun syncContentHashes(entries: List<ContentHashEntry>) {
        // If the store has no stored keys, nothing is synced. Entries are grouped per key, and
        // each group is synced in its own IO call.
        val storedKeys = (notificationStoreLazy.value as NotificationStore).loadStoredKeys() ?: return
        val byKey = entries.groupBy { it.key }
        for ((key, group) in byKey) {
            try {
                val result = withContext(
                    Dispatchers.IO,
                    IoTask<Any?>(this, key, storedKeys, group, null, 17),
                ) as Result<*>
                // A failure for one key is recorded and the loop continues with the next key. Only
                // cancellation stops the loop.
                val error = result.exceptionOrNull()
                if (error != null) {
                    CrashReporter.getInstance().recordException(error)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    suspend fun removeSimilarRecords(
        dao: RecordDao,
        records: List<NotificationRecord>,
        protectedPostTimes: List<Long>,
    ) {
        // Needs at least two records. reduce is used as a walk over adjacent pairs, so the
        // caller's ordering decides which records are compared.
        val duplicates: List<NotificationRecord> = if (records.size <= 1) {
            emptyList()
        } else {
            val found = ArrayList<NotificationRecord>()
            // A record is collected when its title, body and extra fingerprint equal its
            // predecessor's, it was posted earlier than the predecessor, and its post time is not
            // protected. For example, a sequence at 300 then 200 with equal fingerprints collects
            // the 200 record.
            records.reduce { previous, current ->
                val previousFingerprint = ServiceHelpers.fingerprintOf(previous)
                val currentFingerprint = ServiceHelpers.fingerprintOf(current)
                if (previousFingerprint.title == currentFingerprint.title &&
                    previousFingerprint.body == currentFingerprint.body &&
                    previousFingerprint.extra == currentFingerprint.extra
                ) {
                    val postTime = current.postTime
                    if (postTime < previous.postTime && !protectedPostTimes.contains(postTime)) {
                        found.add(current)
                    }
                }
                current
            }
            found
        }
        var removed = 0
        // Each duplicate is forgotten in the cache and then deleted one at a time. The per-call
        // counts are summed for a single analytics event without a package.
        for (record in duplicates) {
            forgetCachedNotification(record.postTime, record.key)
            removed += dao.deleteDuplicate(record)
        }
        if (duplicates.isNotEmpty()) {
            AnalyticsLogger.logDuplicateRemoval(applicationContext, DuplicateKind.ALMOST_SAME_CHROME, null, removed)
        }
    }

    suspend fun removeSamePostTimeDuplicates(
        dao: RecordDao,
        records: List<NotificationRecord>,
        protectedPostTimes: List<Long>,
    ) {
        // Records sharing key and post time are grouped. Within a group all post times are equal,
        // so maxByOrNull returns the group's first record. A single record yields nothing.
        val latestRecords: List<LatestRecord> = if (records.size <= 1) {
            emptyList()
        } else {
            records.groupBy { "${it.key}:${it.postTime}" }.values.mapNotNull { group ->
                if (group.size > 1) {
                    group.maxByOrNull { it.postTime }?.let { LatestRecord(it) }
                } else {
                    null
                }
            }
        }
        for (latest in latestRecords) {
            val record = latest.record
            // The DAO deletes the duplicates older than the kept record's uid, passing the
            // protected post times. A removal event is logged per group even when 0 rows are
            // removed.
            val removed = dao.deleteOlderDuplicates(record.uid, record.key, record.postTime, protectedPostTimes)
            AnalyticsLogger.logDuplicateRemoval(
                applicationContext,
                DuplicateKind.DUPLICATE_POST_TIME,
                record.packageName,
                removed,
            )
        }
    }

    suspend fun removeSameKeyDuplicates(
        dao: RecordDao,
        records: List<NotificationRecord>,
        protectedPostTimes: List<Long>,
    ) {
        // Adjacent records are compared with every digit stripped from their joined fingerprints.
        // Unlike removeSimilarRecords, there is no post-time ordering condition here, only the
        // protected check.
        val duplicates: List<NotificationRecord> = if (records.size <= 1) {
            emptyList()
        } else {
            val found = ArrayList<NotificationRecord>()
            records.reduce { previous, current ->
                val previousFingerprint = ServiceHelpers.fingerprintOf(previous)
                val currentFingerprint = ServiceHelpers.fingerprintOf(current)
                // 数字だけが異なる内容は同一とみなす
                val previousText = Regex("[0-9]").replace(previousFingerprint.joined(), "")
                // For example, "3 new messages" and "12 new messages" both become " new messages",
                // so the later record of the pair is collected.
                val currentText = Regex("[0-9]").replace(currentFingerprint.joined(), "")
                if (previousText == currentText && !protectedPostTimes.contains(current.postTime)) {
                    found.add(current)
                }
                current
            }
            found
        }
        if (duplicates.isEmpty()) {
            return
        }
        for (record in duplicates) {
            forgetCachedNotification(record.postTime, record.key)
        }
        // All duplicates are deleted in one call after their cache entries are forgotten. The
        // event uses the first record's package.
        val removed = dao.deleteAll(duplicates)
        AnalyticsLogger.logDuplicateRemoval(applicationContext, DuplicateKind.SAME_KEY, records[0].packageName, removed)
    }

    suspend fun removeDuplicateTextContent(
        dao: RecordDao,
        query: String,
        targetPackage: String,
        protectedPostTimes: List<Long>,
    ) {
        // Records from the query are narrowed to one package and grouped by their joined title,
        // text, subText and bigText. Null fields are joined as empty strings.
        val candidates = dao.loadRecords(query).filter { it.packageName == targetPackage }
        val byContent = candidates.groupBy {
            NotificationUtils.joinTexts(listOf(it.title ?: "", it.text ?: "", it.subText ?: "", it.bigText ?: ""))
        }
        val groups = byContent.values.mapNotNull { group ->
            if (group.size > 1) {
                // In each group of two or more, the latest post is kept. Every other record is a
                // duplicate, and those whose post time is protected are also listed as matched.
                val latest = group.maxByOrNull { it.postTime }
                if (latest != null) {
                    val others = group.filter { it != latest }
                    if (others.isNotEmpty()) {
                        DuplicateGroup(latest, others, others.filter { protectedPostTimes.contains(it.postTime) })
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        for (group in groups) {
            // When any duplicate is protected, its processed mark is set to false and the latest
            // record is marked true. This happens before the deletion below.
            if (group.matched.isNotEmpty()) {
                for (record in group.matched) {
                    (notificationStoreLazy.value as NotificationStore)
                        .markProcessed(record.packageName, record.postTime, false)
                }
                val latest = group.latest
                (notificationStoreLazy.value as NotificationStore)
                    .markProcessed(latest.packageName, latest.postTime, true)
            }
            // Every non-latest record in the group is forgotten in the cache and deleted, and the
            // count is logged per group.
            for (record in group.duplicates) {
                forgetCachedNotification(record.postTime, record.key)
            }
            val removed = dao.deleteAll(group.duplicates)
            AnalyticsLogger.logDuplicateRemoval(
                applicationContext,
                DuplicateKind.DUPLICATE_TEXT_CONTENT,
                group.latest.packageName,
                removed,
            )
        }
    }

    suspend fun buildRecords(entries: LinkedHashMap<String, PendingNotification>): EvaluationResult {
        val records = ArrayList<NotificationRecord>()
        val hashes = ArrayList<ContentHashEntry>()
        val keys = ArrayList<StoredKey>()
        // Entries are built one after another, each awaiting its own IO lookups. Every entry
        // yields a record and a StoredKey.
        for (entry in entries.values.toList()) {
            val record = buildRecord(entry.sbn, entry.contentHash)
            records.add(record)
            val sbn = entry.sbn
            keys.add(StoredKey(sbn, record.key, record.postTime))
            val hash = record.contentHash
            // A content hash entry is added only when the record's hash is non-null. The !! calls
            // throw if the key or package is null.
            if (hash != null) {
                hashes.add(ContentHashEntry(sbn.key!!, hash, sbn.packageName!!))
            }
        }
        return EvaluationResult(records, hashes, keys)
    }

    suspend fun preparePending(notification: StatusBarNotification): PendingNotification? {
        // Retention is evaluated for every notification before any branching. A groupable
        // notification with a blank label falls through to return null.
        val retained = evaluateRetention(notification)
        if (NotificationFlags.isGroupable(notification.notification)) {
            val label = NotificationUtils.groupLabel(notification)
            if (!label.isBlank()) {
                val signature = NotificationUtils.contentSignature(notification)
                // The dedup key is "package|signature", the key that addPendingEntry uses to merge
                // duplicates.
                val entry = PendingNotification(
                    notification,
                    "${notification.packageName}|$signature",
                    signature,
                    retained,
                )
                val sbn = entry.sbn
                val tracker = groupTracker
                val notificationPackage: String = sbn.packageName
                val groupKey: String? = sbn.groupKey
                val key: String = sbn.key
                val stamp = NotificationUtils.conversationStamp(sbn)
                val now = SystemClock.elapsedRealtime()
                // The group decision is made under the tracker lock. Stamps older than 5 seconds
                // are pruned there, as in releaseMatchingGroup.
                val decision: Any = synchronized(tracker) {
                    if (groupKey != null && !label.isBlank()) {
                        val groupId = GroupId(notificationPackage, groupKey)
                        val groups = tracker.pendingGroups
                        val stamps = tracker.recentStamps
                        while (!stamps.isEmpty() && now - stamps.first().time > 5000L) {
                            stamps.removeFirst()
                        }
                        // LINE は直前に同じスタンプが投稿済みなら保留せず解除する
                        if (notificationPackage == "jp.naver.line.android" && stamp != null && !stamps.isEmpty()) {
                            // A stamp recorded for the same group in the last 5 seconds releases
                            // the group immediately instead of deferring. This check applies only
                            // to the hard-coded package.
                            for (item in stamps) {
                                if (item.groupId == groupId && item.stamp == stamp) {
                                    return@synchronized GroupReleased(groups.remove(groupId))
                                }
                            }
                        }
                        val group = GroupEntry(groupId, key, label, stamp)
                        // put replaces the group's previous deferred entry, and the replaced entry
                        // is returned in GroupDeferred so it can be flushed below.
                        val previous = groups.put(groupId, group)
                        GroupDeferred(group, previous)
                    } else {
                        GroupIgnored
                    }
                }
                when {
                    // A notification without a group key is handed to NotificationTask rather than
                    // deferred.
                    decision == GroupIgnored -> {
                        scope.launch(block = NotificationTask(this, sbn, null, 2))
                        return null
                    }
                    // On release, the earlier deferred entry is handed to PendingNotificationTask
                    // and its timer is cancelled. The new notification itself goes to
                    // NotificationTask.
                    decision is GroupReleased -> {
                        val released = decision.entry
                        if (released != null) {
                            val deferred = deferredNotifications.remove(released.notificationKey)
                            if (deferred != null) {
                                scope.launch(block = PendingNotificationTask(this, deferred, null, 1))
                            }
                            deferredJobs.remove(released.groupId)?.cancel(null)
                        }
                        scope.launch(block = NotificationTask(this, sbn, null, 3))
                        return null
                    }
                    // On defer, any earlier deferred entry from the same group is handed off and
                    // its timer cancelled. The new entry is then parked under its key.
                    decision is GroupDeferred -> {
                        val previous = decision.previous
                        if (previous != null) {
                            val deferred = deferredNotifications.remove(previous.notificationKey)
                            if (deferred != null) {
                                scope.launch(block = PendingNotificationTask(this, deferred, null, 2))
                            }
                            deferredJobs.remove(previous.groupId)?.cancel(null)
                        }
                        deferredNotifications[sbn.key] = entry
                        deferredJobs.remove(decision.current.groupId)?.cancel(null)
                        // Any timer for this group is cancelled before a new one starts on the
                        // serial dispatcher. All grouped paths return null, so callers receive an
                        // entry only from the non-groupable branch.
                        deferredJobs[decision.current.groupId] =
                            scope.launch(serialDispatcher, block = DelayedTask(this, decision, null, 0))
                        return null
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } else {
            // A missing title or text reads as "". A non-groupable notification with both empty
            // returns null and is not queued.
            val title = notification.notification.extras.getCharSequence("android.title", "").toString()
            val text = notification.notification.extras.getCharSequence("android.text", "").toString()
            if (title.isNotEmpty() || text.isNotEmpty()) {
                val signature = NotificationUtils.contentSignature(notification)
                return PendingNotification(notification, "${notification.packageName}|$signature", signature, retained)
            }
        }
        return null
    }

    suspend fun processRemoval(removed: RemovedNotification) {
        val store = notificationStoreLazy.value as NotificationStore
        // The stored check is limited to 500 ms. A null result from a timeout counts as stored, as
        // the comment below states.
        val alreadyStored = withTimeoutOrNull(
            500L,
            StoreQueryTask(store, removed.packageName, removed.postTime, null, 4),
        ) as Boolean?
        // 保存済み、または確認がタイムアウトした場合は何もしない
        if (alreadyStored ?: true) {
            return
        }
        try {
            // The handler's count is logged only when positive. Any other failure is recorded and
            // triggers a single recovery task.
            val removedCount = removalProcessor.process(removed)
            if (removedCount != null && removedCount > 0) {
                AnalyticsLogger.logRemovedCount(removedCount, applicationContext)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            scheduleRecovery()
        }
    }

    suspend fun flushPending() {
        // Only one caller dispatches at a time. A concurrent caller only asks for another round
        // and returns.
        if (!isDispatching.compareAndSet(false, true)) {
            rescheduleRequested.set(true)
            return
        }
        try {
            while (true) {
                // Each pass clears changed before taking its snapshot, so changes made during a
                // batch cause another pass. The loop ends once a pass finds nothing changed.
                if (!changed.getAndSet(false)) {
                    break
                }
                val mutex = pendingMutex
                mutex.lock()
                val snapshot: Map<String, PendingNotification>?
                try {
                    // One representative per key is chosen by CollectionUtils.representative, and
                    // both maps are cleared under the mutex. An empty map skips to the next loop
                    // check.
                    snapshot = if (pendingByKey.isNotEmpty()) {
                        val copy = pendingByKey.mapValues { CollectionUtils.representative(it.value) }
                        pendingByKey.clear()
                        pendingByDedupKey.clear()
                        copy
                    } else {
                        null
                    }
                } finally {
                    mutex.unlock(null)
                }
                if (snapshot == null) {
                    continue
                }
                val handled = FlagHolder()
                try {
                    // The batch runs under flushMutex. handled.value is read afterwards to decide
                    // whether the snapshot must be put back.
                    BatchRunner.INSTANCE.run(
                        flushMutex,
                        BatchTask(this, snapshot, handled, null),
                        BatchCompletionTask(handled, snapshot, this, null, 1),
                    )
                } catch (e: CancellationException) {
                    // 未処理のまま中断された場合は取り消し不可の文脈で保留へ戻す
                    if (!handled.value) {
                        // On cancellation, an unhandled snapshot is requeued in a NonCancellable
                        // context so the requeue itself is not cut short. The cancellation is then
                        // rethrown.
                        withContext(NonCancellable, RequeueTask(this, snapshot, null, 29))
                    }
                    throw e
                } catch (e: Exception) {
                    // On other failures, an unhandled snapshot is requeued without marking
                    // changed, and the loop stops.
                    CrashReporter.getInstance().recordException(e)
                    if (!handled.value) {
                        addPending(snapshot, false)
                    }
                    break
                }
            }
        } finally {
            // The dispatch flag is released first. A new round is launched only while connected,
            // and only if one was requested or changes arrived.
            isDispatching.set(false)
            if ((rescheduleRequested.getAndSet(false) || changed.get()) && isConnected.get()) {
                scope.launch(block = ListenerTask(this, null, 5))
            }
        }
    }

    suspend fun releaseDeferredGroup(groupId: GroupId, notificationKey: String) {
        // The timer entry is dropped. The group is released only if it still holds this
        // notification key. For example, if k2 replaced k1 in the group, k1's timer finds k2 and
        // returns without acting.
        deferredJobs.remove(groupId)
        val tracker = groupTracker
        val released: GroupEntry? = synchronized(tracker) {
            val groups = tracker.pendingGroups
            val current = groups[groupId]
            if (current != null && current.notificationKey == notificationKey) {
                groups.remove(groupId)
                current
            } else {
                null
            }
        }
        if (released == null) {
            return
        }
        // Without a deferred entry, nothing more is done. An entry that is no longer groupable, or
        // has lost its label, is queued only if it is still active.
        val entry = deferredNotifications.remove(released.notificationKey) ?: return
        val groupable = NotificationFlags.isGroupable(entry.sbn.notification)
        val label = NotificationUtils.groupLabel(entry.sbn)
        if (!groupable || label.isBlank()) {
            if (!isNotificationActive(entry.sbn.key)) {
                return
            }
        }
        // The entry goes to PendingNotificationTask and also into the pending maps, and a flush is
        // then scheduled.
        scope.launch(block = PendingNotificationTask(this, entry, null, 0))
        addPendingEntry(entry)
        scheduleFlush()
    }
}
