/*
 * Reports whether an active network is connected.
 */
package com.ixrerex.droid.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixrerex.droid.common.Configuration;

public class NetworkUtils {

    /**
     * Fetched once when the class loads, so Configuration must already hold a context before the
     * first isOnline call.
     */
    protected static final ConnectivityManager connMgr = (ConnectivityManager) Configuration.get().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

    public static boolean isOnline() {
        NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnected());
    }

}
