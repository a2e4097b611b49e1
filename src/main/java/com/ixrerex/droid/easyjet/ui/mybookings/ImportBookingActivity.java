/*
 * Lets a guest import a booking by entering its booking reference and last name, then asks
 * ImportedBookingManager to fetch it over the network. A successful fetch closes the screen and a
 * failure shows the returned message in a dialog. onCreate wires the submit button and builds the
 * manager from the injected check-in and user services, so it must run before any click is
 * handled. Back always leads to the home screen instead of the previous one.
 */
package com.ixrerex.droid.easyjet.ui.mybookings;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.inject.Inject;
import com.markupartist.android.widget.b_2;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.EasyjetBaseActivity;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJEditText;
import com.ixrerex.easyjet.cache.CacheCallback;
import com.ixrerex.easyjet.manager.ImportedBookingManager;
import com.ixrerex.m2plane.ej.api.TEJCheckinService;

import java.util.Collection;

import roboguice.inject.InjectView;

public class ImportBookingActivity extends EasyjetBaseActivity implements View.OnClickListener {

    @Inject
    private TEJCheckinService.Client checkinService;

    @InjectView(R.id.last_name)
    private EJEditText lastName;

    @InjectView(R.id.booking_reference)
    private EJEditText bookingReference;

    @InjectView(R.id.submit)
    private EJButton submitButton;

    /**
     * Built in onCreate rather than injected, because it needs this activity along with the
     * injected services; it stays null until then.
     */
    private ImportedBookingManager importedBookingManager;

    @Inject
    private EJUserService userService;

    @Inject
    private RequestHandler requestHandler;


    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.act_import_booking);
        submitButton.setOnClickListener(this);
        importedBookingManager = new ImportedBookingManager(this, checkinService, userService);

    }

    @Override
    protected void handleActionBar() {
        // The action item shows a question-mark icon and opens the info web page when tapped.
        actionBar.a(new b_2(){
            @Override
            public void performAction(View view) {
                startActivity(EJUtils.getInfoWebviewIntent(ImportBookingActivity.this));
            }

            @Override
            public int getDrawable() {
                return R.drawable.icn_question;
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Both inputs are trimmed, so whitespace-only input counts as empty: a reference of "   "
        // becomes "" with length 0 and shows the error dialog.
        String pnr = bookingReference.getText().toString().trim();
        String name = lastName.getText().toString().trim();
        if (pnr.length() == 0 || name.length() == 0) {
            showErrorDialog(getString(R.string.import_booking_error));
        } else {
            // The online check comes before any request; when offline only a short toast appears
            // and the typed values stay in the fields.
            if (NetworkUtils.isOnline()) {
                // The reference is passed before the name; the returned collection is not used
                // here, and success only closes this screen.
                importedBookingManager.getImportedBooking(new CacheCallback<Object>() {
                    @Override
                    public void success(Collection<Object> reservations) {
                        finish();
                    }

                    @Override
                    public void failure(String errorMsg) {
                        showErrorDialog(errorMsg);
                    }
                }, requestHandler, pnr, name);
            } else {
                Toast.makeText(this,
                        R.string.could_not_connect,
                        Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Back starts the home screen and then finishes this one, so the user never returns to the
     * screen that opened the import.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = EJUtils.getHomeIntent(this);
        startActivity(homeIntent);
        finish();
    }


    /**
     * The OK button has a null listener, so pressing it only dismisses the dialog.
     */
    final void showErrorDialog(final String msg) {
        new AlertDialog.Builder(this)//
                .setMessage(msg)//
                .setPositiveButton(R.string.ok, null)//
                .create()//
                .show();
    }


}
