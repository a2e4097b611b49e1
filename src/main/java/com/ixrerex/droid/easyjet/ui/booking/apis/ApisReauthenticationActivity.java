/*
 * Asks the user whether to re-enter their password and reports the outcome to the calling activity
 * through setResult. A yes/no radio group switches between a password field with a submit button
 * and a skip button. Submit sends the current credentials with the typed password through
 * EJUserService.reAuthProfile. Only the success callback finishes the activity; a failure keeps
 * the screen open with an error. Each of the three exits uses RESULT_CANCELED and tells the paths
 * apart by extras: RE_AUTHENTICATION_KEY true after success or false after skip, or
 * RE_AUTHENTICATION_BACK_BUTTON true after back.
 */
package com.ixrerex.droid.easyjet.ui.booking.apis;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.inject.Inject;
import com.ixrerex.common.api.TUserCredentials;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJFloatInput;
import com.ixrerex.m2plane.api.TProfilePO;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class ApisReauthenticationActivity extends BookingActivity {

	/**
	 * Intent extra keys: the caller passes RE_AUTHENTICATION_TIMEOUT in, and reads the other two
	 * from the result intent.
	 */
	final static public String RE_AUTHENTICATION_BACK_BUTTON = "backbutton";
	final static public String RE_AUTHENTICATION_TIMEOUT = "timeout";
	final static public String RE_AUTHENTICATION_KEY = "reauthenticated";

	@Nullable
	@InjectView(R.id.yesno_apis_rdg)
	RadioGroup yesNoSwitch;
	EJFloatInput passwordField;
	Button submitButton;
	private Button skipButton;
    private LinearLayout errorView;

	@Inject
	EJUserService userService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ca_reauthentication);
        // The password field shows its error in this view, and dispatchTouchEvent hides it again
        // on any touch.
        errorView = (LinearLayout) findViewById(R.id.passenger_info_error_view);

        passwordField = (EJFloatInput) findViewById(R.id.apis_password_password);
		passwordField.getEditTextView().setInputType(
				InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

		// Runs on each text change. A non-empty value enables submit and fades its background from
		// grey to cream over 500 ms; an empty or null value disables it and fades back.
		// ArgbEvaluator is needed because ofInt alone would step through the packed colour ints as
		// plain numbers and show wrong intermediate colours.
		passwordField.setTextChangeInterface(new FloatInputChangedListener() {
			@Override
			public void onUpdateText() {
				if (passwordField.getValue() != null
						&& passwordField.getValue().length() > 0) {
					submitButton.setEnabled(true);
					ObjectAnimator anim =  ObjectAnimator.ofInt(submitButton, "backgroundColor",
                            getResources().getColor(R.color.durations_grey), getResources().getColor(R.color.cream));
                    anim.setEvaluator(new ArgbEvaluator());
                    anim.setDuration(500);

                    anim.start();

                } else {
					submitButton.setEnabled(false);
                    ObjectAnimator anim =  ObjectAnimator.ofInt(submitButton, "backgroundColor",
                            getResources().getColor(R.color.cream), getResources().getColor(R.color.durations_grey));
                    anim.setEvaluator(new ArgbEvaluator());
                    anim.setDuration(500);
                    anim.start();
				}
			}

		});

		passwordField.requestFocus();
        passwordField.setErrorPopUpView(errorView);


        // Checked before the change listener is attached, so this initial state does not trigger
        // it; skip starts hidden, matching the state where the password field is shown.
        yesNoSwitch.check(R.id.apis_no_yes_reauth);
		submitButton = (EJButton) findViewById(R.id.password_submit);
		skipButton = (EJButton) findViewById(R.id.password_skip);

		UIUtils.setText(yesNoSwitch, R.id.apis_no_yes_reauth, R.string.apis_no);
		UIUtils.setText(yesNoSwitch, R.id.apis_yes_yes_reauth, R.string.apis_yes);
		skipButton.setVisibility(View.GONE);

		submitButton = (Button) findViewById(R.id.password_submit);
		skipButton = (Button) findViewById(R.id.password_skip);

		// Branches on the checked child's index rather than its id: index 0 shows the password
		// field and keyboard, and any other index hides both.
		yesNoSwitch
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						int pos = yesNoSwitch.indexOfChild(findViewById(checkedId));

						if (pos == 0) {
							showPasswordField();
							showSoftKeyboard();
						} else {
							hidePasswordField();
							hideSoftKeyboard();
						}
					}

				});

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitPassword();
			}
		});

		skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				skipButtonPress();
			}
		});

		// A missing extra defaults to false, so the timeout notice appears only when the caller
		// asks for it.
		Intent i = getIntent();
		boolean timeout = i.getBooleanExtra(RE_AUTHENTICATION_TIMEOUT, false);
		if (timeout) {
			showTimeoutDialog();
		}
	}

	/**
	 * Reports RE_AUTHENTICATION_KEY false, so the caller can tell a skip from a back press, which
	 * sets a different extra.
	 */
	final void skipButtonPress() {
		Intent intent = new Intent();
		intent.putExtra(RE_AUTHENTICATION_KEY, false);
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	/**
	 * Sets the typed password on the object returned by getCurrentCredentials before the request
	 * is sent.
	 */
	final void submitPassword() {
		TUserCredentials credentials = userService.getCurrentCredentials();
		credentials.setPassword(passwordField.getValue());

		userService.reAuthProfile(this, credentials,
				new AsyncCallbackAdapter<TProfilePO>() {
					@Override
					public void onSuccess(TProfilePO result) {
						Intent intent = new Intent();
						intent.putExtra(RE_AUTHENTICATION_KEY, true);
						// Success also uses RESULT_CANCELED, as the other exits do, so callers
						// must read RE_AUTHENTICATION_KEY rather than the result code.
						setResult(RESULT_CANCELED, intent);
						finish();
					}

					@Override
					public void onError(Throwable t) {
						// The activity stays open so the user can retype; submit stays enabled
						// because the field still holds text.
						passwordField
								.showErrorField(getResources().getString(R.string.error_incorrect_password));

					}
				});

	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch hides the error popup first and is then delivered as usual.
        errorView.setVisibility(View.GONE);
        return super.dispatchTouchEvent(ev);
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 makes a held back key finish only once; the result marks the
		// back-button path instead of RE_AUTHENTICATION_KEY.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.putExtra(RE_AUTHENTICATION_BACK_BUTTON, true);
			setResult(RESULT_CANCELED, intent);
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void handleActionBar() {
		// Leave blank to avoid action bar
	}

	/**
	 * The OK button has no listener and only dismisses the dialog, leaving the password screen
	 * open.
	 */
	private void showTimeoutDialog() {
		new AlertDialog.Builder(this)
				.setMessage(R.string.reauth_timeout_message)
				.setPositiveButton(R.string.general_ok, null)
                .create()
                .show();
	}


	final void showPasswordField() {
		passwordField.setVisibility(View.VISIBLE);
		passwordField.requestFocus();
		submitButton.setVisibility(View.VISIBLE);
		skipButton.setVisibility(View.GONE);
	}

	final void hidePasswordField() {
		passwordField.setVisibility(View.GONE);
		submitButton.setVisibility(View.GONE);
		skipButton.setVisibility(View.VISIBLE);
	}

	final void hideSoftKeyboard() {
		// Hiding needs a window token from a focused view; with nothing focused the call is
		// skipped.
		View view = this.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	final void showSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's current state, and SHOW_FORCED forces it open when
		// it is hidden.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

}
