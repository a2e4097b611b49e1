/*
 * Holds one mutable search request: nullable route, date and currency strings, plus passenger
 * counts that default to zero.
 */
package com.ixrerex.droid.easyjet.data.model

data class WorldwideSearchCriteria(
    var origin: String?,
    var destination: String?,
    var departureDate: String?,
    var arrivalDate: String?,
    var currency: String?,
    var adults: Int = 0,
    var children: Int = 0,
    var infants: Int = 0,
) : BaseData
