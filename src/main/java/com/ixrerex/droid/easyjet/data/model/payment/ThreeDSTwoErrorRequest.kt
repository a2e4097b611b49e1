/*
 * Request body that reports a 3-D Secure version two SDK error, optionally with car hire booking
 * details, and extends GenericCredentialRequestModel.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Build
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails
import ok.StringUtils2

/**
 * Each version field defaults to a value passed through StringUtils2.truncate with a limit of 30,
 * and the SDK level is turned into text first; because the fields are var, callers can overwrite
 * them.
 */
data class ThreeDSTwoErrorRequest(
    val threeDsTwoSDKError: ErrorModel,
    val carHireBookingDetails: CarHireBookingDetails? = null,
    var osVersion: String? = StringUtils2.truncate(Build.VERSION.SDK_INT.toString(), 30),
    var appVersion: String? = StringUtils2.truncate("2.83.3", 30),
    var threeDSVersion: String? = StringUtils2.truncate("2.2.10", 30),
    var monitorVersion: String? = StringUtils2.truncate("Android-MME-FULL-2023.10.1", 30),
) : GenericCredentialRequestModel()
