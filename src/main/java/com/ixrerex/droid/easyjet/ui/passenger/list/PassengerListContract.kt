/*
 * Defines the passenger list screen as three interfaces. An Interactor loads APIS rules, retrieved
 * APIS data and the booking. A Presenter is driven by lifecycle and button events, and a View
 * renders the screen and navigates. Interactor results reach the presenter through callbacks,
 * through a Single, or through the two mutable properties it fills.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list

import android.content.Context
import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJRetrievedAPIS
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisClickListener
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.IndividualContactPassengerDetails
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface PassengerListContract {

    interface Interactor {
        /**
         * Filled by the retrieve calls rather than returned, so readers must wait for those calls
         * to finish.
         */
        var apisRules: EJAPISRules?
        var retrievedApis: List<EJRetrievedAPIS>?
        fun requestBooking(pnr: String, lastName: String): Single<EJReservationDetailsPO>
        /**
         * Returns the subscription so the caller can dispose it; errors go to onError.
         */
        fun retrieveRules(onError: (Throwable) -> Unit): Disposable
        fun requestUpdateCms()
        /**
         * Reports success without a value; the result lands in retrievedApis.
         */
        fun retrieveApis(
            pnr: String,
            userCredentials: UserCredentials,
            onSuccess: () -> Unit,
            onError: (Throwable) -> Unit
        )

        fun getRetrievedApisForPax(currentPassenger: Passenger?): EJRetrievedAPIS?
    }

    interface Presenter {
        fun init()
        fun onDestroy()
        fun handleCheckinButtonClick()
        fun handleTraveldocLinkClick()
    }

    interface View {
        val baseContext: Context

        /**
         * Receives everything the screen needs in one call: passengers, the infant map, adult
         * contact details, the row click handler and two visibility flags.
         */
        fun renderUI(
            passengersToCheckIn: List<Passenger>,
            infantsWithAdult: Map<Passenger, Passenger>,
            adults: List<Passenger>,
            adultContactDetails: List<ContactDetails>,
            apisClickListener: ApisClickListener,
            isApisPassengersRequired: Boolean,
            shouldShowCheckinButton: Boolean
        )

        fun getRouter(bookingModel: BookingModel): AncillaryUpSellRouter
        fun startUpsellFlow(isImported: Boolean)
        fun startCheckinFlow(isImported: Boolean)
        fun close()
        fun openContactDetailsScreen(passengerDetails: IndividualContactPassengerDetails)
        fun openApisScreen(apisIntentData: ApisIntentData)
        fun openTraveldocView(travelDockLink: String)
        fun showLoadingScreen()
        fun hideLoadingScreen()
        fun logAnalytics()
        fun setApisToolbarTitle()
        fun setContactDetailsToolbarTitle()
        fun setApisTraveldocLink()
        fun showOfflineMessage()
        fun navigateToMyFlights()
    }
}
