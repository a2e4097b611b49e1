/*
 * Callbacks CheckoutErrorHandler invokes, one per checkout failure category it tells apart.
 */
package com.ixrerex.droid.easyjet.util.exception.checkout

interface CheckoutExceptionHandler {

    fun handleExpiredSessionError()
    fun handlePaymentChangeError(messageError: String)
    fun handleSeatClashError()

    fun handleNoNetworkConnectionError()
    fun handleGeneralError()
}
