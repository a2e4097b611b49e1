/*
 * Lists airports by name, trimmed and uppercased, beside a short IATA code, and filters them by a
 * typed query. The filter builds a new list from the full set all on a worker thread.
 * publishResults then replaces the shown items on the UI thread, or shows a no-airports notice
 * when nothing matches.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.Notifications.Style;
import com.ixrerex.droid.common.booking.AirportItemAdapter;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.m2plane.api.TAirport;

import java.util.ArrayList;
import java.util.List;

class EJAirportItemAdapter extends AirportItemAdapter {

    public EJAirportItemAdapter(Context context, List<TAirport> airports) {
        super(context, R.layout.airport_listing_item, airports);
    }


    @Override
    public Filter getFilter() {
        // One filter is created lazily and reused on later calls.
        if (mFilter == null) mFilter = new AirportFilter();
        return mFilter;
    }

    @Override
    public void populateItem(TAirport airport, View v) {
        TextView name = (TextView) v.findViewById(R.id.airport_list_text_name);
        TextView iata = (TextView) v.findViewById(R.id.airport_list_text_iata);

        name.setText(EJStringUtils.trimAndUpper(airport.getName()));
        String iataCode = airport.getIata();
        // Codes longer than three characters are left blank, the same as a null code.
        if (iataCode==null || iataCode.length()>3) {
            iata.setText("");
        } else {
            iata.setText(airport.getIata());
        }
    }

    private class AirportFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            final FilterResults results = new FilterResults();

            // An empty or null query restores the full list.
            if (prefix == null || prefix.length() == 0) {
                results.values = all;
                results.count = all.size();
            } else {
                // Matching ignores case and surrounding spaces and looks for the prefix anywhere
                // in the name or IATA code. The name must be non-null; the IATA code may be null.
                final String p = prefix.toString().toLowerCase().trim();

                final List<TAirport> filtered = new ArrayList<>();
                for (TAirport item : all) {
                    if (item.getName().toLowerCase().contains(p) || (item.getIata() != null && item.getIata().toLowerCase().contains(p))) {
                        filtered.add(item);
                    }
                    // These are set inside the loop, so if all is empty the results keep no values
                    // and a zero count, which leads to the no-airports branch.
                    results.values = filtered;
                    results.count = filtered.size();
                }
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            items.clear();
            // For example, a query of lon that matches two airports gives a count of 2, so both
            // are added and the list refreshes; a count of 0 leaves the cleared list and
            // invalidates it.
            if (results.count > 0) {
                items.addAll((List<TAirport>) results.values);
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
                Notifications.show(getContext().getString(R.string.keyboard_search_button_no_airports), Style.INFO, false, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }
}
