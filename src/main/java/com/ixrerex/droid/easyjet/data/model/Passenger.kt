/*
 * Mutable Gson-mapped record of one passenger's type, names, birth date and travel flags.
 */
package com.ixrerex.droid.easyjet.data.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, which gives a no-argument constructor, so absent JSON keys keep
 * these values; JSON key isEJPlus fills isEJPlusMember.
 */
data class Passenger(
        var paxType: PassengerType? = null,
        var title: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var dateOfBirth: Date? = null,
        var freqFlyerNumber: String? = null,
        var advancedDetailRequired: Boolean = false,
        var passengerDetails: PassengerDetails? = null,
        var middleName: String? = null,
        var originalIdentification: String = "",
        var age: Int = 0,
        var apisValidationStatus: String = "",
        var specialServiceRequestCodes: String = "",
        var travellingOnApisRoute: Boolean = false,
        @SerializedName("isEJPlus")
        var isEJPlusMember: Boolean = false) : BaseData {
}
