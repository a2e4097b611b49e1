/*
 * Shows an email and password login form whose fields are bound to a TUserCredentials object
 * through a Form. Credentials start as the user service's current ones, or as a new object
 * prefilled with the device account email. On submit it deletes every stored guest booking, copies
 * the field text into the credentials and asks the user service for the authenticated profile.
 * When the IN_WRAPPER_KEY argument is true the background is made transparent and the scroll
 * view's layout changes to suit a hosting activity.
 */
package com.ixrerex.droid.easyjet.ui.password;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ixrerex.common.api.TUserCredentials;
import com.ixrerex.droid.common.AccountsUtil;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.ui.BaseFragment;
import com.ixrerex.droid.common.ui.EditTextField;
import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.providers.GuestBookingProvider;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.m2plane.api.TProfilePO;

import roboguice.inject.InjectView;

public class LoginFragment extends BaseFragment {

    @Inject
    RequestHandler requestHandler;
    @Inject
    EJUserService userService;
    /**
     * Both accessors read this field on every call rather than capturing an object, so they always
     * act on whatever credentials it currently holds.
     */
    TUserCredentials credentials;
    @InjectView(R.id.ej_login_header)
    EJHeader ejHeader;
    @InjectView(R.id.email_label)
    TextView emailLabel;
    @InjectView(R.id.password_label)
    TextView passwordLabel;
    Form form;
    @InjectView(R.id.submit)
    private Button submitButton;
    @InjectView(R.id.inner)
    private ViewGroup inner;
    @InjectView(R.id.scroll)
    private ViewGroup scroll;
    @InjectView(R.id.email_field)
    private EditText loginEmail;
    @InjectView(R.id.password_field)
    private EditText loginPassword;
    @InjectView(R.id.forgot_password_button)
    private Button forgotPasswordButton;

    public static final String IN_WRAPPER_KEY = "in_wrapper_key";
    private boolean inWrapper;
    public LoginFragment() {
        super(R.layout.app_fr_login);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        credentials = userService.getCurrentCredentials();

        // With no current credentials, only the username is filled from the account email; the
        // password stays unset until the user types it.
        if (credentials ==null) {
            credentials = new TUserCredentials();
            credentials.setUsername(AccountsUtil.getEmail());
        }

        form = new Form(getActivity());
        // The accessor links the email EditText to the credentials' username in both directions,
        // used by toUI and fromUI.
        EditTextField emailField = new EditTextField(loginEmail, new PropertyAccessor<String>() {

            @Override
            public void set(String s) {
                credentials.setUsername(s);
            }

            @Override
            public String get() {
                return credentials.getUsername();
            }
        }, "username", null, false);
        emailField.setUpperCase(false);
        form.registerField(emailField);

        EditTextField passwordField = new EditTextField(loginPassword, new PropertyAccessor<String>() {

            @Override
            public void set(String s) {
                credentials.setPassword(s);
            }

            @Override
            public String get() {
                return credentials.getPassword();
            }
        }, "password", null, false);
        passwordField.setUpperCase(false);
        form.registerField(passwordField);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guest bookings are deleted before the login request is even sent, so they are
                // gone whether or not the login then succeeds.
                deleteGuestBookings();
                // Copies the typed values into credentials through the set accessors; it must
                // precede getAuthProfile so the request carries what the user entered.
                form.fromUI();
                // The adapter overrides nothing, so this fragment takes no action on the response
                // itself.
                userService.getAuthProfile(getActivity(), credentials, new AsyncCallbackAdapter<TProfilePO>() {
                });
            }
        });

        forgotPasswordButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), LoginResetPasswordActivity.class));
            }
        });


        // Runs after both fields are registered, filling them from credentials so the prefilled
        // email appears.
        form.toUI();

        // Arguments are only attached after construction, so they are read here
        inWrapper = getArguments() != null && getArguments().getBoolean(IN_WRAPPER_KEY);
        // Without arguments, or with the flag false, the default layout is kept.
        if (inWrapper)
            cleanUIForWrapper();
    }

    /**
     * Uses a new provider on each call and removes all guest bookings, not only those matching the
     * credentials.
     */
    final void deleteGuestBookings() {
        //Delete imported bookings before we log in
        GuestBookingProvider guestBookingProvider = new GuestBookingProvider(getActivity());
        guestBookingProvider.deleteAllGuestBookings();
    }


    /**
     * Replaces the scroll view's layout params with those from LP.horizontal().
     */
    private void cleanUIForWrapper() {
        inner.setBackgroundColor(Color.TRANSPARENT);
        scroll.setLayoutParams(LP.horizontal());
    }
}
