/*
 * Price split into display strings; getFirstPart joins currency and whole part, e.g. "€" and "12"
 * give "€12", leaving cent separate.
 */
package com.ixrerex.easyjet.ui.getyourguide.presenter;

public class Amount {
    public final String currency;
    public final String euro;
    public final String cent;

    public Amount(String currency, String euro, String cent) {
        this.currency = currency;
        this.euro = euro;
        this.cent = cent;
    }

    public String getFirstPart() {
        return currency+euro;
    }
}
