/*
 * Resolves, by name, where each of the 11 PassengerDetails fields sits in the backing Realm Table
 * and stores those positions for the proxy's field access. The constructor fills both the index
 * fields and a name-keyed map given to the ColumnInfo base; copyColumnInfoFrom replaces all of
 * them from a matching instance; clone copies an instance through the base class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one long column index per PassengerDetails field; the constructor, copyColumnInfoFrom and
 * the map must stay aligned whenever a field is added or removed.
 */
final class PassengerDetailsRealmProxy$PassengerDetailsColumnInfo
        extends ColumnInfo
        implements Cloneable {

    /**
     * Each value is a column position in the table, including those for fields that hold Country
     * objects, which are indexed the same way as plain columns.
     */
    public long documentTypeIndex;
    public long documentNumberIndex;
    public long genderIndex;
    public long nationalityIndex;
    public long documentIssuedByIndex;
    public long documentIssueDateIndex;
    public long documentExpiryDateIndex;
    public long redressNumberIndex;
    public long countryOfBirthIndex;
    public long countryOfResidenceIndex;
    /**
     * Stores the index of the column "accompanyingPassengerIndex", so the usual Index suffix is
     * appended to a field name that already ends in Index.
     */
    public long accompanyingPassengerIndexIndex;

    /**
     * Looks up each column under the class name "PassengerDetails" and its field name, storing the
     * result both in the field and in the map keyed by the bare field name.
     */
    PassengerDetailsRealmProxy$PassengerDetailsColumnInfo(String path, Table table) {
        // Capacity 11 matches the 11 columns; with the default 0.75 load factor it becomes 16
        // buckets with a threshold of 12, so the 11 entries fit without rehashing.
        final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
        this.documentTypeIndex = getValidColumnIndex(path, table, "PassengerDetails", "documentType");
        indicesMap.put("documentType", this.documentTypeIndex);
        this.documentNumberIndex = getValidColumnIndex(path, table, "PassengerDetails", "documentNumber");
        indicesMap.put("documentNumber", this.documentNumberIndex);
        this.genderIndex = getValidColumnIndex(path, table, "PassengerDetails", "gender");
        indicesMap.put("gender", this.genderIndex);
        this.nationalityIndex = getValidColumnIndex(path, table, "PassengerDetails", "nationality");
        indicesMap.put("nationality", this.nationalityIndex);
        this.documentIssuedByIndex = getValidColumnIndex(path, table, "PassengerDetails", "documentIssuedBy");
        indicesMap.put("documentIssuedBy", this.documentIssuedByIndex);
        this.documentIssueDateIndex = getValidColumnIndex(path, table, "PassengerDetails", "documentIssueDate");
        indicesMap.put("documentIssueDate", this.documentIssueDateIndex);
        this.documentExpiryDateIndex = getValidColumnIndex(path, table, "PassengerDetails", "documentExpiryDate");
        indicesMap.put("documentExpiryDate", this.documentExpiryDateIndex);
        this.redressNumberIndex = getValidColumnIndex(path, table, "PassengerDetails", "redressNumber");
        indicesMap.put("redressNumber", this.redressNumberIndex);
        this.countryOfBirthIndex = getValidColumnIndex(path, table, "PassengerDetails", "countryOfBirth");
        indicesMap.put("countryOfBirth", this.countryOfBirthIndex);
        this.countryOfResidenceIndex = getValidColumnIndex(path, table, "PassengerDetails", "countryOfResidence");
        indicesMap.put("countryOfResidence", this.countryOfResidenceIndex);
        this.accompanyingPassengerIndexIndex = getValidColumnIndex(path, table, "PassengerDetails", "accompanyingPassengerIndex");
        indicesMap.put("accompanyingPassengerIndex", this.accompanyingPassengerIndexIndex);

        // Registered last, after every entry is present, so the base class only ever holds a
        // complete map.
        setIndicesMap(indicesMap);
    }

    /**
     * other must be a PassengerDetails column info; any other subtype makes the cast throw before
     * any field is overwritten.
     */
    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
        final PassengerDetailsRealmProxy$PassengerDetailsColumnInfo otherInfo = (PassengerDetailsRealmProxy$PassengerDetailsColumnInfo) other;
        this.documentTypeIndex = otherInfo.documentTypeIndex;
        this.documentNumberIndex = otherInfo.documentNumberIndex;
        this.genderIndex = otherInfo.genderIndex;
        this.nationalityIndex = otherInfo.nationalityIndex;
        this.documentIssuedByIndex = otherInfo.documentIssuedByIndex;
        this.documentIssueDateIndex = otherInfo.documentIssueDateIndex;
        this.documentExpiryDateIndex = otherInfo.documentExpiryDateIndex;
        this.redressNumberIndex = otherInfo.redressNumberIndex;
        this.countryOfBirthIndex = otherInfo.countryOfBirthIndex;
        this.countryOfResidenceIndex = otherInfo.countryOfResidenceIndex;
        this.accompanyingPassengerIndexIndex = otherInfo.accompanyingPassengerIndexIndex;

        // Takes the map from the same source as the copied fields, so lookups by name and by field
        // return the same positions.
        setIndicesMap(otherInfo.getIndicesMap());
    }

    /**
     * Returns this class rather than the base type, so callers of clone need not cast the result.
     */
    @Override
    public final PassengerDetailsRealmProxy$PassengerDetailsColumnInfo clone() {
        return (PassengerDetailsRealmProxy$PassengerDetailsColumnInfo) super.clone();
    }

}
