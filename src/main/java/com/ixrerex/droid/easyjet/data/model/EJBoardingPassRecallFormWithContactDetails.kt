/*
 * Pairs a boarding pass recall form with contact details, both nullable and null by default, as a
 * credential request model.
 */
package com.ixrerex.droid.easyjet.data.model

import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel

data class EJBoardingPassRecallFormWithContactDetails(
    var form: EJBoardingPassRecallForm? = null,
    var contactDetails: EJContactDetails? = null
) : GenericCredentialRequestModel()
