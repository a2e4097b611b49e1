/*
 * Models an app-check token as a sealed hierarchy, so a when over it covers all four cases. The
 * two error states each carry a throwable and a retry unblock time.
 */
package com.ixrerex.droid.easyjet.domain.model

sealed class AppCheckState {
    /**
     * The token is private, so only toString exposes it.
     */
    class Ready(private val token: String) : AppCheckState() {
        override fun toString(): String {
            return "Ready [$token]"
        }
    }

    data object Idle : AppCheckState()

    class Error(
        val exception: Throwable,
        val unblockRetryTime: Long,
    ) : AppCheckState() {
        override fun toString(): String {
            return "Error: [${exception.message}]"
        }
    }

    class RetryNotAllowed(
        val originalException: Throwable,
        val unblockRetryTime: Long,
    ) : AppCheckState() {
        override fun toString(): String {
            val message = originalException.message

            return "RetryNotAllowed: error: [$message], current time: [${System.currentTimeMillis()}], unblock time: [$unblockRetryTime]" +
                "left time in block: [${unblockRetryTime - System.currentTimeMillis()}]"
        }
    }
}
