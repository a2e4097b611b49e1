/*
 * Pairs a payment status with an encrypted card; both default to null.
 */
package com.ixrerex.droid.easyjet.data.model

data class PaymentResult(
    var status: PaymentStatus? = null,
    var creditCard: EncryptedCreditCard? = null
) : BaseData
