/*
 * Adapts BookingRepository to the confirmation Interactor contract. Each method forwards its
 * arguments unchanged and prepends the isChangeFlow flag fixed at construction, so every call made
 * through one instance carries the same flag value. The returned Singles are passed through as
 * they are, and the caller applies threading, as BaseConfirmationPresenter does through RxUtil.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.confirmation

import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingSimpleRequest
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest
import com.ixrerex.droid.easyjet.data.model.payment.FingerprintData
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorRequest
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorResponse
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository

import io.reactivex.Single

class BookingConfirmationInteractor constructor(
    val isChangeFlow: Boolean,
    val repository: BookingRepository
) : BaseConfirmationContract.Interactor {

    override fun commitBooking(
        threeDsRequest: CommitBookingThreeDsRequest,
        commitBookingSimpleRequest: CommitBookingSimpleRequest
    ): Single<BookingConfirmationDetails> {
        return repository.commitBooking(isChangeFlow, threeDsRequest, commitBookingSimpleRequest)
    }

    override fun commitBookingThreeDSTwoFingerprint(fingerprintData: FingerprintData): Single<BookingConfirmationDetails> {
        return repository.commitBookingThreeDSTwoFingerprint(isChangeFlow, fingerprintData)
    }

    override fun commitBookingThreeDSTwoChallenge(challengeData: ChallengeData): Single<BookingConfirmationDetails> {
        return repository.commitBookingThreeDSTwoChallenge(isChangeFlow, challengeData)
    }

    override fun commitBookingThreeDSTwoError(errorRequest: ThreeDSTwoErrorRequest): Single<ThreeDSTwoErrorResponse> {
        // Unlike the other calls, the 3DS2 error report yields a ThreeDSTwoErrorResponse rather
        // than booking details.
        return repository.commitBookingThreeDSTwoError(isChangeFlow, errorRequest)
    }
}
