/*
 * Runs the terms-and-conditions part of the payment screen: an accept/decline radio group and a
 * button that opens an info web view. The constructor labels both radio options and preselects
 * not-accepted, so validate fails until the user explicitly picks accepted.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.paymentdetails.PaymentDetailsActivity;
import com.ixrerex.droid.easyjet.util.EJUtils;

public class TermsAndConditions {

	private final RadioGroup tacSwitch;

	private final Button tacButton;

	final PaymentDetailsActivity paymentActivity;

	public TermsAndConditions(PaymentDetailsActivity activity) {
		this.paymentActivity = activity;
		this.tacSwitch = (RadioGroup) activity.findViewById(R.id.tac_switch);
		this.tacButton = (Button) activity.findViewById(R.id.tac_button);

		initTac();
	}

	public boolean validate() {
		boolean accepted = true;
		// Any checked id other than the accepted option, including the preselected not-accepted
		// one, counts as a refusal.
		if (R.id.tac_accepted != tacSwitch.getCheckedRadioButtonId()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(paymentActivity)
					.setMessage(R.string.error_not_accepted_tac).setCancelable(true)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						// Empty handler: pressing OK only closes the dialog.
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			builder.create().show();
			// Returns false right after show(); the dialog does not block, so the caller does not
			// wait for it to close.
			accepted = false;
		}
		return accepted;
	}

	////////////////////////////////////////////////////////////////////////////////
	// Private Methods
	////////////////////////////////////////////////////////////////////////////////

	private void initTac() {
		UIUtils.setText(tacSwitch, R.id.tac_not_accepted, R.string.not_accept);
		UIUtils.setText(tacSwitch, R.id.tac_accepted, R.string.accept);
		tacSwitch.check(R.id.tac_not_accepted);

		tacButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The intent comes from EJUtils and is started from the payment activity.
				paymentActivity.startActivity(EJUtils.getInfoWebviewIntent(paymentActivity));
			}
		});
	}
}
