package com.ixrerex.droid.easyjet.ui.booking.payment.confirmation

import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.Challenge
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingSimpleRequest
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest
import com.ixrerex.droid.easyjet.data.model.payment.FingerprintData
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSOneModel
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorRequest
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorResponse

import fv.y_2

/**
 * Shared contract for the booking commit step. A commit may first need a 3DS1 challenge or a 3DS2
 * fingerprint before it reaches SUCCESS.
 */
interface BaseConfirmationContract {
    interface Interactor {
        fun commitBookingThreeDSTwoFingerprint(fingerprintData: FingerprintData): y_2<BookingConfirmationDetails>

        fun commitBookingThreeDSTwoChallenge(challengeData: ChallengeData): y_2<BookingConfirmationDetails>

        fun commitBookingThreeDSTwoError(errorRequest: ThreeDSTwoErrorRequest): y_2<ThreeDSTwoErrorResponse>

        /**
         * Takes both request shapes; callers with no simple request pass
         * CommitBookingSimpleRequest.EMPTY.
         */
        fun commitBooking(
            threeDsRequest: CommitBookingThreeDsRequest,
            commitBookingSimpleRequest: CommitBookingSimpleRequest
        ): y_2<BookingConfirmationDetails>
    }

    interface BaseConfirmationView {
        fun seatClashErrorAction(message: String)

        /**
         * A null message is allowed. The base presenter passes an empty string when the failure
         * has no message.
         */
        fun paymentErrorAction(message: String? = null)

        fun threeDsOneChallengeRequired(challenge: ThreeDSOneModel?)

        fun startAdyenTransaction(challenge: Challenge?)

        fun logAnalyticsErrorEvent(analyticsEvent: String, message: String)

        fun logAnalyticsSuccessEvent(analyticsEvent: String)

        fun generalErrorAction()
    }

    interface Presenter {
        fun commitBookingChallenge(challengeData: ChallengeData)

        fun commitBooking(request: CommitBookingThreeDsRequest)

        fun commitBooking(
            request: CommitBookingThreeDsRequest,
            commitBookingSimpleRequest: CommitBookingSimpleRequest
        )

        /**
         * Acts on the result status. A non-empty analyticsLog is logged only for SUCCESS.
         */
        fun commitResponse(it: BookingConfirmationDetails, analyticsLog: String? = null)
    }
}
