/*
 * Builds flight trail details from one JSON text. Gson first fills the airline, image, airport and
 * schedule fields. newInstance then derives short city names and the sideview prefix, and turns
 * the trail array into coloured points. The two position getters wrap the raw coordinate arrays as
 * map positions.
 */
package com.dalrevio.sdk.internal.entity;

import com.dalrevio.sdk.internal.TrailColors;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;

public class TrailData {

    public String aircraft;
    public String airline;
    public String airline_url;
    public String image;
    public String image_large;
    public String copyright;
    public String copyright_large;
    public String imagelink;
    public String imagelink_large;
    public String sideview;
    public String sideview_prefix = "";
    public int dep_schd = 0;
    public int arr_schd = 0;
    public int departure = 0;
    public int arrival = 0;
    public double to_tz_offset = 0;
    public double from_tz_offset = 0;

    public String to_city;
    public String to_city_short;
    public String to_iata;
    public double[] to_pos;
    public String to_tz_code;

    public String from_city;
    public String from_city_short;
    public String from_iata;
    public double[] from_pos;
    public String from_tz_code;

    /**
     * Filled by newInstance; it ends up in the reverse of the JSON trail order.
     */
    public ArrayList<TrailPoint> tracePointsList = new ArrayList<>();

    public LatLng getToPos() {
        // Index 0 is taken as latitude and index 1 as longitude; returns null when the JSON gave
        // no to_pos.
        return to_pos != null ? new LatLng(to_pos[0], to_pos[1]) : null;
    }

    public LatLng getFromPos() {
        return from_pos != null ? new LatLng(from_pos[0], from_pos[1]) : null;
    }

    public static TrailData newInstance(final TrailColors trailColors, final int lapsedCoverageSeconds,
                                        Gson gson, JsonParser jsonParser, String json) {

        TrailData trailData = gson.fromJson(json, TrailData.class);
        // Reset to empty first, so a missing or empty city name yields an empty short name rather
        // than null.
        trailData.from_city_short = "";
        trailData.to_city_short = "";
        String temp_from[];
        String temp_to[];

        if (trailData.from_city != null && !trailData.from_city.isEmpty()) {
            temp_from = trailData.from_city.split(",");
            // Guards input such as ",", which split turns into an empty array; otherwise "Paris,
            // France" gives "Paris".
            if (temp_from.length > 0) {
                trailData.from_city_short = temp_from[0].trim();
            }
        }

        if (trailData.to_city != null && !trailData.to_city.isEmpty()) {
            temp_to = trailData.to_city.split(",");
            if (temp_to.length > 0) {
                trailData.to_city_short = temp_to[0].trim();
            }
        }

        if (trailData.sideview != null) {
            String temp = trailData.sideview;
            // Takes the text between the last slash and the last dot and uppercases it, so
            // "img/b738.png" gives "B738".
            trailData.sideview_prefix = temp.substring(temp.lastIndexOf("/") + 1, temp.lastIndexOf(".")).toUpperCase();
        }
        // The trail is read from a second, tree parse of the same JSON, since no field here maps
        // the key trail.
        JsonObject jsonObject = (JsonObject) jsonParser.parse(json);
        JsonArray trailPoints = jsonObject.getAsJsonArray("trail");
        int lastColor;
        // The trail length is taken as a multiple of five, since each point reads entries up to i
        // + 4.
        if (trailPoints != null) {
            // Each trail point takes five consecutive entries: lat, lon, altitude, ?, timestamp
            for (int i = 0; i < trailPoints.size(); i += 5) {
                // The altitude entry is scaled by ten before colouring, so an entry of 350 is
                // passed as 3500.
                lastColor = trailColors.feet2color(trailPoints.get(i + 2).getAsInt() * 10);
                if (i >= 5) {
                    // i - 1 is the previous point's i + 4 entry, so the same slot is compared
                    // across neighbouring points.
                    int prevTimestamp = trailPoints.get(i - 1).getAsInt();
                    int timestamp = trailPoints.get(i + 4).getAsInt();
                    // A gap larger than lapsedCoverageSeconds marks this point with
                    // Integer.MIN_VALUE instead of an altitude colour; with a previous timestamp
                    // of 1000, a current one of 700 and a limit of 120, the gap is 300, which
                    // exceeds 120.
                    if (prevTimestamp - timestamp > lapsedCoverageSeconds) {
                        lastColor = Integer.MIN_VALUE;
                    }
                }
                trailData.tracePointsList.add(new
                        TrailPoint(new LatLng(trailPoints.get(i).getAsDouble(),
                        (trailPoints.get(i + 1).getAsDouble())), lastColor));
            }
            // Reversed once after the loop, so the list ends in the opposite order to the JSON
            // array.
            Collections.reverse(trailData.tracePointsList);
        }
        return trailData;
    }
}
