package com.ixrerex.android.messageinbox.gcm.registration;

import android.content.Context;

/**
 * Registers the device for push messages and gives the registration ID that is kept.
 */
public interface GCMRegistrationControllerOperations {

    void register(Context context, String GCMSenderID, GCMRegistrationCallback mCallback);

    String getRegistrationId();
}
