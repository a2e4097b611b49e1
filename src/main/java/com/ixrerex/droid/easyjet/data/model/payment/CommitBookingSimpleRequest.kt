/*
 * Builds the request for committing a car hire booking without a 3-D Secure result. It carries
 * booking and payment details plus device and version strings. The companion factory builds it
 * from the booking details and sets payment details afterwards only when a non-null value is
 * passed.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Build
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails
import ok.formatted

/**
 * Each version field defaults at construction to a fixed or SDK-derived string passed through
 * formatted(). Callers can overwrite the var fields afterwards.
 */
data class CommitBookingSimpleRequest(
    val carHireBookingDetails: CarHireBookingDetails? = null,
    var paymentDetails: EJPaymentDetailsPO? = null,
    var osVersion: String? = Build.VERSION.SDK_INT.toString().formatted(),
    var appVersion: String? = "2.83.3".formatted(),
    var threeDSVersion: String? = "2.2.10".formatted(),
    var monitorVersion: String? = "Android-MME-FULL-2023.10.1".formatted()
) : GenericCredentialRequestModel() {

    companion object {
        fun getCommitBookingSimpleRequestWithDetails(
            carHireBookingDetails: CarHireBookingDetails?,
            paymentDetails: EJPaymentDetailsPO?
        ) = CommitBookingSimpleRequest(
            carHireBookingDetails,
        ).apply {
            // A null argument leaves the field at its constructor default of null.
            paymentDetails?.let {
                this.paymentDetails = it
            }
        }
    }
}
