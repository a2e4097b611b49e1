/*
 * Groups the per-passenger document entries of one booking under its pnr and lastName.
 */
package com.ixrerex.droid.easyjet.domain.model.apis

data class ApisDetails(val pnr: String,
                       val lastName: String,
                       val passengerAPISDatas: List<PassengerApisData>)
