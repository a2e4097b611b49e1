/*
 * Shows a refund summary for the current booking. It opens behind a loading screen while a
 * background request fetches the refund data. When the data arrives, populate inflates the layout
 * and adds one panel per priced component, with a warning for cancelled or delayed flights. It
 * then appends the refund info lines. The submit button hands a multi-component flag to the next
 * flow step, where RefundConfirmationActivity reads it under its shared extra key.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import bt.ReadableClickListener;

import com.ixrerex.common.api.TTextLine;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.util.EJChangeUtils;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TAirComponentPricingTable;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.ej.api.TEJRefundBookingPO;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class RefundActivity extends BookingActivity {

    private static final String MESSAGE_ID = "messageId";

    /**
     * Shows the refund info lines
     */
    @Nullable
    @InjectView(R.id.info_text)
    private TextView refundText;

    @Nullable
    @InjectView(R.id.info_caption)
    private TextView infoCaption;

    /**
     * Holds all the flights being refunded
     */
    @Nullable
    @InjectView(R.id.container)
    private ViewGroup container;

    /**
     * Submit refund
     */
    @Nullable
    @InjectView(R.id.button)
    private Button submitButton;

    @Nullable
    @InjectView(R.id.header)
    private EJHeader ejHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading screen stays up until populate replaces the content view; this class handles
        // only success, not failure.
        showLoadingScreen();
        final int messageId = getIntent().getIntExtra(MESSAGE_ID, 0);

        Request<TEJRefundBookingPO> refundRequest = new Request<TEJRefundBookingPO>() {
            @Override
            public TEJRefundBookingPO execute() throws ReadableClickListener {
                return changeBookingClient.getRefundBookingPO();
            }
        };
        // The request is marked as a background request.
        refundRequest.setBackgroundRequest(true);

        requestHandler.execute(refundRequest, new AsyncCallbackAdapter<TEJRefundBookingPO>() {

            @Override
            public void onSuccess(TEJRefundBookingPO result) {
                populate(result, messageId);
            }
        });
    }

    final void populate(TEJRefundBookingPO result, int messageId) {
        // The layout is inflated first because every injected view used below belongs to it.
        setContentView(R.layout.activity_refund);
        // For example, two component tables give true, so the header title and caption switch to
        // the current-refund wording; with one table the layout's own texts remain.
        boolean multiComponent = result.getPricing().getComponents().size() > 1;
        if (multiComponent) {
            ejHeader.setTitle(getString(R.string.refund_current_header));
            infoCaption.setText(R.string.refund_current_total_charges_text);
        }

        // Each component table becomes its own StandardPanelItem, added to the container in the
        // order the pricing returns them.
        for (TAirComponentPricingTable table : result.getPricing().getComponents()) {
            StandardPanelItem item = new StandardPanelItem(null, this);
            TAirComponent component = table.getComponent();
            // Only the first flight of each component decides the warning. Cancelled is checked
            // before delayed, so a status that matches both shows only the cancelled warning.
            TFlight flight = CollectionUtils.first(component.getFlights());
            item.populate(component);
            if (EJChangeUtils.isCancelled(flight.getFlightStatus())) {
                item.showWarningText(getString(R.string.flight_cancelled));
            } else if (EJChangeUtils.isDelayed(flight.getFlightStatus())) {
                item.showWarningText(getString(R.string.flight_delayed));
            }
            container.addView(item.getView());
        }

        // The info lines are skipped when the info is null or has zero lines; otherwise each line
        // is appended followed by a newline.
        if (result.getInfo() != null && result.getInfo().getLinesSize() > 0) {
            for (TTextLine line : result.getInfo().getLines()) {
                refundText.append(line.getText());
                refundText.append("\n");
            }
        }

        //Setup button listener
        final Intent componentIntent = new Intent();
        // This intent carries only the extra; ControlFlow decides which activity it leads to.
        componentIntent.putExtra(RefundConfirmationActivity.INTENT_EXTRA_MULTI_COMPONENT, multiComponent);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlFlow.from(RefundActivity.this).toNextStep(RefundActivity.this, componentIntent);
            }
        });
    }
}
