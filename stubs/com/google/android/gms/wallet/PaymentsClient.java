/*
 * Stand-in for Google Pay's client library (com.google.android.gms:play-services-wallet, not served
 * by the registry), a payment service: no payment sheet is
 * shown and no payment is ever taken (every request ends as an error, so the screens answer unpaid).
 */
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    PaymentsClient() {
    }

    /** Says the device can show the payment sheet, so the screens offer Google Pay; the payment itself never goes through. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(true);
    }

    /** No payment can be made: the task fails at once. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new IllegalStateException("Google Pay is not available"));
    }
}
