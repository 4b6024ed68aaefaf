/*
 * Keeps billing state in a Preferences DataStore named "billing": purchase flags, tokens, order
 * data and times for each SKU, plus discount, premium reward and last-check times. Writers each
 * run their own edit transaction, and readers go through loadBillingDataFlow, which turns read
 * IOExceptions into empty preferences. Typed reads match keys by name and fall back to a default
 * when the stored value has another type. sanitizeBillingPreferences deletes values whose type
 * doesn't fit the expected schema, and getPurchasedSkusOnce runs it before reading.
 */
package com.cylano.app.billing.prefs

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * One DataStore instance per process for the "billing" file, created lazily on first access; the
 * migrations copy the old SharedPreferences data before the first read is served.
 */
val Context.billingDataStore by preferencesDataStore(
    name = "billing",
    produceMigrations = ::migrations,
)

// Imports all keys from the SharedPreferences file of the same name.
private fun migrations(context: Context): List<DataMigration<Preferences>> =
    SharedPreferencesMigration(context = context, sharedPreferencesName = BillingPrefKeys.PREF_NAME)
        .run { listOf(this) }

/**
 * 課金データ保存先
 */
internal object BillingDataStore {
    /**
     * The value kinds sanitizeBillingPreferences accepts for a key; keys it has no type for are
     * left alone.
     */
    enum class PreferenceValueType {
        Boolean,
        Long,
        String,
    }

    /** 既知の固定キーに対する期待型。 */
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

    /**
     * Deletes every entry whose key is in the expected schema but whose value has another type, so
     * typed reads see a missing key instead of a wrong one. For example, a purchase time carried
     * over as an Int under keyPurchaseTime(sku) expects Long, so it is removed and later reads
     * give the -1 or false defaults.
     */
    internal fun sanitizeBillingPreferences(
        preferences: MutablePreferences,
        skus: Collection<String>,
    ) {
        // The schema is rebuilt on each call from the fixed keys plus six keys per SKU in skus, so
        // per-SKU entries for SKUs not passed in are never checked.
        val expectedValueTypes =
            buildMap {
                // Fixed keys go in first, so a per-SKU key name that equals a fixed one overrides
                // its expected type.
                putAll(fixedExpectedValueTypes)
                skus.forEach { sku ->
                    put(BillingPrefKeys.keyPurchased(sku), PreferenceValueType.Boolean)
                    put(BillingPrefKeys.keyAcknowledged(sku), PreferenceValueType.Boolean)
                    put(BillingPrefKeys.keyPurchaseTime(sku), PreferenceValueType.Long)
                    put(BillingPrefKeys.keyOrderId(sku), PreferenceValueType.String)
                    put(BillingPrefKeys.keyPurchaseToken(sku), PreferenceValueType.String)
                    put(BillingPrefKeys.keyOriginalJson(sku), PreferenceValueType.String)
                }
            }

        // Mismatched keys are gathered into a list first and removed afterwards, so the map is not
        // changed while it is being walked.
        preferences
            .asMap()
            .mapNotNull { (key, value) ->
                val expectedValueType = expectedValueTypes[key.name] ?: return@mapNotNull null
                val isExpectedType =
                    when (expectedValueType) {
                        PreferenceValueType.Boolean -> value is Boolean
                        PreferenceValueType.Long -> value is Long
                        PreferenceValueType.String -> value is String
                    }
                // Yields the key only when the type check failed; matching entries produce null
                // and are dropped by mapNotNull.
                key.takeUnless { isExpectedType }
            }.forEach { preferences.remove(it) }
    }

    /**
     * Runs the check inside edit, so the read-filter-remove happens as one transaction and is
     * written only if the block completes.
     */
    suspend fun sanitizeBillingPreferences(
        context: Context,
        skus: Collection<String>,
    ) {
        context.billingDataStore.edit { preferences ->
            sanitizeBillingPreferences(preferences, skus)
        }
    }

    /**
     * [context] から課金データを取得できるようにする
     */
    private fun loadBillingDataFlow(context: Context): Flow<Preferences> {
        // An IOException while reading emits a single empty Preferences and ends the flow, so
        // callers see every default; other errors reach the collector.
        return context.billingDataStore.data
            .catch { e ->
                if (e is IOException) {
                    // 例外をキャッチしたので空の Preferences を返す
                    emit(emptyPreferences())
                } else {
                    throw e
                }
            }
    }

    /**
     * Preferences から購入済みの SKU を取得する
     */
    suspend fun getPurchasedSkusOnce(
        context: Context,
        skus: Collection<String>,
    ): Set<String> {
        // The cleanup finishes before the read, so first() sees the already-cleaned data.
        sanitizeBillingPreferences(context, skus)
        val pref = loadBillingDataFlow(context).first()
        // Keeps the SKUs whose purchased flag is a stored true; a missing or non-Boolean flag
        // counts as not purchased.
        return skus
            .filter { sku ->
                getBooleanOrDefault(pref, booleanPreferencesKey(BillingPrefKeys.keyPurchased(sku)), false)
            }.toSet()
    }

    /**
     * [context], [sku] から課金アイテムが購入済みか取得できるようにする
     */
    fun getKeyPurchased(
        context: Context,
        sku: String,
    ): Flow<Boolean> {
        // Emits again whenever the store changes, not only when this SKU's flag does.
        val key = booleanPreferencesKey(BillingPrefKeys.keyPurchased(sku))
        return loadBillingDataFlow(context).map { pref ->
            getBooleanOrDefault(pref, key, false)
        }
    }

    /**
     * [context], [sku], [purchased] から課金アイテムが購入済みか保存できるようにする
     */
    suspend fun putKeyPurchased(
        context: Context,
        sku: String,
        purchased: Boolean,
    ) {
        // Each put below is its own transaction, so saving several fields of one purchase is not
        // atomic across them.
        val key = booleanPreferencesKey(BillingPrefKeys.keyPurchased(sku))
        context.billingDataStore.edit { pref ->
            pref[key] = purchased
        }
    }

    suspend fun putKeyAcknowledged(
        context: Context,
        sku: String,
        isAcknowledged: Boolean,
    ) {
        val key = booleanPreferencesKey(BillingPrefKeys.keyAcknowledged(sku))
        context.billingDataStore.edit { pref ->
            pref[key] = isAcknowledged
        }
    }

    suspend fun putKeyPurchaseToken(
        context: Context,
        sku: String,
        purchaseToken: String,
    ) {
        val key = stringPreferencesKey(BillingPrefKeys.keyPurchaseToken(sku))
        context.billingDataStore.edit { pref ->
            pref[key] = purchaseToken
        }
    }

    suspend fun putKeyOriginalJson(
        context: Context,
        sku: String,
        originalJson: String,
    ) {
        val key = stringPreferencesKey(BillingPrefKeys.keyOriginalJson(sku))
        context.billingDataStore.edit { pref ->
            pref[key] = originalJson
        }
    }

    suspend fun putKeyOrderId(
        context: Context,
        sku: String,
        orderId: String,
    ) {
        val key = stringPreferencesKey(BillingPrefKeys.keyOrderId(sku))
        context.billingDataStore.edit { pref ->
            pref[key] = orderId
        }
    }

    suspend fun putKeyPurchaseTime(
        context: Context,
        sku: String,
        purchaseTime: Long,
    ) {
        val key = longPreferencesKey(BillingPrefKeys.keyPurchaseTime(sku))
        context.billingDataStore.edit { pref ->
            pref[key] = purchaseTime
        }
    }

    /**
     * Looks up by name and tests with as?, so a value of another type stored under the same name
     * gives defaultValue instead of a cast failure; the lookup scans all entries.
     */
    internal fun getBooleanOrDefault(
        preferences: Preferences,
        key: Preferences.Key<Boolean>,
        defaultValue: Boolean,
    ): Boolean = (preferences.asMap().entries.find { it.key.name == key.name }?.value as? Boolean) ?: defaultValue

    /**
     * Same name-based lookup as getBooleanOrDefault, for Long values.
     */
    internal fun getLongOrDefault(
        preferences: Preferences,
        key: Preferences.Key<Long>,
        defaultValue: Long,
    ): Long = (preferences.asMap().entries.find { it.key.name == key.name }?.value as? Long) ?: defaultValue

    /**
     * 割引メニューが押されたかを保存
     */
    suspend fun putDiscountOptionsMenuClicked(context: Context) {
        // Only ever writes true; nothing here sets it back to false.
        val key = booleanPreferencesKey("discount_option_menu_clicked")
        context.billingDataStore.edit { pref ->
            pref[key] = true
        }
    }

    /**
     * False until putDiscountOptionsMenuClicked has run or when the read fails.
     */
    fun isDiscountOptionsMenuClicked(context: Context): Flow<Boolean> {
        val key = booleanPreferencesKey("discount_option_menu_clicked")
        return loadBillingDataFlow(context).map { pref -> getBooleanOrDefault(pref, key, false) }
    }

    /**
     * 割引期限が未保存なら現在時刻の 7 日後を保存
     */
    suspend fun putDiscountDeadlineTime(context: Context) {
        val key = longPreferencesKey("discount_deadline_time")
        context.billingDataStore.edit { pref ->
            if (key !in pref) {
                // Written only when absent, so the first call fixes the deadline for good. The
                // offset is 1000*60*60*24*7 = 604,800,000 ms, small enough for Int arithmetic, and
                // is widened to Long when added.
                pref[key] = System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 7)
            }
        }
    }

    /**
     * -1 means no deadline is stored yet or the read failed.
     */
    fun getDiscountDeadlineTime(context: Context): Flow<Long> {
        val key = longPreferencesKey("discount_deadline_time")
        return loadBillingDataFlow(context).map { pref -> getLongOrDefault(pref, key, -1L) }
    }

    /**
     * A one-off read of the same value with the same -1 default.
     */
    suspend fun getDiscountDeadlineTimeOnce(context: Context): Long {
        val key = longPreferencesKey("discount_deadline_time")
        return getLongOrDefault(
            loadBillingDataFlow(context).first(),
            key,
            -1L,
        )
    }

    /**
     * Overwrites any earlier start time; nothing checks it against the stored end time.
     */
    suspend fun putPremiumRewardStartTime(
        context: Context,
        startTime: Long,
    ) {
        val key = longPreferencesKey("premium_reward_start_time")
        context.billingDataStore.edit { pref ->
            pref[key] = startTime
        }
    }

    suspend fun putPremiumRewardEndTime(
        context: Context,
        endTime: Long,
    ) {
        val key = longPreferencesKey("premium_reward_end_time")
        context.billingDataStore.edit { pref ->
            pref[key] = endTime
        }
    }

    /**
     * Each getter returns -1 when its time is missing or has the wrong type.
     */
    fun getPremiumRewardStartTime(context: Context): Flow<Long> {
        val key = longPreferencesKey("premium_reward_start_time")
        return loadBillingDataFlow(context).map { pref ->
            getLongOrDefault(pref, key, -1L)
        }
    }

    fun getPremiumRewardEndTime(context: Context): Flow<Long> {
        val key = longPreferencesKey("premium_reward_end_time")
        return loadBillingDataFlow(context).map { pref ->
            getLongOrDefault(pref, key, -1L)
        }
    }

    /**
     * 最終チェック時刻の保存
     */
    suspend fun putPreRegistrationPurchasedCheckTime(
        context: Context,
        checkTime: Long,
    ) {
        // Each of the three check times has its own fixed key and is overwritten unconditionally.
        val key = longPreferencesKey("last_pre_registration_check_time")
        context.billingDataStore.edit { pref ->
            pref[key] = checkTime
        }
    }

    suspend fun putHideAdPurchasedCheckTime(
        context: Context,
        checkTime: Long,
    ) {
        val key = longPreferencesKey("last_hide_ad_purchased_check_time")
        context.billingDataStore.edit { pref ->
            pref[key] = checkTime
        }
    }

    suspend fun putFunctionExpansionPurchasedCheckTime(
        context: Context,
        checkTime: Long,
    ) {
        val key = longPreferencesKey("last_function_expansion_purchased_check_time")
        context.billingDataStore.edit { pref ->
            pref[key] = checkTime
        }
    }
}
