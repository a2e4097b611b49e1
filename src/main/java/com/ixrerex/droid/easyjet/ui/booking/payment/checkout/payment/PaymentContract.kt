package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment

import com.ixrerex.droid.easyjet.data.model.payment.CreditCardDetails
import io.reactivex.Single

/**
 * The card payment section's data side: the checkout screen receives its Interactor from the
 * app's graph (RepositoryModule.providePaymentInteractor) and hands it to the PaymentView.
 */
interface PaymentContract {

    interface Interactor {
        /** The user's stored credit cards, by their key. */
        fun getAllCreditCards(): Single<Map<String, CreditCardDetails>>
    }
}
