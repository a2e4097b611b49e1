/*
 * Declares the view and presenter for the confirmation screen shown after paying for extras on an
 * existing booking. They extend the shared base confirmation contract with navigation, header and
 * email texts, error and loading states, and analytics logging.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.confirmation

import com.ixrerex.droid.easyjet.data.model.CompletedReservation
import com.ixrerex.droid.easyjet.data.model.EJPurchasedItem
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.BaseConfirmationContract

interface AncillaryPaymentConfirmationContract {

    interface View : BaseConfirmationContract.BaseConfirmationView {
        fun onBackPressedScreen()
        fun navigateToMyFlights()
        fun navigateToCheckIn()
        fun setBookingReferenceHeaderText(pnr: String)
        fun setEmailHasBeenSentText(contact: String)
        fun addExtraHoldItemsHeader()
        fun showError(message: String)
        fun showLoading(enabled: Boolean)
        fun showSeatClashError()
        fun notifyOfPaymentError()
        fun cancelAndFinish()
        fun logAnalyticEvent(purchasedItems: List<EJPurchasedItem>)
        /**
         * Both values may be null, unlike the list taken by logAnalyticEvent.
         */
        fun logAnalyticsForExtras(purchasedItems: List<EJPurchasedItem>?, bookingModel: BookingModel,
                                  completedReservation: CompletedReservation?)
    }

    interface Presenter : BaseConfirmationContract.Presenter {
        fun init()
        fun onClickHome()
        fun onClickCheckIn()
        fun onBackPressed()
    }
}
