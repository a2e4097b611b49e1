/*
 * Declares the screen order for a new booking: search, outbound availability, optional return
 * availability, booking summary, passenger details, seat summary, contact details, payment and
 * confirmation. The constructor registers each transition on the inherited ControlFlow builder.
 * Two conditions pick branches from the value a screen completes with. A static helper tags an
 * Intent so the next screen can tell, through EJBaseFlow.getCallerIdentifier, that it was opened
 * from contact details.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import android.content.Intent;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.easyjet.ui.booking.DepartureAvailabilityActivity;
import com.ixrerex.droid.easyjet.ui.booking.PassengerDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.ReturnAvailabilityActivity;
import com.ixrerex.droid.easyjet.ui.booking.contactdetails.ContactDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.BookingSummaryActivity;
import com.ixrerex.droid.easyjet.ui.booking.paymentdetails.PaymentDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchActivity;
import com.ixrerex.droid.easyjet.ui.seats.SeatSelectionForFlightActivity;
import com.ixrerex.droid.easyjet.ui.seats.SeatSelectionSummaryPageActivity;
import com.ixrerex.easyjet.ui.confirmation.activity.view.ConfirmationActivity;

public class BookingFlow extends EJBaseFlow {

    public static final String SELECT_SEATS = "select_seats";
    public static final String NO_SEAT_SELECT_OPTION = "no_seat_select_option";
    public static final String IDENTIFIER_CONTACT_DETAILS_ACTIVITY = "contactDetailsActivity";
    /**
     * Step name the seat summary completes with to move on to contact details, matched without
     * regard to case by ToContactDetailsCondition.
     */
    public static final String TO_CONTACT_DETAILS = "to_contact_details";
    private static final ControlFlow.Condition ROUNDTRIP = new RoundTripCondition();
    private static final ControlFlow.Condition IS_TO_CONTACT_DETAILS = new ToContactDetailsCondition();

    /**
     * Returns a new Intent whose only extra is the contact details caller tag under
     * PREVIOUS_STEP_IDENTIFIER.
     */
    public static Intent getContactDetailsNextStepIntent() {
        Intent intent = new Intent();
        intent.putExtra(EJBaseFlow.PREVIOUS_STEP_IDENTIFIER, IDENTIFIER_CONTACT_DETAILS_ACTIVITY);
        return intent;
    }

    public BookingFlow() {
        startFrom(NewFlightSearchActivity.class);
        when(NewFlightSearchActivity.class).completes().thenForwardTo(DepartureAvailabilityActivity.class);
        // RoundTripCondition reads the BookingModel passed on completion; a return trip opens
        // return availability and a one-way trip goes straight to the summary, so exactly one of
        // these two rules holds.
        when(DepartureAvailabilityActivity.class).completesWith(ROUNDTRIP).thenForwardTo(ReturnAvailabilityActivity.class);
        when(DepartureAvailabilityActivity.class).completesWithout(ROUNDTRIP).thenForwardTo(BookingSummaryActivity.class);
        when(ReturnAvailabilityActivity.class).completes().thenForwardTo(BookingSummaryActivity.class);
        when(BookingSummaryActivity.class).completes().thenForwardTo(PassengerDetailsActivity.class);
        when(PassengerDetailsActivity.class).completes().thenForwardTo(SeatSelectionSummaryPageActivity.class);
        // The seat summary moves on only when it completes with TO_CONTACT_DETAILS, and finishing
        // seat choice for one flight comes back to this summary.
        when(SeatSelectionSummaryPageActivity.class).completesWith(IS_TO_CONTACT_DETAILS).thenForwardTo(ContactDetailsActivity.class);
        when(SeatSelectionForFlightActivity.class).completes().thenForwardTo(SeatSelectionSummaryPageActivity.class);
        when(ContactDetailsActivity.class).completes().thenForwardTo(PaymentDetailsActivity.class);
        when(PaymentDetailsActivity.class).completes().thenForwardTo(ConfirmationActivity.class);
    }
}
