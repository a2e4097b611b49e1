/*
 * Holds one passenger's identity-document and country data as a Thrift struct and converts it to
 * and from any TProtocol. Ten of the eleven fields are object references where null means absent.
 * The int accompanyingPassengerIdx cannot be null, so its presence is tracked in a one-bit BitSet.
 * _Fields ties each member to its wire id and name, and metaDataMap describes the field types to
 * the Thrift library. The generic setFieldValue, getFieldValue and isSet methods dispatch to the
 * typed accessors. read consumes fields until the stop marker, write emits them in id order, and
 * Java serialization is routed through both using the compact protocol.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TCountry;
import com.ixrerex.common.api.TDate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Passenger details (includes personal information)
 */
public class TPassengerDetails implements Serializable, Cloneable, TBase<TPassengerDetails, TPassengerDetails._Fields> {
    /**
     * Struct descriptor handed to writeStructBegin at the start of every write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TPassengerDetails");

    /**
     * Each descriptor pairs a wire name, a Thrift type code and a field id. The type codes used
     * here are 11 for string, 12 for struct and 8 for i32. read matches incoming ids 1 through 11
     * against these same numbers, so changing an id here without changing read breaks round trips.
     */
    private static final TField DOCUMENT_TYPE_FIELD_DESC = new TField("documentType", (byte) 11, (short) 1);
    private static final TField DOCUMENT_NUMBER_FIELD_DESC = new TField("documentNumber", (byte) 11, (short) 2);
    private static final TField GENDER_FIELD_DESC = new TField("gender", (byte) 11, (short) 3);
    private static final TField NATIONALITY_FIELD_DESC = new TField("nationality", (byte) 12, (short) 4);
    private static final TField DOCUMENT_ISSUED_BY_FIELD_DESC = new TField("documentIssuedBy", (byte) 12, (short) 5);
    private static final TField DOCUMENT_ISSUE_DATE_FIELD_DESC = new TField("documentIssueDate", (byte) 12, (short) 6);
    private static final TField DOCUMENT_EXPIRY_DATE_FIELD_DESC = new TField("documentExpiryDate", (byte) 12, (short) 7);
    private static final TField REDRESS_NUMBER_FIELD_DESC = new TField("redressNumber", (byte) 11, (short) 8);
    /**
     * This is the only i32 field and the only one write emits on every call, whether or not it is
     * marked set.
     */
    private static final TField ACCOMPANYING_PASSENGER_IDX_FIELD_DESC = new TField("accompanyingPassengerIdx", (byte) 8, (short) 9);
    private static final TField COUNTRY_OF_BIRTH_FIELD_DESC = new TField("countryOfBirth", (byte) 12, (short) 10);
    private static final TField COUNTRY_OF_RESIDENCE_FIELD_DESC = new TField("countryOfResidence", (byte) 12, (short) 11);

    /**
     * The reference fields below have no separate presence flag: a null value is exactly "unset",
     * so assigning null through a setter is the same as calling the matching unset method.
     */
    private String documentType;
    private String documentNumber;
    private String gender;
    private TCountry nationality;
    private TCountry documentIssuedBy;
    private TDate documentIssueDate;
    private TDate documentExpiryDate;
    private String redressNumber;
    /**
     * Starts at 0. Because 0 is also a legal value, whether it was assigned is recorded in
     * __isset_bit_vector instead of by null.
     */
    private int accompanyingPassengerIdx;
    private TCountry countryOfBirth;
    private TCountry countryOfResidence;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids and names here must stay in step with the TField descriptors above, the cases in
         * findByThriftId and the case labels in read.
         */
        DOCUMENT_TYPE((short) 1, "documentType"),
        DOCUMENT_NUMBER((short) 2, "documentNumber"),
        GENDER((short) 3, "gender"),
        NATIONALITY((short) 4, "nationality"),
        DOCUMENT_ISSUED_BY((short) 5, "documentIssuedBy"),
        DOCUMENT_ISSUE_DATE((short) 6, "documentIssueDate"),
        DOCUMENT_EXPIRY_DATE((short) 7, "documentExpiryDate"),
        REDRESS_NUMBER((short) 8, "redressNumber"),
        ACCOMPANYING_PASSENGER_IDX((short) 9, "accompanyingPassengerIdx"),
        COUNTRY_OF_BIRTH((short) 10, "countryOfBirth"),
        COUNTRY_OF_RESIDENCE((short) 11, "countryOfResidence");

        /**
         * Filled once by the static block below. findByName is therefore a single hash lookup, and
         * it matches only the exact camelCase wire names.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Every constant is registered under its wire name. If two names were ever equal, the
            // later constant would replace the earlier one.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Returns null for any id outside 1 to 11, such as a field a newer schema added.
            // fieldForId passes that null on to its caller.
            switch (fieldId) {
                case 1: // DOCUMENT_TYPE
                    return DOCUMENT_TYPE;
                case 2: // DOCUMENT_NUMBER
                    return DOCUMENT_NUMBER;
                case 3: // GENDER
                    return GENDER;
                case 4: // NATIONALITY
                    return NATIONALITY;
                case 5: // DOCUMENT_ISSUED_BY
                    return DOCUMENT_ISSUED_BY;
                case 6: // DOCUMENT_ISSUE_DATE
                    return DOCUMENT_ISSUE_DATE;
                case 7: // DOCUMENT_EXPIRY_DATE
                    return DOCUMENT_EXPIRY_DATE;
                case 8: // REDRESS_NUMBER
                    return REDRESS_NUMBER;
                case 9: // ACCOMPANYING_PASSENGER_IDX
                    return ACCOMPANYING_PASSENGER_IDX;
                case 10: // COUNTRY_OF_BIRTH
                    return COUNTRY_OF_BIRTH;
                case 11: // COUNTRY_OF_RESIDENCE
                    return COUNTRY_OF_RESIDENCE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, findByThriftIdOrThrow(12) throws IllegalArgumentException with the
            // message "Field 12 doesn't exist!", while findByThriftIdOrThrow(3) returns GENDER.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The lookup is case-sensitive: findByName("documentType") returns DOCUMENT_TYPE,
            // while findByName("DOCUMENT_TYPE") returns null.
            return byName.get(name);
        }

        /**
         * The short id written on the wire, identical to the id in the matching TField descriptor.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ACCOMPANYINGPASSENGERIDX_ISSET_ID = 0;
    /**
     * Bit 0 (__ACCOMPANYINGPASSENGERIDX_ISSET_ID) records whether accompanyingPassengerIdx was
     * assigned. It is the only primitive field, so one bit covers every flag this class needs.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Per-field metadata keyed by _Fields, published read-only once the class is initialized.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap iterates in constant order, which is field-id order. In every entry, requirement
        // byte 3 is Thrift's default requirement, meaning neither required nor optional.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.DOCUMENT_TYPE, new FieldMetaData("documentType", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DOCUMENT_NUMBER, new FieldMetaData("documentNumber", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.GENDER, new FieldMetaData("gender", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // Struct-valued fields record their concrete class so library code can tell which type to
        // build for them.
        tmpMap.put(_Fields.NATIONALITY, new FieldMetaData("nationality", (byte) 3,
                new StructMetaData((byte) 12, TCountry.class)));
        tmpMap.put(_Fields.DOCUMENT_ISSUED_BY, new FieldMetaData("documentIssuedBy", (byte) 3,
                new StructMetaData((byte) 12, TCountry.class)));
        tmpMap.put(_Fields.DOCUMENT_ISSUE_DATE, new FieldMetaData("documentIssueDate", (byte) 3,
                new StructMetaData((byte) 12, TDate.class)));
        tmpMap.put(_Fields.DOCUMENT_EXPIRY_DATE, new FieldMetaData("documentExpiryDate", (byte) 3,
                new StructMetaData((byte) 12, TDate.class)));
        tmpMap.put(_Fields.REDRESS_NUMBER, new FieldMetaData("redressNumber", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // The value type 8 marks an i32, matching the int field and the type code in its TField
        // descriptor.
        tmpMap.put(_Fields.ACCOMPANYING_PASSENGER_IDX, new FieldMetaData("accompanyingPassengerIdx", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COUNTRY_OF_BIRTH, new FieldMetaData("countryOfBirth", (byte) 3,
                new StructMetaData((byte) 12, TCountry.class)));
        tmpMap.put(_Fields.COUNTRY_OF_RESIDENCE, new FieldMetaData("countryOfResidence", (byte) 3,
                new StructMetaData((byte) 12, TCountry.class)));
        // Wrapped read-only before being stored in the public static field, so callers cannot add
        // or remove entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with the library's global table keyed by class. Code that looks up
        // metadata by class finds it as soon as this class has initialized.
        FieldMetaData.addStructMetaDataMap(TPassengerDetails.class, metaDataMap);
    }

    /**
     * Leaves every reference null and the isset bit clear, so isSet reports false for every field.
     */
    public TPassengerDetails() {
    }

    public TPassengerDetails(
            String documentType,
            String documentNumber,
            String gender,
            TCountry nationality,
            TCountry documentIssuedBy,
            TDate documentIssueDate,
            TDate documentExpiryDate,
            String redressNumber,
            int accompanyingPassengerIdx,
            TCountry countryOfBirth,
            TCountry countryOfResidence) {
        // Runs the no-arg constructor first. The field initializer for __isset_bit_vector already
        // ran, so the bit vector exists before it is used below.
        this();
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.gender = gender;
        this.nationality = nationality;
        this.documentIssuedBy = documentIssuedBy;
        this.documentIssueDate = documentIssueDate;
        this.documentExpiryDate = documentExpiryDate;
        this.redressNumber = redressNumber;
        this.accompanyingPassengerIdx = accompanyingPassengerIdx;
        // Passing the int always marks it set, even when the value is 0. Reference arguments count
        // as set only when non-null, and they are stored as given, not copied.
        setAccompanyingPassengerIdxIsSet(true);
        this.countryOfBirth = countryOfBirth;
        this.countryOfResidence = countryOfResidence;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TPassengerDetails(TPassengerDetails other) {
        // Clearing and then OR-ing copies other's presence bits exactly. The int's set state
        // therefore matches other's before any value is copied.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Strings are shared because they are immutable. Nested TCountry and TDate values go
        // through their own copy constructors, so later changes to this copy do not reach other.
        if (other.isSetDocumentType()) {
            this.documentType = other.documentType;
        }
        if (other.isSetDocumentNumber()) {
            this.documentNumber = other.documentNumber;
        }
        if (other.isSetGender()) {
            this.gender = other.gender;
        }
        if (other.isSetNationality()) {
            this.nationality = new TCountry(other.nationality);
        }
        if (other.isSetDocumentIssuedBy()) {
            this.documentIssuedBy = new TCountry(other.documentIssuedBy);
        }
        if (other.isSetDocumentIssueDate()) {
            this.documentIssueDate = new TDate(other.documentIssueDate);
        }
        if (other.isSetDocumentExpiryDate()) {
            this.documentExpiryDate = new TDate(other.documentExpiryDate);
        }
        if (other.isSetRedressNumber()) {
            this.redressNumber = other.redressNumber;
        }
        // Copied whether set or not, so an unset int keeps the value other holds, which is 0
        // unless it was set earlier and then unset.
        this.accompanyingPassengerIdx = other.accompanyingPassengerIdx;
        if (other.isSetCountryOfBirth()) {
            this.countryOfBirth = new TCountry(other.countryOfBirth);
        }
        if (other.isSetCountryOfResidence()) {
            this.countryOfResidence = new TCountry(other.countryOfResidence);
        }
    }

    /**
     * Same as the copy constructor: a new struct with nested structs copied and strings shared.
     */
    public TPassengerDetails deepCopy() {
        return new TPassengerDetails(this);
    }

    /**
     * Returns the object to the state the no-arg constructor produces: every reference null, the
     * isset bit clear and the int back to 0.
     */
    public void clear() {
        this.documentType = null;
        this.documentNumber = null;
        this.gender = null;
        this.nationality = null;
        this.documentIssuedBy = null;
        this.documentIssueDate = null;
        this.documentExpiryDate = null;
        this.redressNumber = null;
        setAccompanyingPassengerIdxIsSet(false);
        this.accompanyingPassengerIdx = 0;
        this.countryOfBirth = null;
        this.countryOfResidence = null;
    }

    public String getDocumentType() {
        return this.documentType;
    }

    /**
     * Passing null unsets the field, since isSetDocumentType only tests for non-null.
     */
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void unsetDocumentType() {
        this.documentType = null;
    }

    /**
     * Returns true if field documentType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDocumentType() {
        return this.documentType != null;
    }

    /**
     * Only false has an effect. A reference field cannot be marked set without a value, so true
     * leaves it unchanged.
     */
    public void setDocumentTypeIsSet(boolean value) {
        if (!value) {
            this.documentType = null;
        }
    }

    public String getDocumentNumber() {
        return this.documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void unsetDocumentNumber() {
        this.documentNumber = null;
    }

    /**
     * Returns true if field documentNumber is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDocumentNumber() {
        return this.documentNumber != null;
    }

    public void setDocumentNumberIsSet(boolean value) {
        if (!value) {
            this.documentNumber = null;
        }
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void unsetGender() {
        this.gender = null;
    }

    /**
     * Returns true if field gender is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGender() {
        return this.gender != null;
    }

    public void setGenderIsSet(boolean value) {
        if (!value) {
            this.gender = null;
        }
    }

    public TCountry getNationality() {
        return this.nationality;
    }

    /**
     * Stores the given object itself, so later changes a caller makes to that TCountry are visible
     * through this struct and in what write sends.
     */
    public void setNationality(TCountry nationality) {
        this.nationality = nationality;
    }

    public void unsetNationality() {
        this.nationality = null;
    }

    /**
     * Returns true if field nationality is set (has been assigned a value) and false otherwise
     */
    public boolean isSetNationality() {
        return this.nationality != null;
    }

    /**
     * As with the other reference fields, passing true does nothing here.
     */
    public void setNationalityIsSet(boolean value) {
        if (!value) {
            this.nationality = null;
        }
    }

    public TCountry getDocumentIssuedBy() {
        return this.documentIssuedBy;
    }

    public void setDocumentIssuedBy(TCountry documentIssuedBy) {
        this.documentIssuedBy = documentIssuedBy;
    }

    public void unsetDocumentIssuedBy() {
        this.documentIssuedBy = null;
    }

    /**
     * Returns true if field documentIssuedBy is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDocumentIssuedBy() {
        return this.documentIssuedBy != null;
    }

    public void setDocumentIssuedByIsSet(boolean value) {
        if (!value) {
            this.documentIssuedBy = null;
        }
    }

    public TDate getDocumentIssueDate() {
        return this.documentIssueDate;
    }

    /**
     * Stores the caller's TDate by reference; deepCopy is the way to detach it.
     */
    public void setDocumentIssueDate(TDate documentIssueDate) {
        this.documentIssueDate = documentIssueDate;
    }

    public void unsetDocumentIssueDate() {
        this.documentIssueDate = null;
    }

    /**
     * Returns true if field documentIssueDate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDocumentIssueDate() {
        return this.documentIssueDate != null;
    }

    public void setDocumentIssueDateIsSet(boolean value) {
        if (!value) {
            this.documentIssueDate = null;
        }
    }

    public TDate getDocumentExpiryDate() {
        return this.documentExpiryDate;
    }

    public void setDocumentExpiryDate(TDate documentExpiryDate) {
        this.documentExpiryDate = documentExpiryDate;
    }

    public void unsetDocumentExpiryDate() {
        this.documentExpiryDate = null;
    }

    /**
     * Returns true if field documentExpiryDate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDocumentExpiryDate() {
        return this.documentExpiryDate != null;
    }

    public void setDocumentExpiryDateIsSet(boolean value) {
        if (!value) {
            this.documentExpiryDate = null;
        }
    }

    public String getRedressNumber() {
        return this.redressNumber;
    }

    public void setRedressNumber(String redressNumber) {
        this.redressNumber = redressNumber;
    }

    public void unsetRedressNumber() {
        this.redressNumber = null;
    }

    /**
     * Returns true if field redressNumber is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRedressNumber() {
        return this.redressNumber != null;
    }

    public void setRedressNumberIsSet(boolean value) {
        if (!value) {
            this.redressNumber = null;
        }
    }

    /**
     * Returns 0 both when never assigned and when assigned 0. Use isSetAccompanyingPassengerIdx to
     * tell the two apart.
     */
    public int getAccompanyingPassengerIdx() {
        return this.accompanyingPassengerIdx;
    }

    /**
     * Assigns the value and sets bit 0, so even a value of 0 counts as present afterwards.
     */
    public void setAccompanyingPassengerIdx(int accompanyingPassengerIdx) {
        this.accompanyingPassengerIdx = accompanyingPassengerIdx;
        setAccompanyingPassengerIdxIsSet(true);
    }

    public void unsetAccompanyingPassengerIdx() {
        // Clears only the presence bit. The stored int is kept, so the getter still returns the
        // old value and write still sends it.
        __isset_bit_vector.clear(__ACCOMPANYINGPASSENGERIDX_ISSET_ID);
    }

    /**
     * Returns true if field accompanyingPassengerIdx is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAccompanyingPassengerIdx() {
        return __isset_bit_vector.get(__ACCOMPANYINGPASSENGERIDX_ISSET_ID);
    }

    /**
     * Passing true marks whatever value is currently stored as present without changing it.
     */
    public void setAccompanyingPassengerIdxIsSet(boolean value) {
        __isset_bit_vector.set(__ACCOMPANYINGPASSENGERIDX_ISSET_ID, value);
    }

    public TCountry getCountryOfBirth() {
        return this.countryOfBirth;
    }

    public void setCountryOfBirth(TCountry countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public void unsetCountryOfBirth() {
        this.countryOfBirth = null;
    }

    /**
     * Returns true if field countryOfBirth is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCountryOfBirth() {
        return this.countryOfBirth != null;
    }

    public void setCountryOfBirthIsSet(boolean value) {
        if (!value) {
            this.countryOfBirth = null;
        }
    }

    public TCountry getCountryOfResidence() {
        return this.countryOfResidence;
    }

    public void setCountryOfResidence(TCountry countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public void unsetCountryOfResidence() {
        this.countryOfResidence = null;
    }

    /**
     * Returns true if field countryOfResidence is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCountryOfResidence() {
        return this.countryOfResidence != null;
    }

    public void setCountryOfResidenceIsSet(boolean value) {
        if (!value) {
            this.countryOfResidence = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DOCUMENT_TYPE:
                if (value == null) {
                    unsetDocumentType();
                } else {
                    setDocumentType((String) value);
                }
                break;

            case DOCUMENT_NUMBER:
                if (value == null) {
                    unsetDocumentNumber();
                } else {
                    setDocumentNumber((String) value);
                }
                break;

            case GENDER:
                if (value == null) {
                    unsetGender();
                } else {
                    setGender((String) value);
                }
                break;

            case NATIONALITY:
                if (value == null) {
                    unsetNationality();
                } else {
                    setNationality((TCountry) value);
                }
                break;

            case DOCUMENT_ISSUED_BY:
                if (value == null) {
                    unsetDocumentIssuedBy();
                } else {
                    setDocumentIssuedBy((TCountry) value);
                }
                break;

            case DOCUMENT_ISSUE_DATE:
                if (value == null) {
                    unsetDocumentIssueDate();
                } else {
                    setDocumentIssueDate((TDate) value);
                }
                break;

            case DOCUMENT_EXPIRY_DATE:
                if (value == null) {
                    unsetDocumentExpiryDate();
                } else {
                    setDocumentExpiryDate((TDate) value);
                }
                break;

            case REDRESS_NUMBER:
                if (value == null) {
                    unsetRedressNumber();
                } else {
                    setRedressNumber((String) value);
                }
                break;

            case ACCOMPANYING_PASSENGER_IDX:
                if (value == null) {
                    unsetAccompanyingPassengerIdx();
                } else {
                    // Cast to Integer and then unboxed. A Long or Short value throws
                    // ClassCastException even when its number would fit.
                    setAccompanyingPassengerIdx((Integer) value);
                }
                break;

            case COUNTRY_OF_BIRTH:
                if (value == null) {
                    unsetCountryOfBirth();
                } else {
                    setCountryOfBirth((TCountry) value);
                }
                break;

            case COUNTRY_OF_RESIDENCE:
                if (value == null) {
                    unsetCountryOfResidence();
                } else {
                    setCountryOfResidence((TCountry) value);
                }
                break;

        }
    }

    /**
     * Reference fields come back null when unset. The int is boxed and returned whether or not it
     * is set, so a fresh struct yields 0 for it. A null field makes the switch throw
     * NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DOCUMENT_TYPE:
                return getDocumentType();

            case DOCUMENT_NUMBER:
                return getDocumentNumber();

            case GENDER:
                return getGender();

            case NATIONALITY:
                return getNationality();

            case DOCUMENT_ISSUED_BY:
                return getDocumentIssuedBy();

            case DOCUMENT_ISSUE_DATE:
                return getDocumentIssueDate();

            case DOCUMENT_EXPIRY_DATE:
                return getDocumentExpiryDate();

            case REDRESS_NUMBER:
                return getRedressNumber();

            case ACCOMPANYING_PASSENGER_IDX:
                return new Integer(getAccompanyingPassengerIdx());

            case COUNTRY_OF_BIRTH:
                return getCountryOfBirth();

            case COUNTRY_OF_RESIDENCE:
                return getCountryOfResidence();

        }
        // Reached only if a _Fields constant has no case above.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike setFieldValue and getFieldValue, a null field is rejected explicitly with
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DOCUMENT_TYPE:
                return isSetDocumentType();
            case DOCUMENT_NUMBER:
                return isSetDocumentNumber();
            case GENDER:
                return isSetGender();
            case NATIONALITY:
                return isSetNationality();
            case DOCUMENT_ISSUED_BY:
                return isSetDocumentIssuedBy();
            case DOCUMENT_ISSUE_DATE:
                return isSetDocumentIssueDate();
            case DOCUMENT_EXPIRY_DATE:
                return isSetDocumentExpiryDate();
            case REDRESS_NUMBER:
                return isSetRedressNumber();
            case ACCOMPANYING_PASSENGER_IDX:
                return isSetAccompanyingPassengerIdx();
            case COUNTRY_OF_BIRTH:
                return isSetCountryOfBirth();
            case COUNTRY_OF_RESIDENCE:
                return isSetCountryOfResidence();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        if (that instanceof TPassengerDetails) {
            return this.equals((TPassengerDetails) that);
        }
        return false;
    }

    /**
     * Compares fields in id order and stops at the first difference. For each reference field,
     * both absent counts as equal, only one absent as unequal, and both present defers to the
     * value's own equals.
     */
    public boolean equals(TPassengerDetails that) {
        if (that == null) return false;

        boolean this_present_documentType = true && this.isSetDocumentType();
        boolean that_present_documentType = true && that.isSetDocumentType();
        // The "true &&" prefixes have no effect on the result; presence alone decides whether the
        // values are compared.
        if (this_present_documentType || that_present_documentType) {
            if (!(this_present_documentType && that_present_documentType)) return false;
            if (!this.documentType.equals(that.documentType)) return false;
        }

        boolean this_present_documentNumber = true && this.isSetDocumentNumber();
        boolean that_present_documentNumber = true && that.isSetDocumentNumber();
        if (this_present_documentNumber || that_present_documentNumber) {
            if (!(this_present_documentNumber && that_present_documentNumber)) return false;
            if (!this.documentNumber.equals(that.documentNumber)) return false;
        }

        boolean this_present_gender = true && this.isSetGender();
        boolean that_present_gender = true && that.isSetGender();
        if (this_present_gender || that_present_gender) {
            if (!(this_present_gender && that_present_gender)) return false;
            if (!this.gender.equals(that.gender)) return false;
        }

        boolean this_present_nationality = true && this.isSetNationality();
        boolean that_present_nationality = true && that.isSetNationality();
        if (this_present_nationality || that_present_nationality) {
            if (!(this_present_nationality && that_present_nationality)) return false;
            if (!this.nationality.equals(that.nationality)) return false;
        }

        boolean this_present_documentIssuedBy = true && this.isSetDocumentIssuedBy();
        boolean that_present_documentIssuedBy = true && that.isSetDocumentIssuedBy();
        if (this_present_documentIssuedBy || that_present_documentIssuedBy) {
            if (!(this_present_documentIssuedBy && that_present_documentIssuedBy))
                return false;
            if (!this.documentIssuedBy.equals(that.documentIssuedBy)) return false;
        }

        boolean this_present_documentIssueDate = true && this.isSetDocumentIssueDate();
        boolean that_present_documentIssueDate = true && that.isSetDocumentIssueDate();
        if (this_present_documentIssueDate || that_present_documentIssueDate) {
            if (!(this_present_documentIssueDate && that_present_documentIssueDate))
                return false;
            if (!this.documentIssueDate.equals(that.documentIssueDate)) return false;
        }

        boolean this_present_documentExpiryDate = true && this.isSetDocumentExpiryDate();
        boolean that_present_documentExpiryDate = true && that.isSetDocumentExpiryDate();
        if (this_present_documentExpiryDate || that_present_documentExpiryDate) {
            if (!(this_present_documentExpiryDate && that_present_documentExpiryDate))
                return false;
            if (!this.documentExpiryDate.equals(that.documentExpiryDate)) return false;
        }

        boolean this_present_redressNumber = true && this.isSetRedressNumber();
        boolean that_present_redressNumber = true && that.isSetRedressNumber();
        if (this_present_redressNumber || that_present_redressNumber) {
            if (!(this_present_redressNumber && that_present_redressNumber)) return false;
            if (!this.redressNumber.equals(that.redressNumber)) return false;
        }

        // The int is compared by value only, regardless of either side's isset bit. An unset 0 and
        // a set 0 therefore compare as equal here.
        if (this.accompanyingPassengerIdx != that.accompanyingPassengerIdx) return false;

        boolean this_present_countryOfBirth = true && this.isSetCountryOfBirth();
        boolean that_present_countryOfBirth = true && that.isSetCountryOfBirth();
        if (this_present_countryOfBirth || that_present_countryOfBirth) {
            if (!(this_present_countryOfBirth && that_present_countryOfBirth))
                return false;
            if (!this.countryOfBirth.equals(that.countryOfBirth)) return false;
        }

        boolean this_present_countryOfResidence = true && this.isSetCountryOfResidence();
        boolean that_present_countryOfResidence = true && that.isSetCountryOfResidence();
        if (this_present_countryOfResidence || that_present_countryOfResidence) {
            if (!(this_present_countryOfResidence && that_present_countryOfResidence))
                return false;
            if (!this.countryOfResidence.equals(that.countryOfResidence)) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ. Otherwise it walks fields in id order: an
     * unset field sorts before a set one, and when both are set the values are compared with
     * TBaseHelper. For example, if this has no documentType and other has one,
     * false.compareTo(true) gives -1 at once. Here the int's isset bit takes part, so an unset 0
     * sorts before a set 0. A null other throws NullPointerException from getClass.
     */
    public int compareTo(TPassengerDetails other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, which is what places unset fields first.
        lastComparison = Boolean.valueOf(isSetDocumentType()).compareTo(other.isSetDocumentType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDocumentType()) {
            lastComparison = TBaseHelper.compareTo(this.documentType, other.documentType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDocumentNumber()).compareTo(other.isSetDocumentNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDocumentNumber()) {
            lastComparison = TBaseHelper.compareTo(this.documentNumber, other.documentNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGender()).compareTo(other.isSetGender());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGender()) {
            lastComparison = TBaseHelper.compareTo(this.gender, other.gender);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNationality()).compareTo(other.isSetNationality());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNationality()) {
            lastComparison = TBaseHelper.compareTo(this.nationality, other.nationality);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDocumentIssuedBy()).compareTo(other.isSetDocumentIssuedBy());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDocumentIssuedBy()) {
            lastComparison = TBaseHelper.compareTo(this.documentIssuedBy, other.documentIssuedBy);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDocumentIssueDate()).compareTo(other.isSetDocumentIssueDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDocumentIssueDate()) {
            lastComparison = TBaseHelper.compareTo(this.documentIssueDate, other.documentIssueDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDocumentExpiryDate()).compareTo(other.isSetDocumentExpiryDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDocumentExpiryDate()) {
            lastComparison = TBaseHelper.compareTo(this.documentExpiryDate, other.documentExpiryDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRedressNumber()).compareTo(other.isSetRedressNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRedressNumber()) {
            lastComparison = TBaseHelper.compareTo(this.redressNumber, other.redressNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccompanyingPassengerIdx()).compareTo(other.isSetAccompanyingPassengerIdx());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccompanyingPassengerIdx()) {
            // Reached only when both sides have the bit set, since the presence comparison above
            // already returned otherwise.
            lastComparison = TBaseHelper.compareTo(this.accompanyingPassengerIdx, other.accompanyingPassengerIdx);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryOfBirth()).compareTo(other.isSetCountryOfBirth());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryOfBirth()) {
            lastComparison = TBaseHelper.compareTo(this.countryOfBirth, other.countryOfBirth);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCountryOfResidence()).compareTo(other.isSetCountryOfResidence());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountryOfResidence()) {
            lastComparison = TBaseHelper.compareTo(this.countryOfResidence, other.countryOfResidence);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for unknown ids, the same as findByThriftId.
     */
    public TPassengerDetails._Fields fieldForId(int fieldId) {
        return TPassengerDetails._Fields.findByThriftId(fieldId);
    }

    /**
     * Reads field headers until the stop marker. A known id whose wire type matches is stored. A
     * mismatched type or an unknown id is skipped with TProtocolUtil.skip, so input carrying extra
     * fields still parses. Fields missing from the input keep their current values because nothing
     * is cleared first, and a repeated id overwrites the earlier value. For example, input with
     * only id 3 as a string "F" sets gender and leaves every other field untouched.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true) {
            // Each iteration consumes one field header; the matching readFieldEnd runs at the
            // bottom of the loop.
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            // Dispatch is by numeric id, not by name, so the names in the incoming headers play no
            // part.
            switch (field.id) {
                case 1: // DOCUMENT_TYPE
                    // The type check protects against data written under a different schema.
                    // Reading a value of another type here would misread the rest of the stream.
                    if (field.type == 11) {
                        this.documentType = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // DOCUMENT_NUMBER
                    if (field.type == 11) {
                        this.documentNumber = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // GENDER
                    if (field.type == 11) {
                        this.gender = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // NATIONALITY
                    if (field.type == 12) {
                        // A fresh TCountry is created before reading, so any object previously
                        // held in this field, possibly shared with a caller, is replaced rather
                        // than overwritten in place.
                        this.nationality = new TCountry();
                        this.nationality.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: // DOCUMENT_ISSUED_BY
                    if (field.type == 12) {
                        this.documentIssuedBy = new TCountry();
                        this.documentIssuedBy.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: // DOCUMENT_ISSUE_DATE
                    if (field.type == 12) {
                        this.documentIssueDate = new TDate();
                        this.documentIssueDate.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7: // DOCUMENT_EXPIRY_DATE
                    if (field.type == 12) {
                        this.documentExpiryDate = new TDate();
                        this.documentExpiryDate.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8: // REDRESS_NUMBER
                    if (field.type == 11) {
                        this.redressNumber = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9: // ACCOMPANYING_PASSENGER_IDX
                    if (field.type == 8) {
                        // The presence bit is set only after the i32 has been read successfully.
                        this.accompanyingPassengerIdx = iprot.readI32();
                        setAccompanyingPassengerIdxIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10: // COUNTRY_OF_BIRTH
                    if (field.type == 12) {
                        this.countryOfBirth = new TCountry();
                        this.countryOfBirth.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11: // COUNTRY_OF_RESIDENCE
                    if (field.type == 12) {
                        this.countryOfResidence = new TCountry();
                        this.countryOfResidence.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped whole, including nested structs, lists and maps,
                    // which keeps the stream aligned for the next header.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Runs for skipped fields too, keeping the protocol's field bookkeeping paired with
            // each readFieldBegin.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Checked only after the whole struct is consumed. With no required fields, this never
        // throws.
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        // Validated before anything is written, so a failure would leave the output untouched.
        // Currently it cannot fail.
        validate();

        // Fields are emitted in ascending id order, and only reference fields that are non-null
        // are written.
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.documentType != null) {
            oprot.writeFieldBegin(DOCUMENT_TYPE_FIELD_DESC);
            oprot.writeString(this.documentType);
            oprot.writeFieldEnd();
        }
        if (this.documentNumber != null) {
            oprot.writeFieldBegin(DOCUMENT_NUMBER_FIELD_DESC);
            oprot.writeString(this.documentNumber);
            oprot.writeFieldEnd();
        }
        if (this.gender != null) {
            oprot.writeFieldBegin(GENDER_FIELD_DESC);
            oprot.writeString(this.gender);
            oprot.writeFieldEnd();
        }
        if (this.nationality != null) {
            oprot.writeFieldBegin(NATIONALITY_FIELD_DESC);
            this.nationality.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.documentIssuedBy != null) {
            oprot.writeFieldBegin(DOCUMENT_ISSUED_BY_FIELD_DESC);
            this.documentIssuedBy.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.documentIssueDate != null) {
            oprot.writeFieldBegin(DOCUMENT_ISSUE_DATE_FIELD_DESC);
            this.documentIssueDate.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.documentExpiryDate != null) {
            oprot.writeFieldBegin(DOCUMENT_EXPIRY_DATE_FIELD_DESC);
            this.documentExpiryDate.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.redressNumber != null) {
            oprot.writeFieldBegin(REDRESS_NUMBER_FIELD_DESC);
            oprot.writeString(this.redressNumber);
            oprot.writeFieldEnd();
        }
        // Written unconditionally, even with the isset bit clear. A reader therefore always
        // receives this field and marks it set, so an unset 0 comes back as a set 0 after a round
        // trip.
        oprot.writeFieldBegin(ACCOMPANYING_PASSENGER_IDX_FIELD_DESC);
        oprot.writeI32(this.accompanyingPassengerIdx);
        oprot.writeFieldEnd();
        if (this.countryOfBirth != null) {
            oprot.writeFieldBegin(COUNTRY_OF_BIRTH_FIELD_DESC);
            this.countryOfBirth.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.countryOfResidence != null) {
            oprot.writeFieldBegin(COUNTRY_OF_RESIDENCE_FIELD_DESC);
            this.countryOfResidence.write(oprot);
            oprot.writeFieldEnd();
        }
        // Emits the type-0 stop marker that ends the loop in read.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TPassengerDetails(");
        boolean first = true;

        sb.append("documentType:");
        if (this.documentType == null) {
            sb.append("null");
        } else {
            sb.append(this.documentType);
        }
        first = false;
        // first is always false at this check, so a ", " separator is appended before every field
        // after the first.
        if (!first) sb.append(", ");
        sb.append("documentNumber:");
        if (this.documentNumber == null) {
            sb.append("null");
        } else {
            sb.append(this.documentNumber);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("gender:");
        if (this.gender == null) {
            sb.append("null");
        } else {
            sb.append(this.gender);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("nationality:");
        if (this.nationality == null) {
            sb.append("null");
        } else {
            sb.append(this.nationality);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("documentIssuedBy:");
        if (this.documentIssuedBy == null) {
            sb.append("null");
        } else {
            sb.append(this.documentIssuedBy);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("documentIssueDate:");
        if (this.documentIssueDate == null) {
            sb.append("null");
        } else {
            sb.append(this.documentIssueDate);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("documentExpiryDate:");
        if (this.documentExpiryDate == null) {
            sb.append("null");
        } else {
            sb.append(this.documentExpiryDate);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("redressNumber:");
        if (this.redressNumber == null) {
            sb.append("null");
        } else {
            sb.append(this.redressNumber);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("accompanyingPassengerIdx:");
        sb.append(this.accompanyingPassengerIdx);
        first = false;
        if (!first) sb.append(", ");
        sb.append("countryOfBirth:");
        if (this.countryOfBirth == null) {
            sb.append("null");
        } else {
            sb.append(this.countryOfBirth);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("countryOfResidence:");
        if (this.countryOfResidence == null) {
            sb.append("null");
        } else {
            sb.append(this.countryOfResidence);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Nothing is required, so any combination of set and unset fields passes. Both read and write
     * call this.
     */
    public void validate() throws TException {
        // no required fields
    }

    /**
     * Java serialization hook. Instead of default field serialization, the struct is encoded with
     * TCompactProtocol directly onto the object stream. A TException is wrapped in an IOException
     * so it fits the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization does not run this class's constructors or field initializers, so
     * __isset_bit_vector would still be null. It is recreated before read, which sets bit 0 when
     * the int arrives, as write always sends it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            // Must read exactly what writeObject wrote. Switching the protocol on one side only
            // would make previously serialized objects unreadable.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
