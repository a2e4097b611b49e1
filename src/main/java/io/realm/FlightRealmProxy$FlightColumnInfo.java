/*
 * Holds the table column index of each of the 13 Flight fields, found once from a table and stored
 * both in named long fields and in a name-to-index map given to the base class; copyColumnInfoFrom
 * replaces every index from another Flight holder and clone duplicates it.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class FlightRealmProxy$FlightColumnInfo extends ColumnInfo implements Cloneable {

    /**
     * Each field is the column index of the Flight field named by its prefix, such as route for
     * routeIndex.
     */
    public long routeIndex;
    public long departureDateIndex;
    public long arrivalDateIndex;
    public long arrivalTimeIndex;
    public long numberIndex;
    public long flightStatusIndex;
    public long refundPendingIndex;
    public long departureTerminalIndex;
    public long arrivalTerminalIndex;
    public long arrivalTerminalCodeIndex;
    public long departureTerminalCodeIndex;
    public long departureDateStringIndex;
    public long departureTimeStringIndex;

    FlightRealmProxy$FlightColumnInfo(String path, Table table) {
        // The initial capacity 13 matches the field count and the thirteen lookups below.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
        // Every lookup uses the same path, table and class name Flight, and each result is put in
        // the map under the exact field name it was looked up by.
        this.routeIndex = getValidColumnIndex(path, table, "Flight", "route");
        indicesMap.put("route", this.routeIndex);
        this.departureDateIndex = getValidColumnIndex(path, table, "Flight", "departureDate");
        indicesMap.put("departureDate", this.departureDateIndex);
        this.arrivalDateIndex = getValidColumnIndex(path, table, "Flight", "arrivalDate");
        indicesMap.put("arrivalDate", this.arrivalDateIndex);
        this.arrivalTimeIndex = getValidColumnIndex(path, table, "Flight", "arrivalTime");
        indicesMap.put("arrivalTime", this.arrivalTimeIndex);
        this.numberIndex = getValidColumnIndex(path, table, "Flight", "number");
        indicesMap.put("number", this.numberIndex);
        this.flightStatusIndex = getValidColumnIndex(path, table, "Flight", "flightStatus");
        indicesMap.put("flightStatus", this.flightStatusIndex);
        this.refundPendingIndex = getValidColumnIndex(path, table, "Flight", "refundPending");
        indicesMap.put("refundPending", this.refundPendingIndex);
        this.departureTerminalIndex = getValidColumnIndex(path, table, "Flight", "departureTerminal");
        indicesMap.put("departureTerminal", this.departureTerminalIndex);
        this.arrivalTerminalIndex = getValidColumnIndex(path, table, "Flight", "arrivalTerminal");
        indicesMap.put("arrivalTerminal", this.arrivalTerminalIndex);
        this.arrivalTerminalCodeIndex = getValidColumnIndex(path, table, "Flight", "arrivalTerminalCode");
        indicesMap.put("arrivalTerminalCode", this.arrivalTerminalCodeIndex);
        this.departureTerminalCodeIndex = getValidColumnIndex(path, table, "Flight", "departureTerminalCode");
        indicesMap.put("departureTerminalCode", this.departureTerminalCodeIndex);
        this.departureDateStringIndex = getValidColumnIndex(path, table, "Flight", "departureDateString");
        indicesMap.put("departureDateString", this.departureDateStringIndex);
        // A new column needs its field, a lookup and put here, and a copy line in
        // copyColumnInfoFrom; without the copy line the field keeps its old index after a copy.
        this.departureTimeStringIndex = getValidColumnIndex(path, table, "Flight", "departureTimeString");
        indicesMap.put("departureTimeString", this.departureTimeStringIndex);

        // Only the completed map is passed to the base class.
        setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
        // other must be a Flight holder; any other ColumnInfo type fails the cast with
        // ClassCastException before anything is overwritten.
        final FlightRealmProxy$FlightColumnInfo otherInfo = (FlightRealmProxy$FlightColumnInfo) other;
        // Copying every index and then the map leaves this holder agreeing with other on all 13
        // columns.
        this.routeIndex = otherInfo.routeIndex;
        this.departureDateIndex = otherInfo.departureDateIndex;
        this.arrivalDateIndex = otherInfo.arrivalDateIndex;
        this.arrivalTimeIndex = otherInfo.arrivalTimeIndex;
        this.numberIndex = otherInfo.numberIndex;
        this.flightStatusIndex = otherInfo.flightStatusIndex;
        this.refundPendingIndex = otherInfo.refundPendingIndex;
        this.departureTerminalIndex = otherInfo.departureTerminalIndex;
        this.arrivalTerminalIndex = otherInfo.arrivalTerminalIndex;
        this.arrivalTerminalCodeIndex = otherInfo.arrivalTerminalCodeIndex;
        this.departureTerminalCodeIndex = otherInfo.departureTerminalCodeIndex;
        this.departureDateStringIndex = otherInfo.departureDateStringIndex;
        this.departureTimeStringIndex = otherInfo.departureTimeStringIndex;

        setIndicesMap(otherInfo.getIndicesMap());
    }

    /**
     * Casts the superclass clone back to this class so callers receive the typed index fields
     * directly.
     */
    @Override
    public final FlightRealmProxy$FlightColumnInfo clone() {
        return (FlightRealmProxy$FlightColumnInfo) super.clone();
    }

}
