/*
 * Presents two email fields and a submit button for a password reset. afterInit binds each field
 * to a property of a PasswordResetForm through a Form. The click handler pulls the field text into
 * that form and passes it to UserProfileRepository.resetPassword. On completion a dialog is shown
 * that cannot be cancelled, and its OK button closes the screen. The pending request is kept in
 * resetDisposable so onDestroy can dispose of it.
 */
package com.ixrerex.droid.easyjet.ui.user.password;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.model.PasswordResetForm;
import com.ixrerex.droid.easyjet.data.remote.booking.ContactDetailsApi;
import com.ixrerex.droid.easyjet.data.remote.profile.UserApi;
import com.ixrerex.droid.easyjet.data.remote.profile.UserProfileRepositoryImpl;
import com.ixrerex.droid.easyjet.data.remote.providers.BaseServiceProvider;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.util.RxUtil;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import io.reactivex.disposables.Disposable;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class LoginResetPasswordActivity extends BookingActivity {

    @Nullable
    @InjectView(R.id.login_reset_password1)
    private EditText email;

    @Nullable
    @InjectView(R.id.login_reset_password2)
    private EditText emailConfirm;

    @Nullable
    @InjectView(R.id.login_reset_password_submit_button)
    private Button submitButton;

    private Form uiForm;
    private PasswordResetForm form;

    /**
     * Package-visible and not final, so the scheduler pair that RxUtil uses in resetPassword can
     * be swapped before a click.
     */
    Rx2Schedulers schedulers = new DefaultRx2Schedulers();

    /**
     * Holds only the latest reset subscription; onDestroy disposes of it so the confirmation is
     * not built after the activity is gone.
     */
    private Disposable resetDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_reset_password);

        email.setHint(StringUtil.trimAndUpper(getString(R.string.resetpassword_email)));
        emailConfirm.setHint(StringUtil.trimAndUpper(getString(R.string.resetpassword_confirmemail)));

        // The listener only reads uiForm when clicked, and by then afterInit at the end of
        // onCreate has created it; fromUI runs first so that form carries the typed values into
        // resetPassword.
        submitButton.setOnClickListener(v -> {
            uiForm.fromUI();
            resetPassword();
        });

        afterInit();
    }

    private void resetPassword() {
        // A new provider, both API services and the repository are built on every click, from the
        // base context and the inherited userService.
        BaseServiceProvider provider = new BaseServiceProvider(getBaseContext());

        UserApi service = provider.getService(UserApi.class);
        ContactDetailsApi service1 = provider.getService(ContactDetailsApi.class);

        UserProfileRepository repository = new UserProfileRepositoryImpl(service, service1, this.userService);

        LoginResetPasswordActivity activity = this;

        // Success calls showConfirmation, and the subscription is stored so that onDestroy can
        // dispose of it.
        resetDisposable = new RxUtil(schedulers)
                .observe(repository.resetPassword(form))
                .subscribe(() -> activity.showConfirmation(), e -> {
                });
    }

    private void showConfirmation() {
        // The resource string is a format pattern, and form's email fills its placeholder.
        String message = String.format(getString(R.string.resetpassword_prompt_message), form.getEmail());

        // The dialog cannot be cancelled, so back or an outside tap cannot dismiss it; only OK
        // closes it, and OK also finishes the activity.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.resetpassword_prompt_title))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialogue_ok, (dialog, which) -> finish())
                .create().show();
    }

    private void afterInit() {
        uiForm = new Form(this);
        form = new PasswordResetForm();

        // Each binding pairs an EditText with an accessor that writes into or reads from form,
        // under a key name.
        uiForm.add(email, new PropertyAccessor<String>() {
            @Override
            public void set(String value) {
                form.setEmail(value);
            }

            @Override
            public String get() {
                return form.getEmail();
            }
        }, "email", false);

        uiForm.add(emailConfirm, new PropertyAccessor<String>() {
            @Override
            public void set(String value) {
                form.setConfirmEmail(value);
            }

            @Override
            public String get() {
                return form.getConfirmEmail();
            }
        }, "emailConfirm", false);

        // Runs after both bindings so the fields are filled from the new, empty form.
        uiForm.toUI();
    }

    @Override
    protected void onDestroy() {
        if (resetDisposable != null) {
            resetDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isCriticalFlow() {
        return false;
    }
}
