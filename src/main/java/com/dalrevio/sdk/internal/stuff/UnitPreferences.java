package com.dalrevio.sdk.internal.stuff;

import app.map.AltitudeUnit;
import app.map.SpeedUnit;

/**
 * Turns the chosen speed and altitude units into a multiplier from knots or feet plus a display
 * label; an unmatched or null unit keeps the knots and feet defaults. Example: 250 kts times 1.852
 * shows as 463 km/h, and 10000 ft times 0.3048 shows as 3048 m.
 */
public final class UnitPreferences {
    public double speedFactor = 1;
    public String speedUnit = "kts";

    public double altitudeFactor = 1;
    public String altitudeUnit = "ft";

    public UnitPreferences(SpeedUnit speed, AltitudeUnit altitude) {
        if(speed == SpeedUnit.KNOTS) {
            speedFactor = 1;
            speedUnit = "kts";
        } else if(speed == SpeedUnit.KPH) {
            speedFactor = 1.852;
            speedUnit = "km/h";
        } else if(speed == SpeedUnit.MPH) {
            speedFactor = 1.15077945;
            speedUnit = "mph";
        }

        if(altitude == AltitudeUnit.FEET) {
            altitudeUnit = "ft";
            altitudeFactor = 1;
        } else if(altitude == AltitudeUnit.METERS) {
            altitudeUnit = "m";
            altitudeFactor = 0.3048;
        }
    }
}
