/*
 * Loads the airport list, single-airport details and the airport nearest to a location through the
 * injected request handler, caching each request under its own key. getAirports re-checks the
 * shared static cache key against the current language and runs the list request. Before passing
 * the data on, it sorts the data into a city-ordered map unless it already is one. findByLocation
 * builds on getAirports and the static distance helper to scan every airport for the closest. The
 * constructor and getAirports both reassign the static key, so every instance shares it.
 */
package com.ixrerex.droid.common.service;

import android.content.Context;
import android.location.Location;

import com.google.inject.Inject;
import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.geo.LocationService;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.utils.StringUtils;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TAirportData;
import com.ixrerex.m2plane.api.TAirportInfo;
import com.ixrerex.m2plane.api.TAirportService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class AirportService extends AbstractService {
	
	@Inject
	TAirportService.Client airportClient;

	/**
	 * compare by city name
	 */
	public static final Comparator<TAirport> CITY_NAME_COMPARATOR = new Comparator<TAirport>() {

		@Override
		public int compare(TAirport object1, TAirport object2) {
			return StringUtils.safeCompare(object1.getCity().getName(), object2
					.getCity().getName());
		}
	};
	/**
	 * compare by airport name
	 */
	public static final Comparator<TAirport> AIRPORT_NAME_COMPARATOR = new Comparator<TAirport>() {

		@Override
		public int compare(TAirport object1, TAirport object2) {
			return StringUtils.safeCompare(object1.getName(), object2.getName());
		}
	};
	public static class AirportLocation {
		TAirportData data;
		TAirport airport;
		double distance;

		public TAirport getAirport() {
			return airport;
		}

		public TAirportData getData() {
			return data;
		}

		public double getDistance() {
			return distance;
		}
	}

	private class AirportRequest extends Request<TAirportData> {

		AirportRequest(Context context, boolean suppressError) {

			// Uses the shared key as it stands at construction, which is why getAirports refreshes
			// it first; suppressError marks the request as a background one.
			super(CACHE_KEY, R.string.request_airports, true);
			backgroundRequest = suppressError;
		}

		@Override
		public TAirportData execute() throws Exception {
			return fetchAirportsData();
		}

		public TAirportData fetchAirportsData() throws Exception {
			return airportClient.getAirportsData();
		}
	}

	public static CacheKey CACHE_KEY;

	public AirportService() {
		CACHE_KEY = new CacheKey(getCacheKeyName());
	}

	public void getAirports(final Context context,
			AsyncCallback<TAirportData> callback) {
		getAirports(context, callback, false);
	}

	public void getAirports(final Context context,
			AsyncCallback<TAirportData> callback, boolean suppressError) {

		CACHE_KEY = handleUpdatedLanguage(CACHE_KEY);
		requestHandler.execute(new AirportRequest(context, suppressError),
				new AsyncCallbackAdapter<TAirportData>(callback) {

					@Override
					public void onSuccess(TAirportData result) {
						handleAirportData(result);
					}

					public void handleAirportData(TAirportData result) {
						// sort always produces a LinkedHashMap, so data that already is one is not
						// sorted again.
						if (!(result.getAirports() instanceof LinkedHashMap)) {
							sort(result);
						}
						super.onSuccess(result);
					}
				});
	}

	/**
	 * Sorts airport data according to city name
	 */
	protected void sort(TAirportData data) {

		// Filters a copy so that removing entries does not disturb the loop over the original map;
		// an airport missing both city and country names is removed twice, which is harmless.
		List<TAirport> airports = new ArrayList<TAirport>(data.getAirports()
				.values());
		for (TAirport airport : data.getAirports().values()) {
			if (airport.getCity() == null || airport.getCity().getName() == null) {
				airports.remove(airport);
			}
			if (airport.getCountry() == null
					|| airport.getCountry().getName() == null) {
				airports.remove(airport);
			}
		}

		Collections.sort(airports, CITY_NAME_COMPARATOR);
		// Insertion order keeps the city-name order; a repeated IATA code keeps its first position
		// but takes the later airport.
		LinkedHashMap<String, TAirport> newAirports = new LinkedHashMap<String, TAirport>(
				data.getAirportsSize());
		for (TAirport airport : airports) {
			// The airport with IATA code MLB is always left out of the sorted result.
			if ("MLB".equals(airport.getIata())) {
				continue;
			}

			newAirports.put(airport.getIata(), airport);
		}

		data.setAirports(newAirports);
	}

	public boolean isVirtual(TAirport airport) {
		// Any code whose length is not exactly 3, for example a four-letter one, counts as
		// virtual.
		return airport != null && StringUtils.safeLength(airport.getIata()) != 3;
	}

	public void getAirportInfo(final Context context, final String iata,
			AsyncCallback<TAirportInfo> callback) {

		Request<TAirportInfo> request = new Request<TAirportInfo>() {

			@Override
			public TAirportInfo execute() throws Exception {
				return fetchAirportInfo();
			}

			public TAirportInfo fetchAirportInfo() throws Exception {
				return airportClient.getAirportInfoByIata(iata);
			}
		};
		// Each airport's details are cached separately, keyed by IATA code.
		request.setCacheKey(new CacheKey("airport_info_" + iata));
		request.setBackgroundRequest(true);

		requestHandler.execute(request, callback);
	}

	@Override
	protected String getCacheKeyName() {
		return "airports";
	}

	public void findByLocation(final Context context, final Location location,
			final AsyncCallback<AirportLocation> callback) {
		// The caller hears onBeforeExecute here, so the inner callback's own onBeforeExecute does
		// nothing. Like its onCancel, it is empty, and cancellation is not passed on.
		callback.onBeforeExecute();

		final double lat = location.getLatitude();
		final double lng = location.getLongitude();

		getAirports(context, new AsyncCallback<TAirportData>() {

			@Override
			public void onError(Throwable ex) {
				callback.onError(ex);
			}

			@Override
			public void onBeforeExecute() {
			}

			@Override
			public void onSuccess(TAirportData result) {
				handleAirports(result);
			}

			@Override
			public void onCancel() {
			}

			public void handleAirports(TAirportData result) {
				double distance = Double.MAX_VALUE;
				TAirport targetAirport = null;
				for (TAirport airport : result.getAirports().values()) {
					// skip airports without coordinates
					if (airport.getLat() == 0 && airport.getLng() == 0) {
						continue;
					}

					// Stored coordinates are millionths of a degree, so 52520000 becomes 52.52;
					// the strict comparison keeps the first of equally near airports in map order.
					double airportDistance = LocationService.distance(lat, lng,
							airport.getLat() / 1e6, airport.getLng() / 1e6);
					if (airportDistance < distance) {
						targetAirport = airport;
						distance = airportDistance;
					}
				}

				// Only happens when the map is empty or every airport has zero coordinates.
				if (targetAirport == null) {
					callback.onError(new IllegalStateException(
							"no airports found"));
				} else {
					AirportLocation airportLocation = new AirportLocation();
					airportLocation.data = result;
					airportLocation.airport = targetAirport;
					airportLocation.distance = distance;
					callback.onSuccess(airportLocation);
				}
			}
		});
	}

}
