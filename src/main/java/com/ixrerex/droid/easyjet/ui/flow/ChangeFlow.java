/*
 * Declares the screens for changing an existing booking, starting from the booking view. The step
 * name the view completes with picks one of four branches. Change options go straight to payment,
 * a flight transfer opens a new search, a refund goes to the refund screens, and APIS opens the
 * passenger data list. After the transfer search, the departure or return step name selects which
 * availability screen opens, and both lead on to payment and then confirmation. Two static helpers
 * tag Intents with caller identifiers that screens read back through
 * EJBaseFlow.getCallerIdentifier.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import android.content.Intent;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.easyjet.ui.booking.FreeModifyActivity;
import com.ixrerex.droid.easyjet.ui.booking.ModifyDepartureAvailabilityActivity;
import com.ixrerex.droid.easyjet.ui.booking.ModifyReturnAvailabilityActivity;
import com.ixrerex.droid.easyjet.ui.booking.RefundActivity;
import com.ixrerex.droid.easyjet.ui.booking.RefundConfirmationActivity;
import com.ixrerex.droid.easyjet.ui.booking.apis.ApisListActivity;
import com.ixrerex.droid.easyjet.ui.booking.paymentdetails.PaymentDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.search.ModifyFlightSearchActivity;
import com.ixrerex.easyjet.ui.confirmation.activity.view.ConfirmationActivity;
import com.ixrerex.easyjet.ui.viewbooking.activity.view.ViewBookingActivity;

public class ChangeFlow extends EJBaseFlow {

    /**
     * These step names are compared without regard to case by the condition classes;
     * DEPARTURE_FLIGHT and RETURN_FLIGHT are tested against the value the modify search completes
     * with.
     */
    public static final String CHANGE_OPTIONS = "options";
    public static final String REFUND = "refund";
    public static final String APIS = "apis";
    public static final String RETURN_FLIGHT = "return_flight";
    public static final String DEPARTURE_FLIGHT = "departure_flight";
    public static final String TRANSFER_FLIGHT = "transfer_flight";
    public static final String CHECK_FLIGHT_STATUS = "check_flight_status";
    public static final String FREE_CHANGE = "free_change";

    public static final String IDENTIFIER_VIEW_BOOKING_ACTIVITY = "viewBookingActivity";
    public static final String IDENTIFIER_MODIFY_AVAILABILITY_ACTIVITY = "modifyAvailabilityActivity";

    private static final ControlFlow.Condition CHANGE_OPTIONS_CONDITION = new ChangeOptionsCondition();
    private static final ControlFlow.Condition TRANSFER_FLIGHT_CONDITION = new TransferFlightCondition();
    private static final ControlFlow.Condition REFUND_CONDITION = new RefundCondition();
    private static final ControlFlow.Condition DEPARTURE_FLIGHT_CONDITION = new DepartureFlightCondition();
    private static final ControlFlow.Condition RETURN_FLIGHT_CONDITION = new ReturnFlightCondition();
    private static final ControlFlow.Condition APIS_CONDITION = new ApisCondition();

    /**
     * Writes the booking view caller tag into the given Intent and returns that same object. A
     * null Intent is passed through as null.
     */
    public static Intent getViewBookingNextStepIntent(Intent intent) {
        if (intent != null)
            intent.putExtra(EJBaseFlow.PREVIOUS_STEP_IDENTIFIER, IDENTIFIER_VIEW_BOOKING_ACTIVITY);
        return intent;
    }

    /**
     * Adds the availability caller tag and the earlier-flight flag to the given Intent and returns
     * it. With a null Intent nothing is written and null comes back.
     */
    public static Intent getModifyAvailabilityNextStepIntent(Intent intent, boolean earlierFlightIdentifier) {
        if (intent != null) {
            intent.putExtra(EJBaseFlow.PREVIOUS_STEP_IDENTIFIER, IDENTIFIER_MODIFY_AVAILABILITY_ACTIVITY);
            intent.putExtra(EARLIER_FLIGHT_IDENTIFIER, earlierFlightIdentifier);
        }
        return intent;
    }

    public ChangeFlow() {
        startFrom(ViewBookingActivity.class);
        // These four rules test the same completion value against four different constants, so any
        // step name matches at most one of them.
        when(ViewBookingActivity.class).completesWith(CHANGE_OPTIONS_CONDITION).thenForwardTo(PaymentDetailsActivity.class);
        when(ViewBookingActivity.class).completesWith(TRANSFER_FLIGHT_CONDITION).thenForwardTo(ModifyFlightSearchActivity.class);
        when(ViewBookingActivity.class).completesWith(REFUND_CONDITION).thenForwardTo(RefundActivity.class);
        when(ViewBookingActivity.class).completesWith(APIS_CONDITION).thenForwardTo(ApisListActivity.class);
        when(PaymentDetailsActivity.class).completes().thenForwardTo(ConfirmationActivity.class);
        when(ModifyFlightSearchActivity.class).completesWith(DEPARTURE_FLIGHT_CONDITION).thenForwardTo(ModifyDepartureAvailabilityActivity.class);
        when(ModifyFlightSearchActivity.class).completesWith(RETURN_FLIGHT_CONDITION).thenForwardTo(ModifyReturnAvailabilityActivity.class);
        when(ModifyDepartureAvailabilityActivity.class).completes().thenForwardTo(PaymentDetailsActivity.class);
        when(ModifyReturnAvailabilityActivity.class).completes().thenForwardTo(PaymentDetailsActivity.class);
        when(PaymentDetailsActivity.class).completes().thenForwardTo(ConfirmationActivity.class);
        // Completing the free change screen leads to confirmation without a payment step.
        when(FreeModifyActivity.class).completes().thenForwardTo(ConfirmationActivity.class);
        when(RefundActivity.class).completes().thenForwardTo(RefundConfirmationActivity.class);
    }

}
