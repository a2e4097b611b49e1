/*
 * Mutable holder for a payment form, ids UUID and location; every field is nullable.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJPaymentDetailsForm(
    var form: PaymentDetailsForm? = null,
    var idsUuid: String? = "",
    var geoLocation: String? = null
) : BaseData
