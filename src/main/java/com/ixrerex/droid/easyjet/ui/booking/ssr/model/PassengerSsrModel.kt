/*
 * Holds one passenger's id, names and chosen assistance codes; the passenger counts as having
 * assistance once any code is listed.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.model

import java.io.Serializable

data class PassengerSsrModel(
    var paxId: Int = 0,
    var fullName: String = "",
    var infantFullName: String? = null,
    var specialAssistanceCodes: List<SsrCode> = mutableListOf()
) : Serializable {

    fun hasSsrAdded(): Boolean = specialAssistanceCodes.isNotEmpty()
}
