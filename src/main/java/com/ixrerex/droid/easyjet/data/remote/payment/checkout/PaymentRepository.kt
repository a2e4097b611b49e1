/*
 * Declares the payment operations for the booking and change-booking flows, each returning an
 * RxJava Single that either fetches pricing details or submits a filled payment form.
 */
package com.ixrerex.droid.easyjet.data.remote.payment.checkout

import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.PaymentResult
import io.reactivex.Single

interface PaymentRepository {

    fun getPaymentDetailsBookingFlow(): Single<EJPaymentDetailsPO>
    fun getPaymentDetailsChangeFlow(): Single<EJPaymentDetailsPO>
    fun submitPaymentDetailsBookingFlow(paymentForm: EJPaymentDetailsForm): Single<PaymentResult>
    fun submitPaymentDetailsChangeFlow(paymentForm: EJPaymentDetailsForm): Single<PaymentResult>
}
