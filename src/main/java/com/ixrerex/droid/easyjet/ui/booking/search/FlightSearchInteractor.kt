package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.domain.model.AvailabilityFlightRequest
import com.ixrerex.droid.easyjet.domain.model.AvailableFlightsResponse
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository

import fv.b_2
import fv.y_2

/**
 * A pure pass-through that forwards every call to one repository with no mapping, caching or error
 * handling, so results and failures are the repositories' own.
 */
class FlightSearchInteractor(
        private val bookingRepository: BookingRepository,
        private val changeBookingRepository: ChangeBookingRepository
) : FlightSearchContract.Interactor {

    override fun loadBookingOptionsWithCardFees(isFuntFxon: Boolean): y_2<EJBookingOptionsPO> {
        return changeBookingRepository.getModifiedBookingOptionsWithFees(isFuntFxon)
    }

    override fun modifyBookingCriteria(recordLocator: Int): y_2<EJSearchCriteriaPO> {
        return changeBookingRepository.modifyBookingSearchCriteria(recordLocator)
    }

    override fun modifySearchDetails(availibilifyForm: EJAvailabilityForm): b_2 {
        return changeBookingRepository.modifySearchDetails(availibilifyForm)
    }

    /**
     * The only call served by BookingRepository; the other three go to ChangeBookingRepository.
     */
    override fun loadAvailableFlightDates(request: AvailabilityFlightRequest): y_2<AvailableFlightsResponse> {
        return bookingRepository.loadAvailableFlightDates(request)
    }


}
