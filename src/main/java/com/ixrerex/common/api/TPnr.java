/*
 * Wraps one optional locator string as a Thrift struct and reads or writes it through any
 * TProtocol. The locator counts as set when non-null, and the copy constructor, equals, hashCode,
 * compareTo and write all branch on that test. _Fields maps id 1 and the name "locator" to the one
 * field, and metaDataMap describes it to generic Thrift code.
 */
package com.ixrerex.common.api;

import java.io.Serializable;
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
 * A booking reference.
 */
public class TPnr implements TBase<TPnr, TPnr._Fields>, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("TPnr");
  /**
   * The wire id 1 here must match the case in read and in _Fields.findByThriftId, or the locator
   * is skipped by the receiver.
   */
  private static final TField LOCATOR_FIELD_DESC = new TField("locator", TType.STRING, (short)1);

  public String locator;

  public enum _Fields implements TFieldIdEnum {
    LOCATOR((short)1, "locator");

    /**
     * Filled in the static block from the one constant, so only "locator" resolves; any other name
     * returns null.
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
          return LOCATOR;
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
   * Registered under TPnr when the class loads and wrapped so callers cannot change it.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LOCATOR, new FieldMetaData("locator", (byte)2, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TPnr.class, metaDataMap);
  }

  public TPnr() {
  }

  /**
   * Shares the locator reference, which keeps the copy independent because strings are immutable.
   */
  public TPnr(TPnr other) {
    if (other.isSetLocator()) {
      this.locator = other.locator;
    }
  }

  public TPnr deepCopy() {
    return new TPnr(this);
  }

  public void clear() {
    this.locator = null;
  }

  public String getLocator() {
    return this.locator;
  }

  public TPnr setLocator(String locator) {
    this.locator = locator;
    return this;
  }

  /**
   * Same effect as setLocator(null): the field then reads as unset everywhere.
   */
  public void unsetLocator() {
    this.locator = null;
  }

  public boolean isSetLocator() {
    return this.locator != null;
  }

  /**
   * Null unsets the locator; a non-String value throws ClassCastException from the cast.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case LOCATOR:
        if (value == null) {
          unsetLocator();
        } else {
          setLocator((String)value);
        }
        break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case LOCATOR:
        return getLocator();
    }
    throw new IllegalStateException();
  }

  /**
   * A null field throws IllegalArgumentException rather than reaching the switch.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case LOCATOR:
        return isSetLocator();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof TPnr) {
      return this.equals((TPnr)that);
    }
    return false;
  }

  /**
   * Equal when both locators are null or both hold the same text.
   */
  public boolean equals(TPnr that) {
    if (that == null) {
      return false;
    }
    if (this.isSetLocator() != that.isSetLocator() || (this.isSetLocator() && !this.locator.equals(that.locator))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Gives 31 when no locator is set, and otherwise 31 plus the locator's hashCode.
    int hash = 1;
    hash = 31 * hash + (isSetLocator() ? this.locator.hashCode() : 0);
    return hash;
  }

  /**
   * An object with no locator sorts before one with a locator, since false compares below true;
   * two set locators are compared as strings. Objects of different classes are ordered by class
   * name.
   */
  public int compareTo(TPnr other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetLocator()).compareTo(other.isSetLocator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocator()) {
      lastComparison = TBaseHelper.compareTo(this.locator, other.locator);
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
   * Reads until STOP, skipping unknown ids and a field 1 that does not arrive as a string. If the
   * stream carries no locator, the value this object already held is kept.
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
            this.locator = iprot.readString();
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
   * A null locator is left off the wire entirely, so the receiver sees it as unset.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.locator != null) {
      oprot.writeFieldBegin(LOCATOR_FIELD_DESC);
      oprot.writeString(this.locator);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // An unset locator prints as TPnr(locator:null).
    StringBuilder sb = new StringBuilder("TPnr(");
    sb.append("locator:").append(this.locator);
    sb.append(")");
    return sb.toString();
  }
}
