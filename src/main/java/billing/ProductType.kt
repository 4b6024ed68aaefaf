package billing

import com.cylano.app.billing.BillingItem

/**
 * The billing screen names the products it buys by the entries of [BillingItem].
 */
typealias ProductType = BillingItem
