/*
 * Provides the return-leg availability screen used when changing an existing booking, filling in
 * the hooks of AbstractAvailabilityActivity. The calendar starts from the form's departure date,
 * and picking a day does not change the form. Once a flight is chosen, it fetches modify-booking
 * options, stores them on the booking model and then moves to the next change-flow step. If the
 * fetch fails, the screen closes.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Intent;

import bt.ReadableClickListener;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.flow.ChangeFlow;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

public class ModifyReturnAvailabilityActivity extends AbstractAvailabilityActivity {

    public ModifyReturnAvailabilityActivity() {
        super(0);
    }

    @Override
    protected TDate getStartDate() {
        // The start date here is the outbound departure date, whereas ReturnAvailabilityActivity
        // starts from the return date.
        return getAvailabilityForm().getDepartureDate();
    }

    @Override
    protected String getHeaderText() {
        return getString(R.string.choose_flight_again_return);
    }

    @Override
    protected void updateSelectedDate(int selectedOffet) {
        // do nothing
    }

    @Override
    protected void afterSelectFlight() {

        requestHandler.execute(new Request<TEJBookingOptionsPO>() {
            @Override
            public TEJBookingOptionsPO execute() throws ReadableClickListener {
                // Whether the returned options include the credit-card fee option depends on the
                // booking model's credit-market flag.
                return changeBookingClient.getModifyBookingOptionsWithCreditCardFeeOption(getBookingModel().isCreditMarket());
            }
        }, new AsyncCallbackAdapter<TEJBookingOptionsPO>() {

            @Override
            public void onSuccess(TEJBookingOptionsPO result) {
                // The options are stored before nextStep runs, so the booking model already holds
                // them when the next screen opens.
                getBookingModel().setBookingOptions(result);
                nextStep();
            }

            @Override
            public void onNotSuccess() {
                finish();
            }
        });

    }

    final void nextStep() {
        // The next intent is built from the current change-flow intent plus the inherited
        // isEarlierFlight flag.
        Intent intent = ChangeFlow.getModifyAvailabilityNextStepIntent(getChangeflowIntent(), isEarlierFlight);
        ControlFlow.from(this).toNextStep(this, intent);
    }

    @Override
    protected String getLoadingText() {
        return getString(R.string.updateBookingDialogMessage);
    }
}
