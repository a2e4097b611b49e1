/*
 * Carries one traveller's document details; pnr, passengerId and saveForFutureUse may be set after
 * construction, and setPassengerType derives three boolean type flags.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.model

import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.PassengerType

import java.util.Date

class ApisPersonalDetails(
    var pnr: String? = null,
    var passengerId: String? = null,
    var saveForFutureUse: Boolean = false,
    val firstName: String,
    val lastName: String,
    val documentNumber: String,
    val documentType: String,
    val gender: String?,
    val birthDate: Date?,
    val expiryDate: Date?,
    val countryOfIssue: Location.Country?,
    val nationality: Location.Country?,
    var isInfant: Boolean = false,
    var isChild: Boolean = false,
    var isAdult: Boolean = false
) {

    /**
     * Each call sets all three flags again, so earlier values are overwritten; at most one flag
     * ends up true, and any other type leaves all three false.
     */
    fun setPassengerType(passengerType: PassengerType) {
        isInfant = passengerType == PassengerType.INFANT
        // Both child bands count as children: CHILD_BAND_B makes isChild true and the other two
        // flags false.
        isChild = passengerType == PassengerType.CHILD ||
            passengerType == PassengerType.CHILD_BAND_A ||
            passengerType == PassengerType.CHILD_BAND_B
        isAdult = passengerType == PassengerType.ADULT
    }
}
