package com.ixrerex.droid.easyjet.ui.booking.payment.threedsone

import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult

interface ThreeDSOneViewAuthorizationListener {

    fun onAuthorizationCompleted(result: ThreeDsChallengeAuthResult)

    /**
     * Unlike the View contract, description and message here are never null.
     */
    fun onAuthorizationWebPageLoadingError(errorCode: Int, description: String, failingUrl: String?)

    fun onBookingCancelled(message: String)
}
