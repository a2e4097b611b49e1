/*
 * Stand-in for Google Pay's client library (com.google.android.gms:play-services-wallet, not served
 * by the registry), a payment service: no payment sheet is
 * shown and no payment is ever taken (every request ends as an error, so the screens answer unpaid).
 */
package com.google.android.gms.wallet;

public final class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
