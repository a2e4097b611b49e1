// Stand-in for Google Analytics' ecommerce ProductAction (play-services-analytics, which no
// registry here serves): holds the action's fields for a hit that is never sent.
package com.google.android.gms.analytics.ecommerce;

public class ProductAction {
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_PURCHASE = "purchase";

    private final String action;
    private String transactionId;
    private double transactionRevenue;

    public ProductAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public ProductAction setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        this.transactionRevenue = revenue;
        return this;
    }
}
