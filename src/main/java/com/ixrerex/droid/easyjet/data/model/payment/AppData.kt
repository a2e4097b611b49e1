/*
 * Groups payment identifiers, the fields kty, crv, xv and yv, and encrypted data as immutable
 * strings.
 */
package com.ixrerex.droid.easyjet.data.model.payment

data class AppData(
    val referenceNumber: String,
    val kty: String,
    val appId: String,
    val transactionId: String,
    val yv: String,
    val crv: String,
    val xv: String,
    val encryptedData: String
)
