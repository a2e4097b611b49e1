package com.ixrerex.droid.easyjet.data.remote.payment.checkout

import okhttp3.ResponseBody
import io.reactivex.Single

/**
 * Pricing details for each flow. Callers supply no request data.
 */
interface PaymentRepository {

    fun getPaymentDetailsBookingFlow(): Single<ResponseBody>
    fun getPaymentDetailsChangeFlow(): Single<ResponseBody>
}
