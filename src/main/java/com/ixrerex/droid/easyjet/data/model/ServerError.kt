/*
 * Server error that can be thrown as an Exception, defaulting to ErrorType.UNKNOWN.
 */
package com.ixrerex.droid.easyjet.data.model

data class ServerError(var errorMessage: String = "",
                       var errorType: ErrorType = ErrorType.UNKNOWN) : Exception(), BaseData
