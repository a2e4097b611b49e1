/*
 * Builds the stored Booking summary from a reservation returned by the service. Route details come
 * from the first flight of the first component, and the end date and time come from the departure
 * of the last component. convertReservation and convertReservationBooking fill mostly the same
 * fields. They differ in how series seating is decided and in the origin country check found only
 * in the second. Only the second copies full components and passengers into Realm lists, and only
 * for series seating. Both end by passing the booking and reservation to
 * HolidayMapper.addHolidayData.
 */
package com.ixrerex.droid.easyjet.data.mapper;

import com.ixrerex.droid.easyjet.data.model.AirComponent;
import com.ixrerex.droid.easyjet.data.model.Flight;
import com.ixrerex.droid.easyjet.data.model.Passenger;
import com.ixrerex.droid.easyjet.data.model.Reservation;
import com.ixrerex.droid.easyjet.data.model.ReservationWrapper;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.booking.Component;

import com.ixrerex.droid.easyjet.util.TimeUtils;
import com.ixrerex.droid.easyjet.util.Logger;

import io.realm.RealmList;

import java.util.Date;

import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;

public final class MyFlightMapper {

    private MyFlightMapper() {
    }

    /**
     * Needs at least one component with at least one flight, a route with both airports and a pnr,
     * all dereferenced unchecked. A null or empty passenger list gives an empty last name.
     */
    public static Booking convertReservation(ReservationWrapper wrapper) {
        Booking booking = new Booking();
        Reservation reservation = wrapper.getReservation();
        Flight flight =
                reservation.getComponents().get(0).getFlights().get(0);

        // Index of the last component: three components give 2, and a single component gives 0, so
        // the end date then equals that component's departure.
        int lastComponentPosition = reservation.getComponents().size() - 1;

        Date departureDate = EJDateFormatUtils.convertToJavaDate(flight.getDepartureDate());
        Date createDate = EJDateFormatUtils.convertToJavaDate(reservation.getCreated());
        Date endDate = EJDateFormatUtils.convertToJavaDate(reservation.getComponents().get(lastComponentPosition)
                .getDepartureDate());

        // The last name stored on the booking is taken from the first passenger only.
        String passengerLastName = (reservation.getPassengers() == null || reservation.getPassengers().isEmpty()) ?
                "" : reservation.getPassengers().get(0).getLastName();

        // The country name fields get the airport's name and the country IATA fields its IATA
        // code; the country's own name goes only into destinationCountry below.
        booking.setOriginCountryName(flight.getRoute().getOriginAirport().getName());
        booking.setOriginCountryIata(flight.getRoute().getOriginAirport().getIata());
        booking.setDestinationCountryName(flight.getRoute().getDestinationAirport().getName());
        booking.setDestinationCountryIata(flight.getRoute().getDestinationAirport().getIata());
        // When the country is missing, it is stored as an empty string and an exception entry with
        // a fresh Throwable is logged, and mapping continues.
        if (flight.getRoute() != null && flight.getRoute().getDestinationAirport() != null
                && flight.getRoute().getDestinationAirport().getCountry() != null) {
            booking.setDestinationCountry(flight.getRoute().getDestinationAirport().getCountry().getName());
        } else {
            booking.setDestinationCountry("");
            Logger.logException("MyFlightMapper reservation.setDestinationCountry " + flight.getRoute().getDestinationAirport().toString(), new Throwable());
        }
        booking.setPnr(reservation.getPnr().getLocator());
        // Series seating is derived here: true only when the pnr has a non-null, non-empty holiday
        // value and an empty locator. Any non-empty locator gives false.
        booking.setSeriesSeating((reservation.getPnr().getHoliday() != null &&
                !reservation.getPnr().getHoliday().isEmpty()) && reservation.getPnr().getLocator().isEmpty());
        booking.setDepartureDate(departureDate);
        // Same text formats as FlightMapper, eight-digit year-month-day and HH:mm, taken from the
        // first flight's departure.
        booking.setDepartureStringDate(TimeUtils.formatDate(flight.getDepartureDate().getDate(), "yyyyMMdd"));
        booking.setDepartureStringTime(TimeUtils.formatTime(flight.getDepartureDate().getTime(), "HH:mm"));
        booking.setEndDate(endDate);
        // The end strings describe the departure of the last component, not the arrival of the
        // final flight.
        booking.setEndDateString(TimeUtils.formatDate(reservation.getComponents().get(lastComponentPosition)
                .getDepartureDate().getDate(), "yyyyMMdd"));
        booking.setEndTimeString(TimeUtils.formatTime(reservation.getComponents()
                .get(lastComponentPosition).getDepartureDate().getTime(), "HH:mm"));

        booking.setLastName(passengerLastName);
        booking.setCheckInAvailable(reservation.getCheckInAvailable());
        booking.setCreated(createDate);
        booking.setImported(wrapper.getImported());
        booking.setDisrupted(reservation.isDisrupted());
        booking.setPaymentComplete(reservation.isPaymentComplete());
        booking.setPreDepartureDaysAcceptingApis(reservation.getPreDepartureDaysAcceptingApis());
        booking.setCurrentlyAcceptingApis(reservation.isCurrentlyAcceptingApis());

        HolidayMapper.addHolidayData(booking, reservation);
        return booking;
    }

    /**
     * Same preconditions and most of the same fields as convertReservation, but series seating is
     * read from reservation.isSeriesSeating instead of being derived from the pnr.
     */
    public static Booking convertReservationBooking(ReservationWrapper wrapper) {
        Booking booking = new Booking();
        Reservation reservation = wrapper.getReservation();
        Flight flight =
                reservation.getComponents().get(0).getFlights().get(0);

        int lastComponentPosition = reservation.getComponents().size() - 1;

        Date departureDate = EJDateFormatUtils.convertToJavaDate(flight.getDepartureDate());
        Date createDate = EJDateFormatUtils.convertToJavaDate(reservation.getCreated());
        Date endDate = EJDateFormatUtils.convertToJavaDate(reservation.getComponents().get(lastComponentPosition)
                .getDepartureDate());

        String passengerLastName = (reservation.getPassengers() == null || reservation.getPassengers().isEmpty()) ?
                "" : reservation.getPassengers().get(0).getLastName();

        // The origin name is set only when the airport has a country; otherwise it is left empty
        // and an exception entry is logged. The airport name, not the country name, is what gets
        // stored.
        if (flight.getRoute() != null && flight.getRoute().getOriginAirport() != null
                && flight.getRoute().getOriginAirport().getCountry() != null) {
            booking.setOriginCountryName(flight.getRoute().getOriginAirport().getName());
        } else {
            booking.setOriginCountryName("");
            Logger.logException("MyFlightMapper reservation.setOriginCountryName " + flight.getRoute().getOriginAirport().toString(), new Throwable());
        }
        booking.setOriginCountryIata(flight.getRoute().getOriginAirport().getIata());
        booking.setDestinationCountryName(flight.getRoute().getDestinationAirport().getName());
        booking.setDestinationCountryIata(flight.getRoute().getDestinationAirport().getIata());
        if (flight.getRoute() != null && flight.getRoute().getDestinationAirport() != null
                && flight.getRoute().getDestinationAirport().getCountry() != null) {
            booking.setDestinationCountry(flight.getRoute().getDestinationAirport().getCountry().getName());
        } else {
            booking.setDestinationCountry("");
            Logger.logException("MyFlightMapper reservation.setDestinationCountry " + flight.getRoute().getDestinationAirport().toString(), new Throwable());
        }
        booking.setPnr(reservation.getPnr().getLocator());
        booking.setSeriesSeating(reservation.isSeriesSeating());
        booking.setPreDepartureDaysAcceptingApis(reservation.getPreDepartureDaysAcceptingApis());
        booking.setCurrentlyAcceptingApis(reservation.isCurrentlyAcceptingApis());
        booking.setDepartureDate(departureDate);
        booking.setDepartureStringDate(TimeUtils.formatDate(flight.getDepartureDate().getDate(), "yyyyMMdd"));
        booking.setDepartureStringTime(TimeUtils.formatTime(flight.getDepartureDate().getTime(), "HH:mm"));
        booking.setEndDate(endDate);
        booking.setEndDateString(TimeUtils.formatDate(reservation.getComponents().get(lastComponentPosition)
                .getDepartureDate().getDate(), "yyyyMMdd"));
        booking.setEndTimeString(TimeUtils.formatTime(reservation.getComponents()
                .get(lastComponentPosition).getDepartureDate().getTime(), "HH:mm"));

        booking.setLastName(passengerLastName);
        booking.setCheckInAvailable(reservation.getCheckInAvailable());
        booking.setCreated(createDate);
        booking.setImported(wrapper.getImported());
        booking.setDisrupted(reservation.isDisrupted());
        booking.setPaymentComplete(reservation.isPaymentComplete());

        HolidayMapper.addHolidayData(booking, reservation);
        // For series seating, every component and passenger is converted through
        // BookingMapper.convertComponent and PassengerMapper.toPassenger into new RealmLists. The
        // passenger list must be non-null here, since it is iterated directly. Other bookings get
        // no lists set in this method.
        if (reservation.isSeriesSeating()) {
            RealmList<Component> components = new RealmList<>();
            for (AirComponent airComponent : reservation.getComponents()) {
                Component component = BookingMapper.convertComponent(airComponent);
                components.add(component);
            }
            booking.setComponents(components);
            RealmList<com.ixrerex.droid.easyjet.domain.model.passenger.Passenger> passengers = new RealmList<>();
            for (Passenger passengerResponse : reservation.getPassengers()) {
                com.ixrerex.droid.easyjet.domain.model.passenger.Passenger passenger = PassengerMapper.toPassenger(passengerResponse);
                passengers.add(passenger);
            }
            booking.setPassengers(passengers);
        }
        return booking;
    }
}
