/*
 * Seat clash dialog for the change flow, with Yes and No buttons. A click first clears each
 * passenger's seat in the booking model's seat map form, then asks the repository to clear all
 * seats. Whether that completes or fails, Yes starts ItineraryActivity, and No returns RESULT_OK
 * with a CheckoutActivity intent to the caller and finishes the host. The intent carries the
 * ChangeFlow control flow name plus changeflow and seatclash flags, and the subscription is held
 * in compositeDisposable until onDestroy releases it.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment;
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.base.BaseDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow;
import com.ixrerex.droid.easyjet.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Extends BaseDialogFragment directly, so it keeps its own model and repository fields and its own
 * seat clearing.
 */
public class SeatClashChangeFlowWithAncillariesDialogFragment extends BaseDialogFragment implements DialogInterface.OnClickListener {

    @Inject
    BookingModel bookingModel;

    @Inject
    BookingRepository bookingRepository;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    Rx2Schedulers schedulers = new DefaultRx2Schedulers();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Create the AlertDialog object and return it
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.seatSelection_seats_already_taken_header)
                .setMessage(R.string.seatSelection_seats_already_taken)
                .setPositiveButton(R.string.dialogue_yes, this)
                .setNegativeButton(R.string.dialogue_no, this)
                .create();
    }

    @Override
    public void onClick(final DialogInterface dialog, final int response) {
        clearSeatSelectionFromBookingModel();
        // Yes targets ItineraryActivity; any other response builds a CheckoutActivity intent.
        final Intent intent = getControlFlowIntent(response == DialogInterface.BUTTON_POSITIVE ? ItineraryActivity.class : CheckoutActivity.class);
        // Captured now, because the callbacks may run after the dialog has been dismissed.
        final FragmentActivity activity = getActivity();

        final Disposable disposable = new RxUtil(schedulers).observe(bookingRepository.clearAllSeats())
                .subscribe(() -> {
                    if (response == DialogInterface.BUTTON_POSITIVE) {
                        activity.startActivity(intent);
                    } else {
                        // For No, the intent is not started. It is handed back as the host's
                        // result data, and the host then finishes.
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }, throwable -> {
                    if (response == DialogInterface.BUTTON_POSITIVE) {
                        activity.startActivity(intent);
                    } else {
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                });

        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed when a button is tapped, so a pending clear must still be able
        // to navigate; it is only released when the host activity itself is going away.
        final FragmentActivity hostActivity = getActivity();
        if (hostActivity == null || hostActivity.isFinishing()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Sets the seat of every passenger in every component of the seat map form to null. The model,
     * its seat map details and the form must all be present.
     */
    private void clearSeatSelectionFromBookingModel() {
        for (AirComponentSeatAssignment componentSeatAssignment : bookingModel.getSeatMapDetails().getForm().getComponents()) {
            for (PassengerSeatAssignment passengerSeatAssignment : componentSeatAssignment.getPassengers()) {
                passengerSeatAssignment.setSeat(null);
            }
        }
    }

    private Intent getControlFlowIntent(final Class<?> activityClass) {
        final Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra(ControlFlow.class.getName() + ".controlFlowClassName", ChangeFlow.class.getName());
        intent.putExtra("changeflow", true);
        intent.putExtra("seatclash", true);
        // CLEAR_TOP removes activities above an existing instance of the target when the intent is
        // started.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
