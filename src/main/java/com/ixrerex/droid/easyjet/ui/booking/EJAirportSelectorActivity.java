/*
 * Customises the shared airport picker. After the base layout is built it recolours the background
 * and the list, installs the adapter with the name and IATA layout, and sorts the loaded airports
 * by name.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import com.ixrerex.droid.common.booking.AirportSelectorActivity;
import com.ixrerex.droid.common.service.AirportService;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TAirportData;

import java.util.Collections;
import java.util.List;

public class EJAirportSelectorActivity extends AirportSelectorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup container = (ViewGroup) findViewById(R.id.activity_layout);
        container.setBackgroundColor(getResources().getColor(R.color.primary_background));
        // The divider drawable and a height of one pixel are set together, so each row gets a thin
        // line in the divider colour.
        getListView().setDivider(new ColorDrawable(getResources().getColor(R.color.divider_color)));
        getListView().setDividerHeight(1);
        getListView().setBackgroundColor(Color.WHITE);
    }

    @Override
    public void setAirportListAdapter(Context context, List<TAirport> airports) {
        setListAdapter(new EJAirportItemAdapter(context, airports));
    }

    @Override
    protected void initList(TAirportData result) {
        super.initList(result);
        // Sorting runs after super.initList has filled airports, and it reorders that list in
        // place.
        Collections.sort(airports, AirportService.AIRPORT_NAME_COMPARATOR);
    }

}
