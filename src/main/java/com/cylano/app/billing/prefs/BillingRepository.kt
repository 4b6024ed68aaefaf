/*
 * Stores billing state in a Preferences DataStore: discount flags and deadlines, premium reward
 * times, purchase-check times, and per-SKU purchased, acknowledged, order id, time and token
 * entries. Readers either expose Flows mapped from the store's data or take one snapshot with
 * first(), always going through lenient lookups that fall back on missing or mistyped values.
 * Writers run inside dataStore.edit, and the MutablePreferences extensions hold the merge rules so
 * each rule applies within one transaction. sanitizeBillingPreferences deletes mistyped known
 * keys, and getPurchasedSkusOnce runs it before it reads the SKU state.
 */
package com.cylano.app.billing.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cylano.app.billing.BillingTimestampMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * DataStore-backed persistence for billing state.
 *
 * **Contract:** No network I/O. Persists booleans/timestamps/strings and merges **purchased** SKU
 * sets. SKU keys follow [BillingPrefKeys].
 */
class BillingRepository(
    private val dataStore: DataStore<Preferences>,
    private val acknowledgeWriteScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {
    /**
     * Loads the [Preferences] snapshots emitted by the DataStore.
     */
    private fun loadBillingDataFlow(): Flow<Preferences> =
        dataStore.data.catch { emitIoFallback(it) }

    /**
     * Finds the entry by key name and casts with as?, so a value stored under that name with
     * another type gives defaultValue; for example, "true" stored as a String reads as false.
     */
    internal fun getBooleanOrDefault(
        data: Preferences,
        key: Preferences.Key<Boolean>,
        defaultValue: Boolean,
    ): Boolean = data.asMap().entries.find { it.key.name == key.name }?.value as? Boolean ?: defaultValue

    /**
     * Returns the stored timestamp, or null when it is missing, not a `Long`, or `-1`.
     */
    internal fun getTimestampOrNull(
        data: Preferences,
        key: Preferences.Key<Long>,
    ): BillingTimestampMillis? =
        data.asMap().entries
            .find { it.key.name == key.name }
            ?.value
            ?.let { it as? Long }
            ?.takeIf { it != -1L }
            ?.let { BillingTimestampMillis(it) }

    /**
     * Emits again on every DataStore change and stays false until putDiscountOptionsMenuClicked
     * runs.
     */
    fun isDiscountOptionsMenuClicked(): Flow<Boolean> {
        val key = booleanPreferencesKey("discount_option_menu_clicked")
        return loadBillingDataFlow().map { data -> getBooleanOrDefault(data, key, false) }
    }

    /**
     * Only ever writes true; nothing in this class sets the flag back to false.
     */
    suspend fun putDiscountOptionsMenuClicked() {
        val key = booleanPreferencesKey("discount_option_menu_clicked")
        dataStore.edit { it.set(key, true) }
    }

    /**
     * Emits null while no deadline is stored or while the stored value is -1.
     */
    fun getDiscountDeadlineTime(): Flow<BillingTimestampMillis?> {
        val key = longPreferencesKey("discount_deadline_time")
        return loadBillingDataFlow().map { data -> getTimestampOrNull(data, key) }
    }

    /**
     * Reads one snapshot instead of observing, for callers that need the value once.
     */
    suspend fun getDiscountDeadlineTimeOnce(): BillingTimestampMillis? {
        val key = longPreferencesKey("discount_deadline_time")
        val data = loadBillingDataFlow().first()
        return getTimestampOrNull(data, key)
    }

    /**
     * Stores a discount deadline seven days from now unless one is already stored.
     */
    suspend fun putDiscountDeadlineTime() {
        // The presence check and the write run in one edit transaction, so repeated calls keep the
        // first deadline and never extend it.
        dataStore.edit {
            // The deadline is computed even when one already exists and is then discarded; for
            // example, now = 1,000,000 stores 605,800,000.
            it.putDiscountDeadlineTime(BillingTimestampMillis(System.currentTimeMillis() + 604800000L))
        }
    }

    /**
     * Stores checkTime exactly as given, with no wrapping or validation.
     */
    suspend fun putPreRegistrationPurchasedCheckTime(checkTime: Long) {
        val key = longPreferencesKey("last_pre_registration_check_time")
        dataStore.edit { it.set(key, checkTime) }
    }

    suspend fun putHideAdPurchasedCheckTime(checkTime: Long) {
        val key = longPreferencesKey("last_hide_ad_purchased_check_time")
        dataStore.edit { it.set(key, checkTime) }
    }

    suspend fun putFunctionExpansionPurchasedCheckTime(checkTime: Long) {
        val key = longPreferencesKey("last_function_expansion_purchased_check_time")
        dataStore.edit { it.set(key, checkTime) }
    }

    /**
     * Null while no value is stored or while the stored value is -1.
     */
    fun getPremiumRewardStartTime(): Flow<BillingTimestampMillis?> {
        val key = longPreferencesKey("premium_reward_start_time")
        return loadBillingDataFlow().map { data -> getTimestampOrNull(data, key) }
    }

    /**
     * Overwrites any earlier start time with no comparison to the end time.
     */
    suspend fun putPremiumRewardStartTime(startTime: BillingTimestampMillis) {
        val key = longPreferencesKey("premium_reward_start_time")
        dataStore.edit { it.set(key, startTime.value) }
    }

    fun getPremiumRewardEndTime(): Flow<BillingTimestampMillis?> {
        val key = longPreferencesKey("premium_reward_end_time")
        return loadBillingDataFlow().map { data -> getTimestampOrNull(data, key) }
    }

    suspend fun putPremiumRewardEndTime(endTime: BillingTimestampMillis) {
        val key = longPreferencesKey("premium_reward_end_time")
        dataStore.edit { it.set(key, endTime.value) }
    }

    /**
     * Unknown SKUs and mistyped flags read as false.
     */
    fun getKeyPurchased(sku: String): Flow<Boolean> {
        val key = booleanPreferencesKey(BillingPrefKeys.keyPurchased(sku))
        return loadBillingDataFlow().map { data -> getBooleanOrDefault(data, key, false) }
    }

    /**
     * Unlike mergePurchasedSkus, this can set the flag to false.
     */
    suspend fun putKeyPurchased(
        sku: String,
        purchased: Boolean,
    ) {
        val key = booleanPreferencesKey(BillingPrefKeys.keyPurchased(sku))
        dataStore.edit { it.set(key, purchased) }
    }

    /**
     * Sanitizes the stored preferences, then returns the SKUs marked purchased together with the
     * recoverable ones. Recoverable SKUs that were not yet marked purchased are persisted as purchased.
     */
    suspend fun getPurchasedSkusOnce(skus: Collection<String>): Set<String> {
        // Runs first so the snapshot read below holds no mistyped SKU values; the read is a
        // separate transaction from the cleanup.
        sanitizeBillingPreferences(skus)
        val data = loadBillingDataFlow().first()
        val purchased =
            skus
                .asSequence()
                .distinct()
                .filter { sku -> getBooleanOrDefault(data, booleanPreferencesKey(BillingPrefKeys.keyPurchased(sku)), false) }
                .toSet()
        // Example: for skus {a, b}, where a is flagged and b has token "t" and is acknowledged,
        // purchased is {a}, recovered is {b}, b is then persisted, and {a, b} is returned.
        val recovered = getRecoverablePurchasedSkus(data, skus) - purchased
        // Skips the write when every recoverable SKU is already flagged.
        if (recovered.isNotEmpty()) {
            mergePurchasedSkus(recovered)
        }
        return purchased + recovered
    }

    /**
     * Returns every SKU whose purchase is recoverable on this device: it carries a non-blank
     * purchaseToken ([BillingPrefKeys.keyPurchaseToken]) and is either acknowledged
     * ([BillingPrefKeys.keyAcknowledged]) or has a non-blank order id ([BillingPrefKeys.keyOrderId]).
     */
    internal fun getRecoverablePurchasedSkus(
        data: Preferences,
        skus: Collection<String>,
    ): Set<String> =
        skus
            .asSequence()
            .distinct()
            .filter { sku ->
                val keyAcknowledged = booleanPreferencesKey(BillingPrefKeys.keyAcknowledged(sku))
                val keyOrderId = stringPreferencesKey(BillingPrefKeys.keyOrderId(sku))
                // When called from getPurchasedSkusOnce, the snapshot has already been sanitized,
                // so token and order id keys hold Strings or nothing.
                val token = data.get(stringPreferencesKey(BillingPrefKeys.keyPurchaseToken(sku))).orEmpty()

                // A blank or whitespace-only token counts as no purchase, whatever the other
                // fields say.
                if (token.isNotBlank()) {
                    val acknowledged = getBooleanOrDefault(data, keyAcknowledged, false)
                    val hasOrderId = data.get(keyOrderId).orEmpty().isNotBlank()
                    acknowledged || hasOrderId
                } else {
                    false
                }
            }.toSet()

    /**
     * Marks the given SKUs as purchased. Never clears existing `true` flags.
     */
    suspend fun mergePurchasedSkus(purchasedSkus: Set<String>) {
        // All flags are written in one transaction, so either every SKU is marked or none is.
        dataStore.edit { it.mergePurchasedSkus(purchasedSkus) }
    }

    /**
     * An empty set changes nothing, and SKUs not in the set keep their current flag.
     */
    internal fun MutablePreferences.mergePurchasedSkus(purchasedSkus: Set<String>) {
        purchasedSkus.forEach { sku ->
            set(booleanPreferencesKey(BillingPrefKeys.keyPurchased(sku)), true)
        }
    }

    /**
     * Asynchronously marks as acknowledged every given SKU whose stored purchaseToken equals [purchaseToken].
     */
    fun persistAcknowledgedPurchase(
        skus: Collection<String>,
        purchaseToken: String,
    ) {
        // Copies the SKUs before launching, so later changes to the caller's collection do not
        // affect the write; duplicates also drop out.
        val skusSnapshot = skus.toSet()
        // Returns before the write happens. The SupervisorJob in the default scope stops one
        // failed write from cancelling the others.
        acknowledgeWriteScope.launch {
            // The token is compared inside the edit, so a putPurchaseMetadata call with a
            // different token that lands first leaves the flag unset.
            dataStore.edit { it.putAcknowledgedSkusForToken(skusSnapshot, purchaseToken) }
        }
    }

    internal fun MutablePreferences.putAcknowledgedSkusForToken(
        skus: Collection<String>,
        purchaseToken: String,
    ) {
        // SKUs with an absent or different stored token are skipped, and no acknowledged flag is
        // ever cleared here.
        skus.forEach { sku ->
            if (get(stringPreferencesKey(BillingPrefKeys.keyPurchaseToken(sku))) == purchaseToken) {
                set(booleanPreferencesKey(BillingPrefKeys.keyAcknowledged(sku)), true)
            }
        }
    }

    suspend fun putPurchaseMetadata(
        skus: Collection<String>,
        isAcknowledged: Boolean,
        orderId: String?,
        purchaseTime: Long,
        purchaseToken: String,
    ) {
        // Updates every SKU in a single transaction.
        dataStore.edit {
            it.putPurchaseMetadata(skus, isAcknowledged, orderId, purchaseTime, purchaseToken)
        }
    }

    /**
     * Stores the purchase metadata for each SKU. An existing acknowledged flag and order id are kept
     * only when the stored purchaseToken matches [purchaseToken].
     */
    internal fun MutablePreferences.putPurchaseMetadata(
        skus: Collection<String>,
        isAcknowledged: Boolean,
        orderId: String?,
        purchaseTime: Long,
        purchaseToken: String,
    ) {
        skus.forEach { sku ->
            val keyAcknowledged = booleanPreferencesKey(BillingPrefKeys.keyAcknowledged(sku))
            val keyOrderId = stringPreferencesKey(BillingPrefKeys.keyOrderId(sku))
            val keyPurchaseTime = longPreferencesKey(BillingPrefKeys.keyPurchaseTime(sku))
            val keyPurchaseToken = stringPreferencesKey(BillingPrefKeys.keyPurchaseToken(sku))
            // False when no token is stored yet, so a first purchase keeps no earlier acknowledged
            // flag or order id.
            val sameToken = get(keyPurchaseToken) == purchaseToken

            set(
                keyAcknowledged,
                isAcknowledged || (sameToken && getBooleanOrDefault(this, keyAcknowledged, false)),
            )
            set(keyOrderId, orderId ?: if (sameToken) get(keyOrderId) ?: "" else "")
            set(keyPurchaseTime, purchaseTime)
            set(keyPurchaseToken, purchaseToken)
        }
    }

    /**
     * Cleanup and read share one edit, whose returned Preferences is the cleaned state; a deadline
     * stored as a String is removed, so this returns null.
     */
    suspend fun sanitizeAndGetDiscountDeadlineTimeOnce(skus: Collection<String>): BillingTimestampMillis? {
        val key = longPreferencesKey("discount_deadline_time")
        val data = dataStore.edit { it.sanitizeBillingPreferences(skus) }
        return getTimestampOrNull(data, key)
    }

    suspend fun sanitizeBillingPreferences(skus: Collection<String>) {
        dataStore.edit { wo -> wo.sanitizeBillingPreferences(skus) }
    }

    /**
     * Removes malformed billing keys:
     * - type-invalid known keys (e.g. `String` where `Boolean` is expected)
     * - every key containing `_original_json`.
     */
    internal fun MutablePreferences.sanitizeBillingPreferences(skus: Collection<String>) {
        // Starts from the fixed key types and adds the five per-SKU key types for each SKU passed
        // in.
        val expectedValueTypesBySku = fixedExpectedValueTypes.toMutableMap()
        skus.forEach { sku ->
            expectedValueTypesBySku[BillingPrefKeys.keyPurchased(sku)] = PreferenceValueType.Boolean
            expectedValueTypesBySku[BillingPrefKeys.keyAcknowledged(sku)] = PreferenceValueType.Boolean
            expectedValueTypesBySku[BillingPrefKeys.keyPurchaseTime(sku)] = PreferenceValueType.Long
            expectedValueTypesBySku[BillingPrefKeys.keyOrderId(sku)] = PreferenceValueType.String
            expectedValueTypesBySku[BillingPrefKeys.keyPurchaseToken(sku)] = PreferenceValueType.String
        }

        // filter builds a list before any remove, so the map is not changed while it is being
        // walked.
        asMap().entries
            .filter { (key, value) ->
                when {
                    // Any key containing this text is removed, whatever its type and even if it is
                    // not a billing key.
                    key.name.contains("_original_json") -> true
                    else -> {
                        // Keys not in the map, such as those of SKUs not passed in, are kept
                        // whatever their type.
                        val expectedType = expectedValueTypesBySku[key.name] ?: return@filter false
                        // Example: "discount_deadline_time" holding "123" as a String is expected
                        // to be Long, so it is removed.
                        when (expectedType) {
                            PreferenceValueType.Boolean -> value !is Boolean
                            PreferenceValueType.Long -> value !is Long
                            PreferenceValueType.String -> value !is String
                        }
                    }
                }
            }.forEach { (key, _) -> remove(key) }
    }

    /**
     * Checks for the key being present, not for a valid value, so any stored entry blocks the
     * write.
     */
    internal fun MutablePreferences.putDiscountDeadlineTime(deadlineTime: BillingTimestampMillis) {
        val key = longPreferencesKey("discount_deadline_time")
        if (key !in this) {
            set(key, deadlineTime.value)
        }
    }

    /**
     * Names the value type each known key must hold; used only by sanitizeBillingPreferences.
     */
    enum class PreferenceValueType {
        Boolean,
        Long,
        String,
    }

    companion object {
        /**
         * These names must match the literal keys used by the accessors above, or mistyped values
         * under a renamed key are no longer removed.
         */
        private val fixedExpectedValueTypes =
            mapOf(
                "discount_option_menu_clicked" to PreferenceValueType.Boolean,
                "discount_deadline_time" to PreferenceValueType.Long,
                "premium_reward_start_time" to PreferenceValueType.Long,
                "premium_reward_end_time" to PreferenceValueType.Long,
                "last_pre_registration_check_time" to PreferenceValueType.Long,
                "last_hide_ad_purchased_check_time" to PreferenceValueType.Long,
                "last_function_expansion_purchased_check_time" to PreferenceValueType.Long,
            )
    }
}
