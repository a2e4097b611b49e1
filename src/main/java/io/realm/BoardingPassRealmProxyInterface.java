/*
 * Declares a get and a set method for each field of a boarding pass record, each setter taking the
 * same type its getter returns; besides strings and primitives it holds barcode bytes and
 * references to a passenger and a flight object.
 */
package io.realm;

import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.domain.model.Passenger;

public interface BoardingPassRealmProxyInterface {
    /**
     * The id is a primitive long and so can never be null, while key, like every String field
     * here, may hold null.
     */
    public long realmGet$id();
    public String realmGet$key();
    public void realmSet$id(long value);
    public void realmSet$key(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$pnr();
    public void realmSet$pnr(String value);
    public String realmGet$passengerFirstName();
    public void realmSet$passengerFirstName(String value);
    public String realmGet$passengerLastName();
    public void realmSet$passengerLastName(String value);
    public String realmGet$passengerTitle();
    public void realmSet$passengerTitle(String value);
    /**
     * passengerType and the other int fields below, including isSpecialAssistance despite its
     * name, take any int value; nothing in this type limits their range.
     */
    public int realmGet$passengerType();
    public void realmSet$passengerType(int value);
    /**
     * Departure and arrival dates and times are held as separate strings rather than Date values,
     * so this type imposes no format on them.
     */
    public String realmGet$departureDate();
    public void realmSet$departureDate(String value);
    public String realmGet$departureTime();
    public void realmSet$departureTime(String value);
    public String realmGet$departureAirportName();
    public void realmSet$departureAirportName(String value);
    public String realmGet$departureIata();
    public void realmSet$departureIata(String value);
    public String realmGet$flightNumber();
    public void realmSet$flightNumber(String value);
    public String realmGet$arrivalDate();
    public void realmSet$arrivalDate(String value);
    public String realmGet$arrivalTime();
    public void realmSet$arrivalTime(String value);
    public String realmGet$arrivalAirportName();
    public void realmSet$arrivalAirportName(String value);
    public String realmGet$arrivalIata();
    public void realmSet$arrivalIata(String value);
    public String realmGet$boardingPassNumber();
    public void realmSet$boardingPassNumber(String value);
    public String realmGet$sequenceNumber();
    public void realmSet$sequenceNumber(String value);
    /**
     * The barcode is a raw byte array; both null and an empty array fit the signature.
     */
    public byte[] realmGet$barcode();
    public void realmSet$barcode(byte[] value);
    public int realmGet$isSpecialAssistance();
    public void realmSet$isSpecialAssistance(int value);
    public boolean realmGet$accompaniedInfant();
    public void realmSet$accompaniedInfant(boolean value);
    public String realmGet$seatNumber();
    public void realmSet$seatNumber(String value);
    public String realmGet$seatBand();
    public void realmSet$seatBand(String value);
    public boolean realmGet$seatPurchased();
    public void realmSet$seatPurchased(boolean value);
    public boolean realmGet$holdLuggage();
    public void realmSet$holdLuggage(boolean value);
    public int realmGet$boardingDoor();
    public void realmSet$boardingDoor(int value);
    public String realmGet$boardingQueue();
    public void realmSet$boardingQueue(String value);
    public int realmGet$boardingType();
    public void realmSet$boardingType(int value);
    public boolean realmGet$fastTrack();
    public void realmSet$fastTrack(boolean value);
    /**
     * gateClose and creationDate are also strings rather than dates.
     */
    public String realmGet$gateClose();
    public void realmSet$gateClose(String value);
    public String realmGet$documentNumber();
    public void realmSet$documentNumber(String value);
    public String realmGet$documentType();
    public void realmSet$documentType(String value);
    public int realmGet$componentIndex();
    public void realmSet$componentIndex(int value);
    public String realmGet$creationDate();
    public void realmSet$creationDate(String value);
    /**
     * Passenger and flight are held as references to other model objects, alongside the separate
     * passenger name and flight number strings above, which nothing here ties to them.
     */
    public Passenger realmGet$passenger();
    public void realmSet$passenger(Passenger value);
    public Flight realmGet$flight();
    public void realmSet$flight(Flight value);
    public boolean realmGet$flexible();
    public void realmSet$flexible(boolean value);
    public boolean realmGet$guestBooking();
    public void realmSet$guestBooking(boolean value);
}
