/*
 * Supplies a coarse location fix at most once per ten-minute window. It keeps the last fix's
 * latitude, longitude and time as a JSON string in private shared preferences. When that cache is
 * missing or stale, the constructor picks the best enabled provider, passes any last known fix
 * straight to the listener and caches it. It then registers the same listener for ongoing updates.
 */
package com.ixrerex.droid.easyjet.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import org.json.JSONException;
import org.json.JSONObject;

public class EJLocationProvider {

	private final String CACHED_LOCATION = "location_expirey";
	
	private final Context context;
	private final SharedPreferences locationPref;
	public LocationManager mLocationManager;
	private Criteria criteria;
	/**
	 * Static, so a fix stored by one instance is shared with every other instance.
	 */
	private static Location location;
	private String provider;
	
	public EJLocationProvider(Context mContext,LocationListener locListener ) {
		this.context = mContext;
		locationPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		
		try {
			
			long currentEpocTime = System.currentTimeMillis();
			
			// When the cache is fresh, no manager or provider is obtained, so mLocationManager
			// stays null and getCurrentProvider falls back to GPS.
			if(isLocationExpired(currentEpocTime)) {
				//obtain current location;
				
				mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);		
				criteria  = new Criteria();
				criteria.setAccuracy(Criteria.ACCURACY_COARSE);
				
				provider = mLocationManager.getBestProvider(criteria, true);
				if(provider != null) {
					location = mLocationManager.getLastKnownLocation(provider);
					if(location != null) {
						locListener.onLocationChanged(location);
						saveLocationCache(location);
					}
					// Requests updates at least 1000 ms apart and only after a move of 10000
					// metres. Registration happens even when there is no last known fix.
					mLocationManager.requestLocationUpdates(provider, 1000, 10000, locListener);
				} 
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		

	}
	
	public String getCurrentProvider() {
		return provider != null ? provider : LocationManager.GPS_PROVIDER;
	}

	private void saveLocationCache(Location mLoc) {
		
		final JSONObject newLocationCache = new JSONObject();
		
		try {
			newLocationCache.put("lat",  ""+mLoc.getLatitude());
			newLocationCache.put("long", ""+mLoc.getLongitude());
			newLocationCache.put("date", ""+mLoc.getTime());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		locationPref.edit().putString(CACHED_LOCATION, newLocationCache.toString()).commit();
		
	}
	
	private boolean isLocationExpired(long mExpireyTime) throws JSONException {
		
		String locationExpireyCache = locationPref.getString(CACHED_LOCATION, "");
		
		if(locationExpireyCache.length()> 0 ) {
			
			JSONObject cacheLocJSONObj = new JSONObject(locationExpireyCache);

			// The cache counts as fresh for 600000 ms after the fix time. For example, a fix at
			// 1000000 ms checked at 1500000 ms is fresh, because 1500000 < 1600000, so this
			// returns false.
			if( mExpireyTime < (Long.parseLong(cacheLocJSONObj.getString("date")) + 600 * 1000L)) {
				// do not update location if it was less than 10 min ago.
				return false;
			}
		}
			
		return true;
	}
	
}
