/*
 * Keeps a published snapshot of split assignments read from preferences. Each public suspend call
 * takes lock f, starts a refresh job if none is active, runs an action through provider a, then
 * rereads preferences and publishes the result into d. Field e guards h and g, and each launch
 * increments g and passes the new value to RefreshJobBody.
 */
package unnamed

class SettingsSource(
    @JvmField val a: DataProvider,
    @JvmField val b: Brush,
) {
    @JvmField val c: SplitStorage = DefaultSplitStorage
    /**
     * Starts with the first flag false and all collections empty until fetchAndPublish replaces
     * it.
     */
    @JvmField val d: SentinelValues = createState(SplitAssignments(false, emptySet(), emptyList(), emptyList()))
    @JvmField val e = Any()
    @JvmField var g = 0L
    @JvmField var h: ActiveJob? = null
    @JvmField val f = JobHandle()

    companion object {
        // Split entries are stored under "<id>__split__<minute>" keys whose value is true.
        @JvmStatic
        fun splitsFromPreferences(prefs: EventEmitter): SplitAssignments {
            val all = prefs.asMap()
            // A key such as "u1__split__30" is kept only when its value equals true, so entries
            // holding false or a non-Boolean value are dropped.
            val splitKeyList = all.filterKeys { it.name.contains("__split__") }.filterValues { it == true }
                .keys
                .map { it.name }
            val splitKeys = splitKeyList.toSet()
            // "u1__split__30" yields 30, while a suffix that isn't a number is skipped, so
            // splitMins can be shorter than splitKeyList.
            val splitMins = splitKeyList.mapNotNull { key ->
                val suffix = key.substringAfter("__split__")
                suffix.toLongOrNull()
            }
            return SplitAssignments(true, splitKeys, splitMins, splitKeyList)
        }
    }

    suspend fun runSync() {
        f.lock()
        try {
            synchronized(e) {}
            launchRefreshIfIdle()
            a.collectWith(SavedStateProvider(2, null, 3))
            fetchAndPublish(0L)
        } finally {
            f.unlock(null)
        }
    }

    fun launchRefreshIfIdle() {
        synchronized(e) {
            // A null or finished job falls through to a new launch.
            if (h?.isActive == true) return
            val myGen = ++g
            h = CoroutineLauncher.launch(
                b,
                body = RefreshJobBody(this, myGen, null, 2)
            )
        }
    }

    /**
     * Waits at most 500 milliseconds and yields null on timeout.
     */
    suspend fun awaitWithTimeout(): Any? = withTimeoutOrNull(500L, TimeoutBlock(this, null, 1))

    suspend fun refresh() {
        synchronized(e) {}
        f.lock()
        try {
            fetchAndPublish(0L)
        } finally {
            f.unlock(null)
        }
    }

    suspend fun fetchAndPublish(stamp: Long) {
        synchronized(e) {
            // Only stamp 0 proceeds, and every caller shown passes 0L.
            if (stamp != 0L) return
        }
        val prefs = a.createDataState().firstOrNull() as EventEmitter
        val next = splitsFromPreferences(prefs)
        synchronized(e) {
            if (stamp != 0L) return
            // Cancels the running job before publishing and relaunches with the next generation,
            // so h tracks a single job.
            h?.cancel(null)
            h = null
            d.updateState(null, next)
            val myGen = ++g
            h = CoroutineLauncher.launch(
                b,
                body = RefreshJobBody(this, myGen, null, 2)
            )
        }
    }

    suspend fun recordSplitSwitch(userId: String, splitMin: Long, on: Boolean) {
        f.lock()
        try {
            synchronized(e) {}
            launchRefreshIfIdle()
            // Uses the same key format that splitsFromPreferences parses.
            val splitKey = NameKey("${userId}__split__$splitMin")
            val lastSwitchKey = NameKey("last_switch_time")
            a.collectWith(SuspendActionContinuation(on, splitKey, lastSwitchKey, this, null))
            fetchAndPublish(0L)
        } finally {
            f.unlock(null)
        }
    }

    suspend fun queryAssignment(splitMin: Long, userId: String): Boolean? {
        f.lock()
        try {
            synchronized(e) {}
            launchRefreshIfIdle()
            val splitKey = NameKey("${userId}__split__$splitMin")
            val lastSwitchKey = NameKey("last_switch_time")
            val result = BooleanResult()
            a.collectWith(SuspendTask(result, splitKey, lastSwitchKey, this, null, 5))
            fetchAndPublish(0L)
            // Read only after collectWith and the publish have both finished.
            return result.value
        } finally {
            f.unlock(null)
        }
    }
}
