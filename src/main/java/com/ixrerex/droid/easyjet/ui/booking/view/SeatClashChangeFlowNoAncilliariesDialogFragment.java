/*
 * Shows a seat-clash alert whose only button is OK, then clears the seat choices and sends the
 * user on in the change flow. On a click it first blanks the seats held locally through the
 * inherited clearSeatSelectionFromBookingModel. It then builds the intent for the next screen and
 * a request that asks the booking change service to clear all modified seats. The request handler
 * runs that request with a callback adapter supplied by the parent class.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import bt.h_2;

import com.google.inject.Inject;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.paymentdetails.PaymentDetailsActivity;
import com.ixrerex.droid.easyjet.ui.flow.ChangeFlow;
import com.ixrerex.easyjet.ui.viewbooking.activity.view.ViewBookingActivity;
import com.ixrerex.m2plane.ej.api.TEJBookingChangeService;

public class SeatClashChangeFlowNoAncilliariesDialogFragment extends SeatClashDialogFragment {

	/**
	 * Injected client, read only inside the request built by getClearSeatsRequest.
	 */
	@Inject
	TEJBookingChangeService.Client bookingChangeServiceClient;

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.seat_clash_dialog_title)
				.setMessage(R.string.seat_clash_no_ancilliries_dialog_issue_resolved_msg)
				.setPositiveButton(R.string.ok, this).create();
	}

	/**
	 * The local seats are cleared before the remote request is sent, and the intent is built first
	 * because the chosen adapter takes it.
	 */
	public void onClick(DialogInterface dialog, int which) {
		clearSeatSelectionFromBookingModel();

		Class<?> klass = which == DialogInterface.BUTTON_POSITIVE ? ViewBookingActivity.class : PaymentDetailsActivity.class;
		final Intent intent = getControlFlowIntent(klass);

		Request<Void> request = getClearSeatsRequest();

		// Only the OK button is set, so a click through it takes the positive branch: the intent
		// to ViewBookingActivity goes to the inherited getClearSeatsCallbackAdapter.
		AsyncCallbackAdapter<Void> adapter = which == DialogInterface.BUTTON_POSITIVE ? getClearSeatsCallbackAdapter(getActivity(), intent) :
				getClearSeatsCallbackAdapterAndCompletePayment(getActivity());

		requestHandler.execute(request, adapter);
	}

	private Request<Void> getClearSeatsRequest() {
		return new Request<Void>() {
			@Override
			public Void execute() throws h_2 {
				bookingChangeServiceClient.clearAllModifySeats();
				return null;
			}
		};
	}

	/**
	 * The control-flow extra is keyed by ControlFlow's class name plus ".controlFlowClassName" and
	 * names ChangeFlow. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target and
	 * removes the activities above it.
	 */
	private Intent getControlFlowIntent(Class<?> klass) {
		Intent intent = new Intent(getActivity(), klass);
		intent.putExtra(
				ControlFlow.class.getName() + ".controlFlowClassName",
				ChangeFlow.class.getName());
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("payment",true);
		return intent;
	}

}
