/*
 * A Throwable subclass, not an Exception, carrying an optional message and a nullable cause.
 */
package com.ixrerex.droid.easyjet.domain.repository.exception

class BookingException(message: String? = null, cause: Throwable?) : Throwable(message, cause)
