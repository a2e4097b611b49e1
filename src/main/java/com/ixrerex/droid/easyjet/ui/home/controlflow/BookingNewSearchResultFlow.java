/*
 * Declares the screen order after a new search: booking summary, passenger details and seat
 * selection, then contact details or sign-in/register, then checkout and confirmation. The
 * constructor registers its rules through the EJBaseFlow builder calls startFrom, when, completes,
 * completesWith, completesWithout and thenForwardTo. Conditions read completion data by position
 * and cast each element, so the caller must pass the expected types at the expected indexes.
 */
package com.ixrerex.droid.easyjet.ui.home.controlflow;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryActivity;
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.ConfirmationActivity;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterActivity;

/**
 * A control flow to manage all the screens in journey flow.
 **/
public class BookingNewSearchResultFlow extends
		EJBaseFlow {
	
	/**
	 * Casts data[0] to BookingModel and is true when the search form's return-trip flag is set.
	 */
	private static final ControlFlow.Condition ROUNDTRIP = new ControlFlow.Condition() {
		@Override
		public boolean compute(Object... data) {
			BookingModel bookingModel = (BookingModel) data[0];
			if (bookingModel.getSearchCriteria().getForm().getReturnTrip()) {
				return true;
			}
			return false;
		}
	};
	
	public static final String TO_CONTACT_DETAILS = "to_contact_details";
	public static final String IDENTIFIER_CONTACT_DETAILS_ACTIVITY = "contactDetailsActivity";
	public static final String TO_REGISTER_SCREEN = "to_register_screen";

	/**
	 * True only when data[1] is true and data[0] equals TO_CONTACT_DETAILS ignoring case;
	 * ("TO_CONTACT_DETAILS", true) gives true, while ("to_contact_details", false) gives false.
	 */
	private static final ControlFlow.Condition IS_TO_CONTACT_DETAILS = new ControlFlow.Condition() {
		@Override
		public boolean compute(Object... data) {
			boolean intoMMB = (Boolean) data[1];
			if(intoMMB && TO_CONTACT_DETAILS.equalsIgnoreCase((String) data[0])){
				return true;
			}
			return false;
		}
	};

	/**
	 * Reads only data[1] and ignores data[0].
	 */
	private static final ControlFlow.Condition IS_TO_REGISTER_SCREEN = new ControlFlow.Condition() {
		@Override
		public boolean compute(Object... data) {
			return (Boolean) data[1];
		}
	};

	public BookingNewSearchResultFlow() {
		// The flow begins at the booking summary.
		startFrom(BookingSummaryActivity.class);

		when(BookingSummaryActivity.class).completes().
				thenForwardTo(PassengerDetailsActivity.class);
		
		when(PassengerDetailsActivity.class).completes().
				thenForwardTo(SeatSelectionActivity.class);

		//Back to seat selection once the seat map completes
		when(SeatMapActivity.class).completes().
				thenForwardTo(SeatSelectionActivity.class);


		// This rule and the completesWithout rule below are complements for the same condition, so
		// seat selection matches exactly one of the two.
		when(SeatSelectionActivity.class).completesWith(IS_TO_CONTACT_DETAILS).
				thenForwardTo(ContactActivity.class);

		//Otherwise go on to the sign in or register screen
		when(SeatSelectionActivity.class).completesWithout(IS_TO_CONTACT_DETAILS).
				thenForwardTo(SignInOrRegisterActivity.class);

		// Sign-in has two completesWith rules and no completesWithout rule, so data satisfying
		// neither condition matches no rule here.
		when(SignInOrRegisterActivity.class)
				.completesWith(IS_TO_CONTACT_DETAILS)
				.thenForwardTo(ContactActivity.class);

		when(SignInOrRegisterActivity.class)
				.completesWith(IS_TO_REGISTER_SCREEN)
				.thenForwardTo(RegisterActivity.class);

		// The contact and register branches meet again at checkout.
		when(ContactActivity.class).completes().
				thenForwardTo(CheckoutActivity.class);

		when(RegisterActivity.class).completes().
				thenForwardTo(CheckoutActivity.class);

		when(CheckoutActivity.class).completes().
				thenForwardTo(ConfirmationActivity.class);

	}
}
