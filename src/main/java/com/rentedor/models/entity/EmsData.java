/*
 * Turns one Gson JsonObject into an EmsData: an optional airspace string, availability flags from
 * the "available-ems" object and readings from the "ems" object. Flags and readings are read
 * independently, so a reading can be present while its has-flag stays false, and the reverse.
 * toString prints each flag beside its value.
 */
package com.rentedor.models.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class EmsData
{
	/**
	 * Each has-flag starts false and becomes true only when the matching "available-ems" key holds
	 * exactly 1; a 0, any other number or a missing key leaves it false.
	 */
	public boolean hasOat = false;
	public boolean hasIas = false;
	public boolean hasTas = false;
	public boolean hasMach = false;
	public boolean hasAgps = false;
	public boolean hasWind = false;
	public boolean hasAirspace = false;

	/**
	 * Readings stay null unless the matching "ems" key is present, so callers can tell an absent
	 * reading from a zero one.
	 */
	public Integer oat;
	public Integer ias;
	public Integer tas;
	public Integer mach;
	public Integer agps;
	public Integer windDirection;
	public Integer windSpeed;
	/**
	 * Stays the empty string rather than null when no "airspace" member was sent.
	 */
	public String airspace = "";

	public static EmsData parseData(JsonObject fr24Result)
	{
		EmsData data = new EmsData();

		//split out the airspace data
		if (fr24Result.has("airspace")) {
			JsonElement s = fr24Result.get("airspace");
			if (s != null) {
				data.airspace = 	s.getAsString();
				data.hasAirspace = true;
			}
		}
		Map<String, JsonElement> membersRoot = fr24Result.asMap();

		//EMS data
		if (membersRoot.containsKey("available-ems")) {
			JsonObject emsAvailableRoot = (JsonObject) membersRoot.get("available-ems");
			if (emsAvailableRoot.has("OAT") && emsAvailableRoot.get("OAT").getAsInt() == 1) {
				data.hasOat = true;
			}
			if (emsAvailableRoot.has("IAS") && emsAvailableRoot.get("IAS").getAsInt() == 1) {
				data.hasIas = true;
			}
			if (emsAvailableRoot.has("TAS") && emsAvailableRoot.get("TAS").getAsInt() == 1) {
				data.hasTas = true;
			}
			if (emsAvailableRoot.has("MACH") && emsAvailableRoot.get("MACH").getAsInt() == 1) {
				data.hasMach = true;
			}
			if (emsAvailableRoot.has("AGPS") && emsAvailableRoot.get("AGPS").getAsInt() == 1) {
				data.hasAgps = true;
			}
			if (emsAvailableRoot.has("WIND") && emsAvailableRoot.get("WIND").getAsInt() == 1) {
				data.hasWind = true;
			}

		}

		if (membersRoot.containsKey("ems")) {
			JsonObject emsRoot = (JsonObject) membersRoot.get("ems");

			if (emsRoot.has("OAT")) {
				data.oat = emsRoot.get("OAT").getAsInt();
			}
			if (emsRoot.has("IAS")) {
				data.ias = emsRoot.get("IAS").getAsInt();
			}
			if (emsRoot.has("TAS")) {
				data.tas = emsRoot.get("TAS").getAsInt();
			}
			if (emsRoot.has("MACH")) {
				data.mach = emsRoot.get("MACH").getAsInt();
			}
			if (emsRoot.has("AGPS")) {
				data.agps = emsRoot.get("AGPS").getAsInt();
			}
			if (emsRoot.has("WIND")) {
				String windString = emsRoot.get("WIND").getAsString();
				// WIND arrives as direction@speed, so "270@15" gives direction 270 and speed 15.
				// Any other part count leaves both null, and a non-numeric part makes
				// Integer.valueOf throw NumberFormatException.
				String[] windSplit = windString.split("@");
				if (windSplit.length == 2) {
					data.windSpeed = Integer.valueOf(windSplit[1]);
					data.windDirection = Integer.valueOf(windSplit[0]);
				}
			}
		}
		return data;
	}

	@Override
	public String toString() {
		return "EMS\n" +
				"oat: " + hasOat + ", " + oat + "\n" +
				"ias: " + hasIas + ", " + ias + "\n" +
				"tas: " + hasTas + ", " + tas + "\n" +
				"mach: " + hasMach + ", " + mach + "\n" +
				"agps: " + hasAgps + ", " + agps + "\n" +
				"wind: " + hasWind + ", " + windDirection + ", " + windSpeed + "\n" +
				"airspace: " + airspace;
	}
}
