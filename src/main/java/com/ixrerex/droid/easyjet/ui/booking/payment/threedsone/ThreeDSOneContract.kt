package com.ixrerex.droid.easyjet.ui.booking.payment.threedsone

import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSOneModel
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails

interface ThreeDSOneContract {

    interface View {
        fun authorizationCompleted(result: ThreeDsChallengeAuthResult)

        /**
         * Here description and failingUrl may be null. The listener's description is non-null.
         */
        fun authorizationError(errorCode: Int, description: String?, failingUrl: String?)

        fun parseError()

        /**
         * message defaults to null, so a cancellation can be reported without any text.
         */
        fun bookingCanceled(message: String? = null)
    }

    interface Presenter {
        fun authorize(html: String?)

        fun cancelBooking(
            request: ThreeDSOneModel,
            carHireBookingDetails: CarHireBookingDetails?
        )
    }
}
