/*
 * Offers two ways out of a seat clash where ancillaries are involved: a positive "view booking"
 * button and a negative "review seats" button. Either click blanks every passenger seat in the
 * shared BookingModel. It then runs a request through the request handler that clears all modified
 * seats on the booking change service. The callback acts only after that request succeeds. The
 * positive path starts ViewBookingActivity. The negative path returns a PaymentDetailsActivity
 * intent to the caller as RESULT_OK and finishes the host activity.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import android.app.Activity;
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
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.paymentdetails.PaymentDetailsActivity;
import com.ixrerex.droid.easyjet.ui.flow.ChangeFlow;
import com.ixrerex.easyjet.ui.viewbooking.activity.view.ViewBookingActivity;
import com.ixrerex.m2plane.api.TAirComponentSeatAssignment;
import com.ixrerex.m2plane.api.TPassengerSeatAssignment;
import com.ixrerex.m2plane.ej.api.TEJBookingChangeService;
import com.ixrerex.m2plane.ej.api.TEJBookingService;

import roboguice.fragment.RoboDialogFragment;

public class SeatClashChangeFlowWithAncilliariesDialogFragment extends RoboDialogFragment implements
		DialogInterface.OnClickListener {

	@Inject
	private BookingModel bookingModel;

	@Inject
	private TEJBookingService.Client bookingServiceClient;

	@Inject
	TEJBookingChangeService.Client bookingChangeServiceClient;

	@Inject
	protected RequestHandler requestHandler;

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setTitle(R.string.seat_clash_dialog_title)
				.setMessage(R.string.seat_clash_with_ancilliries_dialog_paymentdetails_msg)
				.setPositiveButton(R.string.btnViewBooking, this)
				.setNegativeButton(R.string.btnReviewSeats, this).create();

	}

	/**
	 * The value of which picks the target class here and is also captured by the adapter, so the
	 * screen and the navigation style always agree.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		clearSeatSelectionFromBookingModel();

		Class<?> klass = which == DialogInterface.BUTTON_POSITIVE ? ViewBookingActivity.class : PaymentDetailsActivity.class;
		Intent intent = getControlFlowIntent(klass);

		Request<Void> request = getClearSeatsRequest();
		AsyncCallbackAdapter<Void> adapter = getClearSeatsCallbackAdapter(getActivity(), intent, which);

		requestHandler.execute(request, adapter);
	}

	/**
	 * Walks every air component of the seat-map form and sets each passenger's seat to null. A
	 * null seat-map details or form object would throw NullPointerException here.
	 */
	private void clearSeatSelectionFromBookingModel() {
		for (TAirComponentSeatAssignment airComponentSeatAssignment : bookingModel.getSeatMapDetails().getForm()
				.getComponents()) {
			for (TPassengerSeatAssignment tPassengerSeatAssignment : airComponentSeatAssignment.getPassengers()) {
				tPassengerSeatAssignment.setSeat(null);
			}
		}

	}

	/**
	 * Unlike the no-ancillaries dialog, this intent carries "changeflow" and "seatclash" flags set
	 * to true rather than "payment".
	 */
	private Intent getControlFlowIntent(Class<?> klass) {
		Intent intent = new Intent(getActivity(), klass);
		intent.putExtra(
				ControlFlow.class.getName() + ".controlFlowClassName",
				ChangeFlow.class.getName());
		intent.putExtra("changeflow", true);
        intent.putExtra("seatclash", true);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	/**
	 * The request body does no work beyond the service call, and it returns null because the
	 * result type is Void.
	 */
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
	 * Only onSuccess is overridden, so navigation happens only once the seats are cleared
	 * remotely. The button id is captured as a final value, since the callback runs after onClick
	 * has returned.
	 */
	private AsyncCallbackAdapter<Void> getClearSeatsCallbackAdapter(final Activity activity, final Intent intent, final int whichButton) {
		return new AsyncCallbackAdapter<Void>() {

			@Override
			public void onSuccess(Void result) {

				if (whichButton == DialogInterface.BUTTON_POSITIVE) {
					activity.startActivity(intent);
				} else {
					// The PaymentDetailsActivity intent is not started here. It goes back to the
					// activity that launched the host as result data, extras included, and the
					// host then closes.
					activity.setResult(Activity.RESULT_OK, intent);
					activity.finish();
				}
			}
		};
	}

}
