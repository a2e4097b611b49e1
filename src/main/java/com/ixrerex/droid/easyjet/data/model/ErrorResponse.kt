/*
 * Describes a failed response: a message, an ErrorType that defaults to UNKNOWN, and an optional
 * ValidationException and error code.
 */
package com.ixrerex.droid.easyjet.data.model

data class ErrorResponse(var errorMessage: String = "",
                          var errorType: ErrorType = ErrorType.UNKNOWN,
                          var validationError: ValidationException? = null,
                          var errorCode: String? = null) : BaseData
