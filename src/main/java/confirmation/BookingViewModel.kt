/*
 * Drives the booking confirmation screen. The screen calls initialize and sets the flow flags,
 * then passes its actions to onAction and collects the event flow. A challenge action launches a
 * commit on viewModelScope, and the repository's Result is folded into one of two handlers.
 * onCommitResponse forwards a 3-D Secure request as a challenge event or confirms the booking.
 * onCommitError maps the failure to a payment error type. Confirmation sends the page's sections
 * as a fixed sequence of events. Tours actions report to analytics and may load tours, whose
 * answer arrives as another event.
 */
package confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.BuyOnBoardBookingEvent
import analytics.EjAnalyticsManager
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.CompletedReservation
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.ServerError
import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData
import com.ixrerex.droid.easyjet.data.model.cms.regulation.MarketRegulationLinks
import com.ixrerex.droid.easyjet.data.model.cms.regulation.RegulationLinks
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingResultStatus
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingSimpleRequest
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest
import com.ixrerex.droid.easyjet.data.remote.tours.ToursRepository
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashFactory
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import payment.ChallengeVersion
import payment.PaymentErrorModel
import payment.PaymentErrorType
import payment.PaymentUiEvent
import payment.ViewModelAction
import paymentaction.ToursTrackingAction
import java.util.Locale
import javax.inject.Inject

/**
 * The model of the booking confirmation (BookingConfirmationActivityV2): it commits the booking (or
 * the answer to the 3-D Secure challenge a commit asked for) through BookingRepository, stores the
 * confirmed reservation in the booking model and tells the screen what to show through getUiState.
 */
class BookingViewModel @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val toursRepository: ToursRepository,
    private val ejAnalyticsManager: EjAnalyticsManager,
) : ViewModel() {

    /**
     * Set only by initialize. Any method that reads it throws UninitializedPropertyAccessException
     * if initialize has not run, including isMultiSector, clearSession and every commit.
     */
    private lateinit var bookingModel: BookingModel
    private var paymentDetails: EJPaymentDetailsPO? = null
    /**
     * Set by the screen. When true, a commit goes out as a change even if the action's own flags
     * are false. bookingConfirmed then leaves the external ancillaries as they were and reports no
     * car-hire failure.
     */
    private var changeFlow = false
    private var disruption = false
    /**
     * Stays empty until the screen sets it. Both confirmation analytics events send it as
     * from_screen.
     */
    private var arrivingFromScreen = ""
    /**
     * Stays at -1 until the screen sets an index. It is only stored and returned here.
     */
    private var componentIndex = -1

    // Buffered, so an event sent before the screen collects is kept for it.
    private val events = Channel<PaymentUiEvent>(Channel.BUFFERED)

    fun initialize(bookingModel: BookingModel) {
        this.bookingModel = bookingModel
    }

    /**
     * receiveAsFlow hands each event to only one collector, and only once. Events sent while
     * nobody collects wait in the buffer.
     */
    fun getUiState(): Flow<PaymentUiEvent> = events.receiveAsFlow()

    fun setPaymentDetails(paymentDetails: EJPaymentDetailsPO?) {
        this.paymentDetails = paymentDetails
    }

    fun getPaymentDetails(): EJPaymentDetailsPO? = paymentDetails

    fun setChangeFlow(isChangeFlow: Boolean) {
        changeFlow = isChangeFlow
    }

    fun isChangeFlow(): Boolean = changeFlow

    fun setDisruption(isDisruption: Boolean) {
        disruption = isDisruption
    }

    fun isDisruption(): Boolean = disruption

    fun setArrivingFromScreen(screen: String) {
        arrivingFromScreen = screen
    }

    fun setComponentIndex(index: Int) {
        componentIndex = index
    }

    fun getComponentIndex(): Int = componentIndex

    fun isMultiSector(): Boolean = bookingModel.isMultiSectorBooking

    /** The market regulation links of the app's language. */
    fun getRegulationLinks(): RegulationLinks? =
        Cms.getInstance().get(MarketRegulationLinks::class.java)
            ?.getByLocale(Language.map(MainApplication.getInstance().lowerPackageName))

    /** An expired session: the booking in progress is dropped. */
    fun clearSession() {
        bookingModel.clear()
    }

    fun onAction(action: ViewModelAction) {
        // Only ChallengeState reaches the server. ConfirmedState shows an already confirmed
        // booking without committing, and SeatClashState just forwards its dialog type.
        when (action) {
            is ViewModelAction.ChallengeState -> commit(action)
            is ViewModelAction.ConfirmedState -> bookingConfirmed(action.details)
            is ViewModelAction.SeatClashState -> send(PaymentUiEvent.DialogEvent(action.dialogType))
        }
    }

    fun onAction(action: ToursTrackingAction) {
        when (action) {
            is ToursTrackingAction.AncillariesLoaded -> {
                // The same GYG availability check guards both actions, so without that ancillary
                // nothing is tracked and no tours are loaded.
                if (BookingModelHelper.isAncillaryAvailable(action.ancillariesAvailability, "GYG")) {
                    ejAnalyticsManager.track(BuyOnBoardBookingEvent(toursParams("Tours offered", action.tourPartnerLink)))
                }
            }
            is ToursTrackingAction.Scrolled -> {
                if (BookingModelHelper.isAncillaryAvailable(action.ancillariesAvailability, "GYG")) {
                    ejAnalyticsManager.track(BuyOnBoardBookingEvent(toursParams("Tours seen", action.tourPartnerLink)))
                    // With a null reservation the view is still tracked, but no tours are loaded.
                    action.reservation?.let { loadTours(it, action.language) }
                }
            }
        }
    }

    /**
     * A null link is sent as an empty string, so the map never holds a null value.
     */
    private fun toursParams(action: String, link: String?) =
        mapOf("category" to "Get Your Guide", "action" to action, "link" to link.orEmpty())

    private fun commit(action: ViewModelAction.ChallengeState) {
        // A flight change or a disruption commits as a change of the booking.
        val isChange = action.isChangeFlight || action.isDisruption || changeFlow || disruption
        val challengeData = action.challengeData
        // Car hire is sent only with a new booking. A change commits without it, as does a booking
        // model with no car-hire details.
        val carHireDetails = if (isChange) null else bookingModel.carHireDetails?.requestDetails
        viewModelScope.launch {
            // The 3DS2 request needs both the version and the challenge data. A THREE_DS_TWO
            // action whose challenge data is null falls through to the other request.
            val result = if (action.version == ChallengeVersion.THREE_DS_TWO && challengeData != null) {
                bookingRepository.commitBookingThreeDSTwoChallengeCoroutines(isChange, challengeData)
            } else {
                // Without a 3DS1 result the repository sends the simple request, with one the 3DS request.
                bookingRepository.commitBookingCoroutines(
                    isChange,
                    CommitBookingThreeDsRequest.getCommitBookingThreeDsRequestWithDetails(
                        action.threeDsOneResult, carHireDetails, action.paymentDetailsPO,
                    ),
                    CommitBookingSimpleRequest.getCommitBookingSimpleRequestWithDetails(carHireDetails, action.paymentDetailsPO),
                )
            }
            // A successful Result goes to onCommitResponse and a failed one to onCommitError. Both
            // run inside the launched coroutine, which is cancelled if the model is cleared first.
            result.fold(::onCommitResponse, ::onCommitError)
        }
    }

    private fun onCommitResponse(details: BookingConfirmationDetails) {
        // The two 3-D Secure statuses send their challenge to the screen. Any status other than
        // the three handled shows an unknown payment error.
        when (details.resultStatus) {
            CommitBookingResultStatus.THREE_DS1_CHALLENGE_REQUIRED -> send(PaymentUiEvent.ThreeDsOneEvent(details.threeDsOneChallenge))
            CommitBookingResultStatus.THREE_DS2_FINGERPRINT_REQUIRED -> send(PaymentUiEvent.ChallengeEvent(details.threeDsTwoChallenge))
            CommitBookingResultStatus.SUCCESS -> bookingConfirmed(details)
            else -> send(PaymentUiEvent.Error(PaymentErrorModel(PaymentErrorType.UNKNOWN)))
        }
    }

    private fun onCommitError(throwable: Throwable) {
        // Order matters: a session expiry takes precedence over a seat clash, and only when
        // neither matches is the error a server error.
        val type = when {
            ErrorHandler().parseError(throwable).errorType == ErrorType.SESSION_EXPIRED -> PaymentErrorType.SESSION_EXPIRED
            SeatClashFactory.isSeatClashError(throwable.message) -> PaymentErrorType.SEAT_CLASHED
            else -> PaymentErrorType.SERVER_ERROR
        }
        // The message and the throwable travel with every error type, so the screen has the cause
        // at hand.
        send(PaymentUiEvent.Error(PaymentErrorModel(type, throwable.message, throwable)))
    }

    /**
     * The booking is made: its reservation is stored first (the screen reads it from the booking
     * model), then the page is shown, section by section.
     */
    private fun bookingConfirmed(details: BookingConfirmationDetails) {
        bookingModel.reservationDetails = details.tReservationDetailsPO
        // Only a non-empty list of purchased items is logged. A null or empty list logs nothing.
        details.purchasedItems?.takeIf { it.isNotEmpty() }?.let {
            EJAnalyticsTracker.logAncillaryAtPurchase(bookingModel, it, "booking")
        }
        if (!changeFlow) {
            bookingModel.externalAncillaries = details.externalAncillaries
        }
        // Computed once so that BookingConfirmed and CarHireFailed agree. A change never reports
        // this failure.
        val garnoFenPaymentFailed = !changeFlow && bookingModel.isGarnoFenBookedWithError
        // listOfNotNull gives an empty list when no flight number changed, and a one-element list
        // otherwise.
        send(PaymentUiEvent.BookingConfirmed(details, garnoFenPaymentFailed, listOfNotNull(bookingModel.changedFlightNumber)))
        send(PaymentUiEvent.ContentVisibility(true))

        // Only the first flight of the first component counts. If any step is null, the
        // destination is null, so the title and image events are skipped while every other section
        // is still sent.
        val destination = details.tReservationDetailsPO.reservation?.reservation?.components?.firstOrNull()
            ?.flights?.firstOrNull()?.route?.destinationAirport
        destination?.name?.let { send(PaymentUiEvent.DestinationTitle(it)) }
        send(PaymentUiEvent.CountdownUpdated)
        destination?.iata?.let {
            // For example, the IATA code "LGW" gives client.lookbook.image.airport.lgw.355.
            // Locale.ROOT keeps the lowercasing the same in every device language.
            send(PaymentUiEvent.DestinationImage(String.format("client.lookbook.image.airport.%s.355", it.lowercase(Locale.ROOT))))
        }
        send(PaymentUiEvent.ArBagSizer)
        send(PaymentUiEvent.NetZero)
        send(PaymentUiEvent.CarHire)
        if (garnoFenPaymentFailed) {
            send(PaymentUiEvent.CarHireFailed)
        }
        send(PaymentUiEvent.ReviewPrompt)
    }

    /** The tours of the booking's destination over the booked dates, as ConfirmationPresenter loads them. */
    private fun loadTours(reservation: CompletedReservation, language: String?) {
        // The tours run from the first flight's arrival to the departure of the second component's
        // first flight. A booking with one component passes a null end date to the converter.
        val firstFlight = reservation.reservation?.components?.firstOrNull()?.flights?.firstOrNull()
        // takeIf guards the index, so a single component gives null instead of an out-of-bounds
        // error.
        val secondComponent = reservation.reservation?.components?.takeIf { it.size > 1 }?.get(1)
        // The code comes from the first row of the total. Any missing step gives an empty code.
        val currencyCode = reservation.pricing?.total?.rows?.firstOrNull()?.value?.code ?: ""
        // Sent before the request so the section can show that tours are loading. Each of the
        // three callbacks ends by sending ToursLoaded.
        send(PaymentUiEvent.ToursLoading)
        toursRepository.loadToursAsync(
            language,
            firstFlight?.route?.destinationAirport?.iata,
            reservation.reservation?.passengers?.size.toString(),
            EJDateFormatUtils.format(EJDateFormatUtils.convertToJavaDate(firstFlight?.arrivalDate), "yyyy-MM-dd'T'HH:mm:ss"),
            EJDateFormatUtils.format(EJDateFormatUtils.convertToJavaDate(secondComponent?.flights?.firstOrNull()?.departureDate), "yyyy-MM-dd'T'HH:mm:ss"),
            CurrencyUtil.getCurrencyCodeFromSymbolForTours(currencyCode),
            object : ApiRemoteCallback<ToursResponseData> {
                override fun onSuccess(response: ToursResponseData) {
                    send(PaymentUiEvent.ToursLoaded(response))
                }

                // The section is hidden again: an empty list hides it.
                override fun onError(error: ServerError) {
                    Logger.logException(error)
                    send(PaymentUiEvent.ToursLoaded(ToursResponseData(null, null)))
                }

                override fun onFailure() {
                    Logger.logException(Exception("Failure to load tours on the booking confirmation"))
                    send(PaymentUiEvent.ToursLoaded(ToursResponseData(null, null)))
                }
            },
        )
    }

    /** The change of flight is confirmed: the booking's reference and the changed flights. */
    fun trackChangeFlightConfirmed(
        details: BookingConfirmationDetails,
        changeFlightDataList: List<String>,
        isFlexiChanged: Boolean,
        ejAnalyticsManager: EjAnalyticsManager,
    ) {
        // The ejAnalyticsManager used here is the parameter, which shadows the injected one. The
        // purchase log reads the field bookingModel.
        EJAnalyticsTracker.logConfirmationPurchase(bookingModel)
        // changed_flights joins the list with commas, so ["A1", "B2"] gives "A1,B2". An empty list
        // gives an empty string, and a missing reference gives an empty pnr.
        ejAnalyticsManager.track(
            AnalyticsEvent(
                "change_flight_confirmed",
                mapOf(
                    "pnr" to details.tReservationDetailsPO.reservation?.reservation?.pnr?.locator.orEmpty(),
                    "changed_flights" to changeFlightDataList.joinToString(","),
                    "flexi" to isFlexiChanged.toString(),
                    "from_screen" to arrivingFromScreen,
                ),
            ),
        )
    }

    /** The new booking is confirmed: its total, its reference, and whether it came back from an abandoned basket. */
    fun trackBookingConfirmed(
        bookingModel: BookingModel,
        ejAnalyticsManager: EjAnalyticsManager,
        total: Currency?,
        pnr: String,
        isAbandonedBasketMatching: Boolean,
    ) {
        // This reads the bookingModel parameter, not the field, so the caller decides which
        // booking is reported.
        if (bookingModel.isGarnoFenBooked) {
            EJAnalyticsTracker.trackEvent("Booking Confirmation", "Car booked", "Car Upsell")
        }
        // Comparing with true makes a null seat map or a null flag count as no seats selected.
        if (bookingModel.seatMapDetails?.seatSelected == true) {
            bookingModel.seatMapDetails?.form?.components?.let {
                EJAnalyticsTracker.logSeatsAtPurchase(it.toList(), total?.code.orEmpty(), pnr, "booking")
            }
        }
        // A missing total is sent as the value "0.0" with an empty currency.
        ejAnalyticsManager.track(
            AnalyticsEvent(
                "booking_confirmed",
                mapOf(
                    "pnr" to pnr,
                    "value" to (total?.amount ?: 0.0).toString(),
                    "currency" to total?.code.orEmpty(),
                    "abandoned_basket" to isAbandonedBasketMatching.toString(),
                    "from_screen" to arrivingFromScreen,
                ),
            ),
        )
    }

    /** The screen's own view: sent once its content is bound. */
    fun sendAnalytics() {
        // The flag is sent as the string "true" or "false".
        ejAnalyticsManager.track(AnalyticsEvent("booking_confirmation_view", mapOf("change_flow" to changeFlow.toString())))
    }

    private fun send(event: PaymentUiEvent) {
        // trySend never suspends, so send also works from the tours callbacks, which run outside
        // any coroutine. When the buffer is full or the channel is closed, the event is dropped
        // and the failed result is ignored.
        events.trySend(event)
    }
}
