/*
 * Holds a user profile of thirteen string fields and moves it to and from any Thrift protocol,
 * treating a null field as unset. isSet, equals, compareTo and write all use that null test.
 * setFieldValue, getFieldValue and isSet dispatch through the nested _Fields enum, which maps wire
 * ids 1 to 13 and wire names to constants. read takes field headers until the stop marker and
 * skips what it cannot place, while write emits the non-null fields in id order. Java
 * serialization reuses the same binary Thrift encoding, and the two opt-in fields default to an
 * empty string rather than null.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements TBase keyed by the nested _Fields enum, so generic Thrift code can read, write,
 * compare and look up fields of instances. Serializable is served by the private writeObject and
 * readObject below, which put Thrift bytes on the object stream instead of Java's default
 * field-by-field form.
 */
public class TEJUserProfile implements Serializable, Cloneable, TBase<TEJUserProfile, TEJUserProfile._Fields> {
    /**
     * Struct header passed to writeStructBegin; read only calls readStructBegin and does not check
     * the incoming struct name against it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TEJUserProfile");
    /**
     * Each header pairs a wire name with type code 11 and a field id from 1 to 13. write emits
     * these, and read keeps a field only when both its id and that type code match, so a change
     * here must be mirrored in read and in _Fields.
     */
    private static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 1);
    private static final TField FIRST_NAME_FIELD_DESC = new TField("firstName", (byte) 11, (short) 2);
    private static final TField LAST_NAME_FIELD_DESC = new TField("lastName", (byte) 11, (short) 3);
    private static final TField EMAIL_FIELD_DESC = new TField("email", (byte) 11, (short) 4);
    private static final TField PASSWORD_FIELD_DESC = new TField("password", (byte) 11, (short) 5);
    private static final TField ADDRESS_FIELD_DESC = new TField("address", (byte) 11, (short) 6);
    private static final TField TOWN_CITY_FIELD_DESC = new TField("townCity", (byte) 11, (short) 7);
    private static final TField POST_CODE_FIELD_DESC = new TField("postCode", (byte) 11, (short) 8);
    private static final TField COUNTRY_FIELD_DESC = new TField("country", (byte) 11, (short) 9);
    private static final TField COUNTRY_PHONE_CODE_FIELD_DESC = new TField("countryPhoneCode", (byte) 11, (short) 10);
    private static final TField PHONE_NUMBER_FIELD_DESC = new TField("phoneNumber", (byte) 11, (short) 11);
    private static final TField OPT_IN_FOR_IN_HOUSE_MAIL_AD_FIELD_DESC = new TField("optInForInHouseMailAd", (byte) 11, (short) 12);
    /**
     * Field 13 is the highest id. A new field needs a descriptor, a _Fields constant, a metadata
     * entry and its own branches in read, write, equals, compareTo, setFieldValue, getFieldValue,
     * isSet, toString, the copy constructor and clear.
     */
    private static final TField OPT_IN_FOR3RD_PARTY_MAIL_AD_FIELD_DESC = new TField("optInFor3rdPartyMailAd", (byte) 11, (short) 13);

    /**
     * TBase hook from wire id to constant, delegating through findFieldById to
     * _Fields.findByThriftId; ids outside 1 to 13 give null rather than an exception, e.g.
     * fieldForId(14) is null.
     */
    public _Fields fieldForId(int fieldId) {
        return findFieldById(fieldId);
    }

    /**
     * Assigned once in the static block below, keyed by _Fields and wrapped unmodifiable, so
     * callers can read entries but any put or remove throws UnsupportedOperationException.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Each constant carries the same id and wire name as its TField descriptor above; the ids
     * drive findByThriftId and match read's switch, the names drive findByName.
     */
    public enum _Fields implements TFieldIdEnum {
        TITLE((short) 1, "title"),
        FIRST_NAME((short) 2, "firstName"),
        LAST_NAME((short) 3, "lastName"),
        EMAIL((short) 4, "email"),
        PASSWORD((short) 5, "password"),
        ADDRESS((short) 6, "address"),
        TOWN_CITY((short) 7, "townCity"),
        POST_CODE((short) 8, "postCode"),
        COUNTRY((short) 9, "country"),
        COUNTRY_PHONE_CODE((short) 10, "countryPhoneCode"),
        PHONE_NUMBER((short) 11, "phoneNumber"),
        OPT_IN_FOR_IN_HOUSE_MAIL_AD((short) 12, "optInForInHouseMailAd"),
        OPT_IN_FOR3RD_PARTY_MAIL_AD((short) 13, "optInFor3rdPartyMailAd");

        /**
         * Keys are the wire names such as "firstName", not the constant names such as FIRST_NAME;
         * filled by the static block below.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            // Enum constants are fully constructed before this static block runs, so every name is
            // available; EnumSet.allOf yields them in declaration order and the distinct names
            // give one entry per constant.
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields field = (_Fields) it.next();
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * A switch rather than a map gives the lookup directly; ids 1 to 13 map in declaration
         * order and anything else, including 0 or negative ids, yields null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return TITLE;
                case 2:
                    return FIRST_NAME;
                case 3:
                    return LAST_NAME;
                case 4:
                    return EMAIL;
                case 5:
                    return PASSWORD;
                case 6:
                    return ADDRESS;
                case 7:
                    return TOWN_CITY;
                case 8:
                    return POST_CODE;
                case 9:
                    return COUNTRY;
                case 10:
                    return COUNTRY_PHONE_CODE;
                case 11:
                    return PHONE_NUMBER;
                case 12:
                    return OPT_IN_FOR_IN_HOUSE_MAIL_AD;
                case 13:
                    return OPT_IN_FOR3RD_PARTY_MAIL_AD;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error: e.g. findByThriftIdOrThrow(20) throws
         * IllegalArgumentException with message "Field 20 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        /**
         * Exact, case-sensitive match on the wire name from byName; "firstName" finds FIRST_NAME,
         * while "FIRST_NAME" or "firstname" return null.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }

        /**
         * Returns the wire id, e.g. 12 for OPT_IN_FOR_IN_HOUSE_MAIL_AD, the same id its TField
         * descriptor carries.
         */
        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
    }

    static {
        // EnumMap keeps entries in _Fields declaration order, which is id order here. Every value
        // is described with type code 11, matching the descriptors; the first eleven fields use
        // requirement code 3 and the two opt-ins use 2, the same two fields that get empty-string
        // defaults and that toString prints only when set.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FIRST_NAME, new FieldMetaData("firstName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LAST_NAME, new FieldMetaData("lastName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EMAIL, new FieldMetaData("email", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PASSWORD, new FieldMetaData("password", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ADDRESS, new FieldMetaData("address", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TOWN_CITY, new FieldMetaData("townCity", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.POST_CODE, new FieldMetaData("postCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNTRY, new FieldMetaData("country", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUNTRY_PHONE_CODE, new FieldMetaData("countryPhoneCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PHONE_NUMBER, new FieldMetaData("phoneNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OPT_IN_FOR_IN_HOUSE_MAIL_AD, new FieldMetaData("optInForInHouseMailAd", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OPT_IN_FOR3RD_PARTY_MAIL_AD, new FieldMetaData("optInFor3rdPartyMailAd", (byte) 2, new FieldValueMetaData((byte) 11)));
        // Wrapping before registering means the map handed to FieldMetaData is the read-only view;
        // registration happens once, when the class initializes.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TEJUserProfile.class, metaDataMap);
    }
    /**
     * Declared in alphabetical order, not wire order; wire order comes only from write. Every
     * field is a nullable String whose null value means unset, with no separate presence flags.
     */
    private String address;
    private String country;
    private String countryPhoneCode;
    private String email;
    private String firstName;
    private String lastName;
    /**
     * The two opt-ins are the only fields that the no-argument constructor and clear set to a
     * non-null value, the empty string, so they count as set and are written unless explicitly
     * unset.
     */
    private String optInFor3rdPartyMailAd;
    private String optInForInHouseMailAd;
    private String password;
    private String phoneNumber;
    private String postCode;
    private String title;
    private String townCity;

    /**
     * Leaves the first eleven fields null, and so unset, and gives both opt-ins the empty string;
     * the eleven-argument constructor chains here to get the same defaults.
     */
    public TEJUserProfile() {
        this.optInForInHouseMailAd = "";
        this.optInFor3rdPartyMailAd = "";
    }

    /**
     * Takes the eleven values in wire-id order, 1 through 11; the opt-ins are not parameters and
     * keep the "" defaults. A null argument just leaves that field unset.
     */
    public TEJUserProfile(String title, String firstName, String lastName, String email, String password, String address, String townCity, String postCode, String country, String countryPhoneCode, String phoneNumber) {
        // Has to come first, because it supplies the opt-in defaults and the assignments below
        // never touch those two fields.
        this();
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.address = address;
        this.townCity = townCity;
        this.postCode = postCode;
        this.country = country;
        this.countryPhoneCode = countryPhoneCode;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Copies each field only when it is set in other. Strings are immutable, so sharing the
     * references gives an independent copy in effect. A null other throws NullPointerException on
     * the first isSet call.
     */
    public TEJUserProfile(TEJUserProfile other) {
        if (other.isSetTitle()) {
            this.title = other.title;
        }
        if (other.isSetFirstName()) {
            this.firstName = other.firstName;
        }
        if (other.isSetLastName()) {
            this.lastName = other.lastName;
        }
        if (other.isSetEmail()) {
            this.email = other.email;
        }
        if (other.isSetPassword()) {
            this.password = other.password;
        }
        if (other.isSetAddress()) {
            this.address = other.address;
        }
        if (other.isSetTownCity()) {
            this.townCity = other.townCity;
        }
        if (other.isSetPostCode()) {
            this.postCode = other.postCode;
        }
        if (other.isSetCountry()) {
            this.country = other.country;
        }
        if (other.isSetCountryPhoneCode()) {
            this.countryPhoneCode = other.countryPhoneCode;
        }
        if (other.isSetPhoneNumber()) {
            this.phoneNumber = other.phoneNumber;
        }
        // No this() call precedes these, so when other's opt-in is null this copy's stays null
        // instead of becoming ""; when other holds "", the copy gets "" too.
        if (other.isSetOptInForInHouseMailAd()) {
            this.optInForInHouseMailAd = other.optInForInHouseMailAd;
        }
        if (other.isSetOptInFor3rdPartyMailAd()) {
            this.optInFor3rdPartyMailAd = other.optInFor3rdPartyMailAd;
        }
    }

    @Override
    public TEJUserProfile deepCopy() {
        // Reuses the copy constructor, so the result equals this instance, opt-in nulls included.
        return new TEJUserProfile(this);
    }

    /**
     * Restores the no-argument constructor's state: eleven fields null and both opt-ins "", so a
     * cleared instance equals a freshly constructed one.
     */
    public void clear() {
        this.title = null;
        this.firstName = null;
        this.lastName = null;
        this.email = null;
        this.password = null;
        this.address = null;
        this.townCity = null;
        this.postCode = null;
        this.country = null;
        this.countryPhoneCode = null;
        this.phoneNumber = null;
        this.optInForInHouseMailAd = "";
        this.optInFor3rdPartyMailAd = "";
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Any string, including "", marks the field set; passing null is the same as unsetTitle.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * After this, isSetTitle is false, write omits field 1, equals treats the title as absent and
     * toString prints title:null.
     */
    public void unsetTitle() {
        this.title = null;
    }

    /**
     * Presence rests on the reference alone: an empty string counts as set and only null is unset.
     */
    public boolean isSetTitle() {
        return this.title != null;
    }

    /**
     * Thrift's IsSet hook. true has no effect because a String cannot be marked present without a
     * value; false clears the field like unsetTitle.
     */
    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void unsetFirstName() {
        this.firstName = null;
    }

    public boolean isSetFirstName() {
        return this.firstName != null;
    }

    public void setFirstNameIsSet(boolean value) {
        if (!value) {
            this.firstName = null;
        }
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void unsetLastName() {
        this.lastName = null;
    }

    public boolean isSetLastName() {
        return this.lastName != null;
    }

    public void setLastNameIsSet(boolean value) {
        if (!value) {
            this.lastName = null;
        }
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void unsetEmail() {
        this.email = null;
    }

    public boolean isSetEmail() {
        return this.email != null;
    }

    public void setEmailIsSet(boolean value) {
        if (!value) {
            this.email = null;
        }
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void unsetPassword() {
        this.password = null;
    }

    public boolean isSetPassword() {
        return this.password != null;
    }

    public void setPasswordIsSet(boolean value) {
        if (!value) {
            this.password = null;
        }
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void unsetAddress() {
        this.address = null;
    }

    public boolean isSetAddress() {
        return this.address != null;
    }

    public void setAddressIsSet(boolean value) {
        if (!value) {
            this.address = null;
        }
    }

    public String getTownCity() {
        return this.townCity;
    }

    public void setTownCity(String townCity) {
        this.townCity = townCity;
    }

    public void unsetTownCity() {
        this.townCity = null;
    }

    public boolean isSetTownCity() {
        return this.townCity != null;
    }

    public void setTownCityIsSet(boolean value) {
        if (!value) {
            this.townCity = null;
        }
    }

    public String getPostCode() {
        return this.postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void unsetPostCode() {
        this.postCode = null;
    }

    public boolean isSetPostCode() {
        return this.postCode != null;
    }

    public void setPostCodeIsSet(boolean value) {
        if (!value) {
            this.postCode = null;
        }
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void unsetCountry() {
        this.country = null;
    }

    public boolean isSetCountry() {
        return this.country != null;
    }

    public void setCountryIsSet(boolean value) {
        if (!value) {
            this.country = null;
        }
    }

    public String getCountryPhoneCode() {
        return this.countryPhoneCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public void unsetCountryPhoneCode() {
        this.countryPhoneCode = null;
    }

    public boolean isSetCountryPhoneCode() {
        return this.countryPhoneCode != null;
    }

    public void setCountryPhoneCodeIsSet(boolean value) {
        if (!value) {
            this.countryPhoneCode = null;
        }
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void unsetPhoneNumber() {
        this.phoneNumber = null;
    }

    public boolean isSetPhoneNumber() {
        return this.phoneNumber != null;
    }

    public void setPhoneNumberIsSet(boolean value) {
        if (!value) {
            this.phoneNumber = null;
        }
    }

    public String getOptInForInHouseMailAd() {
        return this.optInForInHouseMailAd;
    }

    public void setOptInForInHouseMailAd(String optInForInHouseMailAd) {
        this.optInForInHouseMailAd = optInForInHouseMailAd;
    }

    /**
     * Unlike clear, which resets this field to "", unsetting makes it null; write then omits field
     * 12 and toString drops the optInForInHouseMailAd entry altogether.
     */
    public void unsetOptInForInHouseMailAd() {
        this.optInForInHouseMailAd = null;
    }

    /**
     * True for the "" default, so a new instance reports this field as set.
     */
    public boolean isSetOptInForInHouseMailAd() {
        return this.optInForInHouseMailAd != null;
    }

    public void setOptInForInHouseMailAdIsSet(boolean value) {
        if (!value) {
            this.optInForInHouseMailAd = null;
        }
    }

    public String getOptInFor3rdPartyMailAd() {
        return this.optInFor3rdPartyMailAd;
    }

    public void setOptInFor3rdPartyMailAd(String optInFor3rdPartyMailAd) {
        this.optInFor3rdPartyMailAd = optInFor3rdPartyMailAd;
    }

    /**
     * Once field 13 is null, a copy made with the copy constructor keeps null instead of regaining
     * the "" default.
     */
    public void unsetOptInFor3rdPartyMailAd() {
        this.optInFor3rdPartyMailAd = null;
    }

    public boolean isSetOptInFor3rdPartyMailAd() {
        return this.optInFor3rdPartyMailAd != null;
    }

    public void setOptInFor3rdPartyMailAdIsSet(boolean value) {
        if (!value) {
            this.optInFor3rdPartyMailAd = null;
        }
    }

    /**
     * TBase setter by constant: a null value unsets the chosen field and any other value is cast
     * to String, so a non-String argument throws ClassCastException. A null field makes the enum
     * switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TITLE:
                if (value == null) {
                    unsetTitle();
                    return;
                } else {
                    setTitle((String) value);
                    return;
                }
            case FIRST_NAME:
                if (value == null) {
                    unsetFirstName();
                    return;
                } else {
                    setFirstName((String) value);
                    return;
                }
            case LAST_NAME:
                if (value == null) {
                    unsetLastName();
                    return;
                } else {
                    setLastName((String) value);
                    return;
                }
            case EMAIL:
                if (value == null) {
                    unsetEmail();
                    return;
                } else {
                    setEmail((String) value);
                    return;
                }
            case PASSWORD:
                if (value == null) {
                    unsetPassword();
                    return;
                } else {
                    setPassword((String) value);
                    return;
                }
            case ADDRESS:
                if (value == null) {
                    unsetAddress();
                    return;
                } else {
                    setAddress((String) value);
                    return;
                }
            case TOWN_CITY:
                if (value == null) {
                    unsetTownCity();
                    return;
                } else {
                    setTownCity((String) value);
                    return;
                }
            case POST_CODE:
                if (value == null) {
                    unsetPostCode();
                    return;
                } else {
                    setPostCode((String) value);
                    return;
                }
            case COUNTRY:
                if (value == null) {
                    unsetCountry();
                    return;
                } else {
                    setCountry((String) value);
                    return;
                }
            case COUNTRY_PHONE_CODE:
                if (value == null) {
                    unsetCountryPhoneCode();
                    return;
                } else {
                    setCountryPhoneCode((String) value);
                    return;
                }
            case PHONE_NUMBER:
                if (value == null) {
                    unsetPhoneNumber();
                    return;
                } else {
                    setPhoneNumber((String) value);
                    return;
                }
            case OPT_IN_FOR_IN_HOUSE_MAIL_AD:
                if (value == null) {
                    unsetOptInForInHouseMailAd();
                    return;
                } else {
                    setOptInForInHouseMailAd((String) value);
                    return;
                }
            case OPT_IN_FOR3RD_PARTY_MAIL_AD:
                if (value == null) {
                    unsetOptInFor3rdPartyMailAd();
                    return;
                } else {
                    setOptInFor3rdPartyMailAd((String) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the raw field value, so an unset field gives null and a default opt-in gives ""; a
     * null field throws NullPointerException from the enum switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TITLE:
                return getTitle();
            case FIRST_NAME:
                return getFirstName();
            case LAST_NAME:
                return getLastName();
            case EMAIL:
                return getEmail();
            case PASSWORD:
                return getPassword();
            case ADDRESS:
                return getAddress();
            case TOWN_CITY:
                return getTownCity();
            case POST_CODE:
                return getPostCode();
            case COUNTRY:
                return getCountry();
            case COUNTRY_PHONE_CODE:
                return getCountryPhoneCode();
            case PHONE_NUMBER:
                return getPhoneNumber();
            case OPT_IN_FOR_IN_HOUSE_MAIL_AD:
                return getOptInForInHouseMailAd();
            case OPT_IN_FOR3RD_PARTY_MAIL_AD:
                return getOptInFor3rdPartyMailAd();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue and setFieldValue, a null field is rejected explicitly with
     * IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case TITLE:
                return isSetTitle();
            case FIRST_NAME:
                return isSetFirstName();
            case LAST_NAME:
                return isSetLastName();
            case EMAIL:
                return isSetEmail();
            case PASSWORD:
                return isSetPassword();
            case ADDRESS:
                return isSetAddress();
            case TOWN_CITY:
                return isSetTownCity();
            case POST_CODE:
                return isSetPostCode();
            case COUNTRY:
                return isSetCountry();
            case COUNTRY_PHONE_CODE:
                return isSetCountryPhoneCode();
            case PHONE_NUMBER:
                return isSetPhoneNumber();
            case OPT_IN_FOR_IN_HOUSE_MAIL_AD:
                return isSetOptInForInHouseMailAd();
            case OPT_IN_FOR3RD_PARTY_MAIL_AD:
                return isSetOptInFor3rdPartyMailAd();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Hands off to the typed overload only for TEJUserProfile instances; null or any other type is
     * unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TEJUserProfile) {
            return equals((TEJUserProfile) that);
        }
        return false;
    }

    /**
     * Walks the thirteen fields in id order and returns false at the first difference. Both unset
     * counts as equal, exactly one set is unequal, and both set compares with String.equals.
     * Example: title "Mr" against null returns false at the title step without checking later
     * fields.
     */
    public boolean equals(TEJUserProfile that) {
        if (that == null) {
            return false;
        }
        // One presence pair per field, declared up front and assigned just before that field is
        // compared.
        boolean this_present_title;
        boolean that_present_title;
        boolean this_present_firstName;
        boolean that_present_firstName;
        boolean this_present_lastName;
        boolean that_present_lastName;
        boolean this_present_email;
        boolean that_present_email;
        boolean this_present_password;
        boolean that_present_password;
        boolean this_present_address;
        boolean that_present_address;
        boolean this_present_townCity;
        boolean that_present_townCity;
        boolean this_present_postCode;
        boolean that_present_postCode;
        boolean this_present_country;
        boolean that_present_country;
        boolean this_present_countryPhoneCode;
        boolean that_present_countryPhoneCode;
        boolean this_present_phoneNumber;
        boolean that_present_phoneNumber;
        boolean this_present_optInForInHouseMailAd;
        boolean that_present_optInForInHouseMailAd;
        boolean this_present_optInFor3rdPartyMailAd;
        boolean that_present_optInFor3rdPartyMailAd;
        if (isSetTitle()) {
            this_present_title = true;
        } else {
            this_present_title = false;
        }
        if (that.isSetTitle()) {
            that_present_title = true;
        } else {
            that_present_title = false;
        }
        // The inner checks run only when at least one side is set and return unless both are, so
        // title.equals is reached only with two non-null strings.
        if (this_present_title || that_present_title) {
            if (!this_present_title) {
                return false;
            }
            if (!that_present_title) {
                return false;
            }
            if (!this.title.equals(that.title)) {
                return false;
            }
        }
        if (isSetFirstName()) {
            this_present_firstName = true;
        } else {
            this_present_firstName = false;
        }
        if (that.isSetFirstName()) {
            that_present_firstName = true;
        } else {
            that_present_firstName = false;
        }
        if (this_present_firstName || that_present_firstName) {
            if (!this_present_firstName) {
                return false;
            }
            if (!that_present_firstName) {
                return false;
            }
            if (!this.firstName.equals(that.firstName)) {
                return false;
            }
        }
        if (isSetLastName()) {
            this_present_lastName = true;
        } else {
            this_present_lastName = false;
        }
        if (that.isSetLastName()) {
            that_present_lastName = true;
        } else {
            that_present_lastName = false;
        }
        if (this_present_lastName || that_present_lastName) {
            if (!this_present_lastName) {
                return false;
            }
            if (!that_present_lastName) {
                return false;
            }
            if (!this.lastName.equals(that.lastName)) {
                return false;
            }
        }
        if (isSetEmail()) {
            this_present_email = true;
        } else {
            this_present_email = false;
        }
        if (that.isSetEmail()) {
            that_present_email = true;
        } else {
            that_present_email = false;
        }
        if (this_present_email || that_present_email) {
            if (!this_present_email) {
                return false;
            }
            if (!that_present_email) {
                return false;
            }
            if (!this.email.equals(that.email)) {
                return false;
            }
        }
        if (isSetPassword()) {
            this_present_password = true;
        } else {
            this_present_password = false;
        }
        if (that.isSetPassword()) {
            that_present_password = true;
        } else {
            that_present_password = false;
        }
        if (this_present_password || that_present_password) {
            if (!this_present_password) {
                return false;
            }
            if (!that_present_password) {
                return false;
            }
            if (!this.password.equals(that.password)) {
                return false;
            }
        }
        if (isSetAddress()) {
            this_present_address = true;
        } else {
            this_present_address = false;
        }
        if (that.isSetAddress()) {
            that_present_address = true;
        } else {
            that_present_address = false;
        }
        if (this_present_address || that_present_address) {
            if (!this_present_address) {
                return false;
            }
            if (!that_present_address) {
                return false;
            }
            if (!this.address.equals(that.address)) {
                return false;
            }
        }
        if (isSetTownCity()) {
            this_present_townCity = true;
        } else {
            this_present_townCity = false;
        }
        if (that.isSetTownCity()) {
            that_present_townCity = true;
        } else {
            that_present_townCity = false;
        }
        if (this_present_townCity || that_present_townCity) {
            if (!this_present_townCity) {
                return false;
            }
            if (!that_present_townCity) {
                return false;
            }
            if (!this.townCity.equals(that.townCity)) {
                return false;
            }
        }
        if (isSetPostCode()) {
            this_present_postCode = true;
        } else {
            this_present_postCode = false;
        }
        if (that.isSetPostCode()) {
            that_present_postCode = true;
        } else {
            that_present_postCode = false;
        }
        if (this_present_postCode || that_present_postCode) {
            if (!this_present_postCode) {
                return false;
            }
            if (!that_present_postCode) {
                return false;
            }
            if (!this.postCode.equals(that.postCode)) {
                return false;
            }
        }
        if (isSetCountry()) {
            this_present_country = true;
        } else {
            this_present_country = false;
        }
        if (that.isSetCountry()) {
            that_present_country = true;
        } else {
            that_present_country = false;
        }
        if (this_present_country || that_present_country) {
            if (!this_present_country) {
                return false;
            }
            if (!that_present_country) {
                return false;
            }
            if (!this.country.equals(that.country)) {
                return false;
            }
        }
        if (isSetCountryPhoneCode()) {
            this_present_countryPhoneCode = true;
        } else {
            this_present_countryPhoneCode = false;
        }
        if (that.isSetCountryPhoneCode()) {
            that_present_countryPhoneCode = true;
        } else {
            that_present_countryPhoneCode = false;
        }
        if (this_present_countryPhoneCode || that_present_countryPhoneCode) {
            if (!this_present_countryPhoneCode) {
                return false;
            }
            if (!that_present_countryPhoneCode) {
                return false;
            }
            if (!this.countryPhoneCode.equals(that.countryPhoneCode)) {
                return false;
            }
        }
        if (isSetPhoneNumber()) {
            this_present_phoneNumber = true;
        } else {
            this_present_phoneNumber = false;
        }
        if (that.isSetPhoneNumber()) {
            that_present_phoneNumber = true;
        } else {
            that_present_phoneNumber = false;
        }
        if (this_present_phoneNumber || that_present_phoneNumber) {
            if (!this_present_phoneNumber) {
                return false;
            }
            if (!that_present_phoneNumber) {
                return false;
            }
            if (!this.phoneNumber.equals(that.phoneNumber)) {
                return false;
            }
        }
        // An instance with the "" opt-in defaults does not equal one whose opt-ins were unset to
        // null, even when every other field matches.
        if (isSetOptInForInHouseMailAd()) {
            this_present_optInForInHouseMailAd = true;
        } else {
            this_present_optInForInHouseMailAd = false;
        }
        if (that.isSetOptInForInHouseMailAd()) {
            that_present_optInForInHouseMailAd = true;
        } else {
            that_present_optInForInHouseMailAd = false;
        }
        if (this_present_optInForInHouseMailAd || that_present_optInForInHouseMailAd) {
            if (!this_present_optInForInHouseMailAd) {
                return false;
            }
            if (!that_present_optInForInHouseMailAd) {
                return false;
            }
            if (!this.optInForInHouseMailAd.equals(that.optInForInHouseMailAd)) {
                return false;
            }
        }
        if (isSetOptInFor3rdPartyMailAd()) {
            this_present_optInFor3rdPartyMailAd = true;
        } else {
            this_present_optInFor3rdPartyMailAd = false;
        }
        if (that.isSetOptInFor3rdPartyMailAd()) {
            that_present_optInFor3rdPartyMailAd = true;
        } else {
            that_present_optInFor3rdPartyMailAd = false;
        }
        if (this_present_optInFor3rdPartyMailAd || that_present_optInFor3rdPartyMailAd) {
            if (!this_present_optInFor3rdPartyMailAd) {
                return false;
            }
            if (!that_present_optInFor3rdPartyMailAd) {
                return false;
            }
            if (!this.optInFor3rdPartyMailAd.equals(that.optInFor3rdPartyMailAd)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order, returning the first non-zero result. Presence is compared
     * first with Boolean.compareTo, so an unset field sorts before a set one; when both are set,
     * TBaseHelper.compareTo orders the two strings.
     */
    @Override
    public int compareTo(TEJUserProfile other) {
        // With the same runtime class the fields decide the order; otherwise the two class names
        // do. A null other throws NullPointerException on other.getClass().
        if (getClass().equals(other.getClass())) {
            // Example: this.title null and other.title "Dr" gives
            // Boolean.FALSE.compareTo(Boolean.TRUE), which is -1, returned at once.
            int lastComparison = Boolean.valueOf(isSetTitle()).compareTo(Boolean.valueOf(other.isSetTitle()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Only this side needs testing, because the presence comparison above has already
            // returned unless both sides agree.
            if (isSetTitle()) {
                lastComparison = TBaseHelper.compareTo(this.title, other.title);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetFirstName()).compareTo(Boolean.valueOf(other.isSetFirstName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetFirstName()) {
                lastComparison = TBaseHelper.compareTo(this.firstName, other.firstName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetLastName()).compareTo(Boolean.valueOf(other.isSetLastName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetLastName()) {
                lastComparison = TBaseHelper.compareTo(this.lastName, other.lastName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetEmail()).compareTo(Boolean.valueOf(other.isSetEmail()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetEmail()) {
                lastComparison = TBaseHelper.compareTo(this.email, other.email);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPassword()).compareTo(Boolean.valueOf(other.isSetPassword()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPassword()) {
                lastComparison = TBaseHelper.compareTo(this.password, other.password);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAddress()).compareTo(Boolean.valueOf(other.isSetAddress()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAddress()) {
                lastComparison = TBaseHelper.compareTo(this.address, other.address);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetTownCity()).compareTo(Boolean.valueOf(other.isSetTownCity()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTownCity()) {
                lastComparison = TBaseHelper.compareTo(this.townCity, other.townCity);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPostCode()).compareTo(Boolean.valueOf(other.isSetPostCode()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPostCode()) {
                lastComparison = TBaseHelper.compareTo(this.postCode, other.postCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCountry()).compareTo(Boolean.valueOf(other.isSetCountry()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCountry()) {
                lastComparison = TBaseHelper.compareTo(this.country, other.country);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCountryPhoneCode()).compareTo(Boolean.valueOf(other.isSetCountryPhoneCode()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCountryPhoneCode()) {
                lastComparison = TBaseHelper.compareTo(this.countryPhoneCode, other.countryPhoneCode);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetPhoneNumber()).compareTo(Boolean.valueOf(other.isSetPhoneNumber()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetPhoneNumber()) {
                lastComparison = TBaseHelper.compareTo(this.phoneNumber, other.phoneNumber);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // Opt-ins compare like the other fields, so an unset null sorts before the "" default,
            // and when both are set "" sorts before any non-empty value.
            lastComparison = Boolean.valueOf(isSetOptInForInHouseMailAd()).compareTo(Boolean.valueOf(other.isSetOptInForInHouseMailAd()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOptInForInHouseMailAd()) {
                lastComparison = TBaseHelper.compareTo(this.optInForInHouseMailAd, other.optInForInHouseMailAd);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetOptInFor3rdPartyMailAd()).compareTo(Boolean.valueOf(other.isSetOptInFor3rdPartyMailAd()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOptInFor3rdPartyMailAd()) {
                lastComparison = TBaseHelper.compareTo(this.optInFor3rdPartyMailAd, other.optInFor3rdPartyMailAd);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // For differing runtime classes the order comes from the fully qualified names, consistent
        // from call to call but unrelated to field contents.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    /**
     * Bridge from the instance method fieldForId to the static enum lookup; it has the same null
     * result for unknown ids.
     */
    public _Fields findFieldById(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads one field header at a time until a header of type 0. Known ids with type code 11 are
     * read as strings, while a known id with another type or an unknown id is skipped with
     * TProtocolUtil.skip, which consumes the whole value. Fields absent from the input keep what
     * the object already held, since nothing is cleared first.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop header that write's writeFieldStop emits; any other type means a
            // field value follows.
            if (schemeField.type != (byte) 0) {
                switch (schemeField.id) {
                    case (short) 1:
                        // A type mismatch on a known id is skipped, not treated as an error, so
                        // the field keeps its prior value; e.g. field 1 arriving with a non-string
                        // type leaves a new instance's title null.
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // Assigned directly, so if an input repeats id 1 the last occurrence wins.
                        this.title = iprot.readString();
                        break;
                    case (short) 2:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.firstName = iprot.readString();
                        break;
                    case (short) 3:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.lastName = iprot.readString();
                        break;
                    case (short) 4:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.email = iprot.readString();
                        break;
                    case (short) 5:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.password = iprot.readString();
                        break;
                    case (short) 6:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.address = iprot.readString();
                        break;
                    case (short) 7:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.townCity = iprot.readString();
                        break;
                    case (short) 8:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.postCode = iprot.readString();
                        break;
                    case (short) 9:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.country = iprot.readString();
                        break;
                    case (short) 10:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.countryPhoneCode = iprot.readString();
                        break;
                    case (short) 11:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.phoneNumber = iprot.readString();
                        break;
                    case (short) 12:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // Replaces the "" default only when field 12 is in the input; input that
                        // lacks it leaves the receiver's current value, "" for a freshly
                        // constructed instance.
                        this.optInForInHouseMailAd = iprot.readString();
                        break;
                    case (short) 13:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        this.optInFor3rdPartyMailAd = iprot.readString();
                        break;
                    // Ids beyond 13, such as one from a newer schema, are skipped whatever their
                    // type, nested containers and structs included.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Every field, kept or skipped, is closed with readFieldEnd before the loop reads
                // the next header.
                iprot.readFieldEnd();
            } else {
                // validate runs only after the struct end has been read, so it sees the object
                // with every incoming field applied.
                iprot.readStructEnd();
                validate();
                return;
            }
        }
    }

    /**
     * Validates, then emits the struct header, each non-null field in id order 1 to 13, the stop
     * header and the struct end. Unset fields are omitted rather than written empty, and "" is
     * written as a present field, so a default-constructed instance writes exactly fields 12 and
     * 13.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.title != null) {
            // Each present field is framed by writeFieldBegin and writeFieldEnd around its string
            // value, the frame read expects.
            oprot.writeFieldBegin(TITLE_FIELD_DESC);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.firstName != null) {
            oprot.writeFieldBegin(FIRST_NAME_FIELD_DESC);
            oprot.writeString(this.firstName);
            oprot.writeFieldEnd();
        }
        if (this.lastName != null) {
            oprot.writeFieldBegin(LAST_NAME_FIELD_DESC);
            oprot.writeString(this.lastName);
            oprot.writeFieldEnd();
        }
        if (this.email != null) {
            oprot.writeFieldBegin(EMAIL_FIELD_DESC);
            oprot.writeString(this.email);
            oprot.writeFieldEnd();
        }
        if (this.password != null) {
            oprot.writeFieldBegin(PASSWORD_FIELD_DESC);
            oprot.writeString(this.password);
            oprot.writeFieldEnd();
        }
        if (this.address != null) {
            oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
            oprot.writeString(this.address);
            oprot.writeFieldEnd();
        }
        if (this.townCity != null) {
            oprot.writeFieldBegin(TOWN_CITY_FIELD_DESC);
            oprot.writeString(this.townCity);
            oprot.writeFieldEnd();
        }
        if (this.postCode != null) {
            oprot.writeFieldBegin(POST_CODE_FIELD_DESC);
            oprot.writeString(this.postCode);
            oprot.writeFieldEnd();
        }
        if (this.country != null) {
            oprot.writeFieldBegin(COUNTRY_FIELD_DESC);
            oprot.writeString(this.country);
            oprot.writeFieldEnd();
        }
        if (this.countryPhoneCode != null) {
            oprot.writeFieldBegin(COUNTRY_PHONE_CODE_FIELD_DESC);
            oprot.writeString(this.countryPhoneCode);
            oprot.writeFieldEnd();
        }
        if (this.phoneNumber != null) {
            oprot.writeFieldBegin(PHONE_NUMBER_FIELD_DESC);
            oprot.writeString(this.phoneNumber);
            oprot.writeFieldEnd();
        }
        // In effect this field is written exactly when it is non-null, like the fields above, so
        // the "" default goes out as a present field 12.
        if (!(this.optInForInHouseMailAd == null || !isSetOptInForInHouseMailAd() || this.optInForInHouseMailAd == null)) {
            oprot.writeFieldBegin(OPT_IN_FOR_IN_HOUSE_MAIL_AD_FIELD_DESC);
            oprot.writeString(this.optInForInHouseMailAd);
            oprot.writeFieldEnd();
        }
        if (!(this.optInFor3rdPartyMailAd == null || !isSetOptInFor3rdPartyMailAd() || this.optInFor3rdPartyMailAd == null)) {
            oprot.writeFieldBegin(OPT_IN_FOR3RD_PARTY_MAIL_AD_FIELD_DESC);
            oprot.writeString(this.optInFor3rdPartyMailAd);
            oprot.writeFieldEnd();
        }
        // The stop header is what read's loop waits for; without it a reader would go on taking
        // following bytes as field headers.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Prints the first eleven fields in every case, with the text null for unset ones, then each
     * opt-in only when set. Example: a new instance prints TEJUserProfile(title:null,
     * firstName:null, ... phoneNumber:null, optInForInHouseMailAd:, optInFor3rdPartyMailAd:).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TEJUserProfile(");
        sb.append("title:");
        if (this.title == null) {
            sb.append("null");
        } else {
            sb.append(this.title);
        }
        sb.append(", ");
        sb.append("firstName:");
        if (this.firstName == null) {
            sb.append("null");
        } else {
            sb.append(this.firstName);
        }
        sb.append(", ");
        sb.append("lastName:");
        if (this.lastName == null) {
            sb.append("null");
        } else {
            sb.append(this.lastName);
        }
        sb.append(", ");
        sb.append("email:");
        if (this.email == null) {
            sb.append("null");
        } else {
            sb.append(this.email);
        }
        sb.append(", ");
        sb.append("password:");
        if (this.password == null) {
            sb.append("null");
        } else {
            sb.append(this.password);
        }
        sb.append(", ");
        sb.append("address:");
        if (this.address == null) {
            sb.append("null");
        } else {
            sb.append(this.address);
        }
        sb.append(", ");
        sb.append("townCity:");
        if (this.townCity == null) {
            sb.append("null");
        } else {
            sb.append(this.townCity);
        }
        sb.append(", ");
        sb.append("postCode:");
        if (this.postCode == null) {
            sb.append("null");
        } else {
            sb.append(this.postCode);
        }
        sb.append(", ");
        sb.append("country:");
        if (this.country == null) {
            sb.append("null");
        } else {
            sb.append(this.country);
        }
        sb.append(", ");
        sb.append("countryPhoneCode:");
        if (this.countryPhoneCode == null) {
            sb.append("null");
        } else {
            sb.append(this.countryPhoneCode);
        }
        sb.append(", ");
        sb.append("phoneNumber:");
        if (this.phoneNumber == null) {
            sb.append("null");
        } else {
            sb.append(this.phoneNumber);
        }
        // The separator is appended inside the check, so an unset opt-in leaves no stray comma
        // before the closing parenthesis.
        if (isSetOptInForInHouseMailAd()) {
            sb.append(", ");
            sb.append("optInForInHouseMailAd:");
            if (this.optInForInHouseMailAd == null) {
                sb.append("null");
            } else {
                sb.append(this.optInForInHouseMailAd);
            }
        }
        if (isSetOptInFor3rdPartyMailAd()) {
            sb.append(", ");
            sb.append("optInFor3rdPartyMailAd:");
            if (this.optInFor3rdPartyMailAd == null) {
                sb.append("null");
            } else {
                sb.append(this.optInFor3rdPartyMailAd);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called before every write and after every read completes; its body is empty, so no field is
     * required in either direction.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: encodes the whole object in the Thrift binary protocol straight
     * onto the object stream and wraps any TException in an IOException, the checked exception
     * serialization callers already handle.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Decodes the bytes written by writeObject. Java deserialization does not run this class's
     * constructors, so every field starts null here and an opt-in missing from the stream stays
     * null instead of taking the "" default.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads through the same binary protocol writeObject used; a stream written any other
            // way surfaces as the TException wrapped below.
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
