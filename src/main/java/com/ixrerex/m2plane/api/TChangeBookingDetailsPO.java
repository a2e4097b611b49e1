/*
 * Holds a reservation and an optional pricing struct as a Thrift struct that can be copied,
 * compared, printed and encoded through any TProtocol. Data enters through the constructors, the
 * setters or read(), and leaves through write() or the getters. Presence is tracked only by null
 * checks on the two references, and no separate flag is kept. validate() is the gate on both
 * read() and write(), so an instance without a reservation can be built in memory but can be
 * neither decoded nor encoded. Java serialization goes through the same binary Thrift encoding.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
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
import java.util.Map;

public class TChangeBookingDetailsPO implements Serializable, Cloneable, TBase<TChangeBookingDetailsPO, TChangeBookingDetailsPO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TChangeBookingDetailsPO");

    /**
     * Type byte 12 is Thrift's struct type, and the ids 1 and 2 must match _Fields and the cases
     * in read(), or encoded data will not round-trip.
     */
    private static final TField RESERVATION_FIELD_DESC = new TField("reservation", (byte) 12, (short) 1);
    private static final TField PRICING_FIELD_DESC = new TField("pricing", (byte) 12, (short) 2);

    /**
     * A null reference means the field is unset, and every isSet, equals, compareTo and write
     * check relies on that.
     */
    private TReservation reservation;
    private TPricing pricing;

    /**
     * Links each field's wire id to its name, so generic Thrift code can address a field either
     * way.
     */
    public enum _Fields implements TFieldIdEnum {
        RESERVATION((short) 1, "reservation"),
        PRICING((short) 2, "pricing");

        /**
         * Filled once by the static block below, so findByName works as soon as the enum class is
         * loaded.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1 or 2. read() uses its own switch instead of this
         * lookup, so the two must be kept in sync.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return RESERVATION;
                case 2:
                    return PRICING;
                default:
                    return null;
            }
        }

        /**
         * For example, id 3 gives null from findByThriftId and then an IllegalArgumentException
         * with the message "Field 3 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Under Thrift's requirement codes, reservation is registered as required (1) and pricing
        // as default (3). This matches validate(), which checks only reservation.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.RESERVATION, new FieldMetaData("reservation", (byte) 1, new StructMetaData((byte) 12, TReservation.class)));
        tmpMap.put(_Fields.PRICING, new FieldMetaData("pricing", (byte) 3, new StructMetaData((byte) 12, TPricing.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally with FieldMetaData, so reflective Thrift utilities can look
        // up this struct's fields by class.
        FieldMetaData.addStructMetaDataMap(TChangeBookingDetailsPO.class, metaDataMap);
    }

    public TChangeBookingDetailsPO() {
    }

    /**
     * Stores the given references without copying them and checks nothing, so a null reservation
     * is only caught later by validate().
     */
    public TChangeBookingDetailsPO(TReservation reservation, TPricing pricing) {
        this();
        this.reservation = reservation;
        this.pricing = pricing;
    }

    /**
     * Deep-copies each set field through the nested struct's copy constructor, and an unset field
     * stays null. Passing a null other throws NullPointerException.
     */
    public TChangeBookingDetailsPO(TChangeBookingDetailsPO other) {
        if (other.isSetReservation()) {
            this.reservation = new TReservation(other.reservation);
        }
        if (other.isSetPricing()) {
            this.pricing = new TPricing(other.pricing);
        }
    }

    @Override
    public TChangeBookingDetailsPO deepCopy() {
        return new TChangeBookingDetailsPO(this);
    }

    /**
     * Leaves the struct with no reservation, so write() fails until one is set again.
     */
    public void clear() {
        this.reservation = null;
        this.pricing = null;
    }

    public TReservation getReservation() {
        return this.reservation;
    }

    public void setReservation(TReservation reservation) {
        this.reservation = reservation;
    }

    public void unsetReservation() {
        this.reservation = null;
    }

    public boolean isSetReservation() {
        return this.reservation != null;
    }

    /**
     * Passing true does nothing, because a field can only be marked as set by assigning a non-null
     * value.
     */
    public void setReservationIsSet(boolean value) {
        if (!value) {
            this.reservation = null;
        }
    }

    public TPricing getPricing() {
        return this.pricing;
    }

    public void setPricing(TPricing pricing) {
        this.pricing = pricing;
    }

    public void unsetPricing() {
        this.pricing = null;
    }

    public boolean isSetPricing() {
        return this.pricing != null;
    }

    public void setPricingIsSet(boolean value) {
        if (!value) {
            this.pricing = null;
        }
    }

    /**
     * A null value unsets the field, and a value of the wrong type throws ClassCastException. A
     * null field throws NullPointerException from the enum switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case RESERVATION:
                if (value == null) {
                    unsetReservation();
                    return;
                } else {
                    setReservation((TReservation) value);
                    return;
                }
            case PRICING:
                if (value == null) {
                    unsetPricing();
                    return;
                } else {
                    setPricing((TPricing) value);
                    return;
                }
            default:
                return;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case RESERVATION:
                return getReservation();
            case PRICING:
                return getPricing();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, this checks for a null field up front and throws
     * IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case RESERVATION:
                return isSetReservation();
            case PRICING:
                return isSetPricing();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TChangeBookingDetailsPO) {
            return equals((TChangeBookingDetailsPO) that);
        }
        return false;
    }

    /**
     * Two unset fields count as equal. One set and one unset field makes the structs unequal, and
     * two set fields are compared with the nested equals.
     */
    public boolean equals(TChangeBookingDetailsPO that) {
        if (that == null) {
            return false;
        }
        boolean this_present_reservation = isSetReservation();
        boolean that_present_reservation = that.isSetReservation();
        if ((this_present_reservation || that_present_reservation) && !(this_present_reservation && that_present_reservation && this.reservation.equals(that.reservation))) {
            return false;
        }
        boolean this_present_pricing = isSetPricing();
        boolean that_present_pricing = that.isSetPricing();
        if ((this_present_pricing || that_present_pricing) && !(this_present_pricing && that_present_pricing && this.pricing.equals(that.pricing))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance. This stays consistent with equals whatever
        // the field values are.
        return 0;
    }

    @Override
    public int compareTo(TChangeBookingDetailsPO other) {
        // Instances of different classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean ordering puts false before true, so an instance without a reservation sorts
        // first. For example, set versus unset gives TRUE.compareTo(FALSE) = 1.
        int lastComparison = Boolean.valueOf(isSetReservation()).compareTo(Boolean.valueOf(other.isSetReservation()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReservation()) {
            lastComparison = TBaseHelper.compareTo(this.reservation, other.reservation);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPricing()).compareTo(Boolean.valueOf(other.isSetPricing()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPricing()) {
            lastComparison = TBaseHelper.compareTo(this.pricing, other.pricing);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's STOP marker, which ends the struct's field list.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    // A field with the right id but a different wire type is skipped rather than
                    // rejected, leaving the reservation unset.
                    if (schemeField.type != 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.reservation = new TReservation();
                        this.reservation.read(iprot);
                        break;
                    }
                case 2:
                    if (schemeField.type != 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.pricing = new TPricing();
                        this.pricing.read(iprot);
                        break;
                    }
                // Unknown field ids are skipped, so data carrying extra fields still decodes.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs after all fields are assigned. A message without a reservation throws
        // TProtocolException, but any pricing already read stays on this object.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Validating first means that when the reservation is missing, nothing is written to the
        // protocol.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // An unset pricing is simply left out of the encoded output.
        if (this.reservation != null) {
            oprot.writeFieldBegin(RESERVATION_FIELD_DESC);
            this.reservation.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.pricing != null) {
            oprot.writeFieldBegin(PRICING_FIELD_DESC);
            this.pricing.write(oprot);
            oprot.writeFieldEnd();
        }
        // The stop marker tells readers the field list has ended, and read() here depends on it to
        // leave its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Nested structs are printed through their own toString, and unset fields appear as the
        // word null.
        StringBuilder sb = new StringBuilder("TChangeBookingDetailsPO(");
        sb.append("reservation:");
        if (this.reservation == null) {
            sb.append("null");
        } else {
            sb.append(this.reservation);
        }
        sb.append(", ");
        sb.append("pricing:");
        if (this.pricing == null) {
            sb.append("null");
        } else {
            sb.append(this.pricing);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // Only the reservation is enforced, and pricing may be absent.
        if (!isSetReservation()) {
            throw new TProtocolException("Required field 'reservation' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization hook that replaces default field serialization with the Thrift binary
     * encoding. A TException is wrapped in IOException, as this method's signature requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Decodes with the same binary protocol used by writeObject, so a stream without a reservation
     * fails here through validate().
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
