/*
 * Runs one of eight numbered suspend actions, or a fallback action, chosen by caseId. Each action
 * casts input and extra to the types it needs and reads enabled as a flag, so a caller must pass
 * arguments that match the case or a ClassCastException is thrown. The actions filter and submit
 * an app list, call a callback on an empty list, run a LoadingIcon block, load an item into UI
 * state, animate a scale, set a flag after a delay, refresh certain screens, switch a display
 * mode, and show a prompt once.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class FilterAppsCoroutine(
    private val caseId: Byte,
    private val input: Any?,
    private val enabled: Boolean,
    private val extra: Any?,
    private val requested: Boolean = false
) : suspend (CoroutineScope) -> Any? {

    /**
     * Most branches return Unit. Branch 0 returns whatever submitApps returns, branch 2 returns
     * the coroutineScope result, and branch 7 returns false when busy and true after switching.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            0.toByte() -> {
                val companion = input as FilterCompanion
                val query = extra as String

                val context = companion.context
                // The synthetic all-apps entry is appended after the app list, so it comes last
                // and goes through the same label filter as real apps.
                val allAppsEntry = AnchorResult(
                    "com.cylano.app.notification_organizer.filter_all_apps",
                    context.getString(R.string.setting_keyword_filter_all_apps_name)!!
                )

                val sourceContext = companion.context
                val apps =

                    if (enabled) {
                        NotificationCanceler.getAllApps(sourceContext)
                    } else {
                        NotificationCanceler.getUserApps(sourceContext)
                    }

                var entries: List<AnchorResult> =
                    apps + listOf(allAppsEntry)

                // An empty query keeps every entry. Otherwise the match is a case-insensitive
                // substring test on the label, so the query "mail" keeps a label "Mailbox".
                if (query.length > 0) {
                    val matches = ArrayList<AnchorResult>()
                    for (entry in entries) {
                        if (entry.label.contains(query, true)) {
                            matches.add(entry)
                        }
                    }
                    entries = matches
                }

                companion.submitApps(entries)
            }

            1.toByte() -> {
                val items = input as List<*>

                // The callback runs only when the list is empty and enabled is true; a non-empty
                // list or a false flag does nothing.
                if (items.isEmpty() && enabled) {
                    val onEmpty = extra as suspend () -> Any?
                    onEmpty()
                }
                Unit
            }

            2.toByte() -> {
                val invoker = input as BoundInvoker
                val block = LoadingIcon(enabled, invoker, extra as Function2<*, *, *>)
                // coroutineScope suspends until the block and every child it launches have
                // finished.
                coroutineScope(block)
            }

            3.toByte() -> {
                val request = extra as ItemRequest
                val viewModel = input as ItemViewModel
                val state = viewModel.uiState
                // Show the loading state for the requested item
                state.update {
                    ItemUiState(
                        request.kind, request, ItemChecks.isAvailable(request),
                        null, null, null, null, true, false, false, null, null, null, enabled
                    )
                }
                try {
                    val holder = viewModel.holder
                    val repository = holder.repository as ItemRepository
                    // The load runs on the repository's own dispatcher. On success the result is
                    // merged into the current state with copyWith.
                    val result = withContext(repository.dispatcher, LoadItemTask(repository, request, 2)) as ItemResult
                    state.update {
                        ItemUiState.copyWith(it, result, null, null, null, false, false, null, null, null, 15223)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    state.update {
                        ItemUiState.copyWith(it, null, null, null, null, false, false, e, null, null, 15223)
                    }
                }
                Unit
            }

            4.toByte() -> {
                val animatable = input as Animatable<Float, AnimationVector1D>
                // Targets 1.0 when enabled and 0.8 otherwise; animateTo suspends until the
                // animation ends or is cancelled.
                val target = if (enabled) 1.0f else 0.8f
                val spec = extra as AnimationSpec<Float>
                animatable.animateTo(target, spec)
                Unit
            }

            5.toByte() -> {
                val state = extra as MutableState<Boolean>
                // The flag is cleared first, so a disabled call leaves it false. When enabled, a
                // null delay counts as 0 ms, so true is set after a zero delay.
                state.value = false
                if (!enabled) return Unit

                val delayMillis = input as Long?
                val millis = if (delayMillis != null) delayMillis else 0L

                delay(millis)

                state.value = true
                Unit
            }

            6.toByte() -> {
                if (!enabled) {
                    val screen = extra as String
                    // A refresh happens only when enabled is false and the screen key is one of
                    // these four; any other screen does nothing.
                    if (screen == "app_flat" ||
                        screen == "group" ||
                        screen == "filter" ||
                        screen == "title_filter") {
                        withContext(s74.b + Dispatchers.IO, RefreshTask(input as DisplayViewModel, 0))
                    }
                }
                Unit
            }

            7.toByte() -> {
                val holder = input as MultiModeHolder
                // While the status holder reports busy, the mode is left unchanged and false is
                // returned.
                if ((holder.status as StatusHolder).busy.value as Boolean) return false
                val controller = holder.controller as ModeController
                controller.switchMode(extra as DisplayMode, enabled)
                true
            }

            else -> {
                val state = input as MutableState<Boolean>
                val shown = state.value
                // The prompt is shown at most once per state, and only when requested is set and
                // enabled is false. Setting the state to true keeps later calls from logging the
                // event again.
                if (requested && !shown && !enabled) {
                    state.value = true
                    AnalyticsEvents.logEvent(extra as Context, PromptAction.SHOW)
                }
                Unit
            }
        }
    }

}
