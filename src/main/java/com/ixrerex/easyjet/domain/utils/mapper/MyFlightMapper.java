/*
 * Builds the one MyFlight summary shown for a booking from a wrapped TReservation. The trip's
 * start, origin and destination come from the first flight of the first component, its end from
 * the departure date of the last component, and the surname from the first passenger. The import
 * flag is read from the wrapper rather than from the reservation.
 */
package com.ixrerex.easyjet.domain.utils.mapper;

import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.model.MyFlight;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TReservation;

import java.util.Date;

public class MyFlightMapper {


    //---------------------------- My Booking Flight Mapping ---------------------------------------------//

    public static MyFlight convertReservation(TReservationWrapper res) {
        MyFlight reservation = new MyFlight();

        final TReservation tReservation = res.getReservation();
        // Components are cast to TAirComponent and read by index, so the reservation needs at
        // least one component and the first one at least one flight; otherwise get(0) or the cast
        // throws.
        final TFlight firstTFlight = (TFlight) ((TAirComponent) tReservation.getComponents().get(0)).getFlights().get(0);
        // With three components this is 2, so the end fields come from the third; with a single
        // component first and last are the same, and the end is that component's departure.
        final int lastComponentIndex = tReservation.getComponents().size() - 1;

        final Date departureDate = EJDateFormatUtils.convertToJavaDate(firstTFlight.getDepartureDate());
        final Date createDate = EJDateFormatUtils.convertToJavaDate(tReservation.getCreated());
        final Date lastFlightDate = EJDateFormatUtils.convertToJavaDate(
                ((TAirComponent) tReservation.getComponents().get(lastComponentIndex)).getDepartureDate());

        // Stays empty when the passenger list is null; a non-null but empty list would fail on
        // get(0). Only the first passenger's last name is kept.
        String paxLastname = "";

        if (tReservation.getPassengers() != null) {
            paxLastname = ((TPassenger) tReservation.getPassengers().get(0)).getLastName();
        }

        // The fields named for countries take the first flight's origin and destination airport
        // names and IATA codes.
        reservation.setOriginCountryName(firstTFlight.getRoute().getOriginAirport().getName());
        reservation.setOriginCountryIata(firstTFlight.getRoute().getOriginAirport().getIata());
        reservation.setDestinationCountryName(firstTFlight.getRoute().getDestinationAirport().getName());
        reservation.setDestinationCountryIata(firstTFlight.getRoute().getDestinationAirport().getIata());
        reservation.setPnr(tReservation.getPnr().getLocator());
        reservation.setDepartureDate(departureDate);

        reservation.setDepartureStringDate(
                TUtils.formatDate(firstTFlight.getDepartureDate().getDate(), "yyyyMMdd"));

        reservation.setDepartureStringTime(
                TUtils.formatTime(firstTFlight.getDepartureDate().getTime(), "HH:mm"));

        reservation.setEndDate(lastFlightDate);

        reservation.setEndDateString(TUtils.formatDate(
                ((TAirComponent) tReservation.getComponents().get(lastComponentIndex)).getDepartureDate().getDate(), "yyyyMMdd"));

        reservation.setEndTimeString(TUtils.formatTime(
                ((TAirComponent) tReservation.getComponents().get(lastComponentIndex)).getDepartureDate().getTime(), "HH:mm"));

        reservation.setLastName(paxLastname);
        reservation.setIsCheckInAvailable(tReservation.isCheckInAvailable());
        reservation.setCreated(createDate);
        reservation.setIsImported(res.isImported());

        reservation.setIsDisrupted(tReservation.isIsDisrupted());
        reservation.setIsPaymentComplete(tReservation.isIsPaymentComplete());
        return reservation;
    }

}
