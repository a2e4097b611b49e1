/*
 * Maps checkout failures onto callbacks of an injected CheckoutExceptionHandler. A throwable is
 * first turned into an ErrorResponse by the base ErrorHandler and then dispatched by its
 * errorType, so both entry points end in the same routing. The base class's general and
 * no-connection hooks are redirected to the same handler.
 */
package com.ixrerex.droid.easyjet.util.exception.checkout

import android.content.Context

import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashFactory
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

open class CheckoutErrorHandler(
        context: Context?,
        private val checkoutExceptionHandler: CheckoutExceptionHandler
) : ErrorHandler(context) {

    override fun process(throwable: Throwable) {
        // The base class's two-argument process produces the ErrorResponse, which then goes to the
        // overload below.
        process(super.process(throwable, true))
    }

    fun process(errorResponse: ErrorResponse?) {
        // A null response or null errorType falls through to else, so it becomes a general error.
        when (errorResponse?.errorType) {
            ErrorType.VALIDATION_ERROR -> {
                // do nothing
            }
            ErrorType.SESSION_EXPIRED -> {
                checkoutExceptionHandler.handleExpiredSessionError()
            }
            ErrorType.PRICE_CHANGE_ERROR -> {
                // Removes every occurrence of the marker code. A message holding only the marker
                // becomes empty and is shown as a general error; any remaining text is passed on
                // as the price-change message.
                val editedMessage = errorResponse.errorMessage.replace(PRICE_CHANGE_ERROR_CODE, "")
                if (editedMessage.isEmpty()) checkoutExceptionHandler.handleGeneralError()
                else checkoutExceptionHandler.handlePaymentChangeError(editedMessage)
            }
            ErrorType.SEAT_ERROR -> {
                // Seat errors the factory does not recognise as a clash fall back to the general
                // error.
                if (SeatClashFactory.isSeatClashError(errorResponse.errorMessage)) {
                    checkoutExceptionHandler.handleSeatClashError()
                } else {
                    checkoutExceptionHandler.handleGeneralError()
                }
            }
            else ->  checkoutExceptionHandler.handleGeneralError()
        }
    }

    override fun handleGeneralError() {
        checkoutExceptionHandler.handleGeneralError()
    }

    override fun handleNoInternetConnection() {
        checkoutExceptionHandler.handleNoNetworkConnectionError()
    }
}
