/*
 * Builds asset paths and logo names for aircraft markers from flight data; BitmapCache resolves
 * these names under its asset folders.
 */
package com.dalrevio.sdk.internal.bitmap;

import com.dalrevio.sdk.internal.entity.FlightData;

import java.util.Locale;

public final class BitmapHelper {

    public static String getAircraftBitmapString(FlightData fd) {
        String aircraftBitmap = "";

        // With an integer heading this truncates to tens and zero-pads to three digits: 47 becomes
        // "040", and 5 becomes "000".
        String dd = String.valueOf((fd.heading / 10) * 10);

        while (dd.length() < 3) {
            dd = "0" + dd;
        }

        //if heading is 360, make it 000
        if (dd.contentEquals("360")) {
            dd = "000";
        }

        // Balloons use one fixed image whatever their heading.
        if (fd.aircraftGroup.contentEquals("BALL") || fd.aircraftGroup.contentEquals("LOON")) {
            aircraftBitmap = "Balloon/BALL_000";
        } else if (fd.aircraftGroup.contentEquals("EC")) {
            aircraftBitmap = "EC2/EC_" + dd;
        } else if (fd.aircraftGroup.contentEquals("GRND")) {
            aircraftBitmap = fd.aircraftGroup + "/" + fd.aircraftGroup + "_" + dd;
        } else {
            aircraftBitmap = fd.aircraftGroup + "/" + fd.aircraftGroup + "_" + dd;
        }

        return aircraftBitmap;

    }

    public static String getHelicopterBitmapString(FlightData fd, int detailLevel, int densityDpi) {
        String aircraftBitmap = "";

        String dd = String.valueOf((fd.heading / 10) * 10);

        while (dd.length() < 3) {
            dd = "0" + dd;
        }

        //if heading is 360, make it 000
        if (dd.contentEquals("360")) {
            dd = "000";
        }

        final String zoomString;
        zoomString = "F2";

        // A heading of 90 gives "EC2/EC_F2090".
        aircraftBitmap = "EC2/EC_" + zoomString + dd;

        return aircraftBitmap;

    }

    public static String getLogoName(FlightData flightData) {

        String logoName = "";
        //logo
        if (flightData.logo != null && !flightData.logo.isEmpty()) {
            logoName = flightData.logo + "_logo0";
        }
        return logoName;


    }


    /**
     * Takes at most the first three characters and upper-cases them with a fixed locale, so the
     * result does not depend on device settings: "abc123" gives "ABC_logo0".
     */
    public static String getLogoName(String callSign) {
        //get logo
        String logoName;
        if (callSign.length() > 3) {
            logoName = callSign.substring(0, 3);
        } else {
            logoName = callSign;
        }

        logoName = logoName.toUpperCase(Locale.US);
        logoName = logoName + "_logo0";
        return logoName;
    }

}
