/*
 * Shows content for a special seat type and returns the chosen seat to the caller when the user
 * continues. onCreate shows a loading screen, reads the seat and its type from the intent, and
 * starts a cached background request for that type's content. On success, displayFareRules sets
 * the layout, fills the header, adds one line view per content item and gathers their footer text.
 * The button then sends the seat back as a RESULT_OK reply. On error, the activity finishes
 * without a result.
 */
package com.ixrerex.droid.easyjet.ui.seats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ixrerex.common.api.TTextLine;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJFareRuleLine;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.m2plane.api.TSeat;
import com.ixrerex.m2plane.ej.api.TEJContentPO;
import com.ixrerex.m2plane.ej.api.TEJContentService;

import bt.ReadableClickListener;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class SeatBulkheadOrRestrictionActivity extends BookingActivity {

    @Nullable @InjectView(R.id.seat_extra_info_header) private EJHeader ejHeader;
    @Nullable @InjectView(R.id.container_scrollview) private ViewGroup container;
    @Nullable @InjectView(R.id.footer) private TextView footerText;
    @Nullable @InjectView(R.id.continueButton) private EJButton submitButton;

    @Inject TEJContentService.Client ejContentClient;

    /** the seat the user has chosen, or null if none was passed in */
    TSeat seatId;
    /** the special seat type whose content is shown */
    String seatType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoadingScreen();
        // Must run before the request is built, because the cache key takes seatType at
        // construction.
        getIntentData();

        // Fetch content
        Request<TEJContentPO> request = new Request<TEJContentPO>(new CacheKey(seatType)) {
            @Override
            public TEJContentPO execute() throws ReadableClickListener {
                return ejContentClient.getEJContent(seatType);
            }
        };
        request.setBackgroundRequest(true);

        AsyncCallbackAdapter<TEJContentPO> callback = new AsyncCallbackAdapter<TEJContentPO>() {
            @Override
            public void onSuccess(TEJContentPO result) {
                displayFareRules(result);
            }

            @Override
            public void onError(Throwable e) {
                // Finishing without setResult leaves the caller with RESULT_CANCELED, so no seat
                // is passed back.
                super.onError(e);
                finish();
            }
        };
        requestHandler.execute(request, callback);
    }

    @Override
    protected void handleActionBar() {
        // No actionbar here.
    }

    final void displayFareRules(TEJContentPO result) {
        // The layout is set only once content arrives, so the injected views are used only from
        // here on; until then the loading screen shows.
        setContentView(R.layout.seat_bulkhead_message);

        ejHeader.setTitle(result.getHeader().getCaption());
        ejHeader.setSubText(result.getHeader().getText());

        int i = 1;
        int size = result.getContentSize();

        for (TTextLine content : result.getContent()) {
            EJFareRuleLine lineUI = new EJFareRuleLine(this);
            lineUI.setContent(content, null);
            container.addView(lineUI, LP.linear());

            // The comparison happens before the increment. With 3 items it checks 1, 2, then 3, so
            // only the third counts as last. This relies on getContentSize matching the number of
            // items in getContent.
            handleFooter(lineUI.getFooterLine(), i++ == size);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent replyIntent = new Intent(SeatBulkheadOrRestrictionActivity.this,
                        SeatSelectionForFlightActivity.class);
                // Returns the same seat under the same extra key it arrived with.
                replyIntent.putExtra("selected_seat", seatId);
                setResult(Activity.RESULT_OK, replyIntent);
                finish();
            }
        });
    }

    /**
     * Appends only footer lines that have text, with a blank line after each one except the last
     * item's.
     */
    private void handleFooter(String line, boolean isLast) {
        if (EJStringUtils.hasLength(line)) {
            footerText.append(line);
            if (!isLast) {
                footerText.append("\n\n");
            }
        }
    }

    private void getIntentData() {
        Intent i = getIntent();
        if (i != null) {
            // Both extras must be present; if either is missing, seatId and seatType stay null.
            if (i.hasExtra("selected_seat") && i.hasExtra("selected_seat_special_type")) {
                seatId = (TSeat) i.getExtras().get("selected_seat");
                seatType = (String) i.getExtras().get("selected_seat_special_type");
            }
        }
    }
}
