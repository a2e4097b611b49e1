/*
 * Shows airports as rows of city and country name and narrows them by typed text. Filtering always
 * starts from a snapshot of the full list taken at construction. It matches a prefix of the city
 * name or the IATA code without regard to case, then clears and refills the list the adapter
 * displays. getView reuses recycled rows and fills them through populateItem, which a subclass can
 * override together with the row layout passed to the second constructor.
 */
package com.ixrerex.droid.common.booking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.ixrerex.droid.common.R;
import com.ixrerex.m2plane.api.TAirport;

import java.util.ArrayList;
import java.util.List;

public class AirportItemAdapter extends ArrayAdapter<TAirport> {

    protected Context context;
	/**
	 * The same list handed to ArrayAdapter, so publishResults clearing and refilling it changes
	 * what the adapter shows.
	 */
	protected List<TAirport> items;
	/**
	 * Copied once and never touched by filtering, so clearing the search text brings every airport
	 * back.
	 */
	protected List<TAirport> all;
	protected int airportSelectorItemRes;
	protected Filter mFilter;

	public AirportItemAdapter(Context context, List<TAirport> items) {
        this(context, R.layout.airport_selector_item, items);
	}

    public AirportItemAdapter(Context context, int airportSelectorItemRes, List<TAirport> items) {
        super(context, airportSelectorItemRes, items);
        this.context = context;
        this.items = items;
        this.all = new ArrayList<TAirport>(items);
        this.airportSelectorItemRes = airportSelectorItemRes;
    }

    /**
     * The row layout must contain both ids. The second text view receives the country name, not
     * the airport name.
     */
    public void populateItem(TAirport item, View view) {
        TextView txtCityName = (TextView) view.findViewById(R.id.airport_selector_item_city);
        TextView txtCountryName = (TextView) view.findViewById(R.id.airport_selector_item_name);

        txtCityName.setText(item.getCity().getName());
        txtCountryName.setText(item.getCountry().getName());
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// Inflates only when there is no recycled row. Attach is false because the list view adds
		// the row itself.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(airportSelectorItemRes, parent, false);
		}

        TAirport item = this.getItem(position);
        if (item != null) {
			populateItem(item, v);
		}

		return v;
	}

    @Override
    public Filter getFilter() {
        // Created lazily and cached, so every caller shares one filter instance.
        if (mFilter == null) {
            mFilter = new AirportFilter();
        }
        return mFilter;
    }

    //-----------------------------------------------------------
    //AirportFilter
    //-----------------------------------------------------------
    private class AirportFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // A null or empty query returns the whole snapshot.
            if (constraint == null || constraint.length() == 0) {
                results.values = all;
                results.count = all.size();
            } else {
                // The query is lowercased and trimmed. For example, "Ber " becomes "ber" and keeps
                // an airport whose city starts with "Ber" or whose code starts with "BER".
                String constraintString = constraint.toString().toLowerCase().trim();
                List<TAirport> filteredItems = new ArrayList<TAirport>();

                for (TAirport ta : all) {
                    if (ta.getCity().getName().toLowerCase().startsWith(constraintString) ||
                        ta.getIata().toLowerCase().startsWith(constraintString)) filteredItems.add(ta);

                    results.values = filteredItems;
                    results.count = filteredItems.size();
                }
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            items.clear();
            // A zero count still clears the list and then invalidates the data set, so the view
            // shows nothing.
            if (results.count > 0) {
                items.addAll((List<TAirport>) results.values);
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
