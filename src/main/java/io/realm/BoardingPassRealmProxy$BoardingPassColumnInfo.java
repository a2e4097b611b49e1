/*
 * Records where each of the 39 BoardingPass fields sits in a Realm table, so callers can reach a
 * field by its column position instead of by its name. The constructor looks up every column by
 * name, in a fixed order, and stores each result twice: in a dedicated long field and in a
 * name-to-position map. That map is handed to ColumnInfo only after every lookup has succeeded.
 * copyColumnInfoFrom overwrites the fields and then the map from another instance of this class.
 * clone gives a separate holder whose fields can be changed without touching the original.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class BoardingPassRealmProxy$BoardingPassColumnInfo extends ColumnInfo
        implements Cloneable {

    /**
     * Each public field is a column position, not a row value. The constructor fills all 39 fields
     * and copyColumnInfoFrom overwrites all of them, so together they describe one table layout.
     */
    public long keyIndex;
    public long idIndex;
    public long passengerTitleIndex;
    public long passengerFirstNameIndex;
    public long passengerLastNameIndex;
    public long passengerTypeIndex;
    public long flexibleIndex;
    public long departureDateIndex;
    public long departureTimeIndex;
    public long departureIataIndex;
    public long departureAirportNameIndex;
    public long arrivalDateIndex;
    public long arrivalTimeIndex;
    public long arrivalIataIndex;
    public long arrivalAirportNameIndex;
    public long flightNumberIndex;
    public long pnrIndex;
    public long usernameIndex;
    public long barcodeIndex;
    public long documentNumberIndex;
    public long documentTypeIndex;
    public long sequenceNumberIndex;
    public long boardingPassNumberIndex;
    public long boardingQueueIndex;
    public long gateCloseIndex;
    public long seatNumberIndex;
    public long seatBandIndex;
    public long seatPurchasedIndex;
    public long holdLuggageIndex;
    public long fastTrackIndex;
    public long boardingDoorIndex;
    public long accompaniedInfantIndex;
    /**
     * Holds the position of the column named componentIndex. The doubled suffix comes from adding
     * Index to the column name, the same rule every other field follows.
     */
    public long componentIndexIndex;
    public long guestBookingIndex;
    public long creationDateIndex;
    public long boardingTypeIndex;
    public long isSpecialAssistanceIndex;
    /**
     * flight and passenger are resolved exactly like the columns above it. Only their positions
     * are kept here, not what they refer to.
     */
    public long flightIndex;
    public long passengerIndex;

    /**
     * The path and the class name BoardingPass are passed to each lookup together with the column
     * name. In the Realm library getValidColumnIndex throws when the table has no such column, so
     * construction stops at the first missing column and setIndicesMap is never reached.
     */
    BoardingPassRealmProxy$BoardingPassColumnInfo(String path, Table table) {
        // Initial capacity 39 equals the number of columns. With HashMap's default load factor
        // 0.75 this gives a 64-slot table with a resize threshold of 48, so all 39 puts fit
        // without a rehash.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(39);
        // The field is assigned first, so the map entry stores the same long that was just
        // resolved. Each key string is the schema field name and doubles as the lookup key in the
        // map, so it must match the column name exactly.
        this.keyIndex = getValidColumnIndex(path, table, "BoardingPass", "key");
        indicesMap.put("key", this.keyIndex);
        this.idIndex = getValidColumnIndex(path, table, "BoardingPass", "id");
        indicesMap.put("id", this.idIndex);
        this.passengerTitleIndex = getValidColumnIndex(path, table, "BoardingPass", "passengerTitle");
        indicesMap.put("passengerTitle", this.passengerTitleIndex);
        this.passengerFirstNameIndex = getValidColumnIndex(path, table, "BoardingPass", "passengerFirstName");
        indicesMap.put("passengerFirstName", this.passengerFirstNameIndex);
        this.passengerLastNameIndex = getValidColumnIndex(path, table, "BoardingPass", "passengerLastName");
        indicesMap.put("passengerLastName", this.passengerLastNameIndex);
        this.passengerTypeIndex = getValidColumnIndex(path, table, "BoardingPass", "passengerType");
        indicesMap.put("passengerType", this.passengerTypeIndex);
        this.flexibleIndex = getValidColumnIndex(path, table, "BoardingPass", "flexible");
        indicesMap.put("flexible", this.flexibleIndex);
        this.departureDateIndex = getValidColumnIndex(path, table, "BoardingPass", "departureDate");
        indicesMap.put("departureDate", this.departureDateIndex);
        this.departureTimeIndex = getValidColumnIndex(path, table, "BoardingPass", "departureTime");
        indicesMap.put("departureTime", this.departureTimeIndex);
        this.departureIataIndex = getValidColumnIndex(path, table, "BoardingPass", "departureIata");
        indicesMap.put("departureIata", this.departureIataIndex);
        this.departureAirportNameIndex = getValidColumnIndex(path, table, "BoardingPass", "departureAirportName");
        indicesMap.put("departureAirportName", this.departureAirportNameIndex);
        this.arrivalDateIndex = getValidColumnIndex(path, table, "BoardingPass", "arrivalDate");
        indicesMap.put("arrivalDate", this.arrivalDateIndex);
        this.arrivalTimeIndex = getValidColumnIndex(path, table, "BoardingPass", "arrivalTime");
        indicesMap.put("arrivalTime", this.arrivalTimeIndex);
        this.arrivalIataIndex = getValidColumnIndex(path, table, "BoardingPass", "arrivalIata");
        indicesMap.put("arrivalIata", this.arrivalIataIndex);
        this.arrivalAirportNameIndex = getValidColumnIndex(path, table, "BoardingPass", "arrivalAirportName");
        indicesMap.put("arrivalAirportName", this.arrivalAirportNameIndex);
        this.flightNumberIndex = getValidColumnIndex(path, table, "BoardingPass", "flightNumber");
        indicesMap.put("flightNumber", this.flightNumberIndex);
        this.pnrIndex = getValidColumnIndex(path, table, "BoardingPass", "pnr");
        indicesMap.put("pnr", this.pnrIndex);
        this.usernameIndex = getValidColumnIndex(path, table, "BoardingPass", "username");
        indicesMap.put("username", this.usernameIndex);
        this.barcodeIndex = getValidColumnIndex(path, table, "BoardingPass", "barcode");
        indicesMap.put("barcode", this.barcodeIndex);
        this.documentNumberIndex = getValidColumnIndex(path, table, "BoardingPass", "documentNumber");
        indicesMap.put("documentNumber", this.documentNumberIndex);
        this.documentTypeIndex = getValidColumnIndex(path, table, "BoardingPass", "documentType");
        indicesMap.put("documentType", this.documentTypeIndex);
        this.sequenceNumberIndex = getValidColumnIndex(path, table, "BoardingPass", "sequenceNumber");
        indicesMap.put("sequenceNumber", this.sequenceNumberIndex);
        this.boardingPassNumberIndex = getValidColumnIndex(path, table, "BoardingPass", "boardingPassNumber");
        indicesMap.put("boardingPassNumber", this.boardingPassNumberIndex);
        // Every column follows the same two-step pattern. Adding a column means adding a field, a
        // pair of lines here, a line in copyColumnInfoFrom, and raising the map capacity.
        this.boardingQueueIndex = getValidColumnIndex(path, table, "BoardingPass", "boardingQueue");
        indicesMap.put("boardingQueue", this.boardingQueueIndex);
        this.gateCloseIndex = getValidColumnIndex(path, table, "BoardingPass", "gateClose");
        indicesMap.put("gateClose", this.gateCloseIndex);
        this.seatNumberIndex = getValidColumnIndex(path, table, "BoardingPass", "seatNumber");
        indicesMap.put("seatNumber", this.seatNumberIndex);
        this.seatBandIndex = getValidColumnIndex(path, table, "BoardingPass", "seatBand");
        indicesMap.put("seatBand", this.seatBandIndex);
        this.seatPurchasedIndex = getValidColumnIndex(path, table, "BoardingPass", "seatPurchased");
        indicesMap.put("seatPurchased", this.seatPurchasedIndex);
        this.holdLuggageIndex = getValidColumnIndex(path, table, "BoardingPass", "holdLuggage");
        indicesMap.put("holdLuggage", this.holdLuggageIndex);
        this.fastTrackIndex = getValidColumnIndex(path, table, "BoardingPass", "fastTrack");
        indicesMap.put("fastTrack", this.fastTrackIndex);
        this.boardingDoorIndex = getValidColumnIndex(path, table, "BoardingPass", "boardingDoor");
        indicesMap.put("boardingDoor", this.boardingDoorIndex);
        this.accompaniedInfantIndex = getValidColumnIndex(path, table, "BoardingPass", "accompaniedInfant");
        indicesMap.put("accompaniedInfant", this.accompaniedInfantIndex);
        this.componentIndexIndex = getValidColumnIndex(path, table, "BoardingPass", "componentIndex");
        indicesMap.put("componentIndex", this.componentIndexIndex);
        this.guestBookingIndex = getValidColumnIndex(path, table, "BoardingPass", "guestBooking");
        indicesMap.put("guestBooking", this.guestBookingIndex);
        this.creationDateIndex = getValidColumnIndex(path, table, "BoardingPass", "creationDate");
        indicesMap.put("creationDate", this.creationDateIndex);
        this.boardingTypeIndex = getValidColumnIndex(path, table, "BoardingPass", "boardingType");
        indicesMap.put("boardingType", this.boardingTypeIndex);
        this.isSpecialAssistanceIndex = getValidColumnIndex(path, table, "BoardingPass", "isSpecialAssistance");
        indicesMap.put("isSpecialAssistance", this.isSpecialAssistanceIndex);
        // These two lookups complete the set of 39 entries before the map is handed over.
        this.flightIndex = getValidColumnIndex(path, table, "BoardingPass", "flight");
        indicesMap.put("flight", this.flightIndex);
        this.passengerIndex = getValidColumnIndex(path, table, "BoardingPass", "passenger");
        indicesMap.put("passenger", this.passengerIndex);

        // Because this runs only after all 39 lookups have returned, getIndicesMap never sees a
        // partly filled map from this constructor.
        setIndicesMap(indicesMap);
    }

    /**
     * Replaces this instance's positions with those held by other. other must be a BoardingPass
     * column info, or the cast throws ClassCastException before any field changes. The map is
     * taken last, so once the call returns, both the fields and the name lookup reflect other.
     */
    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
        final BoardingPassRealmProxy$BoardingPassColumnInfo otherInfo = (BoardingPassRealmProxy$BoardingPassColumnInfo) other;
        // Every one of the 39 fields has to be listed here. A field left out would keep its old
        // position while the map shows the new layout, and the two would disagree.
        this.keyIndex = otherInfo.keyIndex;
        this.idIndex = otherInfo.idIndex;
        this.passengerTitleIndex = otherInfo.passengerTitleIndex;
        this.passengerFirstNameIndex = otherInfo.passengerFirstNameIndex;
        this.passengerLastNameIndex = otherInfo.passengerLastNameIndex;
        this.passengerTypeIndex = otherInfo.passengerTypeIndex;
        this.flexibleIndex = otherInfo.flexibleIndex;
        this.departureDateIndex = otherInfo.departureDateIndex;
        this.departureTimeIndex = otherInfo.departureTimeIndex;
        this.departureIataIndex = otherInfo.departureIataIndex;
        this.departureAirportNameIndex = otherInfo.departureAirportNameIndex;
        this.arrivalDateIndex = otherInfo.arrivalDateIndex;
        this.arrivalTimeIndex = otherInfo.arrivalTimeIndex;
        this.arrivalIataIndex = otherInfo.arrivalIataIndex;
        this.arrivalAirportNameIndex = otherInfo.arrivalAirportNameIndex;
        this.flightNumberIndex = otherInfo.flightNumberIndex;
        this.pnrIndex = otherInfo.pnrIndex;
        this.usernameIndex = otherInfo.usernameIndex;
        this.barcodeIndex = otherInfo.barcodeIndex;
        this.documentNumberIndex = otherInfo.documentNumberIndex;
        this.documentTypeIndex = otherInfo.documentTypeIndex;
        this.sequenceNumberIndex = otherInfo.sequenceNumberIndex;
        this.boardingPassNumberIndex = otherInfo.boardingPassNumberIndex;
        this.boardingQueueIndex = otherInfo.boardingQueueIndex;
        this.gateCloseIndex = otherInfo.gateCloseIndex;
        this.seatNumberIndex = otherInfo.seatNumberIndex;
        this.seatBandIndex = otherInfo.seatBandIndex;
        this.seatPurchasedIndex = otherInfo.seatPurchasedIndex;
        this.holdLuggageIndex = otherInfo.holdLuggageIndex;
        this.fastTrackIndex = otherInfo.fastTrackIndex;
        this.boardingDoorIndex = otherInfo.boardingDoorIndex;
        this.accompaniedInfantIndex = otherInfo.accompaniedInfantIndex;
        this.componentIndexIndex = otherInfo.componentIndexIndex;
        this.guestBookingIndex = otherInfo.guestBookingIndex;
        this.creationDateIndex = otherInfo.creationDateIndex;
        this.boardingTypeIndex = otherInfo.boardingTypeIndex;
        this.isSpecialAssistanceIndex = otherInfo.isSpecialAssistanceIndex;
        this.flightIndex = otherInfo.flightIndex;
        this.passengerIndex = otherInfo.passengerIndex;

        setIndicesMap(otherInfo.getIndicesMap());
    }

    /**
     * super.clone() returns an object of this runtime class, so the cast cannot fail. The long
     * fields are primitives and are copied by value, so a later copyColumnInfoFrom on the clone
     * leaves the original's fields unchanged.
     */
    @Override
    public final BoardingPassRealmProxy$BoardingPassColumnInfo clone() {
        return (BoardingPassRealmProxy$BoardingPassColumnInfo) super.clone();
    }

}
