/*
 * Turns an API completed reservation into a Booking model, building RealmLists of passengers,
 * components with their flights, passenger selections, additional info lines and pricing tables.
 * The two convertReservation overloads are the public entry points. The details overload delegates
 * to the completed-reservation one and then adds the flexi flag. Flight and passenger conversion
 * is handed to FlightMapper and PassengerMapper.
 */
package com.ixrerex.easyjet.domain.utils.mapper;

import com.ixrerex.common.api.TPricingTable;
import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.common.api.TTextLine;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.model.AdditionalInfoLine;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.domain.model.Passenger;
import com.ixrerex.easyjet.domain.model.PassengerSelection;
import com.ixrerex.easyjet.domain.model.Pricing;
import com.ixrerex.easyjet.domain.model.PricingTable;
import com.ixrerex.easyjet.domain.model.PricingTableRow;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TCompletedReservation;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerSelectionEntry;
import com.ixrerex.m2plane.api.TPricing;
import com.ixrerex.m2plane.api.TReservation;
import com.ixrerex.m2plane.api.TReservationType;
import com.ixrerex.m2plane.api.TSeat;
import com.ixrerex.m2plane.ej.api.TEJReservationDetailsPO;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

/**
 * Maps API reservation objects into domain model objects used within the app.
 */
public class BookingMapper {

    /**
     * Needs at least one component, each with at least one flight, and at least one passenger,
     * because it reads position 0 of those lists directly.
     */
    public static Booking convertReservation(TCompletedReservation resWrapper) {

        Booking booking = new Booking();
        TReservation res = resWrapper.getReservation();
        // The booking start comes from the first flight of the first component and the end date
        // from the first flight of the last component; with a single component both use the same
        // flight.
        TFlight firstTFlight = res.getComponents().get(0).getFlights().get(0);
        TFlight lastTFlight = res.getComponents().get(res.getComponents().size() - 1).getFlights().get(0);

        Date departureDate = EJDateFormatUtils.convertToJavaDate(firstTFlight.getDepartureDate());
        Date createDate = EJDateFormatUtils.convertToJavaDate(res.getCreated());
        Date lastFlightDate = EJDateFormatUtils.convertToJavaDate(lastTFlight.getDepartureDate());


        booking.setPnr(res.getPnr().getLocator());
        // The booking's last name is taken from the first passenger only.
        booking.setLastName(res.getPassengers().get(0).getLastName());
        booking.setIsReadOnly(resWrapper.isReadOnly());
        booking.setIsCheckInAvailable(res.isCheckInAvailable());
        booking.setIsPaymentComplete(res.isIsPaymentComplete());
        booking.setDepartureDate(departureDate);
        booking.setEndDate(lastFlightDate);
        booking.setCreated(createDate);
        // True only when the wrapper's type is STAND_BY.
        booking.setIsStandby(resWrapper.getReservationType() == TReservationType.STAND_BY);
        booking.setIsDisrupted(res.isIsDisrupted());
        booking.setPaymentStatusDetails(String.valueOf(res.getPaymentStatus().toString()));

        booking.setPricing(convertPricing(resWrapper.getPricing()));

        RealmList<com.ixrerex.easyjet.domain.model.AdditionalInfoLine> additionalInfo = convertAdditionalInfo(resWrapper);
        if (additionalInfo != null) {
            booking.setAdditionalInfo(additionalInfo);
        }

        booking.setPassengerSelections(convertPassengerSelections(resWrapper.getPassengerSelection()));

        RealmList<Passenger> paxList = new RealmList<>();
        for (TPassenger pax : res.getPassengers()) {
            paxList.add(PassengerMapper.toPassenger(pax));
        }

        booking.setPassengers(paxList);

        RealmList<Component> componentsList = new RealmList<>();
        for (TAirComponent cmp : res.getComponents()) {
            componentsList.add(convertComponent(cmp));
        }
        booking.setComponents(componentsList);

        return booking;
    }

    /**
     * Returns an empty list, never null, when the wrapper, its additional info or its lines are
     * missing. Each text line becomes one AdditionalInfoLine with its meta and text.
     */
    private static RealmList<AdditionalInfoLine> convertAdditionalInfo(
            TCompletedReservation resWrapper) {
        RealmList<AdditionalInfoLine> additionalInfo = new RealmList<>();

        if (resWrapper != null && resWrapper.getAdditionalInfo() != null && resWrapper.getAdditionalInfo().getLines() != null) {
            for (TTextLine textList : resWrapper.getAdditionalInfo().getLines()) {
                AdditionalInfoLine additionalInfoLine = new AdditionalInfoLine();
                additionalInfoLine.setMeta(textList.getMeta());
                additionalInfoLine.setText(textList.getText());
                additionalInfo.add(additionalInfoLine);
            }
        }
        return additionalInfo;
    }

    /**
     * Converts the inner completed reservation with the other overload, then sets the flexi-route
     * flag carried by this wrapper.
     */
    public static Booking convertReservation(TEJReservationDetailsPO tejReservationDetailsPO) {

        Booking booking = convertReservation(tejReservationDetailsPO.getTReservationDetailsPO().getReservation());
        booking.setIsFlexi(tejReservationDetailsPO.isIsFlexiRoute());

        return booking;

    }

    private static Component convertComponent(TAirComponent comp) {

        Component cmp = new Component();

        cmp.setDepartureDate(EJDateFormatUtils.convertToJavaDate(comp.getDepartureDate()));
        cmp.setArrivalDate(EJDateFormatUtils.convertToJavaDate(comp.getArrivalDate()));

        cmp.setInternational(comp.isInternational());
        cmp.setNumberOfStops(comp.getNumberOfStops());

        // Index of the last flight is the size minus one, held at zero when the size is zero. With
        // three flights it is 2, so the arrival strings come from the third flight while the
        // departure strings come from the first.
        int lastFlightIndex = comp.getFlightsSize();
        if (lastFlightIndex > 0) {
            lastFlightIndex--;
        }

        // Dates are formatted as yyyyMMdd and times as HH:mm, unlike the HH:mm:ss used for
        // boarding passes.
        cmp.setDepartureStringDate(TUtils.formatDate(comp.getFlights().get(0).getDepartureDate().getDate(), "yyyyMMdd"));
        cmp.setDepartureStringTime(TUtils.formatTime(comp.getFlights().get(0).getDepartureDate().getTime(), "HH:mm"));
        cmp.setArrivalStringDate(TUtils.formatDate(comp.getFlights().get(lastFlightIndex).getArrivalDate().getDate(), "yyyyMMdd"));
        cmp.setArrivalStringTime(TUtils.formatTime(comp.getFlights().get(lastFlightIndex).getArrivalDate().getTime(), "HH:mm"));

        RealmList<Flight> flights = new RealmList<>();
        for (TFlight flt : comp.getFlights()) {
            flights.add(FlightMapper.convertFlight(flt));
        }
        cmp.setFlights(flights);

        return cmp;
    }

    /**
     * The total is always converted. Tables are set only when the API list is non-null; otherwise
     * the Pricing default stays.
     */
    private static Pricing convertPricing(TPricing tPricing) {
        Pricing pricing = new Pricing();
        pricing.setTotal(convertPricingTableRow(tPricing.getTotal()));

        if (tPricing.getTables() != null) {
            pricing.setTables(convertPricingTables(tPricing.getTables()));
        }

        return pricing;
    }

    /**
     * Converts one table's rows, in order, into a new PricingTable.
     */
    private static PricingTable convertPricingTable(TPricingTable tPricingTable) {
        PricingTable pricingTable = new PricingTable();

        RealmList<PricingTableRow> rows = new RealmList<>();
        for (TPricingTableRow row : tPricingTable.getRows()) {
            rows.add(convertPricingTableRow(row));
        }
        pricingTable.setRows(rows);

        return pricingTable;
    }

    /**
     * Builds a new PricingTable for each API table, keeping the original row order; an empty input
     * list gives an empty result.
     */
    private static RealmList<PricingTable> convertPricingTables(List<TPricingTable> tPricingTables) {
        RealmList<PricingTable> pricingTables = new RealmList<>();

        for (TPricingTable tPricingTable : tPricingTables) {
            PricingTable pricingTable = new PricingTable();

            RealmList<PricingTableRow> rows = new RealmList<>();
            for (TPricingTableRow row : tPricingTable.getRows()) {
                rows.add(convertPricingTableRow(row));
            }
            pricingTable.setRows(rows);

            pricingTables.add(pricingTable);
        }


        return pricingTables;
    }

    private static PricingTableRow convertPricingTableRow(TPricingTableRow tPricingTableRow) {
        PricingTableRow row = new PricingTableRow();

        // Currency code and amount both come from the row's value, which must be present.
        row.setCurrencyCode(tPricingTableRow.getValue().getCode());
        row.setCurrencyValue(tPricingTableRow.getValue().getAmount());
        row.setLabel(tPricingTableRow.getLabel());
        // Appending an empty string turns any metadata into text, so null is stored as the word
        // null.
        row.setMetaData(tPricingTableRow.getMetaData() + "");
        row.setValueLabel(tPricingTableRow.getValueLabel());

        return row;
    }

    private static RealmList<PassengerSelection> convertPassengerSelections(List<TPassengerSelectionEntry> paxList) {
        RealmList<PassengerSelection> passengerSelections = new RealmList<>();

        // Each API entry becomes one selection holding its component index, passenger index and
        // status text, plus the seat number when a seat is assigned.
        for (TPassengerSelectionEntry tPaxSel : paxList) {
            PassengerSelection paxSelection = new PassengerSelection();
            paxSelection.setComponentIndex(tPaxSel.getSelection().getCompIdx());
            paxSelection.setCheckInStatus(tPaxSel.getStatus().toString());
            paxSelection.setPaxIndex(tPaxSel.getSelection().getPaxIdx());
            // The status is stored twice as text, once via toString and once via concatenation;
            // both give the same string for a non-null status.
            paxSelection.setPassengerStatus(tPaxSel.getStatus() + "");

            TSeat tSeat = tPaxSel.getSeat();

            // Without a seat, the seat number is left unset.
            if (tSeat != null) {
                paxSelection.setSeatNumber(tSeat.getNumber());
            }
            passengerSelections.add(paxSelection);
        }
        return passengerSelections;
    }

}
