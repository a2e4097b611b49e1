/*
 * Records, for one flight number, how many boarding passes were downloaded and whether all of them
 * were. ExternalBookingDetail holds a set of these and looks one up by flight number.
 */
package com.evrevex.journeytracker.domain;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class ExternalFlightDetail {

	private String flightNumber;
	@Expose
	private int numberOfBoardingPassesDownloaded;
	private boolean allBoardingPassesDownloaded;

	public ExternalFlightDetail() {
	}

	public ExternalFlightDetail(String flightNumber) {
		this.flightNumber = flightNumber;
	}

	public ExternalFlightDetail(String flightNumber, int numberOfBoardingPassesDownloaded) {
		this.flightNumber = flightNumber;
		this.numberOfBoardingPassesDownloaded = numberOfBoardingPassesDownloaded;
	}

	public ExternalFlightDetail(String flightNumber, int numberOfBoardingPassesDownloaded, boolean allBoardingPassesDownloaded) {
		this.flightNumber = flightNumber;
		this.numberOfBoardingPassesDownloaded = numberOfBoardingPassesDownloaded;
		this.allBoardingPassesDownloaded = allBoardingPassesDownloaded;
	}

	// Only the flight number takes part in equality.
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ExternalFlightDetail that = (ExternalFlightDetail) obj;
		return flightNumber == null ? that.flightNumber == null : flightNumber.equals(that.flightNumber);
	}

	@Override
	public int hashCode() {
		// This matches equals, so a set keeps one detail per flight number, and adding a second
		// detail with a different count leaves the first in place.
		return flightNumber == null ? 0 : flightNumber.hashCode();
	}
}
