package com.cylano.app.billing

/**
 * The products sold, all one-time non-consumables, in the order the product codes follow.
 */
enum class BillingItem(
    val productId: String,
    val billingProductType: BillingProductType = BillingProductType.InAppNonConsumable,
) {
    PreRegistrationFunctionExpansion("pre_registration_function_expansion"),
    FunctionExpansion("function_expansion"),
    FunctionExpansionV2("function_expansion_v2"),
    FunctionExpansionV2Discount("function_expansion_v2_discount"),
    HideAd("hide_ad"),
    HideAdV2("hide_ad_v2"),
    HideAdV2Discount("hide_ad_v2_discount"),
    BundlePremiumV1("bundle_premium_v1"),
    BundlePremiumV1Discount("bundle_premium_v1_discount"),
}
