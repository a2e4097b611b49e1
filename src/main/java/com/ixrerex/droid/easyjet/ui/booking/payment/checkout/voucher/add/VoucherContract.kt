package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add

import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse

interface VoucherContract {
    interface Presenter {
        fun onVoucherCodeChanged(currentValue: String?)
        /**
         * password defaults to null, so callers without a password can omit it.
         */
        fun onDestroy()
        fun onDoneClicked(currentValue: String, currency: String, password: String? = null, isCmcVoucher: Boolean)
    }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun hideCmcPasswordDialog()
        fun isCmcPasswordDialogShowing(): Boolean
        fun showCmcDialogSpinner()
        fun hideCmcDialogSpinner()
        fun showError(errorType: VoucherErrorType)
        fun showCmcPasswordDialog()
        fun showCmcPasswordError()
        fun setDoneButton(isEnabled: Boolean)
        fun hideError()
        /**
         * voucherResponse is nullable, so the checkout screen must handle null.
         */
        fun goToCheckoutScreen(voucherResponse: VoucherResponse?, isCmcVoucher: Boolean)
        fun sessionExpired()
        fun logVoucherErrorAnalyticsEvent(errorType: VoucherErrorType)
    }
}
