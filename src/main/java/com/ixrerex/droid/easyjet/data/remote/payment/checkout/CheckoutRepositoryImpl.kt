/*
 * Implements CheckoutRepository by forwarding each call straight to PaymentApi, with no mapping,
 * caching or scheduling. Results, errors and threading are therefore exactly those of the
 * PaymentApi Singles. Each flow keeps its own matching API method.
 */
package com.ixrerex.droid.easyjet.data.remote.payment.checkout

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.PaymentResult
import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi
import io.reactivex.Single

class CheckoutRepositoryImpl(private val paymentApi: PaymentApi) : CheckoutRepository {

    var rx2Schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    override fun getPaymentDetailsBookingFlow(): Single<EJPaymentDetailsPO> {
        return paymentApi.getPaymentDetailsBookingFlow()
    }

    override fun getPaymentDetailsChangeFlow(): Single<EJPaymentDetailsPO> {
        return paymentApi.getPaymentDetailsChangeFlow()
    }

    /**
     * Passes the form through unchanged, so any validation has to happen before this call or in
     * PaymentApi.
     */
    override fun submitPaymentDetailsBookingFlow(paymentForm: EJPaymentDetailsForm): Single<PaymentResult> {
        return paymentApi.submitPaymentDetailsBookingFlow(paymentForm)
    }

    /**
     * Change-flow submit. It must stay paired with the change-flow API method, never the booking
     * one.
     */
    override fun submitPaymentDetailsChangeFlow(paymentForm: EJPaymentDetailsForm): Single<PaymentResult> {
        return paymentApi.submitPaymentDetailsChangeFlow(paymentForm)
    }

}
