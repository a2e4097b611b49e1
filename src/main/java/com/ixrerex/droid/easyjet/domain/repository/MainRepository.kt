/*
 * Provides a base class whose helper runs a suspending request and wraps the outcome in a Kotlin
 * Result. It can optionally rewrite failures into predefined messages through the shared error
 * handler.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ErrorType

import org.apache.commons.lang3.StringUtils

import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import payment.PaymentErrorType

open class MainRepository(val errorHandler: ErrorHandler) {
    suspend fun <T> handleRequest(
        hasIndividualExceptionHandler: Boolean = false,
        requestFunc: suspend () -> T,
    ): Result<T> {
        return try {
            Result.success(requestFunc())
        } catch (e: Exception) {
            // Without the flag, the original exception is returned untouched, so the caller sees
            // its real type.
            if (hasIndividualExceptionHandler.not()) {
                Result.failure(e)
            } else {
                val errorResponse = errorHandler.process(e)
                // These are two views of the same exception: the parsed response selects the known
                // error types below, and the processed one supplies the fallback message.
                val errResponse = errorHandler.parseError(e)

                // Known error types become failures carrying their predefined message
                val error =
                    if (errResponse?.errorType == ErrorType.SESSION_EXPIRED) Throwable(
                        PaymentErrorType.SESSION_EXPIRED.text()
                    )
                    else if (ErrorType.PRICE_CHANGE_ERROR == errResponse?.errorType)
                        // Branches are tried in order. For example, a SERVER_ERROR with message
                        // "timeout" yields the SERVER_ERROR text and keeps "timeout" as the
                        // cause's message. A non-UNKNOWN type with a blank message becomes
                        // SEAT_CLASHED.
                        Throwable(PaymentErrorType.PRICE_CHANGE_ERROR.text())
                    else if (errResponse?.errorType == ErrorType.SERVER_ERROR) Throwable(
                        PaymentErrorType.SERVER_ERROR.text(),
                        Throwable(errResponse?.errorMessage)
                    )
                    else if (errResponse?.errorType != ErrorType.UNKNOWN && StringUtils.isBlank(
                            errResponse.errorMessage
                                ?: ""
                        )
                    ) Throwable(PaymentErrorType.SEAT_CLASHED.text())
                    else if (errorResponse?.errorMessage.isNullOrEmpty()) Throwable(PaymentErrorType.UNKNOWN.text())
                    else Throwable(errorResponse?.errorMessage)

                Result.failure(error)
            }
        }
    }
}
