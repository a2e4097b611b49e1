/*
 * Outbound availability screen for changing an existing booking. Date selection leaves the form
 * alone. Once a flight is chosen, it fetches modified booking options with fees for the booking's
 * credit-market flag, stores them in the booking model marked for refresh and moves to the next
 * change-flow step, or finishes on error. Its subscriptions live in a composite that is disposed
 * on destroy.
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

import fm.CompositeDisposable;
import fm.Disposable;

import javax.inject.Inject;

public class ModifyDepartureAvailabilityActivity extends AbstractAvailabilityActivity {

	@Inject
	ChangeBookingRepository changeBookingRepository;

	Rx2Schedulers schedulers = new DefaultRx2Schedulers();
	private CompositeDisposable compositeDisposable = new CompositeDisposable();

	public ModifyDepartureAvailabilityActivity() {
		super(0);
	}

	@Override
	protected Date getStartDate() {
		return getAvailabilityForm().getDepartureDate();
	}

	@Override
	protected String getHeaderText() {
		return getString(R.string.availability_outbound);
	}

	@Override
	protected void updateSelectedDate(int position) {
		// nop
	}

	@Override
	protected void afterSelectFlight() {
		Disposable selectFlightSubscription = new RxUtil(schedulers)
				.observe(changeBookingRepository.getModifiedBookingOptionsWithFees(getBookingModel().isCreditMarket()))
				.subscribe(ejBookingOptionsPO -> {
					getBookingModel().setBookingOptions(ejBookingOptionsPO);
					getBookingModel().setRefreshNeeded(true);
					nextStep();
				}, throwable -> finish());
		// Keeping the subscription lets onDestroy dispose it, so the callback cannot navigate
		// after the activity is gone.
		compositeDisposable.add(selectFlightSubscription);
	}

	private void nextStep() {
		// False is passed as the earlier-flight flag for this outbound case.
		Intent nextStepIntent = ChangeFlow.getModifyAvailabilityNextStepIntent(getChangeflowIntent(), false);
		ControlFlow.from(this).toNextStep(this, nextStepIntent);
	}

	@Override
	protected String getLoadingText(){ return getString(R.string.common_searching); }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		compositeDisposable.dispose();
	}
}
