/*
 * Holds one password regex pattern as a plain string.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class InvalidPasswordRegex(
    val regex: String
)
