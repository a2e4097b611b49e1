/*
 * Backs the flight list by showing the list it was given and narrowing that same list in place to
 * the flights that match a text filter. A copy taken at construction keeps the full set, so each
 * filter is computed from that copy. Construction also requests the app config when online, and
 * otherwise sets the shared offline flag.
 */
package com.ixrerex.easyjet.ui.myflights;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.easyjet.domain.model.MyFlight;

import java.util.ArrayList;
import java.util.List;

public class MyFlightAdapter extends ArrayAdapter<MyFlight> {
    /**
     * The flag is static, so every adapter shares it. This class only ever sets it to true.
     */
    static boolean offlineMode = false;
    public static final String EXTRA_SHOW_OFFLINE_MODE = "offlineMode";
    private final List<MyFlight> originalItems;
    private final List<MyFlight> displayedItems;

    MyFlightAdapter(Context context, List<MyFlight> items) {
        super(context, R.layout.my_flights_list_item, items);

        this.originalItems = new ArrayList<MyFlight>(items);
        // This is the same list handed to super, so clearing and refilling it changes what the
        // list view shows.
        this.displayedItems = items;

        if (NetworkUtils.isOnline()) {
            RestManager mRestManager = new RestManager(context);
            mRestManager.getAppConfig(new AppConfigCallback(this));
        } else {
            offlineMode = true;
        }

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new holder is built on each call around the given view, which the list passes as null
        // when it has no view to reuse.
        MyFlightViewHolder item = new MyFlightViewHolder(view, getContext());
        item.bind(getItem(position));
        return item.getView();
    }

    void filterItems(CharSequence character) {
        if (character == null || character.length() == 0) {
            displayedItems.clear();
            displayedItems.addAll(originalItems);
            this.notifyDataSetChanged();
        } else {
            // A flight matches if it contains any token. Leading spaces and runs of spaces yield
            // no empty token.
            final String[] constraints = character.toString().toLowerCase()
                    .trim().split(" +");

            final ArrayList<MyFlight> dispBookings = new ArrayList<MyFlight>();
            // Matches are taken from the full original list, so each filter starts afresh.
            // A null or empty filter restores everything.
            for (MyFlight value : originalItems) {
                // Matching uses the lower-cased toString, so only text that toString includes can
                // match. A blank filter such as "   " trims to one empty token, which every text
                // contains, so all flights stay.
                final String valueText = value.toString().toLowerCase();
                for (String constraint : constraints) {
                    if (valueText.contains(constraint)) {
                        dispBookings.add(value);
                        break;
                    }
                }
            }

            displayedItems.clear();
            displayedItems.addAll(dispBookings);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
