package com.ixrerex.droid.easyjet.ui.booking.payment.threedsone

import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult

interface ThreeDSOneViewAuthorizationListener {

    fun onChallengeSuccess(result: ThreeDsChallengeAuthResult)

    /**
     * Unlike the View contract's showError, the message here is never null.
     */
    fun onWebError(errorCode: Int, description: String, failingUrl: String)

    fun onChallengeError(message: String)
}
