package com.ixrerex.droid.easyjet.data.remote.payment.checkout

import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import okhttp3.ResponseBody
import threading.DefaultSchedulers
import threading.Schedulers
import io.reactivex.Single

class PaymentRepositoryImpl(
    private val paymentApi: PaymentApi
) : PaymentRepository {

    var rx2Schedulers: Schedulers = DefaultSchedulers()

    /**
     * Each call builds a new GenericCredentialRequestModel, so callers pass nothing and no request
     * object is shared between calls.
     */
    override fun getPaymentDetailsBookingFlow(): Single<ResponseBody> =
        paymentApi.getPaymentDetailsBookingFlow(GenericCredentialRequestModel())

    override fun getPaymentDetailsChangeFlow(): Single<ResponseBody> =
        paymentApi.getPaymentDetailsChangeFlow(GenericCredentialRequestModel())
}
