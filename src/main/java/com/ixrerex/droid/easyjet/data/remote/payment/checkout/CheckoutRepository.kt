package com.ixrerex.droid.easyjet.data.remote.payment.checkout

import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.PaymentResult
import go.u_2

interface CheckoutRepository {

    /**
     * Booking and change flows use separate calls; callers pick the pair that matches the current
     * flow.
     */
    fun getPaymentDetailsBookingFlow(): u_2<EJPaymentDetailsPO>
    fun getPaymentDetailsChangeFlow(): u_2<EJPaymentDetailsPO>
    fun submitPaymentDetailsBookingFlow(paymentForm: EJPaymentDetailsForm): u_2<PaymentResult>
    fun submitPaymentDetailsChangeFlow(paymentForm: EJPaymentDetailsForm): u_2<PaymentResult>

}
