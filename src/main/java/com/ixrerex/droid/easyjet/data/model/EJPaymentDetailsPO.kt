/*
 * Mutable holder for payment form data, its descriptor, and standard and non-preferred-card
 * pricing.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Every property has a default, so a no-argument instance can be built.
 */
data class EJPaymentDetailsPO(
    var form: PaymentDetailsForm? = null,
    var formDesc: FormDescriptor? = null,
    var pricing: Pricing? = null,
    var nonPreferredCardPricing: Pricing? = null,
    var ejPlusRegex: String = "",
    var idsUuid: String? = ""
) : BaseData
