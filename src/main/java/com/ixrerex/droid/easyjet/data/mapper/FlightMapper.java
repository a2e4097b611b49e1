/*
 * Converts flights between the data-layer model, which has its own date-time objects and nested
 * Airport and City objects, and the domain Flight, in both directions. convertFlight goes from
 * data to domain. It builds a FlightStatus and flattens the nested route into a domain Route
 * holding names, IATA codes, city, country, timezone and check-in windows. toTFlight goes from
 * domain to data and rebuilds nested Airport objects from the flat route. It reuses the original
 * date-time values that convertFlight stored on the domain flight, so it expects a flight that
 * went through convertFlight first. The two convertRoute overloads are picked by argument type,
 * and no state is kept between calls.
 */
package com.ixrerex.droid.easyjet.data.mapper;

import com.ixrerex.droid.easyjet.data.model.Airport;
import com.ixrerex.droid.easyjet.data.model.Carrier;
import com.ixrerex.droid.easyjet.data.model.CheckInStatus;
import com.ixrerex.droid.easyjet.data.model.Location;
import com.ixrerex.droid.easyjet.data.model.Route;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;
import com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus;

import com.ixrerex.droid.easyjet.util.Logger;

import com.ixrerex.droid.easyjet.util.TimeUtils;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;

public final class FlightMapper {

    /**
     * Carrier code written into every flight built by toTFlight; the domain flight's own carrier
     * code is not read back.
     */
    private static final String EZY_CODE = "EZY";

    private FlightMapper() {
    }

    /**
     * Builds a domain Flight from a data-layer flight. tFlight, its departure date and its route
     * with both airports must be non-null, because they are dereferenced without checks. A null
     * flight status is allowed and gives a null status.
     */
    @SuppressWarnings("checkstyle:executablestatementcount")
    public static Flight convertFlight(com.ixrerex.droid.easyjet.data.model.Flight tFlight) {
        Flight flight = new Flight();
        flight.setArrivalDate(EJDateFormatUtils.convertToJavaDate(tFlight.getArrivalDate()));
        flight.setDepartureDate(EJDateFormatUtils.convertToJavaDate(tFlight.getDepartureDate()));
        flight.setArrivalTerminal(tFlight.getArrivalTerminal());
        flight.setDepartureTerminal(tFlight.getDepartureTerminal());
        flight.setArrivalTerminalCode(tFlight.getArrivalTerminalCode());
        flight.setDepartureTerminalCode(tFlight.getDepartureTerminalCode());
        flight.setNumber(tFlight.getNumber());
        flight.setCarrierCode(tFlight.getCarrier());
        flight.setRefundPending(tFlight.getRefundPending());
        // The departure is also kept as text: the date as eight digits, year then month then day
        // with no separators, and the time as HH:mm, so 7:45 in the morning becomes "07:45".
        flight.setDepartureDateString(TimeUtils.formatDate(tFlight.getDepartureDate().getDate(), "yyyyMMdd"));
        flight.setDepartureTimeString(TimeUtils.formatTime(tFlight.getDepartureDate().getTime(), "HH:mm"));
        flight.setFlightStatus(convertFlightStatus(tFlight.getFlightStatus()));
        flight.setRoute(convertRoute(tFlight.getRoute()));
        // The unconverted date-time objects are stored so that toTFlight can hand them back
        // instead of rebuilding them from the java Date fields set above.
        flight.setOriginalArrivalDateTime(tFlight.getArrivalDate());
        flight.setOriginalDepartureDateTime(tFlight.getDepartureDate());
        flight.setDepartureIataCode(tFlight.getRoute().getOriginAirport().getIata());
        flight.setDestinationIataCode(tFlight.getRoute().getDestinationAirport().getIata());
        // The disruption code is copied only when present, so a null source leaves the domain
        // flight's default value in place.
        if (tFlight.getDisruptionCode() != null) {
            flight.setDisruptionCode(tFlight.getDisruptionCode());
        }
        return flight;
    }

    /**
     * Null in gives null out. Each time field goes through EJDateFormatUtils.convertToJavaDate,
     * and the status text and code are copied as they are.
     */
    private static FlightStatus convertFlightStatus(
            com.ixrerex.droid.easyjet.data.model.FlightStatus tFlightStatus) {

        if (tFlightStatus == null) {
            return null;
        }
        FlightStatus flightStatus = new FlightStatus();
        flightStatus.setActualArrivalTime(EJDateFormatUtils.convertToJavaDate(tFlightStatus.getActualArrivalTime()));
        flightStatus.setActualDepartureTime(EJDateFormatUtils.convertToJavaDate(tFlightStatus.getActualDepartureTime()));
        flightStatus.setEstimatedArrivalTime(EJDateFormatUtils.convertToJavaDate(tFlightStatus.getEstimatedArrivalTime()));
        flightStatus.setEstimatedDepartureTime(EJDateFormatUtils.convertToJavaDate(tFlightStatus.getEstimatedDepartureTime()));
        flightStatus.setLastUpdated(EJDateFormatUtils.convertToJavaDate(tFlightStatus.getLastUpdated()));
        flightStatus.setScheduledArrivalTime(EJDateFormatUtils.convertToJavaDate(tFlightStatus.getScheduledArrivalTime()));
        flightStatus.setScheduledDepartureTime(EJDateFormatUtils.convertToJavaDate(tFlightStatus.getScheduledDepartureTime()));
        flightStatus.setStatus(tFlightStatus.getStatus());
        flightStatus.setStatusCode(tFlightStatus.getStatusCode());
        return flightStatus;
    }

    /**
     * Domain-to-data route conversion used by toTFlight. Each rebuilt Airport gets only its name,
     * IATA code and a City carrying the city name. Country, timezone and check-in settings are not
     * set on it.
     */
    private static Route convertRoute(com.ixrerex.droid.easyjet.domain.model.flight.Route tRoute) {
        Route route = new Route();

        Airport destinationAirport = new Airport();
        destinationAirport.setName(tRoute.getDestinationAirportName());
        destinationAirport.setIata(tRoute.getDestinationAirportIata());
        destinationAirport.setCity(createCityWithName(tRoute.getDestinationCityName()));
        route.setDestinationAirport(destinationAirport);

        Airport originAirport = new Airport();
        originAirport.setName(tRoute.getOriginAirportName());
        originAirport.setIata(tRoute.getOriginAirportIata());
        originAirport.setCity(createCityWithName(tRoute.getOriginCityName()));
        route.setOriginAirport(originAirport);

        return route;
    }

    /**
     * Wraps a bare city name in a Location.City so that it can be stored on an Airport.
     */
    private static Location.City createCityWithName(String cityName) {
        Location.City city = new Location.City();
        city.setName(cityName);
        return city;
    }

    /**
     * Data-to-domain route conversion. Both airports and their cities must be non-null, since they
     * are read before the country checks further down.
     */
    private static com.ixrerex.droid.easyjet.domain.model.flight.Route convertRoute(
            Route tRoute) {

        com.ixrerex.droid.easyjet.domain.model.flight.Route route =
                new com.ixrerex.droid.easyjet.domain.model.flight.Route();

        route.setDestinationAirportName(tRoute.getDestinationAirport().getName());
        route.setDestinationAirportIata(tRoute.getDestinationAirport().getIata());

        route.setOriginAirportName(tRoute.getOriginAirport().getName());
        route.setOriginAirportIata(tRoute.getOriginAirport().getIata());
        // Each airport's string form is logged under a fixed key just before its city name is
        // read.
        Logger.log("origin_airport", tRoute.getOriginAirport().toString());
        route.setOriginCityName(tRoute.getOriginAirport().getCity().getName());

        Logger.log("destination_airport", tRoute.getDestinationAirport().toString());
        route.setDestinationCityName(tRoute.getDestinationAirport().getCity().getName());

        // All three check-in windows come from the origin airport only; the destination's values
        // are never read.
        route.setCheckInCloseMinutesBefore(tRoute.getOriginAirport().getCheckInCloseMinutesBefore());
        route.setOnlineCheckInClosesHoursBefore(tRoute.getOriginAirport().getOnlineCheckInClosesHoursBefore());
        route.setOnlineCheckInOpensDaysBefore(tRoute.getOriginAirport().getOnlineCheckInOpensDaysBefore());

        // When the country is missing, the name becomes an empty string and an exception entry
        // built from a fresh Throwable is logged with the airport's text, so the stack is recorded
        // while mapping goes on.
        if (tRoute.getOriginAirport() != null && tRoute.getOriginAirport().getCountry() != null) {
            route.setOriginCountryName(tRoute.getOriginAirport().getCountry().getName());
        } else {
            route.setOriginCountryName("");
            Logger.logException("FlightMapper route.setOriginCountryName " + tRoute.getOriginAirport().toString(), new Throwable());
        }

        if (tRoute.getDestinationAirport() != null
                && tRoute.getDestinationAirport().getCountry() != null) {
            route.setDestinationCountryName(tRoute.getDestinationAirport().getCountry().getName());
        } else {
            route.setDestinationCountryName("");
            Logger.logException("FlightMapper route.setDestinationCountryName " + tRoute.getDestinationAirport().toString(), new Throwable());
        }

        // Both timezones are copied so that times can be shown in each airport's own zone.
        route.setDestinationAirportTimezone(tRoute.getDestinationAirport().getTimezone());
        route.setOriginAirportTimezone(tRoute.getOriginAirport().getTimezone());

        return route;
    }

    /**
     * Builds a data-layer flight carrying the given check-in status. The domain flight needs its
     * original date-times, as set by convertFlight, and a non-null flight status. Both are
     * dereferenced here or in toTFlightStatus.
     */
    public static com.ixrerex.droid.easyjet.data.model.Flight toTFlight(Flight flight,
                                                                       CheckInStatus checkInStatus) {
        com.ixrerex.droid.easyjet.data.model.Flight tFlight =
                new com.ixrerex.droid.easyjet.data.model.Flight();
        // The stored original date-time objects are passed through deepCopy; they are not
        // converted again from the domain java Date fields.
        tFlight.setArrivalDate(flight.getOriginalArrivalDateTime().deepCopy());
        tFlight.setDepartureDate(flight.getOriginalDepartureDateTime().deepCopy());
        tFlight.setArrivalTerminal(flight.getArrivalTerminal());
        tFlight.setDepartureTerminal(flight.getDepartureTerminal());
        tFlight.setArrivalTerminalCode(flight.getArrivalTerminalCode());
        tFlight.setDepartureTerminalCode(flight.getDepartureTerminalCode());
        tFlight.setNumber(flight.getNumber());
        tFlight.setRefundPending(flight.isRefundPending());
        tFlight.setFlightStatus(toTFlightStatus(flight.getFlightStatus()));
        tFlight.setRoute(convertRoute(flight.getRoute()));
        // The carrier is always the EZY_CODE constant with a null second argument, whatever
        // carrier code the domain flight holds.
        tFlight.setCarrier(new Carrier(EZY_CODE, null));
        tFlight.setCheckInStatus(checkInStatus);
        return tFlight;
    }

    /**
     * Reverses convertFlightStatus using EJDateFormatUtils.toTDateTimeHour for each time.
     * flightStatus must be non-null, since it is dereferenced directly.
     */
    private static com.ixrerex.droid.easyjet.data.model.FlightStatus toTFlightStatus(FlightStatus flightStatus) {
        com.ixrerex.droid.easyjet.data.model.FlightStatus tFlightStatus =
                new com.ixrerex.droid.easyjet.data.model.FlightStatus();
        tFlightStatus.setActualArrivalTime(EJDateFormatUtils.toTDateTimeHour(flightStatus.getActualArrivalTime()));
        tFlightStatus.setActualDepartureTime(EJDateFormatUtils.toTDateTimeHour(flightStatus.getActualDepartureTime()));
        tFlightStatus.setEstimatedArrivalTime(EJDateFormatUtils.toTDateTimeHour(flightStatus.getEstimatedArrivalTime()));
        tFlightStatus.setEstimatedDepartureTime(EJDateFormatUtils.toTDateTimeHour(flightStatus.getEstimatedDepartureTime()));
        tFlightStatus.setLastUpdated(EJDateFormatUtils.toTDateTimeHour(flightStatus.getLastUpdated()));
        tFlightStatus.setScheduledArrivalTime(EJDateFormatUtils.toTDateTimeHour(flightStatus.getScheduledArrivalTime()));
        tFlightStatus.setScheduledDepartureTime(EJDateFormatUtils.toTDateTimeHour(flightStatus.getScheduledDepartureTime()));
        tFlightStatus.setStatus(flightStatus.getStatus());
        tFlightStatus.setStatusCode(flightStatus.getStatusCode());
        return tFlightStatus;
    }
}
