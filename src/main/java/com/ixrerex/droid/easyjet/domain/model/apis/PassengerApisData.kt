/*
 * Links a passenger id to that passenger's document data, plus an infant's data, which may be
 * null.
 */
package com.ixrerex.droid.easyjet.domain.model.apis

data class PassengerApisData(
    val passengerId: String,
    val passengerAPISData: ApisData,
    val infantAPISData: ApisData?
)
