/*
 * Screen for entering a booking reference and a passenger last name to start check-in. onCreate
 * sets the layout, then populateView binds both injected text fields into a Form under string keys
 * and calls toUI. The submit button runs fromUI and then asks ControlFlow for the next step.
 * Activity results are passed to the form once it exists.
 */
package com.ixrerex.droid.easyjet.ui.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.EasyjetBaseActivity;

import roboguice.inject.InjectView;

public class CheckInSearchActivity extends EasyjetBaseActivity {

	@InjectView(R.id.passenger_last_name)
	private EditText passengerLastName;
	@InjectView(R.id.cissr_PNR)
	private EditText bookingReference;
	@InjectView(R.id.cissr_buttonNext)
	private Button submitButton;

	Form form;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// RoboGuice fills the @InjectView fields when the content view is set, so populateView has
		// to come after this line or the fields would still be null.
		setContentView(R.layout.ej_checkin_search);
		populateView();
	}

	@Override
	protected void handleActionBar() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// form is only built in populateView, so a result that arrives before then is dropped.
		if (form != null) {
			form.onActivityResult(requestCode, resultCode, data);
		}
	}

	private void populateView() {

		form = new Form(this);

		form.add(bookingReference, new PropertyAccessor<String>() {
			@Override
			public void set(String value) {
			}
			@Override
			public String get() {
				return null;
			}
		}, "bookingReference");

		form.add(passengerLastName, new PropertyAccessor<String>() {
			@Override
			public void set(String value) {
			}
			@Override
			public String get() {
				return null;
			}
		}, "passengerLastName");

		form.toUI();

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Values are read back from the fields before ControlFlow moves to the next step.
				form.fromUI();
				ControlFlow.from(CheckInSearchActivity.this).toNextStep();
			}
		});
	}

}
