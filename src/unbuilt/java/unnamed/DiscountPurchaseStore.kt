/*
 * Reads and updates discount and purchase entries kept in a preferences data store. Reads take the
 * first snapshot of preferencesFlow and look entries up by key name through the companion helpers.
 * Updates go through NotificationUiKt.collectWith with a collector object. removeInvalidKeys
 * builds the expected type of each key from keyTypes plus five per-name suffixes and drops stored
 * entries that do not match.
 */
package unnamed

import kotlinx.coroutines.flow.first

/**
 * 할인 관련 구매 상태를 전용 저장소에서 관리한다.
 */
class DiscountPurchaseStore(val dataStore: DataProvider) {
    val scope: ScopeProvider2 = BrushFactory.createScope(RangeUtils.newJob() + CoroutineContexts.background)

    /**
     * Expected value type for each fixed key. removeInvalidKeys copies this map and adds per-name
     * entries, so editing it changes which stored values are dropped.
     */
    val keyTypes: Map<String, PreferenceValueType> = mapOf(
        "discount_option_menu_clicked" to PreferenceValueType.Boolean,
        "discount_deadline_time" to PreferenceValueType.Long,
        "premium_reward_start_time" to PreferenceValueType.Long,
        "premium_reward_end_time" to PreferenceValueType.Long,
        "last_pre_registration_check_time" to PreferenceValueType.Long,
        "last_hide_ad_purchased_check_time" to PreferenceValueType.Long,
        "last_function_expansion_purchased_check_time" to PreferenceValueType.Long
    )

    /**
     * 할인 종료 시점을 preferences에서 읽는다.
     */
    suspend fun readDeadline(): DiscountTimerResponse? = findDeadline(
        key = RepeatModeKt.longKey(null, "discount_deadline_time"),
        preferences = preferencesFlow().first()
    )

    /**
     * readDeadline and collectPurchases use only the first emission of this flow as their
     * snapshot.
     */
    fun preferencesFlow(): PreferencesFlow =
        PreferencesFlow(dataStore.getData(), PreferencesFlowStep(3, null, 0), 1)

    /**
     * 저장소를 갱신한 뒤 갱신된 값에서 할인 종료 시점을 읽는다.
     */
    suspend fun readDeadlineFrom(set: LinkedHashSet<*>): DiscountTimerResponse? = findDeadline(
        key = RepeatModeKt.longKey(null, "discount_deadline_time"),
        preferences = NotificationUiKt.collectWith(dataStore, CollectorLambda(this, set, null, 0))
    )

    /**
     * Runs only for its effect on the store, and its result is discarded.
     */
    suspend fun collectNames(collection: Collection<*>) {
        NotificationUiKt.collectWith(dataStore, CollectorLambda(this, collection, null, 1))
    }

    /**
     * 전달받은 상품명의 키를 저장소에서 갱신하고, 구매가 확인된 상품명을 반환한다.
     */
    suspend fun collectPurchases(collection: Collection<*>): Set<*> {
        collectNames(collection)
        // Read after collectNames, so both filters below see the updated store.
        val preferences = preferencesFlow().first()

        // Names whose purchased key holds true; a missing or non-Boolean value counts as false
        // through findBoolean.
        val set = FilteringSequence(
            MappedSequence(
                collection.asSequence(),
                SequenceMapper(12),
                0,
            ),
            true,
        ) { name -> findBoolean(preferences, PurchaseStateKeys.purchasedKey(name)) }.toSet()

        val set2 = FilteringSequence(
            MappedSequence(
                collection.asSequence(),
                SequenceMapper(12),
                0,
            ),
            true,
        ) { name -> findBoolean(preferences, PurchaseStateKeys.acknowledgedKey(name)) }.toSet()

        // Names that are acknowledged but not purchased. For example, purchased {a} and
        // acknowledged {a, b} give added {b}, which is passed to collectWith and included in the
        // result {a, b}.
        val added = set2 - set
        // The store is touched again only when the acknowledged set contains names outside the
        // purchased set.
        if (added.isNotEmpty()) {
            NotificationUiKt.collectWith(dataStore, BackgroundTaskCoroutine2(this, added, null, 2))
        }
        return set + added
    }

    /**
     * `_original_json` 키와 값 형식이 예상과 다른 키를 Preferences에서 제거한다.
     */
    fun removeInvalidKeys(preferences: EventEmitter, collection: Collection<String>) {
        // Copies the map so that keyTypes itself stays unchanged across calls.
        val map = LinkedHashMap(keyTypes)
        for (s in collection) {
            // For the name x this adds x_purchased and x_acknowledged as Boolean, x_purchase_time
            // as Long, and x_order_id and x_purchase_token as String.
            map["${s}_purchased"] = PreferenceValueType.Boolean
            map["${s}_acknowledged"] = PreferenceValueType.Boolean
            map["${s}_purchase_time"] = PreferenceValueType.Long
            map["${s}_order_id"] = PreferenceValueType.String
            map["${s}_purchase_token"] = PreferenceValueType.String
        }

        // mapNotNull builds the full list of keys before any removal, so entries are not removed
        // while the map is being read.
        for (key in preferences.asMap().entries
            .mapNotNull { entry ->
                if (entry.key.name.contains("_original_json")) {
                    entry.key
                } else {
                    when (map[entry.key.name]) {
                        PreferenceValueType.Boolean -> entry.key.takeIf { entry.value !is Boolean }
                        PreferenceValueType.Long -> entry.key.takeIf { entry.value !is Long }
                        PreferenceValueType.String -> entry.key.takeIf { entry.value !is String }
                        // Keys with no expected type are kept.
                        null -> null
                    }
                }
            }) {
            preferences.remove(key)
        }
    }

    companion object {
        /**
         * Matches by name only and returns false when the key is absent or its value is not a
         * Boolean.
         */
        fun findBoolean(preferences: EventEmitter, key: NameKey): Boolean =
            (preferences.asMap().entries.firstOrNull { it.key.name == key.name }
                ?.value as? Boolean) ?: false

        fun findDeadline(preferences: EventEmitter, key: NameKey): DiscountTimerResponse? {
            val long = preferences.asMap().entries.firstOrNull { it.key.name == key.name }
                ?.value as? Long

            // Returns null when the value is absent, is not a Long, or equals -1.
            return long
                .takeIf { it != -1L }
                ?.let { DiscountTimerResponse(it) }
        }
    }
}
