/*
 * Holds one airplane record (a required type string, an optional seat grid and an optional list of
 * compartment grids) and moves it to and from Apache Thrift protocols. The _Fields enum and
 * metaDataMap tie wire ids 1 to 3 to field names and types, and read, write and the generic
 * accessors dispatch on those ids. A field counts as unset while it is null, so presence checks,
 * equals, compareTo, toString and write all test for null rather than a separate flag. read ends
 * with validate and write begins with it, and Java serialization goes through the same write and
 * read over a compact protocol.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *  Airplane model
 */
@SuppressWarnings({ "unchecked", "serial", "unused" })
public class TAirplane implements Serializable, Cloneable, TBase<TAirplane, TAirplane._Fields> {
    // Struct name sent by writeStructBegin; the field descriptors below pair each field's name
    // with its Thrift type code (11 string, 12 struct, 15 list) and its wire id, and write uses
    // them as field headers.
    private static final TStruct STRUCT_DESC = new TStruct("TAirplane");

    private static final TField PLANE_TYPE_FIELD_DESC = new TField("planeType", (byte) 11, (short)1);
    private static final TField SEAT_GRID_FIELD_DESC = new TField("seatGrid", (byte) 12, (short)2);
    private static final TField COMPARTMENTS_FIELD_DESC = new TField("compartments", (byte) 15, (short)3);


    // The only required field: validate throws whenever it is null, so read, write and Java
    // serialization all fail for an instance without it.
    private String planeType; // required
    private TSeatGrid seatGrid;
    // Optional, with null meaning absent. The setter and constructor store the caller's list
    // itself, so later changes to that list show up here.
    private List<TSeatGrid> compartments;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the wire id used by read's switch and findByThriftId, and the name
         * used by findByName; the ids must stay in step with the FIELD_DESC constants.
         */
        PLANE_TYPE((short)1, "planeType"),
        SEAT_GRID((short)2, "seatGrid"),
        COMPARTMENTS((short)3, "compartments");

        /**
         * Filled once in the static block from every constant and never changed afterwards.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // For example, 3 gives COMPARTMENTS, while 0, 4 or a negative id gives null.
            switch(fieldId) {
                case 1: // PLANE_TYPE
                    return PLANE_TYPE;
                case 2: // SEAT_GRID
                    return SEAT_GRID;
                case 3: // COMPARTMENTS
                    return COMPARTMENTS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // Same lookup, but an id such as 7 ends in IllegalArgumentException instead of null.
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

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

    // Keyed by _Fields in an EnumMap and wrapped unmodifiable, then registered with FieldMetaData
    // so Thrift's metadata helpers can look up this struct's field layout by class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 1 marks planeType as required and 3 marks the other two as
        // default-requirement, matching the single check in validate; the value types use the same
        // type codes as the descriptors.
        tmpMap.put(_Fields.PLANE_TYPE, new FieldMetaData("planeType", (byte) 1,
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SEAT_GRID, new FieldMetaData("seatGrid", (byte) 3,
            new StructMetaData((byte) 12, TSeatGrid.class)));
        tmpMap.put(_Fields.COMPARTMENTS, new FieldMetaData("compartments", (byte) 3,
            new ListMetaData((byte) 15,
                new StructMetaData((byte) 12, TSeatGrid.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TAirplane.class, metaDataMap);
    }

    // Leaves every field null, so the result fails validate until planeType is set.
    public TAirplane() {
        this.planeType = null;
    }

    public TAirplane(
            String planeType,
            TSeatGrid seatGrid,
            List<TSeatGrid> compartments) {
        // Stores the given references as they are; a null planeType is accepted here and only
        // caught later by validate.
        this();
        this.planeType = planeType;
        this.seatGrid = seatGrid;
        this.compartments = compartments;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TAirplane(TAirplane other) {
        // Fields unset in other stay null here. The string is shared, while each grid goes through
        // TSeatGrid's own copy constructor into a new list, so adding to or removing from this
        // list does not touch other.
        if (other.isSetPlaneType()) {
            this.planeType = other.planeType;
        }
        if (other.isSetSeatGrid()) {
            this.seatGrid = new TSeatGrid(other.seatGrid);
        }
        if (other.isSetCompartments()) {
            List<TSeatGrid> __this__compartments = new ArrayList<TSeatGrid>();
            for (TSeatGrid other_element : other.compartments) {
                __this__compartments.add(new TSeatGrid(other_element));
            }
            this.compartments = __this__compartments;
        }
    }

    @Override
    public TAirplane deepCopy() {
        return new TAirplane(this);
    }

    // Returns to the state the no-arg constructor gives, including the required planeType, so
    // validate fails until it is set again.
    public void clear() {
        this.planeType = null;
        this.seatGrid = null;
        this.compartments = null;
    }

    public String getPlaneType() {
        return this.planeType;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    public void unsetPlaneType() {
        this.planeType = null;
    }

    /** Returns true if field planeType is set (has been assigned a value) and false otherwise */
    public boolean isSetPlaneType() {
        return this.planeType != null;
    }

    // Passing true does nothing, because presence is the field being non-null; only false changes
    // state, by nulling the field.
    public void setPlaneTypeIsSet(boolean value) {
        if (!value) {
            this.planeType = null;
        }
    }

    public TSeatGrid getSeatGrid() {
        return this.seatGrid;
    }

    public void setSeatGrid(TSeatGrid seatGrid) {
        this.seatGrid = seatGrid;
    }

    public void unsetSeatGrid() {
        this.seatGrid = null;
    }

    /** Returns true if field seatGrid is set (has been assigned a value) and false otherwise */
    public boolean isSetSeatGrid() {
        return this.seatGrid != null;
    }

    public void setSeatGridIsSet(boolean value) {
        if (!value) {
            this.seatGrid = null;
        }
    }

    public int getCompartmentsSize() {
        // Returns 0 both for an unset list and for an empty one, unlike isSetCompartments, which
        // tells these apart.
        return (this.compartments == null) ? 0 : this.compartments.size();
    }

    public Iterator<TSeatGrid> getCompartmentsIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before looping.
        return (this.compartments == null) ? null : this.compartments.iterator();
    }

    public void addToCompartments(TSeatGrid elem) {
        // Creates the list on the first add, which also marks the field as set.
        if (this.compartments == null) {
            this.compartments = new ArrayList<TSeatGrid>();
        }
        this.compartments.add(elem);
    }

    public List<TSeatGrid> getCompartments() {
        return this.compartments;
    }

    public void setCompartments(List<TSeatGrid> compartments) {
        this.compartments = compartments;
    }

    public void unsetCompartments() {
        this.compartments = null;
    }

    /** Returns true if field compartments is set (has been assigned a value) and false otherwise */
    public boolean isSetCompartments() {
        return this.compartments != null;
    }

    public void setCompartmentsIsSet(boolean value) {
        if (!value) {
            this.compartments = null;
        }
    }

    // A null value unsets the field; any other value is cast to the field's type, so a wrong type
    // throws ClassCastException, and for COMPARTMENTS the cast does not check the element type.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case PLANE_TYPE:
            if (value == null) {
                unsetPlaneType();
            } else {
                setPlaneType((String)value);
            }
            break;

        case SEAT_GRID:
            if (value == null) {
                unsetSeatGrid();
            } else {
                setSeatGrid((TSeatGrid)value);
            }
            break;

        case COMPARTMENTS:
            if (value == null) {
                unsetCompartments();
            } else {
                setCompartments((List<TSeatGrid>)value);
            }
            break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
        case PLANE_TYPE:
            return getPlaneType();

        case SEAT_GRID:
            return getSeatGrid();

        case COMPARTMENTS:
            return getCompartments();

        }
        // Reached only if a constant is added to _Fields without a case here; a null field makes
        // the switch throw NullPointerException before this line.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected with IllegalArgumentException instead of
        // the switch's NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case PLANE_TYPE:
            return isSetPlaneType();
        case SEAT_GRID:
            return isSetSeatGrid();
        case COMPARTMENTS:
            return isSetCompartments();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TAirplane)
            return this.equals((TAirplane)that);
        return false;
    }

    // Goes field by field in id order: both unset counts as a match, one set and one unset fails,
    // and both set compares values with equals; for the list that is List.equals, which compares
    // sizes and then elements in order.
    public boolean equals(TAirplane that) {
        if (that == null)
            return false;

        boolean this_present_planeType = true && this.isSetPlaneType();
        boolean that_present_planeType = true && that.isSetPlaneType();
        if (this_present_planeType || that_present_planeType) {
            if (!(this_present_planeType && that_present_planeType))
                return false;
            if (!this.planeType.equals(that.planeType))
                return false;
        }

        boolean this_present_seatGrid = true && this.isSetSeatGrid();
        boolean that_present_seatGrid = true && that.isSetSeatGrid();
        if (this_present_seatGrid || that_present_seatGrid) {
            if (!(this_present_seatGrid && that_present_seatGrid))
                return false;
            if (!this.seatGrid.equals(that.seatGrid))
                return false;
        }

        boolean this_present_compartments = true && this.isSetCompartments();
        boolean that_present_compartments = true && that.isSetCompartments();
        if (this_present_compartments || that_present_compartments) {
            if (!(this_present_compartments && that_present_compartments))
                return false;
            if (!this.compartments.equals(that.compartments))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TAirplane other) {
        // Only instances of the same class are compared field by field; any other class is ordered
        // by class name. A null other throws NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        TAirplane typedOther = (TAirplane)other;

        // Unset sorts before set: for an unset planeType against a set one, false compared with
        // true gives -1, which is returned without looking at any strings.
        lastComparison = Boolean.valueOf(isSetPlaneType()).compareTo(typedOther.isSetPlaneType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPlaneType()) {
            // The first nonzero result decides, so planeType outranks seatGrid, which outranks
            // compartments.
            lastComparison = TBaseHelper.compareTo(this.planeType, typedOther.planeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSeatGrid()).compareTo(typedOther.isSetSeatGrid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeatGrid()) {
            lastComparison = TBaseHelper.compareTo(this.seatGrid, typedOther.seatGrid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCompartments()).compareTo(typedOther.isSetCompartments());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCompartments()) {
            lastComparison = TBaseHelper.compareTo(this.compartments, typedOther.compartments);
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
        // Fields are assigned only when they appear in the stream, so reading into a used instance
        // keeps the earlier values of absent fields; call clear first to get only what was read.
        TField __field;
        iprot.readStructBegin();
        while (true) {
            __field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (__field.type == 0) {
                break;
            }
            // A known id whose type code doesn't match the one checked below goes to
            // TProtocolUtil.skip, just like an unknown id, so the field stays unchanged.
            switch (__field.id) {
                case 1: // PLANE_TYPE
                    if (__field.type == 11) {
                        this.planeType = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 2: // SEAT_GRID
                    if (__field.type == 12) {
                        this.seatGrid = new TSeatGrid();
                        this.seatGrid.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 3: // COMPARTMENTS
                    if (__field.type == 15) {
                        {
                            // The wire count sizes the ArrayList and bounds the loop, so exactly
                            // that many nested TSeatGrid structs are read before readListEnd.
                            TList list = iprot.readListBegin();
                            this.compartments = new ArrayList<TSeatGrid>(list.size);
                            for (int i = 0; i < list.size; ++i) {
                                TSeatGrid elem;
                                elem = new TSeatGrid();
                                elem.read(iprot);
                                this.compartments.add(elem);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, __field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs only after the whole struct has been consumed, so a stream without field 1 still
        // leaves the protocol past the struct when the exception is thrown.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Checked before anything is written, so an instance without planeType writes nothing and
        // throws.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Null fields are left out entirely, and fields go out in id order 1, 2, 3; read accepts
        // them in any order.
        if (this.planeType != null) {
            oprot.writeFieldBegin(PLANE_TYPE_FIELD_DESC);
            oprot.writeString(this.planeType);
            oprot.writeFieldEnd();
        }
        if (this.seatGrid != null) {
            oprot.writeFieldBegin(SEAT_GRID_FIELD_DESC);
            this.seatGrid.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.compartments != null) {
            oprot.writeFieldBegin(COMPARTMENTS_FIELD_DESC);
            {
                // The header carries element type 12 and the current size, which must equal the
                // number of elements written after it or a reader loses its place in the stream.
                oprot.writeListBegin(new TList((byte) 12, this.compartments.size()));
                for (TSeatGrid elem : this.compartments) {
                    elem.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        // The stop field, type 0, is what read's loop waits for to end the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Nested grids and the list print through their own toString, and validate embeds this
        // whole string in its error message.
        StringBuilder sb = new StringBuilder("TAirplane(");

        sb.append("planeType:");
        if (this.planeType == null) {
            sb.append("null");
        } else {
            sb.append(this.planeType);
        }
        sb.append(", ");
        sb.append("seatGrid:");
        if (this.seatGrid == null) {
            sb.append("null");
        } else {
            sb.append(this.seatGrid);
        }
        sb.append(", ");
        sb.append("compartments:");
        if (this.compartments == null) {
            sb.append("null");
        } else {
            sb.append(this.compartments);
        }
        sb.append(")");
        return sb.toString();
    }

    // Only planeType is required; seatGrid and compartments may stay null.
    public void validate() throws TException {
        // check for required fields
        if (!isSetPlaneType()) {
            throw new TProtocolException("Required field 'planeType' is unset! Struct:" + toString());
        }
    }

    // Replaces default Java serialization: the object goes out as Thrift compact-protocol bytes,
    // and a missing planeType fails as an IOException wrapping the TProtocolException.
    private void writeObject (java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    // Fills the fields through read from the same compact format writeObject produces; decoding or
    // validate failures surface as IOException.
    private void readObject (java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

}
