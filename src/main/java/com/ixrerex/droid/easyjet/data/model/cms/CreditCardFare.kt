package com.ixrerex.droid.easyjet.data.model.cms

// for credit card text
data class CreditCardFare(
    val defaultCredit: Boolean?,
    val text: String
)
