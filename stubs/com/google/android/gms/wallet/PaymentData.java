/*
 * Stand-in for Google Pay's client library (com.google.android.gms:play-services-wallet, not served
 * by the registry), a payment service: no payment sheet is
 * shown and no payment is ever taken (every request ends as an error, so the screens answer unpaid).
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    /** The extra of a result intent that holds the payment's JSON. */
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** The payment held by a result intent, or null when it holds none. */
    public static PaymentData getFromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
