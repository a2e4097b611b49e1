/*
 * Availability screen for the change flow. It reuses the shared availability screen with 0 passed
 * to its constructor and leaves the selected-date update empty. After a flight is chosen, it
 * fetches the modified booking options and stores them in the booking model. It then routes on
 * their price: a last total row of zero goes to the "free_change" step, and any other amount goes
 * to the change flow's next-step intent. onNotSuccess finishes the activity.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Intent;

import bc.h_2;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.flow.ChangeFlow;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

public class ModifyAvailabilityActivity extends AbstractAvailabilityActivity {

    public ModifyAvailabilityActivity() {
        super(0);
    }

    @Override
    protected TDate getStartDate() {
        return getAvailabilityForm().getDepartureDate();
    }

    @Override
    protected String getHeaderText() {
        return getString(R.string.email_body_change_summary_title);
    }

    @Override
    protected String getLoadingText() {
    	return getString(R.string.mtt_droid_ej_changeflow_search_loading);
    }

	/**
	 * Left empty, so a day offset does not change the date kept by the change flow.
	 */
	@Override
	protected void updateSelectedDate(int dayOffset) {
		//No need to update the date for change flow
	}

	@Override
	protected void afterSelectFlight() {
        // request the modified booking options
        requestHandler.execute(new Request<TEJBookingOptionsPO>(this) {
            @Override
            public TEJBookingOptionsPO execute() throws h_2 {
              return changeBookingClient.getModifyBookingOptionsPO();
            }

          }, new AsyncCallbackAdapter<TEJBookingOptionsPO>(this) {

            @Override
            public void onSuccess(TEJBookingOptionsPO result) {
                getBookingModel().setBookingOptions(result);
                // Runs only after the options are stored, because nextStep reads the pricing from
                // the booking model.
                nextStep();
            }

            @Override
            public void onNotSuccess() {
              finish();
            }

          });
	}

	final void nextStep() {

		// Only the last row of the pricing total decides the route. An amount of exactly 0 counts
		// as a free change, and any other value, negative included, takes the paid path.
		boolean isFreeChange = CollectionUtils.last(getBookingModel().getBookingOptions().getPricing().getTotal().getRows()).getValue().getAmount() == 0;
		if (isFreeChange) {
			ControlFlow.from(this).toNextStep(this, getChangeflowIntent(), "free_change");
		} else {
            Intent intent = ChangeFlow.getModifyAvailabilityNextStepIntent(getChangeflowIntent());
			ControlFlow.from(ModifyAvailabilityActivity.this).toNextStep(ModifyAvailabilityActivity.this, intent);
		}
	}

}
