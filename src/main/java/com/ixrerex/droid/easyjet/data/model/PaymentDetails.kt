/*
 * Holds pricing and exact totals separately for debit and credit cards; every field starts null.
 */
package com.ixrerex.droid.easyjet.data.model

data class PaymentDetails(
    var debitCardPricing: Pricing? = null,
    var creditCardPricing: Pricing? = null,
    var debitExactTotal: Currency? = null,
    var creditExactTotal: Currency? = null
) : BaseData
