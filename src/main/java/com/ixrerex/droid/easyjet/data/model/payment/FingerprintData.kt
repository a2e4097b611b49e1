/*
 * Carries a fingerprint result, optional car hire booking and payment details, and version
 * strings, sent as a credential request model.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Build
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails
import ok.limitLength

/**
 * The four version fields are mutable. Their defaults come from the device SDK level or fixed
 * strings, and each is passed through limitLength with 30.
 */
data class FingerprintData(
    val threeDsTwoFingerprintResult: FingerprintResult,
    val carHireBookingDetails: CarHireBookingDetails? = null,
    val paymentDetails: EJPaymentDetailsPO? = null,
    var osVersion: String? = Build.VERSION.SDK_INT.toString().limitLength(30),
    var appVersion: String? = "2.83.3".limitLength(30),
    var threeDSVersion: String? = "2.2.10".limitLength(30),
    var monitorVersion: String? = "Android-MME-FULL-2023.10.1".limitLength(30),
) : GenericCredentialRequestModel()
