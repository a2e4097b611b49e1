package com.evrevex.journeytracker.domain;

import java.util.Set;

import lombok.Data;

/**
 * The hand-written equals and hashCode replace Lombok's, so two details with the same PNR but
 * different flights collapse to one entry in a Set.
 */
@Data
public class ExternalBookingDetail {

	private String pnr;
	private Set<ExternalFlightDetail> flightDetails;

	public ExternalBookingDetail() {
	}

	public ExternalBookingDetail(String pnr) {
		this.pnr = pnr;
	}

	public ExternalBookingDetail(String pnr, Set<ExternalFlightDetail> flightDetails) {
		this.pnr = pnr;
		this.flightDetails = flightDetails;
	}

	/**
	 * Finds the flight detail with the given flight number.
	 *
	 * @param flightNumber flight number to look for
	 * @return ExternalFlightDetail or null if not found.
	 */
	public ExternalFlightDetail findExternalFlightDetail(final String flightNumber) {
		// A null or empty set yields null rather than throwing.
		if (flightDetails != null && !flightDetails.isEmpty()) {
			for (ExternalFlightDetail detail : flightDetails) {
				// A detail whose flight number is null throws NullPointerException here; a null
				// argument just never matches.
				if (detail.getFlightNumber().equals(flightNumber)) {
					return detail;
				}
			}
		}
		return null;
	}

	// Only the PNR takes part in equality.
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ExternalBookingDetail that = (ExternalBookingDetail) obj;
		// Two null PNRs count as equal, which agrees with hashCode giving 0 for null.
		return pnr == that.pnr || pnr != null && pnr.equals(that.pnr);
	}

	/**
	 * Must stay consistent with equals: PNR only.
	 */
	@Override
	public int hashCode() {
		return pnr == null ? 0 : pnr.hashCode();
	}
}
