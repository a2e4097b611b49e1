/*
 * Shows a screen whose header subtext and body text come from the launching intent's
 * info_header_text and info_text extras, and sets an accessibility title for it.
 */
package com.ixrerex.droid.easyjet.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;

/**
 * Max reached information activity
 */
public class BoardingPassInfoActivity extends BookingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.checkin_bp_cap_info);

        // Neither extra is checked, so an absent extra reaches the views as null.
        String headerTxt = getIntent().getStringExtra("info_header_text");
        String maxTxt = getIntent().getStringExtra("info_text");
        TextView maxReachedText = (TextView) findViewById(R.id.max_text);
        EJHeader ejHeader = (EJHeader) findViewById(R.id.ej_header);

        // Set accessibility Title
        setTitle(getString(R.string.accessibility_boarding_pass_reached_maximum_number));

        ejHeader.setSubText(headerTxt);
        maxReachedText.setText(maxTxt);
    }
}
