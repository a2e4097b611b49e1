/*
 * A Thrift struct for a flight schedule: a component, a start date and an end date, an integer
 * days-of-week value, and a last-updated time. It reads and writes itself field by field through
 * any TProtocol, and Java serialization reuses the same encoding via TCompactProtocol. The four
 * object fields count as present when non-null. The int field has no null, so a one-bit vector
 * tracks whether it is present; setters, read and the copy constructor keep that bit in step. The
 * _Fields enum and the static metadata map tie each field name to the numeric id used on the wire.
 */
package com.ixrerex.m2plane.api;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TDateTime;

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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.transport.TIOStreamTransport;

public class TFlightSchedule implements Serializable, Cloneable, TBase<TFlightSchedule, TFlightSchedule._Fields> {
    /**
     * Bit index of daysOfWeek in __isset_bit_vector, the only field whose presence can't be read
     * from nullness.
     */
    private static final int __DAYSOFWEEK_ISSET_ID = 0;
    /**
     * Must be non-null whenever setDaysOfWeekIsSet or isSetDaysOfWeek runs, which is why
     * readObject rebuilds it.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private static final TStruct STRUCT_DESC = new TStruct("TFlightSchedule");
    /**
     * Thrift type 12 is a nested struct and 8 is a 32-bit int; the trailing short is the wire
     * field id, which must match the _Fields ids and the cases in read.
     */
    private static final TField COMPONENT_FIELD_DESC = new TField("component", (byte) 12, (short)1);
    private static final TField START_DATE_FIELD_DESC = new TField("startDate", (byte) 12, (short)2);
    private static final TField END_DATE_FIELD_DESC = new TField("endDate", (byte) 12, (short)3);
    private static final TField DAYS_OF_WEEK_FIELD_DESC = new TField("daysOfWeek", (byte) 8, (short)4);
    private static final TField LAST_UPDATED_FIELD_DESC = new TField("lastUpdated", (byte) 12, (short)5);
    private TAirComponent component;
    private TDate startDate;
    private TDate endDate;
    private int daysOfWeek;
    private TDateTime lastUpdated;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Requirement byte 3 is Thrift's default requirement, so no field here is required or
        // optional; the map is keyed by enum for ordered, compact lookup.
        Map<_Fields, FieldMetaData> map = new EnumMap<>(_Fields.class);
        map.put(_Fields.COMPONENT, new FieldMetaData("component", (byte) 3, new StructMetaData((byte) 12, TAirComponent.class)));
        map.put(_Fields.START_DATE, new FieldMetaData("startDate", (byte) 3, new StructMetaData((byte) 12, TDate.class)));
        map.put(_Fields.END_DATE, new FieldMetaData("endDate", (byte) 3, new StructMetaData((byte) 12, TDate.class)));
        map.put(_Fields.DAYS_OF_WEEK, new FieldMetaData("daysOfWeek", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.LAST_UPDATED, new FieldMetaData("lastUpdated", (byte) 3, new StructMetaData((byte) 12, TDateTime.class)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the metadata under this class so generic Thrift tooling can look it up by
        // class alone.
        FieldMetaData.addStructMetaDataMap(TFlightSchedule.class, metaDataMap);
    }

    public TFlightSchedule() {
    }

    /**
     * Marks daysOfWeek present even when 0 is passed, while null object arguments leave those
     * fields absent.
     */
    public TFlightSchedule(TAirComponent component, TDate startDate, TDate endDate, int daysOfWeek, TDateTime lastUpdated) {
        this();
        this.component = component;
        this.startDate = startDate;
        this.endDate = endDate;
        this.daysOfWeek = daysOfWeek;
        setDaysOfWeekIsSet(true);
        this.lastUpdated = lastUpdated;
    }

    /**
     * Copies the bit vector first so daysOfWeek's presence carries over. Nested structs are
     * duplicated through their own copy constructors, so later edits to the copy don't reach the
     * source's nested objects; absent ones stay null.
     */
    public TFlightSchedule(TFlightSchedule other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetComponent()) {
            this.component = new TAirComponent(other.component);
        }
        if (other.isSetStartDate()) {
            this.startDate = new TDate(other.startDate);
        }
        if (other.isSetEndDate()) {
            this.endDate = new TDate(other.endDate);
        }
        // Copied unconditionally; the bit already copied above decides whether it counts as
        // present.
        this.daysOfWeek = other.daysOfWeek;
        if (other.isSetLastUpdated()) {
            this.lastUpdated = new TDateTime(other.lastUpdated);
        }
    }

    @Override
    public TFlightSchedule deepCopy() {
        return new TFlightSchedule(this);
    }

    /**
     * Returns every field to absent, with daysOfWeek back to 0, so the instance can be reused, for
     * example as a target for read.
     */
    public void clear() {
        this.component = null;
        this.startDate = null;
        this.endDate = null;
        setDaysOfWeekIsSet(false);
        this.daysOfWeek = 0;
        this.lastUpdated = null;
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

    /**
     * Presence is nullness, so setComponent(null) unsets the field just as unsetComponent does.
     */
    public boolean isSetComponent() {
        return this.component != null;
    }

    /**
     * Passing true changes nothing; a field can only become present by assigning a non-null value.
     */
    public void setComponentIsSet(boolean value) {
        if (!value) {
            this.component = null;
        }
    }

    public TDate getStartDate() {
        return this.startDate;
    }

    public void setStartDate(TDate startDate) {
        this.startDate = startDate;
    }

    public void unsetStartDate() {
        this.startDate = null;
    }

    public boolean isSetStartDate() {
        return this.startDate != null;
    }

    public void setStartDateIsSet(boolean value) {
        if (!value) {
            this.startDate = null;
        }
    }

    public TDate getEndDate() {
        return this.endDate;
    }

    public void setEndDate(TDate endDate) {
        this.endDate = endDate;
    }

    public void unsetEndDate() {
        this.endDate = null;
    }

    public boolean isSetEndDate() {
        return this.endDate != null;
    }

    public void setEndDateIsSet(boolean value) {
        if (!value) {
            this.endDate = null;
        }
    }

    public int getDaysOfWeek() {
        return this.daysOfWeek;
    }

    /**
     * Sets the value and marks it present in one step, so even 0 counts as a real value.
     */
    public void setDaysOfWeek(int daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
        setDaysOfWeekIsSet(true);
    }

    /**
     * Clears only the bit; the int keeps its old number, which getDaysOfWeek still returns and
     * write still emits.
     */
    public void unsetDaysOfWeek() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDaysOfWeek() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDaysOfWeekIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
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

    /**
     * Null unsets the field. Otherwise the value is cast to that field's type, so a wrong type
     * throws ClassCastException, and DAYS_OF_WEEK needs an Integer.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case COMPONENT:
                if (value == null) {
                    unsetComponent();
                    break;
                } else {
                    setComponent((TAirComponent) value);
                    break;
                }
            case START_DATE:
                if (value == null) {
                    unsetStartDate();
                    break;
                } else {
                    setStartDate((TDate) value);
                    break;
                }
            case END_DATE:
                if (value == null) {
                    unsetEndDate();
                    break;
                } else {
                    setEndDate((TDate) value);
                    break;
                }
            case DAYS_OF_WEEK:
                if (value == null) {
                    unsetDaysOfWeek();
                    break;
                } else {
                    setDaysOfWeek(((Integer) value).intValue());
                    break;
                }
            case LAST_UPDATED:
                if (value == null) {
                    unsetLastUpdated();
                    break;
                } else {
                    setLastUpdated((TDateTime) value);
                    break;
                }
            default:
                return;
        }
    }

    /**
     * Boxes daysOfWeek and returns it whether or not it is set, so an unset field yields 0 or a
     * stale value, never null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COMPONENT:
                return getComponent();
            case START_DATE:
                return getStartDate();
            case END_DATE:
                return getEndDate();
            case DAYS_OF_WEEK:
                return new Integer(getDaysOfWeek());
            case LAST_UPDATED:
                return getLastUpdated();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected before the switch, which would otherwise throw NullPointerException
     * instead.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case COMPONENT:
                return isSetComponent();
            case START_DATE:
                return isSetStartDate();
            case END_DATE:
                return isSetEndDate();
            case DAYS_OF_WEEK:
                return isSetDaysOfWeek();
            case LAST_UPDATED:
                return isSetLastUpdated();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TFlightSchedule) {
            return equals((TFlightSchedule) that);
        }
        return false;
    }

    /**
     * An object field matches when both sides lack it or both hold equal values. daysOfWeek is
     * compared by value alone, ignoring its bit, so an unset 0 equals a set 0.
     */
    public boolean equals(TFlightSchedule that) {
        if (that == null) {
            return false;
        }
        boolean this_present_component = isSetComponent();
        boolean that_present_component = that.isSetComponent();
        if (this_present_component || that_present_component) {
            if (!this_present_component || !that_present_component) {
                return false;
            }
            if (!this.component.equals(that.component)) {
                return false;
            }
        }
        boolean this_present_startDate = isSetStartDate();
        boolean that_present_startDate = that.isSetStartDate();
        if (this_present_startDate || that_present_startDate) {
            if (!this_present_startDate || !that_present_startDate) {
                return false;
            }
            if (!this.startDate.equals(that.startDate)) {
                return false;
            }
        }
        boolean this_present_endDate = isSetEndDate();
        boolean that_present_endDate = that.isSetEndDate();
        if (this_present_endDate || that_present_endDate) {
            if (!this_present_endDate || !that_present_endDate) {
                return false;
            }
            if (!this.endDate.equals(that.endDate)) {
                return false;
            }
        }
        if (this.daysOfWeek != that.daysOfWeek) {
            return false;
        }
        boolean this_present_lastUpdated = isSetLastUpdated();
        boolean that_present_lastUpdated = that.isSetLastUpdated();
        if (this_present_lastUpdated || that_present_lastUpdated) {
            if (!this_present_lastUpdated || !that_present_lastUpdated) {
                return false;
            }
            if (!this.lastUpdated.equals(that.lastUpdated)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every instance gets the same hash, which stays consistent with equals whatever the fields
     * hold, but all instances share one bucket in hash-based collections.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override // java.lang.Comparable
    public int compareTo(TFlightSchedule other) {
        int lastComparison;
        // Instances of different runtime classes are ordered by class name alone, so that ordering
        // is total.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Uses Boolean comparison so that presence, not value, decides first.
        int lastComparison2 = Boolean.valueOf(isSetComponent()).compareTo(Boolean.valueOf(other.isSetComponent()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetComponent() && (lastComparison = TBaseHelper.compareTo(this.component, other.component)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = Boolean.valueOf(isSetStartDate()).compareTo(Boolean.valueOf(other.isSetStartDate()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetStartDate() && (lastComparison = TBaseHelper.compareTo(this.startDate, other.startDate)) != 0) {
            return lastComparison;
        }
        int lastComparison4 = Boolean.valueOf(isSetEndDate()).compareTo(Boolean.valueOf(other.isSetEndDate()));
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        if (isSetEndDate() && (lastComparison = TBaseHelper.compareTo(this.endDate, other.endDate)) != 0) {
            return lastComparison;
        }
        int lastComparison5 = Boolean.valueOf(isSetDaysOfWeek()).compareTo(Boolean.valueOf(other.isSetDaysOfWeek()));
        if (lastComparison5 != 0) {
            return lastComparison5;
        }
        if (isSetDaysOfWeek() && (lastComparison = TBaseHelper.compareTo(this.daysOfWeek, other.daysOfWeek)) != 0) {
            return lastComparison;
        }
        int lastComparison6 = Boolean.valueOf(isSetLastUpdated()).compareTo(Boolean.valueOf(other.isSetLastUpdated()));
        if (lastComparison6 != 0) {
            return lastComparison6;
        }
        if (isSetLastUpdated() && (lastComparison = TBaseHelper.compareTo(this.lastUpdated, other.lastUpdated)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    @Override // org.apache.thrift.TBase
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override // org.apache.thrift.TBase
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is Thrift's stop field, which ends the struct.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // A known id with an unexpected wire type is skipped rather than failing, so
                    // the field keeps its earlier value.
                    if (field.type != 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.component = new TAirComponent();
                        this.component.read(iprot);
                        break;
                    }
                case 2:
                    if (field.type != 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.startDate = new TDate();
                        this.startDate.read(iprot);
                        break;
                    }
                case 3:
                    if (field.type != 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.endDate = new TDate();
                        this.endDate.read(iprot);
                        break;
                    }
                case 4:
                    if (field.type != 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.daysOfWeek = iprot.readI32();
                        // The bit must be set here; the int alone can't show that the field
                        // arrived.
                        setDaysOfWeekIsSet(true);
                        break;
                    }
                case 5:
                    if (field.type != 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.lastUpdated = new TDateTime();
                        this.lastUpdated.read(iprot);
                        break;
                    }
                // Unknown ids are skipped whole, so input carrying extra fields still parses.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Runs for every field, including skipped ones, so the protocol stays aligned on the
            // next field header.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.component != null) {
            oprot.writeFieldBegin(COMPONENT_FIELD_DESC);
            this.component.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.startDate != null) {
            oprot.writeFieldBegin(START_DATE_FIELD_DESC);
            this.startDate.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.endDate != null) {
            oprot.writeFieldBegin(END_DATE_FIELD_DESC);
            this.endDate.write(oprot);
            oprot.writeFieldEnd();
        }
        // Written even when its bit is clear, so a reader always receives daysOfWeek as present,
        // possibly as 0 or a stale value.
        oprot.writeFieldBegin(DAYS_OF_WEEK_FIELD_DESC);
        oprot.writeI32(this.daysOfWeek);
        oprot.writeFieldEnd();
        if (this.lastUpdated != null) {
            oprot.writeFieldBegin(LAST_UPDATED_FIELD_DESC);
            this.lastUpdated.write(oprot);
            oprot.writeFieldEnd();
        }
        // The stop field the reader's loop waits for; without it read would not end at this
        // struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TFlightSchedule(");
        sb.append("component:");
        if (this.component == null) {
            sb.append("null");
        } else {
            sb.append(this.component);
        }
        sb.append(", ");
        sb.append("startDate:");
        if (this.startDate == null) {
            sb.append("null");
        } else {
            sb.append(this.startDate);
        }
        sb.append(", ");
        sb.append("endDate:");
        if (this.endDate == null) {
            sb.append("null");
        } else {
            sb.append(this.endDate);
        }
        sb.append(", ");
        sb.append("daysOfWeek:");
        sb.append(this.daysOfWeek);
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

    /**
     * Empty body: no field is checked, so read and write never throw from here.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes only the compact Thrift encoding instead of the default field
     * dump; a TException is wrapped so the method fits the IOException signature.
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
            // Deserialization skips this class's field initializers and nothing restores the
            // vector by default, so without this line it would be null when read calls
            // setDaysOfWeekIsSet.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * One constant per field, pairing the wire id with the name; the ids must match the TField
     * descriptors and the cases in read.
     */
    public static enum _Fields implements TFieldIdEnum {
        COMPONENT((short) 1, "component"),
        START_DATE((short) 2, "startDate"),
        END_DATE((short) 3, "endDate"),
        DAYS_OF_WEEK((short) 4, "daysOfWeek"),
        LAST_UPDATED((short) 5, "lastUpdated");
        
        /**
         * Filled in the static block below, which runs after all constants exist; it is never
         * changed afterwards.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for an id not in this struct, which fieldForId passes on to callers
         * unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return COMPONENT;
                case 2:
                    return START_DATE;
                case 3:
                    return END_DATE;
                case 4:
                    return DAYS_OF_WEEK;
                case 5:
                    return LAST_UPDATED;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error instead of something to skip.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact, case-sensitive match on the field name as written in metadata; an unknown name
         * gives null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public String getFieldName() {
            return this._fieldName;
        }
    }
}
