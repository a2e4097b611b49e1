/*
 * Return-leg availability screen for changing a booking. Like the outbound variant, it ignores
 * date selection. After a flight is chosen, it fetches modified booking options with fees, stores
 * them in the booking model and advances the change flow, finishing on error; it does not set the
 * refresh flag. Its start date is the form's departure date, and compositeDisposable and
 * isEarlierFlight are inherited from the superclass.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

import android.content.Intent;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow;
import com.ixrerex.droid.easyjet.util.RxUtil;

import fm.Disposable;

import javax.inject.Inject;

public class ModifyReturnAvailabilityActivity extends AbstractAvailabilityActivity {
	@Inject
	ChangeBookingRepository changeBookingRepository;

	Rx2Schedulers schedulers = new DefaultRx2Schedulers();

	public ModifyReturnAvailabilityActivity() {
		super(0);
	}

	@Override
	protected void updateSelectedDate(int position) {
		// nop
	}

	@Override
	protected Date getStartDate() {
		return getAvailabilityForm().getDepartureDate();
	}

	@Override
	protected String getHeaderText() {
		return getString(R.string.availability_inbound);
	}

	@Override
	protected void afterSelectFlight() {
		Disposable selectFlightSubscription = new RxUtil(schedulers)
				.observe(changeBookingRepository.getModifiedBookingOptionsWithFees(getBookingModel().isCreditMarket()))
				.subscribe(
					ejBookingOptionsPO -> {
						getBookingModel().setBookingOptions(ejBookingOptionsPO);
						nextStep();
					},
				throwable -> finish());

		compositeDisposable.add(selectFlightSubscription);
	}

	private void nextStep() {
		// The inherited isEarlierFlight flag is passed through, so the next step depends on it,
		// whereas the outbound variant always passes false.
		Intent nextStepIntent = ChangeFlow.getModifyAvailabilityNextStepIntent(getChangeflowIntent(), isEarlierFlight);
		ControlFlow.from(this).toNextStep(this, nextStepIntent);
	}

	@Override
	protected String getLoadingText(){ return getString(R.string.common_searching); }
}
