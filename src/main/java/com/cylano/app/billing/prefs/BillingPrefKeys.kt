/*
 * Holds the key names for a store called "billing": fixed keys for premium reward and discount
 * timing and three last-check times, plus per-SKU purchase keys.
 */
package com.cylano.app.billing.prefs

object BillingPrefKeys {

    const val PREF_NAME = "billing"

    const val PREMIUM_REWARD_START_TIME = "premium_reward_start_time"
    const val PREMIUM_REWARD_END_TIME = "premium_reward_end_time"

    const val DISCOUNT_DEADLINE_TIME = "discount_deadline_time"
    const val DISCOUNT_OPTION_MENU_CLICKED = "discount_option_menu_clicked"

    const val LAST_PRE_REGISTRATION_CHECK_TIME = "last_pre_registration_check_time"
    const val LAST_FUNCTION_EXPANSION_PURCHASED_CHECK_TIME =
        "last_function_expansion_purchased_check_time"
    const val LAST_HIDE_AD_PURCHASED_CHECK_TIME = "last_hide_ad_purchased_check_time"

    /**
     * Each per-SKU key is the SKU plus a fixed suffix, so SKU "premium" gives "premium_purchased"
     * here and "premium_order_id" below.
     */
    fun keyPurchased(sku: String) = "${sku}_purchased"
    fun keyAcknowledged(sku: String) = "${sku}_acknowledged"
    fun keyPurchaseToken(sku: String) = "${sku}_purchase_token"
    fun keyOrderId(sku: String) = "${sku}_order_id"
    fun keyPurchaseTime(sku: String) = "${sku}_purchase_time"
    fun keyOriginalJson(sku: String) = "${sku}_original_json"
}
