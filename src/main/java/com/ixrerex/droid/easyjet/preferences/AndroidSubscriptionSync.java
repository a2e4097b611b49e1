/*
 * Builds a SubscriptionSync from an Android Context, supplying the app's default shared
 * preferences, an inbox template and the ID token taken from the mediator controller.
 */
package com.ixrerex.droid.easyjet.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixrerex.android.messageinbox.InboxTemplate;
import com.ixrerex.droid.easyjet.mediator.EJMediatorController;

public class AndroidSubscriptionSync extends SubscriptionSync {

    /**
     * Factory entry point, since the constructor is private; each call reads the token afresh and
     * creates a new InboxTemplate.
     */
    public static AndroidSubscriptionSync build(Context context) {
        String uuid = EJMediatorController.getIdsToken(context);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new AndroidSubscriptionSync(sharedPreferences, new InboxTemplate(context), uuid);
    }

    private AndroidSubscriptionSync(SharedPreferences sharedPreferences, InboxTemplate inboxOperations, String idsUuidString) {
        super(sharedPreferences, inboxOperations, idsUuidString);
    }

}
