/*
 * Lists flight status rows as card views. The constructor maps the raw results into
 * FlightStatusDecorator items, and each getView maps one item back into card details. An offline
 * helper is run on every row bind, and it can refresh this adapter when connectivity changes.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult;
import com.ixrerex.droid.easyjet.ui.flight.radar.FlightStatusDecorator;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FlightTrackerDetailsMapper;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.core.view.FlightTrackerFlightCardView;

import java.util.List;

class FlightStatusListAdapter extends ArrayAdapter<FlightStatusDecorator> {

    private final FlightTrackerOfflineBehaviour trackerOfflineBehaviour;
    private boolean isListScrolling;

    public FlightStatusListAdapter(Context context, List<EJFlightTrackerResult> resultList) {
        // The mapper turns each raw result into the FlightStatusDecorator items this adapter
        // holds.
        super(context, 0, FlightTrackerDetailsMapper.map(resultList));
        // Passing this adapter lets the offline helper call notifyDataSetChanged on it.
        this.trackerOfflineBehaviour = new FlightTrackerOfflineBehaviour(context, this);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast below holds because every row view this adapter creates is a
        // FlightTrackerFlightCardView.
        View itemView = convertView != null ? convertView : new FlightTrackerFlightCardView(getContext());
        // Runs on every bind, so a change in connectivity is noticed as soon as any row is drawn.
        trackerOfflineBehaviour.showToast();

        FlightTrackerFlightCardView flightTrackerFlightCardView = (FlightTrackerFlightCardView) itemView;
        flightTrackerFlightCardView.bindDetails(FlightTrackerDetailsMapper.map(getItem(position)), true);

        return flightTrackerFlightCardView;
    }

    public void setIsListScrolling(boolean isListScrolling) {
        // Calls with an unchanged value do nothing; only a flip, for example false to true,
        // refreshes the list.
        boolean didListVisibilityStateChanged = this.isListScrolling != isListScrolling;
        this.isListScrolling = isListScrolling;

        if (didListVisibilityStateChanged) {
            notifyDataSetChanged();
        }
    }

}
