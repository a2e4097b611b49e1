/*
 * The availability screen for changing the departure flight of an existing booking; it fills the
 * AbstractAvailabilityActivity hooks with the departure date, title and loading text. Once a
 * flight is picked, it fetches the modify booking options, asking for the credit card fee option
 * according to whether the booking is in a credit market. It stores the options in the
 * BookingModel and moves to the next change flow step. If the fetch does not succeed, the screen
 * finishes.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Intent;

import service.ServiceException;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.flow.ChangeFlow;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

public class ModifyDepartureAvailabilityActivity extends AbstractAvailabilityActivity {

	public ModifyDepartureAvailabilityActivity() {
		super(0);
	}

	@Override
	protected TDate getStartDate() {
		return getAvailabilityForm().getDepartureDate();
	}

	@Override
	protected String getHeaderText() {
		return getString(R.string.select_flight_page_title);
	}

	@Override
	protected void updateSelectedDate(int selectionOffset) {}

	@Override
	protected void afterSelectFlight() {
		Request<TEJBookingOptionsPO> fetchBookingOptions = new Request<TEJBookingOptionsPO>() {
			@Override
			public TEJBookingOptionsPO execute() throws ServiceException {
				return changeBookingClient.getModifyBookingOptionsWithCreditCardFeeOption(
						getBookingModel().isCreditMarket()
				);
			}
		};

		AsyncCallbackAdapter<TEJBookingOptionsPO> callback = new AsyncCallbackAdapter<TEJBookingOptionsPO>() {

			@Override
			public void onSuccess(TEJBookingOptionsPO result) {
				getBookingModel().setBookingOptions(result);
				nextStep();
			}

			@Override
			public void onNotSuccess() {
				finish();
			}
		};

		requestHandler.execute(fetchBookingOptions, callback);
	}

	final void nextStep() {
		// Passed as false, so the next change flow step is built without selecting zero-fare
		// passengers.
		boolean selectZeroFarePassengers = false;
		Intent intent = ChangeFlow.getModifyAvailabilityNextStepIntent(getChangeflowIntent(), selectZeroFarePassengers);
		ControlFlow.from(this).toNextStep(this, intent);
	}
	
	@Override
	protected String getLoadingText() {
		return getString(R.string.searching_flights);
	}
	
}
