/*
 * Base class for seat-selection pages that gives them a shared warning dialog. The dialog passes
 * the user's choice to the given AsyncCallbackAdapter: Continue calls onWarningContinue, and
 * Cancel or dismissing the dialog calls onWarningCancel. Subclasses call showAlertBox with the
 * message and the callback to notify.
 */
package com.ixrerex.droid.easyjet.ui.seats;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.google.inject.Inject;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;

abstract class SeatSelectionBasePageActivity extends BookingActivity {

    @Inject private Application app;

    /**
     * The title comes from the injected Application's resources. Because the dialog is cancelable,
     * backing out also reaches onWarningCancel through the cancel listener, so the callback hears
     * the outcome whether the user taps Cancel or backs out.
     */
    void showAlertBox(String msg, final AsyncCallbackAdapter<Void> assyncCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(app.getResources().getString(R.string.error))
                .setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(R.string.button_continue,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int id) {
                                assyncCallback.onWarningContinue();
                            }
                        })
                .setNegativeButton(R.string.button_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int id) {
                                assyncCallback.onWarningCancel();
                            }
                        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        assyncCallback.onWarningCancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

}
