/*
 * Presenter that drives a check-in selection screen through the CheckInSelectionView held in view.
 * getCheckInAllFlags builds one request for each passenger whose contact details are cached for
 * this pnr. It fetches per-flight flags from the repository and stores them in checkInAllFlagList.
 * onClickCheckInAll and singlePassengerCanCheckInAll read that shared list, so they do nothing or
 * return false until that fetch has succeeded. requestBooking and populateInfoBox stand apart: one
 * loads a booking or closes the screen on error, and the other gathers flight routes to fetch CMS
 * info-box content. Every view call uses ?., so nothing reaches the screen while view is null.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllContactDetails
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagRequest
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagResponse
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInBookingModel
import com.ixrerex.droid.easyjet.data.model.cms.infobox.ContentDetail
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.checkin.CheckInUtil
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.infobox.InfoBoxManager
import com.ixrerex.droid.easyjet.util.infobox.Screen

import gb.Consumer

class CheckInSelectionPresenter(
    var checkInRepository: CheckInRepository,
    var completedReservation: Booking?,
    val contactDetailsCache: ContactDetailsCache,
    val pnr: String
) {
    /**
     * Null until getCheckInAllFlags succeeds; allFlightsEligibleForCheckInAll treats null and an
     * empty list differently.
     */
    var checkInAllFlagList: List<CheckInAllFlagResponse>? = null
    var view: CheckInSelectionView? = null
    /**
     * A var, so another Rx2Schedulers can be set before any subscription is made.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    fun getCheckInAllFlags() {
        val reservation = completedReservation ?: return
        val passengers = reservation.passengers ?: return
        if (passengers.size == 0) {
            return
        }
        val checkInAllFlagRequestList = ArrayList<CheckInAllFlagRequest>()
        for (passenger in passengers) {
            // Passengers without cached contact details are left out of the request rather than
            // sent with blank details.
            val capturedContactDetails: CapturedContactDetails? = contactDetailsCache
                .getContactDetail(pnr, passenger.originalIdentification)
            if (capturedContactDetails != null) {
                // The !! throws if the identification is null even though a cache entry was found
                // for it.
                val paxId = passenger.originalIdentification!!
                val email = capturedContactDetails.email ?: ""
                val phoneNumber = capturedContactDetails.phoneNumber ?: ""
                val leadPax = capturedContactDetails.isLeadPassenger
                val country = capturedContactDetails.countryIsoCode ?: ""
                // Missing string fields are sent as empty strings, and a missing same-as-lead flag
                // is sent as false.
                val sameAsLeadPax = capturedContactDetails.willUseLeadPassengerDetails ?: false
                val allContactDetails = CheckInAllContactDetails(
                    email,
                    phoneNumber,
                    leadPax,
                    country,
                    sameAsLeadPax
                )
                checkInAllFlagRequestList.add(CheckInAllFlagRequest(paxId, allContactDetails))
            }
        }

        // With no cached details at all, no request is made and checkInAllFlagList stays null.
        if (checkInAllFlagRequestList.isEmpty()) {
            return
        }

        RxUtil(schedulers).observe(
            checkInRepository.getCheckInAllFlag(checkInAllFlagRequestList)
        ).subscribe(Consumer<List<CheckInAllFlagResponse>> { checkInAllFlagList ->
            this@CheckInSelectionPresenter.checkInAllFlagList = checkInAllFlagList
            if (CheckInUtil.showCheckInAll(completedReservation?.passengers)) {
                for (checkInAllFlag in checkInAllFlagList) {
                    if (checkInAllFlag.checkInAllAvailable) {
                        // One button per eligible flight; for example, flags for flights A (true)
                        // and B (false) show only A's button.
                        view?.showCheckInAllButton(checkInAllFlag.flightNumber)
                    }
                }
            }
        }, Consumer<Throwable> {
            //no-op
        })
    }

    fun requestBooking(pnr: String, lastName: String?, guestBooking: Boolean, boardingPasses: List<BoardingPass>) {
        RxUtil(schedulers).observe(checkInRepository.requestBooking(pnr, lastName, guestBooking, boardingPasses))
            .subscribe(
                Consumer<CheckInBookingModel> { checkInBookingModel -> view?.loadBooking(checkInBookingModel) },
                Consumer<Throwable> {
                        // The screen is closed first, then the error is passed to ErrorHandler.
                        error -> view?.closeScreen()
                        ErrorHandler().process(error)
                })
    }

    fun onClickCheckInAll(flightNumber: String) {
        // Nothing happens until the check-in-all flags have been loaded
        val flag = allFlightsEligibleForCheckInAll() ?: return

        // Options are offered only for a return booking where every flight allows check-in-all;
        // otherwise the tapped flight goes straight to the dangers screen.
        if (BookingHelper.isReturn(completedReservation) && flag) {
            view?.showCheckInAllOptions(flightNumber)
        } else {
            view?.goToDangersScreen(flightNumber)
        }
    }

    /**
     * Returns null when flags are not loaded, false if any flight lacks check-in-all, and true
     * otherwise, including for an empty list.
     */
    private fun allFlightsEligibleForCheckInAll(): Boolean? {
        checkInAllFlagList?.let {
            for (checkInAllFlag in it) {
                if (!checkInAllFlag.checkInAllAvailable) {
                    return false
                }
            }
            return true
        }

        return null
    }

    fun singlePassengerCanCheckInAll(): Boolean {
        val eligibleForCheckInAll = allFlightsEligibleForCheckInAll()
        val reservation = completedReservation
        return if (eligibleForCheckInAll == null || reservation == null) {
            false
        } else reservation.components?.let {
            // True only for exactly one passenger and more than one component; for example, 1
            // passenger with 2 components gives true, and missing components give false.
            completedReservation?.passengers?.size == 1 && it.size > 1
        }?: false
    }

    fun populateInfoBox(airComponents: List<AirComponent>) {
        val routes: MutableList<Route> = ArrayList()
        for (component in airComponents) {
            // Components without flights and flights without a route add nothing to routes.
            val flights = component.flights ?: continue
            for (flight in flights) {
                flight.route?.let { route -> routes.add(route) }
            }
        }
        val preFlightInfoItems: List<ContentDetail> = InfoBoxManager(
            Cms.getInstance(),
            MainApplication.getApplicationInstance().language(),
            routes
        ).getContentBannerByLanguage(Screen.CHECKIN.name)
        // The view is only told to populate when there is content.
        if (preFlightInfoItems.isNotEmpty()) {
            view?.populateInfoBox(preFlightInfoItems)
        }
    }
}
