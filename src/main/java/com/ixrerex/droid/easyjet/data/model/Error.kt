/*
 * A data class that is both a throwable Exception and BaseData, with a settable message.
 */
package com.ixrerex.droid.easyjet.data.model

data class Error(var type: ExceptionType? = null, override var message: String = "") : Exception(), BaseData
