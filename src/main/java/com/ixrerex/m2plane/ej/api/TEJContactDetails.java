/*
 * Holds five contact fields (three strings and two booleans) as an Apache Thrift struct. The
 * struct can read itself from any TProtocol and write itself to one, and it also supports Java
 * serialization by routing that through the compact protocol. The nested _Fields enum maps Thrift
 * field ids and names to fields, and the generic setFieldValue, getFieldValue and isSet methods
 * dispatch on it. A string field counts as present when it is non-null, while the two booleans
 * track presence in a shared BitSet. The setters, the copy constructor, clear, read and compareTo
 * all use that BitSet. read fills fields as they arrive and calls validate at the end; write calls
 * validate first, then emits fields in id order and ends with a stop marker.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;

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

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TIOStreamTransport;

public class TEJContactDetails implements Serializable, Cloneable, TBase<TEJContactDetails, TEJContactDetails._Fields> {

    /**
     * Delegates to the enum lookup, so an unknown id yields null rather than an exception.
     */
    public _Fields fieldForId(int i) {
        return findFieldForId(i);
    }

    /**
     * Each constant carries its wire id and its field name; the ids must stay in step with the
     * field descriptors and with the case labels in read.
     */
    public enum _Fields implements TFieldIdEnum {
        COUNTRY_ISO_CODE((short) 1, "countryIsoCode"),
        PHONE_NUMBER((short) 2, "phoneNumber"),
        EMAIL((short) 3, "email"),
        USE_LEAD_PASSENGER_DETAILS((short) 4, "useLeadPassengerDetails"),
        LEAD_PASSENGER((short) 5, "leadPassenger");
        
        /**
         * Filled once by the static block below, keyed by the camel-case field name. So
         * findByName("email") returns EMAIL, while any other spelling, such as "Email", returns
         * null.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Ids 1 to 5 map to the constants in declaration order; every other id, for example 0 or
         * 6, returns null.
         */
        public static _Fields findByThriftId(int i) {
            if (i == 1) {
                return COUNTRY_ISO_CODE;
            }
            if (i == 2) {
                return PHONE_NUMBER;
            }
            if (i == 3) {
                return EMAIL;
            }
            if (i == 4) {
                return USE_LEAD_PASSENGER_DETAILS;
            }
            if (i != 5) {
                return null;
            }
            return LEAD_PASSENGER;
        }

        /**
         * Turns the null from findByThriftId into an error; for id 6 this throws
         * IllegalArgumentException with the message "Field 6 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int i) {
            _Fields findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException(new StringBuilder().append("Field ").append(i).append(" doesn't exist!").toString());
        }

        public static _Fields findByName(String str) {
            return byName.get(str);
        }

        private _Fields(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    /**
     * Bit positions inside __isset_bit_vector. The boolean accessors below use the literals 0 and
     * 1 directly, so those literals must keep matching these constants.
     */
    private static final int __LEADPASSENGER_ISSET_ID = 1;
    private static final int __USELEADPASSENGERDETAILS_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("TEJContactDetails");
    /**
     * Wire descriptors used by write. Type byte 11 is Thrift's string TType and 2 is its bool
     * TType; read checks incoming fields against the same codes.
     */
    private static final TField COUNTRY_ISO_CODE_FIELD_DESC = new TField("countryIsoCode", (byte) 11, (short) 1);
    private static final TField PHONE_NUMBER_FIELD_DESC = new TField("phoneNumber", (byte) 11, (short) 2);
    private static final TField EMAIL_FIELD_DESC = new TField("email", (byte) 11, (short) 3);
    private static final TField USE_LEAD_PASSENGER_DETAILS_FIELD_DESC = new TField("useLeadPassengerDetails", (byte) 2, (short) 4);
    private static final TField LEAD_PASSENGER_FIELD_DESC = new TField("leadPassenger", (byte) 2, (short) 5);
    /**
     * Unmodifiable per-field metadata, registered with FieldMetaData in the static block so
     * Thrift's reflection helpers can find it by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Presence flags for the two primitive booleans only, since a primitive cannot be null; string
     * presence is expressed by null instead.
     */
    private BitSet __isset_bit_vector;
    private String countryIsoCode;
    private String email;
    private boolean leadPassenger;
    private String phoneNumber;
    private boolean useLeadPassengerDetails;

    static {
        Map enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.COUNTRY_ISO_CODE, new FieldMetaData("countryIsoCode", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.PHONE_NUMBER, new FieldMetaData("phoneNumber", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.EMAIL, new FieldMetaData("email", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(_Fields.USE_LEAD_PASSENGER_DETAILS, new FieldMetaData("useLeadPassengerDetails", (byte) 3, new FieldValueMetaData((byte) 2)));
        enumMap.put(_Fields.LEAD_PASSENGER, new FieldMetaData("leadPassenger", (byte) 3, new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(TEJContactDetails.class, metaDataMap);
    }

    public TEJContactDetails() {
        // Both bits start clear, so a fresh instance reports both booleans as unset even though
        // they hold false.
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Marks both booleans as set because they are always supplied. A string passed as null simply
     * stays unset.
     */
    public TEJContactDetails(String countryIsoCode, String phoneNumber, String email, boolean useLeadPassengerDetails, boolean leadPassenger) {
        this();
        this.countryIsoCode = countryIsoCode;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.useLeadPassengerDetails = useLeadPassengerDetails;
        setUseLeadPassengerDetailsIsSet(true);
        this.leadPassenger = leadPassenger;
        setLeadPassengerIsSet(true);
    }

    public TEJContactDetails(TEJContactDetails other) {
        // Clearing and then or-ing with the other bit set copies both presence bits exactly. The
        // strings are shared by reference, which is harmless because Java strings are immutable.
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetCountryIsoCode()) {
            this.countryIsoCode = other.countryIsoCode;
        }
        if (other.isSetPhoneNumber()) {
            this.phoneNumber = other.phoneNumber;
        }
        if (other.isSetEmail()) {
            this.email = other.email;
        }
        // The boolean values are copied unconditionally; whether they count as present comes from
        // the bits copied above.
        this.useLeadPassengerDetails = other.useLeadPassengerDetails;
        this.leadPassenger = other.leadPassenger;
    }

    /**
     * Returns the object to the same state as the no-argument constructor: null strings, false
     * booleans, cleared bits.
     */
    public void clear() {
        this.countryIsoCode = null;
        this.phoneNumber = null;
        this.email = null;
        setUseLeadPassengerDetailsIsSet(false);
        this.useLeadPassengerDetails = false;
        setLeadPassengerIsSet(false);
        this.leadPassenger = false;
    }

    public String getCountryIsoCode() {
        return this.countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public void unsetCountryIsoCode() {
        this.countryIsoCode = null;
    }

    public boolean isSetCountryIsoCode() {
        return this.countryIsoCode != null;
    }

    /**
     * Passing true has no effect, because a string can only become present by assigning a non-null
     * value through its setter.
     */
    public void setCountryIsoCodeIsSet(boolean value) {
        if (!value) {
            this.countryIsoCode = null;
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

    public boolean isUseLeadPassengerDetails() {
        return this.useLeadPassengerDetails;
    }

    public void setUseLeadPassengerDetails(boolean useLeadPassengerDetails) {
        // The setter also raises bit 0, so a value set to false still counts as present.
        this.useLeadPassengerDetails = useLeadPassengerDetails;
        setUseLeadPassengerDetailsIsSet(true);
    }

    /**
     * Only clears the presence bit and keeps the stored value. isUseLeadPassengerDetails can
     * therefore still return true after an unset, and write still sends that value.
     */
    public void unsetUseLeadPassengerDetails() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetUseLeadPassengerDetails() {
        return this.__isset_bit_vector.get(0);
    }

    public void setUseLeadPassengerDetailsIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public boolean isLeadPassenger() {
        return this.leadPassenger;
    }

    public void setLeadPassenger(boolean leadPassenger) {
        // Raises bit 1 alongside the value, mirroring the other boolean setter.
        this.leadPassenger = leadPassenger;
        setLeadPassengerIsSet(true);
    }

    /**
     * Clears bit 1 only; the stored value stays and is still written by write.
     */
    public void unsetLeadPassenger() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetLeadPassenger() {
        return this.__isset_bit_vector.get(1);
    }

    public void setLeadPassengerIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's type. For example,
     * passing "yes" for LEAD_PASSENGER throws ClassCastException, while Boolean.TRUE stores true
     * and marks the field present.
     */
    public void setFieldValue(_Fields field, Object obj) {
        switch (field) {
            case COUNTRY_ISO_CODE:
                if (obj == null) {
                    unsetCountryIsoCode();
                    return;
                } else {
                    setCountryIsoCode((String) obj);
                    return;
                }
            case PHONE_NUMBER:
                if (obj == null) {
                    unsetPhoneNumber();
                    return;
                } else {
                    setPhoneNumber((String) obj);
                    return;
                }
            case EMAIL:
                if (obj == null) {
                    unsetEmail();
                    return;
                } else {
                    setEmail((String) obj);
                    return;
                }
            case USE_LEAD_PASSENGER_DETAILS:
                if (obj == null) {
                    unsetUseLeadPassengerDetails();
                    return;
                } else {
                    setUseLeadPassengerDetails(((Boolean) obj).booleanValue());
                    return;
                }
            case LEAD_PASSENGER:
                if (obj == null) {
                    unsetLeadPassenger();
                    return;
                } else {
                    setLeadPassenger(((Boolean) obj).booleanValue());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the stored value even when the field is unset, boxing the booleans; for an unset
     * boolean this gives false. A null field makes the switch itself throw NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COUNTRY_ISO_CODE:
                return getCountryIsoCode();
            case PHONE_NUMBER:
                return getPhoneNumber();
            case EMAIL:
                return getEmail();
            case USE_LEAD_PASSENGER_DETAILS:
                return new Boolean(isUseLeadPassengerDetails());
            case LEAD_PASSENGER:
                return new Boolean(isLeadPassenger());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field != null) {
            switch (field) {
                case COUNTRY_ISO_CODE:
                    return isSetCountryIsoCode();
                case PHONE_NUMBER:
                    return isSetPhoneNumber();
                case EMAIL:
                    return isSetEmail();
                case USE_LEAD_PASSENGER_DETAILS:
                    return isSetUseLeadPassengerDetails();
                case LEAD_PASSENGER:
                    return isSetLeadPassenger();
                default:
                    throw new IllegalStateException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TEJContactDetails) {
            return equals((TEJContactDetails) obj);
        }
        return false;
    }

    /**
     * Two strings match when both are unset, or when both are set and equal. The booleans are
     * compared by value only, without consulting their presence bits.
     */
    public boolean equals(TEJContactDetails other) {
        if (other == null) {
            return false;
        }
        boolean thisHasCountryIsoCode = isSetCountryIsoCode();
        boolean otherHasCountryIsoCode = other.isSetCountryIsoCode();
        // Short-circuit evaluation means equals is reached only when both sides are non-null, so
        // an unset string never causes a NullPointerException here.
        if ((thisHasCountryIsoCode || otherHasCountryIsoCode) && !(thisHasCountryIsoCode && otherHasCountryIsoCode && this.countryIsoCode.equals(other.countryIsoCode))) {
            return false;
        }
        boolean thisHasPhoneNumber = isSetPhoneNumber();
        boolean otherHasPhoneNumber = other.isSetPhoneNumber();
        if ((thisHasPhoneNumber || otherHasPhoneNumber) && !(thisHasPhoneNumber && otherHasPhoneNumber && this.phoneNumber.equals(other.phoneNumber))) {
            return false;
        }
        boolean thisHasEmail = isSetEmail();
        boolean otherHasEmail = other.isSetEmail();
        if ((thisHasEmail || otherHasEmail) && !(thisHasEmail && otherHasEmail && this.email.equals(other.email))) {
            return false;
        }
        if (this.useLeadPassengerDetails != other.useLeadPassengerDetails || this.leadPassenger != other.leadPassenger) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. Objects that equals treats as equal therefore always share a
        // hash code.
        return 0;
    }

    /**
     * Orders field by field in id order. For each field, an unset value sorts before a set one,
     * because Boolean false compares below true; only when both are set are the values compared.
     * Example: this.countryIsoCode "GB" against other.countryIsoCode null gives 1 immediately,
     * without looking at later fields.
     */
    @Override
    public int compareTo(TEJContactDetails other) {
        int leadPassengerComparison;
        int useLeadPassengerDetailsComparison;
        int emailComparison;
        int phoneNumberComparison;
        int countryIsoCodeComparison;
        // Instances of different runtime classes are ordered by class name, so the per-field casts
        // below only ever see the same class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetCountryIsoCode()).compareTo(Boolean.valueOf(other.isSetCountryIsoCode()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetCountryIsoCode() && (countryIsoCodeComparison = TBaseHelper.compareTo(this.countryIsoCode, other.countryIsoCode)) != 0) {
            return countryIsoCodeComparison;
        }
        int compareTo2 = Boolean.valueOf(isSetPhoneNumber()).compareTo(Boolean.valueOf(other.isSetPhoneNumber()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetPhoneNumber() && (phoneNumberComparison = TBaseHelper.compareTo(this.phoneNumber, other.phoneNumber)) != 0) {
            return phoneNumberComparison;
        }
        int compareTo3 = Boolean.valueOf(isSetEmail()).compareTo(Boolean.valueOf(other.isSetEmail()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isSetEmail() && (emailComparison = TBaseHelper.compareTo(this.email, other.email)) != 0) {
            return emailComparison;
        }
        // For the booleans, presence comes from the bit vector, so two objects holding equal
        // values can still order differently if only one has its bit raised.
        int compareTo4 = Boolean.valueOf(isSetUseLeadPassengerDetails()).compareTo(Boolean.valueOf(other.isSetUseLeadPassengerDetails()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (isSetUseLeadPassengerDetails() && (useLeadPassengerDetailsComparison = TBaseHelper.compareTo(this.useLeadPassengerDetails, other.useLeadPassengerDetails)) != 0) {
            return useLeadPassengerDetailsComparison;
        }
        int compareTo5 = Boolean.valueOf(isSetLeadPassenger()).compareTo(Boolean.valueOf(other.isSetLeadPassenger()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        // Reaching this point means every earlier field tied; the result is 0 unless both
        // lead-passenger flags are set and differ.
        if (!isSetLeadPassenger() || (leadPassengerComparison = TBaseHelper.compareTo(this.leadPassenger, other.leadPassenger)) == 0) {
            return 0;
        }
        return leadPassengerComparison;
    }

    public _Fields findFieldForId(int i) {
        return _Fields.findByThriftId(i);
    }

    @Override
    public void read(TProtocol tProtocol) throws TException {
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            // Type 0 is Thrift's STOP marker, which ends the struct; validation happens only after
            // the whole struct is consumed.
            if (readFieldBegin.type == 0) {
                tProtocol.readStructEnd();
                validate();
                return;
            }
            switch (readFieldBegin.id) {
                case 1:
                    // A known id arriving with an unexpected type is skipped rather than failing.
                    // For example, id 2 sent as an i32 (type 8) leaves phoneNumber unchanged.
                    if (readFieldBegin.type != 11) {
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    } else {
                        this.countryIsoCode = tProtocol.readString();
                        break;
                    }
                case 2:
                    if (readFieldBegin.type != 11) {
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    } else {
                        this.phoneNumber = tProtocol.readString();
                        break;
                    }
                case 3:
                    if (readFieldBegin.type != 11) {
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    } else {
                        this.email = tProtocol.readString();
                        break;
                    }
                case 4:
                    if (readFieldBegin.type != 2) {
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    } else {
                        // The presence bit is raised right after the value is read, so a decoded
                        // false is distinguishable from a field that never arrived.
                        this.useLeadPassengerDetails = tProtocol.readBool();
                        setUseLeadPassengerDetailsIsSet(true);
                        break;
                    }
                case 5:
                    if (readFieldBegin.type != 2) {
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                    } else {
                        this.leadPassenger = tProtocol.readBool();
                        setLeadPassengerIsSet(true);
                        break;
                    }
                // Unknown ids are skipped by type, which keeps decoding aligned when the peer
                // sends extra fields.
                default:
                    TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                    break;
            }
            // Each recognised or skipped field must be closed before the next readFieldBegin.
            tProtocol.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol tProtocol) throws TException {
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        if (this.countryIsoCode != null) {
            tProtocol.writeFieldBegin(COUNTRY_ISO_CODE_FIELD_DESC);
            tProtocol.writeString(this.countryIsoCode);
            tProtocol.writeFieldEnd();
        }
        if (this.phoneNumber != null) {
            tProtocol.writeFieldBegin(PHONE_NUMBER_FIELD_DESC);
            tProtocol.writeString(this.phoneNumber);
            tProtocol.writeFieldEnd();
        }
        if (this.email != null) {
            tProtocol.writeFieldBegin(EMAIL_FIELD_DESC);
            tProtocol.writeString(this.email);
            tProtocol.writeFieldEnd();
        }
        tProtocol.writeFieldBegin(USE_LEAD_PASSENGER_DETAILS_FIELD_DESC);
        tProtocol.writeBool(this.useLeadPassengerDetails);
        tProtocol.writeFieldEnd();
        tProtocol.writeFieldBegin(LEAD_PASSENGER_FIELD_DESC);
        tProtocol.writeBool(this.leadPassenger);
        tProtocol.writeFieldEnd();
        // The stop marker is what ends the loop in read.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    @Override
    public String toString() {
        // Absent strings print as "null", and the booleans print their stored values even when
        // their presence bits are clear.
        StringBuilder sb = new StringBuilder("TEJContactDetails(");
        sb.append("countryIsoCode:");
        if (this.countryIsoCode == null) {
            sb.append("null");
        } else {
            sb.append(this.countryIsoCode);
        }
        sb.append(", ");
        sb.append("phoneNumber:");
        if (this.phoneNumber == null) {
            sb.append("null");
        } else {
            sb.append(this.phoneNumber);
        }
        sb.append(", ");
        sb.append("email:");
        if (this.email == null) {
            sb.append("null");
        } else {
            sb.append(this.email);
        }
        sb.append(", ");
        sb.append("useLeadPassengerDetails:").append(this.useLeadPassengerDetails);
        sb.append(", ");
        sb.append("leadPassenger:").append(this.leadPassenger);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty, so no field is enforced. It still runs after every read and before every
     * write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the Thrift compact encoding inside the object stream; a TException
     * is wrapped in IOException to fit the serialization contract.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads back the same compact encoding that writeObject produced.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the bit vector is recreated here
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    @Override
    public TEJContactDetails deepCopy() {
        return new TEJContactDetails(this);
    }
}
