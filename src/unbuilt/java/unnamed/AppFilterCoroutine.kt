/*
 * Suspending helpers, each handling one step on its receiver or arguments. They filter cached app
 * labels by keyword, run a block only for an empty list, toggle a repository's visibility and load
 * an icon source into a shared state flow. Others animate an alpha, check premium flags before
 * collecting config, flip a flag after a delay and start a refresh for certain target keys.
 */
package unnamed

import com.cylano.app.notification_organizer.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun AppListBuilder.filterAppsByKeyword(query: String, includeAll: Boolean): Any? {
    val defaultItem = "com.example.app.notification_organizer.filter_all_apps" to context.getString(R.string.setting_keyword_filter_all_apps_name)
    val sourceApps = if (includeAll) BackupImporter.getCachedAppLabels(context) else BackupImporter.getCachedInstalledApps(context)
    // Only a pair equal to the all-apps entry is removed, so it never shows up among the filtered
    // results even if the cache holds it.
    val rawList = sourceApps - ListUtils.listOfOne(defaultItem)
    // An empty query keeps every entry; otherwise labels match as case-insensitive substrings,
    // e.g. the query "mail" keeps the label "Gmail".
    val filtered = if (query.isNotEmpty()) {
        rawList.filter { it.second.contains(query, ignoreCase = true) }
    } else {
        rawList
    }
    return buildAppList(filtered)
}

internal suspend fun checkEmptyThenRun(list: List<*>, enabled: Boolean, block: suspend () -> Unit) {
    // Both conditions are required: a non-empty list or a false flag skips the block entirely.
    if (list.isEmpty() && enabled) block()
}

internal suspend fun ConfigRepository.runWithRepository(reverse: Boolean, block: () -> Unit) {
    // With reverse set, block is never run and only the show path applies; otherwise block runs
    // first and hiding happens after it.
    if (reverse) {
        if (!isVisible()) show()
    } else {
        block()
        if (isVisible()) hide()
    }
}

internal suspend fun IconSet.applyStateUpdate(data: IconSource, isChanged: Boolean) {
    val stateFlow = state
    // Mark the state as loading for the new source
    while (true) {
        val oldState = stateFlow.value
        val newState = IconSetState(data.type, data, IconSourceChecks.matches(data), null, null, null, null, true, false, false, null, null, null, isChanged)
        if (stateFlow.compareAndSet(oldState, newState)) break
    }
    try {
        val repository = loaderHolder.value as IconRepository
        // The load runs on the repository's own dispatcher, and this coroutine suspends until it
        // returns.
        val result = withContext(repository.dispatcher, IconLoadBlock(repository, data, null, 2))
        while (true) {
            val oldState = stateFlow.value
            // Only result, loading and error change here, so edits other writers made to the
            // remaining fields survive the retry.
            val updatedState = oldState.copy(result = result, isLoading = false, error = null)
            if (stateFlow.compareAndSet(oldState, updatedState)) break
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than stored as an error, so the coroutine can stop
        // normally.
        throw e
    } catch (e: Exception) {
        while (true) {
            val oldState = stateFlow.value
            val updatedState = oldState.copy(result = null, isLoading = false, error = e)
            if (stateFlow.compareAndSet(oldState, updatedState)) break
        }
    }
}

internal suspend fun ImageCacheProvider.animateIcon(enabled: Boolean, loader: MotionSpec) {
    val targetAlpha = if (enabled) 1.0f else 0.8f
    animateTo(targetAlpha, loader)
}

internal suspend fun ConstraintStateMonitor.handleConstraints() {
    // The flags are read only after the ten-second wait, and the config flow is collected only
    // when both are false.
    delay(10000L)
    val isPremiumSetting = FeatureSets.loadPremiumSettings(appContext)
    val isPremiumStatus = FeatureSets.loadPremiumStatus(appContext)
    if (!isPremiumSetting && !isPremiumStatus) {
        val flow = configStore.data
        val replayBlock = CrashedInPastBlock(2, null, 7)
        collectWith(flow, replayBlock)
    }
}

internal suspend fun ValueSetter2.updateFlagAfterDelay(isFirstTime: Boolean, delayMillis: Long?) {
    setValue(false)
    if (isFirstTime) {
        // A null delay means no wait, so the flag goes back to true at once; when isFirstTime is
        // false it stays false.
        val waitMillis = delayMillis ?: 0L
        delay(waitMillis)
        setValue(true)
    }
}

internal suspend fun launchIfMatches(suppressed: Boolean, target: String, parentScope: ValueSetter) {
    if (!suppressed) {
        // Only these four keys start a refresh, and only when not suppressed; the block runs in
        // the base context combined with the IO dispatcher.
        if (target == "app_flat" || target == "group" || target == "filter" || target == "title_filter") {
            val dispatcher = ContextElements.base.plus(IoContext.dispatcher)
            val block = RefreshBlock(parentScope, null, 0)
            withContext(dispatcher, block)
        }
    }
}
