/*
 * Collects an email address and its confirmation, sends them as a password-reset request and, on
 * success, shows a confirmation dialog that closes the screen. The Form in uiForm binds both text
 * fields to the TPasswordResetForm in form through accessors. A click copies the fields into form
 * with fromUI, then runs resetPasswordRequest on requestHandler with callback. Both fields are
 * created in afterInit at the end of onCreate, and the click handler relies on them being there.
 * The form object is shared: the request sends it, and the dialog reads its email back.
 */
package com.ixrerex.droid.easyjet.ui.password;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.inject.Inject;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.m2plane.api.TPasswordResetForm;
import com.ixrerex.m2plane.api.TProfileService;

import bt.ReadableClickListener;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class LoginResetPasswordActivity extends BookingActivity {

    @Nullable @InjectView(R.id.password_reset_email) private EditText email;
    @Nullable @InjectView(R.id.password_reset_confirm_email) private EditText emailConfirm;
    @Nullable @InjectView(R.id.continueButton) private Button submitButton;

    /**
     * Binds the email views to the properties of form; fromUI copies view text into form, and toUI
     * copies the other way.
     */
    Form uiForm;
    /**
     * Shared payload: filled by fromUI, sent by resetPasswordRequest and read again by
     * showConfirmation.
     */
    TPasswordResetForm form;
    @Inject TProfileService.Client profileService;

    /**
     * Reads form when it runs, not when it is built, so it sends whatever the last fromUI copied
     * in.
     */
    final Request<Void> resetPasswordRequest = new Request<Void>() {
        @Override
        public Void execute() throws ReadableClickListener {
            profileService.resetPassword(form);
            return null;
        }
    };

    /**
     * Only success is handled here; other outcomes use the behaviour AsyncCallbackAdapter already
     * has.
     */
    final AsyncCallbackAdapter<Void> callback = new AsyncCallbackAdapter<Void>() {

        @Override
        public void onSuccess(Void result) {
            showConfirmation();
        }
    };

    @Override
    protected boolean isCriticalFlow() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected views are only used after this layout is set.
        setContentView(R.layout.login_reset_password);

        email.setHint(EJStringUtils.trimAndUpper(getString(R.string.booking_details_login_messages_emailHint)));
        emailConfirm.setHint(EJStringUtils.trimAndUpper(getString(R.string.booking_details_login_messages_emailConfirmHint)));

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this copy, the request would send whatever form last held instead of
                // what the user typed.
                uiForm.fromUI();
                requestHandler.execute(resetPasswordRequest, callback);
            }
        });

        afterInit();
    }

    private void afterInit() {

        uiForm = new Form(this);
        form = new TPasswordResetForm();

        // The accessor reads and writes form's email property, so the view and form stay in sync
        // in both directions.
        uiForm.add(email, new PropertyAccessor<String>() {

            @Override
            public void set(String object) {
                form.setEmail(object);
            }

            @Override
            public String get() {
                return form.getEmail();
            }

        }, "email", false);

        uiForm.add(emailConfirm, new PropertyAccessor<String>() {

            @Override
            public void set(String object) {
                form.setConfirmEmail(object);
            }

            @Override
            public String get() {
                return form.getConfirmEmail();
            }

        }, "emailConfirm", false);

        // Fills the fields from the new form's initial values.
        uiForm.toUI();
    }

    final void showConfirmation() {

        // Inserts the email that was sent into the confirmation text.
        String string = String.format(getString(R.string.password_reset_confirmation_alert),
                form.getEmail());

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.password_reset_title))
                .setMessage(string)
                .setCancelable(false)
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
