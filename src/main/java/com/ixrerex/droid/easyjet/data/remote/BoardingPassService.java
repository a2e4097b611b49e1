/*
 * Finds the boarding pass for one passenger on one flight by scanning a list for a pass that
 * matches the pnr, the flight's departure date and time, and the passenger's identity and names.
 * The two matchers are public, so callers can run either check on its own.
 */
package com.ixrerex.droid.easyjet.data.remote;

import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger;

import java.util.List;

import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;

public final class BoardingPassService {

    private BoardingPassService() {
        //not called
    }

    /**
     * Scans in list order and returns the first pass that matches, or null when none does. pnr
     * must not be null, because equals is called on it.
     */
    public static BoardingPass findBoardingPass(List<BoardingPass> boardingPassList, String pnr, Flight flight, Passenger passpenger) {
        for (BoardingPass boardingPass : boardingPassList) {
            if (pnr.equals(boardingPass.getPnr()) && isSameFlight(boardingPass, flight) && isSamePax(boardingPass, passpenger)) {
                return boardingPass;
            }
        }
        return null;
    }

    public static boolean isSameFlight(BoardingPass boardingPass, Flight flight) {
        // Both checks turn the flight's departure into text and compare it with the pass's stored
        // strings. A 14:30 departure must therefore match "14:30:00", seconds included, and the
        // date must be an eight-digit yyyyMMdd string.
        return EJDateFormatUtils.format(flight.getDepartureDate(), "yyyyMMdd").equals(boardingPass.getDepartureDate())
                && EJDateFormatUtils.format(flight.getDepartureDate(), "HH:mm:ss").equals(boardingPass.getDepartureTime());
    }

    public static boolean isSamePax(BoardingPass boardingPass, Passenger passenger) {
        // All three checks must pass. The original identification is read from the pass's nested
        // passenger, while the names are read from the pass itself.
        return passenger.getOriginalIdentification().equals(boardingPass.getPassenger().getOriginalIdentification())
                && passenger.getFirstName().equals(boardingPass.getPassengerFirstName())
                && passenger.getLastName().equals(boardingPass.getPassengerLastName());
    }
}
