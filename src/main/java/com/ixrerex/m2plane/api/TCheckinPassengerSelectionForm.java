/*
 * Pairs a passenger with a flight as a Thrift struct in which both fields are required. Values
 * arrive through the constructors, the setters or read(), and leave through write() or the
 * getters. The null state of each reference is the only record of whether that field is set.
 * validate() runs after every read() and before every write(), so a form that lacks either the
 * passenger or the flight cannot be decoded or encoded, although it can exist in memory. Java
 * serialization reuses the Thrift binary encoding.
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

public class TCheckinPassengerSelectionForm implements Serializable, Cloneable, TBase<TCheckinPassengerSelectionForm, TCheckinPassengerSelectionForm._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TCheckinPassengerSelectionForm");

    /**
     * Both descriptors use Thrift's struct type 12. Their ids 1 and 2 must agree with _Fields and
     * the cases in read().
     */
    private static final TField PASSENGER_FIELD_DESC = new TField("passenger", (byte) 12, (short) 1);
    private static final TField FLIGHT_FIELD_DESC = new TField("flight", (byte) 12, (short) 2);

    /**
     * A null reference here means the field is unset. No separate isset flags exist.
     */
    private TPassenger passenger;
    private TFlight flight;

    public enum _Fields implements TFieldIdEnum {
        PASSENGER((short) 1, "passenger"),
        FLIGHT((short) 2, "flight");

        /**
         * Built once when the enum is loaded. It is keyed by the wire name, for example "flight"
         * to FLIGHT.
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
         * Any id other than 1 or 2 yields null. read() duplicates this mapping in its own switch.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PASSENGER;
                case 2:
                    return FLIGHT;
                default:
                    return null;
            }
        }

        /**
         * Turns the null result for an unknown id into an IllegalArgumentException that names the
         * id.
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
        // Both fields carry Thrift requirement code 1 (required), matching the two checks in
        // validate().
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.PASSENGER, new FieldMetaData("passenger", (byte) 1, new StructMetaData((byte) 12, TPassenger.class)));
        tmpMap.put(_Fields.FLIGHT, new FieldMetaData("flight", (byte) 1, new StructMetaData((byte) 12, TFlight.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata under this class for Thrift's reflective helpers.
        FieldMetaData.addStructMetaDataMap(TCheckinPassengerSelectionForm.class, metaDataMap);
    }

    public TCheckinPassengerSelectionForm() {
    }

    /**
     * Keeps the caller's objects by reference and performs no checks, so missing fields surface
     * only at validate().
     */
    public TCheckinPassengerSelectionForm(TPassenger passenger, TFlight flight) {
        this();
        this.passenger = passenger;
        this.flight = flight;
    }

    /**
     * Each set field is copied through the nested struct's copy constructor, and an unset field
     * stays null. A null other causes a NullPointerException.
     */
    public TCheckinPassengerSelectionForm(TCheckinPassengerSelectionForm other) {
        if (other.isSetPassenger()) {
            this.passenger = new TPassenger(other.passenger);
        }
        if (other.isSetFlight()) {
            this.flight = new TFlight(other.flight);
        }
    }

    @Override
    public TCheckinPassengerSelectionForm deepCopy() {
        return new TCheckinPassengerSelectionForm(this);
    }

    /**
     * After this call both required fields are missing, so write() throws until both are set
     * again.
     */
    public void clear() {
        this.passenger = null;
        this.flight = null;
    }

    public TPassenger getPassenger() {
        return this.passenger;
    }

    public void setPassenger(TPassenger passenger) {
        this.passenger = passenger;
    }

    public void unsetPassenger() {
        this.passenger = null;
    }

    public boolean isSetPassenger() {
        return this.passenger != null;
    }

    /**
     * Only false has an effect, because setting a field requires assigning a non-null object.
     */
    public void setPassengerIsSet(boolean value) {
        if (!value) {
            this.passenger = null;
        }
    }

    public TFlight getFlight() {
        return this.flight;
    }

    public void setFlight(TFlight flight) {
        this.flight = flight;
    }

    public void unsetFlight() {
        this.flight = null;
    }

    public boolean isSetFlight() {
        return this.flight != null;
    }

    public void setFlightIsSet(boolean value) {
        if (!value) {
            this.flight = null;
        }
    }

    /**
     * Null unsets the chosen field. A value of the wrong class throws ClassCastException, and a
     * null field throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PASSENGER:
                if (value == null) {
                    unsetPassenger();
                    return;
                } else {
                    setPassenger((TPassenger) value);
                    return;
                }
            case FLIGHT:
                if (value == null) {
                    unsetFlight();
                    return;
                } else {
                    setFlight((TFlight) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * A null field throws NullPointerException when the switch reads the enum.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PASSENGER:
                return getPassenger();
            case FLIGHT:
                return getFlight();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field explicitly with IllegalArgumentException before the switch runs.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case PASSENGER:
                return isSetPassenger();
            case FLIGHT:
                return isSetFlight();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TCheckinPassengerSelectionForm) {
            return equals((TCheckinPassengerSelectionForm) that);
        }
        return false;
    }

    /**
     * Equal when each field is either unset on both sides or set on both with equal nested values.
     * For example, a passenger set on one side only makes the result false.
     */
    public boolean equals(TCheckinPassengerSelectionForm that) {
        if (that == null) {
            return false;
        }
        boolean this_present_passenger = isSetPassenger();
        boolean that_present_passenger = that.isSetPassenger();
        if ((this_present_passenger || that_present_passenger) && !(this_present_passenger && that_present_passenger && this.passenger.equals(that.passenger))) {
            return false;
        }
        boolean this_present_flight = isSetFlight();
        boolean that_present_flight = that.isSetFlight();
        if ((this_present_flight || that_present_flight) && !(this_present_flight && that_present_flight && this.flight.equals(that.flight))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which keeps hashCode consistent with equals for
        // any field contents.
        return 0;
    }

    @Override
    public int compareTo(TCheckinPassengerSelectionForm other) {
        // Falls back to class-name ordering when the other object is a different class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // The passenger is compared first, and the flight only breaks ties. For example, an unset
        // passenger against a set one gives FALSE.compareTo(TRUE) = -1, so this instance sorts
        // first.
        int lastComparison = Boolean.valueOf(isSetPassenger()).compareTo(Boolean.valueOf(other.isSetPassenger()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPassenger()) {
            lastComparison = TBaseHelper.compareTo(this.passenger, other.passenger);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFlight()).compareTo(Boolean.valueOf(other.isSetFlight()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFlight()) {
            lastComparison = TBaseHelper.compareTo(this.flight, other.flight);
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
            // Wire type 0 is Thrift's STOP marker, which ends this struct.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    // A mismatched wire type is skipped without error, so that field stays unset
                    // and the later validate() reports it missing.
                    if (schemeField.type != 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.passenger = new TPassenger();
                        this.passenger.read(iprot);
                        break;
                    }
                case 2:
                    if (schemeField.type != 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.flight = new TFlight();
                        this.flight.read(iprot);
                        break;
                    }
                // Unrecognized ids are skipped, which keeps data with extra fields readable.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // The fields are checked only after the whole struct is consumed. The passenger is checked
        // first, so a message missing both fields reports the passenger.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Checking before writeStructBegin ensures that an incomplete form puts nothing on the
        // wire.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.passenger != null) {
            oprot.writeFieldBegin(PASSENGER_FIELD_DESC);
            this.passenger.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.flight != null) {
            oprot.writeFieldBegin(FLIGHT_FIELD_DESC);
            this.flight.write(oprot);
            oprot.writeFieldEnd();
        }
        // Writes the stop marker that read() uses to end its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Unset fields are printed as null, and this text is also embedded in validate()'s error
        // messages.
        StringBuilder sb = new StringBuilder("TCheckinPassengerSelectionForm(");
        sb.append("passenger:");
        if (this.passenger == null) {
            sb.append("null");
        } else {
            sb.append(this.passenger);
        }
        sb.append(", ");
        sb.append("flight:");
        if (this.flight == null) {
            sb.append("null");
        } else {
            sb.append(this.flight);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // Only the first missing field is reported, because the else-if stops after one failure.
        if (!isSetPassenger()) {
            throw new TProtocolException("Required field 'passenger' is unset! Struct:" + toString());
        } else if (!isSetFlight()) {
            throw new TProtocolException("Required field 'flight' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization hook that writes the Thrift binary form in place of default field
     * serialization. A TException is wrapped in IOException to fit the hook's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads the binary form written by writeObject. An incomplete stream fails through validate()
     * and surfaces as an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
