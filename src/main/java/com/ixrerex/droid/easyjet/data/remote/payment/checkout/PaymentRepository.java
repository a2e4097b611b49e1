/*
 * Contract yielding booking-flow or change-flow pricing details as raw bodies, without arguments.
 */
package com.ixrerex.droid.easyjet.data.remote.payment.checkout;

import rx.RxSingle;

import okhttp3.ResponseBody;

public interface PaymentRepository {

	RxSingle<ResponseBody> getPaymentDetailsBookingFlow();

	RxSingle<ResponseBody> getPaymentDetailsChangeFlow();
}
