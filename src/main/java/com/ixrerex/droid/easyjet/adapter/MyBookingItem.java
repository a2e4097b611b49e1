/*
 * Renders one booking row. populate unwraps the reservation and fills the date header, airport
 * panel and booking reference from its first air component, then sets the disruption notice. It
 * next shows either a view-booking button or, for imported bookings, a guest warning, and always
 * sets up the check-in button. Both buttons start ChangeFlow with an Intent that carries the
 * locator, the imported flag and the creation date. The check-in intent also carries the
 * to-checkin flag and the first passenger's last name.
 */
package com.ixrerex.droid.easyjet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.EJPanelItem;
import com.ixrerex.droid.easyjet.ui.flow.ChangeFlow;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TReservation;

class MyBookingItem extends EJPanelItem {
    MyBookingItem(View v, Context context) {
        super(v, context);
    }

    public void populate(final TReservationWrapper wrapper) {
        // A null wrapper leaves the row's views exactly as they were.
        if (wrapper != null) {
            renderMyBookingsItem(wrapper.getReservation(), wrapper.isImported());
        }
    }

    private void renderMyBookingsItem(final TReservation res, final boolean imported) {

        TAirComponent cmp = CollectionUtils.first(res.getComponents());
        setDateHeader(cmp);
        setAirportPanelText(cmp);
        hideTimeBoxes();
        setBookingReference(res);
        renderDisrupted(res);
        // Each branch sets both guest_warning_box and view_booking_btn, so a row shows exactly one
        // of the two.
        if (!imported) {
            // Inside this branch imported is always false, so the extra this button sends is
            // false.
            renderViewBookingButton(res.getCreated().getDate(), res.getPnr().getLocator(), imported);
        } else {
            renderGuestBookingMessage();
        }
        renderCheckInButton(res, imported);
    }

    private void renderDisrupted(final TReservation res) {
        // Both branches set the visibility, so a row never keeps a notice state set earlier.
        if (res.isIsDisrupted()) {
            view.findViewById(R.id.disruption_notice).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.disruption_notice).setVisibility(View.GONE);
        }
    }

    private void renderViewBookingButton(final TDate creationDate, final String pnr, final boolean imported) {
        view.findViewById(R.id.guest_warning_box).setVisibility(View.GONE);
        Button button = (Button) view.findViewById(R.id.view_booking_btn);
        button.setVisibility(View.VISIBLE);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("pnr", pnr);
                intent.putExtra(BookingsAdapter.EXTRA_IMPORTED_FLAG, imported);
                intent.putExtra(BookingsAdapter.EXTRA_CREATION_DATE, creationDate);
                // The context must be an Activity, or this cast throws when the button is clicked.
                ControlFlow.start((Activity) context, ChangeFlow.class, intent);
            }
        });

    }

    private void renderCheckInButton(final TReservation res, final boolean imported) {
        EJButton button = (EJButton) view.findViewById(R.id.checkin_btn);
        if (res.isCheckInAvailable()) {
            button.setVisibility(View.VISIBLE);
            // When offline the button stays visible but is disabled, and no click listener is
            // attached here.
            if (!NetworkUtils.isOnline()) {
                button.disable();
            } else {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("pnr", res.getPnr().getLocator());
                        // The last name is added only when there is at least one passenger, and it
                        // is always taken from the first passenger.
                        if (res.getPassengers() != null && res.getPassengers().size() > 0) {
                            intent.putExtra("lastname", res.getPassengers().get(0).getLastName());
                        }
                        intent.putExtra(BookingsAdapter.EXTRA_TO_CHECKIN_FLAG, true);
                        intent.putExtra(BookingsAdapter.EXTRA_IMPORTED_FLAG, imported);
                        intent.putExtra(BookingsAdapter.EXTRA_CREATION_DATE, res.getCreated().getDate());
                        ControlFlow.start((Activity) context, ChangeFlow.class, intent);
                    }
                });
            }
        } else {
            // When check-in is unavailable the button is hidden entirely, not just disabled.
            button.setVisibility(View.GONE);
        }
    }

    private void renderGuestBookingMessage() {
        view.findViewById(R.id.guest_warning_box).setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_booking_btn).setVisibility(View.GONE);
    }


}
