package com.ixrerex.droid.common.share;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.conn.ErrorHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import w.a_2;
import w.c_2;
import w.d_2;
import w.e_2;
import w.h_2;
import w.i_2;

/**
 * Shares text to Facebook through the e_2 client. The token and expiry live in the private
 * "facebook-credentials" preferences, so every new connector reuses an earlier login.
 */
public class FacebookConnector {

    public static final String CAPTION = "caption";
    public static final String PICTURE_URL = "picture";
    public static final String LINK_URL = "link";
    @Deprecated
    public static final String MESSAGE = "message";

    ErrorHandler errorHandler;
    e_2 facebook = new e_2(Configuration.get().getFacebookAppId());
    Activity activity;
    private a_2 asyncRunner = new a_2(facebook);

    public FacebookConnector(Activity activity, ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        this.activity = activity;
        // Loads any stored token and expiry into the client before the first share, so a previous
        // login can be reused.
        restoreCredentials(facebook);
    }

    /**
     * Checks whether the Facebook app is installed on the device.
     */
    public static boolean canShareToFacebook(Context context) {
        try {
            // The lookup throws NameNotFoundException when no package has this name. Flag 0 asks
            // for no extra metadata.
            context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public void share(final String message) {
        // If facebook.a() is false, the login dialog runs first. The message is posted only from
        // the listener's success callback, after the credentials are saved. On cancel or error the
        // message is dropped.
        if (!facebook.a()) {
            facebook.a(activity, new String[] { "publish_stream" }, -1, new FacebookLoginDialogListener(this, new OnLoginAction() {
                public void onLogin() {
                    postMessage(message);
                }
            }));
        } else {
            postMessage(message);
        }
    }

    public void showShareDialog(final Bundle parameters) {
        if (!facebook.a()) {
            facebook.a(activity, new String[] { "publish_stream" }, -1, new FacebookLoginDialogListener(this, new OnLoginAction() {
                public void onLogin() {
                    publishStream(parameters);
                }
            }));
        } else {
            publishStream(parameters);
        }
    }

    interface OnLoginAction {
        void onLogin();
    }

    private void postMessage(String message) {
        Bundle parameters = new Bundle();
        parameters.putString("message", message);
        parameters.putString("description", "topic share");
        try {
            // Exceptions thrown while starting the request reach errorHandler on the calling
            // thread. Failures reported later go through FacebookRequestListener and handleError
            // on the UI thread.
            asyncRunner.a("me/feed", parameters, "POST", new FacebookRequestListener(this), null);
        } catch (Exception e) {
            errorHandler.onError(e);
        }
    }

    private void publishStream(Bundle parameters) {
        try {
            // The success and cancel callbacks do nothing here; only the two error callbacks are
            // reported.
            facebook.a(activity, "stream.publish", parameters, new h_2() {

                public void a(Bundle values) {
                }

                public void a() {
                }

                public void a(i_2 e) {
                    handleError(e);
                }

                public void a(d_2 e) {
                    handleError(e);
                }
            });

        } catch (Exception e) {
            handleError(e);
        }
    }

    private boolean saveCredentials(e_2 facebook) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("facebook-credentials", Context.MODE_PRIVATE).edit();

        editor.putString("access_token", facebook.b());
        editor.putLong("expires_in", facebook.c());

        // commit writes synchronously and returns false if the write failed. The login listener
        // ignores that result.
        return editor.commit();
    }

    private boolean restoreCredentials(e_2 facebook) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("facebook-credentials", Context.MODE_PRIVATE);
        // With no stored entries, the client gets a null token and an expiry of 0.
        facebook.a(sharedPreferences.getString("access_token", null));
        facebook.a(sharedPreferences.getLong("expires_in", 0));
        return facebook.a();
    }

    private static final class FacebookLoginDialogListener implements h_2 {
        final FacebookConnector connector;
        private OnLoginAction action;

        public FacebookLoginDialogListener(final FacebookConnector connector, OnLoginAction action) {
            this.connector = connector;
            this.action = action;
        }

        public void a(Bundle values) {
            // Credentials are saved before the action runs, so the session survives even if the
            // action fails.
            connector.saveCredentials(connector.facebook);
            action.onLogin();
        }

        public void a(i_2 error) {
            // Login errors go straight to errorHandler, not through handleError, so they run on
            // whatever thread calls this listener.
            connector.errorHandler.onError(error);
        }

        public void a(d_2 error) {
            connector.errorHandler.onError(error);
        }

        public void a() {
            Notifications.show("Facebook action cancelled");
        }
    }

    private static final class FacebookRequestListener implements c_2 {
        final FacebookConnector connector;

        FacebookRequestListener(final FacebookConnector connector) {
            this.connector = connector;
        }

        public void a(FileNotFoundException error, final Object state) {
            connector.handleError(error);
        }

        public void a(IOException error, final Object state) {
            connector.handleError(error);
        }

        public void a(MalformedURLException error, final Object state) {
            connector.handleError(error);
        }

        public void a(String response, final Object state) {
            final String message;
            // A null, empty or "false" response body counts as a failed share.
            if (response == null || response.equals("") || response.equals("false")) {
                message = connector.activity.getString(R.string.facebook_share_fail);
            } else {
                message = connector.activity.getString(R.string.facebook_share_success);
            }
            // The notification is posted to the UI thread whichever thread delivers the response.
            connector.activity.runOnUiThread(new Runnable() {
                public void run() {
                    Notifications.show(message);
                }
            });
        }
    }

    /**
     * Posts the error to the UI thread, so errorHandler can update views.
     */
    private void handleError(final Throwable e) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                errorHandler.onError(e);
            }
        });

    }
}
