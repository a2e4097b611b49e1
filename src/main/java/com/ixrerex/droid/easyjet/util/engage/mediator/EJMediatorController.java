package com.ixrerex.droid.easyjet.util.engage.mediator;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.data.model.ServerError;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;
import com.ixrerex.droid.easyjet.util.AppEvents;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.engage.AndroidSubscriptionSync;
import com.ixrerex.droid.easyjet.util.engage.PushNotificationsUtil;

import kotlin.Unit;

import storage.SecureStorage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import auth.TokenStore;

/**
 * This class is responsible to create two requests for Java-mediator Api and Engage Inbox.
 * mediatorUpdateAndInboxCreate is implemented as a static method.
 */
public class EJMediatorController {

    /**
     * File name and keys of stored values. Renaming them orphans data already saved.
     */
    public final static String MEDIATOR_PREFS =  "mediator_preferences";

    public static final String PROPERTY_IDS_TOKEN = "ids_token";
    public static final String PROPERTY_REG_ID = "reg_id";

    private static final String EXPIRE_AT = "expireAt";
    private static final String PROPERTY_APP_VERSION = "appVersion";

    private final Context context;
    private final EngageClientRx engageClientRx;

    public EJMediatorController(Context context, EngageClientRx engageClientRx) {
        this.context = context;
        this.engageClientRx = engageClientRx;
    }

    /**
     * This method is able to construct and start the two requests necessary creating a Engage Inbox.
     *
     * @param service        EJUserService provides the username and password.
     * @param context        Context that need to do mediator and engage inbox update
     * @param engageClientRx current engage client that is responsible to subscribe and do the actual inbox update
     * @param callback       Callback that is implemented by the view to know if inbox was updated or not.
     * @param manager        Restmanager containing authentication mediator methods
     */
    public static void mediatorUpdateAndInboxCreate(EJUserService service,
                                                    Context context,
                                                    EngageClientRx engageClientRx,
                                                    ApiRemoteCallback<Boolean> callback, MediatorRestManager manager) {
        // Guests use the device's ANDROID_ID as customerRef, with an empty password and username.
        // Logged-in users send their username as both customerRef and username.
        String username = "";
        char[] password = new char[0];
        String customerRef;

        if (service.isLoggedIn() && service.getCurrentCredentials() != null) {
            customerRef = service.getCurrentCredentials().getUsername();
            password = service.getCurrentCredentials().getPassword().toCharArray();
            username = service.getCurrentCredentials().getUsername();
        } else {
            customerRef = getUniqueId(context);
        }

        mediatorUpdateAndInboxCreate(customerRef, password, username, context, engageClientRx, callback, manager);
    }

    /**
     * With a null client the callback is never invoked. On success it receives null.
     */
    public static void removeInbox(EngageClientRx engageClientRx, ApiRemoteCallback<Void> callback) {
        if (engageClientRx != null) {
            PushNotificationsUtil.unregisterFromPushNotifications(engageClientRx, () -> {
                callback.onSuccess(null);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * @return stored mediator token.
     */
    public static String getToken(Context context) {
        // The token lives in SecureStorage, not in MEDIATOR_PREFS.
        return new TokenStore(new SecureStorage(context)).getToken();
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    public static int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * @return stored user UUID from the mediator response.
     */
    public static String getIdsToken(Context context) {
        // Reads PROPERTY_REG_ID, which holds the user UUID. Returns "" until an authentication
        // with a non-empty UUID has been stored.
        return context.getSharedPreferences(MEDIATOR_PREFS, Context.MODE_PRIVATE).getString(PROPERTY_REG_ID, "");
    }

    /**
     * This method is able to construct and start the two requests necessary creating a Engage Inbox.
     *
     * @param customerRef    Customer reference (username or device id)
     * @param password       char[] password, empty if not logged in
     * @param username       username in case of non guest user.
     * @param context        Context that need to do mediator and engage inbox update
     * @param engageClientRx current engage client that is responsible to subscribe and do the actual inbox update
     * @param callback       Callback that is implemented by the view to know if inbox was updated or not.
     * @param manager        Core mediator
     */
    public static void mediatorUpdateAndInboxCreate(String customerRef, char[] password,
                                                    String username, Context context,
                                                    EngageClientRx engageClientRx, ApiRemoteCallback<Boolean> callback,
                                                    MediatorRestManager manager) {
        // With a null context or client nothing is sent and the callback is never invoked.
        if (context != null && engageClientRx != null) {

            // A no-op callback lets the response handler call it without null checks.
            if (callback == null) {
                callback = new ApiRemoteCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                    }

                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onError(ServerError error) {
                    }
                };
            }

            EJMediatorController ejMediatorController = new EJMediatorController(context, engageClientRx);
            ejMediatorController.authenticateUserWithMediator(customerRef, password, username, callback, manager);
        }
    }

    public void authenticateUserWithMediator(final String customerRef, final char[] password, String username, final ApiRemoteCallback<Boolean> callback, MediatorRestManager manager) {
        try {
            // A transport failure is logged and calls onFailure. A non-2xx
            // response calls onFailure. A 2xx response calls onSuccess(true) even when the body
            // lacks a UUID and nothing is stored.
            manager.postMediatorAuthenticate(customerRef, password, username, new Callback<MediatorObject>() {
                @Override
                public void onFailure(Call<MediatorObject> call, Throwable t) {
                    Logger.logException(t);
                    callback.onFailure();
                }

                @Override
                public void onResponse(Call<MediatorObject> call, Response<MediatorObject> response) {
                    if (response.isSuccessful()) {
                        authenticateComplete(response.body());
                        callback.onSuccess(true);
                    } else {
                        callback.onFailure();
                    }
                }
            });

        } catch (Exception e) {
            // A synchronous exception is logged, and the callback is not called.
            Logger.logException(e);
        }
    }

    @NonNull
    private static String getUniqueId(Context context) {
        // ANDROID_ID can be null, and "" is returned instead so customerRef is never null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    private void authenticateComplete(MediatorObject responseObject) {
        // Nothing is stored, and push registration is skipped, unless the UUID is non-empty.
        if (responseObject != null && responseObject.getUserUuid() != null && !responseObject.getUserUuid().isEmpty()) {
            SharedPreferences prefs = context.getSharedPreferences(MEDIATOR_PREFS, Context.MODE_PRIVATE);
            TokenStore tokenStore = new TokenStore(new SecureStorage(context));
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString(PROPERTY_REG_ID, responseObject.getUserUuid());
            tokenStore.saveToken(responseObject.getToken());

            // Any stored ids_token is dropped once a UUID is saved.
            if (!prefs.getString(PROPERTY_IDS_TOKEN, "").isEmpty()) {
                editor.remove(PROPERTY_IDS_TOKEN);
            }
            // A missing expiry is stored as "".
            editor.putString(EXPIRE_AT, responseObject.getExpiresAt() != null ? responseObject.getExpiresAt() : "");

            //current app versioning
            editor.putInt(PROPERTY_APP_VERSION, 26002);
            // apply() writes to disk asynchronously, but in-process reads see the new values at
            // once. getIdsToken therefore returns the UUID right after this line.
            editor.apply();

            // Sent only after the UUID has been applied, so listeners can read it.
            AppEvents.INSTANCE.send("uuid_saved_event");

            if (engageClientRx != null) {
                // Subscriptions are synced only once push registration has completed.
                PushNotificationsUtil.registerForPushNotifications(engageClientRx, () -> {
                    AndroidSubscriptionSync.build(context, engageClientRx).syncSubscriptionsWithInbox();
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
