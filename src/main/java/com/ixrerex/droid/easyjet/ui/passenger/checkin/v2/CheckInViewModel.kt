/*
 * Drives the check-in screen. loadBooking fetches the booking and its statuses, passing in the
 * boarding passes cached for the reference. It then builds a CheckInData that gives each passenger
 * of each component one button. The clicks the screen dispatches become Intents, carried by
 * navigation states. All output goes through one MutableStateFlow. The fields booking,
 * checkInAllFlags, lastName and importedFlag are set while loading and read by the click handlers,
 * so a click before any load sees null flags and a false guest flag.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cj.CheckInAllState
import cj.CheckInHeader
import cj.CheckInStatusMessage
import cj.Passenger2
import cj.PassengerCheckInButton
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager
import com.ixrerex.droid.easyjet.data.model.EJCheckInStatusDetails
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerCheckInStatus
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllContactDetails
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagRequest
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagResponse
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInBookingModel
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.data.remote.BoardingPassService
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.checkin.CheckInUtil
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.CheckInAllBundle
import com.ixrerex.droid.easyjet.ui.widget.GreyBoxHelper
import com.ixrerex.droid.easyjet.util.infobox.InfoBoxManager
import com.ixrerex.droid.easyjet.util.infobox.Screen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The check-in screen's logic: loads the booking with its check-in statuses and cached boarding
 * passes through CheckInRepository, gives each passenger of each flight the button their status
 * allows, and turns the screen's taps into the next step of the check-in flow (dangerous goods,
 * boarding pass, travel documents).
 */
class CheckInViewModel(
    private val context: Context,
    private val checkInRepository: CheckInRepository,
    private val bookingModel: BookingModel
) : ViewModel() {

    /**
     * A StateFlow keeps only the latest value. When two states are set back to back, as Loaded
     * then AddApis are, a slow collector may see only the second.
     */
    private val state = MutableStateFlow<CheckInState>(CheckInState.Idle)

    /**
     * Restored by StatusLoaded. While it is still null, before the first successful load,
     * StatusLoaded changes nothing.
     */
    private var checkInData: CheckInData? = null
    /**
     * Read by singlePassengerCanCheckInAll and by the return-booking check in onCheckInAllClicked.
     */
    private var booking: Booking? = null
    // Null until the check-in-all flags have loaded (none load without cached contact details).
    private var checkInAllFlags: List<CheckInAllFlagResponse>? = null
    private var lastName: String = ""
    /**
     * importedFlag becomes the "guest_booking" extra of each built intent. lastName travels only
     * in the check-in-all bundle of imported bookings.
     */
    private var importedFlag = false

    fun observeState(): StateFlow<CheckInState> = state

    fun dispatch(action: CheckInAction) {
        when (action) {
            // Only shows Loading; the fetch itself waits for LoadBooking.
            CheckInAction.RefreshBooking -> state.value = CheckInState.Loading
            is CheckInAction.LoadBooking -> loadBooking(action)
            is CheckInAction.StatusLoaded -> checkInData?.let { state.value = CheckInState.Loaded(it) }
            is CheckInAction.CheckInButtonClick -> onCheckInClicked(action)
            is CheckInAction.CheckInAllClick -> onCheckInAllClicked(action)
            is CheckInAction.ConfirmCheckInAll ->
                state.value = CheckInState.NextStepNoArgs(checkInAllIntent(action.allFlights, action.flight, action.reference))
            is CheckInAction.DownloadButtonClick -> onDownloadClicked(action)
            is CheckInAction.BoardingPassTapped -> state.value = CheckInState.NextStep(boardingPassIntent(action.button))
        }
    }

    private fun loadBooking(action: CheckInAction.LoadBooking) {
        // Stored before the launch, so clicks handled while the fetch runs already use this
        // request's name and guest flag.
        lastName = action.lastName
        importedFlag = action.importedFlag
        state.value = CheckInState.Loading
        viewModelScope.launch {
            try {
                // The passes cached on the device for this reference are handed to the repository
                // in a new list.
                val boardingPasses = ArrayList(BoardingPassCacheManager(context).getGroup(action.pnr))
                val response = checkInRepository.requestBookingCoroutines(
                    action.pnr, action.lastName, action.importedFlag, boardingPasses
                )
                val model = response.checkInBookingModel
                val loadedBooking = model?.booking
                // The session check comes first, so an expired session with no model reports
                // SessionExpired rather than Failed.
                if (response.error == ErrorType.SESSION_EXPIRED) {
                    state.value = CheckInState.SessionExpired
                } else if (model == null || loadedBooking == null) {
                    state.value = CheckInState.Failed(null)
                } else {
                    // The shared BookingModel is updated before the screen data is built and
                    // before CheckInUtil.checkInApisDetailsComplete receives that model.
                    bookingModel.reservationDetails = model.reservationDetailsPO
                    booking = loadedBooking
                    // Must run before buildCheckInData, which reads this field to give each
                    // component its CheckInAllState. A failed or empty flag load leaves it null
                    // without failing the whole load.
                    checkInAllFlags = loadCheckInAllFlags(action.pnr, loadedBooking)
                    val data = buildCheckInData(action.pnr, model, loadedBooking)
                    checkInData = data
                    // Loaded is published even when AddApis replaces it right away.
                    state.value = CheckInState.Loaded(data)
                    // Incomplete travel documents send a non-guest booking to add them, unless the
                    // screen was opened from the passenger list.
                    if (!action.fromPassengersList && !action.importedFlag &&
                        bookingModel.tejReservationDetailsPO != null &&
                        !CheckInUtil.checkInApisDetailsComplete(bookingModel, loadedBooking)
                    ) {
                        state.value = CheckInState.AddApis(addApisIntent(action.pnr))
                    }
                }
            } catch (e: Exception) {
                // Any exception from the cache, the repository or the data building ends in
                // Failed, which carries the cause.
                state.value = CheckInState.Failed(e)
            }
        }
    }

    /**
     * Builds one request per passenger who has an original identification and cached contact
     * details. Missing email, phone or country become empty strings, and a missing lead-details
     * choice becomes false. For example, with three passengers and only one cached, the call gets
     * one request. The result is null when no passenger qualifies or the call throws.
     */
    private suspend fun loadCheckInAllFlags(pnr: String, booking: Booking): List<CheckInAllFlagResponse>? {
        val contactDetailsCache = ContactDetailsCache(context)
        val requests = booking.passengers.orEmpty().mapNotNull { passenger ->
            val paxId = passenger.originalIdentification ?: return@mapNotNull null
            contactDetailsCache.getContactDetail(pnr, paxId)?.let {
                CheckInAllFlagRequest(
                    paxId,
                    CheckInAllContactDetails(
                        it.email ?: "",
                        it.phoneNumber ?: "",
                        it.isLeadPassenger,
                        it.countryIsoCode ?: "",
                        it.willUseLeadPassengerDetails ?: false
                    )
                )
            }
        }
        if (requests.isEmpty()) return null
        return try {
            checkInRepository.getCheckInAllFlagCoroutines(requests)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds maps keyed by component position in booking.components. Status details and
     * reservation air components are matched by that same position.
     */
    private fun buildCheckInData(pnr: String, model: CheckInBookingModel, booking: Booking): CheckInData {
        val reservation = model.reservationDetailsPO?.reservation?.reservation
        val airComponents = reservation?.components.orEmpty().filterNotNull()
        val reservationPassengers = reservation?.passengers.orEmpty()
        val components = booking.components.orEmpty()
        val statusDetails = model.checkInStatusDetailsList.orEmpty()
        val boardingPasses = model.boardingPasses.orEmpty()
        val contactDetailsCache = ContactDetailsCache(context)
        val availablePerComponent = CheckInUtil.showCheckInAll(booking.passengerSelections.orEmpty())

        val passengers = HashMap<Int, List<Passenger2>>()
        val flags = HashMap<String, CheckInAllState?>()
        val textInfo = HashMap<Int, CheckInStatusMessage?>()
        components.forEachIndexed { index, component ->
            val flightNumber = component.flights?.firstOrNull()?.number ?: ""
            // Takes the first response with the same flight number. It is enabled only when that
            // response allows check-in-all and showCheckInAll counts more than one for this index;
            // a count of 1 gives a disabled state. It is null while no flags are loaded.
            val flag = checkInAllFlags?.firstOrNull { it.flightNumber == flightNumber }?.let {
                CheckInAllState(
                    isExpanded = false,
                    isChecked = false,
                    isSelected = null,
                    isEnabled = it.checkInAllAvailable && (availablePerComponent[index] ?: 0) > 1
                )
            }
            // The key joins index and flight number with no separator: index 0 and flight "1234"
            // give "01234".
            flags[index.toString() + flightNumber] = flag
            // When there is no status detail at this position, statusMessage shows NoStatusMessage
            // and passengerRow treats the pass limit as 0.
            val details = statusDetails.getOrNull(index)
            textInfo[index] = statusMessage(booking, details)
            // Rows come from the selections with this component index. Selections that yield no
            // row, such as infants or indexes out of range, are dropped.
            passengers[index] = booking.passengerSelections.orEmpty()
                .filter { it.componentIndex == index }
                .mapNotNull {
                    // originalFlight comes from the reservation's air component at this index and
                    // goes into the buttons. passengerRow looks up the booking's own flight
                    // separately.
                    passengerRow(
                        pnr, booking, it, index, details, reservationPassengers,
                        airComponents.getOrNull(index)?.flights?.firstOrNull(), boardingPasses, flag, contactDetailsCache
                    )
                }
        }

        val routes = ArrayList<Route>()
        // Every flight of every air component adds its route, for the info banners below.
        airComponents.forEach { component -> component.flights.orEmpty().forEach { flight -> flight.route?.let { routes.add(it) } } }
        val maxBoardingPasses = maxBoardingPasses(statusDetails)
        // The download map keeps only DownloadBoardingPass rows per component. A component without
        // any keeps an empty list, which onDownloadClicked doesn't count. The header uses the
        // booking's pnr, falling back to the requested one.
        return CheckInData(
            bookingInfo = BookingInfo(
                components = components,
                bookingModel = bookingModel,
                completedReservation = booking,
                listOfFlights = airComponents.mapNotNull { it.flights?.firstOrNull() }
            ),
            passengers = passengers,
            mapOfCheckInAllFlagsPerFlight = flags,
            mapOfEligiblePassengersForDownloadAllFlights = passengers.mapValues { entry ->
                entry.value.filter { it.button is PassengerCheckInButton.DownloadBoardingPass }
            },
            textInfo = textInfo,
            checkInConfig = CheckInConfig(CheckInHeader(booking.pnr ?: pnr, maxBoardingPasses), maxBoardingPasses),
            headerInfo = GreyBoxHelper.isBookedArrivingFlightToSpain(airComponents),
            headerDetails = InfoBoxManager(Cms.getInstance(), MainApplication.getInstance().lowerPackageName, routes)
                .getContentBannerByLanguage(Screen.CHECKIN.name)
        )
    }

    /**
     * The row of one passenger selection; infants get none (they travel with the adult whose
     * accompanying index points at them). Buttons in priority order: stand-by, checked in (seat at
     * gate, held pass, download, or the pass limit), available while check-in is open, else the
     * flight's status.
     */
    private fun passengerRow(
        pnr: String,
        booking: Booking,
        selection: PassengerSelection,
        componentIndex: Int,
        details: EJCheckInStatusDetails?,
        reservationPassengers: List<Passenger?>,
        originalFlight: Flight?,
        boardingPasses: List<BoardingPass>,
        checkInAllFlag: CheckInAllState?,
        contactDetailsCache: ContactDetailsCache
    ): Passenger2? {
        val paxIndex = selection.paxIndex
        // The reservation passenger and the booking passenger are both looked up by the same
        // paxIndex. If either is missing, the row is dropped.
        val adult = reservationPassengers.getOrNull(paxIndex) ?: return null
        val bookingPassenger = booking.passengers?.getOrNull(paxIndex) ?: return null
        if (PassengerType.INFANT.toString() == bookingPassenger.passengerType) return null
        // An absent index or 0 means no infant, so position 0 can never name an infant. An index
        // of 2 passes reservationPassengers[2] to the buttons as the infant.
        val infantIndex = bookingPassenger.passengerDetails?.accompanyingPassengerIndex ?: 0
        val infant = if (infantIndex > 0) reservationPassengers.getOrNull(infantIndex) else null
        // This flight from the booking's component decides cancellation and pass matching, while
        // originalFlight from the reservation is what the buttons carry.
        val changedFlight = booking.components?.getOrNull(componentIndex)?.flights?.firstOrNull()
        val maxPasses = details?.maxNumberOfBoardingPasses ?: 0
        // Counts the cached passes for this flight across all passengers. With maxPasses 4 and
        // passCount 4, a checked-in passenger holding no pass gets MaxBoardingPassButton(4).
        val passCount = if (changedFlight == null) 0 else boardingPasses.count { BoardingPassService.isSameFlight(it, changedFlight) }
        val boardingPass = changedFlight?.let { BoardingPassService.findBoardingPass(boardingPasses, pnr, it, bookingPassenger) }
        val status = selection.passengerStatus
        val isApisInvalid = "INVALID" == adult.apisValidationStatus

        // The first matching branch wins, so stand-by hides every status, and a seat at the gate
        // hides any held pass.
        val button = when {
            booking.isStandby() -> PassengerCheckInButton.StandByButton()
            PassengerCheckInStatus.CHECKEDIN.name == status -> when {
                "SAG" == selection.seatNumber -> PassengerCheckInButton.SeatAtGateButton
                boardingPass != null ->
                    PassengerCheckInButton.BoardingPassButton(originalFlight, adult, pnr, componentIndex, infant)
                // When maxPasses is 0, this is false, so a checked-in passenger without a held
                // pass gets MaxBoardingPassButton(0).
                passCount < maxPasses ->
                    PassengerCheckInButton.DownloadBoardingPass(originalFlight, adult, pnr, componentIndex, infant)
                else -> PassengerCheckInButton.MaxBoardingPassButton(maxPasses)
            }
            // An AVAILABLE passenger on a booking whose check-in isn't open falls through to
            // StatusButton.
            PassengerCheckInStatus.AVAILABLE.name == status && booking.isCheckInAvailable -> when {
                "SAG" == selection.seatNumber -> PassengerCheckInButton.SeatAtGateButton
                // Unlike the checked-in branch, a limit of 0 skips this check.
                maxPasses > 0 && passCount >= maxPasses -> PassengerCheckInButton.MaxBoardingPassButton(maxPasses)
                changedFlight?.isCancelled == true -> PassengerCheckInButton.ErrorButton(details?.passengerCheckInStatus)
                // On a travel-document route the documents must be complete; off it, adults need
                // cached contact details.
                (adult.travellingOnApisRoute && "COMPLETED" != adult.apisValidationStatus) ||
                    (!adult.travellingOnApisRoute && !isChild(adult.paxType) &&
                        contactDetailsCache.getContactDetail(pnr, adult.originalIdentification) == null) ->
                    if (isApisInvalid) PassengerCheckInButton.ApisInvalidButton else PassengerCheckInButton.ApisRequiredButton
                else -> PassengerCheckInButton.CheckInButton(originalFlight, adult, pnr, componentIndex, infant, checkInAllFlag)
            }
            else -> PassengerCheckInButton.StatusButton(details?.passengerCheckInStatus)
        }
        return Passenger2(
            passengerId = adult.originalIdentification,
            fullName = String.format("%s %s", bookingPassenger.firstName, bookingPassenger.lastName),
            hasInfant = infant != null,
            button = button
        )
    }

    /**
     * Any other type, null included, counts as an adult for the contact-details rule.
     */
    private fun isChild(type: PassengerType?) =
        type == PassengerType.CHILD || type == PassengerType.CHILD_BAND_A || type == PassengerType.CHILD_BAND_B

    /** Stand-by bookings get the stand-by note; other statuses than these three show their message. */
    private fun statusMessage(booking: Booking, details: EJCheckInStatusDetails?): CheckInStatusMessage {
        if (booking.isStandby()) return CheckInStatusMessage.CheckedInStatusMessage
        val status = details?.passengerCheckInStatus
        val message = details?.checkInStatusMessage?.text
        // A null status with non-empty text passes all three checks, so it shows InfoMessage.
        return if (status != PassengerCheckInStatus.AVAILABLE && status != PassengerCheckInStatus.CHECKEDIN &&
            status != PassengerCheckInStatus.APIS_REQUIRED && !message.isNullOrEmpty()
        ) {
            CheckInStatusMessage.InfoMessage(message)
        } else {
            CheckInStatusMessage.NoStatusMessage
        }
    }

    /**
     * The boarding pass limit that holds on every flight: the smallest positive limit (limits of 0
     * or less are ignored; none gives 0).
     */
    private fun maxBoardingPasses(statusDetails: List<EJCheckInStatusDetails>): Int =
        statusDetails.map { it.maxNumberOfBoardingPasses }.filter { it > 0 }.minOrNull() ?: 0

    /** True once the flags have loaded for a booking of one passenger and more than one flight. */
    private fun singlePassengerCanCheckInAll(): Boolean {
        val currentBooking = booking ?: return false
        // Requires a loaded booking, loaded flags, exactly one passenger and at least two
        // components.
        return checkInAllFlags != null && currentBooking.passengers?.size == 1 &&
            (currentBooking.components?.size ?: 0) > 1
    }

    private fun onCheckInClicked(action: CheckInAction.CheckInButtonClick) {
        // A tap on a row asks a single passenger about all flights first; the answer comes back
        // without a check-in-all state.
        if (action.checkInAllState != null && singlePassengerCanCheckInAll()) {
            state.value = CheckInState.ShowSingleFlightChoice(
                action.flight, action.passenger, action.reference, action.componentIndex,
                action.linkedPassenger, action.listOfFlights
            )
            return
        }
        // With canDownloadAll, the intent also gets the flight after this one, picked by
        // otherFlight. That extra is left out when no flight in the list has a different number.
        val intent = dangersIntent(action.flight, action.passenger, action.reference, action.componentIndex, action.linkedPassenger)
        if (action.canDownloadAll) {
            intent.putExtra("check_in_all_passes_all_flights_per_passenger", true)
            intent.putExtra("all_flights", true)
            otherFlight(action.listOfFlights, action.flight)?.let { intent.putExtra("checkin_flight_return", it) }
        }
        state.value = CheckInState.NextStepNoArgs(intent)
    }

    private fun onCheckInAllClicked(action: CheckInAction.CheckInAllClick) {
        // Nothing happens until the check-in-all flags have loaded. The choice of flights is
        // offered only when the booking has more than one flight and all of them allow it.
        val flags = checkInAllFlags ?: return
        // An empty flag list passes all, so it also offers the choice on a return booking.
        if (BookingHelper.isReturn(booking) && flags.all { it.checkInAllAvailable }) {
            state.value = CheckInState.ShowAllFlightsChoice(action.flight, action.passenger, action.reference, action.componentIndex)
        } else {
            // Check-in-all for this flight only: the bundle keeps the flight number.
            state.value = CheckInState.NextStepNoArgs(checkInAllIntent(false, action.flight, action.reference))
        }
    }

    private fun onDownloadClicked(action: CheckInAction.DownloadButtonClick) {
        // With passes to download on more than one flight, the screen first asks which flights.
        if (action.eligiblePassengers.count { it.value.isNotEmpty() } > 1) {
            state.value = CheckInState.ShowDownloadAll(
                action.flight, action.passenger, action.reference, action.componentIndex,
                action.linkedPassenger, action.hasTapped, action.listOfFlights
            )
            return
        }
        // singleFlight false with allFlights false still gives true.
        val allFlights = action.allFlights || !action.singleFlight
        val intent = dangersIntent(action.flight, action.passenger, action.reference, action.componentIndex, action.linkedPassenger)
        intent.putExtra("download_boarding_pass", true)
        intent.putExtra("download_all_passes_all_users", action.hasTapped)
        intent.putExtra("download_all_passes_all_flights", allFlights)
        if (allFlights) {
            otherFlight(action.listOfFlights, action.flight)?.let { intent.putExtra("checkin_flight_return", it) }
        }
        state.value = CheckInState.NextStepNoArgs(intent)
    }

    /**
     * When flight is null, the first flight whose number isn't null is returned.
     */
    private fun otherFlight(flights: List<Flight>, flight: Flight?): Flight? =
        flights.firstOrNull { it.number != flight?.number }

    private fun dangersIntent(
        flight: Flight?,
        passenger: Passenger?,
        reference: String,
        componentIndex: Int,
        infant: Passenger?
    ): Intent {
        val intent = Intent()
        // The infant extra is added only when present. guest_booking comes from the last
        // LoadBooking.
        intent.putExtra("single_pass", true)
        intent.putExtra("checkin_flight", flight)
        intent.putExtra("checkin_passenger", passenger)
        intent.putExtra("pnr", reference)
        if (infant != null) {
            intent.putExtra("checkin_infant", infant)
        }
        intent.putExtra("component_index", componentIndex)
        intent.putExtra("guest_booking", importedFlag)
        return intent
    }

    /** Imported bookings send their last name; all flights send no flight number. */
    private fun checkInAllIntent(allFlights: Boolean, flight: Flight?, reference: String): Intent {
        val intent = Intent()
        intent.putExtra("pnr", reference)
        intent.putExtra("guest_booking", importedFlag)
        intent.putExtra("all_flights", allFlights)
        // For all flights, the bundle's flight number is null. The last name is sent only for
        // imported bookings.
        intent.putExtra(
            "EXTRA_CHECK_IN_ALL_BUNDLE",
            CheckInAllBundle(reference, if (allFlights) null else flight?.number, if (importedFlag) lastName else null)
        )
        return intent
    }

    private fun boardingPassIntent(button: PassengerCheckInButton): Intent {
        val intent = Intent()
        intent.putExtra("pnr", button.reference)
        // A button without a flight puts a null flight number and a null flight.
        intent.putExtra("flightNumber", button.flight?.number)
        intent.putExtra("single_pass", true)
        intent.putExtra("checkin_flight", button.flight)
        intent.putExtra("checkin_passenger", button.passenger)
        button.linkedPassenger?.let { intent.putExtra("checkin_infant", it) }
        return intent
    }

    private fun addApisIntent(pnr: String): Intent {
        val intent = Intent()
        intent.putExtra("pnr", pnr)
        // check_in is sent as the integer 1, while the other flags are booleans.
        intent.putExtra("check_in", 1)
        intent.putExtra("checkin_selection", true)
        intent.putExtra("timeout", false)
        return intent
    }
}
