package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment

import com.ixrerex.droid.easyjet.data.model.payment.CreditCardDetails
import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi
import io.reactivex.Single

/**
 * The payment section's interactor on the PaymentApi the graph builds.
 */
class PaymentInteractor(private val paymentApi: PaymentApi) : PaymentContract.Interactor {

    override fun getAllCreditCards(): Single<Map<String, CreditCardDetails>> = paymentApi.getAllCreditCards()
}
