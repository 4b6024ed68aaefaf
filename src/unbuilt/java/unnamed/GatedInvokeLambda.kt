/*
 * Runs one gated action: a disabled gate calls onDisabled, any busy or unselected state does
 * nothing, and otherwise onPremiumLocked fires only when hasRequiredPurchase returns true.
 */
package unnamed

class GatedInvokeLambda(
    val enabled: Boolean,
    val onDisabled: DisabledCallback,
    val isLoading: Boolean,
    val selectedItem: NotificationRecord?,
    val isUpdating: Boolean,
    val isAuthenticating: Boolean,
    val isAuthenticated: Boolean,
    val isReAuthenticating: Boolean,
    val hasRequiredPurchase: BatchWriteAction,
    val onPremiumLocked: PremiumLockedCallback,
) {
    suspend operator fun invoke() {
        when {
            !enabled -> onDisabled.invoke()
            isLoading || selectedItem == null ||
                    isUpdating || isAuthenticating || isAuthenticated || isReAuthenticating -> Unit

            // If hasRequiredPurchase returns false, no branch matches and nothing runs.
            hasRequiredPurchase.invoke() ->
                onPremiumLocked.invoke()
        }
    }
}
