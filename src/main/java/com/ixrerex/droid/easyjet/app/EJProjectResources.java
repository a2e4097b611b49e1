/*
 * Supplies this app's resource ids and certificate pins through the shared ProjectResources
 * contract. It picks the preferences XML by the debug flag and returns one environments array for
 * every host.
 */
package com.ixrerex.droid.easyjet.app;

import android.content.Context;

import com.ixrerex.droid.common.ProjectResources;
import com.ixrerex.droid.easyjet.R;

public class EJProjectResources implements ProjectResources {

    @Override
    public String[] getCertificatePins(Context c) {
        String[] result = null;
        String[] values = c.getResources().getStringArray(R.array.public_key_pins);
        // An empty pins array is turned into null, so callers get null rather than a zero-length
        // array.
        if (values != null && values.length > 0) {
            result = values;
        }
        return result;
    }

    @Override
    public int getEndpoints(String host) {
        return R.array.environments;
    }

    @Override
    public int getFlurryId(boolean debug) {
        return 0;
    }

    @Override
    public int getGoogleAnalyticsId(boolean debug) {
        return 0;
    }

    @Override
    public int getFacebookAppId(boolean debug) {
        return 0;
    }

    @Override
    public int getPreferences(boolean debug) {
        return debug ? R.xml.debug_preferences : R.xml.preferences;
    }
}
