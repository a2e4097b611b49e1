/*
 * Defines the three roles of the checkout screen. The View, implemented by CheckoutActivity, shows
 * sections and navigates. The Presenter receives the View's events and decides what to show. The
 * Interactor does the remote and config work and reports back through success and error callbacks
 * instead of return values. Control goes from View events to the Presenter, from the Presenter to
 * the Interactor, and back through those callbacks to View calls.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.PaymentResult
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.data.model.cms.infobox.ContentDetail
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse
import com.ixrerex.droid.easyjet.ui.base.DataLoadView
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireSession

interface CheckoutContract {

    interface Presenter {

        /**
         * CheckoutActivity calls loadPaymentDetails at the end of onCreate and onViewDestroyed in
         * onDestroy. The two submit methods take the terms box state as the caller read it.
         */
        fun loadPaymentDetails()
        fun submitPaymentDetails(isTermsAndConditionsAccepted: Boolean)
        fun refreshThenSubmitForm(isTermsAndConditionsAccepted: Boolean)
        fun onViewDestroyed()
        fun onPaymentChangeErrorClicked()
        fun onIxrerexScanCardClicked(isCameraPermissionGranted: Boolean)
        fun onCameraPermissionGranted()
        fun onEjPlusButtonClicked()
        fun onVoucherButtonClicked()
        fun onVoucherRemoveButtonClicked()
        fun onVoucherRemoveConfirmationClicked()
        fun showVoucherAddedView(voucherResponse: VoucherResponse)
        fun populateInfoBox(availabilityForm: EJAvailabilityForm)
        fun showUKGovInformationPopUp(availabilityForm: EJAvailabilityForm)
    }

    interface Interactor {

        fun requestUpdateCms()
        /**
         * Both calls are asynchronous, and their results reach the caller only through onSuccess
         * or onError, never as a return value. In CheckoutInteractor the flow flags decide whether
         * the booking-flow or change-flow repository method is used.
         */
        fun getPaymentDetails(onSuccess: (paymentDetails: EJPaymentDetailsPO) -> Unit, onError: (Throwable) -> Unit)
        fun setPaymentDetails(paymentForm: EJPaymentDetailsPO,
                              onSuccess: (paymentResult: PaymentResult) -> Unit,
                              onError: (Throwable) -> Unit)
    }

    /**
     * It extends DataLoadView, whose showLoading and dismissLoading CheckoutActivity overrides.
     * The show and hide pairs let the presenter switch each section on or off on its own.
     */
    interface View : DataLoadView {

        fun addCheckoutFlight(airComponentPricingTable: AirComponentPricingTable,
                              bookingModel: BookingModel,
                              index: Int,
                              isChangeFlow: Boolean)

        fun showPaymentView(isChangeFlow: Boolean)
        fun navigateToNextScreenWithBookingFlow()
        fun navigateToNextScreenWithChangeFlow()
        fun navigateToFlightSearch()
        fun showFlightExtras(rows: List<PricingTableRow>,
                             carSession: CarHireSession?)

        fun showConfirmVoucherRemovalDialog()
        fun dismissVoucherRemovalDialog()
        fun setVoucherToPriceBreakDown(isNoPaymentNeedViewEnabled: Boolean, amount: Double)
        fun showTermsAndConditionsView(isChangeFlow: Boolean)
        fun reopenActivity()
        /**
         * In CheckoutActivity the flag picks which of the two payment sections is visible, and
         * that section receives the total and currency code.
         */
        fun updatePaymentView(isNoPaymentNeedViewEnabled: Boolean, totalAmount: Double, code: String)

        fun navigateToMyFlights()
        fun showDisabledVoucherView()
        fun showVoucherView()
        fun hideVoucherView()
        fun showVoucherAddedView(voucherResponse: VoucherResponse)
        fun hideVoucherAddedView()
        fun navigateToVoucherScreen(currency: String)
        fun navigateToEjPlusScreen()
        fun showEjPlusView()

        fun showUpUKGovInfoPopUp()
        fun populateInfoBox(preFlightInfoItems: List<ContentDetail>)
        fun showAncillariesPrompt()
        fun showAtol()
        fun showThreeDsWarning()
    }
}
