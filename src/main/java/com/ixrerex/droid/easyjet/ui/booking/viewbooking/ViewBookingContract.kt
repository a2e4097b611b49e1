/*
 * Declares the two sides of a view/presenter split for the booking screen. View collects the
 * display, visibility, loading and navigation calls that the presenter drives, so the presenter
 * reaches Android only through context(). Presenter collects the lifecycle hooks and click
 * handlers that the screen forwards to it. When another flow returns to this screen, the result
 * comes back through onScreenResultBackFrom, tagged with a From value. Model objects such as
 * Booking, Contact, FlioOffer and EarlierFlightPrice are passed down to the view ready to draw.
 */
package com.ixrerex.droid.easyjet.ui.booking.viewbooking

import android.content.Context
import com.ixrerex.droid.easyjet.data.local.manager.BookingRetrieveException
import com.ixrerex.droid.easyjet.data.model.Contact
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.data.model.cms.EarlierFlightPrice
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

interface ViewBookingContract {
    interface View {
        fun setUp()
        fun cleatTextEjHeader()
        fun setTextEjHeaderL1()
        fun setTextEjHeaderL3()
        fun setEjHeaderOfflineText()
        fun setWarningTextAsVisible()
        fun showWarningContainer()
        fun showWarningGuestText()
        fun showWarningHolidaysText()
        fun setContentDescriptionForListOfPassengers(isMoreThanOnePassenger: Boolean, fullNameForContentDescription: String?)
        fun clearBooking()
        fun addPassengerView(fullName: String?)
        fun addBlackTextViewToAdditionalItemsPanel(label: String?)
        fun setAdditionalItemsPanelAsVisible()
        fun clearAllPassengers()
        fun setCheckinPanelAsGone()
        fun checkInButtonRegisterOnClickListenerPassengerList()
        fun setAddAncillariesViewAsGone()
        fun setCheckinPanelAsVisible()
        fun setAddAncillariesViewAsVisible()
        fun setSpecialAssistanceAreaAsVisible()
        fun setRefundBookingAreaAsDisable()
        fun setRefundBookingAreaAsVisible()
        fun setPnrCaptionText(pnr: String)
        /**
         * The only Android type View exposes, so the presenter gets its Context here rather than
         * holding one of its own.
         */
        fun context(): Context
        fun setCheckInButtonDisable()
        fun setCheckInButtonEnable()
        fun setPaymentStatusText(paymentStatus: String)
        fun setApisAreaAsGone()
        fun setApisButtonAsDisable()
        fun renderCarHireUpsellView(booking: Booking?)
        fun clearAdditionalItems()
        fun removeComponents()
        fun setApisAreaAsVisible()
        fun setApisButtonAsEnable()
        fun addTotalWeightText(totalWeight: Int)
        fun setShareAreaAsVisible()
        fun setShareAreaAsDisable()
        fun goToPassengersActivity()
        fun setWarningTextForMultiLeg(warningTextForMultiLeg: String?)
        fun setTextWarningTextReadOnlyDiverged(warningMessage: String?)
        fun showVouchersCount(vouchersCount: Int)
        /**
         * Every input needed to draw comes in one call: the component list and an index, the
         * completed Booking, an optional BookingModel and three flags.
         */
        fun renderComponents(components: MutableList<out Component>, componentIndex: Int, isReturnTripWithBothFlightsCancelled: Boolean, shouldShowOfflineVersion: Boolean, bookingModel: BookingModel?, completedReservation: Booking, onlineOnInitialization: Boolean)
        fun renderPartnersBookings(booking: Booking?, contactDetailsList: Contact?)
        fun showLoadingScreen()
        fun hideLoadingScreenAfterHalfSecond()
        fun isLoadingVisible(): Boolean
        fun hideLoadingScreen()
        /**
         * Failure counterpart of bookingSuccess, carrying the BookingRetrieveException so the view
         * can pick what to show.
         */
        fun bookingFailure(exception: BookingRetrieveException)
        fun goToChangeOptions()
        fun goToChangeFlowAPIS()
        fun goToSpecialAssistanceWebView()
        fun bookingSuccess()
        fun setEarlierFlightPanelAsGone()
        fun setEarlierFlightBodyText()
        fun setEarlierFlightPanelAsVisible()
        fun disableAddExtrasButton()
        fun setEarlierFlightPriceText(earlierFlightPrice: EarlierFlightPrice)
        fun earlierFlightDisclaimerWrapperAsVisible()
        fun openExtras()
        fun loadGetYourGuideTours(getYourGuideRestObject: GetYourGuideRestObject)
        fun finishActivity()
        fun goToCheckInFlow(fromCheckIn: Boolean)
        fun disableBookingItemsView()
        fun goToAncillaryUpSellFlow(cameFromMyFlightList: Boolean)
        fun resetSession()
        fun loadFlioOffers(title: String, originIata: String, flioOffersResponse: List<FlioOffer>?)
        fun goToNextStep(pnr: String, lastName: String, checkInFlow: Int, screenFlag: String)
        fun goToFlioViewMore(originAirportName: String?, originIata: String?)
            /**
             * Tags which flow returned to this screen; the presenter receives it through
             * onScreenResultBackFrom and can branch on each constant.
             */
            enum class From {
                FROM_PAYMENT, FROM_CLASH, FROM_SEATSELECTION_CANCELLED, FROM_SEATSELECTION, FROM_AUTH_BACK_BUTTON, AUTO_KILL, FROM_AUTH_TIMEOUT
            }
    }
    interface Presenter {
        fun init()
        fun onResume(isOnline: Boolean)
        fun onDestroy()
        fun onRestart()
        fun onNewIntent()
        fun getCurrencyCode(): String
        /**
         * Takes a nullable BookingModel plus a success flag, so it can be called after a booking
         * request whether or not that request succeeded.
         */
        fun requestCreditMarket(bookingModel: BookingModel?, isRequestBookingSuccess: Boolean)
        fun onClickButtonSpecialAssistance()

        fun loadGetYourGuideTours()
        fun onScreenResultBackFrom(from: ViewBookingContract.View.From)
        fun onClickCheckInPassengerList()
        fun onClickRefundFullBookingButton()
        /**
         * The caller passes the current online state in, rather than the presenter looking it up.
         */
        fun requestBooking(pnr: String, isOnline: Boolean)
        fun onWrappedFeesDisplaySet(checkInFlag: Boolean, isOnline: Boolean)
        fun onClickApisButton()
        /**
         * A query rather than a command: it returns a Boolean for the view to act on.
         */
        fun isAnyPassengerHasNotCompletedApis(): Boolean
        /**
         * Pairs a component index with an optional screen flag, while View.goToNextStep takes its
         * screen flag as a non-null String.
         */
        fun requestToForwardToScreen(componentIndex: Int, screenFlag: String?)
        fun submitOptions()
        fun renderOfflineLayout()
        fun loadFlioTours()
        fun onClickFlioViewMore(originIata: String)
    }
}
