/*
 * Turns a failed voucher request into exactly one VoucherExceptionHandler callback. A Throwable is
 * parsed into an ErrorResponse by the inherited parseError and passed to the second overload,
 * which checks the errorCode against four voucher codes before it looks at the error type.
 */
package com.ixrerex.droid.easyjet.util.exception.voucher

import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherErrorCode
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

open class VoucherErrorHandler(private val voucherExceptionHandler: VoucherExceptionHandler) :
    ErrorHandler() {

    open fun process(throwable: Throwable) {
        process((super.parseError(throwable)))
    }

    /**
     * Checks run in order and stop at the first match, so a session-expired type is chosen only
     * when none of the four voucher codes matches.
     */
    fun process(errorResponse: ErrorResponse?) {
        val errorCode = errorResponse?.errorCode
        if (VoucherErrorCode.ACCOUNT.errorCode == errorCode) {
            voucherExceptionHandler.handleVoucherValidationAccount()
        } else if (VoucherErrorCode.EXPIRED.errorCode == errorCode) {
            voucherExceptionHandler.handleVoucherValidationExpired()
        } else if (VoucherErrorCode.CURRENCY.errorCode == errorCode) {
            voucherExceptionHandler.handleVoucherValidationCurrency()
        } else if (VoucherErrorCode.BALANCE.errorCode == errorCode) {
            voucherExceptionHandler.handleVoucherValidationBalance()
        } else if (ErrorType.SESSION_EXPIRED == errorResponse?.errorType) {
            voucherExceptionHandler.handleExpiredSessionError()
        } else {
            voucherExceptionHandler.handleGeneralError()
        }
    }
}
