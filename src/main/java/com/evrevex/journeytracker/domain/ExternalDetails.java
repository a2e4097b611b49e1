package com.evrevex.journeytracker.domain;

import java.util.Set;

import lombok.Data;

@Data
public class ExternalDetails {

	private Set<ExternalBookingDetail> bookingDetails;

	public ExternalDetails() {
	}

	public ExternalDetails(Set<ExternalBookingDetail> bookingDetails) {
		this.bookingDetails = bookingDetails;
	}
	
	/**
	 * Finds the booking detail with the given booking reference.
	 * @param pnr booking reference
	 * @return ExternalBookingDetail or null if not found.
	 */
	public ExternalBookingDetail findExternalBookingDetail(final String pnr) {
		// Returns null for a null or empty set.
		if (bookingDetails != null && !bookingDetails.isEmpty()) {
			for (ExternalBookingDetail detail : bookingDetails) {
				// A detail with a null PNR throws NullPointerException here. Details compare by
				// PNR, so the set holds at most one per PNR.
				if (detail.getPnr().equals(pnr)) {
					return detail;
				}
			}
		}
		return null;
	}
}
