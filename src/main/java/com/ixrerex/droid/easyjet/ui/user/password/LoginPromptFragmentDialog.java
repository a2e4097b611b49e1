/*
 * Shows a cancelable sign-in prompt with a don't-ask-again checkbox and sends the user to one of
 * two screens. onCreateDialog inflates the custom view and wires both buttons. Whichever button is
 * pressed, if the box is ticked at that moment, true is stored under LOGIN_DONT_PROMPT_AGAIN
 * before that button's activity starts. Cancelling goes to onCancel instead, which saves nothing
 * and asks a MainActivity host to show its import prompt.
 */
package com.ixrerex.droid.easyjet.ui.user.password;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.base.BaseDialogFragment;
import com.ixrerex.droid.easyjet.ui.flight.ImportBookingActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInActivity;

public class LoginPromptFragmentDialog extends BaseDialogFragment {

    /**
     * Written only as true; nothing in this class writes false or reads the value back.
     */
    public static final String LOGIN_DONT_PROMPT_AGAIN = "login_prompt_don't_ask_again";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setCancelable(true)
            .setTitle(R.string.mybookings_login_prompt_title);

        // Inflated with a null parent, so the root's layout params are not applied. The builder
        // then sets this view as the dialog body.
        ConstraintLayout dialogView = (ConstraintLayout)getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_dont_ask_again, null);

        TextView tvBody = (TextView) dialogView.findViewById(R.id.dialog_body_text);
        tvBody.setText(R.string.mybookings_login_prompt_messageV2);

        final CheckBox dontAsk = (CheckBox) dialogView.findViewById(R.id.checkbox_dont_ask_again);

        builder.setView(dialogView);

        builder.setPositiveButton(R.string.common_signin, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    if (dontAsk.isChecked()) {
                        // The same write appears in both button handlers, so any change to the key
                        // or value must be made in both.
                        Configuration.get().getPreferences().edit().putBoolean(LOGIN_DONT_PROMPT_AGAIN, true).commit();
                    }
                    Intent intent = new Intent(getActivity(), SignInActivity.class);
                    // From this dialog the extra is always false.
                    intent.putExtra("isBookingFlow", false);
                    startActivity(intent);
                }
            })
            .setNegativeButton(R.string.mybookings_login_prompt_useBookingReference, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    if (dontAsk.isChecked()) {
                        Configuration.get().getPreferences().edit().putBoolean(LOGIN_DONT_PROMPT_AGAIN, true).commit();
                    }
                    Intent intent = new Intent(getActivity(), ImportBookingActivity.class);
                    startActivity(intent);
                }
            });

        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Button clicks dismiss rather than cancel, so this runs only on cancellation, and the
        // checkbox state is ignored on this path.
        super.onCancel(dialog);
        showImportPrompt();
    }

    private void showImportPrompt() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showImportPrompt();
        }
    }

}
