/*
 * Backs an Android list with one combined airport sequence: most-searched airports first, then
 * nearest airports, then the full list. getCount, getItem and getView all read that same order.
 * getView adds a "suggested" header on the first row when any suggestions exist, and an "all"
 * header on the first full-list row. Tapping a row hands the airport and a route back to the
 * launching activity as an OK result, then finishes that activity. setAirports empties both
 * suggestion lists, so suggestions have to be set after the full list.
 */
package com.ixrerex.droid.easyjet.ui.booking.airports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.local.manager.AirportManager;
import com.ixrerex.droid.easyjet.data.model.Airport;
import com.ixrerex.droid.easyjet.data.model.Route;

import java.util.ArrayList;
import java.util.List;

public class AirportFullListAdapter extends BaseAdapter {

    private final AirportManager airportManager;
    /**
     * The three lists are owned by the adapter. The setters copy into them rather than keeping the
     * caller's list.
     */
    private List<Airport> mAirports = new ArrayList<>();
    private List<Airport> mNearestAirports = new ArrayList<>();
    private List<Airport> mMostSearchedAirports = new ArrayList<>();
    private final Activity context;

    public AirportFullListAdapter(Activity context, AirportManager airportManager) {
        this.airportManager = airportManager;
        this.context = context;
    }

    /**
     * Replaces the nearest block wholesale and invalidates the list, so every visible row is
     * rebuilt with the new positions.
     */
    public void setNearestAirports(List<Airport> airports) {
        mNearestAirports.clear();
        mNearestAirports.addAll(airports);
        notifyDataSetInvalidated();
    }

    public void setMostSearchedAirports(List<Airport> airports) {
        mMostSearchedAirports.clear();
        mMostSearchedAirports.addAll(airports);
        notifyDataSetInvalidated();
    }

    public List<Airport> getAirports() {
        return mAirports;
    }

    /**
     * Clears the suggestion lists as well. Calling this after setNearestAirports or
     * setMostSearchedAirports drops those suggestions.
     */
    public void setAirports(List<Airport> airports) {
        mAirports.clear();
        mNearestAirports.clear();
        mMostSearchedAirports.clear();
        mAirports.addAll(airports);
        notifyDataSetInvalidated();
    }

    /**
     * Builds a fresh list on every call. Its order (most-searched, nearest, all) is the order the
     * header positions in getView depend on.
     */
    private List<Airport> getCompletedAirports() {
        List<Airport> list = new ArrayList<>();
        list.addAll(mMostSearchedAirports);
        list.addAll(mNearestAirports);
        list.addAll(mAirports);
        return list;
    }

    /**
     * Index of the first full-list row. For example, 2 most-searched and 1 nearest give 3, so row
     * 3 carries the "all" header.
     */
    public int getSuggestedAirportsCount(){
        return mNearestAirports.size() + mMostSearchedAirports.size();
    }

    @Override
    public int getCount() {
        // Same total as getCompletedAirports().size(), but without building the list.
        return mAirports.size() + mMostSearchedAirports.size() + mNearestAirports.size();
    }

    @Override
    public Object getItem(int i) {
        return getCompletedAirports().get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int currentPos, View view, ViewGroup parent) {
        // The list is captured here so the click listener resolves the same airport this row was
        // drawn from.
        final List<Airport> mList = getCompletedAirports();
        final Airport airport = mList.get(currentPos);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row is reused as is. Every field and header below is therefore reset or
        // overwritten.
        if (view == null) {
            view = inflater.inflate(R.layout.airport_selection_item, null, false);
        }
        TextView cityName = (TextView) view.findViewById(R.id.airport_name);
        TextView country = (TextView) view.findViewById(R.id.airport_country);
        TextView iata = (TextView) view.findViewById(R.id.airport_code);
        TextView headerText =(TextView) view.findViewById(R.id.group_header_text);

        cityName.setText(airport.getName());
        // With no country, a single space is shown instead of an empty text.
        if(airport.getCountry()!=null) {
            country.setText(airport.getCountry().getName());
        }
        else {
            country.setText(" ");
        }
        // Airport group entries show no IATA code.
        if (airportManager.isAirportGroup(airport.getIata()))
            iata.setText("");
        else
            iata.setText(airport.getIata());

        // Hidden first, because a recycled view may still show a header from its previous
        // position.
        headerText.setVisibility(View.GONE);
        // With 2 suggestions, row 0 gets "suggested" and row 2 gets "all". With none, this check
        // fails and the next one matches row 0, so only "all" shows.
        if(currentPos == 0 && getSuggestedAirportsCount() > 0){
            headerText.setVisibility(View.VISIBLE);
            headerText.setText(R.string.airportListing_tableHeader_suggested);
        }
        if(currentPos == getSuggestedAirportsCount()){
            headerText.setVisibility(View.VISIBLE);
            headerText.setText(R.string.airportListing_tableHeader_all);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Airport airport = mList.get(currentPos);
                Intent data = new Intent();
                data.putExtra("checkin", airport);

                // The route comes from the launching intent's "route" extra, or starts empty when
                // that extra is absent.
                Route route = (Route) context.getIntent().getSerializableExtra("route");
                if (route == null) {
                    route = new Route();
                }
                data.putExtra("route", route);
                data.putExtra("target", context.getIntent().getSerializableExtra("target").toString());
                AirportSelectorActivity.Target target = (AirportSelectorActivity.Target) context.getIntent().getSerializableExtra("target");
                // ORIGIN and DESTINATION set the matching end of the route. Any other target, such
                // as check-in, leaves the route unchanged.
                switch (target) {
                    case ORIGIN:
                        route.setOriginAirport(airport);
                        break;
                    case DESTINATION:
                        route.setDestinationAirport(airport);
                        break;
                    default:
                        break;
                }
                // Ends the selector so the caller receives the chosen airport in its result.
                context.setResult(Activity.RESULT_OK, data);
                context.finish();
            }
        });
        return view;
    }
}
