/*
 * Lazily builds one shared BillingRepository from the application context's data store; rechecking
 * under the lock stops two racing first callers from each building one.
 */
package com.cylano.app.billing.prefs

import android.content.Context

object BillingRepositoryProvider {
    @Volatile
    private var instance: BillingRepository? = null

    fun get(context: Context): BillingRepository =
        instance ?: synchronized(this) {
            instance ?: BillingRepository(
                dataStore = context.applicationContext.billingDataStore,
            ).also { instance = it }
        }
}
