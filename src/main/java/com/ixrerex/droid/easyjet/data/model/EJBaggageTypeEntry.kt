/*
 * Describes one baggage type's maximum weight, default weight and price.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJBaggageTypeEntry(
    var type: EJBaggageType? = null,
    var maxAllowedWeight: Double = 0.0,
    var defaultWeight: Double = 0.0,
    var price: Currency? = null
) : BaseData
