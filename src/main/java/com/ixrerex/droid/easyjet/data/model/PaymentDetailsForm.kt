/*
 * Mutable payment form state: a new card or a stored encrypted card, consent and saving flags, and
 * vouchers.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * vouchers is a Set, so duplicate codes collapse; it defaults to null, not to an empty set.
 */
data class PaymentDetailsForm(

        var creditCard: CreditCard? = null,
        var storeCreditCard: Boolean = false,
        var storedCreditCard: EncryptedCreditCard? = null,
        var acceptedPaymentConditions: Boolean = false,
        var saveCreditCard: Boolean = false,
        var vouchers: Set<String>? = null
) : BaseData
