/*
 * Top-level string constants for authentication error codes; each value is the same as its
 * constant's name.
 */
package com.ixrerex.droid.easyjet.data.model

const val AUTH_ERROR_INCORRECT_CREDENTIALS = "AUTH_ERROR_INCORRECT_CREDENTIALS"
const val AUTH_ERROR_ACCOUNT_LOCKED = "AUTH_ERROR_ACCOUNT_LOCKED"
const val AUTH_ERROR_ACCOUNT_EXPIRED = "AUTH_ERROR_ACCOUNT_EXPIRED"
