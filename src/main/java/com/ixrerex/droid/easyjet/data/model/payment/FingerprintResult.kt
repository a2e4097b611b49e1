/*
 * Holds the ptr value, app data and secure ID that FingerprintData wraps.
 */
package com.ixrerex.droid.easyjet.data.model.payment

data class FingerprintResult(
    val ptr: String,
    val appData: AppData,
    val secureId: String
)
