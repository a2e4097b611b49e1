/*
 * Holds check-in contact email, phone and country code with lead-passenger flags.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

/**
 * This is a plain class rather than a data class, so equality is by reference.
 */
class CheckInAllContactDetails(
    val email: String,
    val phoneNumber: String,
    val leadPassenger: Boolean,
    val countryIsoCode: String,
    val useLeadPassengerDetails: Boolean
)
