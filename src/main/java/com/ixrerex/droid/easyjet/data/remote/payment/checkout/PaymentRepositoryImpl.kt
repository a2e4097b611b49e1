/*
 * Implements PaymentRepository by forwarding each call to the Retrofit PaymentApi with no caching,
 * mapping or thread switching of its own. Each returned Single is cold, so no request is sent
 * until a caller subscribes, and failures reach the caller through the Single's error path.
 */
package com.ixrerex.droid.easyjet.data.remote.payment.checkout

import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.PaymentResult
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import io.reactivex.Single

class PaymentRepositoryImpl(
    private val paymentApi: PaymentApi
) : PaymentRepository {

    var rx2Schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    /**
     * Passes a new GenericCredentialRequestModel explicitly, which is the same value as the
     * default declared on PaymentApi.
     */
    override fun getPaymentDetailsBookingFlow(): Single<EJPaymentDetailsPO> =
        paymentApi.getPaymentDetailsBookingFlow(GenericCredentialRequestModel())

    override fun getPaymentDetailsChangeFlow(): Single<EJPaymentDetailsPO> =
        paymentApi.getPaymentDetailsChangeFlow(GenericCredentialRequestModel())

    /**
     * The form goes out unchanged as the request body, and the submit methods differ only in the
     * endpoint they hit.
     */
    override fun submitPaymentDetailsBookingFlow(paymentForm: EJPaymentDetailsForm): Single<PaymentResult> =
        paymentApi.submitPaymentDetailsBookingFlow(paymentForm)

    override fun submitPaymentDetailsChangeFlow(paymentForm: EJPaymentDetailsForm): Single<PaymentResult> =
        paymentApi.submitPaymentDetailsChangeFlow(paymentForm)
}
