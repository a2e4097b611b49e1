package com.rentedor.models.entity;

import M6.r;
import M6.u_2;

import O6.o_2;

/**
 * Availability flags and values are filled independently, so a flag can be true while its value is
 * null, and a value can be set while its flag stays false.
 */
public class EmsData
{
	public boolean hasOat = false;
	public boolean hasIas = false;
	public boolean hasTas = false;
	public boolean hasMach = false;
	public boolean hasAgps = false;
	public boolean hasWind = false;
	public boolean hasAirspace = false;

	public Integer oat;
	public Integer ias;
	public Integer tas;
	public Integer mach;
	public Integer agps;
	public Integer windDirection;
	public Integer windSpeed;
	public String airspace = "";

	/**
	 * Anything absent from the input keeps its default: flags false, numbers null, airspace "".
	 */
	public static EmsData parseData(u_2 fr24Result)
	{
		EmsData data = new EmsData();

		//split out the airspace data
		if (fr24Result.a.containsKey("airspace")) {
			r s = fr24Result.y("airspace");
			if (s != null) {
				data.airspace = 	s.t();
			}
		}
		data.hasAirspace = true;
		o_2 membersRoot = fr24Result.a;

		//EMS data
		if (membersRoot.containsKey("available-ems")) {
			// The cast throws ClassCastException if this entry has another type.
			u_2 emsAvailableRoot = (u_2) membersRoot.get("available-ems");
			// Only a value of exactly 1 marks a field available; 0 or any other number leaves the
			// flag false.
			if (emsAvailableRoot.a.containsKey("OAT") && emsAvailableRoot.y("OAT").f() == 1) {
				data.hasOat = true;
			}
			if (emsAvailableRoot.a.containsKey("IAS") && emsAvailableRoot.y("IAS").f() == 1) {
				data.hasIas = true;
			}
			if (emsAvailableRoot.a.containsKey("TAS") && emsAvailableRoot.y("TAS").f() == 1) {
				data.hasTas = true;
			}
			if (emsAvailableRoot.a.containsKey("MACH") && emsAvailableRoot.y("MACH").f() == 1) {
				data.hasMach = true;
			}
			if (emsAvailableRoot.a.containsKey("AGPS") && emsAvailableRoot.y("AGPS").f() == 1) {
				data.hasAgps = true;
			}
			if (emsAvailableRoot.a.containsKey("WIND") && emsAvailableRoot.y("WIND").f() == 1) {
				data.hasWind = true;
			}

		}

		if (membersRoot.containsKey("ems")) {
			u_2 emsRoot = (u_2) membersRoot.get("ems");

			if (emsRoot.a.containsKey("OAT")) {
				data.oat = emsRoot.y("OAT").f();
			}
			if (emsRoot.a.containsKey("IAS")) {
				data.ias = emsRoot.y("IAS").f();
			}
			if (emsRoot.a.containsKey("TAS")) {
				data.tas = emsRoot.y("TAS").f();
			}
			if (emsRoot.a.containsKey("MACH")) {
				data.mach = emsRoot.y("MACH").f();
			}
			if (emsRoot.a.containsKey("AGPS")) {
				data.agps = emsRoot.y("AGPS").f();
			}
			if (emsRoot.a.containsKey("WIND")) {
				String windString = emsRoot.y("WIND").t();
				// WIND is text of the form direction@speed, e.g. "270@15" gives windDirection 270
				// and windSpeed 15. Text that does not split into exactly two parts leaves both
				// null. A non-numeric part makes Integer.valueOf throw NumberFormatException.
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
