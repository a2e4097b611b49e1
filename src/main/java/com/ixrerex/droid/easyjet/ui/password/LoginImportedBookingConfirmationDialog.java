package com.ixrerex.droid.easyjet.ui.password;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.providers.GuestBookingProvider;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;

import java.util.List;

/**
 * Decides whether to warn about losing guest bookings before opening the login screen.
 */
public class LoginImportedBookingConfirmationDialog {

    private static final String CONFIRM_WIPE_IMPORTS_DONT_PROMPT_AGAIN = "confirmwipeimportsdontpromptagain";

    public static void show(final Context context) {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                // Preference and guest-booking reads run in the background. The dialog or login
                // screen is only started from onPostExecute on the main thread.
                boolean dontAskAgain = Configuration.get().getPreferences().getBoolean(CONFIRM_WIPE_IMPORTS_DONT_PROMPT_AGAIN, false);

                if(dontAskAgain) {
                    //The user doesn't want to see this dialog anymore
                    //Immediately ask them to log in
                    return false;
                } else {
                    GuestBookingProvider guestBookingProvider = new GuestBookingProvider(context);
                    List<TReservationWrapper> reservations = guestBookingProvider.getAllGuestBookings();

                    //Tell them they will lose their guest bookings
                    return reservations.size() > 0;
                }

            }
            @Override
            protected void onPostExecute(Boolean importedBookingsFound) {
                // Unboxing is safe because doInBackground always returns a non-null value.
                if (importedBookingsFound) {
                    //Guest bookings were found, warn the user first
                    showConfirmationDialog(context);
                } else {
                    //The user clearly doesn't care anymore or no guest bookings were found
                    //Immediately ask them to log in
                    showLoginActivity(context);
                }
            }
        }.execute();
    }

    /**
     * Fires the login activity
     */
    static void showLoginActivity(final Context context) {
        context.startActivity(new Intent(context, LoginFragmentWrapperActivity.class));
    }

    /**
     * Shows the confirmation dialog that asks the users if they want to wipe
     * their imports prior to logging in
     */
    static void showConfirmationDialog(final Context context) {

        // Inflated without a parent, so the layout root's own layout params are not applied.
        final View view = LayoutInflater.from(context).inflate(R.layout.app_mtv_dialog_confirm_wipe_imports, null);
        TextView popupTitle = (TextView) view.findViewById(R.id.popup_title);
        popupTitle.setText(R.string.confirm_delete_all_imported_title);

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The checkbox is saved on either button, so ticking it and pressing No still
                // suppresses this dialog from then on.
                CheckBox confirmWipeimportsDontPromptagainCheckBox = (CheckBox) view.findViewById(R.id.confirm_wipe_imports_dont_prompt_again_checkbox);
                SharedPreferences.Editor editor = Configuration.get().getPreferences().edit();
                editor.putBoolean(CONFIRM_WIPE_IMPORTS_DONT_PROMPT_AGAIN, confirmWipeimportsDontPromptagainCheckBox.isChecked()); //Persist if they don't ask again

                // Written synchronously so the value is in place the next time show runs.
                editor.commit();

                // Only Yes opens login. This dialog deletes nothing itself; the login form wipes
                // guest bookings when submitted.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showLoginActivity(context);
                }

            }
        };
        new AlertDialog.Builder(context)
                .setTitle(R.string.login_active_title)
                .setView(view)
                .setPositiveButton(R.string.yes, listener)
                .setNegativeButton(R.string.no, listener)
                .create().show();
    }

}
