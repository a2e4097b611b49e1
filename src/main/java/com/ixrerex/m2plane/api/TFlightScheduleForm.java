/*
 * Holds one flight-schedule query (a route, a date, a week flag, a flight number and a carrier
 * code) as an Apache Thrift struct that can be written to and read from any TProtocol. Object
 * fields count as present when non-null, while the primitive week flag keeps its presence in a
 * one-bit BitSet that the setters, read, copying and clearing all update. read fills the fields in
 * whatever order they arrive, skipping unknown ones, and then calls validate; write calls validate
 * first, so a struct with no route can be neither sent nor received. Java serialization goes
 * through the same binary Thrift encoding, and the _Fields enum with the static metadata map lets
 * callers get and set fields generically by id or name.
 */
package com.ixrerex.m2plane.api;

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

import com.ixrerex.common.api.TDate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TFlightScheduleForm implements Serializable, Cloneable, TBase<TFlightScheduleForm, TFlightScheduleForm._Fields>
{
    private static final TStruct STRUCT_DESC = new TStruct("TFlightScheduleForm");
    /**
     * Field descriptors used by write, pairing each name with its Thrift type code (12 struct, 2
     * bool, 11 string) and its field id, which must match the ids handled in read and in _Fields.
     */
    private static final TField ROUTE_FIELD_DESC = new TField("route", (byte)12, (short)1);
    private static final TField DATE_FIELD_DESC = new TField("date", (byte)12, (short)2);
    private static final TField WEEK_FIELD_DESC = new TField("week", (byte)2, (short)3);
    private static final TField FLIGHT_NUMBER_FIELD_DESC = new TField("flightNumber", (byte)11, (short)4);
    private static final TField CARRIER_CODE_FIELD_DESC = new TField("carrierCode", (byte)11, (short)5);
    private TRoute route;
    private TDate date;
    private boolean week;
    private String flightNumber;
    private String carrierCode;
    private static final int __WEEK_ISSET_ID = 0;
    /**
     * A primitive boolean cannot be null, so bit 0 records whether week has been assigned; the
     * other fields use null for "unset".
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public _Fields fieldForId(int id)
    {
        return findFieldForId(id);
    }

    public TFlightScheduleForm()
    {
    }

    /**
     * Builds a copy from another instance: route and date are rebuilt through their own copy
     * constructors, so later changes to those nested structs stay separate, while the strings are
     * shared because Java strings are immutable. The presence bit is copied before the fields so
     * isSetWeek matches the source.
     */
    public TFlightScheduleForm(TFlightScheduleForm other)
    {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetRoute()) {
            this.route = new TRoute(other.route);
        }
        if (other.isSetDate()) {
            this.date = new TDate(other.date);
        }
        this.week = other.week;
        if (other.isSetFlightNumber()) {
            this.flightNumber = other.flightNumber;
        }
        if (other.isSetCarrierCode())
            this.carrierCode = other.carrierCode;
    }

    /**
     * Every argument is stored as given, so a null route here is only caught later by validate;
     * week is marked present because a value was supplied for it.
     */
    public TFlightScheduleForm(TRoute route, TDate date, boolean week, String flightNumber, String carrierCode)
    {
        this();
        this.route = route;
        this.date = date;
        this.week = week;
        setWeekIsSet(true);
        this.flightNumber = flightNumber;
        this.carrierCode = carrierCode;
    }

    @Override
    public TFlightScheduleForm deepCopy()
    {
        return new TFlightScheduleForm(this);
    }

    /**
     * Returns the struct to its freshly constructed state: every object field null and week false
     * with its presence bit cleared.
     */
    public void clear() {
        this.route = null;
        this.date = null;
        setWeekIsSet(false);
        this.week = false;
        this.flightNumber = null;
        this.carrierCode = null;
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

    public boolean isSetRoute()
    {
        return this.route != null;
    }

    /**
     * For object fields presence is just non-null, so passing true does nothing and only false has
     * an effect, clearing the value.
     */
    public void setRouteIsSet(boolean value) {
        if (!value)
            this.route = null;
    }

    public TDate getDate()
    {
        return this.date;
    }

    public void setDate(TDate date) {
        this.date = date;
    }

    public void unsetDate() {
        this.date = null;
    }

    public boolean isSetDate()
    {
        return this.date != null;
    }

    public void setDateIsSet(boolean value) {
        if (!value)
            this.date = null;
    }

    public boolean isWeek()
    {
        return this.week;
    }

    public void setWeek(boolean week) {
        this.week = week;
        setWeekIsSet(true);
    }

    /**
     * Only the presence bit is cleared; the stored boolean keeps its last value, which equals and
     * toString still see.
     */
    public void unsetWeek() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetWeek()
    {
        return this.__isset_bit_vector.get(0);
    }

    public void setWeekIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getFlightNumber()
    {
        return this.flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void unsetFlightNumber() {
        this.flightNumber = null;
    }

    public boolean isSetFlightNumber()
    {
        return this.flightNumber != null;
    }

    public void setFlightNumberIsSet(boolean value) {
        if (!value)
            this.flightNumber = null;
    }

    public String getCarrierCode()
    {
        return this.carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void unsetCarrierCode() {
        this.carrierCode = null;
    }

    public boolean isSetCarrierCode()
    {
        return this.carrierCode != null;
    }

    public void setCarrierCodeIsSet(boolean value) {
        if (!value)
            this.carrierCode = null;
    }

    /**
     * A null value unsets the field, and any other value is cast to the field's Java type, so a
     * value of the wrong type raises ClassCastException. For example, passing Boolean.TRUE for
     * WEEK stores true and marks week present.
     */
    public void setFieldValue(_Fields field, Object value)
    {
        switch (field) {
        case ROUTE:
            if (value == null) {
                unsetRoute(); } else {
                setRoute((TRoute)value);
            }
            break;
        case DATE:
            if (value == null) {
                unsetDate(); } else {
                setDate((TDate)value);
            }
            break;
        case WEEK:
            if (value == null) {
                unsetWeek(); } else {
                setWeek(((Boolean)value).booleanValue());
            }
            break;
        case FLIGHT_NUMBER:
            if (value == null) {
                unsetFlightNumber(); } else {
                setFlightNumber((String)value);
            }
            break;
        case CARRIER_CODE:
            if (value == null)
                unsetCarrierCode();
            else
                setCarrierCode((String)value);
            break;
        default:
            break;
        }
    }

    /**
     * week is boxed into a Boolean so that all fields can be returned as Object; a null field
     * reaches the enum switch and raises NullPointerException, and any case not listed ends in
     * IllegalStateException.
     */
    public Object getFieldValue(_Fields field)
    {
        switch (field) {
        case ROUTE:
            return getRoute();
        case DATE:
            return getDate();
        case WEEK:
            return new Boolean(isWeek());
        case FLIGHT_NUMBER:
            return getFlightNumber();
        case CARRIER_CODE:
            return getCarrierCode();
        }
        throw new IllegalStateException();
    }

    /**
     * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
     */
    public boolean isSet(_Fields field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
        case ROUTE:
            return isSetRoute();
        case DATE:
            return isSetDate();
        case WEEK:
            return isSetWeek();
        case FLIGHT_NUMBER:
            return isSetFlightNumber();
        case CARRIER_CODE:
            return isSetCarrierCode();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == null) {
            return false;
        }
        if ((other instanceof TFlightScheduleForm)) {
            return equals((TFlightScheduleForm)other);
        }
        return false;
    }

    /**
     * Each object field must be either unset on both sides or set and equal on both sides; for
     * example, a route set here but null in other returns false at once. week is compared by value
     * whatever its presence bit says.
     */
    public boolean equals(TFlightScheduleForm other)
    {
        if (other == null)
            return false;
        boolean thisSet = isSetRoute();
        boolean otherSet = other.isSetRoute();
        if (thisSet || otherSet) {
            if (!thisSet || !otherSet) return false; if (!this.route.equals(other.route))
                return false;
        }
        thisSet = isSetDate();
        otherSet = other.isSetDate();
        if (thisSet || otherSet) {
            if (!thisSet || !otherSet) return false; if (!this.date.equals(other.date))
                return false;
        }
        if (this.week != other.week)
            return false;
        thisSet = isSetFlightNumber();
        otherSet = other.isSetFlightNumber();
        if (thisSet || otherSet) {
            if (!thisSet || !otherSet) return false; if (!this.flightNumber.equals(other.flightNumber))
                return false;
        }
        thisSet = isSetCarrierCode();
        otherSet = other.isSetCarrierCode();
        if (thisSet || otherSet) {
            if (!thisSet || !otherSet) return false; if (!this.carrierCode.equals(other.carrierCode))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in declaration order, and for each field an unset value sorts before a
     * set one because Boolean false compares below true. For example, if this route is unset and
     * other's is set, the result is -1 before any other field is looked at. Objects of different
     * classes are ordered by class name.
     */
    @Override
    public int compareTo(TFlightScheduleForm other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int i = 0;

        i = Boolean.valueOf(isSetRoute()).compareTo(Boolean.valueOf(other.isSetRoute()));
        if (i != 0) {
            return i;
        }
        if (isSetRoute()) {
            i = TBaseHelper.compareTo(this.route, other.route);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(isSetDate()).compareTo(Boolean.valueOf(other.isSetDate()));
        if (i != 0) {
            return i;
        }
        if (isSetDate()) {
            i = TBaseHelper.compareTo(this.date, other.date);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(isSetWeek()).compareTo(Boolean.valueOf(other.isSetWeek()));
        if (i != 0) {
            return i;
        }
        // week values are compared only when both sides have it present; the check just above
        // already returned if only one side did.
        if (isSetWeek()) {
            i = TBaseHelper.compareTo(this.week, other.week);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(isSetFlightNumber()).compareTo(Boolean.valueOf(other.isSetFlightNumber()));
        if (i != 0) {
            return i;
        }
        if (isSetFlightNumber()) {
            i = TBaseHelper.compareTo(this.flightNumber, other.flightNumber);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(isSetCarrierCode()).compareTo(Boolean.valueOf(other.isSetCarrierCode()));
        if (i != 0) {
            return i;
        }
        if (isSetCarrierCode()) {
            i = TBaseHelper.compareTo(this.carrierCode, other.carrierCode);
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }

    public _Fields findFieldForId(int id) {
        return _Fields.findByThriftId(id);
    }

    /**
     * Reads fields until the stop marker, in whatever order they arrive. An unknown id or a known
     * id carrying an unexpected type is skipped with TProtocolUtil.skip, so the stream stays
     * aligned for the fields that follow.
     */
    @Override
    public void read(TProtocol protocol)
            throws TException
    {
        protocol.readStructBegin();
        while (true)
        {
            TField field = protocol.readFieldBegin();
            // a field of type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 12) {
                        // A fresh nested struct is created and filled from the stream, so any
                        // earlier route object is not changed.
                        this.route = new TRoute();
                        this.route.read(protocol);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12) {
                        this.date = new TDate();
                        this.date.read(protocol);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 2) {
                        this.week = protocol.readBool();
                        // Reading a boolean sets the presence bit too, so isSetWeek reports true
                        // after a received week field.
                        setWeekIsSet(true);
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.flightNumber = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.carrierCode = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(protocol, field.type);
            }

            protocol.readFieldEnd();
        }
        protocol.readStructEnd();

        // Runs only after the whole struct has been consumed, so a missing route fails after the
        // stream has been read in full.
        validate();
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        // Checked before anything is written, so a struct without a route throws without putting a
        // partial struct on the protocol.
        validate();

        protocol.writeStructBegin(STRUCT_DESC);
        if (this.route != null) {
            protocol.writeFieldBegin(ROUTE_FIELD_DESC);
            this.route.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.date != null) {
            protocol.writeFieldBegin(DATE_FIELD_DESC);
            this.date.write(protocol);
            protocol.writeFieldEnd();
        }
        // week is written every time, as its presence bit is not consulted here; null object
        // fields are simply left out.
        protocol.writeFieldBegin(WEEK_FIELD_DESC);
        protocol.writeBool(this.week);
        protocol.writeFieldEnd();
        if (this.flightNumber != null) {
            protocol.writeFieldBegin(FLIGHT_NUMBER_FIELD_DESC);
            protocol.writeString(this.flightNumber);
            protocol.writeFieldEnd();
        }
        if (this.carrierCode != null) {
            protocol.writeFieldBegin(CARRIER_CODE_FIELD_DESC);
            protocol.writeString(this.carrierCode);
            protocol.writeFieldEnd();
        }
        // The stop marker is the type-0 field that read treats as the end of the struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TFlightScheduleForm(");
        builder.append("route:");
        if (this.route == null)
            builder.append("null");
        else {
            builder.append(this.route);
        }
        builder.append(", ");
        builder.append("date:");
        if (this.date == null)
            builder.append("null");
        else {
            builder.append(this.date);
        }
        builder.append(", ");
        builder.append("week:");
        builder.append(this.week);
        builder.append(", ");
        builder.append("flightNumber:");
        if (this.flightNumber == null)
            builder.append("null");
        else {
            builder.append(this.flightNumber);
        }
        builder.append(", ");
        builder.append("carrierCode:");
        if (this.carrierCode == null)
            builder.append("null");
        else {
            builder.append(this.carrierCode);
        }
        builder.append(")");
        return builder.toString();
    }

    /**
     * Enforces route, the only field marked required (requirement code 1) in the metadata below;
     * the message includes toString so the rejected content is visible.
     */
    public void validate() throws TException
    {
        if (!isSetRoute())
            throw new TProtocolException("Required field 'route' is unset! Struct:" + toString());
    }

    /**
     * Replaces default Java serialization with the Thrift binary encoding, and wraps any
     * TException in an IOException as this hook requires.
     */
    private void writeObject(ObjectOutputStream stream)
            throws IOException
    {
        try
        {
            write(new TBinaryProtocol(new TIOStreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException
    {
        try
        {
            // Java deserialization of this class runs no field initializers and no default read
            // here, so the BitSet would otherwise be null when read calls setWeekIsSet.
            this.__isset_bit_vector = new BitSet(1);
            read(new TBinaryProtocol(new TIOStreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Builds an unmodifiable map from each field to its name, requirement code (1 required, 3
     * default) and type, then registers it under this class so FieldMetaData lookups for this
     * struct can find it.
     */
    static
    {
        Map map = new EnumMap(_Fields.class);
        map.put(_Fields.ROUTE, new FieldMetaData("route", (byte)1, new StructMetaData((byte)12, TRoute.class)));

        map.put(_Fields.DATE, new FieldMetaData("date", (byte)3, new StructMetaData((byte)12, TDate.class)));

        map.put(_Fields.WEEK, new FieldMetaData("week", (byte)3, new FieldValueMetaData((byte)2)));

        map.put(_Fields.FLIGHT_NUMBER, new FieldMetaData("flightNumber", (byte)3, new FieldValueMetaData((byte)11)));

        map.put(_Fields.CARRIER_CODE, new FieldMetaData("carrierCode", (byte)3, new FieldValueMetaData((byte)11)));

        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(TFlightScheduleForm.class, metaDataMap);
    }

    /**
     * Links each field's Thrift id to its name; the ids must match the descriptors and the cases
     * in read.
     */
    public static enum _Fields
            implements TFieldIdEnum
    {
        ROUTE((short)1, "route"), 
        DATE((short)2, "date"), 
        WEEK((short)3, "week"), 
        FLIGHT_NUMBER((short)4, "flightNumber"), 
        CARRIER_CODE((short)5, "carrierCode");

        /**
         * Filled by the static block below once all constants exist, and used only by findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id outside 1 to 5; for example, id 6 gives null, which
         * findByThriftIdOrThrow turns into an IllegalArgumentException.
         */
        public static _Fields findByThriftId(int id) {
            switch (id) {
                case 1:
                    return ROUTE;
                case 2:
                    return DATE;
                case 3:
                    return WEEK;
                case 4:
                    return FLIGHT_NUMBER;
                case 5:
                    return CARRIER_CODE;
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int id)
        {
            _Fields field = findByThriftId(id);
            if (field == null) {
                throw new IllegalArgumentException("Field " + id + " doesn't exist!");
            }
            return field;
        }

        /**
         * Matches the exact field name as used on the wire, such as "flightNumber", and returns
         * null for any other string.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId()
        {
            return this._thriftId;
        }

        public String getFieldName()
        {
            return this._fieldName;
        }

        static
        {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }
}
