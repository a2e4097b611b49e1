/*
 * Holds a seat-map record made of four nested Thrift structs and moves it across a Thrift
 * protocol. write() first checks through validate() that component and airplane are present, then
 * emits each non-null member under its field id. read() fills members by id, skipping unknown or
 * mistyped fields, and validates once the struct ends. A member counts as set exactly when it is
 * non-null, and equals, compareTo, toString and the generic setFieldValue, getFieldValue and isSet
 * accessors all rest on that rule. The _Fields enum and the static metadata map tie ids 1 to 4 to
 * names and requirement levels, and Java serialization is routed through the compact protocol.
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

public class TAirComponentSeatMap implements Serializable, Cloneable, TBase<TAirComponentSeatMap, TAirComponentSeatMap._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TAirComponentSeatMap");
    /**
     * Wire descriptors, where 12 is Thrift's struct type and the short is the field id; read()
     * switches on the same ids 1 to 4 and _Fields repeats them, so an id change has to be made in
     * all three places.
     */
    private static final TField COMPONENT_FIELD_DESC = new TField("component", (byte) 12, (short) 1);
    private static final TField AIRPLANE_FIELD_DESC = new TField("airplane", (byte) 12, (short) 2);
    private static final TField FLIGHT_FIELD_DESC = new TField("flight", (byte) 12, (short) 3);
    private static final TField LEGEND_FIELD_DESC = new TField("legend", (byte) 12, (short) 4);
    /**
     * Filled once by the static block at the end of the class and wrapped as unmodifiable.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * A null member means unset; there is no separate isset bitfield because all four members are
     * object references.
     */
    private TAirComponent component;
    private TAirplane airplane;
    private TFlight flight;
    private TSeatLegend legend;

    public TAirComponentSeatMap() {
    }

    /**
     * Stores the given references without copying, so later changes to those objects show through
     * here; nulls are accepted and only caught by validate() when the struct is read or written.
     */
    public TAirComponentSeatMap(TAirComponent tairComponent, TAirplane tairplane, TFlight tflight, TSeatLegend tseatLegend) {
        this();
        this.component = tairComponent;
        this.airplane = tairplane;
        this.flight = tflight;
        this.legend = tseatLegend;
    }

    /**
     * Builds each set member through its own type's copy constructor instead of sharing the
     * source's member objects, and leaves unset members null. A null argument throws
     * NullPointerException at the first isSet call.
     */
    public TAirComponentSeatMap(TAirComponentSeatMap tairComponentSeatMap) {
        if (tairComponentSeatMap.isSetComponent()) {
            this.component = new TAirComponent(tairComponentSeatMap.component);
        }
        if (tairComponentSeatMap.isSetAirplane()) {
            this.airplane = new TAirplane(tairComponentSeatMap.airplane);
        }
        if (tairComponentSeatMap.isSetFlight()) {
            this.flight = new TFlight(tairComponentSeatMap.flight);
        }
        if (tairComponentSeatMap.isSetLegend()) {
            this.legend = new TSeatLegend(tairComponentSeatMap.legend);
        }
    }

    @Override // org.apache.thrift.TBase
    public TAirComponentSeatMap deepCopy() {
        return new TAirComponentSeatMap(this);
    }

    /**
     * Returns every member to unset, after which write() fails in validate() until component and
     * airplane are set again.
     */
    @Override // org.apache.thrift.TBase
    public void clear() {
        this.component = null;
        this.airplane = null;
        this.flight = null;
        this.legend = null;
    }

    public TAirComponent getComponent() {
        return this.component;
    }

    public void setComponent(TAirComponent component2) {
        this.component = component2;
    }

    public void unsetComponent() {
        this.component = null;
    }

    public boolean isSetComponent() {
        return this.component != null;
    }

    /**
     * Passing true leaves the field unchanged, because presence comes only from a non-null value;
     * only false has an effect, and the other three setXIsSet methods follow the same rule.
     */
    public void setComponentIsSet(boolean z) {
        if (!z) {
            this.component = null;
        }
    }

    public TAirplane getAirplane() {
        return this.airplane;
    }

    public void setAirplane(TAirplane airplane2) {
        this.airplane = airplane2;
    }

    public void unsetAirplane() {
        this.airplane = null;
    }

    public boolean isSetAirplane() {
        return this.airplane != null;
    }

    public void setAirplaneIsSet(boolean z) {
        if (!z) {
            this.airplane = null;
        }
    }

    public TFlight getFlight() {
        return this.flight;
    }

    public void setFlight(TFlight flight2) {
        this.flight = flight2;
    }

    public void unsetFlight() {
        this.flight = null;
    }

    public boolean isSetFlight() {
        return this.flight != null;
    }

    public void setFlightIsSet(boolean z) {
        if (!z) {
            this.flight = null;
        }
    }

    public TSeatLegend getLegend() {
        return this.legend;
    }

    public void setLegend(TSeatLegend tseatLegend) {
        this.legend = tseatLegend;
    }

    public void unsetLegend() {
        this.legend = null;
    }

    public boolean isSetLegend() {
        return this.legend != null;
    }

    public void setLegendIsSet(boolean z) {
        if (!z) {
            this.legend = null;
        }
    }

    @Override // org.apache.thrift.TBase
    public void setFieldValue(_Fields fields, Object obj) {
        // Null clears the named field and any other value is cast to that field's type, so a value
        // of the wrong class throws ClassCastException; a null _Fields makes the switch throw
        // NullPointerException.
        switch (fields) {
            case COMPONENT:
                if (obj == null) {
                    unsetComponent();
                    return;
                } else {
                    setComponent((TAirComponent) obj);
                    return;
                }
            case AIRPLANE:
                if (obj == null) {
                    unsetAirplane();
                    return;
                } else {
                    setAirplane((TAirplane) obj);
                    return;
                }
            case FLIGHT:
                if (obj == null) {
                    unsetFlight();
                    return;
                } else {
                    setFlight((TFlight) obj);
                    return;
                }
            case LEGEND:
                if (obj == null) {
                    unsetLegend();
                    return;
                } else {
                    setLegend((TSeatLegend) obj);
                    return;
                }
            // Not reached by the four current constants; a constant added to _Fields without a
            // case here would be ignored silently, whereas getFieldValue and isSet throw for it.
            default:
                return;
        }
    }

    @Override // org.apache.thrift.TBase
    public Object getFieldValue(_Fields fields) {
        // Returns the member reference itself, or null when that member is unset.
        switch (fields) {
            case COMPONENT:
                return getComponent();
            case AIRPLANE:
                return getAirplane();
            case FLIGHT:
                return getFlight();
            case LEGEND:
                return getLegend();
            default:
                throw new IllegalStateException();
        }
    }

    @Override // org.apache.thrift.TBase
    public boolean isSet(_Fields fields) {
        // The explicit check turns a null argument into IllegalArgumentException instead of the
        // NullPointerException the enum switch would raise.
        if (fields == null) {
            throw new IllegalArgumentException();
        }
        switch (fields) {
            case COMPONENT:
                return isSetComponent();
            case AIRPLANE:
                return isSetAirplane();
            case FLIGHT:
                return isSetFlight();
            case LEGEND:
                return isSetLegend();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TAirComponentSeatMap) {
            return equals((TAirComponentSeatMap) obj);
        }
        return false;
    }

    /**
     * For each member, differing presence returns false, both unset counts as equal, and both set
     * defers to the member's equals. For example, two maps with equal component and airplane and
     * no flight or legend are equal, but giving one of them a flight makes them unequal.
     */
    public boolean equals(TAirComponentSeatMap tairComponentSeatMap) {
        if (tairComponentSeatMap == null) {
            return false;
        }
        boolean isSetComponent = isSetComponent();
        boolean isSetComponent2 = tairComponentSeatMap.isSetComponent();
        if ((isSetComponent || isSetComponent2) && !(isSetComponent && isSetComponent2 && this.component.equals(tairComponentSeatMap.component))) {
            return false;
        }
        boolean isSetAirplane = isSetAirplane();
        boolean isSetAirplane2 = tairComponentSeatMap.isSetAirplane();
        if ((isSetAirplane || isSetAirplane2) && !(isSetAirplane && isSetAirplane2 && this.airplane.equals(tairComponentSeatMap.airplane))) {
            return false;
        }
        boolean isSetFlight = isSetFlight();
        boolean isSetFlight2 = tairComponentSeatMap.isSetFlight();
        if ((isSetFlight || isSetFlight2) && !(isSetFlight && isSetFlight2 && this.flight.equals(tairComponentSeatMap.flight))) {
            return false;
        }
        boolean isSetLegend = isSetLegend();
        boolean isSetLegend2 = tairComponentSeatMap.isSetLegend();
        // The last member's outcome is returned directly, since no later member remains to check.
        if (isSetLegend || isSetLegend2) {
            return isSetLegend && isSetLegend2 && this.legend.equals(tairComponentSeatMap.legend);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Every instance gets the same hash, so equal instances always share a hash whatever their
        // members hold.
        return 0;
    }

    @Override // java.lang.Comparable
    public int compareTo(TAirComponentSeatMap tairComponentSeatMap) {
        // Instances of different runtime classes are ordered by class name before any member is
        // looked at.
        if (!getClass().equals(tairComponentSeatMap.getClass())) {
            return getClass().getName().compareTo(tairComponentSeatMap.getClass().getName());
        }
        // Presence is compared before value, and Boolean false orders before true. For example, if
        // this map lacks a component and the other has one, the result is negative and no later
        // member is compared.
        int compareTo = Boolean.valueOf(isSetComponent()).compareTo(Boolean.valueOf(tairComponentSeatMap.isSetComponent()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetComponent()) {
            // Reached only when both sides have the member, so the member comparison never sees a
            // null on either side.
            int result = TBaseHelper.compareTo(this.component, tairComponentSeatMap.component);
            if (result != 0) {
                return result;
            }
        }
        int compareTo2 = Boolean.valueOf(isSetAirplane()).compareTo(Boolean.valueOf(tairComponentSeatMap.isSetAirplane()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetAirplane()) {
            int result = TBaseHelper.compareTo(this.airplane, tairComponentSeatMap.airplane);
            if (result != 0) {
                return result;
            }
        }
        int compareTo3 = Boolean.valueOf(isSetFlight()).compareTo(Boolean.valueOf(tairComponentSeatMap.isSetFlight()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isSetFlight()) {
            int result = TBaseHelper.compareTo(this.flight, tairComponentSeatMap.flight);
            if (result != 0) {
                return result;
            }
        }
        int compareTo4 = Boolean.valueOf(isSetLegend()).compareTo(Boolean.valueOf(tairComponentSeatMap.isSetLegend()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (isSetLegend()) {
            int result = TBaseHelper.compareTo(this.legend, tairComponentSeatMap.legend);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override // org.apache.thrift.TBase
    public _Fields fieldForId(int i) {
        return _Fields.findByThriftId(i);
    }

    @Override // org.apache.thrift.TBase
    public void read(TProtocol tProtocol) throws TException {
        // Loops over fields until the stop marker, which has type 0. Members absent from the input
        // keep whatever value they had before the call, because nothing is cleared first.
        tProtocol.readStructBegin();
        while (true) {
            TField readFieldBegin = tProtocol.readFieldBegin();
            if (readFieldBegin.type != 0) {
                // Dispatches on the raw id; a known id whose wire type is not 12 (struct) is
                // skipped, as is any unknown id, so input carrying extra fields still parses.
                switch (readFieldBegin.id) {
                    case 1:
                        if (readFieldBegin.type == 12) {
                            // A fresh instance is created for each occurrence, so an id repeated
                            // in the input replaces the earlier value.
                            this.component = new TAirComponent();
                            this.component.read(tProtocol);
                            break;
                        } else {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                    case 2:
                        if (readFieldBegin.type == 12) {
                            this.airplane = new TAirplane();
                            this.airplane.read(tProtocol);
                            break;
                        } else {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                    case 3:
                        if (readFieldBegin.type == 12) {
                            this.flight = new TFlight();
                            this.flight.read(tProtocol);
                            break;
                        } else {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                    case 4:
                        if (readFieldBegin.type == 12) {
                            this.legend = new TSeatLegend();
                            this.legend.read(tProtocol);
                            break;
                        } else {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                }
                tProtocol.readFieldEnd();
            } else {
                tProtocol.readStructEnd();
                // Validation runs only after the whole struct is consumed, so a missing component
                // or airplane surfaces as TProtocolException with the partly filled object left as
                // read.
                validate();
                return;
            }
        }
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol tProtocol) throws TException {
        // Validating before writeStructBegin means nothing reaches the protocol when a required
        // member is missing.
        validate();
        tProtocol.writeStructBegin(STRUCT_DESC);
        // Null members are omitted from the output, so an unset flight or legend is absent on the
        // wire rather than written empty.
        if (this.component != null) {
            tProtocol.writeFieldBegin(COMPONENT_FIELD_DESC);
            this.component.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.airplane != null) {
            tProtocol.writeFieldBegin(AIRPLANE_FIELD_DESC);
            this.airplane.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.flight != null) {
            tProtocol.writeFieldBegin(FLIGHT_FIELD_DESC);
            this.flight.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        if (this.legend != null) {
            tProtocol.writeFieldBegin(LEGEND_FIELD_DESC);
            this.legend.write(tProtocol);
            tProtocol.writeFieldEnd();
        }
        // The stop marker ends the field list; read() relies on it to leave its loop.
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    /**
     * Each member is rendered through its own toString, or as null when unset; validate() embeds
     * this text in its error messages, so it can be long for large members.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TAirComponentSeatMap(");
        sb.append("component:");
        if (this.component == null) {
            sb.append("null");
        } else {
            sb.append(this.component);
        }
        sb.append(", ");
        sb.append("airplane:");
        if (this.airplane == null) {
            sb.append("null");
        } else {
            sb.append(this.airplane);
        }
        sb.append(", ");
        sb.append("flight:");
        if (this.flight == null) {
            sb.append("null");
        } else {
            sb.append(this.flight);
        }
        sb.append(", ");
        sb.append("legend:");
        if (this.legend == null) {
            sb.append("null");
        } else {
            sb.append(this.legend);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // Checks component first, so when both required members are missing the message names only
        // component.
        if (!isSetComponent()) {
            throw new TProtocolException("Required field 'component' is unset! Struct:" + toString());
        } else if (!isSetAirplane()) {
            throw new TProtocolException("Required field 'airplane' is unset! Struct:" + toString());
        }
    }

    /**
     * Java serialization writes the struct in Thrift compact form instead of default field
     * serialization; a missing required member fails validate() and reaches the caller as an
     * IOException wrapping the TException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads the same compact form; Java deserialization runs no constructor of this class, so
     * members start null and are filled by read(), which then validates.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Maps each field to its wire id and its name for generic Thrift code that works through
     * TFieldIdEnum.
     */
    public enum _Fields implements TFieldIdEnum {
        COMPONENT((short) 1, "component"),
        AIRPLANE((short) 2, "airplane"),
        FLIGHT((short) 3, "flight"),
        LEGEND((short) 4, "legend");
        
        /**
         * Filled by the static block below, which runs after all four constants exist, so every
         * name lookup sees a complete map.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields fields : EnumSet.allOf(_Fields.class)) {
                byName.put(fields.getFieldName(), fields);
            }
        }

        /**
         * Returns null for ids other than 1 to 4; fieldForId passes that null straight through to
         * its caller.
         */
        public static _Fields findByThriftId(int i) {
            switch (i) {
                case 1:
                    return COMPONENT;
                case 2:
                    return AIRPLANE;
                case 3:
                    return FLIGHT;
                case 4:
                    return LEGEND;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 7 throws IllegalArgumentException naming that id.
         */
        public static _Fields findByThriftIdOrThrow(int i) {
            _Fields findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        /**
         * Exact, case-sensitive name lookup; an unknown name or null gives null.
         */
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

    static {
        // Requirement byte 1 marks component and airplane as required and 3 marks flight and
        // legend as optional, matching the checks in validate(). addStructMetaDataMap registers
        // the map under this class so generic Thrift code can find it by class.
        EnumMap<_Fields, FieldMetaData> enumMap = new EnumMap<>(_Fields.class);
        enumMap.put(_Fields.COMPONENT, new FieldMetaData("component", (byte) 1, new StructMetaData((byte) 12, TAirComponent.class)));
        enumMap.put(_Fields.AIRPLANE, new FieldMetaData("airplane", (byte) 1, new StructMetaData((byte) 12, TAirplane.class)));
        enumMap.put(_Fields.FLIGHT, new FieldMetaData("flight", (byte) 3, new StructMetaData((byte) 12, TFlight.class)));
        enumMap.put(_Fields.LEGEND, new FieldMetaData("legend", (byte) 3, new StructMetaData((byte) 12, TSeatLegend.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(TAirComponentSeatMap.class, metaDataMap);
    }
}
