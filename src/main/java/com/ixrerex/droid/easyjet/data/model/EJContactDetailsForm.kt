/*
 * Pairs a contact details form with a reason for travel, either of which may be null.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJContactDetailsForm(
    var contactDetailsForm: ContactDetailsForm? = null,
    var reasonForTravel: EJReasonForTravel? = null
) : BaseData
