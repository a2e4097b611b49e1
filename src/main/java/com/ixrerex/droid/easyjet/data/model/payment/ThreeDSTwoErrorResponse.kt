/*
 * Pairs an error type with an error message; both strings are required.
 */
package com.ixrerex.droid.easyjet.data.model.payment

data class ThreeDSTwoErrorResponse(
    val errorType: String,
    val errorMessage: String,
)
