/*
 * Holds a money amount as an optional currency code string and an optional double, and moves it to
 * and from a Thrift protocol stream. The code counts as set when non-null; the amount, being a
 * primitive, keeps its set state in bit 0 of __isset_bit_vector, which setAmount, the two-argument
 * constructor and read turn on and unsetAmount and clear turn off. Equality, hashing, ordering and
 * write all consult these set flags, and the _Fields enum maps wire ids 1 and 2 to the fields for
 * the generic accessors. read consumes fields until STOP and write emits only set fields, then
 * STOP.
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
 * An amount of money in the currency with the given code.
 */
public class TCurrency implements TBase<TCurrency, TCurrency._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TCurrency");
  private static final TField CODE_FIELD_DESC = new TField("code", TType.STRING, (short)1);
  private static final TField AMOUNT_FIELD_DESC = new TField("amount", TType.DOUBLE, (short)2);

  public String code;
  public double amount;
  /**
   * Bit 0 records whether amount was assigned, since a double cannot be null and 0.0 alone cannot
   * tell an explicit zero from unset.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public enum _Fields implements TFieldIdEnum {
    CODE((short)1, "code"),
    AMOUNT((short)2, "amount");

    /**
     * Built once from every constant; findByName returns null for names other than "code" and
     * "amount".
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
      switch (fieldId) {
        case 1:
          return CODE;
        case 2:
          return AMOUNT;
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

  /**
   * Read-only after class load and registered under TCurrency.class for class-keyed metadata
   * lookups.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte)2, new FieldValueMetaData(TType.DOUBLE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TCurrency.class, metaDataMap);
  }

  public TCurrency() {
  }

  /**
   * Marks the amount as set even when it is 0; the code counts as set only if non-null.
   */
  public TCurrency(String code, double amount) {
    this();
    this.code = code;
    this.amount = amount;
    setAmountIsSet(true);
  }

  /**
   * Copies the set flags first, then the values; amount is copied unconditionally, and its flag
   * alone decides whether it counts.
   */
  public TCurrency(TCurrency other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetCode()) {
      this.code = other.code;
    }
    this.amount = other.amount;
  }

  public TCurrency deepCopy() {
    return new TCurrency(this);
  }

  /**
   * Clears the flag as well as zeroing the value, so a cleared currency reports its amount unset.
   */
  public void clear() {
    this.code = null;
    setAmountIsSet(false);
    this.amount = 0;
  }

  public String getCode() {
    return this.code;
  }

  public TCurrency setCode(String code) {
    this.code = code;
    return this;
  }

  public void unsetCode() {
    this.code = null;
  }

  public boolean isSetCode() {
    return this.code != null;
  }

  public double getAmount() {
    return this.amount;
  }

  public TCurrency setAmount(double amount) {
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  /**
   * Only the flag changes; getAmount still returns the old value.
   */
  public void unsetAmount() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetAmount() {
    return __isset_bit_vector.get(0);
  }

  public void setAmountIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case CODE:
        if (value == null) {
          unsetCode();
        } else {
          setCode((String)value);
        }
        break;
      case AMOUNT:
        // Null unsets; otherwise the value must be a Double, unboxed for setAmount, or the cast
        // throws ClassCastException.
        if (value == null) {
          unsetAmount();
        } else {
          setAmount((Double)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case CODE:
        return getCode();
      case AMOUNT:
        // The double is boxed to Double here, the same type setFieldValue accepts.
        return getAmount();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case CODE:
        return isSetCode();
      case AMOUNT:
        return isSetAmount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TCurrency) {
      return this.equals((TCurrency)that);
    }
    return false;
  }

  public boolean equals(TCurrency that) {
    if (that == null) {
      return false;
    }
    if (this.isSetCode() != that.isSetCode() || (this.isSetCode() && !this.code.equals(that.code))) {
      return false;
    }
    // Amounts match only if both flags agree and the doubles are equal under !=, so a set 5.0
    // differs from an unset 5.0.
    if (this.isSetAmount() != that.isSetAmount() || this.amount != that.amount) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Unset fields add 0. Example: code unset and amount 0.0 set give 31*1+0 = 31, then
    // Double.valueOf(0.0).hashCode() is 0, so 31*31+0 = 961.
    int hash = 1;
    hash = 31 * hash + (isSetCode() ? this.code.hashCode() : 0);
    hash = 31 * hash + (isSetAmount() ? Double.valueOf(this.amount).hashCode() : 0);
    return hash;
  }

  /**
   * Orders by code, then amount; within each, unset sorts before set, and set amounts compare
   * numerically through TBaseHelper.
   */
  public int compareTo(TCurrency other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetCode()).compareTo(other.isSetCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCode()) {
      lastComparison = TBaseHelper.compareTo(this.code, other.code);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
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
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == TType.STRING) {
            this.code = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          // Setting the flag after readDouble is what makes the amount count as present; a
          // wrong-typed field 2 is skipped and leaves both value and flag as they were.
          if (field.type == TType.DOUBLE) {
            this.amount = iprot.readDouble();
            setAmountIsSet(true);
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
    if (this.code != null) {
      oprot.writeFieldBegin(CODE_FIELD_DESC);
      oprot.writeString(this.code);
      oprot.writeFieldEnd();
    }
    // Tests the flag rather than the value, so an amount explicitly set to 0 is still written.
    if (isSetAmount()) {
      oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
      oprot.writeDouble(this.amount);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TCurrency(");
    sb.append("code:").append(this.code);
    sb.append(", ");
    // Prints the stored amount even when unset, for example 0.0 after clear.
    sb.append("amount:").append(this.amount);
    sb.append(")");
    return sb.toString();
  }
}
