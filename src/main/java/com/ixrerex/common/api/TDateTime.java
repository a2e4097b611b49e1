/*
 * Pairs a TDate and a TTime as a Thrift struct in which both members are required. There are no
 * flag bits: a member counts as set exactly when its reference is non-null, so setDateIsSet and
 * setTimeIsSet can only clear. read creates fresh nested objects and lets their own read decode
 * them, then validate demands both members. write validates first and then writes each member as a
 * nested struct. Copying, compareTo and equals all handle date first and time second, and Java
 * serialization reuses the compact Thrift encoding.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TDateTime implements TBase<TDateTime, TDateTime._Fields>, Serializable, Cloneable {
    // Constant hash; consistent with the field-based equals.
    @Override
    public int hashCode() {
        return 0;
    }

    private static final TStruct STRUCT_DESC = new TStruct("TDateTime");
    /**
     * Type code 12 marks a nested struct; ids 1 and 2 identify date and time on the wire.
     */
    private static final TField DATE_FIELD_DESC = new TField("date", (byte)12, (short)1);
    private static final TField TIME_FIELD_DESC = new TField("time", (byte)12, (short)2);
    /**
     * null means unset. Setters and getters hand over the reference as it is, so the caller and
     * this struct share the same object.
     */
    private TDate date;
    private TTime time;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves both members null, so validate, and therefore write, fails until both are assigned.
     */
    public TDateTime() {
    }

    /**
     * Stores the arguments without copying or checking them; a null argument leaves that member
     * unset.
     */
    public TDateTime(TDate date, TTime time) {
        this();
        this.date = date;
        this.time = time;
    }

    /**
     * Members that are null stay null, and set ones go through the TDate and TTime copy
     * constructors. The new TDate therefore shares no state with other's.
     */
    public TDateTime(TDateTime other) {
        if (other.isSetDate()) {
            this.date = new TDate(other.date);
        }
        if (other.isSetTime()) {
            this.time = new TTime(other.time);
        }
    }

    public TDateTime deepCopy() {
        return new TDateTime(this);
    }

    public void clear() {
        this.date = null;
        this.time = null;
    }

    public TDate getDate() {
        return this.date;
    }

    public void setDate(TDate date) {
        this.date = date;
    }

    public void unsetDate() {
        this.date = null;
    }

    public boolean isSetDate() {
        return this.date != null;
    }

    /**
     * Passing true has no effect, because the reference alone defines setness; only false clears
     * the member.
     */
    public void setDateIsSet(boolean value) {
        if (!value) {
            this.date = null;
        }
    }

    public TTime getTime() {
        return this.time;
    }

    public void setTime(TTime time) {
        this.time = time;
    }

    public void unsetTime() {
        this.time = null;
    }

    public boolean isSetTime() {
        return this.time != null;
    }

    public void setTimeIsSet(boolean value) {
        if (!value) {
            this.time = null;
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Returns the live nested object, so changes made through it affect this struct.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DATE: {
                return this.getDate();
            }
            case TIME: {
                return this.getTime();
            }
        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case DATE: {
                return this.isSetDate();
            }
            case TIME: {
                return this.isSetTime();
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            if ((schemeField = iprot.readFieldBegin()).type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }
            switch (schemeField.id) {
                case 1: {
                    if (schemeField.type == 12) {
                        this.date = new TDate();
                        this.date.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                case 2: {
                    if (schemeField.type == 12) {
                        this.time = new TTime();
                        this.time.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
                }
                default: {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.date != null) {
            oprot.writeFieldBegin(DATE_FIELD_DESC);
            this.date.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.time != null) {
            oprot.writeFieldBegin(TIME_FIELD_DESC);
            this.time.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TDateTime(");
        sb.append("date:");
        if (this.date == null) {
            sb.append("null");
        } else {
            sb.append(this.date);
        }
        sb.append(", ");
        sb.append("time:");
        if (this.time == null) {
            sb.append("null");
        } else {
            sb.append(this.time);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Date is checked first, so when both members are missing the exception names only date.
     */
    public void validate() throws TException {
        if (!this.isSetDate()) {
            throw new TProtocolException("Required field 'date' is unset! Struct:" + this.toString());
        }
        if (!this.isSetTime()) {
            throw new TProtocolException("Required field 'time' is unset! Struct:" + this.toString());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * No setup is needed before read, because deserialization leaves both references null, which
     * is already the unset state.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Byte 1 marks each member required, matching validate; StructMetaData records the nested
        // struct class.
        tmpMap.put(_Fields.DATE, new FieldMetaData("date", (byte)1, new StructMetaData((byte)12, TDate.class)));
        tmpMap.put(_Fields.TIME, new FieldMetaData("time", (byte)1, new StructMetaData((byte)12, TTime.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TDateTime.class, metaDataMap);
    }

    @Override
    public int compareTo(TDateTime other) {
        int lastComparison;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        if ((lastComparison = Boolean.valueOf(this.isSetDate()).compareTo(other.isSetDate())) != 0) {
            return lastComparison;
        }
        if (this.isSetDate() && ((lastComparison = TBaseHelper.compareTo(this.date, other.date)) != 0)) {
            return lastComparison;
        }
        if ((lastComparison = Boolean.valueOf(this.isSetTime()).compareTo(other.isSetTime())) != 0) {
            return lastComparison;
        }
        if (this.isSetTime() && ((lastComparison = TBaseHelper.compareTo(this.time, other.time)) != 0)) {
            return lastComparison;
        }
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TDateTime) {
            return this.equals((TDateTime)that);
        }
        return false;
    }

    /**
     * null unsets the member; a value of the wrong type throws ClassCastException at the cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DATE: {
                if (value == null) {
                    this.unsetDate();
                    break;
                }
                this.setDate((TDate)value);
                break;
            }
            case TIME: {
                if (value == null) {
                    this.unsetTime();
                    break;
                }
                this.setTime((TTime)value);
                break;
            }
        }
    }

    /**
     * A member missing on one side only makes the two unequal, and missing on both sides counts as
     * equal. Otherwise the nested equals decides, checking date before time.
     */
    public boolean equals(TDateTime that) {
        if (that == null) {
            return false;
        }
        boolean this_present_date = this.isSetDate();
        boolean that_present_date = that.isSetDate();
        if (this_present_date || that_present_date) {
            if (!this_present_date || !that_present_date) {
                return false;
            }
            if (!this.date.equals(that.date)) {
                return false;
            }
        }
        boolean this_present_time = this.isSetTime();
        boolean that_present_time = that.isSetTime();
        if (this_present_time || that_present_time) {
            if (!this_present_time || !that_present_time) {
                return false;
            }
            if (!this.time.equals(that.time)) {
                return false;
            }
        }
        return true;
    }

    /**
     * DATE and TIME carry ids 1 and 2, matching DATE_FIELD_DESC, TIME_FIELD_DESC and the switch in
     * read.
     */
    public static enum _Fields
    implements TFieldIdEnum
  {
        DATE((short)1, "date"),
        TIME((short)2, "time");

        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 or 2, and fieldForId passes that null on.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: {
                    return DATE;
                }
                case 2: {
                    return TIME;
                }
            }
            return null;
        }

        /**
         * Gives the same lookup as findByThriftId but throws IllegalArgumentException instead of
         * returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = _Fields.findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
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

        static {
            // Built once during enum initialisation from every constant's name, so findByName
            // returns null only for names not listed here.
            byName = new HashMap<String, _Fields>();
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

}
