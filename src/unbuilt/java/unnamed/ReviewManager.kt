/*
 * Wraps an AppStore so that each suspend method sends one edit block through editStore, and
 * readReviewState turns a stored DataRecord into a ReviewState. isFirstReviewDay chains the two:
 * it edits the action-day keys, then judges the record the edit returns. flow maps the store's
 * data flow using this instance.
 */
package unnamed

class ReviewManager(
    val store: AppStore
) {

    val flow = MappedFlow(dataFlowOf(store), this, 12)

    suspend fun initialize() {
        editStore(store, IntEditBlock(2, 9))
    }

    suspend fun waitMillis(ms: Long) {
        editStore(store, LongEditBlock(ms, 4))
    }

    /**
     * result.value is read only after editStore returns, so it holds whatever the KeyReadBlock
     * stored during the edit.
     */
    suspend fun loadValue(key: String): Any? {
        val result = BooleanFlag()
        editStore(store, KeyReadBlock(key, result, 1))
        return result.value
    }

    suspend fun waitForTime(ms: Long) {
        editStore(store, LongEditBlock(ms, 5))
    }

    suspend fun markShown(ms: Long, hasInstantShown: Boolean) {
        editStore(store, ShownEditBlock(hasInstantShown, ms))
    }

    suspend fun isFirstReviewDay(days: Int): Boolean {
        val prefs = editStore(
            store,
            ActionDayEditBlock(
                this,
                PreferenceKey("first_review_action_day"),
                days,
                PreferenceKey("first_review_two_action_days")
            )
        ) as DataRecord

        val state = readReviewState(prefs)
        // True only when no review was shown, no shown time is stored and the two-action-days flag
        // is set; for example, hasShowedReview false, reviewShownAt null and the flag true gives
        // true.
        return !(state.hasShowedReview || state.reviewShownAt != null || !state.firstReviewTwoActionDays)
    }

    suspend fun recordAction(days: Int) {
        editStore(store, CountEditBlock(days, 5))
    }

    companion object {
        @JvmStatic
        fun readReviewState(prefs: DataRecord): ReviewState {
            val isConditionReachedKey = PreferenceKey("showed_2021-05-06")
            val showedTimeKey = PreferenceKey("showed_time")
            val installTimeKey = PreferenceKey("install_time")
            val launchKey = PreferenceKey("launch_count")
            val alreadyReadNotificationCountKey = PreferenceKey("already_read_count")
            val isCrashedInThePastKey = PreferenceKey("is_crashed_in_the_past")
            val crashDetectedAtKey = PreferenceKey("crash_recovery_started_at")
            val crashUseDaysKey = PreferenceKey("crash_recovery_use_days")
            val usedOnKey = PreferenceKey("first_review_two_action_days")

            // A missing or wrongly typed entry falls back to false for flags, 0 for counts and
            // null for times, and Long times are wrapped in ReviewShownAtMillis or InstallTime.
            return ReviewState(
                hasShowedReview = prefs.asMap()[isConditionReachedKey] as? Boolean ?: false,
                reviewShownAt = (prefs.asMap()[showedTimeKey] as? Long)?.let(::ReviewShownAtMillis),
                installedAt = (prefs.asMap()[installTimeKey] as? Long)?.let(::InstallTime),
                launchCount = prefs.asMap()[launchKey] as? Int ?: 0,
                alreadyReadNotificationCount = prefs.asMap()[alreadyReadNotificationCountKey] as? Int ?: 0,
                crashStream = prefs.asMap()[isCrashedInThePastKey] as? Boolean ?: false,
                crashRecoveryStartsAt = prefs.asMap()[crashDetectedAtKey] as? Long,
                crashRecoveryUseDays = prefs.asMap()[crashUseDaysKey] as? Int ?: 0,
                firstReviewTwoActionDays = prefs.asMap()[usedOnKey] as? Boolean ?: false
            )
        }
    }
}
