package com.ixrerex.droid.easyjet.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Passes every received intent to EJGcmIntentService, with a wake lock held until the service
 * starts, and then reports the broadcast result as OK.
 */
public class EJBroadCastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Explicitly specify that EJGcmIntentService will handle the intent.
        ComponentName comp =
                new ComponentName(context.getPackageName(), EJGcmIntentService.class.getName());
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, (intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
    }

}
