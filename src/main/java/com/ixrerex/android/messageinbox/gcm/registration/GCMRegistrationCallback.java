package com.ixrerex.android.messageinbox.gcm.registration;

/**
 * What the host app hears of a push registration; it sends the registration ID to its backend.
 */
public interface GCMRegistrationCallback {

    void sendRegistrationIdToBackend(String regid);

    void onPreviouslyRegistered(String message);

    void onRegisterSuccess(String message);

    void onRegisterError(String message);

    void onUnsupportedError(String message);

    void onInstallDialogCanceled();
}
