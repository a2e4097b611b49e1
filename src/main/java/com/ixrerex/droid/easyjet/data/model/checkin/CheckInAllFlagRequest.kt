/*
 * Request pairing an original identification with contact details for a check-in-all flag.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

class CheckInAllFlagRequest(
        val originalIdentification: String,
        val contactDetails: CheckInAllContactDetails
)
