/*
 * Wraps a single terms-and-conditions string as one entry for one language.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class PaymentTermsAndConditions(
    val paymentTermsAndConditions: String
)
