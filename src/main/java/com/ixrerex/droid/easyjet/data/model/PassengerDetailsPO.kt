/*
 * Groups a PassengerDetailsForm with its FormDescriptor and Pricing, each initially null.
 */
package com.ixrerex.droid.easyjet.data.model

data class PassengerDetailsPO(
    var form: PassengerDetailsForm? = null,
    var formDesc: FormDescriptor? = null,
    var pricing: Pricing? = null
) : BaseData
