/*
 * Base for flight search screens that open the airport selector and pass its result on to a shared
 * Form. Each launch sends the selector target and the route from the search criteria, using the
 * booking model's criteria when none are given. The result comes back through onActivityResult and
 * goes to the form if one is set. On pause, unless the activity is finishing, the form reads its
 * values back from the UI.
 */
package com.ixrerex.droid.easyjet.ui.booking.search;

import android.content.Intent;

import com.google.inject.Inject;
import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.easyjet.service.EJAirportService;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity;
import com.ixrerex.m2plane.ej.api.TEJSearchCriteriaPO;

public abstract class AbstractFlightSearchActivity extends BookingActivity {

    /**
     * May be null; onActivityResult and onPause then skip the form.
     */
    Form form;

    @Inject
    protected EJAirportService airportsService;

    void startSelectionActivity(AirportSelectorActivity.Target target) {

        this.startSelectionActivity(target, getBookingModel().getSearchCriteria());
    }

    void startSelectionActivity(AirportSelectorActivity.Target target, TEJSearchCriteriaPO currentSearchCriteria) {

        Intent intent = new Intent(this, AirportSelectorActivity.class);
        intent.putExtra("target", target);
        intent.putExtra("route", currentSearchCriteria.getForm().getRoute());
        intent.putExtra("virtual", false);
        // Request code 0 is fixed, and onActivityResult forwards every result to the form without
        // checking the code.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (form != null) {
            form.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // When the activity is finishing, the UI values are not pulled into the form.
        if (!isFinishing()) {
            if (form != null) {
                form.fromUI();
            }
        }
    }
}
