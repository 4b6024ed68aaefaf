/*
 * Gives a Long millisecond timestamp its own type, usually unboxed to a plain Long.
 */
package com.cylano.app.billing

@JvmInline
public value class BillingTimestampMillis(public val value: Long)
