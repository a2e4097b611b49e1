/*
 * Gives the proxy for MyFlight the position of each of its 19 stored columns in the backing Realm
 * Table, so field reads and writes can address a column by number rather than by name. The
 * constructor resolves every index by field name and records the same name-to-index pairs in a map
 * handed to the ColumnInfo base. copyColumnInfoFrom overwrites all of these from another instance
 * of the same class, and clone duplicates an instance through the base class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one long per MyFlight field, and each is set in both the constructor and
 * copyColumnInfoFrom, so adding a field means touching both places and the map.
 */
final class MyFlightRealmProxy$MyFlightColumnInfo
        extends ColumnInfo
        implements Cloneable {

    /**
     * Each field holds the column position for the field named by its prefix, filled in by the
     * constructor from the table passed in.
     */
    public long pnrIndex;
    public long lastNameIndex;
    public long isImportedIndex;
    public long isCheckInAvailableIndex;
    public long usernameIndex;
    public long paymentStatusDetailsIndex;
    public long departureDateIndex;
    public long endDateIndex;
    public long createdIndex;
    public long originCountryNameIndex;
    public long originCountryIataIndex;
    public long destinationCountryNameIndex;
    public long destinationCountryIataIndex;
    public long departureStringDateIndex;
    public long departureStringTimeIndex;
    public long endDateStringIndex;
    public long endTimeStringIndex;
    public long isDisruptedIndex;
    public long isPaymentCompleteIndex;

    /**
     * Reads the index for each field in turn from table under the class name "MyFlight", writes it
     * to the matching field and puts it in the map under the bare field name, so the map and the
     * fields always agree.
     */
    MyFlightRealmProxy$MyFlightColumnInfo(String path, Table table) {
        // The capacity of 19 matches the column count; with HashMap's default 0.75 load factor it
        // rounds up to 32 buckets with a resize threshold of 24, so the 19 puts never trigger a
        // rehash.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
        // The path, class name and field name are passed together so the lookup can identify which
        // file, class and column it is resolving.
        this.pnrIndex = getValidColumnIndex(path, table, "MyFlight", "pnr");
        indicesMap.put("pnr", this.pnrIndex);
        this.lastNameIndex = getValidColumnIndex(path, table, "MyFlight", "lastName");
        indicesMap.put("lastName", this.lastNameIndex);
        this.isImportedIndex = getValidColumnIndex(path, table, "MyFlight", "isImported");
        indicesMap.put("isImported", this.isImportedIndex);
        this.isCheckInAvailableIndex = getValidColumnIndex(path, table, "MyFlight", "isCheckInAvailable");
        indicesMap.put("isCheckInAvailable", this.isCheckInAvailableIndex);
        this.usernameIndex = getValidColumnIndex(path, table, "MyFlight", "username");
        indicesMap.put("username", this.usernameIndex);
        this.paymentStatusDetailsIndex = getValidColumnIndex(path, table, "MyFlight", "paymentStatusDetails");
        indicesMap.put("paymentStatusDetails", this.paymentStatusDetailsIndex);
        this.departureDateIndex = getValidColumnIndex(path, table, "MyFlight", "departureDate");
        indicesMap.put("departureDate", this.departureDateIndex);
        this.endDateIndex = getValidColumnIndex(path, table, "MyFlight", "endDate");
        indicesMap.put("endDate", this.endDateIndex);
        this.createdIndex = getValidColumnIndex(path, table, "MyFlight", "created");
        indicesMap.put("created", this.createdIndex);
        this.originCountryNameIndex = getValidColumnIndex(path, table, "MyFlight", "originCountryName");
        indicesMap.put("originCountryName", this.originCountryNameIndex);
        this.originCountryIataIndex = getValidColumnIndex(path, table, "MyFlight", "originCountryIata");
        indicesMap.put("originCountryIata", this.originCountryIataIndex);
        this.destinationCountryNameIndex = getValidColumnIndex(path, table, "MyFlight", "destinationCountryName");
        indicesMap.put("destinationCountryName", this.destinationCountryNameIndex);
        this.destinationCountryIataIndex = getValidColumnIndex(path, table, "MyFlight", "destinationCountryIata");
        indicesMap.put("destinationCountryIata", this.destinationCountryIataIndex);
        this.departureStringDateIndex = getValidColumnIndex(path, table, "MyFlight", "departureStringDate");
        indicesMap.put("departureStringDate", this.departureStringDateIndex);
        this.departureStringTimeIndex = getValidColumnIndex(path, table, "MyFlight", "departureStringTime");
        indicesMap.put("departureStringTime", this.departureStringTimeIndex);
        this.endDateStringIndex = getValidColumnIndex(path, table, "MyFlight", "endDateString");
        indicesMap.put("endDateString", this.endDateStringIndex);
        this.endTimeStringIndex = getValidColumnIndex(path, table, "MyFlight", "endTimeString");
        indicesMap.put("endTimeString", this.endTimeStringIndex);
        this.isDisruptedIndex = getValidColumnIndex(path, table, "MyFlight", "isDisrupted");
        indicesMap.put("isDisrupted", this.isDisruptedIndex);
        this.isPaymentCompleteIndex = getValidColumnIndex(path, table, "MyFlight", "isPaymentComplete");
        indicesMap.put("isPaymentComplete", this.isPaymentCompleteIndex);

        // The map is registered only after all 19 entries are added, so the base class never sees
        // a partly filled map.
        setIndicesMap(indicesMap);
    }

    /**
     * The cast requires other to be this same column info class, and any other ColumnInfo subtype
     * causes a ClassCastException before any field changes.
     */
    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
        final MyFlightRealmProxy$MyFlightColumnInfo otherInfo = (MyFlightRealmProxy$MyFlightColumnInfo) other;
        this.pnrIndex = otherInfo.pnrIndex;
        this.lastNameIndex = otherInfo.lastNameIndex;
        this.isImportedIndex = otherInfo.isImportedIndex;
        this.isCheckInAvailableIndex = otherInfo.isCheckInAvailableIndex;
        this.usernameIndex = otherInfo.usernameIndex;
        this.paymentStatusDetailsIndex = otherInfo.paymentStatusDetailsIndex;
        this.departureDateIndex = otherInfo.departureDateIndex;
        this.endDateIndex = otherInfo.endDateIndex;
        this.createdIndex = otherInfo.createdIndex;
        this.originCountryNameIndex = otherInfo.originCountryNameIndex;
        this.originCountryIataIndex = otherInfo.originCountryIataIndex;
        this.destinationCountryNameIndex = otherInfo.destinationCountryNameIndex;
        this.destinationCountryIataIndex = otherInfo.destinationCountryIataIndex;
        this.departureStringDateIndex = otherInfo.departureStringDateIndex;
        this.departureStringTimeIndex = otherInfo.departureStringTimeIndex;
        this.endDateStringIndex = otherInfo.endDateStringIndex;
        this.endTimeStringIndex = otherInfo.endTimeStringIndex;
        this.isDisruptedIndex = otherInfo.isDisruptedIndex;
        this.isPaymentCompleteIndex = otherInfo.isPaymentCompleteIndex;

        // The map is taken from the same source as the fields just copied, keeping name-based and
        // field-based lookups consistent with each other.
        setIndicesMap(otherInfo.getIndicesMap());
    }

    /**
     * Narrows the return type to this class so callers holding a clone need no cast of their own.
     */
    @Override
    public final MyFlightRealmProxy$MyFlightColumnInfo clone() {
        return (MyFlightRealmProxy$MyFlightColumnInfo) super.clone();
    }

}
