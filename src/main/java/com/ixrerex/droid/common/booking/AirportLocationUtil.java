/*
 * Fills one end of a route with the airport nearest to the device. locate asks the location
 * service for a position and passes it to the airport service's nearest-airport lookup. It then
 * sets the origin or destination on the accessor's route, creating a route if there is none, and
 * finally hands the airport location to the optional callback. Without a callback, progress and
 * location failure are shown as notifications instead.
 */
package com.ixrerex.droid.common.booking;

import android.app.Activity;
import android.location.Location;

import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.geo.LocationService;
import com.ixrerex.droid.common.service.AirportService;
import com.ixrerex.droid.common.stats.Tracker;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TAirportData;
import com.ixrerex.m2plane.api.TRoute;

import java.util.List;

public class AirportLocationUtil {

	/**
	 * One location service shared by every locate call.
	 */
	private static LocationService locationService = new LocationService();
	
	/**
	 * Keeps the route consistent with the connection table, which maps an origin's IATA code to
	 * the codes reachable from it. Setting origin X clears a destination that X does not list, and
	 * setting destination Y clears an origin whose list lacks Y. For example, with origin A
	 * connecting to [B, C], choosing destination D removes A. A CHECKIN target leaves the route
	 * unchanged.
	 */
	private static void applyAirport(AirportSelectorActivity.Target target, TAirport theAirport, TRoute route, TAirportData airportData) {
		if (target == AirportSelectorActivity.Target.ORIGIN) {
			route.setOriginAirport(theAirport);
			TAirport destAirport = route.getDestinationAirport();
			if (destAirport != null &&
                !((List) airportData.getConnections().get(theAirport.getIata()))
                        .contains(destAirport.getIata())) {
				route.setDestinationAirport(null);
			}
		} else if (target == AirportSelectorActivity.Target.DESTINATION) {
			route.setDestinationAirport(theAirport);
			TAirport originAirport = route.getOriginAirport();
			if (originAirport != null && !((List) airportData.getConnections().get(originAirport.getIata()))
                    .contains(theAirport.getIata())) {
				route.setOriginAirport(null);
			}
		}
	}
	
	public static void locate(
			final Activity activity,
			final AirportService airportService,
			final AirportSelectorActivity.Target target,
			final PropertyAccessor<TRoute> accessor, 
			final AsyncCallback<AirportService.AirportLocation> callback) {
		locationService.getLocation(new AsyncCallbackAdapter() {
			public void onSuccess(Object location) {
				onLocation((Location) location);
			}
			public void onLocation(final Location location) {
				airportService.findByLocation(activity, location, new AsyncCallbackAdapter() {
					public void onSuccess(Object o) {
                        onAirportLocation((AirportService.AirportLocation) o);
					}
					public void onAirportLocation(AirportService.AirportLocation airportLocation) {
                        TAirport theAirport = airportLocation.getAirport();
                        // The nearest airport's name is recorded as an analytics event before the
                        // route is touched.
                        Tracker.get().trackEvent("nearest_airport", "airport", theAirport.getName(), 0);
                        TRoute route = accessor.get();
                        if (route == null) {
                            route = new TRoute();
                        }
		                // A newly created route is also written back through the accessor, so an
		                // empty field ends up with a route holding only this end.
		                applyAirport(target, theAirport, route, airportLocation.getData());
                        accessor.set(route);
						if (callback != null) {
							callback.onSuccess(airportLocation);
						}
					}
				});
			}
			
			// A failure to get the position goes to the caller's callback when one is given,
			// otherwise to an error notification.
			public void onError(Throwable e) {
				if (callback == null) {
					Notifications.show("Location unavailable", Notifications.Style.ERROR, false);
				} else {
					callback.onError(e);
				}
			}
			
			// Before the lookup starts, the caller is told through the callback, or a progress
			// notification is shown when there is no callback.
			public void onBeforeExecute() {
				if (callback == null) {
					Notifications.show("Retrieving current location...", Notifications.Style.INFO, false);
				} else {
					callback.onBeforeExecute();
				}
			}
		});
	}
}
