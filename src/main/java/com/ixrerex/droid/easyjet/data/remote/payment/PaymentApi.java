/*
 * Retrofit interface for payment data: one GET returns saved cards in a map keyed by string, and
 * two POSTs send the same credential request body to the booking or change-booking pricing
 * endpoint, each returning the raw body.
 */
package com.ixrerex.droid.easyjet.data.remote.payment;

import rx.RxSingle;

import com.ixrerex.droid.easyjet.data.model.payment.CreditCardDetails;
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PaymentApi {

	@GET("creditcard/all")
	RxSingle<Map<String, CreditCardDetails>> getAllCreditCards();

	@POST("booking/pricingdetails")
	RxSingle<ResponseBody> getPaymentDetailsBookingFlow(@Body GenericCredentialRequestModel request);

	@POST("changebooking/modifypricingdetails")
	RxSingle<ResponseBody> getPaymentDetailsChangeFlow(@Body GenericCredentialRequestModel request);
}
