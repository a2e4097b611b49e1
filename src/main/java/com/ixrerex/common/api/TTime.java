/*
 * Holds one optional 32-bit time value and moves it through a Thrift protocol. Because an int
 * cannot be null, bit 0 of __isset_bit_vector records whether the value was given: the setters and
 * read raise it, while unsetTime and clear drop it. write, equals, hashCode and compareTo all
 * consult that bit. Field lookup by id or name goes through _Fields, and the field metadata is
 * registered with FieldMetaData when the class loads.
 */
package com.ixrerex.common.api;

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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A time of day as hhmmss in one int (hour * 10000 + minute * 100).
 */
public class TTime implements TBase<TTime, TTime._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TTime");
  /**
   * Header for field id 1 of type I32; write emits it before the value, and read accepts id 1 only
   * with this same type.
   */
  private static final TField TIME_FIELD_DESC = new TField("time", TType.I32, (short)1);

  public int time;
  /**
   * A stored 0 cannot be told apart from an absent value, so presence lives only in this bit.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public enum _Fields implements TFieldIdEnum {
    TIME((short)1, "time");

    /**
     * Filled once by the static block below, so findByName returns null for any name but "time".
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * @return null if the id is not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only id 1 maps to a field; every other id gives null, which read and fieldForId treat as
      // an unknown field.
      switch (fieldId) {
        case 1:
          return TIME;
        default:
          return null;
      }
    }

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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TIME, new FieldMetaData("time", (byte)2, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registering the map lets FieldMetaData.getStructMetaDataMap find this class's fields.
    FieldMetaData.addStructMetaDataMap(TTime.class, metaDataMap);
  }

  /**
   * Leaves time at 0 with the flag clear, so write emits no time field.
   */
  public TTime() {
  }

  public TTime(int time) {
    this();
    this.time = time;
    setTimeIsSet(true);
  }

  /**
   * Clears and then ORs in the other instance's bits rather than sharing its BitSet, so the copy's
   * flag changes independently.
   */
  public TTime(TTime other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.time = other.time;
  }

  public TTime deepCopy() {
    return new TTime(this);
  }

  public void clear() {
    setTimeIsSet(false);
    this.time = 0;
  }

  public int getTime() {
    return this.time;
  }

  public TTime setTime(int time) {
    this.time = time;
    setTimeIsSet(true);
    return this;
  }

  public void unsetTime() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetTime() {
    return __isset_bit_vector.get(0);
  }

  public void setTimeIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  /**
   * A null value unsets the field; any other value must be an Integer, or the cast throws
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case TIME:
        if (value == null) {
          unsetTime();
        } else {
          setTime((Integer)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TIME:
        // Returns the stored int boxed even when the flag is clear.
        return getTime();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case TIME:
        return isSetTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TTime) {
      return this.equals((TTime)that);
    }
    return false;
  }

  public boolean equals(TTime that) {
    if (that == null) {
      return false;
    }
    // Both the flag and the stored int must match for two instances to be equal.
    if (this.isSetTime() != that.isSetTime() || this.time != that.time) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    // An unset time adds 0, so every unset instance hashes to 31 * 1 + 0 = 31.
    hash = 31 * hash + (isSetTime() ? Integer.valueOf(this.time).hashCode() : 0);
    return hash;
  }

  public int compareTo(TTime other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    // Boolean order puts unset before set (false < true), so an unset time sorts first.
    lastComparison = Boolean.valueOf(isSetTime()).compareTo(other.isSetTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTime()) {
      // The values are compared only when both sides are set.
      lastComparison = TBaseHelper.compareTo(this.time, other.time);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    // Reads field headers until STOP. A wrong type on id 1, or any unknown id, is skipped so the
    // rest of the stream still parses.
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == TType.I32) {
            this.time = iprot.readI32();
            // Raising the flag lets a read value be written out again.
            setTimeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // An unset time writes no field at all, and a reader then leaves its own flag clear.
    if (isSetTime()) {
      oprot.writeFieldBegin(TIME_FIELD_DESC);
      oprot.writeI32(this.time);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TTime(");
    // Prints the raw int whether or not it is set.
    sb.append("time:").append(this.time);
    sb.append(")");
    return sb.toString();
  }
}
