/*
 * Holds two public constant strings used as subscription keys, with no behaviour.
 */
package com.ixrerex.droid.easyjet.util.engage;

public final class SubscriptionSyncKt {
    public static final String FLIGHT_NOTIFICATIONS_SUBSCRIPTION_KEY = "flight.notifications";
    public static final String NEWS_AND_OFFERS_SUBSCRIPTION_KEY = "new.offers";
}
