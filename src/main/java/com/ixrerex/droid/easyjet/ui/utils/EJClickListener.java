/*
 * Routes a click by connectivity: online clicks go to onOnlineClick, while offline clicks disable
 * the clicked view, show a short network-unavailable toast and then go to onOfflineClick.
 */
package com.ixrerex.droid.easyjet.ui.utils;

import android.view.View;
import android.widget.Toast;

import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;

/**
 * Listen click events for easyjet
 */
public abstract class EJClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isOnline()) {
            // Nothing in this class re-enables the view.
            v.setEnabled(false);
            Toast.makeText(v.getContext(),
                    v.getContext().getString(R.string.error_networkunavailable), Toast.LENGTH_SHORT).show();
            onOfflineClick();
        } else {
            onOnlineClick();
        }
    }

    public abstract void onOnlineClick();
    public abstract void onOfflineClick();
}
