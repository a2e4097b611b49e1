package com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo

import com.adyen.threeds2.ChallengeStatusReceiver
import com.adyen.threeds2.CompletionEvent
import com.adyen.threeds2.ThreeDS2Service
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.exception.SDKNotInitializedException
import com.adyen.threeds2.parameters.ChallengeParameters
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.Challenge
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails

interface ThreeDSTwoContract {

    interface View {
        fun startChallengeFlow(
            confirmationDetails: BookingConfirmationDetails,
            transaction: Transaction,
            carHireBookingDetails: CarHireBookingDetails?
        )

        fun executeChallengeFlow(
            challengeParameters: ChallengeParameters,
            receiver: ChallengeStatusReceiver,
            transaction: Transaction,
            confirmationDetails: BookingConfirmationDetails
        )

        fun showLoading(enable: Boolean, transaction: Transaction)

        fun showError(message: String? = null)

        fun bookingCompleted(
            it: BookingConfirmationDetails,
            transaction: Transaction
        )

        fun finishPayment(finalCommitRequest: ChallengeData)

        /**
         * transaction is nullable, so a cancellation can be reported without a transaction.
         */
        fun cancelPayment(message: String, transaction: Transaction?)

        fun logFailuresInAnalytics(message: String, sdkErrorType: String)
    }

    interface Presenter {
        @Throws(SDKNotInitializedException::class)
        fun initialize(
            service: ThreeDS2Service,
            challenge: Challenge,
            carHireBookingDetails: CarHireBookingDetails?
        )

        fun challengeFlow(
            confirmationDetails: BookingConfirmationDetails,
            receiver: ChallengeStatusReceiver,
            transaction: Transaction
        )

        fun verifyFlow(
            it: BookingConfirmationDetails,
            completeEvent: CompletionEvent,
            transaction: Transaction
        )

        /**
         * secureId and ptr may be null here. The exception builders need non-null values, so
         * resolve them before converting.
         */
        fun fingerprintError(secureId: String?, ptr: String?, carHireBookingDetails: CarHireBookingDetails?)

        fun challengeError(secureId: String?, ptr: String?, carHireBookingDetails: CarHireBookingDetails?)

        /**
         * Takes the same identifiers as the two error paths, plus optional car hire details.
         */
        fun cancelCommit(secureId: String?, ptr: String?, carHireBookingDetails: CarHireBookingDetails?)

        fun destroy()
    }
}
