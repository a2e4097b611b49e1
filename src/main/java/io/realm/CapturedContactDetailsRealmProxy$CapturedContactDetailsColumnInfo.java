/*
 * Records where the six CapturedContactDetails fields sit in a Realm table, from key to
 * willUseLeadPassengerDetails. The constructor resolves each column by name and publishes a
 * name-to-position map once all six lookups succeed. copyColumnInfoFrom refreshes the positions
 * and the map from another instance, and clone duplicates the holder.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class CapturedContactDetailsRealmProxy$CapturedContactDetailsColumnInfo extends ColumnInfo
        implements Cloneable {

    public long keyIndex;
    public long countryIsoCodeIndex;
    public long phoneNumberIndex;
    public long emailIndex;
    public long isLeadPassengerIndex;
    public long willUseLeadPassengerDetailsIndex;

    CapturedContactDetailsRealmProxy$CapturedContactDetailsColumnInfo(String path, Table table) {
        // Capacity 6 rounds up to an 8-slot table with threshold 6, so the six puts below fit
        // without a resize.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
        this.keyIndex = getValidColumnIndex(path, table, "CapturedContactDetails", "key");
        indicesMap.put("key", this.keyIndex);
        this.countryIsoCodeIndex = getValidColumnIndex(path, table, "CapturedContactDetails", "countryIsoCode");
        indicesMap.put("countryIsoCode", this.countryIsoCodeIndex);
        this.phoneNumberIndex = getValidColumnIndex(path, table, "CapturedContactDetails", "phoneNumber");
        indicesMap.put("phoneNumber", this.phoneNumberIndex);
        this.emailIndex = getValidColumnIndex(path, table, "CapturedContactDetails", "email");
        indicesMap.put("email", this.emailIndex);
        this.isLeadPassengerIndex = getValidColumnIndex(path, table, "CapturedContactDetails", "isLeadPassenger");
        indicesMap.put("isLeadPassenger", this.isLeadPassengerIndex);
        this.willUseLeadPassengerDetailsIndex = getValidColumnIndex(path, table, "CapturedContactDetails", "willUseLeadPassengerDetails");
        indicesMap.put("willUseLeadPassengerDetails", this.willUseLeadPassengerDetailsIndex);

        setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
        // The cast throws ClassCastException if other belongs to a different class, before any
        // field is overwritten.
        final CapturedContactDetailsRealmProxy$CapturedContactDetailsColumnInfo otherInfo = (CapturedContactDetailsRealmProxy$CapturedContactDetailsColumnInfo) other;
        this.keyIndex = otherInfo.keyIndex;
        this.countryIsoCodeIndex = otherInfo.countryIsoCodeIndex;
        this.phoneNumberIndex = otherInfo.phoneNumberIndex;
        this.emailIndex = otherInfo.emailIndex;
        this.isLeadPassengerIndex = otherInfo.isLeadPassengerIndex;
        this.willUseLeadPassengerDetailsIndex = otherInfo.willUseLeadPassengerDetailsIndex;

        // The map is taken after the six fields, so the fields and the name lookup end up agreeing
        // with other.
        setIndicesMap(otherInfo.getIndicesMap());
    }

    @Override
    public final CapturedContactDetailsRealmProxy$CapturedContactDetailsColumnInfo clone() {
        // The cast is sound because Object's clone keeps the runtime class. The primitive fields
        // of the copy are independent of the original's.
        return (CapturedContactDetailsRealmProxy$CapturedContactDetailsColumnInfo) super.clone();
    }

}
