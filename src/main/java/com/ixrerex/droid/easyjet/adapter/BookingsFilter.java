/*
 * Filters the adapter's reservations by a typed query. The match is case-insensitive and checks
 * the booking locator, the first flight's origin and destination airport names, and that flight's
 * departure date formatted as "EEE dd MMMM". performFiltering builds the result from the adapter's
 * full snapshot, then publishResults replaces the adapter's displayed list with it. A null or
 * empty query restores the whole snapshot.
 */
package com.ixrerex.droid.easyjet.adapter;

import android.widget.Filter;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TReservation;

import java.util.ArrayList;
import java.util.List;

class BookingsFilter extends Filter{

    final BookingsAdapter adapter;

    BookingsFilter(BookingsAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        if (constraint != null && constraint.length() != 0) {
            // The query is lower-cased and trimmed, and every field is lower-cased below. For
            // example, "AB12 " becomes "ab12" and matches the locator "XAB123" once that is
            // lowered to "xab123".
            String s = constraint.toString().toLowerCase().trim();
            List<TReservationWrapper> filtered = new ArrayList<TReservationWrapper>();
            for (TReservationWrapper res : this.adapter.allReservations) {
                if (matches(res.getReservation(), s)) {
                    filtered.add(res);
                }
            }
            results.values = filtered;
            results.count = filtered.size();
        } else {
            // Returns the snapshot list itself, which is a different object from reservationItems,
            // so clearing reservationItems in publishResults leaves these values intact.
            results.values = adapter.allReservations;
            results.count = adapter.allReservations.size();
        }
        return results;
    }

    private boolean matches(TReservation res, String s) {
        boolean matches = false;
        String pnr = res.getPnr().getLocator().toLowerCase();
        // Only the first component and its first flight are searched, so later legs of a booking
        // never match.
        TAirComponent cmp = CollectionUtils.first(res.getComponents());
        TFlight flight = CollectionUtils.first(cmp.getFlights());
        String departs = null, arrives = null;
        String formattedDate = null;
        TDate deparureDate = flight.getDepartureDate().getDate();
        // A missing date or route leaves that field null, and a null field is skipped in the test
        // below.
        if (deparureDate != null) {
            formattedDate = TUtils.formatDate(deparureDate, "EEE dd MMMM").toLowerCase();
        }

        if(flight.getRoute() != null) {
            departs = flight.getRoute().getOriginAirport().getName().toLowerCase();
            arrives = flight.getRoute().getDestinationAirport().getName().toLowerCase();
        }

        // && binds tighter than ||, so each null check pairs with its own contains. A query found
        // in any one field is a match.
        if (pnr != null && pnr.contains(s) || departs != null && departs.contains(s) || arrives != null
                && arrives.contains(s) || formattedDate != null && formattedDate.contains(s)) {

            matches = true;
        }
        return matches;
    }


    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Cleared first so that filtered results replace the old rows instead of being appended to
        // them.
        adapter.reservationItems.clear();
        if (results.count > 0) {
            adapter.reservationItems.addAll((List <TReservationWrapper> ) results.values);
            adapter.notifyDataSetChanged();
        } else {
            // With no matches the list is left empty and the data set is reported invalid instead
            // of changed.
            adapter.notifyDataSetInvalidated();
        }
    }

}
