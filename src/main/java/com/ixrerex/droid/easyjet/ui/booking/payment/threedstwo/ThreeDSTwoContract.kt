/*
 * Declares the View and Presenter sides of a 3DS2 challenge flow built on the Adyen 3DS2 SDK. The
 * Presenter creates a Transaction from a Challenge and starts the challenge with a
 * ChallengeStatusReceiver. It also handles completion, errors and cancellation. The View initiates
 * and runs the challenge and toggles progress. It ends the flow by completing the booking,
 * finishing the payment or failing it. startChallenge, onChallengeCompleted and several View calls
 * all take a Transaction, so both sides work on one SDK transaction.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo

import com.adyen.threeds2.ChallengeStatusReceiver
import com.adyen.threeds2.CompletionEvent
import com.adyen.threeds2.ThreeDS2Service
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.exception.SDKNotInitializedException
import com.adyen.threeds2.parameters.ChallengeParameters
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.Challenge
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails

interface ThreeDSTwoContract {

    interface View {
        fun initiateChallenge(
            confirmationDetails: BookingConfirmationDetails,
            transaction: Transaction,
            carHireBookingDetails: CarHireBookingDetails?,
            paymentDetails: EJPaymentDetailsPO?
        )

        fun runChallenge(
            challengeParameters: ChallengeParameters,
            receiver: ChallengeStatusReceiver,
            transaction: Transaction,
            confirmationDetails: BookingConfirmationDetails
        )

        /**
         * transaction is nullable, so progress can be toggled when there is no Transaction.
         */
        fun setProgressVisible(enable: Boolean, transaction: Transaction?)

        fun failPayment(message: String?)

        fun completeBooking(
            confirmationDetails: BookingConfirmationDetails,
            transaction: Transaction
        )

        fun finishPayment(finalCommitRequest: ChallengeData)

        /**
         * Records the shopper's cancellation of the challenge in analytics.
         */
        fun cancelPayment()
    }

    interface Presenter {
        @Throws(SDKNotInitializedException::class)
        fun createTransaction(
            service: ThreeDS2Service,
            challenge: Challenge,
            carHireBookingDetails: CarHireBookingDetails?,
            paymentDetails: EJPaymentDetailsPO?
        )

        fun startChallenge(
            confirmationDetails: BookingConfirmationDetails,
            receiver: ChallengeStatusReceiver,
            transaction: Transaction
        )

        /**
         * completeEvent is nullable, so implementations must handle a completion that has no
         * event.
         */
        fun onChallengeCompleted(
            it: BookingConfirmationDetails,
            completeEvent: CompletionEvent?,
            transaction: Transaction,
            paymentDetails: EJPaymentDetailsPO?
        )

        /**
         * The three failure callbacks take the same secureId, ptr and optional car hire details.
         */
        fun fingerprintError(secureId: String, ptr: String, carHireBookingDetails: CarHireBookingDetails?)

        fun onChallengeError(secureId: String, ptr: String, carHireBookingDetails: CarHireBookingDetails?)

        fun onChallengeCancelled(secureId: String, ptr: String, carHireBookingDetails: CarHireBookingDetails?)

        fun dispose()
    }
}
