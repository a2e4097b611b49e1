/*
 * Holds one component index together with the seat assignments of its passengers as a Thrift
 * struct that can be written to and read from any TProtocol. Both fields are required: write
 * checks them with validate before emitting anything, and read checks them after consuming the
 * whole struct. Presence of compIdx is tracked in a bit vector because an int cannot be null,
 * while presence of passengers is simply a non-null list. Java serialization is routed through the
 * same read and write methods using the compact protocol, and the copy constructor deep-copies
 * each passenger.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Thrift struct holding an air component index and the seat assignments of its passengers.
 */
public class TAirComponentSeatAssignment implements Serializable, Cloneable, TBase<TAirComponentSeatAssignment, TAirComponentSeatAssignment._Fields> {
    /**
     * Bit 0 of __isset_bit_vector records whether compIdx was assigned, since a primitive field
     * has no null to mark absence.
     */
    private static final int __COMPIDX_ISSET_ID = 0;
    /**
     * One bit is enough because compIdx is the only primitive field; passengers uses null instead.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private static final TStruct STRUCT_DESC = new TStruct("TAirComponentSeatAssignment");
    /**
     * Field id 1 with type code 8, the Thrift i32 type, which read checks before accepting the
     * value.
     */
    private static final TField COMP_IDX_FIELD_DESC = new TField("compIdx", (byte)8, (short)1);
    /**
     * Field id 2 with type code 15, the Thrift list type.
     */
    private static final TField PASSENGERS_FIELD_DESC = new TField("passengers", (byte)15, (short)2);
    private int compIdx;
    private List<TPassengerSeatAssignment> passengers;
    /**
     * Filled once by the static block at the end of the class and exposed read-only.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Maps the two fields to their wire ids and names for the generic setFieldValue,
     * getFieldValue, isSet and fieldForId methods.
     */
    public enum _Fields implements TFieldIdEnum {
        COMP_IDX((short) 1, "compIdx"),
        PASSENGERS((short) 2, "passengers");
        /**
         * Filled from every constant by the static block below, so findByName returns null for any
         * unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext()) {
                _Fields fld = (_Fields) iterator.next();
                byName.put(fld.getFieldName(), fld);
            }
        }

        /**
         * Unknown ids, such as 3, give null; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return COMP_IDX;
                case 2:
                    return PASSENGERS;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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

    public TAirComponentSeatAssignment() {
    }

    /**
     * Marks compIdx as set so validate accepts it even when the value is 0; the passenger list is
     * stored as given.
     */
    public TAirComponentSeatAssignment(int compIdx, List<TPassengerSeatAssignment> passengers) {
        this();
        this.compIdx = compIdx;
        setCompIdxIsSet(true);
        this.passengers = passengers;
    }

    /**
     * Copies the isset bits directly, so an unset compIdx stays unset in the copy; each passenger
     * goes through its own copy constructor into a new list.
     */
    public TAirComponentSeatAssignment(TAirComponentSeatAssignment other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.compIdx = other.compIdx;
        if (other.isSetPassengers()) {
            List<TPassengerSeatAssignment> __this__passengers = new ArrayList<>();
            for (TPassengerSeatAssignment other_element : other.passengers) {
                __this__passengers.add(new TPassengerSeatAssignment(other_element));
            }
            this.passengers = __this__passengers;
        }
    }

    public TAirComponentSeatAssignment deepCopy() {
        return new TAirComponentSeatAssignment(this);
    }

    /**
     * Returns the object to the state of the no-arg constructor, so validate fails until both
     * fields are set again.
     */
    public void clear() {
        setCompIdxIsSet(false);
        this.compIdx = 0;
        this.passengers = null;
    }

    public int getCompIdx() {
        return this.compIdx;
    }

    public void setCompIdx(int compIdx) {
        this.compIdx = compIdx;
        setCompIdxIsSet(true);
    }

    /**
     * Clears only the flag; getCompIdx still returns the stored int.
     */
    public void unsetCompIdx() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCompIdx() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCompIdxIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * An absent list counts as size 0.
     */
    public int getPassengersSize() {
        if (this.passengers == null) {
            return 0;
        }
        return this.passengers.size();
    }

    /**
     * Gives null, not an empty iterator, when no list is set.
     */
    public Iterator<TPassengerSeatAssignment> getPassengersIterator() {
        if (this.passengers == null) {
            return null;
        }
        return this.passengers.iterator();
    }

    /**
     * Creates the list on the first add, which also makes passengers count as set.
     */
    public void addToPassengers(TPassengerSeatAssignment elem) {
        if (this.passengers == null) {
            this.passengers = new ArrayList<>();
        }
        this.passengers.add(elem);
    }

    public List<TPassengerSeatAssignment> getPassengers() {
        return this.passengers;
    }

    public void setPassengers(List<TPassengerSeatAssignment> passengers) {
        this.passengers = passengers;
    }

    public void unsetPassengers() {
        this.passengers = null;
    }

    public boolean isSetPassengers() {
        return this.passengers != null;
    }

    /**
     * Passing true changes nothing; presence follows only from a non-null list.
     */
    public void setPassengersIsSet(boolean value) {
        if (!value) {
            this.passengers = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast to Integer for COMP_IDX or List
     * for PASSENGERS, and a value of another type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case COMP_IDX:
                if (value == null) {
                    unsetCompIdx();
                    return;
                } else {
                    setCompIdx(((Integer) value).intValue());
                    return;
                }
            case PASSENGERS:
                if (value == null) {
                    unsetPassengers();
                    return;
                } else {
                    setPassengers((List) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * compIdx is boxed whether or not it is set, so an unset field reads as its stored int, for
     * example 0 after clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COMP_IDX:
                return new Integer(getCompIdx());
            case PASSENGERS:
                return getPassengers();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case COMP_IDX:
                return isSetCompIdx();
            case PASSENGERS:
                return isSetPassengers();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TAirComponentSeatAssignment) {
            return equals((TAirComponentSeatAssignment) that);
        }
        return false;
    }

    /**
     * compIdx is compared by value without its flag, so an unset 0 equals a set 0; the passenger
     * lists must be both absent, or both present and equal element by element.
     */
    public boolean equals(TAirComponentSeatAssignment that) {
        if (that == null) {
            return false;
        }
        if (this.compIdx != that.compIdx) {
            return false;
        }
        boolean this_present_passengers = isSetPassengers();
        boolean that_present_passengers = that.isSetPassengers();
        if (!this_present_passengers && !that_present_passengers) {
            return true;
        }
        if (this_present_passengers && that_present_passengers && this.passengers.equals(that.passengers)) {
            return true;
        }
        return false;
    }

    /**
     * Orders field by field in id order, first by presence with unset before set because false
     * sorts before true, then by value; compIdx 2 against 5 returns a negative result before
     * passengers are looked at.
     */
    public int compareTo(TAirComponentSeatAssignment other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetCompIdx()).compareTo(Boolean.valueOf(other.isSetCompIdx()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCompIdx() && (lastComparison = TBaseHelper.compareTo(this.compIdx, other.compIdx)) != 0) {
            return lastComparison;
        }
        int lastComparison2 = Boolean.valueOf(isSetPassengers()).compareTo(Boolean.valueOf(other.isSetPassengers()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (!isSetPassengers() || (lastComparison2 = TBaseHelper.compareTo(this.passengers, other.passengers)) == 0) {
            return 0;
        }
        return lastComparison2;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Loops until the stop marker, type 0, then validates, so a message lacking either field
     * throws TProtocolException only after the struct is fully consumed.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    // A known id with the wrong type is skipped, leaving that field unset for
                    // validate to catch.
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.compIdx = iprot.readI32();
                        setCompIdxIsSet(true);
                        break;
                    }
                case 2:
                    if (field.type != 15) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        TList list = iprot.readListBegin();
                        // The list is presized from the header count and replaces any list already
                        // held.
                        this.passengers = new ArrayList<>(list.size);
                        for (int i = 0; i < list.size; i++) {
                            TPassengerSeatAssignment elem = new TPassengerSeatAssignment();
                            elem.read(iprot);
                            this.passengers.add(elem);
                        }
                        iprot.readListEnd();
                        break;
                    }
                // Unknown ids are skipped, so data carrying extra fields still reads.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    /**
     * Validating first means an incomplete struct throws before any bytes are written.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(COMP_IDX_FIELD_DESC);
        // Written without a presence check because validate has already required compIdx.
        oprot.writeI32(this.compIdx);
        oprot.writeFieldEnd();
        // validate has already ruled out a null list by this point.
        if (this.passengers != null) {
            oprot.writeFieldBegin(PASSENGERS_FIELD_DESC);
            // Element type 12 is the Thrift struct type; each passenger writes its own fields.
            oprot.writeListBegin(new TList((byte) 12, this.passengers.size()));
            for (TPassengerSeatAssignment passenger : this.passengers) {
                passenger.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // The stop marker ends the field sequence that read loops over.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TAirComponentSeatAssignment(");
        sb.append("compIdx:");
        sb.append(this.compIdx);
        sb.append(", ");
        sb.append("passengers:");
        if (this.passengers == null) {
            sb.append("null");
        } else {
            sb.append(this.passengers);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * compIdx is checked first, so when both fields are missing only the compIdx error is
     * reported.
     */
    public void validate() throws TException {
        if (!isSetCompIdx()) {
            throw new TProtocolException("Required field 'compIdx' is unset! Struct:" + toString());
        } else if (!isSetPassengers()) {
            throw new TProtocolException("Required field 'passengers' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization writes the struct in the Thrift compact protocol over the object stream,
     * wrapping protocol errors as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips field initializers, so the bit vector must exist here before
            // read sets bits in it.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        EnumMap enumMap = new EnumMap(_Fields.class);
        // The requirement byte 1 marks both fields as required in the Thrift metadata, matching
        // validate.
        enumMap.put(_Fields.COMP_IDX, new FieldMetaData("compIdx", (byte) 1, new FieldValueMetaData((byte) 8)));
        enumMap.put(_Fields.PASSENGERS, new FieldMetaData("passengers", (byte) 1, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TPassengerSeatAssignment.class))));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        // Registers the map under this class so Thrift can look up the struct's field metadata by
        // class.
        FieldMetaData.addStructMetaDataMap(TAirComponentSeatAssignment.class, metaDataMap);
    }

    /**
     * Gives the same value for every instance, so it agrees with equals whatever the field values
     * are.
     */
    public int hashCode() {
        return 0;
    }
}
