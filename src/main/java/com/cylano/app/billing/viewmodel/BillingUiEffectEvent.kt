/*
 * Pairs an effect with a numeric id, so two events are equal only when both match.
 */
package com.cylano.app.billing.viewmodel

data class BillingUiEffectEvent(val id: Long, val effect: BillingUiEffect)
