/*
 * Holds one passenger together with a list of strings, and moves that pair to and from a Thrift
 * protocol. read loops over field headers until the stop marker, fills both fields and then calls
 * validate; write validates first and then emits the passenger, the list and a stop marker. Both
 * fields are required, so an incomplete object can be neither written nor finished reading. Java
 * serialization reuses read and write with the compact protocol, and the _Fields enum with
 * metaDataMap lets generic Thrift code address each field by id or by name.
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TPassengerBaggageEntry implements Serializable, Cloneable, TBase<TPassengerBaggageEntry, TPassengerBaggageEntry._Fields> {
    /**
     * Type byte 15 is Thrift's list type; this id must match case 2 in read and the BAGGAGE
     * constant.
     */
    private static final TField BAGGAGE_FIELD_DESC = new TField("baggage", (byte) 15, (short) 2);
    /**
     * Type byte 12 is Thrift's struct type; id 1 must match case 1 in read and the PASSENGER
     * constant.
     */
    private static final TField PASSENGER_FIELD_DESC = new TField("passenger", (byte) 12, (short) 1);
    private static final TStruct STRUCT_DESC = new TStruct("TPassengerBaggageEntry");
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Null means unset; an empty list counts as set and passes validate.
     */
    private List<String> baggage;
    private TPassenger passenger;

    public enum _Fields implements TFieldIdEnum {
        PASSENGER((short) 1, "passenger"),
        BAGGAGE((short) 2, "baggage");
        
        /**
         * Filled by the static initializer from each constant's field name.
         */
        private static final Map<String, _Fields> byName;
        private final String _fieldName;
        private final short _thriftId;

        static {
            byName = new HashMap<String, _Fields>();
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext()) {
                _Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for ids other than 1 and 2.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PASSENGER;
                case 2:
                    return BAGGAGE;
                default:
                    return null;
            }
        }

        /**
         * Turns an unknown id into an IllegalArgumentException, for example for id 0.
         */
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

    public _Fields fieldForId(int fieldId) {
        return fieldById(fieldId);
    }

    /**
     * Builds a new list holding the same strings, so adding to or removing from either list does
     * not affect the other. Unset fields stay null.
     */
    public TPassengerBaggageEntry(TPassengerBaggageEntry other) {
        if (other.isSetPassenger()) {
            this.passenger = new TPassenger(other.passenger);
        }
        if (other.isSetBaggage()) {
            List<String> __this__baggage = new ArrayList();
            for (String other_element : other.baggage) {
                __this__baggage.add(other_element);
            }
            this.baggage = __this__baggage;
        }
    }

    @Override
    public TPassengerBaggageEntry deepCopy() {
        return new TPassengerBaggageEntry(this);
    }

    /**
     * Both fields become null, so validate fails until they are set again.
     */
    public void clear() {
        this.passenger = null;
        this.baggage = null;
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
     * True has no effect, since set-ness is only non-null.
     */
    public void setPassengerIsSet(boolean value) {
        if (!value) {
            this.passenger = null;
        }
    }

    /**
     * Reports 0 for an unset list as well as an empty one.
     */
    public int getBaggageSize() {
        return this.baggage == null ? 0 : this.baggage.size();
    }

    /**
     * Yields null, not an empty iterator, when the list is unset.
     */
    public Iterator<String> getBaggageIterator() {
        return this.baggage == null ? null : this.baggage.iterator();
    }

    /**
     * Creates the list on first use; otherwise appends to the list that setBaggage or the
     * constructor supplied, which must be mutable.
     */
    public void addToBaggage(String elem) {
        if (this.baggage == null) {
            this.baggage = new ArrayList();
        }
        this.baggage.add(elem);
    }

    public List<String> getBaggage() {
        return this.baggage;
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setBaggage(List<String> baggage) {
        this.baggage = baggage;
    }

    public void unsetBaggage() {
        this.baggage = null;
    }

    public boolean isSetBaggage() {
        return this.baggage != null;
    }

    public void setBaggageIsSet(boolean value) {
        if (!value) {
            this.baggage = null;
        }
    }

    /**
     * Null unsets the field; a value of the wrong type throws ClassCastException, and list element
     * types go unchecked.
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
            case BAGGAGE:
                if (value == null) {
                    unsetBaggage();
                    return;
                } else {
                    setBaggage((List) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Hands back the stored objects themselves.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PASSENGER:
                return getPassenger();
            case BAGGAGE:
                return getBaggage();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case PASSENGER:
                return isSetPassenger();
            case BAGGAGE:
                return isSetBaggage();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TPassengerBaggageEntry) {
            return equals((TPassengerBaggageEntry) that);
        }
        return false;
    }

    /**
     * Fields are equal when both are unset or both are set with equal values; the list comparison
     * depends on order, so [a, b] differs from [b, a].
     */
    public boolean equals(TPassengerBaggageEntry that) {
        if (that == null) {
            return false;
        }
        boolean this_present_passenger = isSetPassenger();
        boolean that_present_passenger = that.isSetPassenger();
        if (this_present_passenger || that_present_passenger) {
            if (!this_present_passenger || !that_present_passenger) {
                return false;
            }
            if (!this.passenger.equals(that.passenger)) {
                return false;
            }
        }
        boolean this_present_baggage = isSetBaggage();
        boolean that_present_baggage = that.isSetBaggage();
        if (this_present_baggage || that_present_baggage) {
            if (!this_present_baggage || !that_present_baggage) {
                return false;
            }
            if (!this.baggage.equals(that.baggage)) {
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
     * Orders by class name, then by each field in id order, placing unset before set; for example,
     * this with no baggage against other with baggage returns -1 once the passengers tie.
     */
    @Override
    public int compareTo(TPassengerBaggageEntry other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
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
        lastComparison = Boolean.valueOf(isSetBaggage()).compareTo(Boolean.valueOf(other.isSetBaggage()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBaggage()) {
            // Both lists are known to be set here, so the comparison never sees null.
            lastComparison = TBaseHelper.compareTo(this.baggage, other.baggage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldById(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // A header of type 0 is the stop marker and ends the loop.
            if (field.type != (byte) 0) {
                switch (field.id) {
                    case (short) 1:
                        // On a type mismatch the field is skipped and keeps its earlier value.
                        if (field.type != (byte) 12) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        // Only fields present in the input are replaced; others keep any value
                        // from before the read.
                        this.passenger = new TPassenger();
                        this.passenger.read(iprot);
                        break;
                    case (short) 2:
                        // The element type in the list header is not checked; every element is
                        // read as a string.
                        if (field.type != (byte) 15) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        TList list = iprot.readListBegin();
                        // Presizing to the declared count avoids regrowing the list while it
                        // fills.
                        this.baggage = new ArrayList(list.size);
                        for (int i = 0; i < list.size; i++) {
                            String element = iprot.readString();
                            this.baggage.add(element);
                        }
                        iprot.readListEnd();
                        break;
                    // Skipping unknown ids lets input that carries extra fields still be read.
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            } else {
                iprot.readStructEnd();
                // Runs only after the struct end, so a missing field is reported once the input is
                // fully consumed.
                validate();
                return;
            }
        }
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // An invalid object fails here before any bytes are written.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.passenger != null) {
            oprot.writeFieldBegin(PASSENGER_FIELD_DESC);
            this.passenger.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.baggage != null) {
            oprot.writeFieldBegin(BAGGAGE_FIELD_DESC);
            // Element type 11 is Thrift's string type; the size written here becomes the loop
            // count in read.
            oprot.writeListBegin(new TList((byte) 11, this.baggage.size()));
            for (String element : this.baggage) {
                oprot.writeString(element);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // This stop marker is what ends the read loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TPassengerBaggageEntry(");
        sb.append("passenger:");
        if (this.passenger == null) {
            sb.append("null");
        } else {
            sb.append(this.passenger);
        }
        sb.append(", ");
        sb.append("baggage:");
        if (this.baggage == null) {
            sb.append("null");
        } else {
            sb.append(this.baggage);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * When both fields are missing only passenger is reported, since it is checked first.
     */
    public void validate() throws TException {
        if (!isSetPassenger()) {
            throw new TProtocolException("Required field 'passenger' is unset! Struct:" + toString());
        } else if (!isSetBaggage()) {
            throw new TProtocolException("Required field 'baggage' is unset! Struct:" + toString());
        }
    }

    /**
     * Serializes through the compact protocol; Thrift failures are wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserializes through read, so missing required fields surface as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.PASSENGER, new FieldMetaData("passenger", (byte) 1, new StructMetaData((byte) 12, TPassenger.class)));
        // Requirement byte 1 marks the field required, in line with validate.
        tmpMap.put(_Fields.BAGGAGE, new FieldMetaData("baggage", (byte) 1, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TPassengerBaggageEntry.class, metaDataMap);
    }

    /**
     * Keeps both references without checking them.
     */
    public TPassengerBaggageEntry(TPassenger passenger, List<String> baggage) {
        this();
        this.passenger = passenger;
        this.baggage = baggage;
    }

    public TPassengerBaggageEntry() {
    }
}
