/*
 * Holds the state of the APIS contact-details section; only willUseLeadPassengerDetails can change
 * after construction.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.model

import com.ixrerex.droid.easyjet.data.model.countrycodes.Country

data class ApisContactDetails(
    val isToggleOptionVisible: Boolean,
    var willUseLeadPassengerDetails: Boolean,
    val isImportedBookingAndUserNotLoggin: Boolean,
    val country: Country?,
    val leadPassengerName: String,
    val phoneNumber: String?,
    val email: String?
)
