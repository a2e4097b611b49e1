/*
 * Default airport selector that shows airports with AirportItemAdapter's standard row layout;
 * AirportFieldForm opens it when no other activity class is given.
 */
package com.ixrerex.droid.common.booking;

import android.content.Context;

import com.ixrerex.m2plane.api.TAirport;

import java.util.List;

public class DefaultAirportSelectorActivity extends AirportSelectorActivity {
    @Override
    public void setAirportListAdapter(Context context, List<TAirport> items) {
        setListAdapter(new AirportItemAdapter(context, items));
    }
}
