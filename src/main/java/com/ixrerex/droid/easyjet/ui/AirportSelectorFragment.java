/*
 * Fragment with a button that opens AirportSelectorActivity to pick an airport and a delete button
 * that clears the choice. The chosen TAirport is kept in a field. setAirport updates only that
 * field, while setAirportAndField also writes the trimmed, upper-cased name onto the button. If
 * the host activity implements AirportSelector, it is captured on attach and told about each
 * clear.
 */
package com.ixrerex.droid.easyjet.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity;
import com.ixrerex.m2plane.api.TAirport;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class AirportSelectorFragment extends RoboFragment implements View.OnClickListener{
    private AirportSelector airportSelector;
    private TAirport airport;

    @InjectView(R.id.chooseAirport)
    private Button chooseAirport;
    @InjectView(R.id.deleteAirport)
    private ImageButton deleteAirport;

    public AirportSelectorFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement AirportSelector causes the cast to fail and leaves
            // the field null, and clear() then skips the callback.
            airportSelector = (AirportSelector) context;
        } catch (ClassCastException e) {
            airportSelector = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_airport_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, which is where RoboGuice binds the @InjectView buttons,
        // so both fields are non-null here.
        chooseAirport.setOnClickListener(this);
        deleteAirport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == chooseAirport) {
            startAirportSearchActivity();
        } else if (view == deleteAirport) {
            clear();
        }
    }

    private void startAirportSearchActivity() {
        Intent intent = new Intent(getActivity(), AirportSelectorActivity.class);
        // Always asks for the ORIGIN target with virtual set to false, under request code 0.
        intent.putExtra("target", AirportSelectorActivity.Target.ORIGIN);
        intent.putExtra("virtual", false);
        startActivityForResult(intent, 0);
    }

    public void clear() {
        airport = null;
        chooseAirport.setText(null);
        // INVISIBLE hides the delete button but keeps its layout space, so the choose button does
        // not shift.
        deleteAirport.setVisibility(View.INVISIBLE);
        if (airportSelector != null)
            airportSelector.onClear(this);
    }

    public TAirport getAirport() {
        return airport;
    }

    /**
     * Changes only the stored airport; the button text stays as it was.
     */
    public void setAirport(TAirport mAirport) {
        airport = mAirport;
    }

    /**
     * The view must already exist and the airport must be non-null, because its name is read at
     * once.
     */
    public void setAirportAndField(TAirport mAirport) {
        airport = mAirport;
        chooseAirport.setText(EJStringUtils.trimAndUpper(airport.getName()));
    }

    public String getFieldText() {
        return chooseAirport.getText().toString();
    }

    public interface AirportSelector {

        void onClear(AirportSelectorFragment source);
    }
}
