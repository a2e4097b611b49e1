/*
 * Shows a network-unavailable toast once per offline stretch and refreshes the attached adapter
 * when connectivity changes. It is meant to be called from row binding.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;

class FlightTrackerOfflineBehaviour {

    /**
     * True while the toast has been shown for the current offline stretch; cleared once back
     * online.
     */
    private boolean didShowToast;
    private final Context context;
    private final ArrayAdapter arrayAdapter;

    public FlightTrackerOfflineBehaviour(Context context, ArrayAdapter arrayAdapter) {
        this.context = context;
        this.arrayAdapter = arrayAdapter;
    }

    public void showToast() {
        // Refresh the rows only when the offline state flips, so binding does not rebind forever.
        if (arrayAdapter != null && didShowToast == NetworkUtils.isOnline()) {
            arrayAdapter.notifyDataSetChanged();
        }
        // Shows the toast once; later calls while still offline skip it until a reconnect resets
        // the flag.
        if (!NetworkUtils.isOnline() && !didShowToast) {
            Toast.makeText(context, context.getString(R.string.error_networkunavailable), Toast.LENGTH_SHORT).show();
            didShowToast = true;
        }
        if (NetworkUtils.isOnline()) {
            didShowToast = false;
        }
    }
}
