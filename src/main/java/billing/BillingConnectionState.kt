package billing

/**
 * The billing connection as the billing screen sees it: Ready once Play Billing is set up.
 */
enum class BillingConnectionState {
    Ready,
}
