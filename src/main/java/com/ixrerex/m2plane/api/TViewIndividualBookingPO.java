/*
 * Holds a single reservation and moves it through Thrift. read decodes field 1 as a nested struct
 * into reservation, and write encodes it back. Both run validate, so a struct without a
 * reservation is rejected in either direction. Java serialization is routed through the same read
 * and write using the compact protocol, while the _Fields enum and metaDataMap expose the field's
 * id, name and type for generic access.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TIOStreamTransport;

public class TViewIndividualBookingPO implements Serializable, Cloneable, TBase<TViewIndividualBookingPO, TViewIndividualBookingPO._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("TViewIndividualBookingPO");

    /**
     * read only accepts field 1 when its type is 12, Thrift's struct type code, so this descriptor
     * must stay in step with the switch in read.
     */
    private static final TField RESERVATION_FIELD_DESC = new TField("reservation", (byte) 12, (short) 1);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Requirement byte 1 marks the field as required, matching the check in validate; the map
        // is made unmodifiable and registered under this class so generic helpers can look up its
        // fields.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.RESERVATION, new FieldMetaData("reservation", (byte) 1, new StructMetaData((byte) 12, TReservation.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TViewIndividualBookingPO.class, metaDataMap);
    }

    /**
     * Null means unset; isSetReservation, validate and write all test this field for null rather
     * than a separate flag.
     */
    private TReservation reservation;

    public TViewIndividualBookingPO() {
    }

    public TViewIndividualBookingPO(TReservation reservation) {
        this();
        this.reservation = reservation;
    }

    /**
     * Deep copy: the nested reservation is duplicated through its own copy constructor, so
     * changing the copy does not reach other; an unset reservation stays null.
     */
    public TViewIndividualBookingPO(TViewIndividualBookingPO other) {
        if (other.isSetReservation()) {
            this.reservation = new TReservation(other.reservation);
        }
    }

    @Override
    public TViewIndividualBookingPO deepCopy() {
        return new TViewIndividualBookingPO(this);
    }

    @Override
    public void clear() {
        this.reservation = null;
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
     * Passing true does nothing because set-ness is only non-null; only false clears the field.
     */
    public void setReservationIsSet(boolean value) {
        if (!value) {
            this.reservation = null;
        }
    }

    /**
     * A null value unsets the field, and any other value is cast to TReservation, so a wrong type
     * throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case RESERVATION:
            if (value == null) {
                unsetReservation();
            } else {
                setReservation((TReservation)value);
            }
            break;
        default:
            break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
        case RESERVATION:
            return getReservation();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
        case RESERVATION:
            return isSetReservation();
        default:
            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TViewIndividualBookingPO) {
            return equals((TViewIndividualBookingPO) that);
        }
        return false;
    }

    public boolean equals(TViewIndividualBookingPO that) {
        if (that == null) {
            return false;
        }
        boolean this_present_reservation = isSetReservation();
        boolean that_present_reservation = that.isSetReservation();
        // Fails when exactly one side has a reservation, or when both do and they differ; two
        // unset reservations count as equal.
        if ((this_present_reservation || that_present_reservation) && (!this_present_reservation || !that_present_reservation || !this.reservation.equals(that.reservation))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes order by class name. Otherwise an unset reservation sorts
     * before a set one because Boolean false compares below true, and two set reservations defer
     * to TBaseHelper.compareTo.
     */
    public int compareTo(TViewIndividualBookingPO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetReservation()).compareTo(other.isSetReservation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReservation()) {
            int lastComparison2 = TBaseHelper.compareTo(this.reservation, other.reservation);
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Loops over fields until the stop marker (type 0). Field 1 with struct type replaces
     * reservation with a freshly read TReservation, while a wrong type or any other id is skipped
     * rather than failing. Fields absent from the stream keep their previous values, and validate
     * runs last, throwing if reservation is still unset.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (schemeField.id) {
            case 1:
                if (schemeField.type != 12) {
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                } else {
                    this.reservation = new TReservation();
                    this.reservation.read(iprot);
                    break;
                }
            default:
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
            }
            iprot.readFieldEnd();
        }
    }

    /**
     * validate runs before anything is written, so an unset reservation throws without emitting a
     * partial struct.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.reservation != null) {
            oprot.writeFieldBegin(RESERVATION_FIELD_DESC);
            this.reservation.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TViewIndividualBookingPO(");
        sb.append("reservation:");
        if (this.reservation == null) {
            sb.append("null");
        } else {
            sb.append(this.reservation);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Throws TProtocolException, with the toString text appended, when the required reservation is
     * missing; both read and write call it.
     */
    public void validate() throws TException {
        if (!isSetReservation()) {
            throw new TProtocolException("Required field 'reservation' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization delegates to Thrift compact encoding over the object stream and wraps
     * TException in IOException to fit the hook's checked exceptions.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * No constructor of this class runs on a deserialized instance, so reservation starts null,
     * then read fills it and validates it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public enum _Fields implements TFieldIdEnum {
        RESERVATION((short) 1, "reservation");

        /**
         * Filled once from every constant; findByName returns null for names not in it.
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
         * Maps wire ids to constants: 1 gives RESERVATION and any other id gives null, which
         * fieldForId passes straight through.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1:
                return RESERVATION;
            default:
                return null;
            }
        }

        /**
         * Turns a null lookup into IllegalArgumentException; for example, id 7 gives "Field 7
         * doesn't exist!".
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

        _Fields(short thriftId, String fieldName) {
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
}
