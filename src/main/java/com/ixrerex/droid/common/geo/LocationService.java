/*
 * Gets the device's position for a caller through an AsyncCallback. When the last known fix of the
 * best enabled fine-accuracy provider is young enough, it is reused. Otherwise updates are
 * requested and the first fix that arrives is reported. A nested listener holds the manager and
 * the callback, and unregisters itself on the first fix or when its provider is disabled, so each
 * request delivers at most one result. A static helper turns two latitude/longitude pairs into a
 * distance.
 */
package com.ixrerex.droid.common.geo;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.conn.AsyncCallback;

public class LocationService {

	/** 1 hrs. */
	public static final int DEFAULT_LOCATION_EXPIRY_TIME = 1000 * 60 * 60;

	/**
	 * Maximum age in milliseconds of a last known fix that may still be reused; the default is
	 * 3,600,000 ms.
	 */
	private long locationExpiryTime = DEFAULT_LOCATION_EXPIRY_TIME;

	public void setLocationExpiryTime(long locationExpiryTime) {
		this.locationExpiryTime = locationExpiryTime;
	}

	public void getLocation(final AsyncCallback<Location> callback) {
		if (callback == null) {
			return;
		}

		try {
			LocationManager locationManager = (LocationManager) Configuration
					.get().getContext()
					.getSystemService(Context.LOCATION_SERVICE);
			Criteria criteria = new Criteria();
			criteria.setAccuracy(Criteria.ACCURACY_FINE);

			String provider = locationManager.getBestProvider(criteria, true);
			// With no enabled provider meeting the criteria, the callback gets no call at all.
			if (provider == null) {
				return;
			}

			Location lastKnownLocation = locationManager
					.getLastKnownLocation(provider);
			if (lastKnownLocation == null
					|| System.currentTimeMillis()
							- lastKnownLocation.getTime() > locationExpiryTime) {
				callback.onBeforeExecute();
				locationManager.requestLocationUpdates(provider, 0, 0,
						new LocationListenerImpl(locationManager, callback));
			} else {
				callback.onSuccess(lastKnownLocation);
			}
		} catch (Exception e) {
			callback.onError(e);
		}

	}

	static class LocationListenerImpl implements LocationListener {
		private AsyncCallback<Location> callback;
		private LocationManager locationManager;

		LocationListenerImpl(LocationManager locationManager,
				AsyncCallback<Location> callback) {
			this.callback = callback;
			this.locationManager = locationManager;
		}

		@Override
		public void onLocationChanged(Location location) {
			locationManager.removeUpdates(this);
			callback.onSuccess(location);
		}

		@Override
		public void onProviderDisabled(String provider) {
			locationManager.removeUpdates(this);
			callback.onError(new RuntimeException(provider + " disabled"));
		}

		@Override
		public void onProviderEnabled(String provider) {

		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {

		}
	}

	/*
	 * Calculates the great-circle distance between two points given in
	 * degrees of latitude and longitude, using the spherical law of cosines.
	 * 
	 * @returns Distance in kilometres
	 */
	public static double distance(double lat1, double lon1, double lat2,
			double lon2) {

		Double angle = Math.acos(Math.sin(toRad(lat1)) * Math.sin(toRad(lat2))
				+ Math.cos(toRad(lat1)) * Math.cos(toRad(lat2))
				* Math.cos(toRad(lon1 - lon2)));
		// Radians become degrees, times 60 nautical miles per degree, 1.1515 miles per nautical
		// mile and 1.609344 km per mile, so one degree of arc gives about 111.19 km.
		Double distance = toDegrees(angle) * 60 * 1.1515 * 1.609344;

		return distance;
	}

	/**
	 * @param degrees
	 * @return radians
	 */
	private static double toRad(double degrees) {
		return degrees * Math.PI / 180;
	}

	/**
	 * @param radian
	 * @return degrees
	 */
	private static double toDegrees(double radian) {
		return radian * 180 / Math.PI;
	}
}
