/*
 * Packs several deferred tasks into one class. The kind selects the task, the value is its single
 * numeric input, and the target is the object it acts on, cast to the type that kind expects. run
 * suspends for as long as the chosen task does, which ranges from a one-hour delay to collecting a
 * flow. The secondary constructor builds kind 3, whose target arrives as run's argument and whose
 * crashed flag drives a day count kept in preferences.
 */
package unnamed

import dramerex.c62
import dramerex.e62
import dramerex.i90
import dramerex.ld2
import kotlin.math.min
import kotlinx.coroutines.delay

class CoroutineDispatch(
    private val kind: Int,
    private val value: Long,
    private var target: Any?,
) {
    /**
     * Read only by kind 3 and set only through the secondary constructor.
     */
    private var crashed = false

    constructor(crashed: Boolean, value: Long) : this(3, value, null) {
        this.crashed = crashed
    }

    suspend fun run(argument: Any?) {
        when (kind) {
            0 -> {
                val store = target as NotificationStore
                // Waits one hour, then acts only if the store is still scheduled for the time
                // passed in value and is still showing, so a reschedule in the meantime cancels
                // the effect.
                delay(3600000L)
                val scheduledAt = store.scheduledAt
                if (scheduledAt != null && scheduledAt == value && store.isShowing()) {
                    val displayState = store.displayState
                    // Compare-and-set loop: if another writer changes displayState between the
                    // read and the write, the copy is rebuilt from the new value and the write is
                    // retried.
                    while (true) {
                        val current = displayState.value
                        if (displayState.compareAndSet(current, (current as DisplayState).copy(detailSheet = false))) break
                    }
                }
            }
            1 -> {
                val timedAction = target as TimedAction
                timedAction.handler.handle(value)
            }
            2 -> {
                val runner = target as DelayedRunner
                val dataFlow = ChannelUtils.dataFlow(runner.dataStore)

                // collect suspends until the flow completes, so run does not return while the flow
                // is still emitting.
                dataFlow.collect(
                    FlowCollectorWrapper(runner, value)
                )
            }
            3 -> {
                // Kind 3 ignores any constructor target and works on the DataRecord passed to run.
                target = argument
                val prefs = target as DataRecord

                // 異常終了から復帰したときの処理
                val crashedKey = PreferenceKey("is_crashed_in_the_past")
                // A crash recorded now also forces the else branch below, which restarts the count
                // at value.
                if (crashed) {
                    prefs.set(crashedKey, true)
                }
                val isCrashed = prefs.asMap()[crashedKey] as? Boolean

                if (isCrashed == true) {
                    val startedAtKey = PreferenceKey("crash_recovery_started_at")
                    val lastUseDayKey = PreferenceKey("crash_recovery_last_use_day")
                    val useDaysKey = PreferenceKey("crash_recovery_use_days")

                    val startedAt = prefs.asMap()[startedAtKey] as? Long

                    // Counting continues only on a normal start whose start time is not in the
                    // future. Otherwise the measurement restarts, including when the clock has
                    // moved back before startedAt.
                    if (!crashed && startedAt != null && value >= startedAt) {
                        // 〜日以上まるまる時間が経っているかチェック
                        val elapsedDays = (value - startedAt) / 86400000L

                        val lastDay = prefs.asMap()[lastUseDayKey] as? Long ?: 0L

                        // Worked example: with startedAt 0 and value 2.5 days later, elapsedDays
                        // is 2. With lastDay 0 this stores 2 and raises use days from 0 to 1, and
                        // another run on the same day changes nothing because 2 is not greater
                        // than 2.
                        if (elapsedDays > lastDay) {
                            // last_use_dayを更新
                            prefs.set(lastUseDayKey, elapsedDays)

                            // use_daysをインクリメント（上限2）
                            val useDays = prefs.asMap()[useDaysKey] as? Int ?: 0
                            // Use days grow by one per run that reaches a new whole day, not by
                            // the number of days skipped, and stop at 2.
                            val newUseDays = min(useDays + 1, 2)
                            prefs.set(useDaysKey, newUseDays)
                        }
                    } else {
                        // 計測をリセットして開始する
                        prefs.set(startedAtKey, value)
                        prefs.set(lastUseDayKey, 0L)
                        prefs.set(useDaysKey, 0)
                    }

                }

            }
            // Kinds 4 to 6 and the fallback only cast the target and forward the value (kind 4
            // wraps it in PackedValue first); a target of the wrong type throws
            // ClassCastException.
            4 -> {
                (target as ProgressAnimator).animateTo(PackedValue(value), AnimationSpec2.defaultSpec)
            }
            5 -> {
                (target as ld2).a(value, null, null, false)
            }
            6 -> {
                val bridge = target as AdsBridge
                val component = bridge.delegate as e62
                (component.c.get() as EventDispatcher).dispatch(c62(value, null))
            }
            else -> {
                val sdk = target as i90
                sdk.a(sdk.m, sdk.o, LongValue(value))
            }
        }
    }
}
