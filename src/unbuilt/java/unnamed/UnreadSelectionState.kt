/*
 * Keeps discount-period, premium-reward, check-time and per-product purchase records in a
 * preferences store and reads them back. Reads take the first snapshot from createDataFlow, and
 * writes run inside dataStore.callWithScope on a mutable prefs object. syncPurchases must first
 * run clearKeys, which deletes values whose type differs from the keyTypes table or the
 * per-product key types, plus any key ending in "_original_json". Only after that does it read a
 * snapshot and flag products that have a stored token. setDiscountPeriod writes its values and
 * then reads them back through getDiscountInfo.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class UnreadSelectionState(val dataStore: AppPreferences) {

    val scope = createScope(createSupervisorJob().combineCoroutineContext(AppDispatchers.io))

    /**
     * Fixed keys and the value type each must hold. removeMismatchedPreferences copies this map as
     * its base, so a value stored under one of these names with any other type is deleted.
     */
    val keyTypes: Map<String, ValueType> = mapOf(
        "discount_option_menu_clicked" to ValueType.Boolean,
        "discount_deadline_time" to ValueType.Long,
        "discount_period_v1_group" to ValueType.String,
        "discount_period_v1_started_at" to ValueType.Long,
        "premium_reward_start_time" to ValueType.Long,
        "premium_reward_end_time" to ValueType.Long,
        "last_pre_registration_check_time" to ValueType.Long,
        "last_hide_ad_purchased_check_time" to ValueType.Long,
        "last_function_expansion_purchased_check_time" to ValueType.Long
    )

    companion object {

        // Matches by key name rather than key identity. A missing or non-Long value gives null,
        // and -1 also counts as unset: a stored -1L gives null, while 5L gives LongValue(5).
        fun StoredPreferences.getLongValue(key: PreferenceKey): LongValue? {
            return asMap().entries.firstOrNull { it.key.name == key.name }?.value
                ?.let { it as? Long }
                ?.takeIf { it != -1L }
                ?.let { LongValue(it) }
        }

        // A missing or non-Boolean value reads as false.
        fun StoredPreferences.getBooleanValue(key: PreferenceKey): Boolean {
            return asMap().entries.firstOrNull { it.key.name == key.name }?.value
                ?.let { it as? Boolean } ?: false
        }

        // Returns null when no usable deadline is stored. The start time must be positive: a group
        // "3d" stored with a start time of 0 comes back as group null and start null.
        fun StoredPreferences.getDiscountInfo(): DiscountInfo? {
            val deadlineTime = getLongValue(PreferenceKey("discount_deadline_time")) ?: return null
            // Read directly from the map, so a non-String value gives null.
            val rawGroup = asMap().entries.firstOrNull { it.key.name == "discount_period_v1_group" }?.value
                ?.let { it as? String }
            val periodStartedAt = getLongValue(PreferenceKey("discount_period_v1_started_at"))?.value
                ?.takeIf { it > 0 }
            // A group only counts when it is known and its start time is stored
            val discountGroup = rawGroup?.takeIf { it in listOf("7d", "3d") && periodStartedAt != null }

            return DiscountInfo(deadlineTime.value, discountGroup, periodStartedAt)
        }
    }

    suspend fun fetchDeadlineTime(): LongValue? {
        val key = PreferenceKey("discount_deadline_time")
        return createDataFlow().first()
            .getLongValue(key)
    }

    suspend fun fetchDiscountInfo(): DiscountInfo? {
        return createDataFlow().first().getDiscountInfo()
    }

    /**
     * For ids [a, b, a], where a has _purchased true and b has only a String token, distinct()
     * gives purchasedIds {a} and pendingIds {b}. Then b is flagged and {a, b} is returned.
     */
    suspend fun syncPurchases(purchasedProductIds: Collection<String>): Set<String> {
        // Runs first so a wrongly typed _purchased or _purchase_token value is deleted before the
        // snapshot is read.
        clearKeys(purchasedProductIds)
        val prefs = createDataFlow().first()
        val purchasedIds = purchasedProductIds.asSequence()
            .distinct()
            .filter { productId -> prefs.getBooleanValue(PreferenceKey("${productId}_purchased")) }
            .toSet()
        val storedIds = purchasedProductIds.asSequence()
            .distinct()
            .filter { productId ->
                prefs.asMap().entries.firstOrNull { it.key.name == "${productId}_purchase_token" }
                    ?.value is String
            }
            .toSet()
        // Products with a stored purchase that are not flagged as purchased yet
        val pendingIds = storedIds - purchasedIds

        if (pendingIds.isNotEmpty()) {
            markPurchased(pendingIds)
        }
        // Built from the snapshot taken before markPurchased, and does not reread the store.
        return purchasedIds + pendingIds
    }

    /**
     * When an IOException is swallowed the flow completes without emitting. If that happens before
     * the first value, the callers' first() throws NoSuchElementException.
     */
    fun createDataFlow(): Flow<StoredPreferences> {
        return dataStore.data
            .catch { exception ->
                // Read errors end the flow, anything else is rethrown
                if (exception !is IOException) throw exception
            }
    }

    /**
     * Sets every id's _purchased flag inside a single write block.
     */
    suspend fun markPurchased(productIds: Set<String>) {
        dataStore.callWithScope { prefs ->
            productIds.forEach { productId -> prefs.set(PreferenceKey("${productId}_purchased"), true) }
        }
    }

    suspend fun resetOptionMenuClicked() {
        val key = PreferenceKey("discount_option_menu_clicked")
        dataStore.callWithScope { prefs ->
            prefs.remove(key)
        }
    }

    /**
     * Only "7d" and "3d" are stored as a group, and the start is the deadline minus the period. A
     * deadline of 1,000,000,000 with "3d" stores a start of 740,800,000. Any other group removes
     * both group keys.
     */
    suspend fun setDiscountPeriod(
        deadlineTime: Long,
        group: String?,
    ): DiscountInfo {
        val validGroup = group.takeIf { it != null && it in listOf("7d", "3d") }
        // When validGroup is null, this value is computed but never written.
        val periodMs = when (validGroup) {
            "3d" -> 259200000L  // 3 days
            else -> 604800000L  // 7 days
        }
        dataStore.callWithScope { prefs ->
            prefs.set(PreferenceKey("discount_deadline_time"), deadlineTime)
            if (validGroup != null) {
                prefs.set(PreferenceKey("discount_period_v1_group"), validGroup)
                prefs.set(PreferenceKey("discount_period_v1_started_at"), deadlineTime - periodMs)
            } else {
                prefs.remove(PreferenceKey("discount_period_v1_group"))
                prefs.remove(PreferenceKey("discount_period_v1_started_at"))
            }
        }
        // The reread can drop data. A deadline of 100,000,000 with "7d" stores a negative start,
        // so the group comes back null. A deadline of -1 reads as null, and checkNotNull then
        // throws IllegalStateException.
        return checkNotNull(fetchDiscountInfo())
    }

    /**
     * Every id gets the same order id, time and token. The five keys and their types match those
     * that removeMismatchedPreferences expects per product.
     */
    suspend fun savePurchase(
        productIds: ArrayList<String>,
        isAcknowledged: Boolean,
        orderId: String,
        purchaseTime: Long,
        purchaseToken: String,
    ) {
        dataStore.callWithScope { prefs ->
            productIds.forEach { productId ->
                prefs.set(PreferenceKey("${productId}_purchased"), true)
                prefs.set(PreferenceKey("${productId}_acknowledged"), isAcknowledged)
                prefs.set(PreferenceKey("${productId}_order_id"), orderId)
                prefs.set(PreferenceKey("${productId}_purchase_time"), purchaseTime)
                prefs.set(PreferenceKey("${productId}_purchase_token"), purchaseToken)
            }
        }
    }

    /**
     * The reward and check-time keys below are all typed Long in keyTypes, so values written by
     * these setters survive cleanup.
     */
    suspend fun setPremiumRewardStartTime(time: Long) {
        val key = PreferenceKey("premium_reward_start_time")
        dataStore.callWithScope { prefs ->
            prefs.set(key, time)
        }
    }

    suspend fun setPremiumRewardEndTime(time: Long) {
        val key = PreferenceKey("premium_reward_end_time")
        dataStore.callWithScope { prefs ->
            prefs.set(key, time)
        }
    }

    suspend fun setPreRegistrationCheckTime(time: Long) {
        val key = PreferenceKey("last_pre_registration_check_time")
        dataStore.callWithScope { prefs ->
            prefs.set(key, time)
        }
    }

    suspend fun setHideAdPurchasedCheckTime(time: Long) {
        val key = PreferenceKey("last_hide_ad_purchased_check_time")
        dataStore.callWithScope { prefs ->
            prefs.set(key, time)
        }
    }

    suspend fun setFunctionExpansionPurchasedCheckTime(time: Long) {
        val key = PreferenceKey("last_function_expansion_purchased_check_time")
        dataStore.callWithScope { prefs ->
            prefs.set(key, time)
        }
    }

    /**
     * Runs the whole cleanup inside one write block.
     */
    suspend fun clearKeys(purchasedProductIds: Collection<String>) {
        dataStore.callWithScope { prefs ->
            removeMismatchedPreferences(prefs, purchasedProductIds)
        }
    }

    /**
     * Per-product types are added only for the ids passed in. A "x_purchased" value stored as a
     * String is deleted when x is in the list and kept when it is not.
     */
    fun removeMismatchedPreferences(
        currentPreferences: StoredPreferences,
        purchasedProductIds: Collection<String>,
    ) {
        val expectedKeys = keyTypes.toMutableMap()

        purchasedProductIds.forEach { productId ->
            expectedKeys["${productId}_purchased"] = ValueType.Boolean
            expectedKeys["${productId}_acknowledged"] = ValueType.Boolean
            expectedKeys["${productId}_purchase_time"] = ValueType.Long
            expectedKeys["${productId}_order_id"] = ValueType.String
            expectedKeys["${productId}_purchase_token"] = ValueType.String
        }

        // Deletions are collected here and applied only after the scan over asMap() has finished.
        val keysToDelete = mutableListOf<PreferenceKey>()

        currentPreferences.asMap().entries.forEach { (key, value) ->
            when {
                // "_original_json" preferences are always removed
                key.name.endsWith("_original_json") -> keysToDelete.add(key)

                else -> {
                    // Keys without a known type are kept
                    val expectedType = expectedKeys[key.name] ?: return@forEach

                    // Validate type matches expected type
                    val typeMatches = when (expectedType) {
                        ValueType.Boolean -> value is Boolean
                        ValueType.Long -> value is Long
                        ValueType.String -> value is String
                    }

                    // A Long stored under a Boolean key, for example, lands here and is removed.
                    if (!typeMatches) {
                        keysToDelete.add(key)
                    }
                }
            }
        }

        // Delete keys in one pass
        keysToDelete.forEach { key ->
            currentPreferences.remove(key)
        }
    }
}
