/*
 * Callbacks VoucherErrorHandler calls, one per processed error: four voucher validation codes, an
 * expired session, and everything else.
 */
package com.ixrerex.droid.easyjet.util.exception.voucher

interface VoucherExceptionHandler {

    fun handleVoucherValidationAccount()

    fun handleVoucherValidationExpired()

    fun handleVoucherValidationCurrency()

    fun handleVoucherValidationBalance()

    fun handleExpiredSessionError()

    fun handleGeneralError()
}
