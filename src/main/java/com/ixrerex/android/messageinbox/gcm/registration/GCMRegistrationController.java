/*
 * Gets a GCM registration token for a sender ID and caches it in shared preferences together with
 * the app version code. It reports each outcome through a GCMRegistrationCallback. register first
 * checks Google Play services, then either reuses the cached token or starts a background task
 * that requests a new token, with bounded exponential back-off between attempts. register stores
 * the sender ID and callback in fields. The background task and the Play services cancel listener
 * read them later, so register must run before either of those paths.
 */
package com.ixrerex.android.messageinbox.gcm.registration;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.iid.InstanceID;
import com.ixrerex.android.messageinbox.gcm.registration.GCMRegistrationResult.Status;

import java.io.IOException;

public class GCMRegistrationController implements GCMRegistrationControllerOperations {

    private static final String TAG = "GcmRegController";

    /**
     * Set by register and read by the background task at the moment it requests a token.
     */
    String gcmSenderId;

    /**
     * Number of retries to register for GCM if we want to retry
     */
    private static final int GCM_MAX_RETRIES = 5;

    /**
     * Preference keys: the token is stored alongside the app version code it was obtained under,
     * so it can be invalidated after an upgrade.
     */
    private static final String PROPERTY_REG_ID = "gcm_registration_id";
    private static final String PROPERTY_APP_VERSION = "gcm_registration_app_version";

    // Internal stuff
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    GCMRegistrationCallback gcmRegisterCallback;
    Context context;

    public GCMRegistrationController(final Context context)
    {
        // This context is the one used for preferences and InstanceID; register's own context
        // argument is used only for the Play services check.
        this.context = context;
    }

    private static SharedPreferences getGCMPreferences(Context context) {
        // A single private preferences file named after the package holds the token across
        // restarts.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
            // A missing own package becomes an unchecked exception, so getRegistrationId and
            // storeRegistrationId need no catch.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Generate exponential wait times
     *
     * @param backOffCount
     */
    static long getWaitTimeExp(int backOffCount) {
        // The delay in milliseconds is 100 times 2 to the power of the count modulo
        // GCM_MAX_RETRIES. Counts 0 to 4 give 100, 200, 400, 800 and 1600 ms, and count 5 would
        // wrap back to 100.
        return (long) (100L * Math.pow(2.0, (backOffCount % GCM_MAX_RETRIES)));
    }

    @Override
    public void register(Context context, String GCMSenderID, GCMRegistrationCallback mCallback)
    {
        this.gcmSenderId = GCMSenderID;
        gcmRegisterCallback = mCallback;

        if (checkPlayServices(context)) {
            String regid = getRegistrationId();

            // An empty string means there is no usable cached token, either because none was
            // stored or because it was stored under another app version.
            if (regid.isEmpty()) {
                registerInBackground();
            }
            else
            {
                // With a cached token, no background request is made, but the token is still
                // handed to sendRegistrationIdToBackend on every register call.
                gcmRegisterCallback.onPreviouslyRegistered("Already registered for push\n");

                //regid would not be null since it has not failed
                gcmRegisterCallback.sendRegistrationIdToBackend(regid);
            }
        }
        else {
            Log.i(TAG, "No valid Google Play Services found.");
        }
    }

    @Override
    public String getRegistrationId()
    {
        final SharedPreferences prefs = getGCMPreferences(context);
        String regid = prefs.getString(PROPERTY_REG_ID, "");

        if (TextUtils.isEmpty(regid))
        {
            Log.i(TAG, "Registration not found.");
            return "";
        }

        // Integer.MIN_VALUE as the default makes a token with no stored version count as stale.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion)
        {
            Log.i(TAG, "App version changed.");
            return "";
        }

        return regid;
    }

    private boolean checkPlayServices(Context context)
    {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);

        if (resultCode != ConnectionResult.SUCCESS)
        {
            // The error dialog needs an Activity, so a resolvable error with a plain Context is
            // reported through onUnsupportedError like an unsupported device.
            if (googleApiAvailability.isUserResolvableError(resultCode) && context instanceof Activity)
            {
                // Show error dialog to install Play services
                Activity activity = (Activity) context;
                showGoogleApiErrorDialog(activity, googleApiAvailability, resultCode);
            }
            else
            {
                Log.i(TAG, "This device is not supported.");

                // callback to predefined callback
                if (gcmRegisterCallback != null)
                {
                    gcmRegisterCallback.onUnsupportedError("This device is not supported.");
                }
            }

            return false;
        }
        return true;
    }

    private void showGoogleApiErrorDialog(final Activity activity, final GoogleApiAvailability googleApiAvailability, final int resultCode) {
        // Posted to the UI thread because the dialog must be created and shown there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // PLAY_SERVICES_RESOLUTION_REQUEST is the request code the dialog uses when it
                // starts the resolution.
                googleApiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST,
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if (gcmRegisterCallback != null)
                                {
                                    gcmRegisterCallback.onInstallDialogCanceled();
                                }
                            }
                        }).show();
            }
        });
    }

    private void registerInBackground()
    {
        // doInBackground runs off the main thread, and onPostExecute then delivers the final
        // result on the main thread.
        new AsyncTask<Long, Integer, GCMRegistrationResult>()
        {
            @Override
            protected GCMRegistrationResult doInBackground(Long... params)
            {
                return registerForGcmWithRetry(0);
            }

            // On success, the token is stored and sent to sendRegistrationIdToBackend on this
            // background thread, before onRegisterSuccess fires on the main thread.
            private GCMRegistrationResult registerForGcmWithRetry(int retryCount)
            {
                Log.d(TAG, "registerForGcmWithRetry, retryCount: " + retryCount);

                String msg = "";
                String regid = "";
                GCMRegistrationResult.Status result = GCMRegistrationResult.Status.ERROR;
                InstanceID instanceID = InstanceID.getInstance(context);

                try
                {
                    // Register with GCM
                    regid = instanceID.getToken(gcmSenderId, "GCM", null);
                    Log.d(TAG, "registered app for GCM with id: " + regid);

                    msg = "Device registered, registration ID=" + regid;
                    result = GCMRegistrationResult.Status.SUCCESS;

                    // Persist the regID - no need to register again.
                    storeRegistrationId(context, regid);

                    //Send callback
                    gcmRegisterCallback.sendRegistrationIdToBackend(regid);

                }
                catch (IOException ex)
                {
                    Log.d(TAG, "caught exception", ex);
                    msg = "Error :" + ex.getMessage();
                    result = GCMRegistrationResult.Status.ERROR;

                    if (shouldRetry(ex, retryCount))
                    {
                        try {
                            Thread.sleep(getWaitTimeExp(retryCount));
                        }
                        catch (InterruptedException e1) {}

                        // Each retry is a recursive call whose result is returned as is. This
                        // allows at most six attempts (counts 0 to 5) with 3100 ms of sleeps in
                        // total.
                        return registerForGcmWithRetry(retryCount + 1);
                    }
                }
                return new GCMRegistrationResult(result, msg);
            }

            private boolean shouldRetry(IOException ex, int retryCount)
            {
                Log.d(TAG, "shouldRetry, retryCount: " + retryCount + ", gcmMaxRetries: " + GCM_MAX_RETRIES);
                // Only an IOException whose message is SERVICE_NOT_AVAILABLE is retried; any other
                // message ends with ERROR at once.
                return "SERVICE_NOT_AVAILABLE".equals(ex.getMessage()) && retryCount < GCM_MAX_RETRIES;
            }

            @Override
            protected void onPostExecute(GCMRegistrationResult res)
            {
                if(gcmRegisterCallback != null)
                {
                    // The task only ever produces SUCCESS or ERROR.
                    if (res.getStatus() == GCMRegistrationResult.Status.SUCCESS)
                    {
                        gcmRegisterCallback.onRegisterSuccess(res.getMessage());
                    }
                    else if (res.getStatus() == GCMRegistrationResult.Status.ERROR)
                    {
                        gcmRegisterCallback.onRegisterError(res.getMessage());
                    }
                }
            }
        }.execute();
    }

    final void storeRegistrationId(Context context, String regId)
    {
        final SharedPreferences prefs = getGCMPreferences(context);
        int appVersion = getAppVersion(context);
        Log.i(TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // commit writes synchronously, so the token is persisted before the backend callback is
        // invoked.
        editor.commit();
    }
}
