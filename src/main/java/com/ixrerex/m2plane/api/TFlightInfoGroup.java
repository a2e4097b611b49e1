/*
 * Holds one group of flight data, a list of air components plus an optional departure date, route
 * and last-update time, and moves it to and from a Thrift protocol. A field counts as set when its
 * reference is non-null, and the isSet, unset, equals, compareTo and write methods all use that
 * test. Both write and read call validate, so a group without a components list can be neither
 * sent nor accepted. Java serialization runs through the same read and write using the binary
 * protocol. The static block at the end registers the field metadata with Thrift's FieldMetaData
 * registry when the class loads.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TDateTime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;

@SuppressWarnings({ "cast","rawtypes","serial","unchecked"})
public class TFlightInfoGroup implements Serializable, Cloneable, TBase<TFlightInfoGroup, TFlightInfoGroup._Fields> {

    // Required field: validate throws when this is null. A null list means unset; an empty list
    // counts as set and passes.
    private java.util.List<TAirComponent> components;
    // This field and the two below are optional; null means unset, and write leaves them out.
    private TDate departureDate;
    private TRoute route;
    private TDateTime lastUpdated;
    // Unmodifiable map from each field to its name, requirement and type, filled once by the
    // static block at the end of the class.
    public static final java.util.Map<_Fields, FieldMetaData> metaDataMap;

    // Ties each field to its Thrift id, 1 to 4, and its name. The ids must agree with the field
    // descriptors below and with the id checks in read.
    public enum _Fields implements TFieldIdEnum {
        COMPONENTS((short) 1, "components"), DEPARTURE_DATE((short) 2, "departureDate"), ROUTE((short) 3, "route"), LAST_UPDATED((short) 4, "lastUpdated");
        /**
         * Filled by the static block below from each constant's name, so findByName("route") gives
         * ROUTE and an unknown name gives null.
         */
        private static final java.util.Map<String, _Fields> byName = new java.util.HashMap();

        static {
            java.util.Iterator it = java.util.EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields field = (_Fields) it.next();
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Maps a wire id to its constant. Any id outside 1 to 4 yields null, which callers treat
         * as an unknown field.
         */
        public static _Fields findByThriftId(int fieldId) {
            if (fieldId == 1) {
                return COMPONENTS;
            }
            if (fieldId == 2) {
                return DEPARTURE_DATE;
            }
            if (fieldId == 3) {
                return ROUTE;
            }
            if (fieldId != 4) {
                return null;
            }
            return LAST_UPDATED;
        }

        /**
         * Same lookup, but an unknown id such as 7 raises IllegalArgumentException instead of
         * returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }
        private final String _fieldName;
        private final short _thriftId;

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
    private static final TStruct STRUCT_DESC = new TStruct("TFlightInfoGroup");
    // Type byte 15 marks a Thrift list and 12 a struct. write puts these, with the field id, into
    // each field header.
    private static final TField COMPONENTS_FIELD_DESC = new TField("components", (byte) 15, (short) 1);
    private static final TField DEPARTURE_DATE_FIELD_DESC = new TField("departureDate", (byte) 12, (short) 2);
    private static final TField ROUTE_FIELD_DESC = new TField("route", (byte) 12, (short) 3);
    private static final TField LAST_UPDATED_FIELD_DESC = new TField("lastUpdated", (byte) 12, (short) 4);

    // Stores the given references as they are, so the list and structs stay shared with the
    // caller. Passing null for components leaves an object that fails validate.
    public TFlightInfoGroup(java.util.List<TAirComponent> components, TDate departureDate, TRoute route, TDateTime lastUpdated) {
        this();
        this.components = components;
        this.departureDate = departureDate;
        this.route = route;
        this.lastUpdated = lastUpdated;
    }

    // Copy constructor. It builds a new ArrayList and passes each component, and the date, route
    // and timestamp, to their own types' copy constructors. Fields that are unset in other stay
    // null here.
    public TFlightInfoGroup(TFlightInfoGroup other) {
        if (other.isSetComponents()) {
            java.util.ArrayList<TAirComponent> componentsCopy = new java.util.ArrayList();
            Iterator it = other.components.iterator();
            while (it.hasNext()) {
                componentsCopy.add(new TAirComponent((TAirComponent) it.next()));
            }
            this.components = componentsCopy;
        }
        if (other.isSetDepartureDate()) {
            this.departureDate = new TDate(other.departureDate);
        }
        if (other.isSetRoute()) {
            this.route = new TRoute(other.route);
        }
        if (other.isSetLastUpdated()) {
            this.lastUpdated = new TDateTime(other.lastUpdated);
        }
    }

    @Override
    public TFlightInfoGroup deepCopy() {
        return new TFlightInfoGroup(this);
    }

    // Unsets all four fields. The object then fails validate until components is set again.
    public void clear() {
        this.components = null;
        this.departureDate = null;
        this.route = null;
        this.lastUpdated = null;
    }

    // Returns 0 for an unset list, so a result of 0 does not tell unset from empty.
    public int getComponentsSize() {
        return this.components == null ? 0 : this.components.size();
    }

    // Returns null, not an empty iterator, when the list is unset.
    public java.util.Iterator<TAirComponent> getComponentsIterator() {
        return this.components == null ? null : this.components.iterator();
    }

    // Creates an ArrayList on first use, so adding to an unset group makes components set.
    // Otherwise it adds directly to whatever list was passed in through the constructor or
    // setComponents.
    public void addToComponents(TAirComponent elem) {
        if (this.components == null) {
            this.components = new java.util.ArrayList();
        }
        this.components.add(elem);
    }

    public java.util.List<TAirComponent> getComponents() {
        return this.components;
    }

    public void setComponents(java.util.List<TAirComponent> components) {
        this.components = components;
    }

    public void unsetComponents() {
        this.components = null;
    }

    public boolean isSetComponents() {
        return this.components != null;
    }

    // Only false has an effect, clearing the field. true cannot mark a null field as set, because
    // being set just means being non-null; the same holds for the other IsSet setters.
    public void setComponentsIsSet(boolean value) {
        if (!value) {
            this.components = null;
        }
    }

    public TDate getDepartureDate() {
        return this.departureDate;
    }

    public void setDepartureDate(TDate departureDate) {
        this.departureDate = departureDate;
    }

    public void unsetDepartureDate() {
        this.departureDate = null;
    }

    public boolean isSetDepartureDate() {
        return this.departureDate != null;
    }

    public void setDepartureDateIsSet(boolean value) {
        if (!value) {
            this.departureDate = null;
        }
    }

    public TRoute getRoute() {
        return this.route;
    }

    public void setRoute(TRoute route) {
        this.route = route;
    }

    public void unsetRoute() {
        this.route = null;
    }

    public boolean isSetRoute() {
        return this.route != null;
    }

    public void setRouteIsSet(boolean value) {
        if (!value) {
            this.route = null;
        }
    }

    public TDateTime getLastUpdated() {
        return this.lastUpdated;
    }

    public void setLastUpdated(TDateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void unsetLastUpdated() {
        this.lastUpdated = null;
    }

    public boolean isSetLastUpdated() {
        return this.lastUpdated != null;
    }

    public void setLastUpdatedIsSet(boolean value) {
        if (!value) {
            this.lastUpdated = null;
        }
    }

    // A null value unsets the field. Any other value is cast to the field's type, so a value of
    // the wrong type raises ClassCastException here. The list is stored without being copied.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case COMPONENTS:
                if (value == null) {
                    unsetComponents();
                    return;
                } else {
                    setComponents((java.util.List) value);
                    return;
                }
            case DEPARTURE_DATE:
                if (value == null) {
                    unsetDepartureDate();
                    return;
                } else {
                    setDepartureDate((TDate) value);
                    return;
                }
            case ROUTE:
                if (value == null) {
                    unsetRoute();
                    return;
                } else {
                    setRoute((TRoute) value);
                    return;
                }
            case LAST_UPDATED:
                if (value == null) {
                    unsetLastUpdated();
                    return;
                } else {
                    setLastUpdated((TDateTime) value);
                    return;
                }
            default:
                return;
        }
    }

    // Returns the stored reference, or null when the field is unset.
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COMPONENTS:
                return getComponents();
            case DEPARTURE_DATE:
                return getDepartureDate();
            case ROUTE:
                return getRoute();
            case LAST_UPDATED:
                return getLastUpdated();
            default:
                throw new IllegalStateException();
        }
    }

    // A null field raises IllegalArgumentException; otherwise the result is that field's non-null
    // test.
    public boolean isSet(_Fields field) {
        if (field != null) {
            switch (field) {
                case COMPONENTS:
                    return isSetComponents();
                case DEPARTURE_DATE:
                    return isSetDepartureDate();
                case ROUTE:
                    return isSetRoute();
                case LAST_UPDATED:
                    return isSetLastUpdated();
                default:
                    throw new IllegalStateException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TFlightInfoGroup) {
            return equals((TFlightInfoGroup) that);
        }
        return false;
    }

    // Compares field by field in id order. Two unset fields match, one set and one unset differ,
    // and two set fields must be equal by their own equals. Components are compared with
    // List.equals, so the order of the components matters.
    public boolean equals(TFlightInfoGroup that) {
        if (that == null) {
            return false;
        }
        boolean this_present_components = isSetComponents();
        boolean that_present_components = that.isSetComponents();
        if ((this_present_components || that_present_components) && (!this_present_components || !that_present_components || !this.components.equals(that.components))) {
            return false;
        }
        boolean this_present_departureDate = isSetDepartureDate();
        boolean that_present_departureDate = that.isSetDepartureDate();
        if ((this_present_departureDate || that_present_departureDate) && (!this_present_departureDate || !that_present_departureDate || !this.departureDate.equals(that.departureDate))) {
            return false;
        }
        boolean this_present_route = isSetRoute();
        boolean that_present_route = that.isSetRoute();
        if ((this_present_route || that_present_route) && (!this_present_route || !that_present_route || !this.route.equals(that.route))) {
            return false;
        }
        boolean this_present_lastUpdated = isSetLastUpdated();
        boolean that_present_lastUpdated = that.isSetLastUpdated();
        if (this_present_lastUpdated || that_present_lastUpdated) {
            return this_present_lastUpdated && that_present_lastUpdated && this.lastUpdated.equals(that.lastUpdated);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TFlightInfoGroup other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetComponents()).compareTo(Boolean.valueOf(other.isSetComponents()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetComponents() && (lastComparison = TBaseHelper.compareTo(this.components, other.components)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = Boolean.valueOf(isSetDepartureDate()).compareTo(Boolean.valueOf(other.isSetDepartureDate()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetDepartureDate() && (lastComparison = TBaseHelper.compareTo(this.departureDate, other.departureDate)) != 0) {
            return lastComparison;
        }
        int lastComparison4 = Boolean.valueOf(isSetRoute()).compareTo(Boolean.valueOf(other.isSetRoute()));
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        if (isSetRoute() && (lastComparison = TBaseHelper.compareTo(this.route, other.route)) != 0) {
            return lastComparison;
        }
        int lastComparison5 = Boolean.valueOf(isSetLastUpdated()).compareTo(Boolean.valueOf(other.isSetLastUpdated()));
        if (lastComparison5 != 0) {
            return lastComparison5;
        }
        if (!isSetLastUpdated() || (lastComparison = TBaseHelper.compareTo(this.lastUpdated, other.lastUpdated)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    // Returns null for any id outside 1 to 4.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            // Unknown fields and fields of an unexpected type are skipped.
            short s = field.id;
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        if (s != 4) {
                            TProtocolUtil.skip(iprot, field.type);
                        } else if (field.type == 12) {
                            this.lastUpdated = new TDateTime();
                            this.lastUpdated.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                    } else if (field.type == 12) {
                        this.route = new TRoute();
                        this.route.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                } else if (field.type == 12) {
                    this.departureDate = new TDate();
                    this.departureDate.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
            } else if (field.type == 15) {
                TList list = iprot.readListBegin();
                // Replaces any earlier list, presized from the count in the list header. Each
                // element is read into a new TAirComponent in wire order.
                this.components = new java.util.ArrayList(list.size);
                for (int i = 0; i < list.size; i++) {
                    TAirComponent elem = new TAirComponent();
                    elem.read(iprot);
                    this.components.add(elem);
                }
                iprot.readListEnd();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Refuses to write a group without components before any bytes are written.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // Unset fields are left out entirely rather than written empty, so a reader sees them as
        // unset.
        if (this.components != null) {
            oprot.writeFieldBegin(COMPONENTS_FIELD_DESC);
            // Element type 12 declares struct elements; the count comes from the list's size.
            oprot.writeListBegin(new TList((byte) 12, this.components.size()));
            Iterator it = this.components.iterator();
            while (it.hasNext()) {
                ((TAirComponent) it.next()).write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.departureDate != null) {
            oprot.writeFieldBegin(DEPARTURE_DATE_FIELD_DESC);
            this.departureDate.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.route != null) {
            oprot.writeFieldBegin(ROUTE_FIELD_DESC);
            this.route.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.lastUpdated != null) {
            oprot.writeFieldBegin(LAST_UPDATED_FIELD_DESC);
            this.lastUpdated.write(oprot);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the struct; read depends on it, as type 0, to leave its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TFlightInfoGroup(");
        sb.append("components:");
        if (this.components == null) {
            sb.append("null");
        } else {
            sb.append(this.components);
        }
        sb.append(", ");
        sb.append("departureDate:");
        if (this.departureDate == null) {
            sb.append("null");
        } else {
            sb.append(this.departureDate);
        }
        sb.append(", ");
        sb.append("route:");
        if (this.route == null) {
            sb.append("null");
        } else {
            sb.append(this.route);
        }
        sb.append(", ");
        sb.append("lastUpdated:");
        if (this.lastUpdated == null) {
            sb.append("null");
        } else {
            sb.append(this.lastUpdated);
        }
        sb.append(")");
        return sb.toString();
    }

    // Only components is required, and an empty list passes. The message embeds toString, so the
    // whole struct appears in the exception.
    public void validate() throws TException {
        if (!isSetComponents()) {
            throw new TProtocolException("Required field 'components' is unset! Struct:" + toString());
        }
    }

    // Java serialization writes the struct in Thrift binary form instead of default field
    // serialization, and wraps any TException in IOException. validate still applies, so a group
    // without components cannot be serialized.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Reads the same binary form back. Deserialization does not run this class's constructors, so
    // fields start null and read fills them.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Leaves every field unset; components must be supplied by read or a setter before write will
    // succeed.
    public TFlightInfoGroup() {
    }

    static {
        // Builds the map as an EnumMap and then freezes it. Requirement byte 1 marks components as
        // required, and 3, the default requirement, applies to the other three fields. The
        // registration lets Thrift look up this metadata by class.
        java.util.Map<_Fields, FieldMetaData> tmpMap = new java.util.EnumMap(_Fields.class);
        tmpMap.put(_Fields.COMPONENTS, new FieldMetaData("components", (byte) 1, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TAirComponent.class))));
        tmpMap.put(_Fields.DEPARTURE_DATE, new FieldMetaData("departureDate", (byte) 3, new StructMetaData((byte) 12, TDate.class)));
        tmpMap.put(_Fields.ROUTE, new FieldMetaData("route", (byte) 3, new StructMetaData((byte) 12, TRoute.class)));
        tmpMap.put(_Fields.LAST_UPDATED, new FieldMetaData("lastUpdated", (byte) 3, new StructMetaData((byte) 12, TDateTime.class)));
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TFlightInfoGroup.class, metaDataMap);
    }
}
