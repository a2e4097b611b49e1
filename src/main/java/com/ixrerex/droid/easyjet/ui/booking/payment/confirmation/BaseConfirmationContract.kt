/*
 * Defines the three roles in committing a booking. The Interactor returns single-value Rx streams
 * for the plain commit and for the 3DS2 fingerprint, challenge and error calls. The view receives
 * the outcome: a 3DS1 or Adyen challenge to run, a seat-clash, payment or general error, or an
 * analytics event. The presenter starts commits and routes each BookingConfirmationDetails result
 * through commitResponse.
 */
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

import io.reactivex.Single

interface BaseConfirmationContract {
    interface Interactor {
        fun commitBookingThreeDSTwoFingerprint(fingerprintData: FingerprintData): Single<BookingConfirmationDetails>

        fun commitBookingThreeDSTwoChallenge(challengeData: ChallengeData): Single<BookingConfirmationDetails>

        fun commitBookingThreeDSTwoError(errorRequest: ThreeDSTwoErrorRequest): Single<ThreeDSTwoErrorResponse>

        fun commitBooking(
            threeDsRequest: CommitBookingThreeDsRequest,
            commitBookingSimpleRequest: CommitBookingSimpleRequest
        ): Single<BookingConfirmationDetails>
    }

    interface BaseConfirmationView {
        fun seatClashErrorAction(message: String)

        /**
         * The message defaults to null, so implementations must cope with a call that carries no
         * text.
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

        /**
         * In BaseConfirmationPresenter this single-argument form forwards to the two-argument form
         * with a default CommitBookingSimpleRequest.
         */
        fun commitBooking(request: CommitBookingThreeDsRequest)

        fun commitBooking(
            request: CommitBookingThreeDsRequest,
            commitBookingSimpleRequest: CommitBookingSimpleRequest
        )

        /**
         * analyticsLog defaults to null. In the base presenter a success event is logged only when
         * this label is non-empty and the status is SUCCESS.
         */
        fun commitResponse(it: BookingConfirmationDetails, analyticsLog: String? = null)
    }
}
