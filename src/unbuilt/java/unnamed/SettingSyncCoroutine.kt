/*
 * Runs one of many small coroutine bodies from a single suspend-lambda class, chosen by the byte
 * variant. Most variants store the captured enabled flag under a fixed preference key in the
 * DataRecord passed as the lambda's receiver value. Variant 10 repeats a step action while its
 * CoroutineScope is active, variant 13 launches a background widget task on the IO dispatcher, and
 * variant 20 writes the flag straight to the record. Calling invoke goes through create, which
 * makes a fresh instance holding the variant, flag and received value, and then runs invokeSuspend
 * once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Suspend lambda shared by several setting toggles; [variant] selects the body that runs. */
internal class SettingSyncCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Holds the value given to create. It is a DataRecord for the setting variants, a
     * CoroutineScope for 10 and a ListWidgetUpdateRequest for 13.
     */
    var scope: Any? = null
    val variant: Byte
    /**
     * For the setting variants this is the value written. For 10 and 13 it is set to true just
     * before the body suspends.
     */
    var enabled: Boolean = false

    /**
     * Used for variants 10 and 13, so enabled starts false in a fresh instance.
     */
    constructor(arity: Int, completion: Continuation<*>?, variant: Byte) : super(arity, completion as Continuation<Any?>?) {
        this.variant = variant
    }

    constructor(enabled: Boolean, completion: Continuation<*>?, variant: Byte) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.enabled = enabled
    }

    /**
     * Setting variants copy enabled so the new instance writes the same value. For example,
     * variant 3 created with true writes true under "setting_confirm_read_all".
     */
    override fun create(value: Any?, completion: Continuation<*>): SettingSyncCoroutine = when (variant.toInt()) {
        10, 13 -> SettingSyncCoroutine(2, completion, variant)
        else -> SettingSyncCoroutine(enabled, completion, variant)
    }.also { it.scope = value }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as Continuation<*>)
        val outcome = coroutine.invokeSuspend(Result.success(Unit))
        // Only 10 and 13 can pass COROUTINE_SUSPENDED back to the caller; the other variants
        // always yield Unit.
        return when (variant.toInt()) {
            10, 13 -> outcome
            else -> Unit
        }
    }

    /**
     * Builds the preference key from the result and key name, then writes enabled under it into
     * the record held in scope.
     */
    private fun keyed(result: Result<Any?>, key: String): Unit {
        val record = scope as DataRecord
        val prefKey = PreferenceKeys.key(result, key)
        PreferenceKeys.write(enabled, record, prefKey)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant.toInt()) {
                0 -> keyed(result, "setting_auto_already_read")

                1 -> keyed(result, "setting_auto_cancel_status_bar_on_read")

                2 -> keyed(result, "setting_auto_close_read_all")

                3 -> keyed(result, "setting_confirm_read_all")

                4 -> keyed(result, "setting_auto_delete_old_notification")

                5 -> keyed(result, "dont_show_again")

                6 -> keyed(result, "newly_app_auto_important")

                7 -> keyed(result, "setting_exclude_other_profiles")

                8 -> keyed(result, "setting_show_notification_report_guide")

                9 -> keyed(result, "icon_setting_shortcut_enabled")

                10 -> {
                    val coroutineScope = scope as CoroutineScope
                    // Rethrows a failure that a resumed step delivered.
                    result.getOrThrow()
                    // Keeps stepping until the scope is no longer active.
                    while (coroutineScope.isActive) {
                        val action = SwitchFunction(25)
                        scope = coroutineScope
                        enabled = true
                        // Passes this instance as the continuation. After a suspension, resuming
                        // re-enters branch 10 and checks isActive again.
                        val stepResult = LoopDriver.from(context).step(action, this)
                        if (stepResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }

                11 -> keyed(result, "setting_gray_scale_notification")

                12 -> keyed(result, "setting_hide_norg_notification")

                13 -> {
                    result.getOrThrow()
                    // The flag is only true once the launch below has started, so a resumed call
                    // ends here, before the scope cleared below is read.
                    if (enabled) return Unit
                    val request = scope as ListWidgetUpdateRequest
                    val appContext = request.context
                    val callback = RequestCallback(request, 20)
                    val cleared = null
                    // Cleared before launching, so the request is no longer held once the task
                    // runs.
                    scope = cleared
                    enabled = true
                    val widgetSentinel = NotificationWidgetHelper.sentinel
                    val handler = RequestHandler(14)
                    val protoOptions = ProtoDefaults.defaultOptions

                    val task = NotificationSuspendTask(appContext, callback, handler, "background", null, 16)
                    // Runs the task on the IO dispatcher. When it resumes, enabled is already
                    // true, so the early return above ends the body.
                    val launchResult = JobLauncher.launch(IoDispatcher.dispatcher, task, this)
                    if (launchResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                14 -> keyed(result, "setting_all_read_button_in_notification")

                15 -> keyed(result, "setting_favorite_notification")

                16 -> keyed(result, "setting_app_widget_full_functionality")

                17 -> keyed(result, "setting_hide_ad")

                18 -> keyed(result, "setting_pinning_unread_notification")

                19 -> keyed(result, "setting_unlimited_archive")

                20 -> {
                    val record = scope as DataRecord
                    result.getOrThrow()
                    // Writes to FlagKeys.flag directly rather than through a PreferenceKeys key.
                    record.update(FlagKeys.flag, enabled)
                }

                21 -> keyed(result, "icon_tap_pin_enabled")

                22 -> keyed(result, "setting_shortcut_enabled")

                23 -> keyed(result, "show_all_read_button")

                24 -> keyed(result, "show_notification_index")

            else -> keyed(result, "show_notification_list_divider")
        }
        // Every branch that finishes without suspending reaches this point.
        return Unit
    }
}
