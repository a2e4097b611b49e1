/*
 * Records where each of the 11 Passenger fields sits in a Realm table, so callers can reach them
 * by column position rather than by name. The constructor resolves every column by name, in a
 * fixed order, storing each position in its own field and in a map that is handed to ColumnInfo
 * only after all lookups succeed. copyColumnInfoFrom replaces the positions and then the map from
 * another instance of this class. clone produces an independent holder.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class PassengerRealmProxy$PassengerColumnInfo extends ColumnInfo
        implements Cloneable {

    /**
     * Unlike BoardingPass and CapturedContactDetails, no key column is recorded for Passenger. The
     * set starts at passengerType and has 11 positions in total.
     */
    public long passengerTypeIndex;
    public long titleIndex;
    public long firstNameIndex;
    public long lastNameIndex;
    public long dateOfBirthIndex;
    public long freqFlyerNumberIndex;
    public long advancedDetailRequiredIndex;
    public long passengerDetailsIndex;
    public long middleNameIndex;
    public long originalIdentificationIndex;
    public long ageIndex;

    PassengerRealmProxy$PassengerColumnInfo(String path, Table table) {
        // Capacity 11 rounds up to a 16-slot table with threshold 12, so all 11 entries fit
        // without a rehash.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
        // Each lookup passes the class name Passenger along with the column name. A column missing
        // from the table ends construction there, before the map is set.
        this.passengerTypeIndex = getValidColumnIndex(path, table, "Passenger", "passengerType");
        indicesMap.put("passengerType", this.passengerTypeIndex);
        this.titleIndex = getValidColumnIndex(path, table, "Passenger", "title");
        indicesMap.put("title", this.titleIndex);
        this.firstNameIndex = getValidColumnIndex(path, table, "Passenger", "firstName");
        indicesMap.put("firstName", this.firstNameIndex);
        this.lastNameIndex = getValidColumnIndex(path, table, "Passenger", "lastName");
        indicesMap.put("lastName", this.lastNameIndex);
        this.dateOfBirthIndex = getValidColumnIndex(path, table, "Passenger", "dateOfBirth");
        indicesMap.put("dateOfBirth", this.dateOfBirthIndex);
        this.freqFlyerNumberIndex = getValidColumnIndex(path, table, "Passenger", "freqFlyerNumber");
        indicesMap.put("freqFlyerNumber", this.freqFlyerNumberIndex);
        this.advancedDetailRequiredIndex = getValidColumnIndex(path, table, "Passenger", "advancedDetailRequired");
        indicesMap.put("advancedDetailRequired", this.advancedDetailRequiredIndex);
        this.passengerDetailsIndex = getValidColumnIndex(path, table, "Passenger", "passengerDetails");
        indicesMap.put("passengerDetails", this.passengerDetailsIndex);
        this.middleNameIndex = getValidColumnIndex(path, table, "Passenger", "middleName");
        indicesMap.put("middleName", this.middleNameIndex);
        this.originalIdentificationIndex = getValidColumnIndex(path, table, "Passenger", "originalIdentification");
        indicesMap.put("originalIdentification", this.originalIdentificationIndex);
        this.ageIndex = getValidColumnIndex(path, table, "Passenger", "age");
        indicesMap.put("age", this.ageIndex);

        // Runs only after every lookup has returned, so the published map always holds all 11
        // names.
        setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
        // other must be a Passenger column info, or the cast fails before anything is copied. All
        // 11 fields must be listed below for the fields to stay consistent with the map taken at
        // the end.
        final PassengerRealmProxy$PassengerColumnInfo otherInfo = (PassengerRealmProxy$PassengerColumnInfo) other;
        this.passengerTypeIndex = otherInfo.passengerTypeIndex;
        this.titleIndex = otherInfo.titleIndex;
        this.firstNameIndex = otherInfo.firstNameIndex;
        this.lastNameIndex = otherInfo.lastNameIndex;
        this.dateOfBirthIndex = otherInfo.dateOfBirthIndex;
        this.freqFlyerNumberIndex = otherInfo.freqFlyerNumberIndex;
        this.advancedDetailRequiredIndex = otherInfo.advancedDetailRequiredIndex;
        this.passengerDetailsIndex = otherInfo.passengerDetailsIndex;
        this.middleNameIndex = otherInfo.middleNameIndex;
        this.originalIdentificationIndex = otherInfo.originalIdentificationIndex;
        this.ageIndex = otherInfo.ageIndex;

        setIndicesMap(otherInfo.getIndicesMap());
    }

    @Override
    public final PassengerRealmProxy$PassengerColumnInfo clone() {
        // Object's clone keeps the runtime class, so the cast holds. The 11 long fields are copied
        // by value.
        return (PassengerRealmProxy$PassengerColumnInfo) super.clone();
    }

}
