package payment

import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult

/** What a payment confirmation screen asks of its view model. */
sealed class ViewModelAction {
    /**
     * Goes on with the payment: the first request (no version), or the answer of a 3-D Secure
     * challenge (version with the 3DS1 result or the 3DS2 challenge data).
     */
    class ChallengeState(
        val isChangeFlight: Boolean = false,
        val version: ChallengeVersion? = null,
        val threeDsOneResult: ThreeDsChallengeAuthResult? = null,
        val challengeData: ChallengeData? = null,
        val screenName: String,
        val paymentDetailsPO: EJPaymentDetailsPO?,
        val isDisruption: Boolean = false,
        val isInitialRequest: Boolean = false,
    ) : ViewModelAction()

    /** The payment went through: its confirmation details. */
    class ConfirmedState(val details: BookingConfirmationDetails, val isInitialRequest: Boolean) : ViewModelAction()

    /** A seat clash was found: the dialog to show. */
    class SeatClashState(val dialogType: DialogType) : ViewModelAction()
}
