package com.ixrerex.droid.easyjet.data.remote.payment.checkout

import okhttp3.ResponseBody
import vm.y_2

/**
 * Pricing details for each flow. Callers supply no request data.
 */
interface PaymentRepository {

    fun getPaymentDetailsBookingFlow(): y_2<ResponseBody>
    fun getPaymentDetailsChangeFlow(): y_2<ResponseBody>
}
