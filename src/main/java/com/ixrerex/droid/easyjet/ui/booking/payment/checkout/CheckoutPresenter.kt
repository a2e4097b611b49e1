/*
 * Drives the checkout screen from two interactor calls. loadPaymentDetails fetches the payment
 * details, stores them in the BookingModel and renders them, and submit sends them back with the
 * terms flag and any voucher set on the form. The voucher is kept both in the voucher field and on
 * the form, and updateTotal recomputes the amount to pay whenever one is added or removed.
 * isChangeFlow and isAncillariesUpsellFlow choose which sections are shown and where a completed
 * submit goes. Every interactor callback returns early once onViewDestroyed has run, so no result
 * reaches the view after that.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.PaymentStatus
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSChallengeToggle
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.widget.FROM_CHECKOUT
import com.ixrerex.droid.easyjet.ui.widget.UkGovCov19AlertDialog
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.infobox.InfoBoxManager
import com.ixrerex.droid.easyjet.util.infobox.Screen

/**
 * The checkout screen's presenter: loads the payment details of the flow (booking, change or
 * ancillaries up-sell), renders flights, extras, vouchers and the payment section, and submits the
 * payment details form before the screen moves on to the confirmation.
 */
class CheckoutPresenter(
    private val view: CheckoutContract.View,
    private val interactor: CheckoutContract.Interactor,
    private val bookingModel: BookingModel,
    private val isChangeFlow: Boolean,
    private val isAncillariesUpsellFlow: Boolean
) : CheckoutContract.Presenter {

    /**
     * Set only by onViewDestroyed and never reset; each interactor callback checks it before
     * touching the view.
     */
    private var isViewDestroyed = false
    /**
     * The added voucher, or null; kept beside the form's voucher set so updateTotal can subtract
     * its amount.
     */
    private var voucher: VoucherResponse? = null

    override fun loadPaymentDetails() {
        view.showLoading()
        interactor.requestUpdateCms()
        interactor.getPaymentDetails({ paymentDetails ->
            if (isViewDestroyed) return@getPaymentDetails
            view.dismissLoading()
            // Stored before render because updateTotal, submit and the voucher handlers read the
            // details from the booking model, not from this argument.
            bookingModel.paymentDetails = paymentDetails
            render(paymentDetails)
        }, { error ->
            if (isViewDestroyed) return@getPaymentDetails
            view.dismissLoading()
            handleError(error)
        })
    }

    private fun render(paymentDetails: EJPaymentDetailsPO) {
        // One flight card per pricing component, passed with its index; a null pricing or
        // component list adds none.
        paymentDetails.pricing?.components?.forEachIndexed { index, table ->
            view.addCheckoutFlight(table, bookingModel, index, isChangeFlow)
        }
        // The extras rows of every pricing table in one list; a table without rows adds nothing,
        // and the section is shown only when at least one row exists.
        val extrasRows = paymentDetails.pricing?.tables?.flatMap { it.rows.orEmpty() }.orEmpty()
        if (extrasRows.isNotEmpty()) {
            view.showFlightExtras(extrasRows, bookingModel.carHireDetails)
        }
        view.showPaymentView(isChangeFlow)
        view.showTermsAndConditionsView(isChangeFlow)
        // Change and up-sell flows get a disabled voucher section and none of the ej plus or ATOL
        // parts.
        if (isChangeFlow || isAncillariesUpsellFlow) {
            view.showDisabledVoucherView()
        } else {
            view.showVoucherView()
            view.showEjPlusView()
            view.showAtol()
        }
        // Shown only when the CMS holds the toggle and it is enabled; a missing entry counts as
        // off.
        if (Cms.getInstance().get(ThreeDSChallengeToggle::class.java)?.enabled == true) {
            view.showThreeDsWarning()
        }
        updateTotal()
        bookingModel.searchCriteria?.form?.let {
            populateInfoBox(it)
            showUKGovInformationPopUp(it)
        }
    }

    /** The total of the pricing table, less the voucher's amount when one is added. */
    private fun updateTotal() {
        // The last row of the total table holds the amount; without it the method returns and
        // neither view update is made.
        val total = bookingModel.paymentDetails?.pricing?.total?.rows?.lastOrNull()?.value ?: return
        val voucherAmount = voucherAmount(total.amount)
        val toPay = total.amount - voucherAmount
        // Needs a voucher: a total that is already zero with no voucher still passes false.
        val isNoPaymentNeeded = voucher != null && toPay <= 0.0
        view.updatePaymentView(isNoPaymentNeeded, toPay, total.code)
        view.setVoucherToPriceBreakDown(isNoPaymentNeeded, voucherAmount)
    }

    private fun voucherAmount(total: Double): Double {
        // The remaining balance is preferred to the face amount, and a remaining value that isn't
        // a number counts as zero without falling back to the amount. The result is capped at the
        // total: a remaining 150.0 against a total of 120.0 subtracts 120.0, so toPay is 0.0 and
        // no payment is needed; a remaining 50.0 leaves 70.0 to pay.
        val amount = (voucher?.remaining ?: voucher?.amount)?.toDoubleOrNull() ?: return 0.0
        return minOf(amount, total)
    }

    override fun submitPaymentDetails(isTermsAndConditionsAccepted: Boolean) {
        submit(isTermsAndConditionsAccepted, true)
    }

    /** Continues a checkout whose terms are accepted (the payment sections' delegate actions). */
    fun continueCheckout(showLoading: Boolean) {
        submit(true, showLoading)
    }

    private fun submit(isTermsAndConditionsAccepted: Boolean, showLoading: Boolean) {
        // Without loaded details nothing is sent and no loading is shown.
        val paymentDetails = bookingModel.paymentDetails ?: return
        paymentDetails.form?.acceptedPaymentConditions = isTermsAndConditionsAccepted
        // Re-applies the voucher so details replaced by refreshThenSubmitForm still carry it; with
        // no voucher the form's set is left as it is.
        voucher?.let { paymentDetails.form?.vouchers = setOf(it.number) }
        if (showLoading) view.showLoading()
        interactor.setPaymentDetails(paymentDetails, { paymentResult ->
            if (isViewDestroyed) return@setPaymentDetails
            view.dismissLoading()
            when (paymentResult.status) {
                // A failed, declined or cancelled payment reopens the screen. Any other status
                // moves on: change and up-sell flows go to the change flow's next screen, the rest
                // to the booking flow's.
                PaymentStatus.COMPLETED_ERROR, PaymentStatus.DECLINED, PaymentStatus.CANCELLED -> view.reopenActivity()
                else -> if (isChangeFlow || isAncillariesUpsellFlow) {
                    view.navigateToNextScreenWithChangeFlow()
                } else {
                    view.navigateToNextScreenWithBookingFlow()
                }
            }
        }, { error ->
            if (isViewDestroyed) return@setPaymentDetails
            view.dismissLoading()
            handleError(error)
        })
    }

    override fun refreshThenSubmitForm(isTermsAndConditionsAccepted: Boolean) {
        view.showLoading()
        interactor.getPaymentDetails({ paymentDetails ->
            if (isViewDestroyed) return@getPaymentDetails
            // The fresh details replace the stored ones before submit reads them from the booking
            // model; the loading shown here stays up, since submit shows it again.
            bookingModel.paymentDetails = paymentDetails
            submit(isTermsAndConditionsAccepted, true)
        }, { error ->
            if (isViewDestroyed) return@getPaymentDetails
            view.dismissLoading()
            handleError(error)
        })
    }

    private fun handleError(error: Throwable) {
        // Without a context no error is processed and nothing else happens; of the processed
        // errors, only an expired session leads to navigation.
        val errorResponse = view.context()?.let { ErrorHandler(it).process(error, true) }
        if (errorResponse?.errorType == ErrorType.SESSION_EXPIRED) {
            // An expired session returns change flows to my flights and every other flow, the
            // up-sell one included, to flight search.
            if (isChangeFlow) view.navigateToMyFlights() else view.navigateToFlightSearch()
        }
    }

    override fun onViewDestroyed() {
        isViewDestroyed = true
    }

    override fun onPaymentChangeErrorClicked() {
        view.navigateToMyFlights()
    }

    override fun onIxrerexScanCardClicked(isCameraPermissionGranted: Boolean) {
        if (isCameraPermissionGranted) {
            onCameraPermissionGranted()
        }
    }

    /** The card entry stays the payment section's own: no scanner view is in the contract. */
    override fun onCameraPermissionGranted() {
        view.showPaymentView(isChangeFlow)
    }

    override fun onEjPlusButtonClicked() {
        view.navigateToEjPlusScreen()
    }

    override fun onVoucherButtonClicked() {
        val currency = bookingModel.paymentDetails?.pricing?.total?.rows?.lastOrNull()?.value?.code.orEmpty()
        view.navigateToVoucherScreen(currency)
    }

    override fun onVoucherRemoveButtonClicked() {
        view.showConfirmVoucherRemovalDialog()
    }

    override fun onVoucherRemoveConfirmationClicked() {
        voucher = null
        // Both the field and the form's set are cleared, so a later submit sends no voucher.
        bookingModel.paymentDetails?.form?.vouchers = null
        view.dismissVoucherRemovalDialog()
        view.hideVoucherAddedView()
        view.showVoucherView()
        updateTotal()
    }

    override fun showVoucherAddedView(voucherResponse: VoucherResponse) {
        voucher = voucherResponse
        // A new voucher replaces any earlier one, since the set holds only its number.
        bookingModel.paymentDetails?.form?.vouchers = setOf(voucherResponse.number)
        view.hideVoucherView()
        view.showVoucherAddedView(voucherResponse)
        updateTotal()
    }

    override fun populateInfoBox(availabilityForm: EJAvailabilityForm) {
        val routes = listOfNotNull(availabilityForm.route)
        val preFlightInfoItems = InfoBoxManager(
            Cms.getInstance(),
            MainApplication.getInstance().lowerPackageName,
            routes
        ).getContentBannerByLanguage(Screen.CHECKOUT.name)
        // The info box is filled only when the CMS has content for the checkout screen.
        if (preFlightInfoItems.isNotEmpty()) {
            view.populateInfoBox(preFlightInfoItems)
        }
    }

    override fun showUKGovInformationPopUp(availabilityForm: EJAvailabilityForm) {
        if (UkGovCov19AlertDialog.isGovInfoPopupEnabled(FROM_CHECKOUT) &&
            UkGovCov19AlertDialog.isSearchFlightToUK(availabilityForm)) {
            view.showUpUKGovInfoPopUp()
        }
    }
}
