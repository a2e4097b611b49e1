/*
 * Carries an error's message, type and code as three plain strings.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

data class CabinBagException(
    val errorMessage: String,
    val errorType: String,
    val errorCode: String
)
