/*
 * Builds BillingViewModel instances and hands the Application to their constructor.
 */
package com.cylano.app.billing.viewmodel.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cylano.app.billing.viewmodel.BillingViewModel

@Suppress("UNCHECKED_CAST")
class BillingViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * Returns a BillingViewModel whatever modelClass is asked for; this unchecked cast to T is why
     * the class suppresses UNCHECKED_CAST.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BillingViewModel(application) as T
}
