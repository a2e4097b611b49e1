/*
 * Converts flight data both ways between the domain Flight, FlightStatus and Route and the m2plane
 * TFlight, TFlightStatus, TRoute, TAirport and TCity types. Each public entry point builds a fresh
 * target object, copies plain fields, sends every date through EJDateFormatUtils, and hands the
 * nested status and route to private helpers. The two directions are not mirror images: the
 * API-to-domain path also derives display strings and airport timezones, while the domain-to-API
 * path rebuilds airports and cities from flat route fields. All methods are static and keep no
 * state.
 */
package com.ixrerex.easyjet.domain.utils.mapper;

import com.ixrerex.common.api.TCity;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.domain.model.FlightStatus;
import com.ixrerex.easyjet.domain.model.Route;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TFlightStatus;
import com.ixrerex.m2plane.api.TRoute;

public class FlightMapper {


    //---------------------------- T - Flight Mapping ---------------------------------------------//

    public static TFlight toTFlight(Flight flt) {
        // A null flight, status or route is dereferenced without a check, so it ends in a
        // NullPointerException rather than a partly filled TFlight.
        final TFlight flight = new TFlight();
        flight.setArrivalDate(EJDateFormatUtils.toTDateTime(flt.getArrivalDate()));
        flight.setDepartureDate(EJDateFormatUtils.toTDateTime(flt.getDepartureDate()));
        flight.setArrivalTerminal(flt.getArrivalTerminal());
        flight.setDepartureTerminal(flt.getDepartureTerminal());
        flight.setArrivalTerminalCode(flt.getArrivalTerminalCode());
        flight.setDepartureTerminalCode(flt.getDepartureTerminalCode());
        flight.setNumber(flt.getNumber());
        flight.setRefundPending(flt.isRefundPending());

        flight.setFlightStatus(toTFlightStatus(flt.getFlightStatus()));
        flight.setRoute(toTRoute(flt.getRoute()));
        return flight;
    }

    /**
     * Copies the seven timestamps one by one through EJDateFormatUtils.toTDateTime and passes
     * status text and code unchanged; toFlightStatus reads back exactly these nine fields.
     */
    private static TFlightStatus toTFlightStatus(FlightStatus status) {
        final TFlightStatus flightStatus = new TFlightStatus();
        flightStatus.setActualArrivalTime(EJDateFormatUtils.toTDateTime(status.getActualArrivalTime()));
        flightStatus.setActualDepartureTime(EJDateFormatUtils.toTDateTime(status.getActualDepartureTime()));
        flightStatus.setEstimatedArrivalTime(EJDateFormatUtils.toTDateTime(status.getEstimatedArrivalTime()));
        flightStatus.setEstimatedDepartureTime(EJDateFormatUtils.toTDateTime(status.getEstimatedDepartureTime()));

        flightStatus.setLastUpdated(EJDateFormatUtils.toTDateTime(status.getLastUpdated()));

        flightStatus.setScheduledArrivalTime(EJDateFormatUtils.toTDateTime(status.getScheduledArrivalTime()));
        flightStatus.setScheduledDepartureTime(EJDateFormatUtils.toTDateTime(status.getScheduledDepartureTime()));
        flightStatus.setStatus(status.getStatus());
        flightStatus.setStatusCode(status.getStatusCode());
        return flightStatus;
    }

    /**
     * Expands the flat Route fields into two new TAirport objects, each with a name, an IATA code
     * and a TCity that carries only the city name. No timezone is written on either airport here,
     * although toRoute reads one, so a Route's timezones are not carried into the TRoute.
     */
    private static TRoute toTRoute(Route tRoute) {
        final TRoute route = new TRoute();
        final TAirport tDestinationAirport = new TAirport();
        tDestinationAirport.setName(tRoute.getDestinationAirportName());
        tDestinationAirport.setIata(tRoute.getDestinationAirportIata());

        tDestinationAirport.setCity(toTCity(tRoute.getDestinationCityName()));

        route.setDestinationAirport(tDestinationAirport);

        final TAirport tOriginAirport = new TAirport();
        tOriginAirport.setName(tRoute.getOriginAirportName());
        tOriginAirport.setIata(tRoute.getOriginAirportIata());

        tOriginAirport.setCity(toTCity(tRoute.getOriginCityName()));

        route.setOriginAirport(tOriginAirport);
        return route;
    }

    /**
     * Serves both origin and destination cities, whatever the local variable is called.
     */
    private static TCity toTCity(String cityName) {
        final TCity tDestinationCity = new TCity();
        tDestinationCity.setName(cityName);
        return tDestinationCity;
    }

    //---------------------------- Flight Mapping ---------------------------------------------//

    public static Flight convertFlight(TFlight flt) {
        // Reverse of toTFlight, plus derived fields the domain Flight carries but toTFlight never
        // reads back: a text arrival time and formatted departure date and time strings.
        Flight flight = new Flight();
        flight.setArrivalDate(EJDateFormatUtils.convertToJavaDate(flt.getArrivalDate()));
        flight.setDepartureDate(EJDateFormatUtils.convertToJavaDate(flt.getDepartureDate()));
        // Calls getTime() on the arrival TDateTime and getTime() again on that result, then turns
        // the value into a String by concatenation; a null arrival date makes this line throw.
        flight.setArrivalTime(""  + flt.getArrivalDate().getTime().getTime());
        flight.setArrivalTerminal(flt.getArrivalTerminal());
        flight.setDepartureTerminal(flt.getDepartureTerminal());
        flight.setArrivalTerminalCode(flt.getArrivalTerminalCode());
        flight.setDepartureTerminalCode(flt.getDepartureTerminalCode());
        flight.setNumber(flt.getNumber());
        flight.setRefundPending(flt.isRefundPending());

        // Date and time parts of the departure are formatted separately; read as standard
        // patterns, yyyyMMdd gives eight digits with no separators and HH:mm a 24-hour clock, so a
        // departure at 2:05 in the afternoon shows as 14:05.
        flight.setDepartureDateString(TUtils.formatDate(flt.getDepartureDate().getDate(), "yyyyMMdd"));
        flight.setDepartureTimeString(TUtils.formatTime(flt.getDepartureDate().getTime(), "HH:mm"));

        flight.setFlightStatus(toFlightStatus(flt.getFlightStatus()));
        flight.setRoute(toRoute(flt.getRoute()));
        return flight;
    }

    /**
     * Flattens both TAirport objects back into Route fields, timezones included. Both airports and
     * both cities must be non-null, because every getter chain dereferences them.
     */
    private static Route toRoute(TRoute tRoute) {
        Route route = new Route();
        route.setDestinationAirportName(tRoute.getDestinationAirport().getName());
        route.setDestinationAirportIata(tRoute.getDestinationAirport().getIata());

        route.setOriginAirportName(tRoute.getOriginAirport().getName());
        route.setOriginAirportIata(tRoute.getOriginAirport().getIata());

        route.setOriginCityName(tRoute.getOriginAirport().getCity().getName());
        route.setDestinationCityName(tRoute.getDestinationAirport().getCity().getName());

        route.setDestinationAirportTimezone(tRoute.getDestinationAirport().getTimezone());
        route.setOriginAirportTimezone(tRoute.getOriginAirport().getTimezone());

        return route;
    }

    /**
     * Same nine fields as toTFlightStatus, each timestamp passed through
     * EJDateFormatUtils.convertToJavaDate instead.
     */
    private static FlightStatus toFlightStatus(TFlightStatus status) {
        FlightStatus flightStatus = new FlightStatus();
        flightStatus.setActualArrivalTime(EJDateFormatUtils.convertToJavaDate(status.getActualArrivalTime()));
        flightStatus.setActualDepartureTime(EJDateFormatUtils.convertToJavaDate(status.getActualDepartureTime()));
        flightStatus.setEstimatedArrivalTime(EJDateFormatUtils.convertToJavaDate(status.getEstimatedArrivalTime()));
        flightStatus.setEstimatedDepartureTime(EJDateFormatUtils.convertToJavaDate(status.getEstimatedDepartureTime()));

        flightStatus.setLastUpdated(EJDateFormatUtils.convertToJavaDate(status.getLastUpdated()));

        flightStatus.setScheduledArrivalTime(EJDateFormatUtils.convertToJavaDate(status.getScheduledArrivalTime()));
        flightStatus.setScheduledDepartureTime(EJDateFormatUtils.convertToJavaDate(status.getScheduledDepartureTime()));
        flightStatus.setStatus(status.getStatus());
        flightStatus.setStatusCode(status.getStatusCode());
        return flightStatus;
    }

}
