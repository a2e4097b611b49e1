/*
 * Carries a record of four nested Thrift structs (component, airplane, flight, legend) and a
 * boolean flag, and moves it to and from any Thrift TProtocol. A struct field counts as present
 * only when it is non-null. The boolean's presence is kept in a one-bit BitSet, which the setters,
 * clear, read and the copy constructor keep in step. The _Fields enum maps numeric field ids and
 * names to fields, and read, setFieldValue and metaDataMap all work through those ids. Both read
 * and write call validate, so component and airplane must be non-null both before writing and
 * after reading, and Java serialization goes through the same binary Thrift encoding.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TAirplane;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TSeatLegend;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Air component seat map
 */
@SuppressWarnings({ "unused", "serial", "cast" })
public class TEJAirComponentSeatMap implements Serializable, Cloneable, TBase<TEJAirComponentSeatMap, TEJAirComponentSeatMap._Fields> {
    // Struct name and per-field descriptors used by write; each TField pairs a wire name with a
    // Thrift type code (12 is a struct, 2 is a bool) and the field id that read switches on.
    private static final TStruct STRUCT_DESC = new TStruct("TEJAirComponentSeatMap");
    private static final TField COMPONENT_FIELD_DESC = new TField("component", (byte)12, (short)1);
    private static final TField AIRPLANE_FIELD_DESC = new TField("airplane", (byte)12, (short)2);
    private static final TField FLIGHT_FIELD_DESC = new TField("flight", (byte)12, (short)3);
    private static final TField LEGEND_FIELD_DESC = new TField("legend", (byte)12, (short)4);
    private static final TField SEATING_AVAILABLE_FIELD_DESC = new TField("seatingAvailable", (byte)2, (short)5);

    // Struct fields have no isset bit: they count as set only when non-null, so assigning null is
    // the same as unsetting them.
    private TAirComponent component;
    private TAirplane airplane;
    private TFlight flight;
    private TSeatLegend legend;
    // A primitive cannot be null, so whether this was ever assigned is tracked separately in
    // __isset_bit_vector; a stored false alone does not tell.
    private boolean seatingAvailable;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    @SuppressWarnings("JavaDoc")
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must match the field descriptors above and the cases in findByThriftId and
         * read; changing one without the others breaks decoding.
         */
        COMPONENT((short)1, "component"),
        AIRPLANE((short)2, "airplane"),
        FLIGHT((short)3, "flight"),
        LEGEND((short)4, "legend"),
        SEATING_AVAILABLE((short)5, "seatingAvailable");

        /**
         * Filled once, from every constant, by the static block below, so findByName answers
         * without scanning; keys are the wire names, not the enum constant names, and lookup is
         * case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field: EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Example: id 3 gives FLIGHT, while 0 or 7 gives null, which fieldForId passes
            // straight back to its caller.
            switch(fieldId) {
                case 1:
                    return COMPONENT;
                case 2:
                    return AIRPLANE;
                case 3:
                    return FLIGHT;
                case 4:
                    return LEGEND;
                case 5:
                    return SEATING_AVAILABLE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Example: id 7 throws IllegalArgumentException with the message "Field 7 doesn't
            // exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for any name not in the map, including null itself.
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

    // isset id assignments
    private static final int __SEATINGAVAILABLE_ISSET_ID = 0;
    // Holds only bit 0, for seatingAvailable; the copy constructor overwrites it by OR, and
    // readObject replaces it with a new BitSet.
    private BitSet __isset_bit_vector = new BitSet(1);

    // Per-field metadata registered with Thrift by the static block below. The requirement byte is
    // 1 (required) for component and airplane, matching validate, and 3 (default) for the rest.
    // The map is wrapped unmodifiable so callers cannot change it after registration.
    public static final Map<_Fields, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class) {{
        put(_Fields.COMPONENT, new FieldMetaData("component", (byte)1, 
                new StructMetaData((byte)12, TAirComponent.class)));
        put(_Fields.AIRPLANE, new FieldMetaData("airplane", (byte)1, 
                new StructMetaData((byte)12, TAirplane.class)));
        put(_Fields.FLIGHT, new FieldMetaData("flight", (byte)3, 
                new StructMetaData((byte)12, TFlight.class)));
        put(_Fields.LEGEND, new FieldMetaData("legend", (byte)3, 
                new StructMetaData((byte)12, TSeatLegend.class)));
        put(_Fields.SEATING_AVAILABLE, new FieldMetaData("seatingAvailable", (byte)3, 
                new FieldValueMetaData((byte)2)));
    }});

    static {
        // Registers the metadata under this class so Thrift's FieldMetaData lookups can find it by
        // class.
        FieldMetaData.addStructMetaDataMap(TEJAirComponentSeatMap.class, metaDataMap);
    }

    // Leaves every struct field null and the isset bit clear, so the object fails validate until
    // component and airplane are assigned.
    public TEJAirComponentSeatMap() {
    }

    // Marks seatingAvailable as set even when false is passed; null struct arguments are accepted
    // here, but then write and validate throw later.
    public TEJAirComponentSeatMap(
      TAirComponent component,
      TAirplane airplane,
      TFlight flight,
      TSeatLegend legend,
      boolean seatingAvailable)
    {
        this();
        this.component = component;
        this.airplane = airplane;
        this.flight = flight;
        this.legend = legend;
        this.seatingAvailable = seatingAvailable;
        setSeatingAvailableIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TEJAirComponentSeatMap(TEJAirComponentSeatMap other) {
        // Clearing and then OR-ing leaves this instance with exactly the other's bits, in its own
        // BitSet rather than a shared one.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Each set struct field is rebuilt through its type's copy constructor, so the copy holds
        // new objects instead of the other's references; unset fields stay null.
        if (other.isSetComponent()) {
            this.component = new TAirComponent(other.component);
        }
        if (other.isSetAirplane()) {
            this.airplane = new TAirplane(other.airplane);
        }
        if (other.isSetFlight()) {
            this.flight = new TFlight(other.flight);
        }
        if (other.isSetLegend()) {
            this.legend = new TSeatLegend(other.legend);
        }
        // The boolean is copied even when unset; its set flag already came across with the bits
        // above.
        this.seatingAvailable = other.seatingAvailable;
    }

    public TEJAirComponentSeatMap deepCopy() {
        return new TEJAirComponentSeatMap(this);
    }

    // Returns the object to the state the no-argument constructor gives; afterwards validate fails
    // until component and airplane are set again.
    public void clear() {
        this.component = null;
        this.airplane = null;
        this.flight = null;
        this.legend = null;
        setSeatingAvailableIsSet(false);
        this.seatingAvailable = false;
    }

    public TAirComponent getComponent() {
        return this.component;
    }

    public void setComponent(TAirComponent component) {
        this.component = component;
    }

    public void unsetComponent() {
        this.component = null;
    }

    /** Returns true if field component is set (has been assigned a value) and false otherwise */
    public boolean isSetComponent() {
        return this.component != null;
    }

    // Only false has an effect, and it nulls the field; true changes nothing, because a struct
    // field's presence is simply its non-null value. The other struct fields' IsSet methods work
    // the same way.
    public void setComponentIsSet(boolean value) {
        if (!value) {
            this.component = null;
        }
    }

    public TAirplane getAirplane() {
        return this.airplane;
    }

    public void setAirplane(TAirplane airplane) {
        this.airplane = airplane;
    }

    public void unsetAirplane() {
        this.airplane = null;
    }

    /** Returns true if field airplane is set (has been assigned a value) and false otherwise */
    public boolean isSetAirplane() {
        return this.airplane != null;
    }

    public void setAirplaneIsSet(boolean value) {
        if (!value) {
            this.airplane = null;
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

    /** Returns true if field flight is set (has been assigned a value) and false otherwise */
    public boolean isSetFlight() {
        return this.flight != null;
    }

    public void setFlightIsSet(boolean value) {
        if (!value) {
            this.flight = null;
        }
    }

    public TSeatLegend getLegend() {
        return this.legend;
    }

    public void setLegend(TSeatLegend legend) {
        this.legend = legend;
    }

    public void unsetLegend() {
        this.legend = null;
    }

    /** Returns true if field legend is set (has been assigned a value) and false otherwise */
    public boolean isSetLegend() {
        return this.legend != null;
    }

    public void setLegendIsSet(boolean value) {
        if (!value) {
            this.legend = null;
        }
    }

    public boolean isSeatingAvailable() {
        return this.seatingAvailable;
    }

    // Setting the value always marks it present, so setSeatingAvailable(false) differs from never
    // calling it: isSetSeatingAvailable returns true, and compareTo then compares the value.
    public void setSeatingAvailable(boolean seatingAvailable) {
        this.seatingAvailable = seatingAvailable;
        setSeatingAvailableIsSet(true);
    }

    // Clears only the flag. The stored value stays as it was, so isSeatingAvailable still returns
    // it, equals still compares it and write still writes it.
    public void unsetSeatingAvailable() {
        __isset_bit_vector.clear(__SEATINGAVAILABLE_ISSET_ID);
    }

    /** Returns true if field seatingAvailable is set (has been assigned a value) and false otherwise */
    public boolean isSetSeatingAvailable() {
        return __isset_bit_vector.get(__SEATINGAVAILABLE_ISSET_ID);
    }

    public void setSeatingAvailableIsSet(boolean value) {
        __isset_bit_vector.set(__SEATINGAVAILABLE_ISSET_ID, value);
    }

    // A null value unsets the field; otherwise the value is cast to the field's type, so an object
    // of the wrong type raises ClassCastException.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case COMPONENT:
            if (value == null) {
                unsetComponent();
            } else {
                setComponent((TAirComponent)value);
            }
            break;

        case AIRPLANE:
            if (value == null) {
                unsetAirplane();
            } else {
                setAirplane((TAirplane)value);
            }
            break;

        case FLIGHT:
            if (value == null) {
                unsetFlight();
            } else {
                setFlight((TFlight)value);
            }
            break;

        case LEGEND:
            if (value == null) {
                unsetLegend();
            } else {
                setLegend((TSeatLegend)value);
            }
            break;

        case SEATING_AVAILABLE:
            if (value == null) {
                unsetSeatingAvailable();
            } else {
                // The Boolean is unboxed, and the setter marks the flag set.
                setSeatingAvailable((Boolean)value);
            }
            break;

        }
    }

    // Returns the stored value whether or not it is set: null for an unset struct field, and the
    // stored boolean, boxed, for the flag.
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case COMPONENT:
            return getComponent();

        case AIRPLANE:
            return getAirplane();

        case FLIGHT:
            return getFlight();

        case LEGEND:
            return getLegend();

        case SEATING_AVAILABLE:
            return new Boolean(isSeatingAvailable());

        }
        // Only reached if a _Fields constant has no case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException instead of failing
        // inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case COMPONENT:
            return isSetComponent();
        case AIRPLANE:
            return isSetAirplane();
        case FLIGHT:
            return isSetFlight();
        case LEGEND:
            return isSetLegend();
        case SEATING_AVAILABLE:
            return isSetSeatingAvailable();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Passes instances of this class or a subclass to the typed overload; any other type is
        // unequal.
        if (that == null)
            return false;
        if (that instanceof TEJAirComponentSeatMap)
            return this.equals((TEJAirComponentSeatMap)that);
        return false;
    }

    // Two struct fields match when both are null, or both are non-null and equal by their own
    // equals; the first mismatch returns false. Example: if one side has a null flight and the
    // other a non-null flight, they are unequal even when everything else matches.
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(TEJAirComponentSeatMap that) {
        if (that == null)
            return false;

        boolean this_present_component = true && this.isSetComponent();
        boolean that_present_component = true && that.isSetComponent();
        if (this_present_component || that_present_component) {
            if (!(this_present_component && that_present_component))
                return false;
            if (!this.component.equals(that.component))
                return false;
        }

        boolean this_present_airplane = true && this.isSetAirplane();
        boolean that_present_airplane = true && that.isSetAirplane();
        if (this_present_airplane || that_present_airplane) {
            if (!(this_present_airplane && that_present_airplane))
                return false;
            if (!this.airplane.equals(that.airplane))
                return false;
        }

        boolean this_present_flight = true && this.isSetFlight();
        boolean that_present_flight = true && that.isSetFlight();
        if (this_present_flight || that_present_flight) {
            if (!(this_present_flight && that_present_flight))
                return false;
            if (!this.flight.equals(that.flight))
                return false;
        }

        boolean this_present_legend = true && this.isSetLegend();
        boolean that_present_legend = true && that.isSetLegend();
        if (this_present_legend || that_present_legend) {
            if (!(this_present_legend && that_present_legend))
                return false;
            if (!this.legend.equals(that.legend))
                return false;
        }

        // Both presence flags are fixed at true, so the boolean values are always compared and the
        // isset bit plays no part in equality.
        boolean this_present_seatingAvailable = true;
        boolean that_present_seatingAvailable = true;
        if (this_present_seatingAvailable || that_present_seatingAvailable) {
            if (!(this_present_seatingAvailable && that_present_seatingAvailable))
                return false;
            if (this.seatingAvailable != that.seatingAvailable)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance without reading any field, which keeps equal objects with
        // equal hash codes.
        return 0;
    }

    // Orders by class name first when the classes differ, then field by field in id order. For
    // each field an unset value sorts before a set one, and the values are compared only when both
    // are set. Example: if only this has a component, Boolean true compared to false is positive,
    // so this sorts after other.
    public int compareTo(TEJAirComponentSeatMap other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetComponent()).compareTo(other.isSetComponent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComponent()) {
            lastComparison = TBaseHelper.compareTo(this.component, other.component);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAirplane()).compareTo(other.isSetAirplane());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAirplane()) {
            lastComparison = TBaseHelper.compareTo(this.airplane, other.airplane);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFlight()).compareTo(other.isSetFlight());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFlight()) {
            lastComparison = TBaseHelper.compareTo(this.flight, other.flight);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLegend()).compareTo(other.isSetLegend());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLegend()) {
            lastComparison = TBaseHelper.compareTo(this.legend, other.legend);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSeatingAvailable()).compareTo(other.isSetSeatingAvailable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeatingAvailable()) {
            // The flag value takes part only when both sides have it marked set; two unset flags
            // compare equal whatever values they store.
            lastComparison = TBaseHelper.compareTo(this.seatingAvailable, other.seatingAvailable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Returns null for any id outside 1 to 5.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    // Reads fields in any order until the stop field, without clearing first, so a field missing
    // from the input keeps whatever value this object already held.
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true)
        {
            // Each pass reads one field header, whose type and id decide how the value that
            // follows is consumed.
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) { 
                break;
            }
            // Fields are matched by numeric id. An unknown id, or a known id with the wrong wire
            // type, is skipped with TProtocolUtil.skip so the rest of the struct can still be
            // read, and that field keeps its previous value.
            switch (field.id) {
                case 1: // COMPONENT
                    if (field.type == 12) {
                        // A fresh nested object is created and filled from the stream, replacing
                        // any previous value.
                        this.component = new TAirComponent();
                        this.component.read(iprot);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // AIRPLANE
                    if (field.type == 12) {
                        this.airplane = new TAirplane();
                        this.airplane.read(iprot);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // FLIGHT
                    if (field.type == 12) {
                        this.flight = new TFlight();
                        this.flight.read(iprot);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // LEGEND
                    if (field.type == 12) {
                        this.legend = new TSeatLegend();
                        this.legend.read(iprot);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: // SEATING_AVAILABLE
                    if (field.type == 2) {
                        this.seatingAvailable = iprot.readBool();
                        // Reading the flag from the stream marks it set, so a decoded object
                        // reports it present.
                        setSeatingAvailableIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs only after the whole struct has been consumed, so a missing component or airplane
        // throws TProtocolException after the stream has been read past this struct.
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        // Validates before writing anything, so a struct missing component or airplane throws
        // without emitting a partial struct.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Null struct fields are left out of the output rather than written as empty.
        if (this.component != null) {
            oprot.writeFieldBegin(COMPONENT_FIELD_DESC);
            this.component.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.airplane != null) {
            oprot.writeFieldBegin(AIRPLANE_FIELD_DESC);
            this.airplane.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.flight != null) {
            oprot.writeFieldBegin(FLIGHT_FIELD_DESC);
            this.flight.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.legend != null) {
            oprot.writeFieldBegin(LEGEND_FIELD_DESC);
            this.legend.write(oprot);
            oprot.writeFieldEnd();
        }
        // The flag is written every time, even when its isset bit is clear, so a reader always
        // sees it as set.
        oprot.writeFieldBegin(SEATING_AVAILABLE_FIELD_DESC);
        oprot.writeBool(this.seatingAvailable);
        oprot.writeFieldEnd();
        // The stop field is what read's type-0 check looks for to end its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        // Prints every field in id order: null struct fields as the word null, and the flag value
        // whether or not it is set.
        StringBuilder sb = new StringBuilder("TEJAirComponentSeatMap(");
        boolean first = true;

        sb.append("component:");
        if (this.component == null) {
            sb.append("null");
        } else {
            sb.append(this.component);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("airplane:");
        if (this.airplane == null) {
            sb.append("null");
        } else {
            sb.append(this.airplane);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("flight:");
        if (this.flight == null) {
            sb.append("null");
        } else {
            sb.append(this.flight);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("legend:");
        if (this.legend == null) {
            sb.append("null");
        } else {
            sb.append(this.legend);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("seatingAvailable:");
        sb.append(this.seatingAvailable);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    // Only component and airplane are checked; the message embeds toString, so nested structs are
    // printed as well.
    public void validate() throws TException {
        // check for required fields
        if (!isSetComponent()) {
            throw new TProtocolException("Required field 'component' is unset! Struct:" + toString());
        }
        if (!isSetAirplane()) {
            throw new TProtocolException("Required field 'airplane' is unset! Struct:" + toString());
        }
    }

    // Java serialization writes the object in Thrift binary form over the stream and wraps
    // TException in IOException; because write calls validate, an object without component or
    // airplane cannot be serialized.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    // Mirrors writeObject by decoding Thrift binary from the stream and wrapping TException in
    // IOException. Java deserialization of this Serializable class does not run its field
    // initializers, so without the assignment below the BitSet would be null when read sets the
    // flag.
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // unset the bitfield also
            __isset_bit_vector = new BitSet(1);
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }
}
