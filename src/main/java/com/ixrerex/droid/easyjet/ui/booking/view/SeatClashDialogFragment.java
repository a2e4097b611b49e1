package com.ixrerex.droid.easyjet.ui.booking.view;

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
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity;
import com.ixrerex.droid.easyjet.ui.base.BaseDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;
import com.ixrerex.droid.easyjet.ui.home.controlflow.BookingFlow;
import com.ixrerex.droid.easyjet.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Seat clash dialog to display when your seats are already taken.
 */
public class SeatClashDialogFragment extends BaseDialogFragment implements DialogInterface.OnClickListener {

    /**
     * Package-private so the injector can set it. The change-flow subclass reads it through
     * clearSeatSelectionFromBookingModel.
     */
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
        // Yes reopens SeatSelectionActivity to choose new seats. No asks a CheckoutActivity host to
        // refresh and submit the form; from another host (a confirmation screen) it goes back to
        // the checkout.
        final Intent intent = getControlFlowIntent(response == DialogInterface.BUTTON_POSITIVE ? SeatSelectionActivity.class : CheckoutActivity.class);
        // Captured before the async call, because getActivity() can return null once the fragment
        // is detached.
        final FragmentActivity activity = getActivity();
        // A confirmation screen was started by the checkout with its flow and extras, so No reopens
        // the checkout with them.
        if (response != DialogInterface.BUTTON_POSITIVE && !(activity instanceof CheckoutActivity)) {
            intent.putExtras(activity.getIntent());
        }

        // Navigation waits for the repository to clear all seats, and follows a failure too.
        Disposable disposable = new RxUtil(schedulers).observe(bookingRepository.clearAllSeats())
                .subscribe(() -> {
                    if (response == DialogInterface.BUTTON_POSITIVE || !(activity instanceof CheckoutActivity)) {
                        activity.startActivity(intent);
                    } else {
                        ((CheckoutActivity) activity).refreshThenSubmitForm();
                    }
                }, throwable -> {
                    if (response == DialogInterface.BUTTON_POSITIVE || !(activity instanceof CheckoutActivity)) {
                        activity.startActivity(intent);
                    } else {
                        ((CheckoutActivity) activity).refreshThenSubmitForm();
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
     * Package-private so SeatClashChangeFlowNoAncillariesDialogFragment can call it. Sets every
     * passenger's seat to null, and needs seat map details and their form.
     */
    void clearSeatSelectionFromBookingModel() {
        for (AirComponentSeatAssignment componentSeatAssignment : bookingModel.getSeatMapDetails().getForm().getComponents()) {
            for (PassengerSeatAssignment passengerSeatAssignment : componentSeatAssignment.getPassengers()) {
                passengerSeatAssignment.setSeat(null);
            }
        }
    }

    /**
     * Booking-flow intent: it carries only the BookingFlow control flow and CLEAR_TOP, with none
     * of the change-flow extras.
     */
    private Intent getControlFlowIntent(final Class<?> activityClass) {
        final Intent intent = new Intent(getActivity(), activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ControlFlow.class.getName() + ".controlFlowClassName", BookingFlow.class.getName());
        return intent;
    }
}
