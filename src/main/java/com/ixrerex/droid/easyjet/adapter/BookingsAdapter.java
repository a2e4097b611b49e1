/*
 * Adapts a list of reservation wrappers to booking rows. Each row is drawn by a fresh
 * MyBookingItem, and the list can be filtered by text through a BookingsFilter created on first
 * request. The adapter keeps two lists: a snapshot of every reservation given at construction, and
 * the live list the ArrayAdapter displays, which the filter clears and refills.
 */
package com.ixrerex.droid.easyjet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;

import java.util.ArrayList;
import java.util.List;

public class BookingsAdapter extends ArrayAdapter<TReservationWrapper> {

    /**
     * Intent extra keys that MyBookingItem puts on the intent when it starts ChangeFlow from a
     * row's buttons.
     */
    public static final String EXTRA_IMPORTED_FLAG = "imported_flag";
    public static final String EXTRA_CREATION_DATE = "creation_date";
    public static final String EXTRA_CHECKIN_FLAG = "checkin";
    public static final String EXTRA_TO_CHECKIN_FLAG = "to_checkin";

    final List<TReservationWrapper> allReservations;
    final List<TReservationWrapper> reservationItems;

    private BookingsFilter filter;

    public BookingsAdapter(Context context, List<TReservationWrapper> reservationItems) {
        super(context, R.layout.mybookings_item, reservationItems);
        // A separate copy, so the full set can be restored after the filter has cleared the
        // displayed list.
        allReservations = new ArrayList<TReservationWrapper>(reservationItems);
        // This is the same list object handed to super, so when the filter edits it, the rows the
        // adapter shows change too.
        this.reservationItems = reservationItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is passed through as given, and it may be null on the first layout.
        MyBookingItem item = new MyBookingItem(convertView, getContext());
        item.populate(getItem(position));
        return item.getView();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so every getFilter call shares one filter bound to this
        // adapter.
        if(filter == null) {
            filter = new BookingsFilter(this);
        }
        return filter;
    }

}
