package com.dalrevio.sdk.internal;

import android.graphics.Color;

import com.google.gson.JsonArray;

import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class TrailColors {

    private static TrailColors instance = null;
    /**
     * Sorted highest altitude first, so the first key not above the altitude marks its band.
     */
    private TreeMap<Integer, String> colors = new TreeMap<Integer, String>(Collections.reverseOrder());

    public TrailColors(JsonArray trailColourByMeters) {
        for (int i = 0; i < trailColourByMeters.size(); i++) {
            // The config holds RRGGBBAA, but Color.parseColor expects AARRGGBB, so the last two
            // hex digits move to the front: "FF000080" becomes "#80FF0000".
            String colorRGBA = trailColourByMeters.get(i).getAsJsonArray().get(1).getAsString().toUpperCase(Locale.US);
            String colorARGB = "#" + colorRGBA.substring(6, 8) + colorRGBA.substring(0, 6);

            colors.put(trailColourByMeters.get(i).getAsJsonArray().get(0).getAsInt(), colorARGB);
        }
    }


    /**
	 * Parses a color value for the specified altitude, in feet.
	 * @param alt the altitude
	 * @return the color value
	 */
	public int feet2color(final int alt) {
		// Returned when the altitude is below every configured band.
		int color = Integer.MIN_VALUE; // default to semi-transparent black
        
        // Keys are metres: 10000 ft gives 3048 m.
        int altMeters = (int) Math.round(alt * 0.3048);
        
        Iterator<Map.Entry<Integer, String>> it = colors.entrySet().iterator();
    	while (it.hasNext()) {
    		Map.Entry<Integer, String> pairs = it.next();
            if (altMeters >= (Integer) pairs.getKey()) {
                color = Color.parseColor(pairs.getValue().toString());
                break;
            }
        }
    	
    	return color;
	}
    
	/**
	 * Parses a color value for the specified altitude, in feet, to String for
	 * wearable applications.
	 * @param alt the altitude
	 * @return the color value
	 */
	public String feet2color2wear(final int alt) {
		String wearColor = SystemSettings.WEAR_TRAIL_LAPSED_COVERAGE_COLOR; // default to Color.argb(0x80, 0x00, 0x00, 0x00)
        
        int altMeters = (int) Math.round(alt * 0.3048);
        
        Iterator<Map.Entry<Integer, String>> it = colors.entrySet().iterator();
    	while (it.hasNext()) {
    		Map.Entry<Integer, String> pairs = it.next();
            if (altMeters >= (Integer) pairs.getKey()) {
                wearColor = pairs.getValue().toString();
                break;
            }
        }
    	
    	return wearColor;
	}
}
