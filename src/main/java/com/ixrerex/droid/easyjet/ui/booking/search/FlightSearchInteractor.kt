/*
 * Implements the flight search Interactor by forwarding each call straight to a repository. The
 * three booking-change calls go to ChangeBookingRepository, and the available-dates lookup goes to
 * BookingRepository. It keeps no state and adds no scheduling or error handling, so each returned
 * Single or Completable is exactly what the repository builds.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.domain.model.AvailabilityFlightRequest
import com.ixrerex.droid.easyjet.domain.model.AvailableFlightsResponse
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository

import io.reactivex.Completable
import io.reactivex.Single

class FlightSearchInteractor(
        private val bookingRepository: BookingRepository,
        private val changeBookingRepository: ChangeBookingRepository
) : FlightSearchContract.Interactor {

    override fun loadBookingOptionsWithCardFees(isFuntFxon: Boolean): Single<EJBookingOptionsPO> {
        return changeBookingRepository.getModifiedBookingOptionsWithFees(isFuntFxon)
    }

    override fun modifyBookingCriteria(recordLocator: Int): Single<EJSearchCriteriaPO> {
        // The record locator is passed through with a fixed false second argument.
        return changeBookingRepository.modifyBookingSearchCriteria(recordLocator, false)
    }

    override fun modifySearchDetails(availibilifyForm: EJAvailabilityForm): Completable {
        // The form is passed through unchanged, with a fixed null first argument and a fixed false
        // last argument.
        return changeBookingRepository.modifySearchDetails(null, availibilifyForm, false)
    }

    override fun loadAvailableFlightDates(request: AvailabilityFlightRequest): Single<AvailableFlightsResponse> {
        return bookingRepository.loadAvailableFlightDates(request)
    }


}
