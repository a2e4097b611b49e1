/*
 * Turns raw altitude, speed, distance and temperature values into display strings in the units
 * chosen in the app's default shared preferences. The constructor reads those preferences once
 * through updateUnits and registers a listener that reruns it whenever a key containing "Unit"
 * changes, so the multiplier and label fields follow the latest choice. The fixed-unit methods
 * ignore those fields. The "WithUnit" variants append the current label, while the bare variants
 * return only the scaled number.
 */
package com.dalrevio.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UnitConverter {

    private float speedMultiplier = 1.0f;
    private String speedUnit = "kts";

    private float altitudeMultiplier = 1.0f;
    private String altitudeUnit = "ft";

    private float distanceMultiplier = 1.0f;
    private String distanceUnit = "km";

    private String temperatureUnit = "C";

    /**
     * Java runs field initializers before the constructor body, so the listener field is already
     * set when it is registered here.
     */
    public UnitConverter(Context ctx) {
        Debug.debugPrintInfo("UnitConverter created");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        prefs.registerOnSharedPreferenceChangeListener(sharedPrefsListener);

        updateUnits(prefs);
    }

    /**
     * Kept in a field so the listener stays reachable as long as this converter does, because
     * SharedPreferences holds registered listeners only weakly. Keys such as speedUnit and
     * temperatureUnit all contain "Unit", so a change to any of them triggers a full refresh.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPrefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (key.contains("Unit")) {
                updateUnits(sharedPreferences);
            }
        }
    };

    /**
     * Each preference stores its factor as a string, defaulting to "1". The exact string also
     * picks the label, so a factor that matches none of the listed strings still scales values but
     * keeps the default label.
     */
    final void updateUnits(SharedPreferences prefs) {
        String speedUnitValue = prefs.getString("speedUnit", "1");
        String altitudeUnitValue = prefs.getString("altitudeUnit", "1");
        String distanceUnitValue = prefs.getString("distanceUnit", "1");

        speedMultiplier = Float.valueOf(speedUnitValue);
        altitudeMultiplier = Float.valueOf(altitudeUnitValue);
        // Distance factors act as divisors: with "1.852" the multiplier is about 0.54, so 100
        // becomes round(53.996) = 54 and is labelled Nm.
        distanceMultiplier = 1.0f / Float.valueOf(distanceUnitValue);

        if (speedUnitValue.contentEquals("1.15077945")) speedUnit = "mph";
        else if (speedUnitValue.contentEquals("1.852")) speedUnit = "km/h";
        else speedUnit = "kts";

        if (altitudeUnitValue.contentEquals("0.3048")) altitudeUnit = "m";
        else altitudeUnit = "ft";

        if (distanceUnitValue.contentEquals("1.6")) distanceUnit = "mi";
        else if (distanceUnitValue.contentEquals("1.852")) distanceUnit = "Nm";
        else distanceUnit = "km";

        if (prefs.getString("temperatureUnit", "C").contentEquals("F")) temperatureUnit = "F";
        else temperatureUnit = "C";
    }

    public String formatAltitudeToFeet(int altitude) {
        return StringHelpers.digitGrouping((double) altitude) + " ft";
    }

    public String convertAltitudeToMeters(int altitude) {
        return StringHelpers.digitGrouping(Math.round(altitude * 0.3048)) + " m";
    }

    public String convertAltitudeWithUnit(int altitude) {
        // For example, 10000 with a factor of 0.3048 gives round(3048.0) = 3048, which
        // StringHelpers.digitGrouping formats before " m" is appended.
        return StringHelpers.digitGrouping(Math.round(altitude * altitudeMultiplier)) + " " + altitudeUnit;
    }

    public String convertAltitude(int altitude) {
        return StringHelpers.digitGrouping(Math.round(altitude * altitudeMultiplier));
    }

    public String formatSpeedToKts(int speed) {
        return speed + " kts";
    }

    public String convertSpeedToMph(int speed) {
        return (Math.round(speed * 1.15077945)) + " mph";
    }

    public String convertSpeedToKmh(int speed) {
        return (Math.round(speed * 1.852)) + " km/h";
    }

    public String convertSpeedWithUnit(int speed) {
        // Example: 100 with a multiplier of 1.852 gives round(185.2) = 185, shown as "185 km/h".
        return (Math.round(speed * speedMultiplier)) + " " + speedUnit;
    }

    public String convertSpeed(int speed) {
        return Math.round(speed * speedMultiplier) + "";
    }

    public String convertDistanceWithUnit(double distance) {
        return (Math.round(distance * distanceMultiplier)) + " " + distanceUnit;
    }

    public int convertDistance(double distance) {
        return (int) Math.round(distance * distanceMultiplier);
    }

    public String convertTemperatureWithUnit(int temp) {
        // The input is taken as Celsius. For "F", 20 becomes round(20 * 1.8 + 32) = 68, giving
        // "68°F".
        return temperatureUnit.equals("C") ? String.valueOf(temp) + "\u00b0" + temperatureUnit : Math.round(temp * 1.8f + 32) + "\u00b0" + temperatureUnit;
    }

    public float getSpeedMultiplier() {
        return speedMultiplier;
    }

    public String getSpeedUnit() {
        return speedUnit;
    }

    public float getAltitudeMultiplier() {
        return altitudeMultiplier;
    }

    public String getAltitudeUnit() {
        return altitudeUnit;
    }

    public float getDistanceMultiplier() {
        return distanceMultiplier;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

}
