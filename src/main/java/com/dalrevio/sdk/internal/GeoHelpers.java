package com.dalrevio.sdk.internal;

import com.google.android.gms.maps.model.LatLng;

public class GeoHelpers {

	/**
	 * Mean Earth radius in km; distances here are km unless stated otherwise.
	 */
	final static double EARTH_RADIUS = 6371.2;

	public static LatLng DestinationPoint(final LatLng p, final int brng, final int speed, final double seconds) {
		// speed is in knots: 1.852 km per nautical mile, divided by 3600 s per hour. Example: 450
		// kt for 60 s gives 13.89 km.
		double distance = ((((double)speed) * 1.852) / 3600.0) * seconds;
		    
        double lat1 = p.latitude * Math.PI / 180.0;
        double lon1 = p.longitude  * Math.PI / 180.0;
        // Bearing in whole degrees clockwise from north, used in the great-circle destination
        // formula on a sphere.
        double dr = brng * Math.PI / 180.0;

        double lat2 = Math.asin( Math.sin(lat1)*Math.cos(distance/EARTH_RADIUS) + Math.cos(lat1)*Math.sin(distance/EARTH_RADIUS)*Math.cos(dr) );
        double lon2 = lon1 + Math.atan2(Math.sin(dr)*Math.sin(distance/EARTH_RADIUS)*Math.cos(lat1),Math.cos(distance/EARTH_RADIUS)-Math.sin(lat1)*Math.sin(lat2));

        // Longitude is not normalised, so results can fall outside -180..180 near the
        // antimeridian.
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lon2));  
	}

    /**
     * Same great-circle formula as DestinationPoint, but the distance is given directly in km.
     */
    public static LatLng destinationPoint(final LatLng p, final int brngInDegrees, final double distanceInKm) {
        double lat1 = p.latitude * Math.PI / 180.0;
        double lon1 = p.longitude  * Math.PI / 180.0;
        double dr = brngInDegrees * Math.PI / 180.0;

        double lat2 = Math.asin( Math.sin(lat1)*Math.cos(distanceInKm/EARTH_RADIUS) + Math.cos(lat1)*Math.sin(distanceInKm/EARTH_RADIUS)*Math.cos(dr) );
        double lon2 = lon1 + Math.atan2(Math.sin(dr)*Math.sin(distanceInKm/EARTH_RADIUS)*Math.cos(lat1),Math.cos(distanceInKm/EARTH_RADIUS)-Math.sin(lat1)*Math.sin(lat2));

        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lon2));
    }

    public static int distance(final LatLng gp1, final LatLng gp2) {
        final int distance;
        // -1 marks a missing point; it must not be treated as a distance.
        if ((gp1 == null) || (gp2 == null)) {
            distance = -1;
        } else {
            distance = distance(gp1.latitude, gp1.longitude, gp2.latitude, gp2.longitude); 
        }
        
        return distance;
    }

    /*
     * Returns the distance from this point to the supplied point, in km (using the spherical law of cosines).
     */
    public static int distance(final double lat1, final double lon1, final double lat2, final double lon2) {

    	// convert decimal degrees to radians
        final double theta_a = lat1 * Math.PI / 180.0;
        // The result is rounded to whole km, so points less than about 0.5 km apart give 0.
        final double theta_b = lat2 * Math.PI / 180.0;
        final double delta_2 = lon2 * Math.PI / 180.0 - lon1 * Math.PI / 180.0;

        // distance between the two points in radians
        final double dist = Math.acos(Math.sin(theta_a) * Math.sin(theta_b) + Math.cos(theta_a) * Math.cos(theta_b) * Math.cos(delta_2));

        // in case of numerical errors
        final double dist_fixed = dist < 0 ? dist + Math.PI : dist;

        // dist x Earths radius
        return (int) Math.round(dist_fixed * EARTH_RADIUS);
    }

    /**
     * Great-circle midpoint. Like DestinationPoint, its longitude is not normalised.
     */
    public static LatLng midPoint(final LatLng p1, final LatLng p2) {
        double lat1 = p1.latitude * Math.PI / 180.0;
        double lon1 = p1.longitude  * Math.PI / 180.0;

        double lat2 = p2.latitude * Math.PI / 180.0;
        double lon2 = p2.longitude  * Math.PI / 180.0;

        double dLon = lon2 - lon1;

        double Bx = Math.cos(lat2) * Math.cos(dLon);
        double By = Math.cos(lat2) * Math.sin(dLon);

        double lat3 = Math.atan2(
                          Math.sin(lat1) + Math.sin(lat2), 
                          Math.sqrt( (Math.cos(lat1) + Bx) * (Math.cos(lat1) + Bx) + By * By) 
                      );

        double lon3 = lon1 + Math.atan2(By, (Math.cos(lat1) + Bx));

        return new LatLng(Math.toDegrees(lat3), Math.toDegrees(lon3));  
    }
    
    // calculates a distance in meters (max about 100km)
    // Helper method to shortcircuit distance calculations for points
    // which are very close. Distances calculated here are only approximate,
    // especially around the poles. But the algorithm is quite fast, although incorrect
    // for distances > 100km.
    // 1 degree latitude = 111325 m
    // 1 degree longitude = 111320 m * cos(latitude)
    // This formula should calculate the diagonal distance between the two
    // points, but it ignores the spherical nature of the earth - hence the limit
    // referred to above.
    public static int calculateDistanceInMeters(final double lat1, final double lon1, final double lat2, final double lon2) {
        // lat1 alone sets the longitude scale. The cast truncates to whole metres.
        final double lat_diff = lat2 - lat1;
        final double lon_diff = lon2 - lon1;
        
        final double distlat = lat_diff * 111325.0;
        final double distlng = lon_diff * (111320.0 * Math.cos(Math.PI * lat1/180.0));
        final int dist = (int) Math.sqrt((distlat * distlat) + (distlng * distlng));
        
        return dist;
    }
    
    public static int calculateDistanceInMeters(final LatLng p1, final LatLng p2) {
        return calculateDistanceInMeters(p1.latitude, p1.longitude, p2.latitude, p2.longitude);
    }

    /**
     * Returns "north,south,west,east" in degrees, each rounded outward to a whole degree so the
     * box is at least distanceInKm each way. Example: 100 km around 0,0 is about 0.90 degrees,
     * giving "1.0,-1.0,-1.0,1.0".
     */
    public static String getBoundingBox(final LatLng location, final int distanceInKm) {
        double latNE = location.latitude + Math.toDegrees(distanceInKm / EARTH_RADIUS);
        double lngNE = location.longitude + Math.toDegrees(distanceInKm / EARTH_RADIUS / Math.cos(Math.toRadians(location.latitude)));
        
        double latSW = location.latitude - Math.toDegrees(distanceInKm / EARTH_RADIUS);
        double lngSW = location.longitude - Math.toDegrees(distanceInKm / EARTH_RADIUS / Math.cos(Math.toRadians(location.latitude)));
        
        return (Math.ceil(latNE) + "," + Math.floor(latSW) + "," + Math.floor(lngSW)  + "," + Math.ceil(lngNE)); // add some space on each side
    }

    // helper for calculating enlarged bounds
    public static String getEnlargedBoundingBox(final LatLng farRight, final LatLng nearLeft) {
    	// Same order and outward rounding as getBoundingBox, built from two corners.
    	return (Math.ceil(farRight.latitude) + "," + Math.floor(nearLeft.latitude) + "," + Math.floor(nearLeft.longitude)  + "," + Math.ceil(farRight.longitude)); // add some space on each side
    }

    // helper for getting enlarged bounds
    public static LatLng getEnlargedFarRight(final LatLng farRight) {
    	return (new LatLng(Math.ceil(farRight.latitude), Math.ceil(farRight.longitude))); // add some space on each side
    }

    // helper for getting enlarged bounds
    public static LatLng getEnlargedNearLeft(final LatLng nearLeft) {
    	return (new LatLng(Math.floor(nearLeft.latitude), Math.floor(nearLeft.longitude))); // add some space on each side
    }
}
