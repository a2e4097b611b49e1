/*
 * Holds one passenger together with a list of string-to-string maps, and moves that pair to and
 * from a Thrift protocol. read walks field headers until the stop marker, fills the passenger and
 * rebuilds each map, then calls validate. write calls validate first and then emits the fields in
 * id order. Both fields are required, so an object missing either cannot be written or finish
 * reading. Java serialization goes through the same read and write using the compact protocol, and
 * the _Fields enum with metaDataMap lets generic Thrift code reach each field by id or by name.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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

public class TPassengerAncillariesEntry implements Serializable, Cloneable, TBase<TPassengerAncillariesEntry, TPassengerAncillariesEntry._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TPassengerAncillariesEntry");
    /**
     * Type byte 12 is Thrift's struct type and 15 its list type; ids 1 and 2 must match the cases
     * in read and the _Fields constants, or data written here is skipped when read back.
     */
    private static final TField PASSENGER_FIELD_DESC = new TField("passenger", (byte) 12, (short) 1);
    private static final TField ANCILLARIES_FIELD_DESC = new TField("ancillaries", (byte) 15, (short) 2);
    /**
     * Built once in the static block below, made unmodifiable, and registered with FieldMetaData
     * so generic code can look up this struct's schema by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Null means unset. List order is written to the wire and counts in equals, while each inner
     * map's order does not.
     */
    private List<Map<String, String>> ancillaries;
    private TPassenger passenger;

    public enum _Fields implements TFieldIdEnum {
        PASSENGER((short) 1, "passenger"),
        ANCILLARIES((short) 2, "ancillaries");
        
        /**
         * Filled once in the static initializer from every constant's field name, so findByName
         * works only after the enum has loaded.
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
         * Returns null for any id other than 1 or 2, for example 3, so callers must check the
         * result.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return PASSENGER;
                case 2:
                    return ANCILLARIES;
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

        /**
         * Keys are the exact lowercase field names, so "Passenger" returns null.
         */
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
     * Rebuilds the list and every inner map as new collections, so later changes to either
     * object's list or maps do not reach the other; the strings themselves are shared. Each
     * element map must be non-null because its entry set is walked. Fields unset in other stay
     * null here.
     */
    public TPassengerAncillariesEntry(TPassengerAncillariesEntry other) {
        if (other.isSetPassenger()) {
            this.passenger = new TPassenger(other.passenger);
        }
        if (other.isSetAncillaries()) {
            List<Map<String, String>> __this__ancillaries = new ArrayList();
            for (Map<String, String> other_element : other.ancillaries) {
                Map<String, String> __this__ancillaries_copy = new HashMap();
                for (Map.Entry<String, String> other_element_element : other_element.entrySet()) {
                    __this__ancillaries_copy.put(other_element_element.getKey(), other_element_element.getValue());
                }
                __this__ancillaries.add(__this__ancillaries_copy);
            }
            this.ancillaries = __this__ancillaries;
        }
    }

    @Override
    public TPassengerAncillariesEntry deepCopy() {
        return new TPassengerAncillariesEntry(this);
    }

    /**
     * After clearing, validate fails until both fields are set again.
     */
    public void clear() {
        this.passenger = null;
        this.ancillaries = null;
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
     * Passing true does nothing, because a field counts as set only when it is non-null.
     */
    public void setPassengerIsSet(boolean value) {
        if (!value) {
            this.passenger = null;
        }
    }

    /**
     * Returns 0 both when unset and when the list is empty; use isSetAncillaries to tell these
     * apart.
     */
    public int getAncillariesSize() {
        return this.ancillaries == null ? 0 : this.ancillaries.size();
    }

    /**
     * Returns null rather than an empty iterator when unset.
     */
    public Iterator<Map<String, String>> getAncillariesIterator() {
        return this.ancillaries == null ? null : this.ancillaries.iterator();
    }

    /**
     * Creates the list on first use; if the list came from setAncillaries or the constructor, the
     * element lands in the caller's own list, which must then be mutable.
     */
    public void addToAncillaries(Map<String, String> elem) {
        if (this.ancillaries == null) {
            this.ancillaries = new ArrayList();
        }
        this.ancillaries.add(elem);
    }

    public List<Map<String, String>> getAncillaries() {
        return this.ancillaries;
    }

    /**
     * Stores the caller's list itself, with no copy, so later changes by the caller show up here;
     * null unsets the field.
     */
    public void setAncillaries(List<Map<String, String>> ancillaries) {
        this.ancillaries = ancillaries;
    }

    public void unsetAncillaries() {
        this.ancillaries = null;
    }

    public boolean isSetAncillaries() {
        return this.ancillaries != null;
    }

    public void setAncillariesIsSet(boolean value) {
        if (!value) {
            this.ancillaries = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast, so a wrong type throws
     * ClassCastException. The list cast is unchecked, so element types are not verified here.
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
            case ANCILLARIES:
                if (value == null) {
                    unsetAncillaries();
                    return;
                } else {
                    setAncillaries((List) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the live field objects, not copies.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PASSENGER:
                return getPassenger();
            case ANCILLARIES:
                return getAncillaries();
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
            case ANCILLARIES:
                return isSetAncillaries();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TPassengerAncillariesEntry) {
            return equals((TPassengerAncillariesEntry) that);
        }
        return false;
    }

    /**
     * A field pair matches when both are unset, or both are set and equal. Inner maps compare
     * regardless of entry order but the list compares by position, so [{a=1},{b=2}] does not equal
     * [{b=2},{a=1}].
     */
    public boolean equals(TPassengerAncillariesEntry that) {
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
        boolean this_present_ancillaries = isSetAncillaries();
        boolean that_present_ancillaries = that.isSetAncillaries();
        if (this_present_ancillaries || that_present_ancillaries) {
            if (!this_present_ancillaries || !that_present_ancillaries) {
                return false;
            }
            if (!this.ancillaries.equals(that.ancillaries)) {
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
     * Compares fields in id order and stops at the first difference. Unset sorts before set
     * because false is less than true: this without a passenger against other with one gives -1.
     * Values are compared only when both sides have them.
     */
    @Override
    public int compareTo(TPassengerAncillariesEntry other) {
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
        lastComparison = Boolean.valueOf(isSetAncillaries()).compareTo(Boolean.valueOf(other.isSetAncillaries()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAncillaries()) {
            lastComparison = TBaseHelper.compareTo(this.ancillaries, other.ancillaries);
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
            // Type byte 0 is the stop marker that write emits after the last field.
            if (field.type != (byte) 0) {
                switch (field.id) {
                    case (short) 1:
                        // A field sent with an unexpected type is skipped and left as it was; if
                        // that leaves it unset, validate below throws.
                        if (field.type != (byte) 12) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        // A field missing from the input keeps whatever value this object held
                        // before read, so clear a reused object first.
                        this.passenger = new TPassenger();
                        this.passenger.read(iprot);
                        break;
                    case (short) 2:
                        if (field.type != (byte) 15) {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                        TList list = iprot.readListBegin();
                        this.ancillaries = new ArrayList(list.size);
                        for (int i = 0; i < list.size; i++) {
                            TMap mapHeader = iprot.readMapBegin();
                            // Twice the entry count keeps the map from resizing while it fills: 3
                            // entries ask for capacity 6, which HashMap rounds up to 8 with a
                            // threshold of 6.
                            Map<String, String> map = new HashMap(mapHeader.size * 2);
                            for (int j = 0; j < mapHeader.size; j++) {
                                // Java evaluates arguments left to right, so the key is read
                                // before its value, matching the order write uses.
                                map.put(iprot.readString(), iprot.readString());
                            }
                            iprot.readMapEnd();
                            this.ancillaries.add(map);
                        }
                        iprot.readListEnd();
                        break;
                    // Unknown field ids are skipped, so input carrying extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            } else {
                // The whole struct is consumed before validate runs, so a failure leaves the
                // protocol positioned after this struct.
                iprot.readStructEnd();
                validate();
                return;
            }
        }
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Validating first means nothing is written for an incomplete object.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.passenger != null) {
            oprot.writeFieldBegin(PASSENGER_FIELD_DESC);
            this.passenger.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.ancillaries != null) {
            oprot.writeFieldBegin(ANCILLARIES_FIELD_DESC);
            // Element type 13 is Thrift's map type. The header carries the list size, which read
            // uses as its loop count; each element must be non-null.
            oprot.writeListBegin(new TList((byte) 13, this.ancillaries.size()));
            for (Map<String, String> map : this.ancillaries) {
                // Key and value types are both 11, Thrift's string type, and the entry count
                // drives the inner loop in read.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, map.size()));
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
                oprot.writeMapEnd();
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // The stop marker ends the read loop on the other side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TPassengerAncillariesEntry(");
        sb.append("passenger:");
        if (this.passenger == null) {
            sb.append("null");
        } else {
            sb.append(this.passenger);
        }
        sb.append(", ");
        sb.append("ancillaries:");
        if (this.ancillaries == null) {
            sb.append("null");
        } else {
            sb.append(this.ancillaries);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Passenger is checked first, so when both fields are unset only passenger is named in the
     * error.
     */
    public void validate() throws TException {
        if (!isSetPassenger()) {
            throw new TProtocolException("Required field 'passenger' is unset! Struct:" + toString());
        } else if (!isSetAncillaries()) {
            throw new TProtocolException("Required field 'ancillaries' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization writes the compact Thrift encoding; a TException, including a validate
     * failure, surfaces as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Restores fields through read, so a stream lacking either required field fails with an
     * IOException.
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
        // Requirement byte 1 marks both fields as required, matching validate.
        tmpMap.put(_Fields.ANCILLARIES, new FieldMetaData("ancillaries", (byte) 1, new ListMetaData((byte) 15, new MapMetaData((byte) 13, new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11)))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TPassengerAncillariesEntry.class, metaDataMap);
    }

    /**
     * Stores both references as given; nothing is checked until write or validate.
     */
    public TPassengerAncillariesEntry(TPassenger passenger, List<Map<String, String>> ancillaries) {
        this();
        this.passenger = passenger;
        this.ancillaries = ancillaries;
    }

    /**
     * Leaves both fields unset; read or the setters must fill them before write succeeds.
     */
    public TPassengerAncillariesEntry() {
    }
}
