/*
 * Authenticates a user or a device with the mediator REST endpoint, stores the returned UUID and
 * token together with the app version code in the private mediator_preferences file, and then
 * registers a GCM inbox for that UUID. The call path is authenticateUserWithMediator, then the
 * MediatorRestManager callback, then authenticateComplete, then registerInboxAndStoreLocally, then
 * refreshInbox. Context is a static field shared by every instance, and each constructor call
 * replaces it. The no-argument getIdsToken therefore depends on an instance having been built
 * first.
 */
package com.ixrerex.droid.easyjet.mediator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.ixrerex.android.messageinbox.InboxTemplate;
import com.ixrerex.android.messageinbox.rest.callbacks.InboxOperationsCallback;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.network.MediatorRestManager;
import com.ixrerex.droid.easyjet.service.EJUserService;

import dc.ExtractionRunnable;
import dc.ReadableClickListener;
import dc.RestResponse;

public class EJMediatorController {

    protected static final String TAG = "mediator_controller";

    protected static final String MC_BASE_URL = "";

    public static final String MEDIATOR_PREFS = "mediator_preferences" ;
    public static final String PROPERTY_REG_ID = "reg_id";
    private static final String PROPERTY_IDS_token = "ids_token";
    private static final String PROPERTY_APP_VERSION = "appVersion";


    private static Context context;

    private final String mUrl;

    public EJMediatorController(Context _context, String url) {
        // The application context is stored because the field is static and outlives any single
        // caller.
        this.context = _context.getApplicationContext();
        this.mUrl = url;

    }

    public void authenticateUserWithMediator(String name, String password, String email) {
        MediatorRestManager restManager = new MediatorRestManager(context);
        restManager.postMediatorAuthenticate(name, password, email, new ExtractionRunnable<MediatorObject>() {

            @Override
            public void onResponse(ReadableClickListener<MediatorObject> call, RestResponse<MediatorObject> response) {
                // Only a successful response reaches authenticateComplete. An unsuccessful
                // response or an onFailure call leaves the stored values unchanged.
                if (response.isSuccessful()) {
                    authenticateComplete(response.body());
                }
            }

            @Override
            public void onFailure(ReadableClickListener<MediatorObject> call, Throwable t) {

            }
        });
    }

    final void authenticateComplete(MediatorObject result) {
        // A null field becomes an empty string, so the preferences always hold a string. In that
        // case the inbox is then registered with an empty UUID.
        String idsUuid = result.userUuid == null ? "" : result.userUuid;
        String token = result.token == null ? "" : result.token;

        final SharedPreferences prefs = context.getSharedPreferences(MEDIATOR_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(PROPERTY_REG_ID, idsUuid);
        editor.putString(PROPERTY_IDS_token, token);
        editor.putInt(PROPERTY_APP_VERSION, getAppVersion(context));
        // commit blocks until the write finishes, so the values are on disk before inbox
        // registration starts.
        editor.commit();
        registerInboxAndStoreLocally(idsUuid);
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry for the app itself surfaces as an unchecked exception thrown
            // from authenticateComplete.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }


    private void registerInboxAndStoreLocally(String idsUuid) {

        Intent resultIntent = new Intent();
        resultIntent.putExtra("countdown_complete", idsUuid);

        refreshInbox(idsUuid);
    }

    private void refreshInbox(String idsUuid) {
        InboxTemplate inboxOperations = new InboxTemplate(context);
        inboxOperations.registerGCMInbox(idsUuid, context, new InboxOperationsCallback() {
            @Override
            public void onSuccess() {
                //Do nothing
            }

            @Override
            public void onFailure() {
                //Do nothing
            }
        });
    }
    public static String getIdsToken() {
        return getIdsToken(context);
    }
    /**
     * Returns the string under reg_id, which authenticateComplete fills with the mediator user
     * UUID. Before any successful authentication it returns an empty string.
     */
    public static String getIdsToken(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(
                MEDIATOR_PREFS, Context.MODE_PRIVATE);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        return registrationId;
    }


    /**
     * A logged-in user authenticates with the stored username sent as both name and email.
     * Otherwise the device's ANDROID_ID is sent with an empty password and email, and nothing is
     * sent when that ID is null.
     */
    public static void mediatorUpdateAndInboxCreate(EJUserService userService, Context mContext){

        EJMediatorController mediatorController = new EJMediatorController(mContext, mContext.getString(R.string.mediator_base_url));

        if (userService.isLoggedIn() && userService.getCurrentCredentials() != null) {
            mediatorController.authenticateUserWithMediator(userService.getCurrentCredentials().getUsername(),
            userService.getCurrentCredentials().getPassword(),
            userService.getCurrentCredentials().getUsername());
        } else {
            String deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (deviceId != null){
                mediatorController.authenticateUserWithMediator(deviceId, "", "");
            }
        }

    }
}
