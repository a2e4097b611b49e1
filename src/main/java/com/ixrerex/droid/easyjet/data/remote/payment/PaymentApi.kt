package com.ixrerex.droid.easyjet.data.remote.payment

import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.PaymentResult
import com.ixrerex.droid.easyjet.data.model.payment.CreditCardDetails
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Single

/**
 * Payment endpoints whose paths come from PaymentApiKt. Both pricing-details calls POST a
 * GenericCredentialRequestModel body, with the booking flow and the change-booking flow on
 * separate paths.
 */
interface PaymentApi {

    /**
     * Retrieves all stored credit cards
     */
    @GET(CREDIDCARD)
    fun getAllCreditCards(): Single<Map<String, CreditCardDetails>>

    /**
     * Retrieves payment details for booking flow
     */
    @POST(BOOKING_PRICING_DETAILS)
    fun getPaymentDetailsBookingFlow(@Body genericCredentialRequestModel: GenericCredentialRequestModel = GenericCredentialRequestModel()):
            Single<EJPaymentDetailsPO>

    /**
     * Retrieves Payment details for change booking flow
     */
    @POST(CHANGE_BOOKING_PRICING_DETAILS)
    fun getPaymentDetailsChangeFlow(@Body genericCredentialRequestModel: GenericCredentialRequestModel = GenericCredentialRequestModel()):
            Single<EJPaymentDetailsPO>

    /**
     * Submits the payment details form for booking flow
     */
    @POST(BOOKING_PAYMENT_DETAILS)
    fun submitPaymentDetailsBookingFlow(@Body paymentForm: EJPaymentDetailsForm): Single<PaymentResult>

    /**
     * Submits the payment details form for change booking flow
     */
    @POST(CHANGE_BOOKING_PAYMENT_DETAILS)
    fun submitPaymentDetailsChangeFlow(@Body paymentForm: EJPaymentDetailsForm): Single<PaymentResult>
}
