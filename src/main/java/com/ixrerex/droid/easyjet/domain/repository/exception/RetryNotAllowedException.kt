/*
 * An Exception that carries only a nullable message and no cause.
 */
package com.ixrerex.droid.easyjet.domain.repository.exception

class RetryNotAllowedException(message: String?) : Exception(message)
