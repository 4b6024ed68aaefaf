/*
 * Maps a flow of mixed values by one fixed rule per instance: the selector picks a branch in emit,
 * which casts the value to the type that branch expects, turns it into a field, a comparison or a
 * new object, and passes that to the downstream collector. Several branches decode a ReadResult of
 * stored preferences into settings objects and use a default for each missing entry. Two selectors
 * filter instead, forwarding the value unchanged or nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each collected value according to [selector] and forwards the result to [downstream].
 */
class SettingsMapper(
    val downstream: FlowCollector<Any?>,
    val selector: Int,
) : FlowCollector<Any?> {

    // The extra argument is accepted but not used.
    constructor(downstream: FlowCollector<Any?>, owner: Any?, selector: Int) : this(downstream, selector)

    /**
     * Each call suspends until downstream.emit returns, so back-pressure from the downstream
     * collector carries straight through. A value of the wrong type for the current selector
     * throws ClassCastException before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        // The selector is fixed at construction, so every value goes through the same branch; any
        // selector outside 0 to 28, negatives included, reaches the final branch and expects a
        // UiState.
        when (selector) {
            // Selectors 0, 1 and 6 emit a Boolean that compares one enum field with a single
            // constant, not the field itself.
            0 -> downstream.emit((value as NotificationSettings).f == NotificationCountTypeValue.APP)
            1 -> downstream.emit((value as NotificationSettings).g == DisplayFormatValue.FOLDER)
            2 -> downstream.emit((value as NotificationSettings).c)
            // Uses the same key and parser as the text size field of selector 5, without building
            // a whole NotificationSettings.
            3 -> downstream.emit(
                TextSizeValue.fromString((value as ReadResult).settings()[PreferenceKey("setting_notification_text_size")] as? String)
            )
            4 -> downstream.emit((value as NotificationSettings).b)
            // Every read uses as?, so a missing key and a value of another type both give the
            // default. Each enum field matches its stored string, or the default string, against
            // the a property of the entries in all, and takes the named constant when none match.
            // The folder text count is clamped by coerceIn: 15 becomes 10, 0 becomes 1, and a
            // missing value gives 4.
            5 -> {
                val s = value as ReadResult
                downstream.emit(
                    NotificationSettings(
                        s.settings()[PreferenceKey("setting_hide_norg_notification")] as? Boolean ?: false,
                        NorgPriorityValue.all.firstOrNull {
                            it.a == (s.settings()[PreferenceKey("setting_norg_notification_priority")] as? String ?: "2")
                        } ?: NorgPriorityValue.MAX,
                        s.settings()[PreferenceKey("setting_gray_scale_notification")] as? Boolean ?: false,
                        s.settings()[PreferenceKey("setting_number_of_apps_display_notification")] as? Int ?: 7,
                        IconStyleValue.all.firstOrNull {
                            it.a == (s.settings()[PreferenceKey("setting_notification_icon_style")] as? String ?: "1")
                        } ?: IconStyleValue.COUNT,
                        NotificationCountTypeValue.all.firstOrNull {
                            it.a == (s.settings()[PreferenceKey("setting_notification_count_type")] as? String ?: "0")
                        } ?: NotificationCountTypeValue.ALL,
                        DisplayFormatValue.all.firstOrNull {
                            it.a == (s.settings()[PreferenceKey("setting_display_format_app_notifications")] as? String ?: "0")
                        } ?: DisplayFormatValue.FLAT,
                        TodayTimeFormat.all.firstOrNull {
                            it.a == (s.settings()[PreferenceKey("setting_today_time_display_format")] as? String ?: "0")
                        } ?: TodayTimeFormat.UNKNOWN,
                        s.settings()[PreferenceKey("setting_notification_text_lines_seek_bar")] as? Int ?: 4,
                        (s.settings()[PreferenceKey("setting_folder_notification_text_count")] as? Int ?: 4).coerceIn(1, 10),
                        TextSizeValue.fromString((s.settings()[PreferenceKey("setting_notification_text_size")] as? String)).b,
                        s.settings()[PreferenceKey("setting_show_empty_tips")] as? Boolean ?: true,
                    )
                )
            }
            6 -> downstream.emit((value as NotificationSettings).e == IconStyleValue.APP_ICON)
            7 -> downstream.emit(
                AppInfoList(
                    (value as List<OngoingNotificationEntity>).map {
                        // Copies the eleven entity fields into an AppInfo by position, keeping the
                        // input order; an empty list gives an empty AppInfoList.
                        AppInfo(it.a, it.b, it.c, it.d, it.e, it.f, it.g, it.h, it.i, it.j, it.k)
                    }
                )
            )
            8 -> downstream.emit(((value as SplitAssignments).d))
            // This branch filters: a SplitAssignments whose a is false is dropped, and a true one
            // is passed on whole.
            9 -> if ((value as SplitAssignments).a) downstream.emit(value)
            10 -> downstream.emit(((value as SplitAssignments).c))
            // toList gives the SplitAssignmentList its own list, so later changes to a mutable
            // input do not show through.
            11 -> downstream.emit(SplitAssignmentList((value as List<SplitAssignments>).toList()))
            12 -> downstream.emit(((value as NotificationFlags).d))
            13 -> downstream.emit(((value as NotificationFlags).c))
            14 -> downstream.emit(((value as NotificationFlags).f))
            15 -> downstream.emit((value as NotificationFlags).a)
            16 -> downstream.emit(((value as NotificationFlags).b))
            // Each of the six flags is false when absent; selectors 12 to 16 and 18 read single
            // fields back out of such an object.
            17 -> {
                val s = value as ReadResult
                downstream.emit(
                    NotificationFlags(
                        a = s.settings()[PreferenceKey("setting_hide_ad")] as? Boolean ?: false,
                        b = s.settings()[PreferenceKey("setting_pinning_unread_notification")] as? Boolean ?: false,
                        c = s.settings()[PreferenceKey("setting_favorite_notification")] as? Boolean ?: false,
                        d = s.settings()[PreferenceKey("setting_all_read_button_in_notification")] as? Boolean ?: false,
                        e = s.settings()[PreferenceKey("setting_unlimited_archive")] as? Boolean ?: false,
                        f = s.settings()[PreferenceKey("setting_app_widget_full_functionality")] as? Boolean ?: false,
                    )
                )
            }
            18 -> downstream.emit(((value as NotificationFlags).e))
            // The two timestamps stay null when missing or not a Long, instead of taking a
            // default; the counts default to 0.
            19 -> {
                val s = value as ReadResult
                downstream.emit(
                    ReviewSettingsData(
                        a = s.settings()[PreferenceKey("showed_2021-05-06")] as? Boolean ?: false,
                        b = (s.settings()[PreferenceKey("showed_time")] as? Long)?.let { ReviewDateRecord(it) },
                        c = (s.settings()[PreferenceKey("install_time")] as? Long)?.let { LaunchRecord(it) },
                        d = s.settings()[PreferenceKey("launch_count")] as? Int ?: 0,
                        e = s.settings()[PreferenceKey("already_read_count")] as? Int ?: 0,
                        f = s.settings()[PreferenceKey("is_crashed_in_the_past")] as? Boolean ?: false,
                    )
                )
            }
            // Drops empty maps and forwards a non-empty one as the same object.
            20 -> if ((value as Map<*, *>).isNotEmpty()) downstream.emit(value)
            21 -> {
                val s = value as ReadResult
                downstream.emit(
                    Result(
                        a = s.settings()[PreferenceKey("showed_install_tips")] as? Boolean ?: false,
                        b = s.settings()[PreferenceKey("showed_pre_registration_tips")] as? Boolean ?: false,
                        c = s.settings()[PreferenceKey("showed_pin_tips")] as? Boolean ?: false,
                        d = s.settings()[PreferenceKey("showed_favorite_tips")] as? Boolean ?: false,
                        e = s.settings()[PreferenceKey("onboarding_setup_reached")] as? Boolean ?: false,
                        f = s.settings()[PreferenceKey("post_notifications_settings_required")] as? Boolean ?: false,
                    )
                )
            }
            // Selectors 22 to 24 look up keys held by PriorityState and default to false.
            22 -> downstream.emit((value as ReadResult).settings()[PriorityState.d] as? Boolean ?: false)
            23 -> downstream.emit((value as ReadResult).settings()[PriorityState.c] as? Boolean ?: false)
            24 -> downstream.emit((value as ReadResult).settings()[PriorityState.b] as? Boolean ?: false)
            // Keeps only three SourceData fields, in the order e, g, c.
            25 -> {
                val v = (value as SourceData)
                downstream.emit(CombinedData(v.e, v.g, v.c))
            }
            26 -> downstream.emit((value as NotificationSettings).i)
            27 -> downstream.emit((value as NotificationSettings).j)
            28 -> downstream.emit((value as NotificationSettings).k)
            else -> downstream.emit((value as UiState).a)
        }
    }
}
