package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads the result for [key] and [index] through the holder and passes it to the holder's callback.
 *
 * @param key The key handed to both the loader and the callback.
 * @param index The value handed to the loader.
 */
internal suspend fun notifyConnection(
    holder: ConnectionHolder,
    key: String,
    index: Int,
) {
    val pendingIntent = holder.loader.invoke(key, index)
    // The callback receives whatever the loader returned. It runs only after the loader completes.
    holder.callback.invoke(key, pendingIntent)
}

/**
 * Resolves whether the dark theme applies from the stored theme preference; for
 * [AppThemePreferenceType.SYSTEM] the night bits of the current UI mode decide.
 *
 * @param context The context used to read the configuration and the preference.
 */
internal suspend fun readUiModeTheme(context: Context): Boolean {
    // Read before suspending, so the configuration at call time decides the SYSTEM case.
    val uiMode = context.resources.configuration.uiMode
    val result = v09.F(StringContinuation.getInstance(context).themePreferenceStore.observeTheme())
    return when (result) {
        AppThemePreferenceType.LIGHT -> {
            false
        }
        AppThemePreferenceType.DARK -> {
            true
        }
        AppThemePreferenceType.SYSTEM -> {
            (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }
}

/**
 * Returns true when the notification counts as important and the stored lookup reports false.
 * Failures are reported and yield false.
 */
internal suspend fun checkNotificationImportance(
    notification: NotificationRecord,
    context: Context,
): Boolean = try {
    val isImportantByDefault = when (notification.importance) {
        // Only a null importance runs the query on yq1.c. An explicit setting skips it.
        null -> withContext(
            yq1.c,
            ImportanceQuery(
                context,
                notification.packageName,
                notification.channelId,
                notification.channelName,
                notification.groupId,
                notification.groupName,
                notification.category,
                null,
            ),
        )
        ImportanceSetting.ENABLED -> true
        ImportanceSetting.DISABLED -> false
    }

    // The lookup is capped at 500 ms. A timeout makes this true, so the function returns false.
    val intentIsPresent = withTimeoutOrNull(
        500L,
        StoredStateLookup(
            NotificationStoreProvider.get(context),
            notification.packageName,
            notification.postTime,
            null,
            4,
        ),
    ) ?: true  // a timeout counts as present

    isImportantByDefault && !intentIsPresent
} catch (e: Exception) {
    CrashReporter.getInstance().record(
        RuntimeException(
            "Failed to check notification importance: uid=${notification.uid}",
            e,
        )
    )
    false
}

/**
 * Logs analytics for a "read all" operation.
 *
 * @param mode         Kind of "read all" that was run.
 * @param value        Value stored under "value" in the event parameters.
 */
internal suspend fun logSessionReadAll(task: SessionTask, mode: ReadAllMode, value: Int) {
    (task.logger as InterstitialAnalyticsLogger).prepare()
    // Both casts throw ClassCastException if the logger is any other type.
    val logger = task.logger as InterstitialAnalyticsLogger
    val context = logger.context
    // Exhaustive over ReadAllMode, so a new mode must be mapped here before this compiles.
    val event = when (mode) {
        ReadAllMode.ALL -> AnalyticsEvent.READ_ALL
        ReadAllMode.APP_FLAT -> AnalyticsEvent.READ_APP_FLAT
        ReadAllMode.GROUP -> AnalyticsEvent.READ_ALL_GROUP
        ReadAllMode.FILTER -> AnalyticsEvent.READ_ALL_FILTER
        ReadAllMode.TITLE_GROUP -> AnalyticsEvent.READ_ALL_TITLE_GROUP
    }
    Analytics.logEvent(context, Bundle().apply { putInt("value", value) }, event.eventName)
    // Logged for every mode, after the mode-specific event.
    Analytics.logEngagement((task.logger as InterstitialAnalyticsLogger).context, EngagementEvent.READ_ALL_EXECUTE)
}
