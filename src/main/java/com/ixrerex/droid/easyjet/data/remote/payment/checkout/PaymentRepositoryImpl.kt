package com.ixrerex.droid.easyjet.data.remote.payment.checkout

import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import okhttp3.ResponseBody
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import io.reactivex.Single

class PaymentRepositoryImpl(
    private val paymentApi: PaymentApi
) : PaymentRepository {

    var rx2Schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    /**
     * Each call builds a new GenericCredentialRequestModel, so callers pass nothing and no request
     * object is shared between calls.
     */
    override fun getPaymentDetailsBookingFlow(): Single<ResponseBody> =
        paymentApi.getPaymentDetailsBookingFlow(GenericCredentialRequestModel())

    override fun getPaymentDetailsChangeFlow(): Single<ResponseBody> =
        paymentApi.getPaymentDetailsChangeFlow(GenericCredentialRequestModel())
}
