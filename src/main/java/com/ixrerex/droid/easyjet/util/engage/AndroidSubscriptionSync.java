/*
 * SubscriptionSync backed by the app's default SharedPreferences.
 */
package com.ixrerex.droid.easyjet.util.engage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.ixrerex.android.engage.EngageClientRx;

public final class AndroidSubscriptionSync extends SubscriptionSync {

    private AndroidSubscriptionSync(SharedPreferences preferences, EngageClientRx engageClient) {
        super(preferences, engageClient);
    }

    /**
     * The constructor is private, so this factory is the only way to create one; it takes a
     * Context and an EngageClientRx.
     */
    public static AndroidSubscriptionSync build(Context context, EngageClientRx engageClient) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return new AndroidSubscriptionSync(prefs, engageClient);
    }
}
