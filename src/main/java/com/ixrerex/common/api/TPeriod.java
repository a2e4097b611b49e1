/*
 * Holds four int values (days, hours, minutes and daysDiff) as a Thrift struct and converts it to
 * and from a Thrift protocol stream. Because ints cannot be null, presence is tracked in a BitSet
 * with one bit per field, at the index given by the ISSET_ID constants; the setters raise a bit
 * and the unset methods clear it. read raises a bit only for each field it finds, while write
 * emits all four values regardless of their bits. equals and toString look only at the values,
 * while compareTo and isSet consult the bits. validate checks nothing, and Java serialization goes
 * through the same read and write using the compact protocol.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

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

@SuppressWarnings("all")
public class TPeriod implements Serializable, Cloneable, TBase<TPeriod, TPeriod._Fields> {
    
    /**
     * Per-field metadata, built once in the static block below, unmodifiable afterwards and
     * registered with FieldMetaData under this class; all four entries carry the same requirement
     * code and value type byte.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector; each must be distinct and match the field it guards,
     * because the setters, unset methods and isSet methods all index the BitSet by these
     * constants.
     */
    private static final int __DAYS_ISSET_ID = 0;
    private static final int __HOURS_ISSET_ID = 1;
    private static final int __MINUTES_ISSET_ID = 2;
    private static final int __DAYSDIFF_ISSET_ID = 3;
    private static final TStruct STRUCT_DESC = new TStruct("TPeriod");
    /**
     * Descriptors used by write; each id and type byte must agree with the matching case in read
     * and with the _Fields constants.
     */
    private static final TField DAYS_FIELD_DESC = new TField("days", (byte) 8, (short) 1);
    private static final TField HOURS_FIELD_DESC = new TField("hours", (byte) 8, (short) 2);
    private static final TField MINUTES_FIELD_DESC = new TField("minutes", (byte) 8, (short) 3);
    private static final TField DAYS_DIFF_FIELD_DESC = new TField("daysDiff", (byte) 8, (short) 4);

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.DAYS, new FieldMetaData("days", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.HOURS, new FieldMetaData("hours", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MINUTES, new FieldMetaData("minutes", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DAYS_DIFF, new FieldMetaData("daysDiff", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TPeriod.class, metaDataMap);
    }
    
    /**
     * Presence flags: bit n is true when the field whose ISSET_ID is n has been assigned, so after
     * setHours on a new instance only bit 1 is raised.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    
    /**
     * Start at 0 and unset; unsetting a field clears only its bit, so the getter still returns the
     * last stored number.
     */
    private int days;
    private int hours;
    private int minutes;
    private int daysDiff;

    
    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        DAYS((short) 1, "days"),
        HOURS((short) 2, "hours"),
        MINUTES((short) 3, "minutes"),
        DAYS_DIFF((short) 4, "daysDiff");

        /**
         * Name-to-constant index filled from every constant in the static block; findByName
         * returns null for any name not in it.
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
            // Ids 1 to 4 map to the four constants; any other id yields null, which fieldForId
            // passes on unchanged.
            switch (fieldId) {
                case 1: // DAYS
                    return DAYS;
                case 2: // HOURS
                    return HOURS;
                case 3: // MINUTES
                    return MINUTES;
                case 4: // DAYS_DIFF
                    return DAYS_DIFF;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, id 5 finds nothing and raises IllegalArgumentException with the message
            // "Field 5 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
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

    
    
    
    
    public TPeriod() {
    }

    /**
     * Marks every field as set, so compareTo and isSet treat all four as present even when a value
     * is 0.
     */
    public TPeriod(
            int days,
            int hours,
            int minutes,
            int daysDiff)
    {
        this();
        this.days = days;
        setDaysIsSet(true);
        this.hours = hours;
        setHoursIsSet(true);
        this.minutes = minutes;
        setMinutesIsSet(true);
        this.daysDiff = daysDiff;
        setDaysDiffIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TPeriod(TPeriod other) {
        // Clearing and then OR-ing copies the other instance's bits into this instance's own
        // BitSet without sharing it, so later set or unset calls on either copy stay independent.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.days = other.days;
        this.hours = other.hours;
        this.minutes = other.minutes;
        this.daysDiff = other.daysDiff;
    }

    @Override
    public TPeriod deepCopy() {
        return new TPeriod(this);
    }

    /**
     * Clears each bit and also zeroes each value, unlike the unset methods, which leave the value
     * in place.
     */
    public void clear() {
        setDaysIsSet(false);
        this.days = 0;
        setHoursIsSet(false);
        this.hours = 0;
        setMinutesIsSet(false);
        this.minutes = 0;
        setDaysDiffIsSet(false);
        this.daysDiff = 0;
    }

    public int getDays() {
        return this.days;
    }
    
    public void setDays(int days) {
        this.days = days;
        setDaysIsSet(true);
    }

    /**
     * Only the bit is cleared; days keeps its value, which write, equals and toString still use.
     */
    public void unsetDays() {
        __isset_bit_vector.clear(__DAYS_ISSET_ID);
    }

    /** Returns true if field days is set (has been assigned a value) and false otherwise */
    public boolean isSetDays() {
        return __isset_bit_vector.get(__DAYS_ISSET_ID);
    }

    /**
     * Changes only the flag, not days, so passing true marks the current value as set, even the
     * default 0.
     */
    public void setDaysIsSet(boolean value) {
        __isset_bit_vector.set(__DAYS_ISSET_ID, value);
    }

    public int getHours() {
        return this.hours;
    }
    
    public void setHours(int hours) {
        this.hours = hours;
        setHoursIsSet(true);
    }

    public void unsetHours() {
        __isset_bit_vector.clear(__HOURS_ISSET_ID);
    }

    /** Returns true if field hours is set (has been assigned a value) and false otherwise */
    public boolean isSetHours() {
        return __isset_bit_vector.get(__HOURS_ISSET_ID);
    }

    public void setHoursIsSet(boolean value) {
        __isset_bit_vector.set(__HOURS_ISSET_ID, value);
    }

    public int getMinutes() {
        return this.minutes;
    }
    
    public void setMinutes(int minutes) {
        this.minutes = minutes;
        setMinutesIsSet(true);
    }

    public void unsetMinutes() {
        __isset_bit_vector.clear(__MINUTES_ISSET_ID);
    }

    /** Returns true if field minutes is set (has been assigned a value) and false otherwise */
    public boolean isSetMinutes() {
        return __isset_bit_vector.get(__MINUTES_ISSET_ID);
    }

    public void setMinutesIsSet(boolean value) {
        __isset_bit_vector.set(__MINUTES_ISSET_ID, value);
    }

    public int getDaysDiff() {
        return this.daysDiff;
    }
    
    public void setDaysDiff(int daysDiff) {
        this.daysDiff = daysDiff;
        setDaysDiffIsSet(true);
    }

    public void unsetDaysDiff() {
        __isset_bit_vector.clear(__DAYSDIFF_ISSET_ID);
    }

    /** Returns true if field daysDiff is set (has been assigned a value) and false otherwise */
    public boolean isSetDaysDiff() {
        return __isset_bit_vector.get(__DAYSDIFF_ISSET_ID);
    }

    public void setDaysDiffIsSet(boolean value) {
        __isset_bit_vector.set(__DAYSDIFF_ISSET_ID, value);
    }
    
    /**
     * A null value clears the bit through the unset method; a non-Integer value fails the cast,
     * and an Integer is unboxed into the int setter, which also raises the bit.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case DAYS:
            if (value == null) {
                unsetDays();
            } else {
                setDays((Integer)value);
            }
            break;

        case HOURS:
            if (value == null) {
                unsetHours();
            } else {
                setHours((Integer)value);
            }
            break;

        case MINUTES:
            if (value == null) {
                unsetMinutes();
            } else {
                setMinutes((Integer)value);
            }
            break;

        case DAYS_DIFF:
            if (value == null) {
                unsetDaysDiff();
            } else {
                setDaysDiff((Integer)value);
            }
            break;

        }
    }

    /**
     * Returns the boxed value whether or not the field is set, so an unset field reads as its
     * stored number, which is 0 for a new instance.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case DAYS:
            return new Integer(getDays());

        case HOURS:
            return new Integer(getHours());

        case MINUTES:
            return new Integer(getMinutes());

        case DAYS_DIFF:
            return new Integer(getDaysDiff());

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected here with an explicit
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case DAYS:
            return isSetDays();
        case HOURS:
            return isSetHours();
        case MINUTES:
            return isSetMinutes();
        case DAYS_DIFF:
            return isSetDaysDiff();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TPeriod)
            return this.equals((TPeriod)that);
        return false;
    }

    /**
     * Compares only the four numbers and ignores the bits, so a new instance and one built with
     * four zeros are equal even though their isSet results differ.
     */
    public boolean equals(TPeriod that) {
        if (that == null)
            return false;

        if (this.days != that.days)
            return false;

        if (this.hours != that.hours)
            return false;

        if (this.minutes != that.minutes)
            return false;

        if (this.daysDiff != that.daysDiff)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TPeriod other) {
        // The signature already fixes both sides to TPeriod, so only subclasses can reach this
        // branch, and they are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        TPeriod typedOther = (TPeriod)other;

        // Each field first compares set-ness, with unset before set, and then its value only if
        // both are set. For example, days unset here and set there gives
        // Boolean.FALSE.compareTo(TRUE) = -1, which ends the comparison. Fields are taken in id
        // order, so hours decides only on a days tie.
        lastComparison = Boolean.valueOf(isSetDays()).compareTo(typedOther.isSetDays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDays()) {
            lastComparison = TBaseHelper.compareTo(this.days, typedOther.days);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHours()).compareTo(typedOther.isSetHours());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHours()) {
            lastComparison = TBaseHelper.compareTo(this.hours, typedOther.hours);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMinutes()).compareTo(typedOther.isSetMinutes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMinutes()) {
            lastComparison = TBaseHelper.compareTo(this.minutes, typedOther.minutes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDaysDiff()).compareTo(typedOther.isSetDaysDiff());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDaysDiff()) {
            lastComparison = TBaseHelper.compareTo(this.daysDiff, typedOther.daysDiff);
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
        TField field;
        // Bits are not reset first, so a field absent from the stream keeps its earlier bit and
        // value, and a repeated id overwrites the previous value.
        iprot.readStructBegin();
        while (true)
        {
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) { 
                break;
            }
            switch (field.id) {
                case 1: // DAYS
                    // The value is read and its bit raised only when the wire type matches the
                    // descriptor's type byte; otherwise the value is skipped and the bit stays as
                    // it was.
                    if (field.type == 8) {
                        this.days = iprot.readI32();
                        setDaysIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // HOURS
                    if (field.type == 8) {
                        this.hours = iprot.readI32();
                        setHoursIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // MINUTES
                    if (field.type == 8) {
                        this.minutes = iprot.readI32();
                        setMinutesIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // DAYS_DIFF
                    if (field.type == 8) {
                        this.daysDiff = iprot.readI32();
                        setDaysDiffIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids not listed here are passed to TProtocolUtil.skip, and the read continues.
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate has no checks, so a stream containing none of the four fields still reads
        // without error.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // validate never throws here, and every field is written whether set or not, so an unset
        // field goes out as its stored value, such as 0, and is marked set when read back.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(DAYS_FIELD_DESC);
        oprot.writeI32(this.days);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(HOURS_FIELD_DESC);
        oprot.writeI32(this.hours);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MINUTES_FIELD_DESC);
        oprot.writeI32(this.minutes);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(DAYS_DIFF_FIELD_DESC);
        oprot.writeI32(this.daysDiff);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Prints the stored numbers even for unset fields, for example TPeriod(days:0, hours:0,
        // minutes:0, daysDiff:0) for a new instance.
        StringBuilder sb = new StringBuilder("TPeriod(");

        sb.append("days:");
        sb.append(this.days);
        sb.append(", ");
        sb.append("hours:");
        sb.append(this.hours);
        sb.append(", ");
        sb.append("minutes:");
        sb.append(this.minutes);
        sb.append(", ");
        sb.append("daysDiff:");
        sb.append(this.daysDiff);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so this accepts every state; it is still called at the start of write
     * and at the end of read.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with the compact protocol, with all four values always
     * present; a TException is rethrown as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads the compact encoding back, raising a bit for each field found; a TException from read
     * is rethrown as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips field initializers, so the bit vector is created here.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

}
