/*
 * Creates view models for screens that use ad state. It builds AdViewModel itself and hands every
 * other class to the billing factory.
 */
package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import advertisement.AdViewModel
import com.cylano.app.billing.viewmodel.factory.BillingViewModelFactory

/** Builds the AdViewModel, and the BillingViewModel for any other class asked for. */
@Suppress("UNCHECKED_CAST")
class AdViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == AdViewModel::class.java) {
            AdViewModel(application) as T
        } else {
            // A new billing factory is built on each call, and its result is cast to T without a
            // check.
            BillingViewModelFactory(application).create(modelClass)
        }
}
