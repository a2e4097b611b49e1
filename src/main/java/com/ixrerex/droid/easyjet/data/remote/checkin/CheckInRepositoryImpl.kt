/*
 * Implements the check-in repository by passing most calls straight to CheckInApi as RxJava or
 * coroutine results. A few methods do more. Booking-wide status lookups send one request per
 * booking component, in index order. Check-in-all converts REST boarding passes and tags each with
 * the username. Boarding-pass download builds a recall form, with contact details when they apply.
 * requestBookingCoroutines turns a reservation response into a CheckInBookingModel. Nothing is
 * kept between calls beyond the two constructor dependencies.
 */
package com.ixrerex.droid.easyjet.data.remote.checkin

import com.ixrerex.droid.easyjet.data.mapper.BoardingPassRestMapper
import com.ixrerex.droid.easyjet.data.mapper.ThriftMapper
import com.ixrerex.droid.easyjet.data.model.CheckinPassengerSelectionForm
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassPO
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassRecallForm
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassRecallFormWithContactDetails
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassesAllPassengersForm
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassesPO
import com.ixrerex.droid.easyjet.data.model.EJCheckInStatusDetails
import com.ixrerex.droid.easyjet.data.model.EJContactDetails
import com.ixrerex.droid.easyjet.data.model.EJContentPO
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.Pnr
import com.ixrerex.droid.easyjet.data.model.RecallCriteriaForm
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.checkin.BoardingPasses
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagRequest
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagResponse
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllRequest
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInBookingModel
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInBookingModelResponse
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import parsing.ErrorResponseParser
import retrofit2.Response
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

class CheckInRepositoryImpl(
    private val checkInApi: CheckInApi,
    val errorHandler: ErrorHandler
) :  CheckInRepository {

    override fun checkInStatusDetails(componentIndex: Int): Single<EJCheckInStatusDetails> {
        // The component index travels as the only entry of a parameter map, keyed
        // "componentIndex".
        return checkInApi.checkInStatusDetails(mapOf("componentIndex" to componentIndex))
    }

    override suspend fun checkInStatusDetailsCoroutines(componentIndex: Int): EJCheckInStatusDetails {
        return checkInApi.checkInStatusDetailsCoroutines(mapOf("componentIndex" to componentIndex))
    }

    override fun checkInStatusDetails(booking: Booking): Single<List<EJCheckInStatusDetails>> {
        // Each component's status is fetched by blocking on the single-component call, so requests
        // run one after another on the subscribing thread. Results are emitted in index order and
        // collected by toList. A booking with zero components gives an empty list. A null
        // components list throws before anything is emitted.
        return Observable.create { emitter: ObservableEmitter<EJCheckInStatusDetails> ->
            for (i in 0 until booking.components!!.size) {
                emitter.onNext(checkInStatusDetails(i).blockingGet())
            }
            emitter.onComplete()
        }.toList()
    }

    override suspend fun checkInStatusDetailsCoroutines(booking: Booking): List<EJCheckInStatusDetails> {
        val checkInStatusDetails = mutableListOf<EJCheckInStatusDetails>()
        // Each call suspends until its response arrives before the next index is requested, so
        // list position i holds component i's status.
        for (i in 0 until booking.components!!.size) {
            checkInStatusDetails.add(checkInStatusDetailsCoroutines(i))
        }
        return checkInStatusDetails
    }

    override fun checkInAll(request: CheckInAllRequest, username: String): Single<BoardingPasses> {
        // If the response has no boarding-pass list, the result holds an empty list but still
        // carries response.error. Each converted pass gets the caller's username before it is
        // added.
        return checkInApi.checkInAll(request).map { response ->
            val ejBoardingPasses: MutableList<BoardingPass> = ArrayList()
            val boardingPassList = response.boardingPasses
            if (boardingPassList != null) {
                for (restBoardingPass in boardingPassList) {
                    val boardingPass = BoardingPassRestMapper.convertBoardingPass(restBoardingPass)
                    boardingPass.username = username
                    ejBoardingPasses.add(boardingPass)
                }
            }
            BoardingPasses(ejBoardingPasses, response.error)
        }
    }

    override fun checkInBookingDetails(
        form: RecallCriteriaForm, isSeriesSeatingBooking: Boolean
    ): Single<ReservationDetailsPO> {
        // Series-seating bookings are looked up through the holiday-details endpoint, and all
        // others through booking details, with the same form.
        return if (isSeriesSeatingBooking) checkInApi.checkInHolidayDetails(form) else checkInApi.checkInBookingDetails(form)
    }

    override fun checkInPassengerSelection(form: CheckinPassengerSelectionForm): Completable {
        return checkInApi.checkInPassengerSelection(form)
    }

    override fun getEJContent(key: String?): Single<EJContentPO> {
        return checkInApi.getEJContent(key)
    }

    override fun downloadAllBoardingPasses(
        pnr: String, flightNumber: String?, lastName: String, capturedContactDetails: ContactDetails
    ): Single<EJBoardingPassesPO> {
        
        // The flight number may be null and is passed through to the form as given.
        val form = EJBoardingPassesAllPassengersForm(pnr, lastName, flightNumber)
        
        return checkInApi.refreshBoardingPasses(form)
    }

    override fun downloadBoardingPass(
        pnr: String,
        passenger: Passenger,
        flight: Flight,
        capturedContactDetails: ContactDetails,
        guestBooking: Boolean,
        isDownloadingFromChecking: Boolean
    ): Single<EJBoardingPassPO> {
        var contactDetails: EJContactDetails? = null

        val form = EJBoardingPassRecallForm().apply {
            this.pnr = Pnr(pnr)
            this.passenger = passenger
            this.flight = flight
            guestCheckin = guestBooking
        }

        // Trimming changes the caller's Passenger object, which the form already references, so
        // the trimmed names are both sent and seen by the caller.
        passenger.firstName = passenger.firstName.trim()
        passenger.lastName = passenger.lastName.trim()

        // If coming from checking and the user entered new contact details then use them for refresh boarding pass
        // If the contact details don't need to be sent for refresh (old contact details are still good) then don't send them...
        if (isDownloadingFromChecking && capturedContactDetails.isComplete) {
            contactDetails = EJContactDetails().apply {
                // True for a lead passenger, or for a non-lead passenger whose
                // willUseLeadPassengerDetails is set. For example, a non-lead passenger with that
                // value null takes the else branch: only leadPassenger=false and
                // useLeadPassengerDetails=true are sent, with no email or phone.
                if ((capturedContactDetails.willUseLeadPassengerDetails != null && !capturedContactDetails.isLeadPassenger)
                    || capturedContactDetails.isLeadPassenger) {
                    this.countryIsoCode = capturedContactDetails.countryIsoCode
                    this.leadPassenger = capturedContactDetails.isLeadPassenger
                    this.email = capturedContactDetails.email
                    this.phoneNumber = capturedContactDetails.phoneNumber
                    // A null choice becomes false. This can only happen when the passenger is the
                    // lead, since otherwise the branch requires it non-null.
                    this.useLeadPassengerDetails = capturedContactDetails.willUseLeadPassengerDetails ?: false
                } else {
                    this.leadPassenger = false
                    this.useLeadPassengerDetails = true
                }
            }
        }

        // contactDetails stays null unless the download comes from check-in with complete details,
        // so the recall form is sent without contact details in that case.
        val form2 = EJBoardingPassRecallFormWithContactDetails().apply {
            this.form = form
            this.contactDetails = contactDetails
        }

        return refreshBoardingPassWithContactDetails(form2)
    }

    override suspend fun getCheckInAllFlagCoroutines(contactDetails: List<CheckInAllFlagRequest>): List<CheckInAllFlagResponse> {
        return checkInApi.checkInAllFlagCoroutines(contactDetails)
    }

    override fun refreshBoardingPassWithContactDetails(form: EJBoardingPassRecallFormWithContactDetails): Single<EJBoardingPassPO> {
        return checkInApi.refreshBoardingPassWithContactDetails(form)
    }

    override suspend fun requestBookingCoroutines(
        pnr: String, lastName: String, isGuestBooking: Boolean, boardingPasses: List<BoardingPass>
    ): CheckInBookingModelResponse {
        val form = RecallCriteriaForm().apply {
            this.pnr = pnr
            if (isGuestBooking) {
                // Only guest bookings send a last name, trimmed; for other bookings the form keeps
                // its own default.
                this.lastName = lastName?.trim() ?: ""
            }
        }

        val response: Response<ReservationDetailsPO> =
            checkInApi.checkInBookingDetailsCoroutines(form)

        // On a non-successful response the error body is parsed and no model is returned. Both
        // branches build the same response shape, and the error type is null if parsing yields
        // nothing.
        if (!response.isSuccessful) {
            val errorResponse = ErrorResponseParser.parse(response.errorBody()?.string())
            return when (errorResponse?.errorType) {
                ErrorType.SESSION_EXPIRED -> CheckInBookingModelResponse(null,
                    ErrorType.SESSION_EXPIRED)

                else -> CheckInBookingModelResponse(null, errorResponse?.errorType)
            }
        }

        val reservation = response.body()

        return CheckInBookingModelResponse(CheckInBookingModel().apply {
            this.boardingPasses = boardingPasses
            reservationDetailsPO = reservation

            // Booking and status list are filled only when a reservation is present. The status
            // lookups then run one per component, so this call suspends through all of them before
            // returning.
            if (reservationDetailsPO?.reservation != null){
                reservationDetailsPO?.let {
                    booking = ThriftMapper.convertReservation(it.reservation)
                    checkInStatusDetailsList = checkInStatusDetailsCoroutines(booking!!)
                }
            }
        })
    }
}
