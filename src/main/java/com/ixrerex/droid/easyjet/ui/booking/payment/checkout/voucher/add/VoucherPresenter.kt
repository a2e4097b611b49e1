/*
 * Runs the voucher-code entry screen. It checks a typed code against CMS length limits and allowed
 * characters, sends valid codes to the repository for validation, and routes each result to the
 * view. Typing only toggles the confirm button by minimum length, while submit applies the full
 * check. Spinners and errors go to the CMC password dialog while it is showing, otherwise to the
 * main screen. Subscriptions gather in one CompositeDisposable that onDestroy disposes.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.cms.VoucherCodeConfiguration
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherRequest
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse
import com.ixrerex.droid.easyjet.domain.repository.VoucherRepository
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.extension.isAlphaNumericAndSlash
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The view is nullable and every call on it uses a safe call, so with no view attached those calls
 * do nothing.
 */
class VoucherPresenter @Inject constructor(var view: VoucherContract.View?,
                                           val cms: Cms,
                                           val repository: VoucherRepository,
                                           private val voucherErrorHandler: ErrorHandler) : VoucherContract.Presenter {

    val compositeDisposable = CompositeDisposable()

    /**
     * Passed to RxUtil on every validation request.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    override fun onVoucherCodeChanged(currentValue: String?) {
        view?.clearVoucherError()
        // A null value counts as empty, so the button stays disabled unless the CMS minimum length
        // is zero.
        view?.setConfirmEnabled(isDoneButtonEnabled(currentValue ?: ""))
    }

    override fun submit(currentValue: String, currency: String, password: String?, isCmcVoucher: Boolean) {
        if (currentValue.isVoucherValid()) {
            showLoading()
            // Loading starts before the request, and both callbacks hide it first. A success also
            // closes any open password dialog before handing the voucher back.
            validateVoucher(currentValue, currency, password, {
                hideLoading()
                hidePasswordDialog()
                view?.returnVoucher(it, isCmcVoucher)
            }, {
                hideLoading()
                processError(voucherErrorHandler.parseError(it))
            })
        } else {
            // A code that fails the local check never reaches the repository.
            view?.showVoucherError(VoucherErrorType.INVALID, VoucherErrorType.INVALID.name)
        }
    }

    private fun validateVoucher(currentValue: String, currency: String, password: String?, onSuccess: (VoucherResponse) -> Unit, onError: (Throwable) -> Unit) {
        val request = VoucherRequest(currentValue, currency, password)
        compositeDisposable.add(RxUtil(schedulers).observe(repository.validateVoucher(request))
                .subscribe({
                    onSuccess(it)
                }, {
                    onError(it)
                }))
    }

    /**
     * A null response gives a null code and a null type, so it falls through to the generic
     * INVALID message.
     */
    private fun processError(errorResponse: ErrorResponse?) {
        val error: String? = errorResponse?.errorCode
        when (error) {
            VoucherErrorCode.ACCOUNT.errorCode -> handleVoucherError(VoucherErrorType.ACCOUNT)
            VoucherErrorCode.EXPIRED.errorCode -> handleVoucherError(VoucherErrorType.EXPIRED)
            VoucherErrorCode.CURRENCY.errorCode -> handleVoucherError(VoucherErrorType.CURRENCY)
            VoucherErrorCode.BALANCE.errorCode -> handleVoucherError(VoucherErrorType.BALANCE)
            // This code shows no error message; it switches the view to password mode and opens
            // the dialog so the code can be submitted again with a password.
            VoucherErrorCode.CMC.errorCode -> handleCmcVoucher()
            VoucherErrorCode.INVALID_PASSWORD.errorCode -> handlePasswordError()
            VoucherErrorCode.CMC_VOUCHER_NOT_FOR_ONLINE_USE.errorCode -> handleVoucherError(VoucherErrorType.CMC_VOUCHER_NOT_FOR_ONLINE_USE)
            else -> {
                if (ErrorType.SESSION_EXPIRED == errorResponse?.errorType) handleExpiredSessionError()
                else handleVoucherError(VoucherErrorType.INVALID)
            }
        }
    }

    private fun handleCmcVoucher() {
        view?.setCmcPasswordVoucher()
        view?.showCmcPasswordDialog()
    }

    /**
     * With the dialog open, a wrong password shows its error inside the dialog; without it, a
     * WRONG_ACCOUNT message is shown. A null view skips both branches.
     */
    private fun handlePasswordError(){
        val isDialogShowing = view?.isCmcPasswordDialogShowing()
        if(isDialogShowing == true){
            view?.showCmcPasswordError()
        } else if (isDialogShowing == false){
            handleVoucherError(VoucherErrorType.WRONG_ACCOUNT)
        }
    }

    private fun handleVoucherError(errorType: VoucherErrorType) {
        view?.showVoucherError(errorType, errorType.name)
        // The message is shown first, then any open password dialog is closed.
        hidePasswordDialog()
    }

    private fun handleExpiredSessionError() {
        hidePasswordDialog()
        view?.onSessionExpired()
    }

    private fun hidePasswordDialog() {
        if (view?.isCmcPasswordDialogShowing() == true) {
            view?.hideCmcPasswordDialog()
        }
    }

    /**
     * A code must meet the minimum length, the maximum length and the alphanumeric-or-slash rule.
     * For example, with limits 6 and 10, "AB12" fails the minimum and "AB12/CD" passes.
     */
    private fun String.isVoucherValid(): Boolean {
        return isDoneButtonEnabled(this)
                && this.length <= voucherCodeConfiguration().maxLength
                && this.isAlphaNumericAndSlash()
    }

    private fun isDoneButtonEnabled(currentValue: String): Boolean {
        // Only the minimum is checked here, so a code that is too long or has bad characters still
        // enables confirm and is rejected on submit.
        return currentValue.length >= voucherCodeConfiguration().minLength
    }

    private fun showLoading() {
        val isDialogShowing = view?.isCmcPasswordDialogShowing()
        if (isDialogShowing == true) {
            view?.showCmcDialogSpinner()
        } else if (isDialogShowing == false) {
            view?.showLoading()
        }
    }

    private fun hideLoading() {
        val isDialogShowing = view?.isCmcPasswordDialogShowing()
        if (isDialogShowing == true) {
            view?.hideCmcDialogSpinner()
        } else if (isDialogShowing == false){
            view?.hideLoading()
        }
    }

    /**
     * The configuration is fetched from the CMS on every call rather than cached.
     */
    private fun voucherCodeConfiguration() = cms.get<VoucherCodeConfiguration>(VoucherCodeConfiguration::class.java)

    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
