/*
 * Holds the same commit request data as the simple variant, adding the 3-D Secure challenge auth
 * result. It is Parcelable, so it can travel in an Android Bundle or Intent. The companion factory
 * builds it from the auth result and booking details, then sets payment details only when they are
 * non-null.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Build
import android.os.Parcelable
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails
import kotlinx.parcelize.Parcelize
import ok.formatted

/**
 * Parcelize writes and reads each primary-constructor property, so every property type must be one
 * it can parcel, or compilation fails.
 */
@Parcelize
data class CommitBookingThreeDsRequest(
    val threeDsOneAuthResult: ThreeDsChallengeAuthResult? = null,
    val carHireBookingDetails: CarHireBookingDetails? = null,
    var paymentDetails: EJPaymentDetailsPO? = null,
    var osVersion: String? = Build.VERSION.SDK_INT.toString().formatted(),
    var appVersion: String? = "2.83.3".formatted(),
    var threeDSVersion: String? = "2.2.10".formatted(),
    var monitorVersion: String? = "Android-MME-FULL-2023.10.1".formatted()
) : GenericCredentialRequestModel(), Parcelable {

    companion object {
        /**
         * paymentDetails defaults to null, so callers with only an auth result and booking details
         * can leave it out.
         */
        fun getCommitBookingThreeDsRequestWithDetails(
            threeDsOneAuthResult: ThreeDsChallengeAuthResult?,
            carHireBookingDetails: CarHireBookingDetails?,
            paymentDetails: EJPaymentDetailsPO? = null
        ) = CommitBookingThreeDsRequest(
            threeDsOneAuthResult,
            carHireBookingDetails
        ).apply {
            // With a null argument the field stays at its constructor default of null.
            paymentDetails?.let {
                this.paymentDetails = it
            }
        }
    }
}
