package com.ixrerex.droid.easyjet.data.model

import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel

/**
 * Gathers an option string, pnr, route, departure date, first and last name, email and a guest
 * check-in flag on top of GenericCredentialRequestModel.
 */
data class RecallCriteriaForm(
    var option: String = "",
    var pnr: String = "",
    var route: Route? = null,
    var departureDate: Date? = null,
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var guestCheckin: Boolean = false
) : GenericCredentialRequestModel()
