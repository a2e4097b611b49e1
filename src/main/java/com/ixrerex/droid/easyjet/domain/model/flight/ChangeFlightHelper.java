/*
 * Static checks that mark flights and reservations as delayed, cancelled or disrupted by comparing
 * flight status codes with two fixed codes, and that tell whether a departure lies more than a day
 * in the past. The reservation checks scan every flight of every air component, while the
 * FlightStatus overloads test one status directly. The CompletedReservation check does not look at
 * status codes and defers to the reservation's own isDisrupted flag. The departure check builds a
 * Calendar either from a DateTime or from strings parsed with the yyyyMMdd and HH:mm:ss patterns.
 */
package com.ixrerex.droid.easyjet.domain.model.flight;

import com.ixrerex.droid.easyjet.data.model.AirComponent;
import com.ixrerex.droid.easyjet.data.model.CompletedReservation;
import com.ixrerex.droid.easyjet.data.model.DateTime;
import com.ixrerex.droid.easyjet.data.model.Reservation;
import com.ixrerex.droid.easyjet.util.TimeUtils;

import java.util.Calendar;

public final class ChangeFlightHelper {

    private static final int CANCELLED_STATUS_CODE = 1004;
    private static final int DELAYED_STATUS_CODE = 1002;

    /**
     * The private constructor stops instantiation, so every member is reached statically.
     */
    private ChangeFlightHelper() {
    }

    private static boolean hasCancelledFlight(Reservation reservation) {
        return hasSpecificDisruptionDisruption(reservation, CANCELLED_STATUS_CODE);
    }

    private static boolean hasDelayedFlight(Reservation reservation) {
        return hasSpecificDisruptionDisruption(reservation, DELAYED_STATUS_CODE);
    }

    public static boolean hasDisruptedFlight(Reservation reservation) {
        // The cancelled scan runs only when no delayed flight is found, because || short-circuits.
        return hasDelayedFlight(reservation) || hasCancelledFlight(reservation);
    }

    private static boolean hasSpecificDisruptionDisruption(Reservation reservation, int scenarioStatusCode) {
        for (AirComponent component : reservation.getComponents()) {
            for (com.ixrerex.droid.easyjet.data.model.Flight flight : component.getFlights()) {
                // Flights with a null status are skipped. The scan returns on the first match, and
                // a reservation with no components or flights gives false.
                if (flight.getFlightStatus() != null && scenarioStatusCode == flight.getFlightStatus().getStatusCode()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * flightStatus must be non-null, because its code is read directly.
     */
    public static boolean isCancelled(com.ixrerex.droid.easyjet.data.model.FlightStatus flightStatus) {
        return CANCELLED_STATUS_CODE == flightStatus.getStatusCode();
    }

    public static boolean isDelayed(com.ixrerex.droid.easyjet.data.model.FlightStatus flightStatus) {
        return DELAYED_STATUS_CODE == flightStatus.getStatusCode();
    }

    public static boolean isDisrupted(CompletedReservation completedReservation) {
        return isDisrupted(completedReservation.getReservation());
    }

    public static boolean isFlight24HoursDeparted(String strDate, String strTime) {
        DateTime dayTime = new DateTime();
        dayTime.setDate(TimeUtils.parseDate(strDate, "yyyyMMdd"));
        dayTime.setTime(TimeUtils.parseTime(strTime, "HH:mm:ss"));
        return isFlight24HoursDeparted(dayTime);
    }

    private static boolean isDisrupted(Reservation reservation) {
        return reservation.isDisrupted();
    }

    public static boolean isDisrupted(com.ixrerex.droid.easyjet.data.model.FlightStatus flightStatus) {
        return isCancelled(flightStatus) || isDelayed(flightStatus);
    }

    public static boolean isFlight24HoursDeparted(DateTime dayTime) {
        Calendar departure = TimeUtils.toDateTime(dayTime);
        // Adding one day and then comparing with now means a departure 25 hours ago lands one hour
        // in the past and gives true. A departure 23 hours ago gives false.
        departure.add(Calendar.DATE, 1);
        return departure.before(Calendar.getInstance());
    }

}
