/*
 * Gson serializer that flattens a completed reservation into one flat JSON object: the PNR
 * locator, the first passenger's last name, check-in and disruption flags, payment status, and
 * origin and destination taken from the first flight of the first component. buildPassengerArray
 * builds the passengers, which are embedded as JSON text in a string property. Components and
 * additional info are written as nulls via emptyValue.
 */
package com.ixrerex.easyjet.domain.utils.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonElement;

import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TCompletedReservation;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TReservation;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Custom serializer for a Booking to reduce the complexity of the nested objects
 */
public class BookingSerializer implements JsonSerializer<TCompletedReservation> {

    @Override
    public JsonElement serialize(final TCompletedReservation src, final Type typeOfSrc, final JsonSerializationContext context) {
        final JsonObject obj = new JsonObject();

        final TReservation res = src.getReservation();

        obj.addProperty("pnr", res.getPnr().getLocator());
        // lastName is null when the reservation has no passengers.
        obj.addProperty("lastName", res.getPassengers().isEmpty() ? null : res.getPassengers().get(0).getLastName());
        obj.addProperty("isCheckInAvailable", res.isCheckInAvailable());
        // The array is stored as its JSON text, so readers get a string that must be parsed again,
        // not a nested array.
        obj.addProperty("passengers", buildPassengerArray(res.getPassengers()).toString());
        // emptyValue returns null, which addProperty records as a JSON null.
        obj.addProperty("components", emptyValue());
        obj.addProperty("additionalInfo", emptyValue());

        // Requires at least one component whose first flight list is non-empty; get(0) throws
        // otherwise.
        final TFlight firstTFlight = res.getComponents().get(0).getFlights().get(0);
        final TFlight flight = res.getComponents().get(res.getComponents().size() - 1).getFlights().get(0);

        obj.addProperty("paymentStatusDetails", res.getPaymentStatusDetails());
        // Despite the Country key names, these hold the airport name and IATA code of the first
        // flight's route.
        obj.addProperty("originCountryName", firstTFlight.getRoute().getOriginAirport().getName());
        obj.addProperty("originCountryIata", firstTFlight.getRoute().getOriginAirport().getIata());
        obj.addProperty("destinationCountryName", firstTFlight.getRoute().getDestinationAirport().getName());
        obj.addProperty("destinationCountryIata", firstTFlight.getRoute().getDestinationAirport().getIata());
        obj.addProperty("isDisrupted", res.isIsDisrupted());

        return obj;
    }

    private JsonArray buildPassengerArray(final List<TPassenger> passengers) {
        final JsonArray objs = new JsonArray();

        for (final TPassenger pax : passengers) {
            final JsonObject obj = new JsonObject();
            obj.addProperty("title", pax.getTitle());
            obj.addProperty("firstName", pax.getFirstName());
            obj.addProperty("lastName", pax.getLastName());

            // dateOfBirth is left out entirely, rather than written as null, when absent.
            if (null != pax.getDateOfBirth()) {
                obj.addProperty("dateOfBirth", pax.getDateOfBirth().toString());
            }

            obj.addProperty("freqFlyerNumber", pax.getFreqFlyerNumber());
            obj.addProperty("advancedDetailRequired", pax.isAdvancedDetailRequired());
            obj.addProperty("middleName", pax.getMiddleName());
            obj.addProperty("age", pax.getAge());
            objs.add(obj);
        }

        return objs;
    }

    private String emptyValue() {
        return null;
    }
}
