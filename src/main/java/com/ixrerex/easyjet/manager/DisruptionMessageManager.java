/*
 * Fetches the disruption banner through a new RestManager on each call. The result goes to
 * DisruptionBannerCallback, which is given this manager and the activity's BannerFetchCallback.
 */
package com.ixrerex.easyjet.manager;

import android.content.Context;

import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;

public class DisruptionMessageManager {
    final Context context;
    private String disruptionMessagesKey = "disruption_messages";
    private String messagePrefix = "message_";

    public DisruptionMessageManager(Context context) {
        this.context = context;
    }

    public void getDisruptionBannerMessage(MainActivity.BannerFetchCallback bannerFetchCallback) {
        RestManager restManager = new RestManager(context);
        restManager.getDisruptionBanner(new DisruptionBannerCallback(this, bannerFetchCallback));
    }
}
