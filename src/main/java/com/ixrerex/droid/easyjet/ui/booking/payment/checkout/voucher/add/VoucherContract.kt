/*
 * Defines how the add-voucher screen and its presenter talk. The presenter gets code edits and a
 * submit call, and it drives the view's loading state, password dialog, error messages and the
 * returned voucher.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add

import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse

interface VoucherContract {
    interface Presenter {
        fun onVoucherCodeChanged(currentValue: String?)
        fun onDestroy()
        /**
         * The password is null unless isCmcVoucher applies and the password dialog has supplied
         * one.
         */
        fun submit(currentValue: String, currency: String, password: String? = null, isCmcVoucher: Boolean)
    }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun hideCmcPasswordDialog()
        fun isCmcPasswordDialogShowing(): Boolean
        fun showCmcDialogSpinner()
        fun hideCmcDialogSpinner()
        fun showVoucherError(errorType: VoucherErrorType, errorTypeAnalyticsDesc: String)
        fun showCmcPasswordDialog()
        fun showCmcPasswordError()
        fun setConfirmEnabled(isEnabled: Boolean)
        fun clearVoucherError()
        /**
         * Hands the accepted voucher back, together with the flag that says it needed a password.
         */
        fun returnVoucher(voucherResponse: VoucherResponse, isCmcVoucher: Boolean)
        fun onSessionExpired()
        fun onCmcPasswordDialogOpened()
        fun setCmcPasswordVoucher()
    }
}
