/*
 * An Exception with no message or cause, so it can be told apart only by its type.
 */
package com.ixrerex.droid.easyjet.domain.repository.exception

class TokenExecutorServiceException : Exception()
