package com.ixrerex.droid.easyjet.ui.flighttracker;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;

/**
 * This serves as a common point of contact on the offline UI behaviour
 */
class FlightTrackerOfflineBehaviour {

    private final Context context;

    private boolean didShowToast;
    private final ArrayAdapter arrayAdapter;

    public FlightTrackerOfflineBehaviour(Context context, ArrayAdapter arrayAdapter) {
        this.context = context;
        this.arrayAdapter = arrayAdapter;
    }

    /**
     * Refreshes the adapter only when the offline state flips, so binding does not rebind forever.
     * The toast appears at most once per offline spell, and being online clears the flag so the
     * next offline spell shows it again.
     */
    public void showToast() {
        if (arrayAdapter != null && didShowToast == NetworkUtils.isOnline()) {
            arrayAdapter.notifyDataSetChanged();
        }

        if (!NetworkUtils.isOnline() && !didShowToast) {
            Toast.makeText(context, context.getString(R.string.tracker_enableinternet), Toast.LENGTH_SHORT).show();
            didShowToast = true;
        }

        if (NetworkUtils.isOnline()) {
            didShowToast = false;
        }
    }
}
