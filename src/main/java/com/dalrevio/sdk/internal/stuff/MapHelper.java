package com.dalrevio.sdk.internal.stuff;

import mapdelegate.MarkerDelegate;
import mapdelegate.MarkerDelegateProxy;
import mapdelegate.ParcelHelper;

import parser.FlightMapView;

import mapmodel.MapMarker;
import mapmodel.MarkerCallback;
import mapmodel.MapRegion;

import mapicon.MarkerIcon;

import mapcontrol.MapController;

import airportmarker.AirportMarkerData;

import binder.RemoteProxy;
import jsonstream.JsonStreamReader;
import remote.RemoteCallException;
import sorting.ModeComparator;
import typeinfo.TypeCapture;
import wrapper.ValueWrapper;

import android.app.Application;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.dalrevio.sdk.internal.entity.AirportData;
import com.rentedor.R;
import com.rentedor.models.entity.FlightLatLngBounds;
import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Static helpers for the flight map. They compute the great-circle distance between two positions
 * and build an airport marker, add it and pass its tag to the marker delegate. They also read the
 * visible map corners, load the airport list from a cached or bundled JSON file, and tint views.
 * The methods share no state and each works only on its arguments, so they can be called in any
 * order.
 */
public abstract class MapHelper {

    /**
     * Uses the spherical law of cosines on a sphere of radius 6371.2 km and rounds to whole
     * kilometres; returns -1 when either position is null. Example: two points on the equator one
     * degree of longitude apart give acos(cos(0.01745)) = 0.01745 rad, times 6371.2 is 111.2,
     * rounded to 111.
     */
    public static int distanceKm(LatLng mapCenterPos, LatLng geoPos) {
        if(mapCenterPos == null || geoPos == null) {
            return -1;
        }

        double radius = 6371.2;
        // Converts each coordinate from degrees to radians, since Math.sin and Math.cos expect
        // radians.
        double lat1 = mapCenterPos.latitude * Math.PI / 180;
        double lon1 = mapCenterPos.longitude * Math.PI / 180;
        double lat2 = (geoPos.latitude * Math.PI / 180);
        double lon2 = (geoPos.longitude * Math.PI / 180);
        double dlon = lon2 - lon1;
        double distance = Math.acos(Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dlon));

        if (distance < 0) {
            distance = distance + Math.PI;
        }

        return (int) Math.round(distance * radius);
    }

    /**
     * Builds marker options from the airport data and picks the icon by focus and by i. An i of 0
     * takes an mi0 icon and 1 takes an mi1 icon, with the _f pair when focused and the _unf pair
     * otherwise. The title is amd.title and the snippet is routePrefix, a slash and id, so prefix
     * abc with id 7 gives abc/7. The marker is added to the map, and then amd.tag is sent to it
     * through its delegate.
     */
    public static MapMarker requestNearbyFeed(
            MapController mapController,
            LatLng latLng,
            AirportMarkerData amd,
            boolean focused,
            int i,
            MarkerIcon mi0_unf,
            MarkerIcon mi1_unf,
            MarkerIcon mi0_f,
            MarkerIcon mi1_f) {

        MarkerCallback mops = null;

        String id = amd.id;
        String airportRoutePrefix = amd.routePrefix;
        String highlightTitle = amd.title;

        if(!focused) {
            if(i == 0) {
                mops = new MarkerCallback();
                // A null position throws before the marker is added, so nothing reaches the map.
                if(latLng == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                }
                mops.position = latLng;
                mops.title = highlightTitle;
                mops.snippet = airportRoutePrefix + "/" + id;
                mops.icon = mi0_unf;
            } else if(i == 1) {
                mops = new MarkerCallback();
                if(latLng == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                }
                mops.position = latLng;
                mops.title = highlightTitle;
                mops.snippet = airportRoutePrefix + "/" + id;
                mops.icon = mi1_unf;
            }
        } else {
            if(i == 0) {
                mops = new MarkerCallback();
                if(latLng == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                }
                mops.position = latLng;
                mops.title = highlightTitle;
                mops.snippet = airportRoutePrefix + "/" + id;
                mops.icon = mi0_f;
            } else if(i == 1) {
                mops = new MarkerCallback();
                if(latLng == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                }
                mops.position = latLng;
                mops.title = highlightTitle;
                mops.snippet = airportRoutePrefix + "/" + id;
                mops.icon = mi1_f;
            }
        }

        MapMarker mapMarker = mapController.addMarker(mops);
        Integer tag = amd.tag;

        // sends the wrapped tag to the marker delegate as transaction 29
        try {
            MarkerDelegate delegate = mapMarker.delegate;
            ValueWrapper wrapper = new ValueWrapper(tag);
            // The cast throws ClassCastException if the delegate is not a MarkerDelegateProxy.
            RemoteProxy proxy = (MarkerDelegateProxy) delegate;
            Parcel parcel = proxy.obtainParcel();
            ParcelHelper.writeInterface(parcel, wrapper);
            proxy.transact(parcel, 29);
            return mapMarker;
        } catch (RemoteException e) {
            // A failed remote call is rethrown as RemoteCallException wrapping the original; by
            // then the marker has already been added to the map.
            throw new RemoteCallException(e);
        }
    }

    /**
     * Copies the near-left and far-right corners of the current visible region into new LatLng
     * values and wraps them as bounds.
     */
    public static FlightLatLngBounds getVisibleBounds(MapController mapController) {

        MapRegion visibleRegion = mapController.getProjection().getVisibleRegion();

        return new FlightLatLngBounds(
                new LatLng(visibleRegion.nearLeft.latitude, visibleRegion.nearLeft.longitude),
                new LatLng(visibleRegion.farRight.latitude, visibleRegion.farRight.longitude));
    }

    /**
     * Prefers a copy of airports_v3.json in the app cache directory, and otherwise reads the
     * bundled raw resource as UTF-8. It streams the top-level object: version is read and dropped,
     * rows is parsed into the list, and any other value is skipped. Any exception is printed and
     * the list built so far is kept, so a failure before rows yields an empty list rather than an
     * error. If rows appears twice, the later one wins.
     */
    public static ArrayList<AirportData> loadAirports(Application application) {

        ArrayList<AirportData> airports = new ArrayList<>();
        FlightMapView flightMapView = new FlightMapView();

        Reader is = null;
        try {

            File airportsJsonFile = new File(application.getCacheDir(), "airports_v3.json");
            if(airportsJsonFile.exists()) {
                airportsJsonFile.getAbsolutePath();
                is = new FileReader(airportsJsonFile.getAbsolutePath());
            } else {
                //raw
                is = new BufferedReader(new InputStreamReader(
                        application.getResources().openRawResource(R.raw.airports_v3), "UTF-8"));
            }

            JsonStreamReader jsonReader = new JsonStreamReader(is);

            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                // 5: the next token is a property name
                if(jsonReader.peek() == 5) {
                    String name = jsonReader.nextName();

                    switch (name) {
                        case "version":
                            jsonReader.nextInt();
                            break;
                        case "rows":
                            Type type = new AirportListType().type;
                            airports = (ArrayList<AirportData>) flightMapView.fromJson(jsonReader, new TypeCapture<>(type));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Sorting runs on every path, including the empty list left by a failed load.
        airports.sort(new ModeComparator(5));

        return airports;
    }

    /**
     * Does nothing for a null color or for a view without a background. SRC_IN keeps the
     * background's shape and alpha but replaces its colours with the given color.
     */
    public static void applyBackgroundTint(View view, Integer color) {
        if(color == null) {
            return;
        }

        Drawable background = view.getBackground();

        if(background == null) {
            return;
        }

        ColorFilter filter = new PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN);

        background.setColorFilter(filter);
    }

    /**
     * A null color leaves the current text color unchanged.
     */
    public static void applyTextColor(TextView textView, Integer color) {
        if(color == null) {
            return;
        }

        textView.setTextColor(color);
    }
}
