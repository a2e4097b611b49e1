/*
 * Supplies the app's resource ids: the endpoint array for a campaign, the preferences screen for
 * debug or release, and the certificate pins.
 */
package com.ixrerex.droid.easyjet;

import maps.MapFactory;

import android.content.Context;

import com.ixrerex.droid.common.ProjectResources;

import java.util.Map;

class EJProjectResources implements ProjectResources {

	private static final String UAT = "uat";
	private static final String DEV = "dev";
	private static final String AUTO_STAG = "autostag";
	private static final String AUTO_UAT = "autouat";
	private static final String PROD = "prod";

	private static final Map<String, Integer> campaignEndpointMap =  MapFactory.of(
			PROD, R.array.endpoints_production,
			UAT, R.array.endpoints_uat,
			DEV, R.array.endpoints_local,
			AUTO_UAT, R.array.endpoints_uat,
			AUTO_STAG, R.array.endpoints_local);

	@Override
	public int getEndpoints(String campaign) {
		// With flavor fixed at "production", which is not a key in the map, the first branch is
		// passed over and the campaign decides: "autouat" gives the UAT endpoints, while an
		// unknown campaign falls back to the DEV entry, the local endpoints.
		String flavor = "production";
		if(!flavor.equals(PROD) && campaignEndpointMap.containsKey(flavor)){
			return campaignEndpointMap.get(flavor);			
		} else if(campaignEndpointMap.containsKey(campaign)) {
			return campaignEndpointMap.get(campaign);
		} else {
			return campaignEndpointMap.get(DEV);
		}
	}

	@Override
	public int getPreferences(boolean debug) {
		if (debug) {
			return R.xml.debug_preferences;
		} else {
			return R.xml.preferences;
		}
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
	public int getFlurryId(boolean debug) {
		return 0;
	}

    @Override
	public String[] getCertificatePins(Context c) {
		String[] pinsArray = c.getResources().getStringArray(R.array.cert_pins);
		// An empty pin array is reported as null rather than as an empty array.
		if (pinsArray == null || pinsArray.length <= 0)
			return null;
		return pinsArray;
	}
}
