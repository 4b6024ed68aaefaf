/*
 * Decides whether the discount menu entry is offered: after preparing settings it reads the
 * clicked flag once, then runs a support check and two flag tasks on the IO dispatcher, returning
 * true only if each step passes.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DiscountMenuCheckCoroutine(private val context: Context,
                                 private val settings: SettingsRepository) {

    suspend operator fun invoke(): Boolean {
        SettingsInitializer.initialize(context, settings)
        settings.syncKeys(DiscountPromotion.trackedKeys)
        val discountFlow = PreferenceFlow(
            settings.dataFlow(),
            settings,
            PreferenceKey("discount_option_menu_clicked"),
            2
        )
        // first() takes one value and stops collecting, so this is a single read, not a
        // subscription.
        val initialDiscountState = discountFlow.first()

        // The menu entry was already used, so the discount is not offered again.
        if (initialDiscountState) {
            return false
        }
        val isSupported = withContext(Dispatchers.IO, ContextCheckTask(3, null, context))
        if (!isSupported) {
            return false
        }
        val isExcluded = withContext(Dispatchers.IO, ContextFlagTask(context, null, 7))
        val isEligible = DiscountPromotion.isAvailable(context)
        val isConfirmed = withContext(Dispatchers.IO, ContextFlagTask(context, null, 5))
        // Example: not excluded, eligible and confirmed gives !(false || true), so false; dropping
        // eligibility or confirmation gives true.
        return !(isExcluded || (isEligible && isConfirmed))
    }
}
