/*
 * Holds one required 32-bit integer, date, as a Thrift struct, and tracks whether it has been
 * assigned in a one-bit BitSet kept apart from the int value. read and write move the value over
 * any TProtocol as field id 1 of type i32. Both call validate, so an unset value is rejected when
 * reading and when writing. Java serialization goes through the same read/write pair using
 * TCompactProtocol. The nested _Fields enum maps the field id and name to the single DATE
 * constant, and the static block registers the field metadata with FieldMetaData.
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
import org.apache.thrift.protocol.TProtocolException;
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

public class TDate implements TBase<TDate, TDate._Fields>, Serializable, Cloneable {
    // Constant hash; consistent with the field-based equals.
    @Override
    public int hashCode() {
        return 0;
    }

    private static final TStruct STRUCT_DESC = new TStruct("TDate");
    /**
     * Type code 8 is Thrift's i32 and id 1 is the field number on the wire; write emits exactly
     * this header, and read accepts the value only under the same id and type.
     */
    private static final TField DATE_FIELD_DESC = new TField("date", (byte)8, (short)1);
    /**
     * Holds 0 while unset, so only the bit in __isset_bit_vector tells an explicit 0 apart from no
     * value.
     */
    private int date;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Index of the date flag; unsetDate, isSetDate and setDateIsSet use the literal 0, which must
     * stay equal to it.
     */
    private static final int __DATE_ISSET_ID = 0;
    /**
     * Not final because readObject must recreate it: Java deserialization skips the constructors,
     * so without that step the field would be null when read calls setDateIsSet.
     */
    private BitSet __isset_bit_vector;

    public TDate() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks the value as set, so the new instance passes validate at once.
     */
    public TDate(int date) {
        this();
        this.date = date;
        this.setDateIsSet(true);
    }

    /**
     * ORs other's flags into a fresh empty BitSet and copies the int, so the copy shares no
     * mutable state with other.
     */
    public TDate(TDate other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.date = other.date;
    }

    public TDate deepCopy() {
        return new TDate(this);
    }

    /**
     * Returns to the no-arg constructor state, with the flag cleared and the value 0; a later
     * write would then throw from validate.
     */
    public void clear() {
        this.setDateIsSet(false);
        this.date = 0;
    }

    public int getDate() {
        return this.date;
    }

    public void setDate(int date) {
        this.date = date;
        this.setDateIsSet(true);
    }

    /**
     * Clears only the flag; the stored int stays, and getDate still returns it.
     */
    public void unsetDate() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDate() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDateIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Boxes the int. A null field makes the switch throw NullPointerException, while isSet checks
     * for null itself.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DATE: {
                return new Integer(this.getDate());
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
                    if (schemeField.type == 8) {
                        this.date = iprot.readI32();
                        this.setDateIsSet(true);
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
        oprot.writeFieldBegin(DATE_FIELD_DESC);
        oprot.writeI32(this.date);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TDate(");
        sb.append("date:");
        sb.append(this.date);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The message embeds toString, which prints 0 for an unset value.
     */
    public void validate() throws TException {
        if (!this.isSetDate()) {
            throw new TProtocolException("Required field 'date' is unset! Struct:" + this.toString());
        }
    }

    /**
     * The serialized stream carries only the compact Thrift encoding, so readObject must decode
     * that same format.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The BitSet is rebuilt first because no constructor runs on deserialization.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // In FieldMetaData, byte 1 marks the field as required, which matches validate; byte 8 is
        // the i32 type.
        EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.DATE, new FieldMetaData("date", (byte)1, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TDate.class, metaDataMap);
    }

    @Override
    public int compareTo(TDate other) {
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
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof TDate) {
            return this.equals((TDate)that);
        }
        return false;
    }

    /**
     * null unsets the field instead of storing 0; a value that is not an Integer throws
     * ClassCastException at the cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DATE: {
                if (value == null) {
                    this.unsetDate();
                    break;
                }
                this.setDate((Integer)value);
            }
        }
    }

    /**
     * Compares only the stored ints and ignores the set flags.
     */
    public boolean equals(TDate that) {
        if (that == null) {
            return false;
        }
        return this.date == that.date;
    }

    /**
     * DATE carries id 1 and name "date", the same pair used in DATE_FIELD_DESC and in the metadata
     * map.
     */
    public static enum _Fields
    implements TFieldIdEnum
  {
        DATE((short)1, "date");

        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1, and fieldForId passes that null through.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: {
                    return DATE;
                }
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = _Fields.findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for unknown names; the map is built in the enum's static block.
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

        static {
            // Filled once when the enum class initialises, after the constants exist, so
            // findByName works from the first use of the enum.
            byName = new HashMap<String, _Fields>();
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

}
