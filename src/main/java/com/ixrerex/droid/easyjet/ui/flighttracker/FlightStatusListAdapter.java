/*
 * Turns flight tracker results into list rows. The constructor wraps each raw result in a
 * FlightStatusDecorator. getView then binds each decorator into a FlightTrackerResultListItem,
 * along with the shared configuration, date, portal links and click callback. On every bind, a
 * FlightTrackerOfflineBehaviour built around this adapter is asked to warn about lost connectivity
 * and to refresh the list when the online state changes. The scroll flag from setIsListScrolling
 * is passed to each row and causes a full rebind only when it flips.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.util.CustomViewInjector;
import com.ixrerex.easyjet.domain.interactor.cysatix.CysaTixInteractor;
import com.ixrerex.easyjet.domain.interactor.cysatix.FlightStatusDecorator;
import com.ixrerex.easyjet.domain.model.FlightTrackerConfiguration;
import com.ixrerex.easyjet.domain.model.PortalLink;
import com.ixrerex.m2plane.ej.api.TEJFlightTrackerResult;

import java.util.ArrayList;
import java.util.List;

class FlightStatusListAdapter extends ArrayAdapter<FlightStatusDecorator> {

    private final CysaTixInteractor cysaTixInteractor;
    private final TDate resultDate;
    private final FlightTrackerConfiguration flightTrackerConfiguration;
    /**
     * Current scroll state, forwarded to every row on bind; it changes only through
     * setIsListScrolling.
     */
    private boolean isListScrolling;
    private final PortalLink disruptionPortalLink;
    private final PortalLink freeAccommodationPortalLink;
    private final OnClick onClick;
    private final FlightTrackerOfflineBehaviour trackerOfflineBehaviour;

    public FlightStatusListAdapter(Context context, TDate resultDate,
            List<TEJFlightTrackerResult> resultList,
            CysaTixInteractor cysaTixInteractor,
            FlightTrackerConfiguration flightTrackerConfiguration,
            PortalLink disruptionPortalLink,
            PortalLink freeAccommodationPortalLink, OnClick onClick) {
        super(context, 0, parseResultList(resultList));
        this.cysaTixInteractor = cysaTixInteractor;
        this.resultDate = resultDate;
        this.flightTrackerConfiguration = flightTrackerConfiguration;
        this.disruptionPortalLink = disruptionPortalLink;
        this.freeAccommodationPortalLink = freeAccommodationPortalLink;
        this.onClick = onClick;
        // The helper keeps this adapter so it can call notifyDataSetChanged when connectivity
        // flips, and it keeps its own toast flag across all rows of this adapter.
        this.trackerOfflineBehaviour = new FlightTrackerOfflineBehaviour(context, this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.flighttracker_criteria_result_item, parent, false);
            // Only newly inflated rows are injected; recycled rows were injected when they were
            // first created.
            CustomViewInjector.inject(convertView);
        }

        // Shows internet connection toast if device is offline
        trackerOfflineBehaviour.showToast();

        // The cast works only if the root of flighttracker_criteria_result_item is a
        // FlightTrackerResultListItem.
        FlightTrackerResultListItem listItem = (FlightTrackerResultListItem) convertView;
        listItem.update(isListScrolling, flightTrackerConfiguration, resultDate,
                getItem(position), cysaTixInteractor, disruptionPortalLink,
                freeAccommodationPortalLink, onClick, trackerOfflineBehaviour);
        return listItem;
    }

    public interface OnClick {
        void onClickFreeAccommodationButton(String pnr);

        void onClickManageDisruptionButton(String pnr);
    }

    public void setIsListScrolling(boolean isListScrolling) {
        // The list is refreshed only on a real change: false to true rebinds all rows, while true
        // to true does nothing, so repeated scroll events cost nothing.
        boolean isScrollingBeenToggled = this.isListScrolling != isListScrolling;
        this.isListScrolling = isListScrolling;
        if (isScrollingBeenToggled) {
            notifyDataSetChanged();
        }
    }

    private static List<FlightStatusDecorator> parseResultList(List<TEJFlightTrackerResult> resultList) {
        // A null result list gives null rather than an empty list, and that null is what reaches
        // the ArrayAdapter constructor.
        List<FlightStatusDecorator> flightStatusDecoratorList = null;
        if (resultList != null) {
            flightStatusDecoratorList = new ArrayList<FlightStatusDecorator>();
            // Order is kept, so adapter position n shows the nth result.
            for (TEJFlightTrackerResult result : resultList) {
                FlightStatusDecorator flightStatusDecorator = new FlightStatusDecorator(result);
                flightStatusDecoratorList.add(flightStatusDecorator);
            }
        }
        return flightStatusDecoratorList;
    }
}
