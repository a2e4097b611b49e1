/*
 * Routes the launching intent's extras to another screen and then closes itself. A true
 * bookingFlow extra opens MainActivity; otherwise ItineraryActivity opens, with the last name and
 * imported flag added when the pnr extra matches a booking through MyFlightManager.
 */
package com.ixrerex.droid.easyjet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.HolidaysRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity;

import navigation.ActivityNavigator;

import javax.inject.Inject;

import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;

public class ControlFlowActivity extends EasyjetBaseActivity {

    @Inject
    BookingRepository bookingRepository;

    @Inject
    ChangeBookingRepository changeBookingRepository;

    @Inject
    HolidaysRepository holidaysRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyFlightManager myFlightManager = new MyFlightManager(this, userService, bookingRepository, holidaysRepository);

        // A fresh intent gets every incoming extra, so the target sees the same values plus any
        // added below.
        Intent intent = new Intent();
        intent.putExtras(getIntent().getExtras());

        boolean isBookingFlow = getIntent().getBooleanExtra("bookingFlow", false);
        if (isBookingFlow) {
            ActivityNavigator.start(this, MainActivity.class, intent);
        } else {
            // fetch booking for pnr
            String pnr = getIntent().getStringExtra("pnr");
            // An empty or absent pnr skips the lookup, and the itinerary still opens with only the
            // forwarded extras.
            if (!TextUtils.isEmpty(pnr)) {
                Booking booking = myFlightManager.returnFlight(pnr);
                if (booking != null) {
                    intent.putExtra("lastname", booking.getLastName());
                    intent.putExtra("imported_flag", booking.isImported());
                }
            }
            ActivityNavigator.start(this, ItineraryActivity.class, intent);
        }
        // Finishing removes this screen, so Back from the target does not return here.
        finish();
    }

}
