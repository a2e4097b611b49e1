/*
 * Bundles three non-null strings, so every value must be present at construction.
 */
package com.ixrerex.droid.easyjet.data.model.payment

data class ErrorModel(
    val secureId: String,
    val ptr: String,
    val sdkErrorType: String
)
