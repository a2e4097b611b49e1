/*
 * The contract ErrorHandler relies on: parseError turns a throwable into an ErrorResponse, and
 * each handle method presents one kind of error to the user.
 */
package com.ixrerex.droid.easyjet.util.exception

import com.ixrerex.droid.easyjet.data.model.ErrorResponse

interface ExceptionHandler {

    fun handleUnknownError(error: ErrorResponse)

    fun handleNoInternet(error: ErrorResponse)

    fun handleGeneralException(error: ErrorResponse)

    fun handleSessionExpired(error: ErrorResponse, showErrorMessage: Boolean)

    fun handleInfoError(error: ErrorResponse)

    fun handleValidationException(error: ErrorResponse)

    fun parseError(throwable: Throwable): ErrorResponse
}
