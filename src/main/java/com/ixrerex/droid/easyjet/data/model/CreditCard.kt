/*
 * Holds payment card details as one mutable BaseData value; text fields default to empty strings,
 * while both dates and the address start null.
 */
package com.ixrerex.droid.easyjet.data.model

data class CreditCard(
        var cardType: String? = "",

        var cardDescription: String? = "",

        var cvv: String? = "",

        var cardNumber: String? = "",

        var cardHolder: String? = "",

        var expiryDate: Date? = null,

        var bankName: String? = "",

        var startDate: Date? = null,

        var issueNumber: String? = "",

        var address: Address? = null

) : BaseData
