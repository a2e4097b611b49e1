package payment

import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.Challenge
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSOneModel

/**
 * What a payment confirmation screen's view model tells its screen: the payment steps (a 3-D Secure
 * challenge, a confirmation, an error, a dialog) and the confirmation page's content.
 * Screens add their own events (a PNR shown, booking details received ...) as subclasses.
 */
abstract class PaymentUiEvent {
    class ErrorEvent(val error: PaymentErrorModel) : PaymentUiEvent()
    class DialogEvent(val dialogType: DialogType) : PaymentUiEvent()
    class ChallengeEvent(val challenge: Challenge) : PaymentUiEvent()
    class ThreeDsOneEvent(val model: ThreeDSOneModel) : PaymentUiEvent()
    class ConfirmedEvent(val details: BookingConfirmationDetails) : PaymentUiEvent()
    class BookingConfirmed(
        val bookingConfirmation: BookingConfirmationDetails,
        val garnoFenPaymentFailed: Boolean,
        val changeFlightDataList: List<String>,
    ) : PaymentUiEvent()
    class Error(val paymentError: PaymentErrorModel) : PaymentUiEvent()
    class ContentVisibility(val isVisible: Boolean) : PaymentUiEvent()
    object ToursLoading : PaymentUiEvent()
    class ToursLoaded(val toursData: ToursResponseData) : PaymentUiEvent()
    class DestinationImage(val imageUrl: String) : PaymentUiEvent()
    class DestinationTitle(val title: String) : PaymentUiEvent()
    object CountdownUpdated : PaymentUiEvent()
    object ArBagSizer : PaymentUiEvent()
    object NetZero : PaymentUiEvent()
    object ReviewPrompt : PaymentUiEvent()
    object CarHire : PaymentUiEvent()
    object CarHireFailed : PaymentUiEvent()
    class OpenUrl(val url: String) : PaymentUiEvent()
}

/** A payment failure: its kind, the text shown for it and the failure that caused it. */
class PaymentErrorModel @JvmOverloads constructor(
    val type: PaymentErrorType,
    val title: String? = type.text(),
    val message: Throwable? = null,
)

/** The dialogs a payment confirmation screen is asked to show. */
enum class DialogType {
    SEAT_CLASH_DIALOG
}

/** The 3-D Secure version a challenge was answered under. */
enum class ChallengeVersion {
    THREE_DS_ONE,
    THREE_DS_TWO
}
