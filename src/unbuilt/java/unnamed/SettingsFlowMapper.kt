/*
 * Adapts each upstream value into the shape a consumer needs and passes it on to a wrapped
 * collector, with an integer mode, fixed at construction, choosing the branch in emit. Some modes
 * cast the value to a list of entities and map each element. Others read one flag from an
 * AutoReadSettings, or read typed entries from a ReadResult's preferences, falling back to a
 * default when an entry is missing or has another type. A few modes filter, dropping values or
 * rethrowing a carried error. Each upstream value yields at most one downstream emission, and a
 * cast on an input of an unexpected type throws out of emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps each upstream value and forwards it to [downstream];
 * [mode] selects which mapping is applied.
 */
class SettingsFlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The middle argument is discarded, so this overload behaves exactly like the primary
     * constructor with the same downstream and mode.
     */
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, mode: Int) : this(downstream, mode)

    /**
     * A missing or non-Boolean guide entry counts as true, so the guide is shown until a false
     * value is stored.
     */
    private suspend fun emitNotificationGuide(value: Any?) {
        val prefs = value as ReadResult
        val showGuide = (prefs.preferences()[PreferenceKey("setting_show_notification_report_guide")] as? Boolean) ?: true
        downstream.emit(showGuide)
    }

    /**
     * The cast still throws on a non-ReadResult value, but the preferences are never read and
     * false is always emitted.
     */
    private suspend fun emitNotificationGuideFalse(value: Any?) {
        value as ReadResult
        downstream.emit(false)
    }

    /**
     * Both entries have fallbacks, so a fresh store yields an empty id set and false for whether
     * the setting was shown.
     */
    private suspend fun emitNorgNotificationSettings(value: Any?) {
        val prefs = value as ReadResult
        val showed = (prefs.preferences()[PreferenceKey("showed_norg_notification_setting")] as? Boolean) ?: false
        val seenIds = (prefs.preferences()[PreferenceKey("seen_notification_report_ids")] as? Set<*>) ?: emptySet<Any>()
        downstream.emit(NorgNotificationSettings(seenIds, showed))
    }

    /**
     * An empty list is swallowed, so downstream never sees an empty emission from this mode.
     */
    private suspend fun emitNonEmptyList(value: Any?) {
        if (!(value as List<*>).isEmpty()) {
            downstream.emit(value)
        }
    }

    /**
     * Modes 0, 1, 3, 13, 15 and 16 all run the same entity-to-card mapping. Any mode above 28
     * falls to the candidate branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val list = (value as List<NotificationEntity>).map { BrushFactory.toCard(it) }
                downstream.emit(list)
            }
            1 -> {
                val list = (value as List<NotificationEntity>).map { BrushFactory.toCard(it) }
                downstream.emit(list)
            }
            2 -> {
                val list = (value as List<ContextKey>).map { Alignment.toItem(it) }
                downstream.emit(list)
            }
            3 -> {
                val list = (value as List<NotificationEntity>).map { BrushFactory.toCard(it) }
                downstream.emit(list)
            }
            4 -> {
                val list = (value as List<NotificationGroupEntity>).map { Alignment.toGroup(it) }
                downstream.emit(list)
            }
            5 -> {
                val flag = (value as AutoReadSettings).autoAlreadyRead
                downstream.emit(flag)
            }
            6 -> {
                val flag = (value as AutoReadSettings).cancelStatusBarOnRead
                downstream.emit(flag)
            }
            7 -> {
                val flag = (value as AutoReadSettings).closeReadAll
                downstream.emit(flag)
            }
            8 -> {
                val flag = (value as AutoReadSettings).confirmReadAll
                downstream.emit(flag)
            }
            9 -> {
                val flag = (value as AutoReadSettings).deleteOldNotification
                downstream.emit(flag)
            }
            10 -> {
                val prefs = value as ReadResult
                val periodKey = prefs.preferences()[PreferenceKey("setting_auto_read_period")] as? String
                val afterOneDay = (prefs.preferences()[PreferenceKey("setting_auto_already_read_after_one_day")] as? Boolean) ?: true
                // The stored period key wins if it matches an entry in PeriodValue.all. If it is
                // missing or unknown, the older one-day flag decides, and that flag defaults to
                // true: with no stored period and no stored flag the result is OneDay, and with
                // the flag stored as false it is Off.
                val period = PeriodValue.all.firstOrNull { it.key == periodKey } ?: if (afterOneDay) PeriodValue.OneDay else PeriodValue.Off
                val autoAlreadyRead = (prefs.preferences()[PreferenceKey("setting_auto_already_read")] as? Boolean) ?: true
                val cancelStatusBar = (prefs.preferences()[PreferenceKey("setting_auto_cancel_status_bar_on_read")] as? Boolean) ?: true
                val targetKey = prefs.preferences()[PreferenceKey("setting_auto_read_target")] as? String
                // An unknown or missing target key falls back to TargetValue.All, the same way the
                // period does.
                val target = TargetValue.all.firstOrNull { it.key == targetKey } ?: TargetValue.All
                val deleteOld = (prefs.preferences()[PreferenceKey("setting_auto_delete_old_notification")] as? Boolean) ?: false
                val closeReadAll = (prefs.preferences()[PreferenceKey("setting_auto_close_read_all")] as? Boolean) ?: false
                val confirm = (prefs.preferences()[PreferenceKey("setting_confirm_read_all")] as? Boolean) ?: false
                downstream.emit(AutoReadSettings(autoAlreadyRead, cancelStatusBar, period, target, deleteOld, closeReadAll, confirm))
            }
            11 -> {
                // Values that are not PendingState are dropped without emitting anything.
                if (value is PendingState) {
                    downstream.emit(value)
                }
            }
            12 -> {
                // A failure state rethrows its own error into the collecting coroutine, and a
                // loaded state emits only its payload. The loading, initial and idle states reach
                // the illegal-state call, and any other state reaches the Log2 call.
                val state = value as LoadState
                if (state is LoadStateFailure) {
                    throw state.error
                }
                if (state is LoadedState) {
                    downstream.emit(state.value)
                    return
                }
                if (state !is LoadingState && state !is InitialState && state !is IdleState) {
                    Log2.noWhenBranchMatched()
                } else {
                    CoroutineErrors.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            13 -> {
                val list = (value as List<NotificationEntity>).map { BrushFactory.toCard(it) }
                downstream.emit(list)
            }
            14 -> {
                val list = (value as List<ContextKey>).map { Alignment.toItem(it) }
                downstream.emit(list)
            }
            15 -> {
                val list = (value as List<NotificationEntity>).map { BrushFactory.toCard(it) }
                downstream.emit(list)
            }
            16 -> {
                val list = (value as List<NotificationEntity>).map { BrushFactory.toCard(it) }
                downstream.emit(list)
            }
            17 -> {
                val list = (value as List<NotificationGroupEntity>).map { Alignment.toGroup(it) }
                downstream.emit(list)
            }
            18 -> {
                val prefs = value as ReadResult
                val defaults = ComposeLambdas.importanceDefaults
                // Only the first nine importance defaults are considered. Converting to a set and
                // back removes duplicate keys while keeping their first order.
                val list = defaults.take(9).map { it.first as String }
                val iterable = list.toSet().toList()
                val enabledKeys = ArrayList<String>()
                for (s in iterable) {
                    // Default keys are enabled unless the stored preference says otherwise
                    val inList = defaults.take(9).any { it.first == s }
                    // A stored Boolean overrides the default, so a key stored as false is left out
                    // of the result.
                    val enabled = (prefs.preferences()[PreferenceKey(s)] as? Boolean) ?: inList
                    if (enabled) {
                        enabledKeys.add(s)
                    }
                }
                // Enabled default keys come first, followed by the keys from
                // ImportanceConverter.keysOf, with duplicates removed in first-seen order.
                val merged = (enabledKeys + ImportanceConverter.keysOf(prefs)).toSet().toList()
                downstream.emit(merged)
            }
            19 -> {
                val prefs = value as ReadResult
                val list = ImportanceConverter.keysOf(prefs)
                // The auto-important flag key is excluded so that it is not reported as an
                // importance key.
                val otherKeys = list.filter { it != "newly_app_auto_important" }
                val defaultKeys = SearchPatterns.defaultKeys
                val importanceKeys = ComposeLambdas.importanceDefaults.take(9).map { it.first as String }
                val candidateKeys = defaultKeys + importanceKeys
                val enabled = candidateKeys.filter { ImportanceConverter.isEnabled(prefs, it) }
                // Enabled candidates, meaning the default search keys followed by the nine
                // importance defaults, precede the other stored keys, and duplicates are removed
                // keeping the first occurrence.
                val merged = (enabled + otherKeys).toSet().toList()
                downstream.emit(merged)
            }
            20 -> {
                // Emits the names of every key present in the preferences, whatever their values
                // are.
                val list = (value as ReadResult).preferences().keys.map { it.name }
                downstream.emit(list)
            }
            21 -> {
                val prefs = value as ReadResult
                val autoImportant = (prefs.preferences()[PreferenceKey("newly_app_auto_important")] as? Boolean) ?: false
                downstream.emit(autoImportant)
            }
            22 -> {
                val prefs = value as ReadResult
                val integer = prefs.preferences()[PreferenceKey("last_fragment_archive")] as? Int
                // Only a stored 1 selects GROUP; a missing entry, 0 or any other number selects
                // DAILY.
                val fragment = if ((integer ?: 0) == 1) FragmentIdValue.GROUP else FragmentIdValue.DAILY
                downstream.emit(fragment)
            }
            23 -> {
                val prefs = value as ReadResult
                // A missing entry, zero or a negative time becomes null, so downstream receives
                // null rather than a wrapped timestamp.
                val number = (prefs.preferences()[PreferenceKey("last_interstitial_ad_shown_time")] as? Long)?.takeIf { it > 0L }
                downstream.emit(number?.let { InterstitialAdShownAtMillis(it) })
            }
            24 -> {
                val prefs = value as ReadResult
                // A missing entry is treated as "0", giving OFF; "1" gives ON and any other
                // string, such as "2", gives SYSTEM.
                val s = (prefs.preferences()[PreferenceKey("setting_night_mode")] as? String) ?: "0"
                val theme = when (s) {
                    "0" -> ThemeValue.OFF
                    "1" -> ThemeValue.ON
                    else -> ThemeValue.SYSTEM
                }
                downstream.emit(theme)
            }
            25 -> emitNotificationGuide(value)
            26 -> emitNotificationGuideFalse(value)
            27 -> emitNorgNotificationSettings(value)
            28 -> emitNonEmptyList(value)
            else -> {
                val style = value as CardStyle
                val list = style.candidates
                // Keep candidates that overlap the [start, end) range
                val visible = list.filter { it.start + it.length > style.start && it.start < style.end }
                val sorted = visible.sortedWith(CandidateOrder(24))
                downstream.emit(sorted)
            }
        }
    }
}
