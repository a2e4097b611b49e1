/*
 * Mutable, serializable set of availability lookup parameters; every field has a default, so an
 * empty instance is valid.
 */
package com.ixrerex.droid.easyjet.data.model

data class AvailabilityQuery(
    var seq: Int = 0,
    var date: Date? = null,
    var minusDays: Int = 0,
    var plusDays: Int = 0,
    var currencyCode: String? = null,
    var fareBasisCode: String? = null
) : BaseData
