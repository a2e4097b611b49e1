/*
 * Declares both sides of a 3DS1 challenge screen. The Presenter takes the challenge page HTML and
 * submits the 3DS model with optional car hire and payment details. The View reports success, web
 * load failures or general errors.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedsone

import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSOneModel
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails

interface ThreeDSOneContract {

    interface View {
        fun showSuccess(result: ThreeDsChallengeAuthResult)

        fun showWebError(errorCode: Int, description: String, failingUrl: String)

        fun resetFinishing()

        /**
         * message defaults to null, so showError() can be called without any text.
         */
        fun showError(message: String? = null)
    }

    interface Presenter {
        fun onHtmlReceived(html: String)

        fun submitThreeDs(
            model: ThreeDSOneModel,
            bookingDetails: CarHireBookingDetails?,
            paymentDetails: EJPaymentDetailsPO?
        )
    }
}
