/*
 * Contract for changing an existing booking. It extends HolidaysRepository with modify-flow calls
 * for availability, seat maps, booking options, search criteria and reservation details. Several
 * calls take addCreditCardFees or isCreditMarket to choose fee-inclusive results. Writes return
 * Completable, while modifySelectFlight hands back the raw body.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityQuery
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.EJSeatMapDetailsPO
import com.ixrerex.droid.easyjet.data.model.SelectFlightReq
import okhttp3.ResponseBody
import retrofit2.Response
import io.reactivex.Completable
import io.reactivex.Single

interface ChangeBookingRepository : HolidaysRepository {

    /**
     * Only this form takes sequenceOfFlight, and it may be null. Failures come back inside Result.
     */
    suspend fun getAvailabilityDetailsCoroutines(
        sequenceOfFlight: Int?,
        availabilityQuery: AvailabilityQuery,
        addCreditCardFees: Boolean,
        getEarlierFlights: Boolean
    ): Result<AvailabilityDetailsPO>

    /** The Single form of getAvailabilityDetailsCoroutines, for the query's sequence. */
    fun getAvailabilityDetails(
        availabilityQuery: AvailabilityQuery,
        addCreditCardFees: Boolean,
        getEarlierFlights: Boolean
    ): Single<AvailabilityDetailsPO>

    fun getModifySeatmapDetailsWithCardFee(addCreditCardFees: Boolean): Single<EJSeatMapDetailsPO>

    /**
     * Emits a non-null String, unlike the BookingRepository method of the same name, whose Single
     * may carry null.
     */
    fun getBookingSpecialAssistance(
        pnr: String,
        lastName: String,
        isGuestCheckin: Boolean,
        idsUuid: String
    ): Single<String>

    fun getBookingOptionsWithCardFee(addCreditCardFees: Boolean): Single<EJBookingOptionsPO>

    /**
     * componentIndex may be null here, while modifyBookingSearchCriteria requires a non-null
     * componentId.
     */
    fun modifySearchDetails(componentIndex: Int?, form: EJAvailabilityForm, isChangeAllFlightsFlow: Boolean): Completable

    /**
     * Returns the raw ResponseBody for the caller to read, whereas BookingRepository.selectFlight
     * completes with no value.
     */
    fun modifySelectFlight(selectFlight: SelectFlightReq): Single<ResponseBody>

    fun manageReservationDetailsWithApis(bookingDetailsForm: EJBookingDetailsForm): Single<EJReservationDetailsPO>

    fun getModifiedBookingOptionsWithFees(isCreditMarket: Boolean): Single<EJBookingOptionsPO>

    /**
     * As a Response, a failed HTTP status comes back as a value to check, not as an exception.
     */
    suspend fun getModifiedBookingOptionsWithFeesCoroutines(isCreditMarket: Boolean): Response<EJBookingOptionsPO>

    /**
     * Sends the form and completes with no value, like BookingRepository.setBookingOptions.
     */
    fun getModifyBookingOptions(bookingOptionsForm: EJBookingOptionsForm): Completable

    /**
     * isChangeAllFlightsFlow is passed here as in modifySearchDetails, so both calls in one change
     * should use the same value.
     */
    fun modifyBookingSearchCriteria(componentId: Int, isChangeAllFlightsFlow: Boolean): Single<EJSearchCriteriaPO>
}
