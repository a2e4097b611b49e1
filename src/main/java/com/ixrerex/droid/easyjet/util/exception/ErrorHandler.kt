/*
 * Runs a throwable through parsing and then dispatch: parseError asks the ExceptionHandler for an
 * ErrorResponse, and process hands it to the handle method for its errorType. The handler exists
 * only when a context was available at construction. Without one, parsing yields an UNKNOWN
 * response and nothing is shown. Exceptions in either step are logged, not rethrown.
 */
package com.ixrerex.droid.easyjet.util.exception

import android.content.Context
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.util.Logger

open class ErrorHandler(val context: Context? = MainApplication.getApplicationInstance()) {

    /**
     * Public and mutable, so a caller may swap in another ExceptionHandler after construction.
     */
    var exceptionHandler: ExceptionHandler? = null

    init {
        context?.let {
            exceptionHandler = DefaultExceptionHandler(context)
        }
    }

    open fun process(throwable: Throwable, showErrorMessage: Boolean = true): ErrorResponse? {
        var errorResponse: ErrorResponse? = null
        try {
            errorResponse = parseError(throwable)
            errorResponse?.let {
                when (it.errorType) {

                    // These five types, and any type not listed, all get the general message
                    // toast.
                    ErrorType.PRICE_CHANGE_ERROR,
                    ErrorType.SEAT_ERROR,
                    ErrorType.BOOKING_CANCELLED_ERROR,
                    ErrorType.SERVER_ERROR,
                    ErrorType.PARAMS_ERROR -> exceptionHandler?.handleGeneralException(it)

                    ErrorType.UNKNOWN -> exceptionHandler?.handleUnknownError(it)

                    ErrorType.VALIDATION_ERROR -> exceptionHandler?.handleValidationException(it)

                    ErrorType.LIMIT_PER_USER_EXCEEDED -> exceptionHandler?.handleInfoError(it)

                    // showErrorMessage matters only here; every other type is shown whenever a
                    // handler exists.
                    ErrorType.SESSION_EXPIRED -> exceptionHandler?.handleSessionExpired(it, showErrorMessage)

                    else -> exceptionHandler?.handleGeneralException(it)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return errorResponse
    }

    fun parseError(throwable: Throwable): ErrorResponse {
        var result: ErrorResponse? = null
        try {
            result = exceptionHandler?.parseError(throwable)
        } catch (ex: Exception) {
            Logger.logException(ex)
        }
        return result ?: ErrorResponse(errorType = ErrorType.UNKNOWN)
    }

}
