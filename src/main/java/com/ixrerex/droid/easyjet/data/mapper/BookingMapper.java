/*
 * Builds the app's Realm-backed Booking from a completed server reservation.
 * convertEJReservationDetailsPO unwraps the outer details object, delegates to
 * convertCompletedReservation, and then adds the flexi flag and booking category.
 * convertCompletedReservation fills top-level fields from the first and last flight components and
 * converts the nested parts. Components go through convertComponent and FlightMapper, passengers
 * through PassengerMapper, and passenger selections, pricing tables and additional-info lines
 * through the private helpers. HolidayMapper runs last on the assembled booking. Every collection
 * is built as a new RealmList, so the results can be stored directly in Realm.
 */
package com.ixrerex.droid.easyjet.data.mapper;

import com.ixrerex.droid.easyjet.data.model.AirComponent;
import com.ixrerex.droid.easyjet.data.model.BookingCategory;
import com.ixrerex.droid.easyjet.data.model.CompletedReservation;
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO;
import com.ixrerex.droid.easyjet.data.model.Flight;
import com.ixrerex.droid.easyjet.data.model.Passenger;
import com.ixrerex.droid.easyjet.data.model.PassengerSelectionEntry;
import com.ixrerex.droid.easyjet.data.model.Reservation;
import com.ixrerex.droid.easyjet.data.model.ReservationType;
import com.ixrerex.droid.easyjet.data.model.Seat;
import com.ixrerex.droid.easyjet.data.model.TextLine;
import com.ixrerex.droid.easyjet.data.model.booking.AdditionalInfoLine;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection;
import com.ixrerex.droid.easyjet.domain.model.payment.Pricing;
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTable;
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow;

import com.ixrerex.droid.easyjet.util.Logger;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

import com.ixrerex.droid.easyjet.util.TimeUtils;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;

public final class BookingMapper {
    private BookingMapper() {
    }

    /**
     * Returns an empty list, never null, when the reservation, its additional info or its lines
     * are null. Otherwise it copies each line's meta and text in order.
     */
    private static RealmList<AdditionalInfoLine> convertAdditionalInfoLinesToRealmObject(CompletedReservation tCompletedReservation) {
        RealmList<AdditionalInfoLine> additionalInfoLineList = new RealmList<>();
        List<TextLine> textLines;
        if (tCompletedReservation != null) {
            if (tCompletedReservation.getAdditionalInfo() != null && tCompletedReservation.getAdditionalInfo().getLines() != null) {
                textLines = tCompletedReservation.getAdditionalInfo().getLines();
                for (TextLine tl : textLines) {
                    AdditionalInfoLine info = new AdditionalInfoLine();
                    info.setMeta(tl.getMeta());
                    info.setText(tl.getText());
                    additionalInfoLineList.add(info);
                }
            }
        }
        return additionalInfoLineList;
    }

    /**
     * The reservation must have at least one component, each used component must have at least one
     * flight, and there must be at least one passenger. An empty list at any of these points
     * throws IndexOutOfBoundsException.
     */
    public static Booking convertCompletedReservation(CompletedReservation completedReservation) {
        Booking booking = new Booking();
        Reservation tReservation = completedReservation.getReservation();
        AirComponent outboundFlightComponent = tReservation.getComponents().get(0);
        // The outbound leg is the first component and the inbound leg is the last. With a single
        // component both refer to the same flight, so the end date equals the departure date.
        AirComponent inboundFlightComponent = tReservation.getComponents().get(tReservation.getComponents().size() - 1);
        Flight outboundFlight = outboundFlightComponent.getFlights().get(0);
        Flight inboundFlight = inboundFlightComponent.getFlights().get(0);
        Date outboundFlightDate = EJDateFormatUtils.convertToJavaDate(outboundFlight.getDepartureDate());
        Date createdDate = EJDateFormatUtils.convertToJavaDate(tReservation.getCreated());
        Date inboundFlightDate = EJDateFormatUtils.convertToJavaDate(inboundFlight.getDepartureDate());

        // The destination country name is read only when route, destination airport and country
        // all exist. Otherwise it is set to an empty string, and an error is logged with a fresh
        // Throwable so the log carries a stack trace.
        if(outboundFlight.getRoute() != null
                && outboundFlight.getRoute().getDestinationAirport() != null
                && outboundFlight.getRoute().getDestinationAirport().getCountry() != null) {
            booking.setDestinationCountry(outboundFlight.getRoute().getDestinationAirport().getCountry().getName());
        } else {
            booking.setDestinationCountry("");
            Logger.logError("BookingMapper reservation.setDestinationCountry " + (outboundFlight.getRoute() != null ? String.valueOf(outboundFlight.getRoute().getDestinationAirport()) : "null"), new Throwable());
        }

        booking.setPnr(tReservation.getPnr().getLocator());
        // The booking's last name is taken from the first passenger only.
        booking.setLastName(tReservation.getPassengers().get(0).getLastName());
        booking.setEmail(tReservation.getContact().getEmail());
        booking.setReadOnly(completedReservation.getReadOnly());
        booking.setCheckInAvailable(tReservation.getCheckInAvailable());
        booking.setPaymentComplete(tReservation.isPaymentComplete());
        booking.setDepartureDate(outboundFlightDate);
        booking.setEndDate(inboundFlightDate);
        booking.setCreated(createdDate);
        boolean standBy = completedReservation.getReservationType() == ReservationType.STAND_BY;
        booking.setStandby(standBy);

        booking.setDisrupted(tReservation.isDisrupted());
        booking.setDisruptionCode(tReservation.getDisruptionCode());
        booking.setDisruptionDescription(tReservation.getDisruptionDescription());
        booking.setDisruptionManagementExpiry(tReservation.getDisruptionManagementExpiry());

        booking.setCurrentlyAcceptingApis(tReservation.isCurrentlyAcceptingApis());
        booking.setPreDepartureDaysAcceptingApis(tReservation.getPreDepartureDaysAcceptingApis());

        // Prefixing an empty string only turns the status into text; toString is still called, so
        // a null payment status throws.
        booking.setPaymentStatusDetails("" + tReservation.getPaymentStatus().toString());

        // Pricing is converted only when present; otherwise the booking's pricing is left
        // untouched.
        if (completedReservation.getPricing() != null) {
            booking.setPricing(BookingMapper.convertPricing(completedReservation.getPricing()));
        }

        booking.setAdditionalInfo(BookingMapper.convertAdditionalInfoLinesToRealmObject(completedReservation));

        booking.setPassengerSelections(BookingMapper.convertPassengerSelection(completedReservation.getPassengerSelection()));

        // Passengers are converted one by one through PassengerMapper, keeping the server order.
        // Each passenger's position in this list matches the pax index used by passenger
        // selections.
        RealmList<com.ixrerex.droid.easyjet.domain.model.passenger.Passenger> newComponents = new RealmList<>();
        for (com.ixrerex.droid.easyjet.data.model.Passenger component : tReservation.getPassengers()) {
            newComponents.add(PassengerMapper.toPassenger(component));
        }
        booking.setPassengers(newComponents);


        // Each air component becomes a Component through convertComponent, in the same order as
        // the server list.
        RealmList<Component> newPassengers = new RealmList<>();
        for (AirComponent component : tReservation.getComponents()) {
            newPassengers.add(convertComponent(component));
        }
        booking.setComponents(newPassengers);

        // A non-empty locator marks a normal booking. Series seating is cleared, and the holiday
        // id, the compact departure date and the origin and destination IATA codes and names are
        // copied from the outbound flight.
        if (!tReservation.getPnr().getLocator().equals("")) {
            booking.setSeriesSeating(false);
            booking.setHolidayID(tReservation.getPnr().getHoliday());
            booking.setDepartureStringDate(TimeUtils.formatDate(outboundFlight.getDepartureDate().getDate(), "yyyyMMdd"));

            booking.setOriginCountryIata(outboundFlight.getRoute().getOriginAirport().getIata());
            booking.setOriginCountryName(outboundFlight.getRoute().getOriginAirport().getName());

            booking.setDestinationCountryIata(outboundFlight.getRoute().getDestinationAirport().getIata());
            booking.setDestinationCountryName(outboundFlight.getRoute().getDestinationAirport().getName());
        }
        // An empty locator with a non-empty holiday id marks series seating. When both the locator
        // and the holiday id are empty, neither branch runs and the series-seating flag keeps its
        // default.
        if (tReservation.getPnr() != null && tReservation.getPnr().getLocator().equals("") && tReservation.getPnr().getHoliday() != null && !tReservation.getPnr().getHoliday().isEmpty()) {
            booking.setSeriesSeating(true);
        }

        // Holiday data is added after every other field is set, so HolidayMapper sees the finished
        // booking.
        HolidayMapper.addHolidayData(booking, tReservation);

        return booking;
    }

    /**
     * Dates come from the component itself. The display date and time strings come from its first
     * flight's departure and its last flight's arrival, so connections are covered.
     */
    static Component convertComponent(AirComponent airComponent) {
        Component component = new Component();
        component.setDepartureDate(EJDateFormatUtils.convertToJavaDate(airComponent.getDepartureDate()));
        component.setArrivalDate(EJDateFormatUtils.convertToJavaDate(airComponent.getArrivalDate()));
        component.setInternational(airComponent.getInternational());
        component.setNumberOfStops(airComponent.getNumberOfStops());

        // For three flights, i is 2, so arrival strings come from the third flight while departure
        // strings come from the first. Dates use yyyyMMdd and times use HH:mm.
        int i = airComponent.getFlights().size() > 0 ? airComponent.getFlights().size() - 1 : 0;
        component.setDepartureStringDate(TimeUtils.formatDate(airComponent.getFlights().get(0).getDepartureDate().getDate(), "yyyyMMdd"));
        component.setDepartureStringTime(TimeUtils.formatTime(airComponent.getFlights().get(0).getDepartureDate().getTime(), "HH:mm"));
        component.setArrivalStringDate(TimeUtils.formatDate(airComponent.getFlights().get(i).getArrivalDate().getDate(), "yyyyMMdd"));
        component.setArrivalStringTime(TimeUtils.formatTime(airComponent.getFlights().get(i).getArrivalDate().getTime(), "HH:mm"));

        RealmList<com.ixrerex.droid.easyjet.domain.model.flight.Flight> newFlights = new RealmList<>();
        for (Flight flight : airComponent.getFlights()) {
            newFlights.add(FlightMapper.convertFlight(flight));
        }
        component.setFlights(newFlights);

        return component;
    }

    /**
     * Returns null when the wrapper, the inner details or the reservation is missing, and logs an
     * exception in that case. Callers must handle a null result.
     */
    public static Booking convertEJReservationDetailsPO(EJReservationDetailsPO tReservationDetailsPO) {
        Booking booking = null;

        if (tReservationDetailsPO != null
                && tReservationDetailsPO.getTReservationDetailsPO() != null
                && tReservationDetailsPO.getTReservationDetailsPO().getReservation() != null) {
            booking = convertCompletedReservation(tReservationDetailsPO.getTReservationDetailsPO().getReservation());
            booking.setFlexi(tReservationDetailsPO.isFlexiRoute());

            BookingCategory bookingCategory = tReservationDetailsPO.getBookingCategory();
            // The category is stored by enum name, or as an empty string when absent.
            booking.setBookingCategory(bookingCategory != null ? bookingCategory.name() : "");
        }

        if (booking == null) {
            Exception exception = new Exception("Null object booking, unable to convertReservation");
            Logger.logException(exception);
        }
        return booking;
    }

    /**
     * A null or empty input gives an empty list. Each entry copies component and pax indexes and
     * its status, and sets a seat number only when a seat is assigned.
     */
    private static RealmList<PassengerSelection> convertPassengerSelection(List<PassengerSelectionEntry> tPassengerSelectionEntries) {
        RealmList<PassengerSelection> realmPassengerSelections = new RealmList<>();
        if (tPassengerSelectionEntries != null) {
            if (!tPassengerSelectionEntries.isEmpty()) {
                for (PassengerSelectionEntry tPassengerSelectionEntry : tPassengerSelectionEntries) {
                    PassengerSelection passengerSelection = new PassengerSelection();
                    passengerSelection.setComponentIndex(tPassengerSelectionEntry.getSelection().getCompIdx());
                    // The same status is stored twice, once through toString and once through
                    // string concatenation, into check-in status and passenger status.
                    passengerSelection.setCheckInStatus(tPassengerSelectionEntry.getStatus().toString());
                    passengerSelection.setPaxIndex(tPassengerSelectionEntry.getSelection().getPaxIdx());
                    passengerSelection.setPassengerStatus("" + tPassengerSelectionEntry.getStatus());

                    Seat seat = tPassengerSelectionEntry.getSeat();

                    if (seat != null) {
                        passengerSelection.setSeatNumber(seat.getNumber());
                    }

                    realmPassengerSelections.add(passengerSelection);


                }
            }
        }
        return realmPassengerSelections;
    }

    /**
     * The total table is always converted, so tPricing.getTotal() must be non-null. The list of
     * extra tables is converted only when present.
     */
    public static com.ixrerex.droid.easyjet.domain.model.payment.Pricing convertPricing(com.ixrerex.droid.easyjet.data.model.Pricing tPricing) {
        com.ixrerex.droid.easyjet.domain.model.payment.Pricing pricing = new com.ixrerex.droid.easyjet.domain.model.payment.Pricing();
        pricing.setTotal(convertPricingTable(tPricing.getTotal()));

        if (tPricing.getTables() != null) {
            pricing.setTables(BookingMapper.convertPricingTables(tPricing.getTables()));
        }

        return pricing;
    }

    private static com.ixrerex.droid.easyjet.domain.model.payment.PricingTable convertPricingTable(com.ixrerex.droid.easyjet.data.model.PricingTable tPricingTable) {
        com.ixrerex.droid.easyjet.domain.model.payment.PricingTable pricingTable = new com.ixrerex.droid.easyjet.domain.model.payment.PricingTable();
        RealmList<PricingTableRow> pricingTablesRow = new RealmList<>();
        for (com.ixrerex.droid.easyjet.data.model.PricingTableRow tPricingTableRow : tPricingTable.getRows()) {
            pricingTablesRow.add(convertPricingTableRow(tPricingTableRow));
        }
        pricingTable.setRows(pricingTablesRow);
        return pricingTable;
    }

    private static PricingTableRow convertPricingTableRow(com.ixrerex.droid.easyjet.data.model.PricingTableRow tPricingTableRow) {
        PricingTableRow pricingTableRow = new PricingTableRow();
        pricingTableRow.setCurrencyCode(tPricingTableRow.getValue().getCode());
        pricingTableRow.setCurrencyValue(tPricingTableRow.getValue().getAmount());
        pricingTableRow.setLabel(tPricingTableRow.getLabel());
        // String concatenation turns a null metadata value into the text "null" instead of leaving
        // it null.
        pricingTableRow.setMetaData("" + tPricingTableRow.getMetaData());
        pricingTableRow.setStyle(tPricingTableRow.getStyle());
        pricingTableRow.setValueLabel(tPricingTableRow.getValueLabel());
        pricingTableRow.setDescription(tPricingTableRow.getDescription());
        pricingTableRow.setQuantity(tPricingTableRow.getQuantity());
        return pricingTableRow;
    }

    /**
     * Builds each table inline the same way convertPricingTable does, converting every row in
     * order and keeping the table order of the input.
     */
    private static RealmList<com.ixrerex.droid.easyjet.domain.model.payment.PricingTable> convertPricingTables(List<com.ixrerex.droid.easyjet.data.model.PricingTable> pricingTables) {
        RealmList<com.ixrerex.droid.easyjet.domain.model.payment.PricingTable> pricingTableRealmList = new RealmList<>();
        for (com.ixrerex.droid.easyjet.data.model.PricingTable tPricingTable : pricingTables) {
            com.ixrerex.droid.easyjet.domain.model.payment.PricingTable pricingTable = new com.ixrerex.droid.easyjet.domain.model.payment.PricingTable();
            RealmList<PricingTableRow> pricingTablesRow = new RealmList<>();
            for (com.ixrerex.droid.easyjet.data.model.PricingTableRow tPricingTableRow : tPricingTable.getRows()) {
                pricingTablesRow.add(convertPricingTableRow(tPricingTableRow));
            }
            pricingTable.setRows(pricingTablesRow);
            pricingTableRealmList.add(pricingTable);
        }
        return pricingTableRealmList;
    }

}
