/*
 * Defines fetch and submit operations for payment details, split into booking-flow and change-flow
 * variants. Each is returned as an RxJava Single.
 */
package com.ixrerex.droid.easyjet.data.remote.payment.checkout

import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.PaymentResult
import io.reactivex.Single

interface CheckoutRepository {

    fun getPaymentDetailsBookingFlow(): Single<EJPaymentDetailsPO>
    fun getPaymentDetailsChangeFlow(): Single<EJPaymentDetailsPO>
    /**
     * Sends a completed form and emits the payment outcome.
     */
    fun submitPaymentDetailsBookingFlow(paymentForm: EJPaymentDetailsForm): Single<PaymentResult>
    fun submitPaymentDetailsChangeFlow(paymentForm: EJPaymentDetailsForm): Single<PaymentResult>

}
