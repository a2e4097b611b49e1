/*
 * Seat clash dialog for the change flow, with a single OK button. A click clears the seats held in
 * the booking model and asks the repository to clear all seats. When that completes or fails, a
 * positive response starts ItineraryActivity in the change flow, and any other response asks a
 * CheckoutActivity host to refresh and submit its form. The pending subscription is held in
 * compositeDisposable until onDestroy releases it.
 */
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
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow;
import com.ixrerex.droid.easyjet.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SeatClashChangeFlowNoAncillariesDialogFragment extends SeatClashDialogFragment {

    /**
     * Declared separately from the parent's field of the same name; this class's injector fills
     * both fields.
     */
    @Inject
    BookingRepository bookingRepository;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    Rx2Schedulers schedulers = new DefaultRx2Schedulers();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Create the AlertDialog object and return it
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.seatSelection_seats_already_taken_header)
                .setMessage(R.string.seatSelection_seats_already_taken_oneOption)
                .setPositiveButton(R.string.dialogue_ok, this)
                .create();
    }

    @Override
    public void onClick(final DialogInterface dialog, final int response) {
        // Seat choices in the shared booking model are cleared with the parent's method before the
        // repository call starts.
        clearSeatSelectionFromBookingModel();
        final Intent intent = getIntent(response == DialogInterface.BUTTON_POSITIVE ? ItineraryActivity.class : CheckoutActivity.class);
        // Captured now, because the callbacks may run after the dialog is dismissed.
        final FragmentActivity activity = getActivity();

        // Completion and error run the same navigation, so a failed clear does not hold the user
        // on this dialog.
        Disposable disposable = new RxUtil(schedulers).observe(bookingRepository.clearAllSeats())
                .subscribe(() -> {
                    if (response == DialogInterface.BUTTON_POSITIVE) {
                        activity.startActivity(intent);
                    } else {
                        ((CheckoutActivity) activity).refreshThenSubmitForm();
                    }
                }, throwable -> {
                    if (response == DialogInterface.BUTTON_POSITIVE) {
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
        // The dialog is dismissed when OK is tapped, so a pending clear must still be able to
        // navigate; it is only released when the host activity itself is going away.
        final FragmentActivity hostActivity = getActivity();
        if (hostActivity == null || hostActivity.isFinishing()) {
            compositeDisposable.dispose();
        }
    }

    private Intent getIntent(final Class<?> activityClass) {
        final Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra(ControlFlow.class.getName() + ".controlFlowClassName", ChangeFlow.class.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Marks the target screen with a payment extra set to true, next to the ChangeFlow control
        // flow name.
        intent.putExtra("payment", true);

        return intent;
    }
}
