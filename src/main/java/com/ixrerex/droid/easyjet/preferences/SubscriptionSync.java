/*
 * Pushes the user's two notification opt-outs, kept as booleans in shared preferences, to the
 * inbox service as a set of disabled subscription keys. A preference that was never written counts
 * as enabled.
 */
package com.ixrerex.droid.easyjet.preferences;

import android.content.SharedPreferences;

import com.ixrerex.android.messageinbox.InboxOperations;
import com.ixrerex.android.messageinbox.InboxTemplate;

import java.util.HashSet;
import java.util.Set;

public class SubscriptionSync {

    private static final String NEWS_AND_OFFERS_SUBSCRIPTION_KEY = "new.offers";
    private static final String FLIGHT_NOTIFICATIONS_SUBSCRIPTION_KEY = "flight.notifications";

    private InboxOperations inboxOperations;
    private SharedPreferences sharedPreferences;
    private String idsUuidString;

    /**
     * Leaves every field null, so syncSubscriptionsWithInbox does nothing on an instance built
     * this way.
     */
    SubscriptionSync() {

    }

    SubscriptionSync(SharedPreferences sharedPreferences, InboxTemplate inboxOperations, String idsUuidString) {
        this.sharedPreferences = sharedPreferences;
        this.inboxOperations = inboxOperations;
        this.idsUuidString = idsUuidString;
    }

    /**
     * Sends the update even when nothing is disabled, in which case the set is empty; the
     * preference key strings double as the subscription names sent to the inbox.
     */
    public void syncSubscriptionsWithInbox() {
        if(sharedPreferences != null) {
            Set<String> subscriptionDisableValues = new HashSet<String>();
            boolean isNewsAndOffersEnabled = sharedPreferences.getBoolean(NEWS_AND_OFFERS_SUBSCRIPTION_KEY, true);
            boolean isFlightNotifsEnabled = sharedPreferences.getBoolean(FLIGHT_NOTIFICATIONS_SUBSCRIPTION_KEY, true);
            if (!isNewsAndOffersEnabled) {
                subscriptionDisableValues.add(NEWS_AND_OFFERS_SUBSCRIPTION_KEY);
            }

            if (!isFlightNotifsEnabled) {
                subscriptionDisableValues.add(FLIGHT_NOTIFICATIONS_SUBSCRIPTION_KEY);
            }

            inboxOperations.updateDisabledSubscriptions(idsUuidString, subscriptionDisableValues, null);
        }
    }

}
