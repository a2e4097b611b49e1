/*
 * Shows the result of a processed refund. onCreate fetches the confirmation content in the
 * background and closes the screen if that fails. On success, populate inflates the layout and
 * picks a header for a single component or several. It then lists the content lines and points the
 * button to My Bookings. After populate has run, the back key also leads to My Bookings instead of
 * returning to the previous screen.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bt.ReadableClickListener;

import com.ixrerex.common.api.TTextLine;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.m2plane.ej.api.TEJContentPO;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class RefundConfirmationActivity extends BookingActivity {

    /**
     * Intent extra key that RefundActivity writes and onCreate reads.
     */
    public static final String INTENT_EXTRA_MULTI_COMPONENT = "multiComponent";

    /**
     * Shows the refund confirmation content
     */
    @Nullable
    @InjectView(R.id.text)
    private TextView refundText;

    @Nullable
    @InjectView(R.id.refund_text_header)
    private TextView refundTextHeader;

    /**
     * Continue to my bookings.
     */
    @Nullable
    @InjectView(R.id.button)
    private Button backToBookings;

    @Nullable
    @InjectView(R.id.header)
    private EJHeader ejHeader;

    /**
     * Set only in populate. While the content is still loading it stays false, so back then
     * behaves normally.
     */
    private boolean refundProcessed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoadingScreen(getString(R.string.loadingDDDots, "..."));

        // If the extra is missing, this defaults to false, which selects the single-booking
        // header.
        final boolean multiComponent = getIntent().getBooleanExtra(INTENT_EXTRA_MULTI_COMPONENT, false);

        Request<TEJContentPO> refundConfirmationRequest = new Request<TEJContentPO>() {
            @Override
            public TEJContentPO execute() throws ReadableClickListener {
                return changeBookingClient.getRefundConfirmationPO();
            }
        };
        refundConfirmationRequest.setBackgroundRequest(true);

        requestHandler.execute(refundConfirmationRequest, new AsyncCallbackAdapter<TEJContentPO>() {

            @Override
            public void onSuccess(TEJContentPO result) {
                populate(result, multiComponent);
            }

            @Override
            public void onNotSuccess() {
                finish();
            }
        });
    }

    final void populate(TEJContentPO result, boolean multiComponent) {
        setContentView(R.layout.activity_refund_confirmation);
        // Marking the refund processed changes what onBackPressed does from here on.
        refundProcessed = true;
        String headerTitle;
        if (multiComponent) {
            headerTitle = getString(R.string.refund_confirmation_header);
        } else {
            headerTitle = getString(R.string.refund_confirmation_header_booking);
        }
        ejHeader.setTitle(headerTitle);
        backToBookings.setText(R.string.back_to_my_bookings);
        // The same title is used for both the action header and the text header.
        refundTextHeader.setText(headerTitle);
        // Null content leaves the text view empty; each line is appended followed by a newline.
        if (result.getContent() != null) {
            for (TTextLine line : result.getContent()) {
                refundText.append(line.getText());
                refundText.append("\n");
            }
        }
        backToBookings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EJUtils.getMyBookingsIntent(RefundConfirmationActivity.this));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Once the refund is shown as processed, going back would return to the refund screen, so
        // My Bookings is opened instead.
        if (refundProcessed) {
            startActivity(EJUtils.getMyBookingsIntent(this));
        } else {
            super.onBackPressed();
        }
    }
}
