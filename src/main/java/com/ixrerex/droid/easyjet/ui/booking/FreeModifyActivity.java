/*
 * Shows the priced components of a pending booking change and decides, from the last total row,
 * whether the change costs nothing. onCreate finishes the activity when the booking model has no
 * options, so populate only runs when options exist. For a free change the payment disclaimer is
 * shown, the button reads continue, and ControlFlow receives the extra "free_change" argument.
 * Otherwise the disclaimer is hidden and the button reads pay now.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class FreeModifyActivity extends BookingActivity {

    /**
     * The injected views are marked nullable, but populate uses all three without checks, so
     * booking_free_modify must hold these ids.
     */
    @InjectView(R.id.booking_summary_container)
    @Nullable private ViewGroup container;

    @InjectView(R.id.payment_disclaimer)
    @Nullable private ViewGroup paymentDisclaimer;

    @InjectView(R.id.booking_summary_submit)
    @Nullable private Button submitButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return is needed because finish() does not stop the rest of onCreate from running.
        if (getBookingModel().getBookingOptions() == null) {
            finish();
            return;
        }
        populate();
    }

    private void populate() {
        // The layout is set here rather than in onCreate, so it is only inflated once booking
        // options are known to exist.
        setContentView(R.layout.booking_free_modify);

        for(AirComponentPricingTable pricingTable : getBookingModel().getBookingOptions().getPricing().getComponents()) {
            // Each pricing component gets its own panel item, appended to the container in the
            // order the pricing lists them.
            final StandardPanelItem item = new StandardPanelItem(null, this);
            item.populate(pricingTable.getComponent());
            container.addView(item.getView());
        }

        // The change is free when the last total row amounts to zero
        final boolean isFree = CollectionUtils.last(getBookingModel().getBookingOptions().getPricing().getTotal().getRows())
                .getValue().getAmount() == 0;

        // isFree is fixed when populate runs, and the click uses that value; for example, a last
        // total of 0 sends the "free_change" step.
        submitButton.setOnClickListener(btn -> {
            if (isFree) {
                ControlFlow.from(this).toNextStep(this, getChangeflowIntent(), "free_change");
            } else {
                ControlFlow.from(this).toNextStep(this, getChangeflowIntent());
            }
        });

        if (isFree) {
            paymentDisclaimer.setVisibility(View.VISIBLE);
            submitButton.setText(getString(R.string.dialogue_continue));
        } else {
            paymentDisclaimer.setVisibility(View.GONE);
            submitButton.setText(getString(R.string.common_paynow));
        }

    }
}
