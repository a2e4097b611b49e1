package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingResultStatus
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingSimpleRequest
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.ancillaryconfirmation.PnrEvent
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashFactory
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
import javax.inject.Inject

/**
 * The model of the ancillary payment confirmation screen: it commits the payment (or the answer to the 3-D
 * Secure challenge a commit asked for) and tells the screen the outcome through uiEvents, as
 * BaseConfirmationPresenter does for the booking confirmation.
 */
class ConfirmationViewModel @Inject constructor(
    private val repository: BookingRepository
) : ViewModel() {

    var paymentDetails: EJPaymentDetailsPO? = null
    var isMyItinerary = false
    var isChangeFlow = false
    var isDisruption = false
    var arrivingFromScreen = ""
    var pnr = ""
    var lastName = ""

    // Buffered, so an event sent before the screen collects is kept for it.
    private val events = Channel<PaymentUiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<PaymentUiEvent> = events.receiveAsFlow()

    fun onAction(action: ViewModelAction) {
        when (action) {
            is ViewModelAction.ChallengeState -> commit(action)
            is ViewModelAction.ConfirmedState -> showConfirmation(action.details)
            is ViewModelAction.SeatClashState -> send(PaymentUiEvent.DialogEvent(action.dialogType))
        }
    }

    private fun commit(action: ViewModelAction.ChallengeState) {
        // A flight change or a disruption commits as a change of the booking.
        val changeFlow = isChangeFlow || isDisruption
        val challengeData = action.challengeData
        viewModelScope.launch {
            val result = if (action.version == ChallengeVersion.THREE_DS_TWO && challengeData != null) {
                repository.commitBookingThreeDSTwoChallengeCoroutines(changeFlow, challengeData)
            } else {
                // Without a 3DS1 result the repository sends the simple request, with one the 3DS request.
                repository.commitBookingCoroutines(
                    changeFlow,
                    CommitBookingThreeDsRequest.getCommitBookingThreeDsRequestWithDetails(
                        action.threeDsOneResult, null, action.paymentDetailsPO
                    ),
                    CommitBookingSimpleRequest(paymentDetails = action.paymentDetailsPO)
                )
            }
            result.fold(::onCommitResponse, ::onCommitError)
        }
    }

    private fun onCommitResponse(details: BookingConfirmationDetails) {
        send(
            when (details.resultStatus) {
                CommitBookingResultStatus.THREE_DS1_CHALLENGE_REQUIRED -> PaymentUiEvent.ThreeDsOneEvent(details.threeDsOneChallenge)
                CommitBookingResultStatus.THREE_DS2_FINGERPRINT_REQUIRED -> PaymentUiEvent.ChallengeEvent(details.threeDsTwoChallenge)
                CommitBookingResultStatus.SUCCESS -> PaymentUiEvent.ConfirmedEvent(details)
                else -> PaymentUiEvent.ErrorEvent(PaymentErrorModel(PaymentErrorType.UNKNOWN))
            }
        )
    }

    private fun onCommitError(throwable: Throwable) {
        val type = when {
            ErrorHandler().parseError(throwable).errorType == ErrorType.SESSION_EXPIRED -> PaymentErrorType.SESSION_EXPIRED
            SeatClashFactory.isSeatClashError(throwable.message) -> PaymentErrorType.SEAT_CLASHED
            else -> PaymentErrorType.SERVER_ERROR
        }
        send(PaymentUiEvent.ErrorEvent(PaymentErrorModel(type, throwable.message, throwable)))
    }

    // The booking reference and the contact email of the confirmed booking.
    private fun showConfirmation(details: BookingConfirmationDetails) {
        val reservation = details.tReservationDetailsPO.reservation?.reservation
        send(PnrEvent(reservation?.pnr?.locator.orEmpty(), reservation?.contact?.email.orEmpty()))
    }

    private fun send(event: PaymentUiEvent) {
        events.trySend(event)
    }
}
