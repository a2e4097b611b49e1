/*
 * Holds a currency code, display name and decimal-place count as a Thrift struct and converts it
 * to and from any TProtocol. The two strings count as set when non-null, while the int relies on a
 * one-bit vector that the constructors, setDecimalPlaces, clear and read keep in step with the
 * value. write emits only set fields, and read fills fields from the stream without clearing the
 * others first. equals, hashCode and compareTo all weigh the set flags before the values, and
 * _Fields with metaDataMap let generic Thrift code reach the three fields by id or name.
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
 * A currency that can be chosen: its code, name and number of decimal places.
 */
public class TCurrencyOption implements TBase<TCurrencyOption, TCurrencyOption._Fields>, Serializable, Cloneable {
  /**
   * Descriptors that write hands to the protocol; ids 1 to 3 must match the cases in read and in
   * _Fields.findByThriftId, or a peer's values are skipped.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TCurrencyOption");
  private static final TField CODE_FIELD_DESC = new TField("code", TType.STRING, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)2);
  private static final TField DECIMAL_PLACES_FIELD_DESC = new TField("decimalPlaces", TType.I32, (short)3);

  public String code;
  public String name;
  public int decimalPlaces;
  /**
   * Bit 0 records whether decimalPlaces holds a value, since an int cannot be null; no other bit
   * is used.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public enum _Fields implements TFieldIdEnum {
    CODE((short)1, "code"),
    NAME((short)2, "name"),
    DECIMAL_PLACES((short)3, "decimalPlaces");

    /**
     * Filled once in the static block below from every constant, so findByName returns null for
     * any name but the three field names.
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
          return NAME;
        case 3:
          return DECIMAL_PLACES;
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
   * Per-field metadata, registered under this class when it loads so generic Thrift code can find
   * it, and wrapped unmodifiable after filling.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CODE, new FieldMetaData("code", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte)2, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DECIMAL_PLACES, new FieldMetaData("decimalPlaces", (byte)2, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TCurrencyOption.class, metaDataMap);
  }

  public TCurrencyOption() {
  }

  /**
   * A null code or name passed here leaves that field unset, while decimalPlaces is marked set
   * even when it is 0.
   */
  public TCurrencyOption(String code, String name, int decimalPlaces) {
    this();
    this.code = code;
    this.name = name;
    this.decimalPlaces = decimalPlaces;
    setDecimalPlacesIsSet(true);
  }

  /**
   * Copies the set flags first, then the values; the strings are shared, which is enough for a
   * deep copy because String is immutable. decimalPlaces is copied whatever its flag, so an unset
   * source still hands over its stored number with the flag off.
   */
  public TCurrencyOption(TCurrencyOption other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetCode()) {
      this.code = other.code;
    }
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.decimalPlaces = other.decimalPlaces;
  }

  public TCurrencyOption deepCopy() {
    return new TCurrencyOption(this);
  }

  /**
   * Returns the object to the state of a new instance: both strings null, the flag off and the int
   * 0.
   */
  public void clear() {
    this.code = null;
    this.name = null;
    setDecimalPlacesIsSet(false);
    this.decimalPlaces = 0;
  }

  public String getCode() {
    return this.code;
  }

  public TCurrencyOption setCode(String code) {
    this.code = code;
    return this;
  }

  public void unsetCode() {
    this.code = null;
  }

  public boolean isSetCode() {
    return this.code != null;
  }

  public String getName() {
    return this.name;
  }

  public TCurrencyOption setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  public boolean isSetName() {
    return this.name != null;
  }

  public int getDecimalPlaces() {
    return this.decimalPlaces;
  }

  public TCurrencyOption setDecimalPlaces(int decimalPlaces) {
    this.decimalPlaces = decimalPlaces;
    setDecimalPlacesIsSet(true);
    return this;
  }

  /**
   * Only clears the flag; the stored number stays and getDecimalPlaces still returns it.
   */
  public void unsetDecimalPlaces() {
    __isset_bit_vector.clear(0);
  }

  public boolean isSetDecimalPlaces() {
    return __isset_bit_vector.get(0);
  }

  public void setDecimalPlacesIsSet(boolean value) {
    __isset_bit_vector.set(0, value);
  }

  /**
   * A null value unsets the field; otherwise the value is cast, so a wrong type throws
   * ClassCastException, and an Integer for DECIMAL_PLACES is unboxed and marks the field set. A
   * null field makes the switch throw NullPointerException.
   */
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
      case NAME:
        if (value == null) {
          unsetName();
        } else {
          setName((String)value);
        }
        break;
      case DECIMAL_PLACES:
        if (value == null) {
          unsetDecimalPlaces();
        } else {
          setDecimalPlaces((Integer)value);
        }
        break;
    }
  }

  /**
   * The int comes back boxed as an Integer whether or not its flag is set, so callers that must
   * tell 0 from absent should ask isSet first.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case CODE:
        return getCode();
      case NAME:
        return getName();
      case DECIMAL_PLACES:
        return getDecimalPlaces();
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
      case NAME:
        return isSetName();
      case DECIMAL_PLACES:
        return isSetDecimalPlaces();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TCurrencyOption) {
      return this.equals((TCurrencyOption)that);
    }
    return false;
  }

  /**
   * A field matches only when both sides are unset or both are set to equal values. The
   * decimalPlaces check also compares the stored ints when both flags are off.
   */
  public boolean equals(TCurrencyOption that) {
    if (that == null) {
      return false;
    }
    if (this.isSetCode() != that.isSetCode() || (this.isSetCode() && !this.code.equals(that.code))) {
      return false;
    }
    if (this.isSetName() != that.isSetName() || (this.isSetName() && !this.name.equals(that.name))) {
      return false;
    }
    if (this.isSetDecimalPlaces() != that.isSetDecimalPlaces() || this.decimalPlaces != that.decimalPlaces) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into a 31-based running hash, adding 0 for an unset field; with nothing set
    // the steps give 31, 961, then 29791.
    int hash = 1;
    hash = 31 * hash + (isSetCode() ? this.code.hashCode() : 0);
    hash = 31 * hash + (isSetName() ? this.name.hashCode() : 0);
    hash = 31 * hash + (isSetDecimalPlaces() ? Integer.valueOf(this.decimalPlaces).hashCode() : 0);
    return hash;
  }

  /**
   * Compares field by field in id order and returns at the first difference; an unset field sorts
   * before a set one because false compares below true. For example, an option with no code sorts
   * before one with code "EUR", whatever its other fields hold. Objects of different classes are
   * ordered by class name.
   */
  public int compareTo(TCurrencyOption other) {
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
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDecimalPlaces()).compareTo(other.isSetDecimalPlaces());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDecimalPlaces()) {
      lastComparison = TBaseHelper.compareTo(this.decimalPlaces, other.decimalPlaces);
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
   * Reads fields until the STOP marker, skipping unknown ids and known ids whose wire type does
   * not match, so extra or mistyped fields do not fail the read. Fields missing from the stream
   * keep whatever this object already held.
   */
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
          if (field.type == TType.STRING) {
            this.name = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.I32) {
            this.decimalPlaces = iprot.readI32();
            // Marking the flag lets write and equals treat a received 0 as a value rather than as
            // absent.
            setDecimalPlacesIsSet(true);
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

  /**
   * Writes in id order and omits each unset field; the closing field stop is what read waits for.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.code != null) {
      oprot.writeFieldBegin(CODE_FIELD_DESC);
      oprot.writeString(this.code);
      oprot.writeFieldEnd();
    }
    if (this.name != null) {
      oprot.writeFieldBegin(NAME_FIELD_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (isSetDecimalPlaces()) {
      oprot.writeFieldBegin(DECIMAL_PLACES_FIELD_DESC);
      oprot.writeI32(this.decimalPlaces);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TCurrencyOption(");
    sb.append("code:").append(this.code);
    sb.append(", ");
    sb.append("name:").append(this.name);
    sb.append(", ");
    sb.append("decimalPlaces:").append(this.decimalPlaces);
    sb.append(")");
    return sb.toString();
  }
}
