package com.ixrerex.droid.easyjet.ui.password;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.mybookings.ImportBookingActivity;

import roboguice.fragment.RoboDialogFragment;

/**
 * Offers login or booking import. Dismissing it without a choice falls through to the host's
 * import prompt.
 */
public class LoginPromptFragmentDialog extends RoboDialogFragment {

    public static final String LOGIN_DONT_PROMPT_AGAIN = "login_prompt_don't_ask_again";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
        .setCancelable(true)
        .setTitle(R.string.login_to_easyjet);

        //Add a check box to permanently dismiss
        RelativeLayout dialogBody = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.app_mtv_dialog_confirm_wipe_imports, null);
        // Reuses the wipe-imports layout for its title and checkbox, so the view ids carry that
        // layout's names.
        TextView
        popupTitle = (TextView) dialogBody.findViewById(R.id.popup_title);
        popupTitle.setText(R.string.import_booking_login_message_body);
        final CheckBox dontAsk = (CheckBox) dialogBody.findViewById(R.id.confirm_wipe_imports_dont_prompt_again_checkbox);

        builder.setView(dialogBody);

        builder.setPositiveButton(R.string.app_series_select, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Set the flag that they don't want to see this anymore
                if (dontAsk.isChecked()) {
                    // Only a ticked box is stored. An unticked box never clears an earlier true
                    // value.
                    Configuration.get().getPreferences().edit().putBoolean(LOGIN_DONT_PROMPT_AGAIN, true).commit();
                }
                //Launch the login activity
                Intent intent = new Intent(getActivity(), LoginFragmentWrapperActivity.class);
                startActivity(intent);
            }
        });

        builder.setNegativeButton(R.string.import_booking, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                //Set the flag that they don't want to see this anymore
                if (dontAsk.isChecked()) {
                    //User clicked import booking and checked don't show again.
                    //Set it so that they won't see this again, but they will still see the imported booking dialog.
                    Configuration.get().getPreferences().edit().putBoolean(LOGIN_DONT_PROMPT_AGAIN, true).commit();
                }
                // Opening import still stores the don't-ask flag above when it is ticked.
                Intent intent = new Intent(getActivity(), ImportBookingActivity.class);
                startActivity(intent);
            }
        });

        return builder.create();
    }

    /**
     * Fires on back or an outside tap, since the dialog is cancelable. Button presses dismiss
     * without calling this. The dialog fragment sets itself as the dialog's cancel listener, so a
     * listener set on the builder would never run.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        //This dialog was dismissed without clicking on "Import booking" nor "Login".
        //Show the import prompt dialog to give the user the ability to import a booking.
        showImportPrompt();
    }

    final void showImportPrompt() {
        // Any other host, or a detached fragment where getActivity is null, gets no import prompt.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showImportPrompt();
        }

    }
}
