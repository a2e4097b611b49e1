/*
 * Describes one card option: boolean flags say which details are required, and nullable strings
 * carry its code, description, fee type and pattern.
 */
package com.ixrerex.droid.easyjet.data.model.payment

data class CreditCardDetails(
    val creditCardCode: String?,
    val cardNumberRequired:Boolean,
    val issueNumberRequired:Boolean,
    val startDateRequired:Boolean,
    val cardHolderNameRequired:Boolean,
    val securityNumberRequired:Boolean,
    val bankNameRequired:Boolean,
    val creditCardFeeRequired:Boolean,
    val description:String?,
    val feeType:String?,
    val patternType:String?,
    val identificationValue:String?
)
