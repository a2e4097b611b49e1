/*
 * Pairs a baggage type with a chosen quantity, defaulting to no type and zero.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJBaggageOptionEntry(
    var type: EJBaggageType? = null,
    var quantity: Int = 0
) : BaseData
