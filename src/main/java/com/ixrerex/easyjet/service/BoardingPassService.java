/*
 * Finds, among downloaded boarding passes, the one matching a booking reference, a flight's
 * departure date and time, and a passenger's identity and name.
 */
package com.ixrerex.easyjet.service;

import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.domain.model.Passenger;

import java.util.List;

public class BoardingPassService {

	/**
	 * Returns the first pass in list order that matches all three checks, or null when none does
	 * or the list is empty.
	 */
	public static BoardingPass findBoardingPass(final List<BoardingPass> downloadedPasses, final String pnr, final Flight flight, final Passenger pax) {
		for (final BoardingPass bp : downloadedPasses) {
			if(pnr.equals(bp.getPnr()) && isSameFlight(bp, flight) && isSamePax(bp, pax)){
				return bp;
			}
		}
		return null;
	}

	/**
	 * Formats the flight's departure as yyyyMMdd and HH:mm:ss and compares both as strings with
	 * the pass's stored date and time, so both must use exactly these formats.
	 */
	public static boolean isSameFlight(final BoardingPass bp, final Flight flight) {
		return EJDateFormatUtils.format(flight.getDepartureDate(), "yyyyMMdd").equals(bp.getDepartureDate())
				&& EJDateFormatUtils.format(flight.getDepartureDate(), "HH:mm:ss").equals(bp.getDepartureTime());
	}

	/**
	 * Requires the original identification, first name and last name all to match exactly, case
	 * included.
	 */
	public static boolean isSamePax(final BoardingPass bp, final Passenger pax) {
		return pax.getOriginalIdentification().equals(bp.getPassenger().getOriginalIdentification())
				&& pax.getFirstName().equals(bp.getPassengerFirstName())
				&& pax.getLastName().equals(bp.getPassengerLastName());
	}
}
