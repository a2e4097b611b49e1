package com.ixrerex.droid.easyjet.data.remote.payment.checkout;

import io.reactivex.Single;

import okhttp3.ResponseBody;

/**
 * Mirrors the PaymentApi pricing-details calls but takes no request argument.
 */
public interface PaymentRepository {

	Single<ResponseBody> getPaymentDetailsBookingFlow();

	Single<ResponseBody> getPaymentDetailsChangeFlow();
}
