/*
 * Private copies of the three relative endpoint paths written out in PaymentApi's annotations.
 */
package com.ixrerex.droid.easyjet.data.remote.payment;

public final class PaymentApiKt {
    private static final String BOOKING_PRICING_DETAILS = "booking/pricingdetails";
    private static final String CHANGE_BOOKING_PRICING_DETAILS = "changebooking/modifypricingdetails";
    private static final String CREDIDCARD = "creditcard/all";
}
