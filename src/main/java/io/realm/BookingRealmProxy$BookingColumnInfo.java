/*
 * Resolves, once per table, the column index of each of the 21 Booking fields and keeps them both
 * as named long fields for direct access and in a name-to-index map handed to the base class. The
 * constructor fills both from the table, copyColumnInfoFrom overwrites them from another instance
 * of the same class, and clone duplicates the whole holder.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class BookingRealmProxy$BookingColumnInfo extends ColumnInfo implements Cloneable {

    /**
     * Each field holds the table column index of the Booking field whose name it starts with; none
     * is final, because copyColumnInfoFrom replaces them all.
     */
    public long pnrIndex;
    public long lastNameIndex;
    public long isImportedIndex;
    public long isCheckInAvailableIndex;
    public long passengersIndex;
    public long passengerSelectionsIndex;
    public long componentsIndex;
    public long additionalInfoIndex;
    public long pricingIndex;
    public long isReadOnlyIndex;
    public long isFlexiIndex;
    public long paymentStatusDetailsIndex;
    public long departureDateIndex;
    public long endDateIndex;
    public long createdIndex;
    public long originCountryNameIndex;
    public long originCountryIataIndex;
    public long destinationCountryNameIndex;
    public long destinationCountryIataIndex;
    public long isDisruptedIndex;
    public long isPaymentCompleteIndex;

    /**
     * path and table are passed unchanged to every lookup along with the class name Booking, so
     * each index comes from the same table.
     */
    BookingRealmProxy$BookingColumnInfo(String path, Table table) {
        // The capacity 21 equals the field count; a HashMap sized 21 rounds up to 32 buckets with
        // a resize threshold of 24, so all 21 puts fit without rehashing.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(21);
        // Each lookup stores the index in its field and then under the same field name in the map,
        // so field and map entry agree after construction.
        this.pnrIndex = getValidColumnIndex(path, table, "Booking", "pnr");
        indicesMap.put("pnr", this.pnrIndex);
        this.lastNameIndex = getValidColumnIndex(path, table, "Booking", "lastName");
        indicesMap.put("lastName", this.lastNameIndex);
        this.isImportedIndex = getValidColumnIndex(path, table, "Booking", "isImported");
        indicesMap.put("isImported", this.isImportedIndex);
        this.isCheckInAvailableIndex = getValidColumnIndex(path, table, "Booking", "isCheckInAvailable");
        indicesMap.put("isCheckInAvailable", this.isCheckInAvailableIndex);
        this.passengersIndex = getValidColumnIndex(path, table, "Booking", "passengers");
        indicesMap.put("passengers", this.passengersIndex);
        this.passengerSelectionsIndex = getValidColumnIndex(path, table, "Booking", "passengerSelections");
        indicesMap.put("passengerSelections", this.passengerSelectionsIndex);
        this.componentsIndex = getValidColumnIndex(path, table, "Booking", "components");
        indicesMap.put("components", this.componentsIndex);
        this.additionalInfoIndex = getValidColumnIndex(path, table, "Booking", "additionalInfo");
        indicesMap.put("additionalInfo", this.additionalInfoIndex);
        this.pricingIndex = getValidColumnIndex(path, table, "Booking", "pricing");
        indicesMap.put("pricing", this.pricingIndex);
        this.isReadOnlyIndex = getValidColumnIndex(path, table, "Booking", "isReadOnly");
        indicesMap.put("isReadOnly", this.isReadOnlyIndex);
        this.isFlexiIndex = getValidColumnIndex(path, table, "Booking", "isFlexi");
        indicesMap.put("isFlexi", this.isFlexiIndex);
        this.paymentStatusDetailsIndex = getValidColumnIndex(path, table, "Booking", "paymentStatusDetails");
        indicesMap.put("paymentStatusDetails", this.paymentStatusDetailsIndex);
        this.departureDateIndex = getValidColumnIndex(path, table, "Booking", "departureDate");
        indicesMap.put("departureDate", this.departureDateIndex);
        this.endDateIndex = getValidColumnIndex(path, table, "Booking", "endDate");
        indicesMap.put("endDate", this.endDateIndex);
        this.createdIndex = getValidColumnIndex(path, table, "Booking", "created");
        indicesMap.put("created", this.createdIndex);
        this.originCountryNameIndex = getValidColumnIndex(path, table, "Booking", "originCountryName");
        indicesMap.put("originCountryName", this.originCountryNameIndex);
        this.originCountryIataIndex = getValidColumnIndex(path, table, "Booking", "originCountryIata");
        indicesMap.put("originCountryIata", this.originCountryIataIndex);
        this.destinationCountryNameIndex = getValidColumnIndex(path, table, "Booking", "destinationCountryName");
        indicesMap.put("destinationCountryName", this.destinationCountryNameIndex);
        this.destinationCountryIataIndex = getValidColumnIndex(path, table, "Booking", "destinationCountryIata");
        indicesMap.put("destinationCountryIata", this.destinationCountryIataIndex);
        this.isDisruptedIndex = getValidColumnIndex(path, table, "Booking", "isDisrupted");
        indicesMap.put("isDisrupted", this.isDisruptedIndex);
        // A new column needs its own field, lookup and put here plus a copy line in
        // copyColumnInfoFrom, or its index is lost when another instance is copied in.
        this.isPaymentCompleteIndex = getValidColumnIndex(path, table, "Booking", "isPaymentComplete");
        indicesMap.put("isPaymentComplete", this.isPaymentCompleteIndex);

        // The map goes to the base class only after all 21 entries are in.
        setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
        // The cast assumes other was built for Booking; any other ColumnInfo subclass throws
        // ClassCastException here, before any field is changed.
        final BookingRealmProxy$BookingColumnInfo otherInfo = (BookingRealmProxy$BookingColumnInfo) other;
        // All 21 indices are copied one by one, so after the call this holder points at the same
        // columns as other.
        this.pnrIndex = otherInfo.pnrIndex;
        this.lastNameIndex = otherInfo.lastNameIndex;
        this.isImportedIndex = otherInfo.isImportedIndex;
        this.isCheckInAvailableIndex = otherInfo.isCheckInAvailableIndex;
        this.passengersIndex = otherInfo.passengersIndex;
        this.passengerSelectionsIndex = otherInfo.passengerSelectionsIndex;
        this.componentsIndex = otherInfo.componentsIndex;
        this.additionalInfoIndex = otherInfo.additionalInfoIndex;
        this.pricingIndex = otherInfo.pricingIndex;
        this.isReadOnlyIndex = otherInfo.isReadOnlyIndex;
        this.isFlexiIndex = otherInfo.isFlexiIndex;
        this.paymentStatusDetailsIndex = otherInfo.paymentStatusDetailsIndex;
        this.departureDateIndex = otherInfo.departureDateIndex;
        this.endDateIndex = otherInfo.endDateIndex;
        this.createdIndex = otherInfo.createdIndex;
        this.originCountryNameIndex = otherInfo.originCountryNameIndex;
        this.originCountryIataIndex = otherInfo.originCountryIataIndex;
        this.destinationCountryNameIndex = otherInfo.destinationCountryNameIndex;
        this.destinationCountryIataIndex = otherInfo.destinationCountryIataIndex;
        this.isDisruptedIndex = otherInfo.isDisruptedIndex;
        this.isPaymentCompleteIndex = otherInfo.isPaymentCompleteIndex;

        // The indices map is taken from other as well, keeping it in step with the copied fields.
        setIndicesMap(otherInfo.getIndicesMap());
    }

    /**
     * Returns the superclass copy cast back to this class, so callers get the typed index fields
     * without a cast of their own.
     */
    @Override
    public final BookingRealmProxy$BookingColumnInfo clone() {
        return (BookingRealmProxy$BookingColumnInfo) super.clone();
    }

}
