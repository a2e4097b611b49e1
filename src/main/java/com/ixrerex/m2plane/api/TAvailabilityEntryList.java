/*
 * Holds one Thrift record of availability: a date, two boolean day flags, a fare class, a list of
 * availability entries and the previous and next dates. Reference fields count as present when
 * non-null, while the two booleans, which cannot be null, get presence bits in a shared BitSet.
 * read and write move the record field by field through a TProtocol using ids 1 to 7, and Java
 * serialization reuses that path through the compact protocol. The copy constructor and deepCopy
 * copy nested structs and list elements, while setters and the all-fields constructor keep the
 * caller's objects.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;

import com.ixrerex.common.api.TDate;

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

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets generic Thrift code read, write, compare and reach fields by _Fields
 * constant, and the static metaDataMap describes the fields to that code.
 */
public class TAvailabilityEntryList implements Serializable, Cloneable, TBase<TAvailabilityEntryList, TAvailabilityEntryList._Fields> {

    /**
     * Bit positions in __isset_bit_vector: bit 0 records whether prevDayAllowed was assigned, bit
     * 1 whether nextDayAllowed was.
     */
    private static final int __PREVDAYALLOWED_ISSET_ID = 0;
    private static final int __NEXTDAYALLOWED_ISSET_ID = 1;
    /**
     * Each descriptor carries the name, the Thrift type code (12 struct, 2 bool, 15 list) and the
     * field id; write emits these headers, and read matches incoming ids and types against the
     * same codes.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TAvailabilityEntryList");
    private static final TField DATE_FIELD_DESC = new TField("date", (byte) 12, (short) 1);
    private static final TField PREV_DAY_ALLOWED_FIELD_DESC = new TField("prevDayAllowed", (byte) 2, (short) 2);
    private static final TField NEXT_DAY_ALLOWED_FIELD_DESC = new TField("nextDayAllowed", (byte) 2, (short) 3);
    private static final TField LOWER_FARE_CLASS_FIELD_DESC = new TField("lowerFareClass", (byte) 12, (short) 4);
    private static final TField ENTRIES_FIELD_DESC = new TField("entries", (byte) 15, (short) 5);
    private static final TField PREV_DATE_FIELD_DESC = new TField("prevDate", (byte) 12, (short) 6);
    private static final TField NEXT_DATE_FIELD_DESC = new TField("nextDate", (byte) 12, (short) 7);
    /**
     * Maps each _Fields constant to its name, requirement level and value type; it is built once
     * in the static block below and cannot be modified.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Primitive booleans default to false, so only these bits tell an assigned false from a
     * never-assigned field; one bit per boolean field.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private TDate date;
    private boolean prevDayAllowed;
    private boolean nextDayAllowed;
    private TFareClass lowerFareClass;
    /**
     * Stored by reference: setEntries, the all-fields constructor and getEntries share the
     * caller's list, and only the copy constructor builds a new one.
     */
    private List<TAvailabilityEntry> entries;
    private TDate prevDate;
    private TDate nextDate;

    /**
     * Binds each field to its wire id and name, so lookups by id or name resolve to the constants
     * the switch statements below use.
     */
    public enum _Fields implements TFieldIdEnum {
        DATE((short) 1, "date"),
        PREV_DAY_ALLOWED((short) 2, "prevDayAllowed"),
        NEXT_DAY_ALLOWED((short) 3, "nextDayAllowed"),
        LOWER_FARE_CLASS((short) 4, "lowerFareClass"),
        ENTRIES((short) 5, "entries"),
        PREV_DATE((short) 6, "prevDate"),
        NEXT_DATE((short) 7, "nextDate");

        /**
         * Filled from every constant by the static block below, so findByName can resolve any
         * declared field name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null rather than throwing for an unknown id; fieldForId passes that null
         * through, while read has its own switch and skips unknown ids.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: 
                    return DATE;
                case 2: 
                    return PREV_DAY_ALLOWED;
                case 3: 
                    return NEXT_DAY_ALLOWED;
                case 4: 
                    return LOWER_FARE_CLASS;
                case 5: 
                    return ENTRIES;
                case 6: 
                    return PREV_DATE;
                case 7: 
                    return NEXT_DATE;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error; for example id 8 yields "Field 8
         * doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException(("Field " + fieldId) + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup; a name such as "Date" that matches no field returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }

    }

    static {
        // EnumMap keeps entries in declaration order, which is id order 1 to 7.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 3 is Thrift's default level, meaning the field is neither required nor
        // optional; validate checks none of them.
        tmpMap.put(_Fields.DATE, new FieldMetaData("date", (byte) 3, new StructMetaData((byte) 12, TDate.class)));
        tmpMap.put(_Fields.PREV_DAY_ALLOWED, new FieldMetaData("prevDayAllowed", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.NEXT_DAY_ALLOWED, new FieldMetaData("nextDayAllowed", (byte) 3, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.LOWER_FARE_CLASS, new FieldMetaData("lowerFareClass", (byte) 3, new StructMetaData((byte) 12, TFareClass.class)));
        tmpMap.put(_Fields.ENTRIES, new FieldMetaData("entries", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, TAvailabilityEntry.class))));
        tmpMap.put(_Fields.PREV_DATE, new FieldMetaData("prevDate", (byte) 3, new StructMetaData((byte) 12, TDate.class)));
        tmpMap.put(_Fields.NEXT_DATE, new FieldMetaData("nextDate", (byte) 3, new StructMetaData((byte) 12, TDate.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift's metadata lookup can find it by class.
        FieldMetaData.addStructMetaDataMap(TAvailabilityEntryList.class, metaDataMap);
    }

    public TAvailabilityEntryList() {
    }

    /**
     * Copies the presence bits first by clearing and OR-ing, so the copy reports exactly the same
     * set fields. Booleans are copied by value whatever their bits. Each struct is rebuilt through
     * its own copy constructor, and the list is rebuilt element by element, so adding to or
     * editing the copy's entries leaves other untouched. Unset reference fields stay null.
     */
    public TAvailabilityEntryList(TAvailabilityEntryList other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetDate()) {
            this.date = new TDate(other.date);
        }
        this.prevDayAllowed = other.prevDayAllowed;
        this.nextDayAllowed = other.nextDayAllowed;
        if (other.isSetLowerFareClass()) {
            this.lowerFareClass = new TFareClass(other.lowerFareClass);
        }
        if (other.isSetEntries()) {
            List<TAvailabilityEntry> __this__entries = new ArrayList<TAvailabilityEntry>();
            for (TAvailabilityEntry other_element : other.entries) {
                __this__entries.add(new TAvailabilityEntry(other_element));
            }
            this.entries = __this__entries;
        }
        if (other.isSetPrevDate()) {
            this.prevDate = new TDate(other.prevDate);
        }
        if (other.isSetNextDate()) {
            this.nextDate = new TDate(other.nextDate);
        }
    }

    /**
     * Marks both booleans as set even when false. References are stored as given, so a null
     * argument leaves that field unset, and later changes to a passed list or struct show through
     * this object.
     */
    public TAvailabilityEntryList(TDate date, boolean prevDayAllowed, boolean nextDayAllowed, TFareClass lowerFareClass, List<TAvailabilityEntry> entries, TDate prevDate, TDate nextDate) {
        this();
        this.date = date;
        this.prevDayAllowed = prevDayAllowed;
        setPrevDayAllowedIsSet(true);
        this.nextDayAllowed = nextDayAllowed;
        setNextDayAllowedIsSet(true);
        this.lowerFareClass = lowerFareClass;
        this.entries = entries;
        this.prevDate = prevDate;
        this.nextDate = nextDate;
    }

    /**
     * Delegates to the copy constructor, so the result shares no mutable state with this object.
     */
    public TAvailabilityEntryList deepCopy() {
        return new TAvailabilityEntryList(this);
    }

    /**
     * Returns the record to its freshly constructed state: every reference null, both booleans
     * false and both presence bits clear.
     */
    public void clear() {
        this.date = null;
        setPrevDayAllowedIsSet(false);
        this.prevDayAllowed = false;
        setNextDayAllowedIsSet(false);
        this.nextDayAllowed = false;
        this.lowerFareClass = null;
        this.entries = null;
        this.prevDate = null;
        this.nextDate = null;
    }

    public TDate getDate() {
        return date;
    }

    public void setDate(TDate date) {
        this.date = date;
    }

    public void unsetDate() {
        this.date = null;
    }

    /**
     * Presence of a reference field is simply non-null; there is no separate bit for it.
     */
    public boolean isSetDate() {
        return (this.date != null);
    }

    /**
     * Passing true changes nothing, since presence follows from a non-null value; only false has
     * an effect, and it nulls the field.
     */
    public void setDateIsSet(boolean value) {
        if (!value) {
            this.date = null;
        }
    }

    /**
     * Returns the stored value whether or not the field is marked set; an unset field reads as
     * false only if it was never assigned or was cleared.
     */
    public boolean isPrevDayAllowed() {
        return prevDayAllowed;
    }

    public void setPrevDayAllowed(boolean prevDayAllowed) {
        this.prevDayAllowed = prevDayAllowed;
        setPrevDayAllowedIsSet(true);
    }

    /**
     * Clears only the presence bit and keeps the stored value, so isPrevDayAllowed can still
     * return true and write still sends that value.
     */
    public void unsetPrevDayAllowed() {
        __isset_bit_vector.clear(__PREVDAYALLOWED_ISSET_ID);
    }

    /** Returns true if field prevDayAllowed is set (has been assigned a value) and false otherwise */
    public boolean isSetPrevDayAllowed() {
        return __isset_bit_vector.get(__PREVDAYALLOWED_ISSET_ID);
    }

    public void setPrevDayAllowedIsSet(boolean value) {
        __isset_bit_vector.set(__PREVDAYALLOWED_ISSET_ID, value);
    }

    public boolean isNextDayAllowed() {
        return nextDayAllowed;
    }

    public void setNextDayAllowed(boolean nextDayAllowed) {
        this.nextDayAllowed = nextDayAllowed;
        setNextDayAllowedIsSet(true);
    }

    public void unsetNextDayAllowed() {
        __isset_bit_vector.clear(__NEXTDAYALLOWED_ISSET_ID);
    }

    /** Returns true if field nextDayAllowed is set (has been assigned a value) and false otherwise */
    public boolean isSetNextDayAllowed() {
        return __isset_bit_vector.get(__NEXTDAYALLOWED_ISSET_ID);
    }

    public void setNextDayAllowedIsSet(boolean value) {
        __isset_bit_vector.set(__NEXTDAYALLOWED_ISSET_ID, value);
    }

    public TFareClass getLowerFareClass() {
        return lowerFareClass;
    }

    public void setLowerFareClass(TFareClass lowerFareClass) {
        this.lowerFareClass = lowerFareClass;
    }

    public void unsetLowerFareClass() {
        this.lowerFareClass = null;
    }

    public boolean isSetLowerFareClass() {
        return (this.lowerFareClass != null);
    }

    public void setLowerFareClassIsSet(boolean value) {
        if (!value) {
            this.lowerFareClass = null;
        }
    }

    /**
     * A null list counts as zero entries, so callers can size loops without a null check.
     */
    public int getEntriesSize() {
        return (this.entries == null) ? 0 : this.entries.size();
    }

    /**
     * Unlike getEntriesSize, returns null rather than an empty iterator when the list is unset.
     */
    public Iterator<TAvailabilityEntry> getEntriesIterator() {
        return (this.entries == null) ? null : this.entries.iterator();
    }

    /**
     * Creates the list lazily on the first add; if a caller's list was installed through
     * setEntries, the element goes into that same list.
     */
    public void addToEntries(TAvailabilityEntry elem) {
        if (this.entries == null) {
            this.entries = new ArrayList<TAvailabilityEntry>();
        }
        this.entries.add(elem);
    }

    /**
     * Returns the live list, so changes through it change this record.
     */
    public List<TAvailabilityEntry> getEntries() {
        return this.entries;
    }

    public void setEntries(List<TAvailabilityEntry> entries) {
        this.entries = entries;
    }

    public void unsetEntries() {
        this.entries = null;
    }

    public boolean isSetEntries() {
        return (this.entries != null);
    }

    /**
     * As with the other reference fields, true is a no-op and false nulls the list.
     */
    public void setEntriesIsSet(boolean value) {
        if (!value) {
            this.entries = null;
        }
    }

    public TDate getPrevDate() {
        return prevDate;
    }

    public void setPrevDate(TDate prevDate) {
        this.prevDate = prevDate;
    }

    public void unsetPrevDate() {
        this.prevDate = null;
    }

    public boolean isSetPrevDate() {
        return (this.prevDate != null);
    }

    public void setPrevDateIsSet(boolean value) {
        if (!value) {
            this.prevDate = null;
        }
    }

    public TDate getNextDate() {
        return nextDate;
    }

    public void setNextDate(TDate nextDate) {
        this.nextDate = nextDate;
    }

    public void unsetNextDate() {
        this.nextDate = null;
    }

    public boolean isSetNextDate() {
        return (this.nextDate != null);
    }

    public void setNextDateIsSet(boolean value) {
        if (!value) {
            this.nextDate = null;
        }
    }

    /**
     * Generic setter behind the TBase interface: a null value unsets the field, otherwise the
     * value is cast to the field's type, so a wrong type raises ClassCastException. Boolean values
     * are unboxed and mark the flag set.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DATE: 
                if (value == null) {
                    unsetDate();
                } else {
                    setDate((TDate)value);
                }
                break;
            case PREV_DAY_ALLOWED: 
                if (value == null) {
                    unsetPrevDayAllowed();
                } else {
                    setPrevDayAllowed((Boolean)value);
                }
                break;
            case NEXT_DAY_ALLOWED: 
                if (value == null) {
                    unsetNextDayAllowed();
                } else {
                    setNextDayAllowed((Boolean)value);
                }
                break;
            case LOWER_FARE_CLASS: 
                if (value == null) {
                    unsetLowerFareClass();
                } else {
                    setLowerFareClass((TFareClass)value);
                }
                break;
            case ENTRIES: 
                if (value == null) {
                    unsetEntries();
                } else {
                    setEntries((List<TAvailabilityEntry>)value);
                }
                break;
            case PREV_DATE: 
                if (value == null) {
                    unsetPrevDate();
                } else {
                    setPrevDate((TDate)value);
                }
                break;
            case NEXT_DATE: 
                if (value == null) {
                    unsetNextDate();
                } else {
                    setNextDate((TDate)value);
                }
                break;
        }
    }

    /**
     * Booleans are returned boxed whatever their presence bit, so an unset flag comes back as its
     * stored value rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DATE: 
                return getDate();
            case PREV_DAY_ALLOWED: 
                return new Boolean(isPrevDayAllowed());
            case NEXT_DAY_ALLOWED: 
                return new Boolean(isNextDayAllowed());
            case LOWER_FARE_CLASS: 
                return getLowerFareClass();
            case ENTRIES: 
                return getEntries();
            case PREV_DATE: 
                return getPrevDate();
            case NEXT_DATE: 
                return getNextDate();
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects a null field up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case DATE: 
                return isSetDate();
            case PREV_DAY_ALLOWED: 
                return isSetPrevDayAllowed();
            case NEXT_DAY_ALLOWED: 
                return isSetNextDayAllowed();
            case LOWER_FARE_CLASS: 
                return isSetLowerFareClass();
            case ENTRIES: 
                return isSetEntries();
            case PREV_DATE: 
                return isSetPrevDate();
            case NEXT_DATE: 
                return isSetNextDate();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TAvailabilityEntryList) {
            return this.equals((TAvailabilityEntryList)that);
        }
        return false;
    }

    /**
     * Reference fields must be present on both sides or absent on both, then equal by their own
     * equals; entries compare in order through List.equals. The two booleans are always treated as
     * present and compared by value, so their presence bits play no part. For example, two records
     * with all references null and the same flag values are equal.
     */
    public boolean equals(TAvailabilityEntryList that) {
        if (that == null) {
            return false;
        }
        boolean this_present_date = true && this.isSetDate();
        boolean that_present_date = true && that.isSetDate();
        if ((this_present_date) || (that_present_date)) {
            if (!((this_present_date) && (that_present_date))) {
                return false;
            }
            if (!this.date.equals(that.date)) {
                return false;
            }
        }
        boolean this_present_prevDayAllowed = true;
        boolean that_present_prevDayAllowed = true;
        if (this_present_prevDayAllowed || that_present_prevDayAllowed) {
            if (!(this_present_prevDayAllowed && that_present_prevDayAllowed)) {
                return false;
            }
            if (this.prevDayAllowed != that.prevDayAllowed) {
                return false;
            }
        }
        boolean this_present_nextDayAllowed = true;
        boolean that_present_nextDayAllowed = true;
        if (this_present_nextDayAllowed || that_present_nextDayAllowed) {
            if (!(this_present_nextDayAllowed && that_present_nextDayAllowed)) {
                return false;
            }
            if (this.nextDayAllowed != that.nextDayAllowed) {
                return false;
            }
        }
        boolean this_present_lowerFareClass = true && this.isSetLowerFareClass();
        boolean that_present_lowerFareClass = true && that.isSetLowerFareClass();
        if ((this_present_lowerFareClass) || (that_present_lowerFareClass)) {
            if (!((this_present_lowerFareClass) && (that_present_lowerFareClass))) {
                return false;
            }
            if (!this.lowerFareClass.equals(that.lowerFareClass)) {
                return false;
            }
        }
        boolean this_present_entries = true && this.isSetEntries();
        boolean that_present_entries = true && that.isSetEntries();
        if ((this_present_entries) || (that_present_entries)) {
            if (!((this_present_entries) && (that_present_entries))) {
                return false;
            }
            if (!this.entries.equals(that.entries)) {
                return false;
            }
        }
        boolean this_present_prevDate = true && this.isSetPrevDate();
        boolean that_present_prevDate = true && that.isSetPrevDate();
        if ((this_present_prevDate) || (that_present_prevDate)) {
            if (!((this_present_prevDate) && (that_present_prevDate))) {
                return false;
            }
            if (!this.prevDate.equals(that.prevDate)) {
                return false;
            }
        }
        boolean this_present_nextDate = true && this.isSetNextDate();
        boolean that_present_nextDate = true && that.isSetNextDate();
        if ((this_present_nextDate) || (that_present_nextDate)) {
            if (!((this_present_nextDate) && (that_present_nextDate))) {
                return false;
            }
            if (!this.nextDate.equals(that.nextDate)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every instance hashes to 0, so equal objects always share a hash code and hashed collections
     * rely on equals alone to tell records apart.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares fields in id order 1 to 7 and returns at the first difference. For each field,
     * presence is compared first, and an unset field sorts before a set one. For example, if this
     * date is unset and other's is set, Boolean.FALSE.compareTo(true) gives -1. Values are
     * compared only when both sides are set. Unlike equals, the booleans take part only through
     * their presence bits. Objects of different classes are ordered by class name.
     */
    public int compareTo(TAvailabilityEntryList other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        TAvailabilityEntryList typedOther = other;
        // Presence must be checked before values, so that unset fields are never passed to a value
        // comparison.
        lastComparison = Boolean.valueOf(isSetDate()).compareTo(typedOther.isSetDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDate()) {
            lastComparison = TBaseHelper.compareTo(this.date, typedOther.date);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrevDayAllowed()).compareTo(typedOther.isSetPrevDayAllowed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrevDayAllowed()) {
            lastComparison = TBaseHelper.compareTo(this.prevDayAllowed, typedOther.prevDayAllowed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNextDayAllowed()).compareTo(typedOther.isSetNextDayAllowed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNextDayAllowed()) {
            lastComparison = TBaseHelper.compareTo(this.nextDayAllowed, typedOther.nextDayAllowed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLowerFareClass()).compareTo(typedOther.isSetLowerFareClass());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLowerFareClass()) {
            lastComparison = TBaseHelper.compareTo(this.lowerFareClass, typedOther.lowerFareClass);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEntries()).compareTo(typedOther.isSetEntries());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEntries()) {
            lastComparison = TBaseHelper.compareTo(this.entries, typedOther.entries);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrevDate()).compareTo(typedOther.isSetPrevDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrevDate()) {
            lastComparison = TBaseHelper.compareTo(this.prevDate, typedOther.prevDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNextDate()).compareTo(typedOther.isSetNextDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNextDate()) {
            lastComparison = TBaseHelper.compareTo(this.nextDate, typedOther.nextDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads field headers until the stop marker. Each known id is read only when its wire type
     * matches the expected code; a mismatched type or an unknown id is skipped, so data written
     * with extra or retyped fields still parses. The object is not cleared first, so any field
     * absent from the input keeps its earlier value. validate runs once the struct end is read.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true) {
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1: 
                    if (field.type == 12) {
                        this.date = new TDate();
                        this.date.read(iprot);
                    } else {
                        // Skipping consumes the value of the mismatched field, so the stream stays
                        // positioned at the next field header.
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: 
                    if (field.type == 2) {
                        this.prevDayAllowed = iprot.readBool();
                        // The presence bit is set only after a successful read, so an absent or
                        // skipped flag keeps its previous bit.
                        setPrevDayAllowedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: 
                    if (field.type == 2) {
                        this.nextDayAllowed = iprot.readBool();
                        setNextDayAllowedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: 
                    if (field.type == 12) {
                        this.lowerFareClass = new TFareClass();
                        this.lowerFareClass.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: 
                    if (field.type == 15) {
                        {
                            // The list header supplies the element count, which is used both as
                            // the ArrayList capacity and as the loop bound; each element is read
                            // as a complete nested struct.
                            TList list = iprot.readListBegin();
                            // Replaces any list already held rather than appending to it.
                            this.entries = new ArrayList<TAvailabilityEntry>(list.size);
                            for (int i = 0; i < list.size; ++i) {
                                TAvailabilityEntry elem;
                                elem = new TAvailabilityEntry();
                                elem.read(iprot);
                                this.entries.add(elem);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: 
                    if (field.type == 12) {
                        this.prevDate = new TDate();
                        this.prevDate.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7: 
                    if (field.type == 12) {
                        this.nextDate = new TDate();
                        this.nextDate.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids outside 1 to 7 are consumed and ignored.
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }
            // Every branch above consumes the field's value, so each loop pass ends at the close
            // of exactly one field.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // validate has an empty body, so reading never fails here for missing fields.
        validate();
    }

    /**
     * Writes fields in id order. Reference fields go out only when non-null, but both booleans are
     * always written whatever their presence bits, so an unset flag goes out as its stored value,
     * which is false after clear. The closing field stop is the type 0 marker that read waits for.
     */
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.date != null) {
            oprot.writeFieldBegin(DATE_FIELD_DESC);
            this.date.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(PREV_DAY_ALLOWED_FIELD_DESC);
        oprot.writeBool(this.prevDayAllowed);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(NEXT_DAY_ALLOWED_FIELD_DESC);
        oprot.writeBool(this.nextDayAllowed);
        oprot.writeFieldEnd();
        if (this.lowerFareClass != null) {
            oprot.writeFieldBegin(LOWER_FARE_CLASS_FIELD_DESC);
            this.lowerFareClass.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.entries != null) {
            oprot.writeFieldBegin(ENTRIES_FIELD_DESC);
            {
                // The header announces struct elements (type 12) and the current size; the loop
                // must write exactly that many elements for a reader to stay in step.
                oprot.writeListBegin(new TList((byte) 12, this.entries.size()));
                for (TAvailabilityEntry elem : this.entries) {
                    elem.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.prevDate != null) {
            oprot.writeFieldBegin(PREV_DATE_FIELD_DESC);
            this.prevDate.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.nextDate != null) {
            oprot.writeFieldBegin(NEXT_DATE_FIELD_DESC);
            this.nextDate.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Lists every field in id order, printing null for absent references and the booleans'
        // stored values whatever their presence bits; nested structs and the list use their own
        // toString.
        StringBuilder sb = new StringBuilder("TAvailabilityEntryList(");
        sb.append("date:");
        if (this.date == null) {
            sb.append("null");
        } else {
            sb.append(this.date);
        }
        sb.append(", ");
        sb.append("prevDayAllowed:");
        sb.append(this.prevDayAllowed);
        sb.append(", ");
        sb.append("nextDayAllowed:");
        sb.append(this.nextDayAllowed);
        sb.append(", ");
        sb.append("lowerFareClass:");
        if (this.lowerFareClass == null) {
            sb.append("null");
        } else {
            sb.append(this.lowerFareClass);
        }
        sb.append(", ");
        sb.append("entries:");
        if (this.entries == null) {
            sb.append("null");
        } else {
            sb.append(this.entries);
        }
        sb.append(", ");
        sb.append("prevDate:");
        if (this.prevDate == null) {
            sb.append("null");
        } else {
            sb.append(this.prevDate);
        }
        sb.append(", ");
        sb.append("nextDate:");
        if (this.nextDate == null) {
            sb.append("null");
        } else {
            sb.append(this.nextDate);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so read and write accept any mix of set and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization sends the Thrift compact encoding into the object stream, and a
     * TException comes back wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, so the presence BitSet must be
     * created before read sets bits in it. A TException is wrapped in an IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

}
