/*
 * Exception type whose three constructors pass a message, a cause, or both straight to Exception.
 */
package com.ixrerex.android.engage.error

class PushException : Exception {
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)

    constructor(cause: Throwable) : super(cause)
}
