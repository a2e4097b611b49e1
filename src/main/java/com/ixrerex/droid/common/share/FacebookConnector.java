/*
 * Posts text to the user's Facebook feed, or opens the stream.publish dialog with caller-supplied
 * parameters. Both paths log in first when the session is invalid, then continue through an
 * OnLoginAction. The constructor loads the saved token into the shared Facebook instance, and the
 * login listener writes it back after a successful login. Results of the feed post come back
 * through FacebookRequestListener, which turns them into notifications. Errors reach the
 * ErrorHandler through handleError, which hands them to the UI thread.
 */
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

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * Shares text to Facebook through the Facebook client. The token and expiry live in the private
 * "facebook-credentials" preferences, so every new connector reuses an earlier login.
 */
public class FacebookConnector {

    /**
     * Parameter names a caller may put into the Bundle given to showShareDialog, which passes it
     * unchanged to the stream.publish dialog.
     */
    public static final String CAPTION = "caption";
    public static final String PICTURE_URL = "picture";
    public static final String LINK_URL = "link";
    @Deprecated
    public static final String MESSAGE = "message";

    ErrorHandler errorHandler;
    Facebook facebook = new Facebook(Configuration.get().getFacebookAppId());
    Activity activity;
    /**
     * Built on the same Facebook instance, so requests use whatever token restoreCredentials or a
     * later login has set on it. Field initializers run before the constructor body, so facebook
     * already exists when restoreCredentials is called.
     */
    private AsyncFacebookRunner asyncRunner = new AsyncFacebookRunner(facebook);

    public FacebookConnector(Activity activity, ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        this.activity = activity;
        // Restoring here, before any share call, lets isSessionValid report a login stored by an
        // earlier connector. The boolean result is ignored.
        restoreCredentials(facebook);
    }

    /**
     * Checks whether the Facebook app is installed on the device.
     */
    public static boolean canShareToFacebook(Context context) {
        try {
            context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public void share(final String message) {
        // If the session is not valid, the login dialog runs first. The message is posted only from
        // the listener's success callback, after the credentials are saved. On cancel or error the
        // message is dropped.
        if (!facebook.isSessionValid()) {
            facebook.authorize(activity, new String[] { "publish_stream" }, -1, new FacebookLoginDialogListener(this, new OnLoginAction() {
                public void onLogin() {
                    postMessage(message);
                }
            }));
        } else {
            postMessage(message);
        }
    }

    /**
     * Follows the same login-first flow as share, but ends in the interactive publish dialog
     * instead of a direct feed post.
     */
    public void showShareDialog(final Bundle parameters) {
        if (!facebook.isSessionValid()) {
            facebook.authorize(activity, new String[] { "publish_stream" }, -1, new FacebookLoginDialogListener(this, new OnLoginAction() {
                public void onLogin() {
                    publishStream(parameters);
                }
            }));
        } else {
            publishStream(parameters);
        }
    }

    /**
     * Deferred step that FacebookLoginDialogListener runs only after a completed login, once the
     * credentials are saved.
     */
    interface OnLoginAction {
        void onLogin();
    }

    private void postMessage(String message) {
        Bundle parameters = new Bundle();
        // Sends a fixed "topic share" description alongside the message. The request is posted as
        // POST to me/feed, and its outcome arrives later on FacebookRequestListener.
        parameters.putString("message", message);
        parameters.putString("description", "topic share");
        try {
            asyncRunner.request("me/feed", parameters, "POST", new FacebookRequestListener(this), null);
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here. These go to the handler
            // directly on the calling thread, not through handleError.
            errorHandler.onError(e);
        }
    }

    private void publishStream(Bundle parameters) {
        try {
            facebook.dialog(activity, "stream.publish", parameters, new Facebook.DialogListener() {

                // A completed or cancelled dialog produces no feedback. Only the two error
                // callbacks report anything.
                public void onComplete(Bundle values) {
                }

                public void onCancel() {
                }

                public void onFacebookError(FacebookError e) {
                    handleError(e);
                }

                public void onError(DialogError e) {
                    handleError(e);
                }
            });

        } catch (Exception e) {
            handleError(e);
        }
    }

    private boolean saveCredentials(Facebook facebook) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("facebook-credentials", Context.MODE_PRIVATE).edit();

        editor.putString("access_token", facebook.getAccessToken());
        editor.putLong("expires_in", facebook.getAccessExpires());

        // Returns whether the write succeeded, though the only caller ignores it.
        return editor.commit();
    }

    private boolean restoreCredentials(Facebook facebook) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("facebook-credentials", Context.MODE_PRIVATE);
        // With nothing stored, the token is null and the expiry is 0.
        facebook.setAccessToken(sharedPreferences.getString("access_token", null));
        facebook.setAccessExpires(sharedPreferences.getLong("expires_in", 0));
        return facebook.isSessionValid();
    }

    private static final class FacebookLoginDialogListener implements Facebook.DialogListener {
        final FacebookConnector connector;
        private OnLoginAction action;

        public FacebookLoginDialogListener(final FacebookConnector connector, OnLoginAction action) {
            this.connector = connector;
            this.action = action;
        }

        public void onComplete(Bundle values) {
            // Saving before running the action means a later connector can reuse the token even if
            // the action itself fails.
            connector.saveCredentials(connector.facebook);
            action.onLogin();
        }

        public void onFacebookError(FacebookError error) {
            // Login errors go to the handler straight from the callback, without runOnUiThread.
            connector.errorHandler.onError(error);
        }

        public void onError(DialogError error) {
            connector.errorHandler.onError(error);
        }

        public void onCancel() {
            Notifications.show("Facebook action cancelled");
        }
    }

    private static final class FacebookRequestListener implements AsyncFacebookRunner.RequestListener {
        final FacebookConnector connector;

        FacebookRequestListener(final FacebookConnector connector) {
            this.connector = connector;
        }

        public void onFileNotFoundException(FileNotFoundException error, final Object state) {
            connector.handleError(error);
        }

        public void onIOException(IOException error, final Object state) {
            connector.handleError(error);
        }

        public void onMalformedURLException(MalformedURLException error, final Object state) {
            connector.handleError(error);
        }

        public void onFacebookError(FacebookError error, final Object state) {
            connector.handleError(error);
        }

        public void onComplete(String response, final Object state) {
            final String message;
            // Only a null, empty or literal "false" body counts as a failure. Any other body, such
            // as JSON carrying a post id, is reported as success.
            if (response == null || response.equals("") || response.equals("false")) {
                message = connector.activity.getString(R.string.facebook_share_fail);
            } else {
                message = connector.activity.getString(R.string.facebook_share_success);
            }
            // The callback runs on the async runner's background thread, so the notification is
            // posted back to the UI thread.
            connector.activity.runOnUiThread(new Runnable() {
                public void run() {
                    Notifications.show(message);
                }
            });
        }
    }

    /**
     * Callers include background request callbacks, so the error is always delivered on the UI
     * thread.
     */
    private void handleError(final Throwable e) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                errorHandler.onError(e);
            }
        });

    }
}
