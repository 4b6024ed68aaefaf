/*
 * Runs an initial purchase query and writes the outcome into the view model's state: setup success
 * with a plan when both monthly and yearly results exist, otherwise an error and PlanUnavailable.
 */
package unnamed

import com.cylano.app.billing.BillingStatus
import kotlinx.coroutines.flow.update

internal suspend fun BillingStatusCoroutine(viewModel: BillingViewModel) {
    val result = viewModel.queryPurchasesWithRetry(isInitialFetch = true)
    val monthly = result.monthly
    val yearly = result.yearly
    
    if (monthly != null && yearly != null) {
        viewModel.state.update { s ->
            s.copy(
                status = BillingStatus.SetupSuccess,
                plan = if (yearly.purchases.isEmpty() && yearly.pendingPurchases.isEmpty()) {
                    // Yearly wins: any yearly purchase, even only pending, gives YearlyPlan;
                    // otherwise a non-empty monthly purchase list gives MonthlyPlan. Pending
                    // monthly purchases are not checked.
                    if (!monthly.purchases.isEmpty()) MonthlyPlan else NoPlan
                } else {
                    YearlyPlan
                }
            )
        }
    } else {
        viewModel.state.update { s -> s.copy(status = BillingStatus.Error(result.error), plan = PlanUnavailable) }
    }
}
