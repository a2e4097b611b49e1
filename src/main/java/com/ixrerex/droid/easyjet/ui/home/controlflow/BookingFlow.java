/*
 * Declares the screen order of a new booking as rules on the inherited flow builder. The order
 * runs from passenger details to seat selection, an optional cabin-bag screen and the summary,
 * then sign-in or contact details, an optional register screen, checkout and the confirmation
 * screen. Each rule pairs a source activity and a target with a condition over an Object array
 * whose index 0 is a step name and index 1 a Boolean flag. The two static helpers build bare
 * intents carrying extras for the step just finished.
 */
package com.ixrerex.droid.easyjet.ui.home.controlflow;

import android.content.Intent;

import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryActivity;
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2.BookingConfirmationActivityV2;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterActivity;

public class BookingFlow extends EJBaseFlow {

    public static final String IDENTIFIER_CONTACT_DETAILS_ACTIVITY = "contactDetailsActivity";

    public static final String TO_CONTACT_DETAILS = "to_contact_details";
    public static final String TO_CABIN_BAG_SCREEN = "to_cabin_bag_screen";
    public static final String TO_REGISTER_SCREEN = "to_register_screen";
    public static final String TO_BOOKING_CONFIRMATION_V2 = "to_booking_confirmation_v2";

    /**
     * Needs at least two arguments and a non-null Boolean at index 1, because the cast unboxes it.
     * It compares its own literal rather than TO_CONTACT_DETAILS, so the two must change together.
     * Example: {"TO_CONTACT_DETAILS", true} matches because case is ignored, while
     * {"to_contact_details", false} does not.
     */
    private final static Condition IS_TO_CONTACT_DETAILS = (arguments) -> (Boolean) arguments[1] && "to_contact_details".equalsIgnoreCase((String) arguments[0]);
    private final static Condition IS_TO_CABIN_BAG = (arguments) -> (Boolean) arguments[1] && "to_cabin_bag_screen".equalsIgnoreCase((String) arguments[0]);
    /**
     * Reads only the flag at index 1, so when the flag is true any step name satisfies it,
     * including to_contact_details.
     */
    private final static Condition IS_TO_REGISTER_SCREEN = (arguments) -> (Boolean) arguments[1];

    /**
     * Ignores the flag, and a null step name gives false because equalsIgnoreCase returns false
     * for null.
     */
    private final static Condition IS_TO_BOOKING_CONFIRMATION_V2 = (arguments) -> "to_booking_confirmation_v2".equalsIgnoreCase((String) arguments[0]);

    public BookingFlow() {
        startFrom(PassengerDetailsActivity.class);

        when(PassengerDetailsActivity.class)
                .always()
                .goTo(SeatSelectionActivity.class);

        when(SeatMapActivity.class)
                .always()
                .goTo(SeatSelectionActivity.class);

        //From Seat Selection to extras (Cabin bag selection) or booking summary
        when(SeatSelectionActivity.class)
                .onlyIf(IS_TO_CABIN_BAG)
                .goTo(CabinBagActivity.class);

        // Uses the same condition as the rule above with unless, so for any argument array exactly
        // one of the cabin-bag and summary conditions holds.
        when(SeatSelectionActivity.class)
                .unless(IS_TO_CABIN_BAG)
                .goTo(BookingSummaryActivity.class);

        when(CabinBagActivity.class)
                .always()
                .goTo(BookingSummaryActivity.class);

        when(BookingSummaryActivity.class)
                .onlyIf(IS_TO_CONTACT_DETAILS)
                .goTo(ContactActivity.class);

        // Complement of the rule above: without both the true flag and the contact-details name,
        // the summary leads to sign-in.
        when(BookingSummaryActivity.class)
                .unless(IS_TO_CONTACT_DETAILS)
                .goTo(SignInOrRegisterActivity.class);

        when(SignInOrRegisterActivity.class)
                .onlyIf(IS_TO_CONTACT_DETAILS)
                .goTo(ContactActivity.class);

        // Both sign-in rules can hold at once, since a true flag with to_contact_details also
        // satisfies IS_TO_REGISTER_SCREEN; with a false flag neither holds.
        when(SignInOrRegisterActivity.class)
                .onlyIf(IS_TO_REGISTER_SCREEN)
                .goTo(RegisterActivity.class);

        when(ContactActivity.class)
                .always()
                .goTo(CheckoutActivity.class);

        when(RegisterActivity.class)
                .always()
                .goTo(CheckoutActivity.class);

        when(CheckoutActivity.class)
                .onlyIf(IS_TO_BOOKING_CONFIRMATION_V2)
                .goTo(BookingConfirmationActivityV2.class);

    }

    public static Intent getContactDetailsNextStepIntent() {
        Intent intent = new Intent();
        // Uses the shared PREVIOUS_STEP_IDENTIFIER key, so getCallerIdentifier on this intent
        // returns contactDetailsActivity.
        intent.putExtra(PREVIOUS_STEP_IDENTIFIER, IDENTIFIER_CONTACT_DETAILS_ACTIVITY);
        return intent;
    }

    public static Intent getRegisterScreenNextStepIntent(String fragmentTag) {
        Intent intent = new Intent();
        // Sets no previous-step extra, so getCallerIdentifier returns null for this intent; the
        // tag is stored under the TO_REGISTER_SCREEN key.
        intent.putExtra(TO_REGISTER_SCREEN, fragmentTag);
        return intent;
    }
}
