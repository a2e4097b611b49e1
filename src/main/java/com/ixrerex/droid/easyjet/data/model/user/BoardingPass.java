/*
 * Holds one passenger's boarding pass for one flight as a Realm-stored record that can also be
 * sent through Java serialization. Nearly every member is a plain accessor that stores or returns
 * a value exactly as given, with no checks or conversion. Two methods compute something. initKey
 * builds the primary key from the pnr, the flight number and the linked Passenger and Flight
 * objects, so those four must be set before it runs and before the object is saved.
 * isSpeedyBoarding derives its answer from boardingQueue.
 */
package com.ixrerex.droid.easyjet.data.model.user;

import com.ixrerex.droid.easyjet.domain.model.flight.Flight;
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;

public class BoardingPass extends RealmObject implements Serializable {

    @Index
    private String flightNumber;
    @Index
    private String pnr;
    @Index
    private String username;

    /**
     * Dates and times are kept as text, and nothing in this class parses or validates them, so any
     * format the caller supplies is stored as is.
     */
    private String departureDate;

    private String departureTime;
    private String departureIata;
    private String departureAirportName;

    private String arrivalDate;

    private String arrivalTime;
    private String arrivalIata;
    private String arrivalAirportName;

    private String creationDate;
    private String passengerFirstName;
    private String passengerLastName;
    private String passengerTitle;

    private String sequenceNumber;
    private String seatNumber;
    private String boardingPassNumber;
    private String boardingQueue;
    private String gateClose;
    private String documentType;
    private String documentNumber;
    private String seatBand;
    private boolean fastTrack;
    private int boardingType;
    private boolean flexible;
    private int boardingDoor;
    private int numberOfVouchersInFlight;
    /**
     * Prices are also kept as text, so no arithmetic or rounding happens here.
     */
    private String pricePaidForVoucherInFlight;
    @Required
    @PrimaryKey
    private String key;
    private int passengerType;
    private long id;
    private byte[] barcode;

    private Flight flight;

    @Ignore
    private boolean isSpeedyBoarding;

    private int componentIndex;

    /**
     * Still read by initKey, so it must be set whenever the key is built from it.
     */
    @Deprecated(since = "2015")
    private Passenger passenger;

    private int numberOfHoldLuggage;
    private String androidJwtUrlPrefix;
    /**
     * Holds one of the three SPECIAL_ASSISTANCE_* constants below rather than a boolean, so "not
     * answered" can be told apart from "no".
     */
    private int isSpecialAssistance;
    private String androidJwt;
    private boolean guestBooking;
    private boolean holdLuggage;
    private boolean accompaniedInfant;
    private boolean seatPurchased;
    private boolean hasConditionalBagBenefit;
    private boolean hasConfirmedBagBenefit;

    /**
     * An unset int field starts at 0, so a new pass reads as SPECIAL_ASSISTANCE_NOT_SET until
     * setIsSpecialAssistance is called.
     */
    public static final int SPECIAL_ASSISTANCE_NOT_SET = 0;
    public static final int SPECIAL_ASSISTANCE_SET_FALSE = 1;
    public static final int SPECIAL_ASSISTANCE_SET_TRUE = 2;

    /**
     * Realm builds instances through a public no-argument constructor, so this one must stay even
     * if others are added.
     */
    public BoardingPass() {
    }

    public String getAndroidJwt() {
        return androidJwt;
    }

    public String getAndroidJwtUrlPrefix() {
        return androidJwtUrlPrefix;
    }

    public String getArrivalAirportName() {
        return arrivalAirportName;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalIata() {
        return arrivalIata;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public byte[] getBarcode() {
        return barcode;
    }

    public int getBoardingDoor() {
        return boardingDoor;
    }

    public String getBoardingPassNumber() {
        return boardingPassNumber;
    }

    public String getBoardingQueue() {
        return boardingQueue;
    }

    public int getBoardingType() {
        return boardingType;
    }

    public int getComponentIndex() {
        return componentIndex;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDepartureAirportName() {
        return departureAirportName;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureIata() {
        return departureIata;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public Flight getFlight() {
        return flight;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getGateClose() {
        return gateClose;
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getNumberOfHoldLuggage() {
        return numberOfHoldLuggage;
    }

    public int getNumberOfVouchersInFlight() {
        return numberOfVouchersInFlight;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public String getPassengerFirstName() {
        return passengerFirstName;
    }

    public String getPassengerLastName() {
        return passengerLastName;
    }

    public String getPassengerTitle() {
        return passengerTitle;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public String getPnr() {
        return pnr;
    }

    public String getPricePaidForVoucherInFlight() {
        return pricePaidForVoucherInFlight;
    }

    public String getSeatBand() {
        return seatBand;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Builds the primary key by joining four parts with no separator: pnr, the passenger's
     * original identification, flightNumber and the flight's original departure date-time as text.
     * It must run after setPnr, setFlightNumber, setPassenger and setFlight. Calling it again
     * after any of those change gives a different key.
     */
    public void initKey() {
        // Throws NullPointerException if setPassenger has not been called.
        String passengerIdentifier = passenger.getOriginalIdentification();
        // Throws NullPointerException if flight or its original departure date-time is null. The
        // text form comes from that type's toString, so the key's format depends on it.
        String dateIdentifier = flight.getOriginalDepartureDateTime().toString();
        // Java string concatenation writes a null pnr or flightNumber as the text "null" rather
        // than failing. For example, pnr "ABC123", passenger "P1", flight "EZY10" and date text
        // "D" give "ABC123P1EZY10D".
        key = pnr + passengerIdentifier + flightNumber + dateIdentifier;
    }

    public boolean isAccompaniedInfant() {
        return accompaniedInfant;
    }

    public boolean isFastTrack() {
        return fastTrack;
    }

    public boolean isFlexible() {
        return flexible;
    }

    public boolean isGuestBooking() {
        return guestBooking;
    }

    public boolean isHoldLuggage() {
        return holdLuggage;
    }

    public boolean isSeatPurchased() {
        return seatPurchased;
    }

    /**
     * Returns the stored tri-state int, so callers compare it with the SPECIAL_ASSISTANCE_*
     * constants rather than treating it as true or false.
     */
    public int isSpecialAssistance() {
        return isSpecialAssistance;
    }

    /**
     * Computed from boardingQueue on every call rather than read from the isSpeedyBoarding field.
     */
    public boolean isSpeedyBoarding() {
        // The match is case-insensitive and exact: "SB" and "sb" give true, while "sbx" gives
        // false. A null boardingQueue throws NullPointerException.
        return getBoardingQueue().equalsIgnoreCase("sb");
    }

    public void setAccompaniedInfant(boolean accompaniedInfant) {
        this.accompaniedInfant = accompaniedInfant;
    }

    public void setAndroidJwt(String androidJwt) {
        this.androidJwt = androidJwt;
    }

    public void setAndroidJwtUrlPrefix(String androidJwtUrlPrefix) {
        this.androidJwtUrlPrefix = androidJwtUrlPrefix;
    }

    public void setArrivalAirportName(String arrivalAirportName) {
        this.arrivalAirportName = arrivalAirportName;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalIata(String arrivalIata) {
        this.arrivalIata = arrivalIata;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * The array is stored as given, with no check on its length or content.
     */
    public void setBarcode(byte[] barcode) {
        this.barcode = barcode;
    }

    public void setBoardingDoor(int boardingDoor) {
        this.boardingDoor = boardingDoor;
    }

    public void setBoardingPassNumber(String boardingPassNumber) {
        this.boardingPassNumber = boardingPassNumber;
    }

    public void setBoardingQueue(String boardingQueue) {
        this.boardingQueue = boardingQueue;
    }

    public void setBoardingType(int boardingType) {
        this.boardingType = boardingType;
    }

    public void setComponentIndex(int componentIndex) {
        this.componentIndex = componentIndex;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDepartureAirportName(String departureAirportName) {
        this.departureAirportName = departureAirportName;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureIata(String departureIata) {
        this.departureIata = departureIata;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFastTrack(boolean fastTrack) {
        this.fastTrack = fastTrack;
    }

    public void setFlexible(boolean flexible) {
        this.flexible = flexible;
    }

    /**
     * Together with setPassenger, this must be called before initKey, which reads the flight's
     * departure date-time.
     */
    public void setFlight(Flight flight) {
        this.flight = flight;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setGateClose(String gateClose) {
        this.gateClose = gateClose;
    }

    public void setGuestBooking(boolean guestBooking) {
        this.guestBooking = guestBooking;
    }

    public boolean hasConditionalBagBenefit() {
        return hasConditionalBagBenefit;
    }

    public void setHasConditionalBagBenefit(boolean hasConditionalBagBenefit) {
        this.hasConditionalBagBenefit = hasConditionalBagBenefit;
    }

    public boolean hasConfirmedBagBenefit() {
        return hasConfirmedBagBenefit;
    }

    public void setHasConfirmedBagBenefit(boolean hasConfirmedBagBenefit) {
        this.hasConfirmedBagBenefit = hasConfirmedBagBenefit;
    }

    public void setHoldLuggage(boolean holdLuggage) {
        this.holdLuggage = holdLuggage;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Accepts any int without a range check. Only the three SPECIAL_ASSISTANCE_* values have a
     * defined meaning.
     */
    public void setIsSpecialAssistance(int isSpecialAssistance) {
        this.isSpecialAssistance = isSpecialAssistance;
    }

    /**
     * Sets the key directly, skipping initKey. Once the object is managed by Realm, its primary
     * key can no longer be changed, so set it before the first save.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setNumberOfHoldLuggage(int numberOfHoldLuggage) {
        this.numberOfHoldLuggage = numberOfHoldLuggage;
    }

    public void setNumberOfVouchersInFlight(int numberOfVouchersInFlight) {
        this.numberOfVouchersInFlight = numberOfVouchersInFlight;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    public void setPassengerFirstName(String passengerFirstName) {
        this.passengerFirstName = passengerFirstName;
    }

    public void setPassengerLastName(String passengerLastName) {
        this.passengerLastName = passengerLastName;
    }

    public void setPassengerTitle(String passengerTitle) {
        this.passengerTitle = passengerTitle;
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    /**
     * One of the four parts of the key built by initKey. Changing it after the key is built does
     * not update the key.
     */
    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setPricePaidForVoucherInFlight(String pricePaidForVoucherInFlight) {
        this.pricePaidForVoucherInFlight = pricePaidForVoucherInFlight;
    }

    public void setSeatBand(String seatBand) {
        this.seatBand = seatBand;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setSeatPurchased(boolean seatPurchased) {
        this.seatPurchased = seatPurchased;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * username is indexed, so lookups of a user's stored boarding passes by this value can use the
     * index.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
