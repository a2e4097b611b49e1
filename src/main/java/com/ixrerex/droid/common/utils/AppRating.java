/*
 * Decides when to ask the user to rate the app, using a singleton that moves between logged-out,
 * logged-in and disabled states. init must run first; it creates the instance and switches it to
 * disabled when the stored promptForAppRating preference is false. prompt shows the dialog in the
 * logged-in or logged-out state, promptOnLogin only when logged in, and both only when the
 * "rate_app" hint is due. Choosing rate or cancel in the dialog stops prompting by saving the
 * preference as false and entering the disabled state.
 */
package com.ixrerex.droid.common.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.R;

public class AppRating {

    /**
     * Each method receives the AppRating, so the shared, stateless state objects can switch its
     * state or show the dialog.
     */
    interface State {

        public void onPrompt(AppRating appRating, Context context);

        public void onPromptOnLogin(AppRating appRating, Context context);

        public void onLogin(AppRating appRating);

        public void onLogout(AppRating appRating);
    }

    /**
     * Starts logged out; the static state objects are created when the class initializes, before
     * init can construct an instance.
     */
    private State state = loggedOutState;
    private static AppRating instance;

    public static void init(Context context) {
        if (instance == null) {
            instance = new AppRating();
        }
        // Runs on every init call, so init can disable an existing instance but never moves it out
        // of disabled; for example, after the user taps rate, the next launch's init reads false
        // and sets disabled again.
        if (!instance.isPromptEnabled(context)) {
            instance.setState(disabledState);
        }
    }

    public static AppRating get() {
        if (instance == null) {
            throw new IllegalStateException("app rater not initialized yet");
        }
        return instance;
    }

    public void prompt(Context context) {
        state.onPrompt(this, context);
    }

    public void promptOnLogin(Context context) {
        state.onPromptOnLogin(this, context);
    }

    public void onLogin() {
        state.onLogin(this);
    }

    public void onLogout() {
        state.onLogout(this);
    }

    private boolean isPromptEnabled(Context context) {
        // Defaults to true, so prompting stays enabled until a dialog choice writes false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("promptForAppRating", true);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    private void showRatingDialog(final Context context) {
        String appName = context.getString(R.string.app_name);

        String title = context.getString(R.string.apprirater_messagetitle, appName);
        String message = context.getString(R.string.apprirater_message, appName);
        String rate = context.getString(R.string.apprirater_ratebutton, appName);
        String cancel = context.getString(R.string.apprirater_cancelbutton);
        String rateLater = context.getString(R.string.apprirater_ratelater);

        // One listener serves all three buttons and tells them apart by the button id.
        DialogInterface.OnClickListener listener = createClickListener(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
            .setTitle(title).setMessage(message).setPositiveButton(rate, listener)
                .setNeutralButton(rateLater, listener)
                .setNegativeButton(cancel, listener);

        builder.create().show();
    }

    private DialogInterface.OnClickListener createClickListener(final Context context) {
        // The store link is built from this app's own package name.
        String url = String.format("market://details?id=%s", context.getPackageName());
        final String marketUrl = url;
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                switch(id) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        disableRating();
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        disableRating();
                        dialog.dismiss();
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                        } catch (ActivityNotFoundException e) {
                            // No store client is installed, so there is nothing to open.
                        }
                        break;
                    // The neutral "rate later" button lands here and only dismisses, leaving the
                    // state unchanged so later prompts can show the dialog again.
                    default:
                        dialog.dismiss();
                        break;
                }
            }

            private void disableRating() {
                // commit writes the preference before returning, so init restores the disabled
                // state after a restart, while setState stops prompts in the running process.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("promptForAppRating", false).commit();

                setState(disabledState);
            }
        };
        return listener;
    }

    private void showRatingDialogIfHinted(Context context) {
        if(Configuration.get().shouldDisplayHint("rate_app")) {
            showRatingDialog(context);
        }
    }

    /**
     * Initial state: a plain prompt may show the dialog, a login-triggered prompt does nothing,
     * and login switches to logged in.
     */
    private static final State loggedOutState = new State() {

        @Override
        public void onPrompt(AppRating appRating, Context context) {
            appRating.showRatingDialogIfHinted(context);
        }

        @Override
        public void onPromptOnLogin(AppRating appRating, Context context) {
            // no-op;
        }

        @Override
        public void onLogin(AppRating appRating) {
            appRating.setState(loggedInState);
        }

        @Override
        public void onLogout(AppRating appRating) {

        }
    };

    /**
     * Both kinds of prompt may show the dialog; logout returns to logged out.
     */
    private static final State loggedInState = new State() {

        @Override
        public void onPrompt(AppRating appRating, Context context) {
            appRating.showRatingDialogIfHinted(context);
        }

        @Override
        public void onPromptOnLogin(AppRating appRating, Context context) {
            appRating.showRatingDialogIfHinted(context);
        }

        @Override
        public void onLogin(AppRating appRating) {

        }

        @Override
        public void onLogout(AppRating appRating) {
            appRating.setState(loggedOutState);
        }
    };

    /**
     * Every event is ignored here and none of this state's methods switches to another state.
     */
    private static final State disabledState = new State() {

        @Override
        public void onPrompt(AppRating appRating, Context context) {
            // no-op;
        }

        @Override
        public void onPromptOnLogin(AppRating appRating, Context context) {
            // no-op;
        }

        @Override
        public void onLogin(AppRating appRating) {
            // no-op;
        }

        @Override
        public void onLogout(AppRating appRating) {
            // no-op;
        }

    };
}
