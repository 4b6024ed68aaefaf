/*
 * Runs a stored suspend action, passing it the repository and the configured duration.
 */
package unnamed

class DelayedWidgetRefresh(
    private val action: suspend (SettingsSync?, DelayDuration) -> Unit,
    private val repository: SettingsSync?,
    private val config: WidgetConfig,
) {
    suspend fun run() = action(repository, config.duration)
}
